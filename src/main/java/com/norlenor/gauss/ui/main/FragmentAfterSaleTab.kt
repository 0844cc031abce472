/*
 * Hosts a tabbed ViewPager of after-sale pages. Each tab comes from an Intend that names a
 * Fragment class, which is created by reflection and given the Intend's mark as an argument keyed
 * by that class name. The view model's viewport is set before the tabs are requested, so tabs can
 * arrive either from the return value of getAfterSaleTabs or later through afterSaleTabs. Pressing
 * Enter in the search box stores the text in the activity intent under the current page's class
 * name and then calls that page's onResume, so the page can reload using the keyword.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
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
import com.norlenor.gauss.databinding.FragmentAfterSaleTabBind
import com.norlenor.gauss.model.Intend
import com.dornero.framework.Intention
import java.io.Serializable

class FragmentAfterSaleTab : IFragment<FragmentAfterSaleTabBind, FragmentAfterSaleTabVm>() {

    companion object {
        fun newInstance(): FragmentAfterSaleTab {
            return FragmentAfterSaleTab()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity?.findViewById<TextView>(android.R.id.text1)?.parent as View).elevation = 0f
        return inflater.inflate(R.layout.fragment_after_sale_tab, container, false).apply {
            initClickListener()
            findViewById<AutoCompleteTextView>(R.id.autoTextSearch).setOnKeyListener(keyListener())
        }
    }

    // On Enter, hands the search text to the current page through the activity intent and refreshes it
    private fun keyListener(): View.OnKeyListener? {
        // Other keys and key-up events return false, so the text view still handles them normally.
        return View.OnKeyListener { _, _, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    val pager = binding.noScrollViewPager
                    val adapter = pager.adapter as FragmentPagerAdapter
                    // The page shown, which after a restore is not the one getItem makes.
                    adapter.startUpdate(pager)
                    val page = adapter.instantiateItem(pager, pager.currentItem) as Fragment
                    // finishUpdate commits any fragment transaction that instantiateItem may have
                    // opened.
                    adapter.finishUpdate(pager)
                    page.let {
                        // The key is the page's class name, so pages of the same class share one
                        // keyword.
                        activity?.intent?.putExtra(it.javaClass.name, binding.autoTextSearch.text.toString())
                        // Calls onResume directly so the page runs its refresh path with the new
                        // keyword.
                        it.onResume()
                    }
                    return@OnKeyListener true
                }
            }
            false
        }
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when (it?.id) {
                else -> {
                }
            }
        }
    }

    /**
     * The adapter serves a fixed fragment list, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
     * only the visible page reach the resumed state. The two listeners keep the pager and the tabs
     * in step in both directions.
     */
    private fun initViewPage(layout: View, fragments: List<Fragment>) {
        val mBinding = layout.findViewById<ViewPager>(R.id.noScrollViewPager)
        mBinding?.let {
            it.adapter = object : FragmentPagerAdapter(childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        }

        val tabLayout = layout.findViewById<TabLayout>(R.id.tabLayout)
        // Swiping the pager selects the matching tab.
        mBinding.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tapping a tab moves the pager to the same index.
                mBinding.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Opens the "ActivityFragmentCover" action with a white background. The target fragment name
     * and keyword go in as extras, and the vararg parameters go in as a String array keyed by the
     * fragment name.
     */
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String) {
        Intent(Intention.getAction(context, "ActivityFragmentCover")).apply {
            putExtra("fitsSystemWindows", true)
            // The colour Int is boxed as Serializable, and it is null when the fragment has no
            // context.
            putExtra("backgroundColor", context?.let {
                ContextCompat.getColor(it, android.R.color.white)
            } as Serializable?)
            putExtra("fragment", fragment)
            putExtra("keyword", keyword)
            putExtra(fragment, parameter)
            startActivity(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The viewport is assigned before getAfterSaleTabs runs, so a callback that arrives later
        // finds it in place.
        viewModel = ViewModelProvider(this).get(FragmentAfterSaleTabVm::class.java)
        viewModel!!.viewport = object : FragmentAfterSaleTabVm.AfterSaleTabView {
            override fun closeLoading() {
                hideLoading()
            }

            override fun afterSaleTabs(intends: List<Intend>) {
                initViewPage(layout, addTabs(intends))
            }
        }
        // A non-null return builds the pager at once; otherwise the tabs wait for afterSaleTabs.
        viewModel?.getAfterSaleTabs(this)?.let {
            initViewPage(layout, addTabs(it))
        }
    }

    /**
     * Clears the existing tabs first, so repeated calls replace the tabs rather than add to them.
     * Each Intend adds a tab titled with its keyword and a fragment made through the no-argument
     * constructor. For example, an Intend with fragment "X" and mark 3 yields a fragment whose
     * arguments are {"X": "3"}. Class.forName throws if the name is not found.
     */
    private fun addTabs(intends: List<*>?): List<Fragment> {
        val listFragment = mutableListOf<Fragment>()
        // A transparent ripple removes the touch highlight on the tabs.
        binding.tabLayout.tabRippleColor = ColorStateList.valueOf(
            resources.getColor(android.R.color.transparent))
        binding.tabLayout.removeAllTabs()
        intends?.let {
            for (i in 0 until it.size) {
                val item = it[i] as Intend
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().apply {
                        text = item.keyword
                    }
                )
                val fragment = Class.forName(item.fragment).newInstance() as Fragment
                val bundle = Bundle()
                bundle.putString(item.fragment, item.mark.toString())
                fragment.arguments = bundle
                listFragment.add(fragment)
            }
        }
        return listFragment
    }
}
