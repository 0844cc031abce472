package com.dornero.framework.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterNews
import com.norlenor.gauss.model.Information
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A list pages through FrameAdapter, here the news screen's adapter set up as that screen sets it up. */
@RunWith(RobolectricTestRunner::class)
class FrameAdapterTest {

    @Test
    fun pagesUntilOver() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false) }
        activity.setContentView(recycler)
        var loads = 0
        val adapter = AdapterNews(mutableListOf<Any>()).apply { setLoadMoreListener { loads++ } }
        recycler.adapter = adapter
        layout(recycler)
        assertEquals(0, loads) // an empty list waits for its first page

        val news = listOf(Information(id = 1, title = "开学季"), Information(id = 2, title = "新品上市"))
        adapter.update(news, true)
        layout(recycler)
        // Rows bind with their position as id and their item as tag, as the click handlers read them.
        val second = recycler.getChildAt(1)
        assertEquals(listOf(1, news[1], "新品上市"), listOf(second.id, second.tag, second.findViewById<TextView>(R.id.textName).text.toString()))
        val footer = recycler.findViewHolderForAdapterPosition(2) as Adaptor.FooterViewHolder
        assertEquals(View.VISIBLE, footer.itemView.visibility)
        assertEquals("加载中…", footer.itemView.findViewById<TextView>(R.id.textFooterHint).text.toString())
        assertEquals(1, loads)

        adapter.update(listOf(Information(id = 3, title = "亲子活动")), false)
        adapter.setOver(true)
        layout(recycler)
        assertEquals(listOf(1, 2, 3), adapter.list.map { (it as Information).id })
        assertEquals("没有更多了", recycler.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.textFooterHint).text.toString())
        assertEquals(1, loads)
    }

    private fun layout(recycler: RecyclerView) {
        shadowOf(recycler.context.mainLooper).idle()
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 1600)
        shadowOf(recycler.context.mainLooper).idle()
    }
}
