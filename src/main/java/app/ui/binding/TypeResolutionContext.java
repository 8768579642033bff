package app.ui.binding;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds five values as Object so two unrelated constructors can share the same fields.
 * Only the view-binding constructor (dialog_date_time_picker) is kept: the other constructor and
 * its two getters took kotlin-reflect types that are not in the build, and no app code called them.
 */
public final class TypeResolutionContext {
    public final Object annotationTypeQualifierResolver;
    public final Object components;
    public final Object delegate;
    public final Object delegateForDefaultTypeQualifiers;
    public final Object typeParameterResolver;

    /**
     * Reuses the same slots for views: layout, day, hour and minute pickers, separator.
     */
    public TypeResolutionContext(ConstraintLayout layout, NumberPicker firstPicker, NumberPicker secondPicker, NumberPicker thirdPicker, TextView textView) {
        this.components = layout;
        this.typeParameterResolver = firstPicker;
        this.delegateForDefaultTypeQualifiers = secondPicker;
        this.delegate = thirdPicker;
        this.annotationTypeQualifierResolver = textView;
    }
}
