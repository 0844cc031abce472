package sun.bob.mcalendarview.listeners;

import android.view.View;

import sun.bob.mcalendarview.vo.DateData;

/** Stand-in for mCalendarView's OnDateClickListener (small working replacement): a day cell tapped, with its date. */
public abstract class OnDateClickListener {
    public abstract void onDateClick(View view, DateData date);
}
