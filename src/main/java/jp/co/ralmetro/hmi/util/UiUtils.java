/*
 * Static pass-throughs to Android APIs: theme-aware color lookup, HTML parsing with the given
 * flags, the primary locale of a configuration, and reading or setting a TimePicker's hour and
 * minute.
 */
package jp.co.ralmetro.hmi.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.text.Spanned;
import android.widget.TimePicker;

import java.util.Locale;

public class UiUtils {
    public static int getColor2(Context context, int id) {
        return context.getResources().getColor(id, context.getTheme());
    }

    public static int getHour(TimePicker timePicker) {
        return timePicker.getHour();
    }

    public static Spanned fromHtmlText(String text, int mode) {
        return Html.fromHtml(text, mode);
    }

    public static Locale getPrimaryLocale(Configuration configuration) {
        // get(0) is the first locale in the user's preference order.
        return configuration.getLocales().get(0);
    }

    public static void setHour(TimePicker timePicker, int hourOfDay) {
        timePicker.setHour(hourOfDay);
    }

    public static int getMinute(TimePicker timePicker) {
        return timePicker.getMinute();
    }

    public static void setMinute(TimePicker timePicker, int minute) {
        timePicker.setMinute(minute);
    }
}
