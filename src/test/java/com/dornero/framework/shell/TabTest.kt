package com.dornero.framework.shell

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.dornero.framework.R
import com.google.android.material.tabs.TabLayout
import com.norlenor.gauss.ui.main.FragmentPostReview
import com.norlenor.gauss.ui.main.FragmentWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tab containers show the fragments and titles named in their extras, one per tab. */
@RunWith(RobolectricTestRunner::class)
class TabTest {

    @Test
    fun topAndBottomTabsShowTheirPages() {
        for (container in listOf(FragmentTabTop::class.java, FragmentTabBottom::class.java)) {
            val intent = Intent().putExtra("fragment", container.name)
                .putStringArrayListExtra("fragments", arrayListOf(FragmentWeb::class.java.name, FragmentPostReview::class.java.name))
                .putStringArrayListExtra("keywords", arrayListOf("资讯", "评价"))
            val activity = Robolectric.buildActivity(ActivityFragmentShell::class.java, intent).setup().get()
            val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)!!
            val pager = activity.findViewById<ViewPager>(R.id.viewpage)!!
            assertEquals(listOf("资讯", "评价"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            assertTrue(page(activity) is FragmentWeb)

            tabs.getTabAt(1)!!.select()
            shadowOf(activity.mainLooper).idle()
            assertEquals(1, pager.currentItem)
            assertTrue(page(activity) is FragmentPostReview)
        }
    }

    /** The one page of the container that is resumed, with its view shown. */
    private fun page(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single { it.isResumed }
            .also { assertTrue(it.requireView().isShown) }
}
