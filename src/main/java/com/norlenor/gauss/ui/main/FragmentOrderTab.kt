/*
 * Shows the order screen as a tab strip over a pager, with one FragmentOrders page per tab. Once
 * the activity exists, the view model gets a viewport callback, and the tab list read from
 * resources is turned into tabs and pages by addTabs and wired up by initViewPage. The page to
 * open comes from getTab, which reads the launching intent. A later orderTab callback rebuilds
 * everything the same way.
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
import com.norlenor.gauss.databinding.FragmentOrderTabBind
import com.norlenor.gauss.model.OrderTab
import com.dornero.framework.Intention
import java.io.Serializable

/**
 * 订单
 */
class FragmentOrderTab : IFragment<FragmentOrderTabBind, FragmentOrderTabVm>() {

    companion object {
        fun newInstance(): FragmentOrderTab {
            return FragmentOrderTab()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity?.findViewById<TextView>(android.R.id.text1)?.parent as View).elevation = 0F
        val layout = inflater.inflate(R.layout.fragment_order_tab, container, false)

        initClickListener()

        return layout
    }

    private fun initViewPage(layout: View, fragments: List<Fragment>) {
        val viewPager = layout.findViewById<ViewPager>(R.id.noScrollViewPager)
        viewPager?.apply {
            // Only the visible page is resumed, and childFragmentManager ties the pages to this
            // fragment's lifecycle.
            adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        }

        val tableLayout = layout.findViewById<TabLayout>(R.id.tabLayout)

        // Swiping moves the tab indicator and tapping a tab moves the pager, so tab order must
        // match the order of the fragments list.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tableLayout))
        tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }
        })
    }

    private fun startActivity(fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        // The nullable colour is cast to Serializable? so putExtra still accepts it when there is
        // no context.
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        // The parameter array goes under the fragment name itself, the key shape getTab reads back
        // at index 0.
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(FragmentOrderTabVm::class.java)

        viewModel?.run {
            // closeLoading hides loading, and orderTab rebuilds tabs and pages from a fresh list.
            viewport = object : FragmentOrderTabVm.OrderTabView {
                override fun closeLoading() {
                    hideLoading()
                }

                override fun orderTab(list: List<*>) {
                    initViewPage(getLayout(), addTabs(list))
                }
            }

            // Tab ids are resource indexes, so the intent's id is also the page position: an id of
            // 2 opens the third page, and a missing order or id opens the first.
            getOrdersTabs(this@FragmentOrderTab)?.apply {
                initViewPage(getLayout(), addTabs(this))
                getTab(this@FragmentOrderTab)?.apply {
                    binding.noScrollViewPager.currentItem = this.id ?: 0
                }
            }
        }
    }

    /**
     * Builds tabs and pages in the same order, so tab i matches page i; null input gives no tabs
     * and an empty list.
     */
    private fun addTabs(orders: List<*>?): List<Fragment> {
        val fragments = arrayListOf<Fragment>()
        binding.tabLayout.tabRippleColor = ColorStateList.valueOf(resources.getColor(android.R.color.transparent))
        // Clearing first makes a repeat call replace the strip instead of appending; each item
        // must be an OrderTab or the casts throw.
        binding.tabLayout.removeAllTabs()

        orders?.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                it as OrderTab
                this.text = it.name
            })
            FragmentOrders.newInstance().apply {
                arguments = Bundle().apply {
                    // Each page gets its tab id as a string, keyed by the FragmentOrders class
                    // name.
                    putString(FragmentOrders::class.java.name, "${(it as OrderTab).id}")
                }
                fragments.add(this)
            }
        }
        return fragments
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when (it?.id) {
            }
        }
    }
}
