/*
 * Builds a tab strip and a pager of child fragments from a list of Table entries, and forwards a
 * debounced search keyword to whichever page is shown. In onActivityCreated the view model's
 * getTab result goes to addTabs, which adds one tab per entry and creates the fragment class that
 * entry names by reflection; initViewPage then links the pager and tab layout so each follows the
 * other. Text edits and the Enter key both call sendSearchMsg, which queues a delayed message on a
 * main-looper handler. When that message fires, doSearch stores the keyword in the activity intent
 * and calls onResume on the shown page.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.content.res.ColorStateList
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentBrandStoreTabBind
import com.norlenor.gauss.model.Table
import com.dornero.framework.Intention

class FragmentBrandStore : IFragment<FragmentBrandStoreTabBind, FragmentBrandStoreTabVm>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any queued search, so a delayed message cannot reach doSearch, which reads
        // binding, once the view is gone.
        mSearchHandler.removeCallbacksAndMessages(null)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity?.findViewById<TextView>(android.R.id.text1)?.parent as View).elevation = 0f
        val rootView = inflater.inflate(R.layout.fragment_brand_store_tab, container, false)
        rootView.findViewById<AutoCompleteTextView>(R.id.autoTextSearch).run {
            onEditorActionListener(this)
        }
        // The same search field is looked up again as a TextView; every edit restarts the debounce
        // through afterTextChanged.
        rootView.findViewById<TextView>(R.id.autoTextSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                sendSearchMsg()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        return rootView
    }

    private fun onEditorActionListener(autoTextSearch: AutoCompleteTextView) {
        autoTextSearch.setOnEditorActionListener { _, _, keyEvent ->
            if (keyEvent?.action != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                sendSearchMsg()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    // Debounces the search: only the last input within 500 ms triggers a search.
    private fun sendSearchMsg() {
        // The keyword is read when the message is sent, not when it fires; null text gives a null
        // keyword that reaches doSearch as null.
        val keyword = binding.autoTextSearch.text?.toString()
        Message().run {
            what = SEARCH_KEY
            obj = keyword
            // Removing the pending message restarts the timer: typing "a" at 0 ms and "ab" at 300
            // ms sends only "ab", at 800 ms.
            if (mSearchHandler.hasMessages(SEARCH_KEY)) {
                mSearchHandler.removeMessages(SEARCH_KEY)
            }
            mSearchHandler.sendMessageDelayed(this, 500)
        }
    }

    /**
     * Inner class so it can call doSearch; bound to the main looper, so searches run on the UI
     * thread.
     */
    private inner class SearchHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SEARCH_KEY -> {
                    (msg.obj as String?).run {
                        doSearch(this)
                    }
                }
            }
        }
    }

    private val mSearchHandler = SearchHandler()

    // Passes the keyword to the current page through the activity intent, keyed by the page's class name.
    private fun doSearch(keyword: String?) {
        val pager = binding.noScrollViewPager
        // Assumes initViewPage has already set a FragmentPagerAdapter on the pager.
        val adapter = pager.adapter as FragmentPagerAdapter
        // The page shown, which after a restore is not the one getItem makes.
        adapter.startUpdate(pager)
        // The startUpdate/finishUpdate pair brackets instantiateItem as the PagerAdapter contract
        // requires; an already added page is returned rather than created.
        val page = adapter.instantiateItem(pager, pager.currentItem) as Fragment
        adapter.finishUpdate(pager)
        page.run item@{
            this@FragmentBrandStore.activity?.intent?.run {
                // Pages of the same class share one extra, so two tabs backed by one fragment
                // class see the same keyword.
                putExtra(this@item.javaClass.name, keyword)
            }
            onResume()
        }
    }

    private fun initViewPage(layout: View, fragments: List<Fragment>) {
        layout.findViewById<ViewPager>(R.id.noScrollViewPager)?.run {
            // Only the page shown reaches the resumed state; the other pages are held at started.
            adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int) = fragments[position]
                override fun getCount() = fragments.size
            }
            val tabLayout = layout.findViewById<TabLayout>(R.id.tabLayout)
            // Swipes move the tab indicator here, and tab taps set currentItem below, so the two
            // stay in step.
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    currentItem = tab.position
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })
        }
    }

    /**
     * Opens the activity resolved for "ActivityFragmentCover": back is stored as "title", title as
     * "keyword", and the parameter array under a key equal to fragmentStr; the result comes back
     * to the given fragment with request code 0.
     */
    private fun startActivity(fragment: Fragment, fragmentStr: String, back: String, title: String, parameter: Array<String>) {
        val intent = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", fragment.context?.let { ContextCompat.getColor(it, android.R.color.white) })
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragmentStr)
        intent.putExtra(fragmentStr, parameter)
        fragment.startActivityForResult(intent, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(FragmentBrandStoreTabVm::class.java)
        // The viewport is set before getTab, so callbacks from the view model find it.
        viewModel?.viewport = object : FragmentBrandStoreTabVm.BrandStoreTabView {
            override fun brandStoreTab(list: List<*>) {
                initViewPage(layout, addTabs(list))
            }

            override fun closeLoading() {
                hideLoading()
            }
        }

        // getTab returns its list synchronously, so the pager is built here; brandStoreTab
        // rebuilds it when the viewport is called.
        viewModel?.getTab(this)?.run {
            initViewPage(layout, addTabs(this))
        }
    }

    private fun addTabs(tabs: List<*>?): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        binding.tabLayout.tabRippleColor = ColorStateList.valueOf(resources.getColor(android.R.color.transparent))
        // Clears earlier tabs so a rebuild does not append duplicates.
        binding.tabLayout.removeAllTabs()
        tabs?.run {
            (0 until size).forEach { index ->
                binding.tabLayout.newTab().run tab@{
                    (get(index) as Table).run {
                        text = tabName
                        binding.tabLayout.addTab(this@tab)
                        // tabClass must name a Fragment with a public no-argument constructor, or
                        // forName or newInstance throws; tabs and fragments are added in the same
                        // order, so tab index equals page index.
                        fragments.add(Class.forName(tabClass).newInstance() as Fragment)
                    }
                }
            }
        }
        return fragments
    }

    companion object {
        /**
         * Message code shared by sendSearchMsg and SearchHandler.
         */
        private const val SEARCH_KEY = 0x3E8

        fun newInstance(): FragmentBrandStore {
            return FragmentBrandStore()
        }
    }
}
