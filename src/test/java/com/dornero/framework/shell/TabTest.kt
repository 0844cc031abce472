package com.dornero.framework.shell

import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dornero.framework.AppFramework
import com.dornero.framework.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 3: the tab containers show the fragments and titles named in their extras, one per tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppFramework::class)
class TabTest {

    @Test
    fun topAndBottomTabsShowTheirPages() {
        for (container in listOf(FragmentTabTop::class.java, FragmentTabBottom::class.java)) {
            val intent = Intent().putExtra("fragment", container.name)
                .putStringArrayListExtra("fragments", arrayListOf(PageA::class.java.name, PageB::class.java.name))
                .putStringArrayListExtra("keywords", arrayListOf("推荐", "新品"))
            val activity = Robolectric.buildActivity(ActivityFragmentShell::class.java, intent).setup().get()
            val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)!!
            val pager = activity.findViewById<ViewPager>(R.id.viewpage)!!
            assertEquals(listOf("推荐", "新品"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            assertEquals("PageA", page(pager))

            tabs.getTabAt(1)!!.select()
            shadowOf(activity.mainLooper).idle()
            assertEquals(1, pager.currentItem)
            assertEquals("PageB", page(pager))
        }
    }

    /** Text of the page fragment that is resumed. */
    private fun page(pager: ViewPager): String {
        val adapter = pager.adapter as androidx.fragment.app.FragmentPagerAdapter
        return (adapter.getItem(pager.currentItem).view as TextView).text.toString()
    }
}
