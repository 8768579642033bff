package binding;

import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of dialog_number_picker as NumberPickerFragment builds them: the root (primary), which
 * the dialog shows, and the number picker found by its id (secondary).
 */
public final class PickerBinding {
    public final ConstraintLayout primary;
    public final NumberPicker secondary;

    public PickerBinding(ConstraintLayout primary, NumberPicker secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
