/*
 * Runs a paged goods search as the user types, showing results in a two-column grid that can be
 * pulled to refresh or scrolled for more. Typing and the Enter key both post one delayed handler
 * message, so only the latest text is searched. The search and the bag button go through
 * FragmentSearchVm, and replies come back through the viewport set up in onActivityCreated. The
 * fields page and loadedPage keep the page numbering in step: page is the page last asked for, and
 * the viewport copies it into loadedPage when the results arrive.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterGoods
import com.norlenor.gauss.model.Goods
import com.norlenor.gauss.databinding.FragmentSearchBinding
import com.norlenor.gauss.utils.KeyBoardUtil
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentSearch : IFragment<FragmentSearchBinding, FragmentSearchVm>() {

    companion object {
        fun newInstance() = FragmentSearch()
    }

    private var adapter: AdapterGoods? = null
    /**
     * Index of the most recently requested page; a new keyword or a pull-to-refresh sets it back
     * to 0.
     */
    private var page = 0
    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0
    override fun viewBinding(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_search, container, false)
        initClickListener()
        // The key listener and the text watcher both end in sendSearchMsg, so typing and Enter
        // share the same 500 ms delay.
        root.findViewById<AutoCompleteTextView>(R.id.autoTextSearch).setOnKeyListener(keyListener())
        root.findViewById<AutoCompleteTextView>(R.id.autoTextSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                this@FragmentSearch.sendSearchMsg()
            }
        })

        initRecycler(root)
        return root
    }


    private fun initRecycler(root: View){
        val refresh = root.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        val recycler: RecyclerView = root.findViewById(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL,false)
        context?.let {
            recycler.addItemDecoration(DividerItemDecoration(it,1f
                , 1f,0, resources.getDimension(R.dimen.margin16).toInt(),
                ContextCompat.getColor(it,android.R.color.transparent)))
        }
        adapter = AdapterGoods(ArrayList()) { pos ->
            // The bag icon adds one of the goods to the bag and marks the row, as FragmentGoods does.
            (adapter?.list?.get(pos) as? Goods)?.let { item ->
                displayLoading()
                viewModel.pushAlterGoods(this, item.specId?.toString(), 1) {
                    item.isShopCar = true
                    // The row is found again by identity, because the list may have changed while
                    // the request was pending; if the item is gone, nothing is redrawn.
                    adapter?.list?.indexOfFirst { g -> g === item }?.takeIf { i -> i >= 0 }?.let { i -> adapter?.notifyItemChanged(i) }
                }
            }
        }
        recycler.adapter = adapter
        // A refresh searches again for the current text, starting from the first page.
        refresh.setOnRefreshListener {
            page = 0
            viewModel.pullGoodsMore(this,binding.autoTextSearch.text?.toString(),page)
        }

        adapter?.setLoadMoreListener {
            // Pull-to-refresh stays disabled while more items load; closeLoading enables it again.
            refresh.isEnabled = false
            // The request asks for the page after the last delivered one, and page stays equal
            // to the last page requested.
            page = loadedPage + 1
            viewModel.pullGoodsMore(this,binding.autoTextSearch.text?.toString(),page)
        }
    }

    /**
     * The vararg parameters are stored as an array under an extra named after the fragment.
     */
    private fun startActivity(fragment: String,keyword:String,vararg parameter: String){
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows",true)
        intent.putExtra("backgroundColor",context?.let { ContextCompat.getColor(it,android.R.color.white) })
        intent.putExtra("fragment",fragment)
        intent.putExtra("keyword",keyword)
        intent.putExtra(fragment,parameter)

        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(FragmentSearchVm::class.java)

        // Replies from the view model reach this fragment only through this viewport object.
        viewModel.viewport = object :FragmentSearchVm.SearchView{
            override fun goods(list: List<*>, isOver: Boolean) {
                // Marks the requested page as delivered, e.g. after page 0 arrives, the next
                // load-more asks for page 1.
                loadedPage = page
                // page == 0 tells the adapter this is the first page of a new search or refresh.
                adapter?.update(list,page == 0)
                adapter?.setOver(isOver)
            }
            override fun closeLoading(){
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.also {
                    it.isRefreshing = false
                    it.isEnabled = true
                }
                hideLoading()
            }
            override fun shopCart(total: Int) {

            }
        }

        lifecycleScope.launch {
            // The keyboard is opened after a 500 ms delay.
            delay(500)
            KeyBoardUtil.showKeyboard(binding.autoTextSearch)
        }
    }

    private fun sendSearchMsg() {
        // The text is read now, so the delayed message searches what was typed at this moment.
        val searchTxt = binding.autoTextSearch.text?.toString()
        val message = Message()
        message.what = 1000
        message.obj = searchTxt

        // Any pending search is dropped before a new one is posted, so a burst of keystrokes less
        // than 500 ms apart leads to a single search.
        if (mSearchHandler.hasMessages(1000)) {
            mSearchHandler.removeMessages(1000)
        }
        mSearchHandler.sendMessageDelayed(message, 500)
    }


    private fun doSearch(keyword: String?) {
        // Empty or null text starts no request, and the results already shown stay in place.
        if (!TextUtils.isEmpty(keyword)) {
            page = 0
            viewModel.pullGoodsMore(this,keyword,page)
        }
    }

    /**
     * Bound to the main looper, so doSearch and the view model calls it makes run on the UI
     * thread.
     */
    private inner class SearchHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1000
            ) {
                doSearch(msg.obj as String?)
            }
        }
    }

    /**
     * This is created when the fragment is constructed, so it already exists before any listener
     * can call sendSearchMsg.
     */
    private val mSearchHandler = SearchHandler()

    private fun keyListener(): View.OnKeyListener {
        return View.OnKeyListener { _, _, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                // Enter is handled only on key down, and other keys return false so the text field
                // still processes them.
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    sendSearchMsg()
                    return@OnKeyListener true
                }
            }
            return@OnKeyListener false
        }
    }


    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when(it?.id){
            }
        }
    }

}
