package sun.bob.mcalendarview;

/**
 * Stand-in for mCalendarView's CellConfig (small working replacement; the library is not served
 * here): the state ExpCalendarView's expand and shrink read, shared by every calendar.
 */
public class CellConfig {
    /** The page showing this month (month view) or this week (week view). */
    public static final int middlePosition = 500;
    /** The page that expand and shrink turn to, counted like middlePosition. */
    public static int Month2WeekPos = middlePosition;
    /** Whether the calendar shows months (true) or single weeks (false). */
    public static boolean ifMonth = true;

    private CellConfig() {
    }
}
