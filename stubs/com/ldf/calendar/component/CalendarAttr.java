package com.ldf.calendar.component;

/**
 * Stand-in for SuperCalendar's CalendarAttr (small working replacement): the calendar's kind
 * (month pages) and the first day of its weeks (Monday).
 */
public class CalendarAttr {
    public enum CalendarType { MONTH }

    public enum WeekArrayType { Monday }
}
