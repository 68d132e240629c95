/*
 * Stateless helpers that convert between date strings, Date, Calendar and epoch milliseconds, and
 * split an instant into year, month and day. Every Calendar and formatter is created per call in
 * the default locale and time zone. Months follow Calendar's zero-based numbering, so January is
 * 0. Parse failures print a stack trace and surface as null, -1 or zero fields, depending on the
 * method.
 */
package cn.jalvotia.app.hbmuying.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final int MODE_FIRST = 0;

    public static final int MODE_SECOND = 1;

    public static final int MODE_THIRD = 2;

    @NonNull
    public static SimpleDateFormat createFormat(@NonNull final String pattern) {
        // A new formatter per call keeps SimpleDateFormat instances from being shared between
        // callers.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static Calendar toCalendar(final Date date) {
        if (date != null) {
            final Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            return instance;
        }
        return null;
    }

    public static Calendar toCalendarFromMillis(final long timeMillis) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        return instance;

    }

    public static Calendar parseCalendar(final String dateStr, final String pattern) {
        final SimpleDateFormat format = createFormat(pattern);
        Date date = null;
        try {
            // parse reads from the start of the string and ignores text left over after a match; a
            // mismatch lands in the catch with date still null.
            date = format.parse(dateStr);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return toCalendar(date);
    }

    /**
     * Only year, month and day are set, so hour, minute, second and millisecond keep the current
     * time. The calendar is lenient, so month 12 or day 32 rolls into the following year or month.
     */
    public static Calendar createCalendar(final int year, final int month, final int day) {
        final Calendar instance = Calendar.getInstance();
        instance.set(year, month, day);
        return instance;
    }

    @NonNull
    public static Date toDate(final long millis) {
        return new Date(millis);
    }

    @NonNull
    public static Date calendarToDate(final Calendar calendar) {
        return calendar.getTime();
    }

    @NonNull
    public static Date getDate(final int year, final int month, final int day) {
        // Goes through createCalendarFromFields, so the time of day is the current one, as in
        // createCalendar.
        return calendarToDate(createCalendarFromFields(year, month, day));
    }

    @Nullable
    public static Date parseDate(@NonNull final String dateStr, @NonNull final String pattern) {
        final SimpleDateFormat format = createFormat(pattern);
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static long toMillis(@NonNull final Date date) {
        return date.getTime();
    }

    /**
     * Returns -1 when parsing fails, which is also the real instant one millisecond before the
     * epoch.
     */
    public static long parseMillis(@NonNull final String dateStr, @NonNull final String pattern) {
        final Date date = parseDate(dateStr, pattern);
        if (date != null) {
            return toMillis(date);
        }
        return -1;
    }

    public static long calendarToMillis(final Calendar calendar) {
        return calendar.getTimeInMillis();
    }

    public static long getMillis(final int year, final int month, final int day) {
        return calendarToMillis(createCalendarFromFields(year, month, day));
    }

    public static String formatDate(@NonNull final Date date, @NonNull final String pattern) {
        return createFormat(pattern).format(date);
    }

    public static String formatMillis(
            @NonNull final long timestamp, @NonNull final String pattern) {
        return formatDate(toDate(timestamp), pattern);
    }

    public static String formatNow(final String pattern) {
        return formatMillis(getNowMillis(), pattern);
    }

    /**
     * Fields are read in the default time zone, so the same millis can give a different day under
     * another zone setting.
     */
    public static int getYear(final long millis) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        return instance.get(Calendar.YEAR);
    }

    public static int getMonth(final long millis) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        return instance.get(Calendar.MONTH);
    }

    /**
     * A string that does not parse leaves calendar null, so the get call throws
     * NullPointerException.
     */
    public static int getMonth(final String dateStr, final String pattern) {
        final Calendar calendar = parseCalendar(dateStr, pattern);
        return calendar.get(Calendar.MONTH);
    }

    public static int getDayOfMonth(final long millis) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        return instance.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentYear() {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        return instance.get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        return instance.get(Calendar.MONTH);
    }

    public static int getCurrentDayOfMonth() {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        return instance.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * On a parse failure the array stays {0, 0, 0}. A string that parses to the fifth day of the
     * third month gives {year, 2, 5}.
     */
    public static int[] parseYearMonthDay(final String date, final SimpleDateFormat format) {
        final int ymd[] = new int[3];
        try {
            final Date d = format.parse(date);
            final Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTimeInMillis(d.getTime());
            ymd[0] = calendar.get(Calendar.YEAR);
            ymd[1] = calendar.get(Calendar.MONTH);
            ymd[2] = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return ymd;
    }

    /**
     * Like createCalendar, the returned Date carries the current time of day.
     */
    public static Date createDate(final int year, final int month, final int day) {
        final Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);
        return cal.getTime();
    }

    public static String formatDate(final int year, final int month, final int day, final String pattern) {
        return formatDate(createDate(year, month, day), pattern);
    }

    /**
     * Holds {year, zero-based month, day of month} in that order; every other getYearMonthDay
     * overload ends here.
     */
    @NonNull
    public static int[] getYearMonthDay(@NonNull final Calendar calendar) {
        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
        };
    }

    /**
     * A failed parse passes null on, and Calendar.setTime(null) in toCalendarFromDate throws
     * NullPointerException.
     */
    public static int[] getYearMonthDay(final String dateStr, final String pattern) {
        return getYearMonthDay(parseDate(dateStr, pattern));
    }

    public static int[] getYearMonthDay(final Date date) {
        return getYearMonthDay(toCalendarFromDate(date));
    }

    public static int[] getYearMonthDay(final long millis) {
        return getYearMonthDay(calendarOf(millis));
    }

    public static Calendar calendarOf(final long millis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static Calendar toCalendarFromDate(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Unlike parseCalendar, a failed parse does not give null: parseMillis returns -1, which
     * yields a Calendar one millisecond before the epoch.
     */
    public static Calendar parseToCalendar(final String dateStr, final String pattern) {
        return calendarOf(parseMillis(dateStr, pattern));
    }

    public static Calendar createCalendarFromFields(final int year, final int month, final int day) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    public static Calendar getNowCalendar() {
        return toCalendarFromMillis(System.currentTimeMillis());
    }

    /**
     * All three fields come from one Calendar and so from a single instant, unlike separate calls
     * to getCurrentYear, getCurrentMonth and getCurrentDayOfMonth.
     */
    public static int[] getNowYearMonthDay() {
        final int ymd[] = new int[3];
        final Calendar calendar = getNowCalendar();
        ymd[0] = calendar.get(Calendar.YEAR);
        ymd[1] = calendar.get(Calendar.MONTH);
        ymd[2] = calendar.get(Calendar.DAY_OF_MONTH);
        return ymd;
    }

    public static String formatNow2(final String pattern) {
        return formatMillis(System.currentTimeMillis(), pattern);
    }

    public static Date getNowDate() {
        return toDate(getNowMillis());
    }

    public static long getNowMillis() {
        return System.currentTimeMillis();
    }

}
