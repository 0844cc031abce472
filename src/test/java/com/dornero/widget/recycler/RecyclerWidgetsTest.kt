package com.dornero.widget.recycler

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornero.widget.R
import com.dornero.widget.RecordingCanvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    open class Items(private val count: Int, private val itemWidth: Int, private val itemHeight: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object :
            RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    private fun RecyclerView.lay(width: Int, height: Int, heightMode: Int = MeasureSpec.EXACTLY) = apply {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, heightMode))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Bounds of the laid-out items by adapter position. */
    private fun RecyclerView.boxes() = (0 until childCount).map { getChildAt(it) }
        .associate { getChildAdapterPosition(it) to Rect(it.left, it.top, it.right, it.bottom) }

    private fun recycler(manager: RecyclerView.LayoutManager, items: RecyclerView.Adapter<*>) =
        RecyclerView(context).apply { layoutManager = manager; adapter = items }

    @Test
    fun limitRecyclerViewKeepsWithinItsMaximumOrExtendedSize() {
        fun limited(attribute: Int, value: String) = LimitRecyclerView(context,
            Robolectric.buildAttributeSet().addAttribute(attribute, value).build()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Items(10, 100, 50)
        }
        assertEquals(120, limited(R.attr.maxHeight, "120px").lay(100, 1000, MeasureSpec.AT_MOST).measuredHeight)
        // An exact 200 stretched by 1.5 lets the 500 of content grow to 300.
        assertEquals(300, limited(R.attr.extendHeight, "1.5").lay(100, 200).measuredHeight)
    }

    @Test
    fun dividerDecorationSpacesAndDrawsBelowOrBesideItems() {
        val list = recycler(LinearLayoutManager(context), Items(3, ViewGroup.LayoutParams.MATCH_PARENT, 50))
        list.addItemDecoration(DividerItemDecoration(context, 0.5f, 0.5f, 0, 10, Color.RED))
        list.lay(200, 300)
        assertEquals(listOf(0, 60, 120), list.boxes().values.map { it.top })
        val canvas = RecordingCanvas().also { list.draw(it) }
        assertEquals(RectF(50f, 50f, 150f, 60f) to Color.RED, canvas.rects.first())

        val row = recycler(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), Items(3, 40, 100))
        row.addItemDecoration(DividerItemDecoration(context = context, widthDip = 1f, heightDip = 0.5f,
            leftSpace = 1, rightSpace = 10, color = Color.BLUE))
        row.lay(300, 100)
        assertEquals(listOf(0, 50, 100), row.boxes().values.map { it.left })
        assertEquals(RectF(40f, 25f, 50f, 75f) to Color.BLUE, RecordingCanvas().also { row.draw(it) }.rects.first())
    }

    @Test
    fun autoLineFeedWrapsItemsOntoNewLinesAndWrapsItsHeight() {
        val list = recycler(AutoLineFeedLayoutManager(), Items(5, 40, 20)).lay(100, 400, MeasureSpec.AT_MOST)
        assertEquals(60, list.measuredHeight)
        assertEquals(listOf(0 to 0, 40 to 0, 0 to 20, 40 to 20, 0 to 40),
            (0..4).map { list.boxes().getValue(it).let { box -> box.left to box.top } })
    }

    @Test
    fun stackLayoutCentresTheFirstItemAndSlidesItOnScroll() {
        val list = recycler(StackLayoutManager(0), Items(5, 100, 80)).lay(300, 80)
        assertEquals(listOf(100, 200, 300), (0..2).map { list.boxes().getValue(it).left })
        list.scrollBy(50, 0)
        assertEquals(50, list.boxes().getValue(0).left)
    }

    @Test
    fun looperLayoutBringsTheFirstItemBackAfterTheLast() {
        val list = recycler(LayoutManagerLooper(0, true), Items(4, 100, 80)).lay(300, 80)
        list.scrollBy(150, 0)
        list.scrollBy(150, 0)
        val boxes = list.boxes()
        assertEquals(boxes.getValue(3).right, boxes.getValue(0).left)
    }

    @Test
    fun looperLayoutFillsLongScrollsStopsAtTheEndsWithoutLoopingAndEmptiesWithItsAdapter() {
        for (angle in listOf(0, 90)) {
            fun RecyclerView.by(distance: Int) = if (angle == 0) scrollBy(distance, 0) else scrollBy(0, distance)
            fun RecyclerView.span() = (0 until childCount).map { getChildAt(it) }.let { views ->
                if (angle == 0) views.minOf { it.left } to views.maxOf { it.right } else views.minOf { it.top } to views.maxOf { it.bottom }
            }
            fun RecyclerView.gapless() = (0 until childCount).map { getChildAt(it) }
                .map { if (angle == 0) it.left to it.right else it.top to it.bottom }.sortedBy { it.first }
                .zipWithNext().all { (a, b) -> a.second == b.first }
            // A scroll past the edge item's hidden part is filled up to the edge, both ways, and a
            // scroll back after three items have left shows no gap.
            val forward = recycler(LayoutManagerLooper(angle, true), Items(4, 100, 100)).lay(300, 300)
            forward.by(350)
            assertTrue(forward.span().second >= 300)
            forward.by(-100)
            assertTrue(forward.gapless())
            val backward = recycler(LayoutManagerLooper(angle, true), Items(4, 100, 100)).lay(300, 300)
            backward.by(-250)
            assertTrue(backward.span().first <= 0)

            // Without looping the list stops with its last item at the end, then its first at the start.
            val items = object : Items(4, 100, 100) { var count = 4; override fun getItemCount() = count }
            val ends = recycler(LayoutManagerLooper(angle, false), items).lay(300, 300)
            ends.by(150)
            assertEquals(300, ends.span().second)
            ends.by(-150)
            assertEquals(0, ends.span().first)

            items.count = 0
            items.notifyDataSetChanged()
            assertEquals(0, ends.lay(300, 300).childCount)
        }
    }

    @Test
    fun superimposeLayoutStacksThePassedItemAndSnapsToAWholeItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = recycler(LayoutManagerSuperimpose(RecyclerView.HORIZONTAL), Items(5, 100, 80))
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(250, 80)) })
        StartSnapHelper().attachToRecyclerView(list)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 100, 200), (0..2).map { list.boxes().getValue(it).left })

        // A slow drag of 90 pixels to the left, let go without a fling.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + at, action, x, 40f, 0))
        touch(MotionEvent.ACTION_DOWN, 200f, 0)
        touch(MotionEvent.ACTION_MOVE, 150f, 1000)
        touch(MotionEvent.ACTION_MOVE, 110f, 2000)
        val dragged = list.boxes()
        assertEquals(0, dragged.getValue(0).left)
        assertTrue(dragged.getValue(1).left in 1..49)
        touch(MotionEvent.ACTION_UP, 110f, 2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val settled = list.boxes()
        assertEquals(listOf(1, 2, 3), settled.keys.sorted())
        assertEquals(0, settled.getValue(1).left)
    }

    @Test
    fun stickHeaderDecorationBandsEachGroupAndPinsTheCurrentOne() {
        val items = object : Items(6, ViewGroup.LayoutParams.MATCH_PARENT, 40), StickHeaderDecoration.StickHeaderEvent {
            override fun groupName(position: Int) = if (position < 2) "A" else "B"
            override fun isItemHeader(position: Int) = position == 0 || position == 2
        }
        val list = recycler(LinearLayoutManager(context), items)
        list.addItemDecoration(StickHeaderDecoration.Build(context, 20f, 12f).setHeaderColor(Color.BLUE).build())
        list.lay(200, 150)
        // Headers get the band's height above them, other rows one pixel.
        assertEquals(listOf(20, 61, 121), (0..2).map { list.boxes().getValue(it).top })
        var canvas = RecordingCanvas().also { list.draw(it) }
        fun bands() = canvas.rects.filter { it.second == Color.BLUE }.map { it.first }
        assertEquals(listOf(RectF(0f, 0f, 200f, 20f), RectF(0f, 101f, 200f, 121f), RectF(0f, 0f, 200f, 20f)), bands())
        assertEquals(listOf("A", "B", "A"), canvas.texts)

        // With row 1 leaving at 10 and group B next, the pinned band is pushed up to end there.
        list.scrollBy(0, 91)
        canvas = RecordingCanvas().also { list.draw(it) }
        assertEquals(10f, bands().last().bottom)
    }
}
