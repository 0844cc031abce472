/*
 * Shows a searchable, paged list of classification entries and routes a tapped entry to a nested
 * classification, a goods list or a news screen. Search text is debounced through a main-looper
 * Handler, and then doSearch resets the page and asks the view model to pull data. Pull-to-refresh
 * and load-more call the same pull method with page 0 or the next page. Results come back through
 * the ClassifyView callback set in onActivityCreated. That callback reads the shared page field to
 * decide between replacing and appending, so page must be set before each pull.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterClassify
import com.norlenor.gauss.databinding.FragmentClassifyBind
import com.norlenor.gauss.model.Classify
import com.norlenor.gauss.model.ClassifyType
import com.norlenor.gauss.ui.main.listener.IBackToTop
import com.dornero.framework.Intention

class FragmentClassify : IFragment<FragmentClassifyBind, FragmentClassifyVm>(), IBackToTop {

    /**
     * Holds the pending debounced search message; onDestroyView clears it.
     */
    private val mSearchHandler = SearchHandler()
    /**
     * Zero-based page of the last request; the classify callback replaces the list on 0 and
     * appends otherwise.
     */
    private var page = 0
    /**
     * Created in initRecycler, so it is null until the view has been built.
     */
    private var adapter: AdapterClassify? = null

    companion object {
        fun newInstance(): FragmentClassify {
            val fragment = FragmentClassify()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_classify, container, false)
        val autoTextSearch = view.findViewById<AutoCompleteTextView>(R.id.autoTextSearch)
        onEditorActionListener(autoTextSearch)
        // Every edit, including programmatic setText calls, reschedules the debounced search.
        autoTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                sendSearchMsg()
            }

        })
        initRecycler(view)
        return view
    }

    /**
     * When no entries are loaded but the search box still holds text, the box is cleared and an
     * unfiltered pull starts at once. The setText("") also fires afterTextChanged, so an
     * empty-keyword debounced search follows 500 ms later.
     */
    override fun onResume() {
        super.onResume()
        var keyword = binding.autoTextSearch.text?.toString()
        if (adapter?.list.isNullOrEmpty()) {
            if (!keyword.isNullOrEmpty()) {
                binding.autoTextSearch.setText("")
                displayLoading()
                // Uses the current page value rather than resetting it to 0.
                viewModel?.pullClassify(fragment = this, keyword = "", page = page)
            }
        }
    }

    private fun onEditorActionListener(autoTextSearch: AutoCompleteTextView) {
        // Only a hardware-style Enter key-down is handled and consumed. Soft-keyboard actions that
        // pass a null event fall through and return false.
        autoTextSearch.setOnEditorActionListener { _, _, event ->
            if (event != null) {
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    sendSearchMsg()
                    return@setOnEditorActionListener true
                }
            }

            false
        }
    }


    private fun initRecycler(root: View) {
        val refreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refreshLayout.isEnabled = true
        val recycler = root.findViewById<RecyclerView>(R.id.recycler)
        val manager = LinearLayoutManager(requireContext())
        recycler.layoutManager = manager
        val list = ArrayList<Classify>()
        // Each row's tag carries its Classify, which onClick reads back.
        adapter = object : AdapterClassify(list) {
            override fun onClick(view: View) {
                displayLoading()
                val data = view.tag as Classify
                // Pulls the children of the tapped entry at page 0; the callback's t is that child
                // list.
                viewModel.pullClassify(this@FragmentClassify, data, null, 0) { t, u ->
                    // Sub-categories open a nested classification, leaf news categories open the news screen
                    val fragment =
                    if (t.isNullOrEmpty()) {
                        // With no children, a news-type entry opens the news activity and returns
                        // early, so no fragment is pushed. Any other childless entry opens
                        // FragmentGoods, and an entry with children opens FragmentClassification.
                        if (data.type == ClassifyType.news.key) {
                            val intent =
                                Intent(Intention.getAction(requireContext(), "ActivityFragmentVest"))
                            intent.putExtra("fitsSystemWindows", true)
                            intent.putExtra(
                                "backgroundColor",
                                ContextCompat.getColor(requireContext(), android.R.color.white)
                            )
                            intent.putExtra("fragment", FragmentNews::class.java.name)
                            intent.putExtra("keyword", data.name)
                            // The entry id is stored under the FragmentNews class name, matching
                            // the "fragment" extra.
                            intent.putExtra(FragmentNews::class.java.name, data.id)
                            requireContext().startActivity(intent)
                            return@pullClassify
                        }
                        FragmentGoods()
                    } else
                        FragmentClassification()
                    val parameter = fragment.javaClass.name
                    val args = Bundle()
                    // The argument key is the target fragment's class name. The array order is id
                    // (empty when null), type, image URL and name.
                    args.putStringArray(
                        parameter,
                        arrayOf(data.id ?: "", data.type.toString(), data.imageUrl, data.name)
                    )
                    fragment.arguments = args
                    (parentFragment as FragmentAssort).startFragment(fragment)
                }
            }
        }
        recycler.adapter = adapter
        // Resetting page to 0 makes the callback replace the list instead of appending.
        refreshLayout.setOnRefreshListener {
            page = 0
            viewModel.pullClassify(
                fragment = this,
                keyword = binding.autoTextSearch.text.toString(),
                page = page
            )
        }
        // The pre-increment changes page before the request, so the callback sees the new value
        // and appends. For example, after page 0 is loaded, load-more requests page 1.
        adapter?.setLoadMoreListener { viewModel.pullClassify(fragment = this, keyword = binding.autoTextSearch.text.toString(), page = ++page) }
    }


    /**
     * Starts the cover activity for a result with request code 0. The back argument goes into
     * "title", title goes into "keyword", and parameter is keyed by fragmentStr.
     */
    private fun startActivity(
        fragment: Fragment,
        fragmentStr: String,
        back: String,
        title: String,
        parameter: Array<String>
    ) {
        val intent =
            Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor", fragment?.context?.let {
                ContextCompat.getColor(
                    it, android.R.color.white
                )
            }
        )
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragmentStr)
        intent.putExtra(fragmentStr, parameter)
        fragment.startActivityForResult(
            intent,
            0
        )
    }

    /** Debounces search input: only the last keyword within 500 ms triggers a search. */
    private fun sendSearchMsg() {
        val keyword = binding.autoTextSearch.text?.toString()
        Log.d("TAG", "keyword:$keyword")
        val message = Message()
        message.what = 1000
        message.obj = keyword
        // Typing "a" then "ab" within 500 ms queues two messages. The first is removed before the
        // second is posted, so only "ab" is searched.
        if (mSearchHandler.hasMessages(1000)) {
            mSearchHandler.removeMessages(1000)
        }
        mSearchHandler.sendMessageDelayed(message, 500)
    }

    /**
     * Resetting page to 0 makes the result replace the current list.
     */
    private fun doSearch(keyword: String?) {
        displayLoading()
        page = 0
        viewModel.pullClassify(fragment = this, keyword = keyword, page = page)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The viewport has to be set before the first pull so that results have somewhere to go.
        viewModel = ViewModelProvider(this).get(FragmentClassifyVm::class.java)
        viewModel.setViewport(object : FragmentClassifyVm.ClassifyView {
            // Ends both the loading overlay and the swipe-refresh spinner, whichever one started
            // the request.
            override fun closeLoading() {
                hideLoading()
                val refreshLayout = binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)
                refreshLayout?.isRefreshing = false
            }

            override fun classify(list: List<*>, isOver: Boolean) {
                adapter?.update(list, page == 0)
                // Tells the adapter whether more pages exist, which controls further load-more
                // calls.
                adapter?.setOver(isOver)
            }


        })
        displayLoading()
        viewModel?.pullClassify(fragment = this, keyword = binding.autoTextSearch.text.toString(), page = page)
    }

    /**
     * Bound to the main looper, so doSearch and its view access run on the UI thread.
     */
    private inner class SearchHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1000 -> {
                    // The keyword was captured when the message was sent, not when it is handled.
                    val keyword = msg.obj as String?
                    doSearch(keyword)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops queued searches so none runs against a destroyed view.
        mSearchHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Scrolls the list to the top and clears any search text. The clear triggers the text watcher,
     * so a debounced empty-keyword search reloads page 0.
     */
    override fun backToTop() {
        binding?.let {
            it.refresh.findViewById<RecyclerView>(R.id.recycler)?.smoothScrollToPosition(0)
            val keyword: Editable = it.autoTextSearch.text
            if (keyword.isNotEmpty()) {
                it.autoTextSearch.setText(null)
            }
        }
    }


}
