package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ldf.calendar.model.CalendarDate;

/**
 * Stand-in for SuperCalendar's DayView (small working replacement; the library is not served
 * here): the base of the app's day cell. It inflates the layout the app names; each month page
 * holds one copy() per day and sets its date, state and whether it is today, then calls
 * refreshContent, which the app overrides to fill its layout before calling super.
 */
public abstract class DayView extends FrameLayout {
    public enum State { CURRENT_MONTH, OTHER_MONTH, SELECT }

    protected final int layoutResource;
    protected CalendarDate date;
    protected State state;
    protected boolean today;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setDay(CalendarDate date, State state, boolean today) {
        this.date = date;
        this.state = state;
        this.today = today;
        refreshContent();
    }

    public void refreshContent() {
        invalidate();
    }

    public abstract DayView copy();
}
