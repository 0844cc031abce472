/*
 * Shows a searchable, paged list of classifications and, when a row is tapped, opens the matching
 * news, goods or sub-level screen. Each edit or Enter press in the search field is debounced
 * through a main-looper Handler and then asks the view model for page 0. Pull-to-refresh also
 * reloads page 0, and load-more asks for the next page. Results come back through the
 * ClassificationView viewport set in onActivityCreated, which fills the adapter and clears the
 * loading state. Child screens are started by the parent FragmentAssort and get a string array
 * keyed by their own class name.
 */
package com.norlenor.gauss.ui.main

import android.content.Context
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterClassification
import com.norlenor.gauss.databinding.FragmentClassificationBind
import com.norlenor.gauss.model.Classification
import com.norlenor.gauss.model.ClassifyType
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentClassification :
    IFragment<FragmentClassificationBind, FragmentClassificationVm>() {

    companion object {
        fun newInstance() = FragmentClassification()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any search still waiting in the 500 ms delay, so it does not run after this
        // fragment's views are gone.
        mSearchHandler.removeCallbacksAndMessages(null)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val host = activity?.findViewById<TextView>(android.R.id.text1)
        val view = inflater.inflate(R.layout.fragment_classification, container, false)
        val onClickListener = initClickListener()
        val toolbarImageBack = view.findViewById<View>(R.id.imageBack)
        val title = view.findViewById<TextView>(R.id.textTitle)
        // Embedded in a host screen that already has a title bar: hide our own header
        if (host != null) {
            (host.parent as View).elevation = 0f
            toolbarImageBack.visibility = View.GONE
            title.visibility = View.GONE
        }
        toolbarImageBack.setOnClickListener(onClickListener)
        // Enter and text edits both go through sendSearchMsg, so they share one debounce timer.
        view.findViewById<AutoCompleteTextView>(R.id.autoTextSearch).setOnKeyListener(keyListener())
        view.findViewById<TextView>(R.id.autoTextSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit restarts the 500 ms delay.
                sendSearchMsg()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        initRecycler(view)

        return view
    }

    // Triggers a search when Enter is pressed in the search field
    private fun keyListener() : View.OnKeyListener {
        return object : View.OnKeyListener {
            override fun onKey(p0: View?, p1: Int, event: KeyEvent?): Boolean {
                // Only key-down counts, so one Enter press gives one search. Returning true
                // consumes the event.
                if (KeyEvent.ACTION_DOWN == event?.action && event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    sendSearchMsg()
                    return true
                }
                return false
            }
        }
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        context?.let {
            // The divider colour is transparent, so it shows only as spacing between rows.
            recycler.addItemDecoration(DividerItemDecoration(
                it,
                1f,
                1f,
                0,
                resources.getDimension(R.dimen.margin8).toInt(),
                ContextCompat.getColor(it, android.R.color.transparent)
            ))
        }
        adapter = object : AdapterClassification(ArrayList<Any>()) {
            override fun onClick(v: View) {
                // The clicked view's id is used as its index into the adapter list. The adapter
                // must therefore give each row its position as id.
                val item = list[v.id] as Classification
                if (v.id == 0) {
                    if (item.type == ClassifyType.news.key)  {
                        val intent = Intent(Intention.getAction(requireContext(), "ActivityFragmentVest"))
                        intent.putExtra("fitsSystemWindows", true)
                        intent.putExtra("backgroundColor", ContextCompat.getColor(requireContext(), android.R.color.white))
                        intent.putExtra("fragment", FragmentNews::class.java.name)
                        intent.putExtra("keyword", item.name)
                        intent.putExtra(FragmentNews::class.java.name, item.outerId)
                        requireContext()?.startActivity(intent)

                        return
                    }
                    // An extra on the activity intent wins over the fragment arguments. Both are
                    // keyed by this class's name.
                    val extra = activity?.intent?.getStringArrayExtra(this@FragmentClassification.javaClass.name)
                        ?: arguments?.getStringArray(this@FragmentClassification.javaClass.name)
                    // A missing or empty array gives an empty cid.
                    val cid = if (extra != null && extra.isNotEmpty()) extra[0] else ""
                    val fragment = FragmentGoods()
                    val args = Bundle()
                    // The order is id, type, imageUrl, name. FragmentGoods reads the array under
                    // its own class name, so the slots must stay in this order.
                    args.putStringArray(fragment.javaClass.name, arrayOf(
                        cid, item.type.toString(), item.imageUrl, item.name
                    ))
                    fragment.arguments = args
                    (parentFragment as FragmentAssort).startFragment(fragment)
                } else {
                    displayLoading()
                    // Loads the tapped item's children. The callback then decides whether to open
                    // a deeper list, news or goods.
                    viewModel.pullClassification(this@FragmentClassification, item, null, 0) { array, confirm ->
                        // Open a sub-level list when there are children, otherwise the news or goods screen
                        val fragment: IFragment<*, *> = if (array?.isNotEmpty() == true) {
                            FragmentClassification()
                        } else {
                            if (item.type == ClassifyType.news.key) {
                                val intent = Intent(Intention.getAction(requireContext(), "ActivityFragmentVest"))
                                intent.putExtra("fitsSystemWindows", true)
                                intent.putExtra("backgroundColor", ContextCompat.getColor(requireContext(), android.R.color.white))
                                intent.putExtra("fragment", FragmentNews::class.java.name)
                                intent.putExtra("keyword", item.name)
                                // This branch sends item.id, while the first-row news branch sends
                                // item.outerId.
                                intent.putExtra(FragmentNews::class.java.name, item.id)
                                requireContext().startActivity(intent)
                                // Leaves only this callback, so no fragment or argument bundle is
                                // built for news.
                                return@pullClassification
                            }
                            FragmentGoods()
                        }
                        val args = Bundle()
                        args.putStringArray(fragment.javaClass.name, arrayOf(
                            item.id ?: "", item.type.toString(), item.imageUrl, item.name
                        ))
                        fragment.arguments = args
                        (parentFragment as FragmentAssort).startFragment(fragment)
                    }
                }
            }
        }
        recycler.adapter = adapter
        refresh.setOnRefreshListener {
            // Resetting to page 0 makes the refresh start again from the first page.
            page = 0
            viewModel.pullClassification(this@FragmentClassification, binding.autoTextSearch.text.toString(),  page = page)
        }

        adapter?.setLoadMoreListener {
            // The pre-increment means the first load-more after a fresh load asks for page 1, and
            // the stored page keeps that value.
            viewModel.pullClassification(this@FragmentClassification, binding.autoTextSearch.text.toString(), page = ++page)
        }
    }

    fun initClickListener() : View.OnClickListener {
        return View.OnClickListener {
            // Only the back image is handled. It closes the parent only when that parent is a
            // FragmentAssort.
            when(it?.id) {
                R.id.imageBack -> {
                    if (parentFragment is FragmentAssort) {
                        (parentFragment as FragmentAssort).finish()
                    }
                }
            }
        }
    }

    /**
     * The handler is bound to the main looper, so doSearch runs on the UI thread.
     */
    private val mSearchHandler = SearchHandler()

    // Debounces search input: only the last change within 500 ms starts a search
    private fun sendSearchMsg() {
        // What 1000 tags search messages. obj keeps a snapshot of the text as it was when this
        // change happened.
        val msg = Message()
        msg.what = 1000
        msg.obj = binding.autoTextSearch.text?.toString()
        // Cancels the earlier pending search. For example, typing "a" then "ab" within 500 ms
        // sends only one search, for "ab".
        if (mSearchHandler.hasMessages(msg.what)) {
            mSearchHandler.removeMessages(msg.what)
        }
        mSearchHandler.sendMessageDelayed(msg, 500)
    }

    private inner class SearchHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            when(message.what) {
                1000 -> {

                    // Searches with the text snapshot taken when the message was queued, not the
                    // field's current text.
                    doSearch(message.obj as String?)
                }
            }
        }
    }

    private fun doSearch(keyword: String?) {
        displayLoading()
        // A new keyword always starts from page 0.
        page = 0
        viewModel.pullClassification(this@FragmentClassification, keyword!!,  page)
    }

    /**
     * Starts ActivityFragmentCover hosting the named fragment. The extra params are stored as a
     * string array under that fragment's class name.
     */
    private fun startActivity(context: Context, fragmentName: String, keyword: String, vararg params: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragmentName)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragmentName, params)
        context.startActivity(intent)
    }

    /**
     * The last page index asked for. Refresh, load-more and search all share it.
     */
    private var page = 0
    private var adapter: AdapterClassification? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The viewport has to be set before the first pull, since results and closeLoading are
        // delivered through it.
        viewModel = ViewModelProvider(this).get(FragmentClassificationVm::class.java)
        viewModel.setViewport(object : FragmentClassificationVm.ClassificationView {
            override fun closeLoading() {
                hideLoading()
                // Stops both the general loading indicator and the swipe-refresh spinner.
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.let {
                    it.isRefreshing = false
                }
            }
            override fun classification(array: List<*>, confirm: Boolean) {
                // Every pull's result list goes to the adapter, and confirm is passed on to
                // setOver.
                adapter?.update(array, true)
                adapter?.setOver(confirm)
            }
        })
        viewModel?.let {
            it.getParameter(this)?.let {
                // When the view model returns parameters, element 3 becomes the title. In the
                // arrays built on row click, that slot holds the item's name.
                binding.textTitle.text = it[3]
            }
        }
        displayLoading()
        // The first load uses the search field's current text and page 0.
        viewModel?.pullClassification(this, binding.autoTextSearch.text.toString(),  page = page)
    }

}
