/*
 * Animates one alpha value across all children of a ViewGroup, keeping the last value set in a
 * view tag so that reads return it even though the group has no such field.
 */
package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import jp.co.ralmetro.hmi.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Object get(Object o) {
        ViewGroup viewGroup = (ViewGroup) o;
        // A group never set through this property reads as fully opaque.
        Float valueOf = Float.valueOf(1.0f);
        Float tag = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (tag != null) {
            return tag;
        }
        return valueOf;
    }

    @Override
    public final void set(Object o, Object o1) {
        ViewGroup viewGroup = (ViewGroup) o;
        float floatValue = (Float) o1;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only the children present now are updated; children added later keep their own alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
