/*
 * Formats picker numbers with the pattern %02d, so 7 shows as 07 and 12 as 12; hourFormatter and
 * minuteFormatter are two shared instances.
 */
package app.picker2;

import android.widget.NumberPicker;

import app.ui.binding.FormatUtils;

public final class TwoDigitFormatter implements NumberPicker.Formatter {
    public static final TwoDigitFormatter hourFormatter = new TwoDigitFormatter(0);
    public static final TwoDigitFormatter minuteFormatter = new TwoDigitFormatter(1);

    public final int kind;

    public TwoDigitFormatter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final String format(final int n) {
        // The kind only chooses which dialog's companion is touched; both branches pass the same
        // pattern and argument to FormatUtils.formatAndLog.
        switch (kind) {
            case 0: {
                final DateTimePickerDialog.Companion companion = DateTimePickerDialog.Companion;
                return FormatUtils.formatAndLog(new Object[]{n}, 1, "%02d", "format(format, *args)");
            }
            default: {
                final TimePickerDialogFragment.DialogFactory factory = TimePickerDialogFragment.FACTORY;
                return FormatUtils.formatAndLog(new Object[]{n}, 1, "%02d", "format(format, *args)");
            }
        }
    }
}
