package appframe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * Today moved by dayOffset days, as "yyyy-MM-dd" (the clinic_date format).
     */
    public static String getCurrentDate(int dayOffset) {
        return TimeUtils.dateToStr(TimeUtils.addDay(dayOffset));
    }

    public static String getCurrentDate() {
        return getCurrentDate(0);
    }

    /**
     * Weekday of a "yyyy-MM-dd" date, e.g. "周一"; "" when the date can't be parsed.
     */
    public static String getWeek(String date) {
        try {
            return TimeUtils.getWeekDay(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return "";
        }
    }
}
