package sun.bob.mcalendarview.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import sun.bob.mcalendarview.vo.DateData;

/**
 * Part of the mCalendarView stand-in (small working replacement): one page of an ExpCalendarView,
 * rows of seven day cells from Monday. A month page has the six weeks from the one holding the
 * 1st, with the other months' days grey; a week page has one. Marked days show in the mark
 * style: 1 a filled circle in the mark colour behind a white number, any other the number in the
 * mark colour.
 */
class DateGrid extends ViewGroup {
    private final ExpCalendarView calendar;
    private final DateData[] dates;
    private final int month;

    /** The month or week (by ifMonth) the given number of months or weeks from this one. */
    DateGrid(Context context, ExpCalendarView calendar, boolean ifMonth, int offset) {
        super(context);
        this.calendar = calendar;
        Calendar day = anchor(ifMonth, offset);
        month = day.get(Calendar.MONTH) + 1;
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7));
        dates = new DateData[ifMonth ? 42 : 7];
        for (int i = 0; i < dates.length; i++) {
            dates[i] = new DateData(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
            day.add(Calendar.DAY_OF_MONTH, 1);
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(dates[i].getDay()));
            DateData date = dates[i];
            cell.setOnClickListener(v -> calendar.onCellClick(v, date));
            addView(cell);
        }
        refresh();
    }

    /**
     * The day that places a page in its month: the 1st of a month page; the Thursday of a week
     * page, as the week's month is the one most of its days fall in.
     */
    static Calendar anchor(boolean ifMonth, int offset) {
        Calendar day = Calendar.getInstance();
        if (ifMonth) {
            day.set(Calendar.DAY_OF_MONTH, 1);
            day.add(Calendar.MONTH, offset);
        } else {
            day.add(Calendar.WEEK_OF_YEAR, offset);
            day.add(Calendar.DAY_OF_MONTH, 3 - (day.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7);
        }
        return day;
    }

    void refresh() {
        for (int i = 0; i < dates.length; i++) {
            TextView cell = (TextView) getChildAt(i);
            boolean marked = calendar.markedDates.contains(dates[i]);
            int color = dates.length > 7 && dates[i].getMonth() != month ? Color.LTGRAY : Color.DKGRAY;
            GradientDrawable circle = null;
            if (marked && calendar.markStyle == 1) {
                circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(calendar.markColor);
                color = Color.WHITE;
            } else if (marked) {
                color = calendar.markColor;
            }
            cell.setBackground(circle);
            cell.setTextColor(color);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellSize = Math.min(width / 7, (int) (40 * getResources().getDisplayMetrics().density));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(cellSize * getChildCount() / 7, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = (r - l) / 7;
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            int left = (i % 7) * columnWidth + (columnWidth - cell.getMeasuredWidth()) / 2;
            int top = (i / 7) * cell.getMeasuredHeight();
            cell.layout(left, top, left + cell.getMeasuredWidth(), top + cell.getMeasuredHeight());
        }
    }
}
