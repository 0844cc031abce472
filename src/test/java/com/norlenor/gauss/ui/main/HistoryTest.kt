package com.norlenor.gauss.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornero.framework.adapter.FrameAdapter
import com.ldf.calendar.component.CalendarViewAdapter
import com.ldf.calendar.view.MonthPager
import com.norlenor.gauss.App
import com.norlenor.gauss.CalendarTestRunner
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.TestBackend.await
import com.norlenor.gauss.model.Goods
import com.norlenor.gauss.network.Strategy
import com.norlenor.gauss.ui.main.MineScreens.fromMine
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import sun.bob.mcalendarview.views.ExpCalendarView

/** Browsing history by date and its two calendars, opened from the mine tab as the seed user. */
@RunWith(CalendarTestRunner::class)
class HistoryTest {
    private val today: Calendar = Calendar.getInstance()

    @Before
    fun setUp() {
        // A product viewed now, so that today has a view whatever the time.
        TestBackend.login(RuntimeEnvironment.getApplication())
        Strategy.getInstance()!!.api!!.pullProductDetails("1").blockingFirst()
    }

    @After
    fun tearDown() {
        App.token = ""
    }

    private fun goods(recycler: RecyclerView) = (recycler.adapter as FrameAdapter).list.map { it as Goods }

    private fun day(calendar: Calendar) = String.format("%d-%02d-%02d", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])

    private fun month(calendar: Calendar) = "${calendar[Calendar.YEAR]}年${calendar[Calendar.MONTH] + 1}月"

    /** The page an expandable calendar shows. */
    private fun page(calendar: ExpCalendarView): ViewGroup {
        ShadowLooper.idleMainLooper()
        return (0 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }.first { it.left == calendar.scrollX }
    }

    /** The page a month pager shows. */
    private fun page(pager: MonthPager): ViewGroup = (pager.adapter as CalendarViewAdapter).pagers[pager.currentItem % 3]

    /** The cell of [page] that shows this month's [day] (a month page may show the number twice). */
    private fun cell(page: ViewGroup, day: Int): View {
        val cells = (0 until page.childCount).map { page.getChildAt(it) }
            .filter { ((it as? TextView) ?: it.findViewById<TextView>(R.id.text)).text.toString() == "$day" }
        return if (day < 15) cells.first() else cells.last()
    }

    @Test
    fun historyShowsWhatWasViewedAndAPickedDayReloadsThatDay() {
        val history = fromMine(4)
        val list = history.findViewById<RecyclerView>(R.id.recycler)
        await { goods(list).any { it.name == "顺滑中性笔" && it.createTime!!.startsWith(day(today)) } }

        cell(page(history.findViewById<ExpCalendarView>(R.id.expCalendar)), today[Calendar.DAY_OF_MONTH]).performClick()
        await { goods(list).isNotEmpty() && goods(list).all { it.createTime!!.startsWith(day(today)) } }
        assertTrue(goods(list).any { it.name == "顺滑中性笔" })

        // a screen tall enough to show the list under both calendars of the shared layout
        RuntimeEnvironment.setQualifiers("+h1200dp")
        val footprint = fromMine(7)
        val prints = footprint.findViewById<RecyclerView>(R.id.recycler)
        await { goods(prints).isNotEmpty() }
        cell(page(footprint.findViewById<MonthPager>(R.id.monthPager)), today[Calendar.DAY_OF_MONTH]).performClick()
        await { goods(prints).isNotEmpty() && goods(prints).all { it.createTime!!.startsWith(day(today)) } }
        // the next page of the picked day, at the end of its first page, is that day's too
        await { prints.scrollToPosition(prints.adapter!!.itemCount - 1); ShadowLooper.idleMainLooper(); goods(prints).size > 16 }
        assertTrue(goods(prints).all { it.createTime!!.startsWith(day(today)) })
    }

    @Test
    fun calendarsShowTheMonthMoveBetweenMonthsAndReportThePickedDate() {
        val lastMonth = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 15); add(Calendar.MONTH, -1) }
        val nextMonth = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 15); add(Calendar.MONTH, 1) }

        // The expandable calendar: opened to a month, swiped back a month, a day picked there.
        val history = fromMine(4)
        val years = history.findViewById<TextView>(R.id.textYears)
        val calendar = history.findViewById<ExpCalendarView>(R.id.expCalendar)
        val list = history.findViewById<RecyclerView>(R.id.recycler)
        // More than a page of history today: the next page comes at the end of the list, and a
        // day picked after it lists that day's first page alone (here: nothing).
        await { list.scrollToPosition(list.adapter!!.itemCount - 1); ShadowLooper.idleMainLooper(); goods(list).size > 16 }
        history.findViewById<View>(R.id.imageRetract).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(month(today), years.text.toString())
        calendar.setCurrentItem(calendar.currentItem - 1, false)
        assertEquals(month(lastMonth), years.text.toString())
        cell(page(calendar), 15).performClick()
        await { goods(list).isEmpty() }
        assertEquals(day(lastMonth), calendar.markedDates.all.last().let { String.format("%d-%02d-%02d", it.year, it.month, it.day) })

        // The month pager: its arrows move a month either way; a day of the next month, picked
        // on this month's page, turns to that month.
        val footprint = fromMine(7)
        val label = footprint.findViewById<TextView>(R.id.textYears)
        val pager = footprint.findViewById<MonthPager>(R.id.monthPager)
        val prints = footprint.findViewById<RecyclerView>(R.id.recycler)
        await { goods(prints).isNotEmpty() }
        assertEquals(month(today), label.text.toString())
        footprint.findViewById<View>(R.id.imageRight).performClick()
        assertEquals(month(nextMonth), label.text.toString())
        footprint.findViewById<View>(R.id.imageLeft).performClick()
        assertEquals(month(today), label.text.toString())
        page(pager).let { it.getChildAt(it.childCount - 1) }.performClick()
        assertEquals(month(nextMonth), label.text.toString())
        await { goods(prints).isEmpty() }
    }
}
