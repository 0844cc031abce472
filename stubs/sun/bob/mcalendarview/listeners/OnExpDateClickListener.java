package sun.bob.mcalendarview.listeners;

import android.view.View;

import sun.bob.mcalendarview.vo.DateData;

/**
 * Stand-in for mCalendarView's OnExpDateClickListener (small working replacement): the date-click
 * listener an ExpCalendarView can start with; it leaves a tap without effect.
 */
public class OnExpDateClickListener extends OnDateClickListener {
    @Override
    public void onDateClick(View view, DateData date) {
    }
}
