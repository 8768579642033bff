/*
 * A View subclass that adds nothing of its own; its three constructors only forward to View so it
 * can be created from code or inflated from XML.
 */
package evviRix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class EmptyView extends View {

    public EmptyView(final Context context) {
        super(context);
    }

    public EmptyView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

}
