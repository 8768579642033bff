/*
 * Stores a view's accessibility-heading flag as a Boolean tag property, reading and writing it
 * through ViewSupport.Api28Calls and counting it as changed only when booleanEquals finds the old
 * and new values unequal.
 */
package app.animation2;

import android.view.View;

import jp.co.ralmetro.hmi.R;

public final class AccessibilityHeadingTagProperty extends ViewSupport.TagProperty {
    public AccessibilityHeadingTagProperty() {
        // Binds the property to the tag_accessibility_heading view id with Boolean values; the two
        // trailing ints go to TagProperty as given.
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override
    public final boolean areValuesDifferent(Object oldValue, Object newValue) {
        return !booleanEquals((Boolean) oldValue, (Boolean) newValue);
    }

    @Override
    public final void setAccessibilityHeading(View view, Object value) {
        ViewSupport.Api28Calls.setAccessibilityHeading(view, (Boolean) value);
    }

    @Override
    public final Object getAccessibilityHeading(View view) {
        return ViewSupport.Api28Calls.isAccessibilityHeading(view);
    }
}
