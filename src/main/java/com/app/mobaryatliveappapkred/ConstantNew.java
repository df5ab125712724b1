/*
 * Shared helpers for dates, times and images. A day offset from now is written as an English
 * weekday plus ISO date, and that text can be cut back to the bare date. UTC timestamps are shown
 * in the device's zone, and image URLs are handed to Glide. Each call makes its own
 * SimpleDateFormat, so no formatter object is shared.
 */
package com.app.mobaryatliveappapkred;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ConstantNew {

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Calendar rolls the offset over month and year ends, so -1 gives yesterday even on the first
     * day of a month.
     */
    public static String getDateCurrent(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        return new SimpleDateFormat("EEEE yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * Reverses getDateCurrent's text by dropping the weekday; input not in that weekday-plus-date
     * form is returned as it came.
     */
    public static String toCardDateFormat(String date) {
        try {
            Date parsed = new SimpleDateFormat("EEEE yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    public static String getTimeZone(String utcDate) {
        return toLocal(utcDate, "HH:mm");
    }

    public static String getTimeZoneFull(String utcDate) {
        return toLocal(utcDate, "EEE dd MMM yyyy HH:mm");
    }

    /**
     * Null gives an empty string and an unparseable stamp comes back unchanged; with a UTC+2
     * default zone, a stamp ending 18:30:00Z gives 20:30 under HH:mm.
     */
    private static String toLocal(String utcDate, String pattern) {
        if (utcDate == null) {
            return "";
        }
        try {
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat localFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            localFormat.setTimeZone(TimeZone.getDefault());
            return localFormat.format(utcFormat.parse(utcDate));
        } catch (ParseException e) {
            return utcDate;
        }
    }

    public static void loadImage(Activity activity, String url, ImageView imageView) {
        Glide.with(activity).load(url).into(imageView);
    }
}
