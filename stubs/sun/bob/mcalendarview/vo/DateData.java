package sun.bob.mcalendarview.vo;

/** Stand-in for mCalendarView's DateData (small working replacement): one day, the month counted from 1. */
public class DateData {
    private final int year;
    private final int month;
    private final int day;

    public DateData(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateData && ((DateData) o).year == year
                && ((DateData) o).month == month && ((DateData) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }
}
