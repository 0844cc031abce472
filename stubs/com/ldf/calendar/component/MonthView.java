package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

import java.util.Calendar;

/**
 * Part of the SuperCalendar stand-in (small working replacement): one page of the month pager,
 * six weeks of seven day cells from Monday, copies of the app's DayView. Its seed date is the
 * first day of the month it shows; a tap on a cell goes to the adapter.
 */
public class MonthView extends ViewGroup {
    private static final int CELLS = 42;

    private final CalendarViewAdapter adapter;
    private final CalendarDate[] dates = new CalendarDate[CELLS];
    private CalendarDate seedDate;
    int position = -1;

    MonthView(Context context, DayView prototype, CalendarViewAdapter adapter) {
        super(context);
        this.adapter = adapter;
        for (int i = 0; i < CELLS; i++) {
            DayView cell = prototype.copy();
            int index = i;
            cell.setOnClickListener(v -> adapter.onDayClick(this, dates[index]));
            addView(cell);
        }
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** Shows the month the given number of months from this one. */
    void showMonth(int monthOffset) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, monthOffset);
        seedDate = date(day);
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7));
        for (int i = 0; i < CELLS; i++) {
            dates[i] = date(day);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        refresh();
    }

    void refresh() {
        CalendarDate today = date(Calendar.getInstance());
        for (int i = 0; i < CELLS; i++) {
            DayView.State state = dates[i].equals(adapter.selected) ? DayView.State.SELECT
                    : isOtherMonth(dates[i]) ? DayView.State.OTHER_MONTH : DayView.State.CURRENT_MONTH;
            ((DayView) getChildAt(i)).setDay(dates[i], state, dates[i].equals(today));
        }
    }

    boolean isOtherMonth(CalendarDate date) {
        return date.getMonth() != seedDate.getMonth() || date.getYear() != seedDate.getYear();
    }

    private static CalendarDate date(Calendar day) {
        return new CalendarDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = width / 7;
        int rowHeight = 0;
        for (int i = 0; i < CELLS; i++) {
            View cell = getChildAt(i);
            cell.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, cell.getMeasuredHeight());
        }
        if (rowHeight == 0) {
            rowHeight = cellWidth;
        }
        for (int i = 0; i < CELLS; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(rowHeight * CELLS / 7, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < CELLS; i++) {
            View cell = getChildAt(i);
            int left = (i % 7) * cell.getMeasuredWidth();
            int top = (i / 7) * cell.getMeasuredHeight();
            cell.layout(left, top, left + cell.getMeasuredWidth(), top + cell.getMeasuredHeight());
        }
    }
}
