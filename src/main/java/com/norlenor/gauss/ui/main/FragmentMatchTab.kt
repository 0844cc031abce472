/*
 * Hosts a tab strip over a ViewPager of match sub-pages. When the activity is created, the
 * fragment gets its view model and attaches a viewport. Tabs are built from the list getMatchTabs
 * returns directly, or later through the matchTab callback. addTabs rebuilds the TabLayout and
 * creates one child fragment per MatchTab by reflection, each given the host activity's keyword.
 * initViewPage binds those fragments to the pager by position and keeps tab and page selection in
 * sync both ways.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentMatchTabBind
import com.norlenor.gauss.model.MatchTab
import com.dornero.framework.Intention
import java.io.Serializable

/**
 * 比赛 Tab
 *
 */
class FragmentMatchTab : IFragment<FragmentMatchTabBind, FragmentMatchTabVm>() {

    companion object {
        fun newInstance(): FragmentMatchTab {
            return FragmentMatchTab()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Sets elevation to zero on the parent of the activity's android.R.id.text1 view, removing its
     * shadow.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity?.findViewById<TextView>(android.R.id.text1)?.parent as View).elevation = 0f
        val layout = inflater.inflate(R.layout.fragment_match_tab, container, false)
        initClickListener()
        return layout
    }

    /**
     * Pages and tabs are matched by index, so the fragments list must be in tab order.
     * childFragmentManager makes the pages children of this fragment.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
     */
    private fun initViewPage(layout: View, fragments: List<Fragment>) {
        val viewPager = layout?.findViewById<ViewPager>(R.id.noScrollViewPager)
        viewPager?.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }

        val tabLayout: TabLayout = layout.findViewById(R.id.tabLayout)
        // Swiping a page selects the matching tab. Together with the listener below, selection
        // stays in sync in both directions.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) { }

            override fun onTabUnselected(tab: TabLayout.Tab) { }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tapping tab 2 sets page 2. The page listener then selects tab 2, which is
                // already selected, so only the empty onTabReselected runs.
                viewPager.currentItem = tab.position
            }
        })
    }

    /**
     * Builds the same cover-activity intent as the rules screen, with parameters stored under the
     * fragment-name key.
     */
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentMatchTabVm::class.java)
        viewModel?.viewport = object : FragmentMatchTabVm.MatchTabView {
            override fun closeLoading() {
                hideLoading()
            }

            override fun matchTab(list: List<Any>) {
                // Runs each time tab data arrives and replaces the pager adapter with a fresh one.
                initViewPage(layout, addTabs(list))
            }
        }

        // A non-null list from getMatchTabs builds the pager at once. Otherwise the pager waits
        // for the matchTab callback.
        viewModel?.getMatchTabs(this)?.let { initViewPage(layout, addTabs(it)) }
    }

    private fun addTabs(tabs: List<Any>?): List<Fragment> {
        // The keyword is read from the host activity's intent under this class's fully qualified
        // name, or null if absent.
        val keyword = activity?.intent?.getStringExtra(javaClass.name)
        val fragments: MutableList<Fragment> = mutableListOf()
        binding.tabLayout.tabRippleColor = ColorStateList.valueOf(resources.getColor(android.R.color.transparent))
        // Clears old tabs first so repeated calls do not append duplicates.
        binding.tabLayout.removeAllTabs()
        tabs?.forEach { any ->
            val tab = binding.tabLayout.newTab()
            // Each element must be a MatchTab, otherwise a ClassCastException is thrown.
            val matchTab = any as MatchTab
            tab.text = matchTab.name
            binding.tabLayout.addTab(tab)
            // matchTab.fragment must name a Fragment class with a no-argument constructor.
            // Otherwise reflection throws and no tabs are returned.
            val fragment = Class.forName(matchTab.fragment).newInstance() as Fragment
            // The keyword is stored under the child's class name, the same convention this
            // fragment uses to read its own keyword.
            fragment.arguments = Bundle().apply { putString(matchTab.fragment, keyword) }
            fragments.add(fragment)
        }
        // A list of three MatchTabs yields three tabs and three fragments at indices 0 to 2. A
        // null list yields no tabs and an empty pager.
        return fragments
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener { v -> when (v?.id) { } }
    }
}
