package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

/**
 * Stand-in for SuperCalendar's OnSelectDateListener (small working replacement): a day tapped on
 * a month page, and for a day of the previous or next month also the offset (-1 or 1) of that
 * month, so the screen can turn its MonthPager there.
 */
public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}
