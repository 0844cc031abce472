package com.dornero.framework.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornero.framework.AppFramework
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 4: a list pages through FrameAdapter. The rows come from a test-only subclass written the way
 * the app's adapters are; move this to one of them once they compile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppFramework::class)
class FrameAdapterTest {

    class Rows(list: MutableList<*>) : FrameAdapter(list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == 1) super.onCreateViewHolder(parent, viewType)
            else object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            if (holder !is Adaptor.FooterViewHolder) (holder.itemView as TextView).text = list[position] as String
        }
    }

    @Test
    fun pagesUntilOver() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(recycler)
        var loads = 0
        val adapter = Rows(mutableListOf<String>()).apply { setLoadMoreListener { loads++ } }
        recycler.adapter = adapter
        layout(recycler)
        assertEquals(0, loads) // an empty list waits for its first page

        adapter.update(listOf("甲", "乙"), true)
        layout(recycler)
        // Rows bind with their position as id and their item as tag, as the click handlers read them.
        val second = recycler.getChildAt(1)
        assertEquals(listOf(1, "乙", "乙"), listOf(second.id, second.tag, (second as TextView).text.toString()))
        val footer = recycler.findViewHolderForAdapterPosition(2) as Adaptor.FooterViewHolder
        assertEquals(View.VISIBLE, footer.itemView.visibility)
        assertEquals("加载中…", (footer.itemView as TextView).text.toString())
        assertEquals(1, loads)

        adapter.update(listOf("丙"), false)
        adapter.setOver(true)
        layout(recycler)
        assertEquals(listOf("甲", "乙", "丙"), adapter.list)
        assertEquals("没有更多了", ((recycler.findViewHolderForAdapterPosition(3) as Adaptor.FooterViewHolder).itemView as TextView).text.toString())
        assertEquals(1, loads)
    }

    private fun layout(recycler: RecyclerView) {
        shadowOf(recycler.context.mainLooper).idle()
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 800)
        shadowOf(recycler.context.mainLooper).idle()
    }
}
