package sun.bob.mcalendarview.listeners;

/**
 * Stand-in for mCalendarView's OnMonthScrollListener (small working replacement): the calendar
 * scrolling between pages, and the month (from 1) of the page it settled on.
 */
public interface OnMonthScrollListener {
    void onMonthScroll(float positionOffset);

    void onMonthChange(int year, int month);
}
