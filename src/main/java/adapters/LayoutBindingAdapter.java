package adapters;

import android.widget.TextView;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Date binding adapter: a date and time shown in the app's date-time format (R.string.date_time_format),
 * or the given placeholder text (such as R.string.date_time_format_empty) when there is none.
 */
public final class LayoutBindingAdapter {

    private LayoutBindingAdapter() {
    }

    public static void bindDate(TextView view, ZonedDateTime date, int emptyTextRes) {
        if (date == null) {
            view.setText(emptyTextRes);
        } else {
            String pattern = view.getResources().getString(R.string.date_time_format);
            view.setText(DateTimeFormatter.ofPattern(pattern).format(date));
        }
    }
}
