package appframe.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Now moved by the given number of days (negative for the past).
     */
    public static Date addDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * "yyyy-MM-dd", e.g. "2024-03-14".
     */
    public static String dateToStr(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 for January.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String getCurrentDate() {
        return dateToStr(new Date());
    }

    /**
     * Full years since the birthday, e.g. "27岁"; "" when the birthday can't be read.
     */
    public static String getAgeString(String birthday) {
        Calendar birth = toCalendar(birthday);
        if (birth == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Not yet had this year's birthday.
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH)
                < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age + "岁";
    }

    /**
     * "2017年7月18日" or "2017-7-18" gives "2017年"; "" when unreadable.
     */
    public static String getDateOfYear(String date) {
        Calendar calendar = toCalendar(date);
        return calendar == null ? "" : calendar.get(Calendar.YEAR) + "年";
    }

    /**
     * "2017年7月18日" or "2017-7-18" gives "7月18日"; "" when unreadable.
     */
    public static String getDateOfMD(String date) {
        Calendar calendar = toCalendar(date);
        return calendar == null ? "" : (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }

    /**
     * The date part as "yyyy-MM-dd", e.g. "2015-6-2 10:20" gives "2015-06-02"; "" when unreadable.
     */
    public static String getDate(String date) {
        Calendar calendar = toCalendar(date);
        return calendar == null ? "" : dateToStr(calendar.getTime());
    }

    /**
     * "周一" ... "周日".
     */
    public static String getWeekDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Reads the first three digit groups as year, month and day.
     */
    private static Calendar toCalendar(String date) {
        if (date == null) {
            return null;
        }
        String[] parts = date.trim().split("[^0-9]+");
        if (parts.length < 3 || parts[0].isEmpty()) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        return calendar;
    }
}
