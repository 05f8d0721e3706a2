// Stand-in for com.haibin.calendarview (not served here), under the name the app calls: one day of
// the calendar, with its scheme (the mark shown on it).
package l.m.a;

import java.util.Calendar;

public class b {
  /** Year. */
  public int a_4;
  /** Month, 1..12. */
  public int b;
  /** Day of the month. */
  public int c;
  /** The scheme: the mark shown on the day, or null. */
  public String g;

  /** The day's start in epoch milliseconds, local time. */
  public long b() {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(a_4, b - 1, c);
    return calendar.getTimeInMillis();
  }

  /** yyyyMMdd: days that give the same text are the same day. */
  @Override
  public String toString() {
    return String.format("%04d%02d%02d", a_4, b, c);
  }
}
