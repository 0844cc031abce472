package sun.bob.mcalendarview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import sun.bob.mcalendarview.CellConfig;
import sun.bob.mcalendarview.listeners.OnDateClickListener;
import sun.bob.mcalendarview.listeners.OnMonthScrollListener;
import sun.bob.mcalendarview.vo.DateData;

/**
 * Stand-in for mCalendarView's ExpCalendarView (small working replacement; the library is not
 * served here): an expandable calendar that pages through months, or through single weeks once
 * shrunk, page CellConfig.middlePosition being this month or week. expand and shrink switch by
 * CellConfig.ifMonth and turn to page CellConfig.Month2WeekPos. A tapped day goes to the date
 * click listener; the month scroll listener hears the scrolling and, once a page is settled on
 * (or the calendar has switched), its year and month. Marked dates show in the style and colour
 * last given to setMarkedStyle. The calendar is as tall as its pages.
 */
public class ExpCalendarView extends ViewPager {
    final MarkedDates markedDates = new MarkedDates(this);
    int markStyle = 1;
    int markColor = 0xFF2196F3;
    private OnDateClickListener onDateClickListener;
    private OnMonthScrollListener onMonthScrollListener;
    private boolean switching;

    public ExpCalendarView(Context context) {
        this(context, null);
    }

    public ExpCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onMonthScrollListener != null) {
                    onMonthScrollListener.onMonthScroll(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (!switching) {
                    reportMonth();
                }
            }
        });
        show();
    }

    public MarkedDates getMarkedDates() {
        return markedDates;
    }

    public void markDate(DateData date) {
        markedDates.add(date);
        refreshPages();
    }

    public void unMarkDate(DateData date) {
        markedDates.remove(date);
        refreshPages();
    }

    public void setMarkedStyle(int style, int color) {
        markStyle = style;
        markColor = color;
        refreshPages();
    }

    public ExpCalendarView setOnDateClickListener(OnDateClickListener listener) {
        onDateClickListener = listener;
        return this;
    }

    public ExpCalendarView setOnMonthScrollListener(OnMonthScrollListener listener) {
        onMonthScrollListener = listener;
        return this;
    }

    public void expand() {
        CellConfig.ifMonth = true;
        show();
    }

    public void shrink() {
        CellConfig.ifMonth = false;
        show();
    }

    /** Pages of the kind CellConfig.ifMonth names, at page CellConfig.Month2WeekPos. */
    private void show() {
        switching = true;
        setAdapter(new Pages(CellConfig.ifMonth));
        setCurrentItem(CellConfig.Month2WeekPos, false);
        switching = false;
        // Reported once the caller has finished setting up, as a page change would be.
        post(this::reportMonth);
    }

    private void reportMonth() {
        if (onMonthScrollListener != null) {
            Calendar day = DateGrid.anchor(((Pages) getAdapter()).ifMonth, getCurrentItem() - CellConfig.middlePosition);
            onMonthScrollListener.onMonthChange(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1);
        }
    }

    void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DateGrid) {
                ((DateGrid) getChildAt(i)).refresh();
            }
        }
    }

    void onCellClick(View cell, DateData date) {
        if (onDateClickListener != null) {
            onDateClickListener.onDateClick(cell, date);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    private class Pages extends PagerAdapter {
        private final boolean ifMonth;

        Pages(boolean ifMonth) {
            this.ifMonth = ifMonth;
        }

        @Override
        public int getCount() {
            return CellConfig.middlePosition * 2 + 1;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            DateGrid page = new DateGrid(getContext(), ExpCalendarView.this, ifMonth, position - CellConfig.middlePosition);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
