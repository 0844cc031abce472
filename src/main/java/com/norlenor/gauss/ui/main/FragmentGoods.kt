/*
 * Shows a searchable two-column grid of goods. Pages are loaded through FragmentGoodsVm, which
 * hands results back through a GoodsView callback set in onActivityCreated. Typing in the search
 * box or pressing Enter posts a delayed message to a main-looper handler; when it fires, the list
 * restarts at page 0. Swipe-to-refresh also restarts at page 0, while the adapter's load-more
 * callback asks for the page after the last delivered one. The page and loadedPage fields are
 * shared between these request paths and the goods callback.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterGoods
import com.norlenor.gauss.databinding.FragmentGoodsBind
import com.norlenor.gauss.model.Goods
import com.dornero.framework.Intention

import java.io.Serializable

class FragmentGoods : IFragment<FragmentGoodsBind, FragmentGoodsVm>() {
    var adapter : AdapterGoods? = null
    /**
     * Index of the most recently requested page: search and refresh set it to 0, and load-more
     * sets it to loadedPage + 1.
     */
    private var page = 0
    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0
    /**
     * Bound to the main looper, so doSearch runs on the UI thread.
     */
    private val mSearchHandler = SearchHandler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private inner class SearchHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Only what 1000 is handled; obj holds the box text captured when the message was
            // sent, possibly null.
            when(msg.what) {
                1000 -> {
                    val keyword = msg.obj as String?
                    doSearch(keyword)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending delayed search so it cannot fire after the view is gone.
        mSearchHandler.removeCallbacksAndMessages(null)
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        val title = activity?.findViewById<TextView>(android.R.id.text1)
        val view = inflater.inflate(R.layout.fragment_goods, container, false)
        val listener = initClickListener()
        val imageBack = view.findViewById<ImageView>(R.id.imageBack)

        // When the host activity has its own text1 title, this layout's back arrow and title are
        // hidden and the host bar's elevation is cleared.
        if (title != null) {
            (title.parent as View).elevation = 0F
            imageBack.visibility = View.GONE
            view.findViewById<TextView>(R.id.textTitle).visibility = View.GONE
        }

        imageBack.setOnClickListener(listener)
        view.findViewById<ImageView>(R.id.imageShopBag).setOnClickListener(listener)

        // Enter and every text change both route through sendSearchMsg, so they share one delay.
        onEditorActionListener(view.findViewById<AutoCompleteTextView>(R.id.autoTextSearch))

        view.findViewById<TextView>(R.id.autoTextSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                sendSearchMsg()
            }
        })

        this.initRecycler(view)

        return view
    }

    private fun onEditorActionListener(autoTextSearch: AutoCompleteTextView) {
        autoTextSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(tv: TextView?, action: Int, e: KeyEvent?): Boolean {
                // Only a key-down Enter is consumed; when the event is null the IME action falls
                // through and returns false.
                if (e?.action == KeyEvent.ACTION_DOWN) {
                    if (e?.keyCode == KeyEvent.KEYCODE_ENTER) {
                        sendSearchMsg()
                        return true
                    }
                }

                return false
            }
        })
    }

    private fun sendSearchMsg() {
        val keyword = binding.autoTextSearch.text?.toString()
        val msg = Message()
        msg.what = 1000
        msg.obj = keyword
        // Each call replaces the pending message, so typing "abc" quickly gives a single search
        // for "abc" 500 ms after the last key.
        if (mSearchHandler.hasMessages(1000)) mSearchHandler.removeMessages(1000)
        mSearchHandler.sendMessageDelayed(msg, 500L)
    }

    private fun doSearch(keyword: String?) {
        this.displayLoading()
        page = 0
        // A null keyword is sent as an empty string.
        viewModel.pullGoods(this, keyword ?: "", page)
    }

    private fun initRecycler(v: View) {
        val refresh = v.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        val recycler = v.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(this.context, 2, GridLayoutManager.VERTICAL, false)
        // The click callback looks up the tapped item and sends its specId with 1. On success it
        // finds the item again by identity, so the row redrawn is wherever the item sits now
        // rather than the old position.
        adapter = AdapterGoods(mutableListOf(), function = { pos: Int ->
            this.displayLoading()
            when(val item = adapter?.list?.get(pos)) {
                is Goods -> viewModel?.pushAlterGoods(this, item.specId?.toString(), 1, function = {
                    item.isShopCar = true
                    adapter?.list?.indexOfFirst { g -> g === item }?.takeIf { i -> i >= 0 }?.let { i -> adapter?.notifyItemChanged(i) }
                })
            }
        })

        recycler.adapter = adapter
        refresh.setOnRefreshListener {
            page = 0
            this.viewModel.pullGoods(this, binding.autoTextSearch.text.toString(), page)
        }

        adapter?.setLoadMoreListener {
            // Refresh is turned off while more items load so a swipe cannot reset page
            // mid-request; closeLoading turns it back on.
            refresh.isEnabled = false
            // Built from loadedPage, not page, so a repeat trigger before the reply asks for the
            // same page again. For example, with loadedPage 2 both triggers request 3.
            page = loadedPage + 1
            this.viewModel.pullGoodsMore(this, binding.autoTextSearch.text.toString(), page)
        }
    }

    fun initClickListener() = View.OnClickListener {
        if (it?.id == R.id.imageBack) {
            val parent = this.parentFragment
            if (parent is FragmentAssort) {
                parent.finish()
            }
        } else if (it?.id == R.id.imageShopBag) {
            // Opens the shell activity with FragmentTab, and the shop-bag fragment name passed as
            // the parameter array.
            this.startActivity("com.norlenor.gauss.ui.main.FragmentTab"
                , null
                , "com.norlenor.gauss.ui.main.FragmentShopBag")
        }
    }

    private fun startActivity(fragment: String, keyword: String?, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentShell"))
        intent.putExtra("fitsSystemWindows", true)
        // The white colour is boxed as Serializable, or is null when there is no context.
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) as Serializable })
        intent.putExtra("fragment",  fragment)
        intent.putExtra("keyword", keyword)
        // The vararg array is stored under the fragment name as its key.
        intent.putExtra(fragment, parameter)
        this.startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The viewport is set before the first pull, so replies always find the callbacks.
        viewModel = ViewModelProvider(this).get(FragmentGoodsVm::class.java)

        viewModel.setViewport(object : FragmentGoodsVm.GoodsView {
            override fun closeLoading() {
                this@FragmentGoods.hideLoading()
                val refresh = this@FragmentGoods.binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)
                refresh?.isRefreshing = false
                refresh?.isEnabled = true
            }

            override fun shopCart(total: Int) {
                binding.textCount.text = String.format("%d", total)
            }

            override fun goods(list: List<*>, isOver: Boolean) {
                // page is read when the reply arrives, so loadedPage and the update flag follow
                // the latest request.
                loadedPage = page
                adapter?.update(list, page == 0)
                adapter?.setOver(isOver)
            }
        })

        viewModel?.getParameter(this)?.let {
            // The title comes from element 3 of the view model's parameters.
            binding.textTitle.text = it[3]
        }

        this.displayLoading()
        // The first load uses the current box text and page 0.
        viewModel?.pullGoods(this, binding.autoTextSearch.text.toString(), page)
    }

    companion object {
        fun newInstance() = FragmentGoods()
    }
}
