package sun.bob.mcalendarview.views;

import java.util.ArrayList;
import java.util.List;

import sun.bob.mcalendarview.vo.DateData;

/**
 * Part of the mCalendarView stand-in (small working replacement): the dates an ExpCalendarView
 * marks, in the order they were marked.
 */
public class MarkedDates {
    private final List<DateData> dates = new ArrayList<>();
    private final ExpCalendarView view;

    MarkedDates(ExpCalendarView view) {
        this.view = view;
    }

    /** A copy, so that dates can be unmarked while going through it. */
    public List<DateData> getAll() {
        return new ArrayList<>(dates);
    }

    /** Takes back the date marked last. */
    public void removeAdd() {
        if (!dates.isEmpty()) {
            dates.remove(dates.size() - 1);
            view.refreshPages();
        }
    }

    boolean contains(DateData date) {
        return dates.contains(date);
    }

    void add(DateData date) {
        dates.remove(date);
        dates.add(date);
    }

    void remove(DateData date) {
        dates.remove(date);
    }
}
