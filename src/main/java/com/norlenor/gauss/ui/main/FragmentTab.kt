package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentTabBinding
import com.norlenor.gauss.databinding.TabItemBinding
import com.norlenor.gauss.model.Tab
import com.norlenor.gauss.ui.main.listener.IBackToTop

/**
 * 主页 Tab：首页、分类、购物袋、我的
 */
class FragmentTab : IFragment<FragmentTabBinding, FragmentTabVm>() {

    companion object {
        fun newInstance() = FragmentTab()
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tab, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentTabVm::class.java)
        val tabs = viewModel.getTab(this)
        initViewPage(tabs.map { it.fragment!! })
        addTabs(tabs)
        // A page named under this class's key (the shop bag from a goods screen) opens first.
        val page = activity?.intent?.getStringArrayExtra(javaClass.name)?.firstOrNull()
        tabs.indexOfFirst { it.tabClass == page }.takeIf { it >= 0 }?.let { binding.tabLayout.getTabAt(it)?.select() }
    }

    private fun initViewPage(fragments: List<Fragment>) {
        binding.noScrollViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = fragments[position]
            override fun getCount() = fragments.size
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.noScrollViewPager.currentItem = tab.position
            }

            // Tapping the open tab again scrolls its list back to the top.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val pager = binding.noScrollViewPager
                val adapter = pager.adapter ?: return
                adapter.startUpdate(pager)
                val page = adapter.instantiateItem(pager, tab.position)
                adapter.finishUpdate(pager)
                (page as? IBackToTop)?.backToTop()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    private fun addTabs(tabs: List<Tab>) {
        tabs.forEach { tab ->
            // tab_item shows the tab's icon (a drawable name) and name.
            val item = TabItemBinding.inflate(layoutInflater)
            item.icon.setImageResource(resources.getIdentifier(tab.tabIcon, "drawable", requireContext().packageName))
            item.text1.text = tab.tabName
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(item.root).setText(tab.tabName))
        }
    }
}
