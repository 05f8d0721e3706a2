// Stand-in for com.haibin.calendarview (not served here): one day of the calendar, with its
// scheme (the mark shown on it).
package com.haibin.calendarview;

public class Calendar {
  public int year;
  /** 1..12. */
  public int month;
  /** The day of the month. */
  public int day;
  /** The mark shown on the day, or null. */
  public String scheme;

  /** The day's start in epoch milliseconds, local time. */
  public long getTimeInMillis() {
    java.util.Calendar calendar = java.util.Calendar.getInstance();
    calendar.clear();
    calendar.set(year, month - 1, day);
    return calendar.getTimeInMillis();
  }

  /** yyyyMMdd: days that give the same text are the same day. */
  @Override
  public String toString() {
    return String.format("%04d%02d%02d", year, month, day);
  }
}
