package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Stand-in for SuperCalendar's CalendarViewAdapter (small working replacement; the library is not
 * served here): the pages of a MonthPager, one month each, page MonthPager.CURRENT_DAY_INDEX
 * being this month. Three MonthViews (pagers) serve all pages in turn, page p using pager
 * p % 3. Days are cells made from the given DayView; today starts selected, and a tapped day
 * becomes the selected one and is reported to the listener, with the month offset first when it
 * belongs to the previous or next month. The calendar only has month pages, so the type never
 * changes and the type listener is never called.
 */
public class CalendarViewAdapter extends PagerAdapter {
    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }

    private final ArrayList<MonthView> pagers = new ArrayList<>();
    private final OnSelectDateListener onSelectDateListener;
    CalendarDate selected;

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr.CalendarType calendarType,
                               CalendarAttr.WeekArrayType weekArrayType, DayView dayView) {
        this.onSelectDateListener = onSelectDateListener;
        Calendar today = Calendar.getInstance();
        selected = new CalendarDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < 3; i++) {
            pagers.add(new MonthView(context, dayView, this));
        }
    }

    public ArrayList<MonthView> getPagers() {
        return pagers;
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged onCalendarTypeChanged) {
    }

    void onDayClick(MonthView page, CalendarDate date) {
        selected = date;
        for (MonthView pager : pagers) {
            if (pager.getSeedDate() != null) {
                pager.refresh();
            }
        }
        if (page.isOtherMonth(date)) {
            CalendarDate seed = page.getSeedDate();
            boolean before = date.getYear() * 12 + date.getMonth() < seed.getYear() * 12 + seed.getMonth();
            onSelectDateListener.onSelectOtherMonth(before ? -1 : 1);
        }
        onSelectDateListener.onSelectDate(date);
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2 + 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MonthView page = pagers.get(position % pagers.size());
        page.position = position;
        page.showMonth(position - MonthPager.CURRENT_DAY_INDEX);
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        MonthView page = (MonthView) object;
        // A pager already taken over by a newer page stays.
        if (page.position == position) {
            container.removeView(page);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
