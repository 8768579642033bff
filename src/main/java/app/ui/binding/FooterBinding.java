/*
 * Abstract data-binding base that holds one footer ConstraintLayout and declares setters for
 * footer data and a handler, with the handler exposed through a public field and getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.ui.registermycar.RegisterCarAddPanel;

public abstract class FooterBinding extends ViewDataBinding {
        public static final int DEFAULT_TAG = 0;

        public final androidx.constraintlayout.widget.ConstraintLayout mFooter;
        public RegisterCarAddPanel mFooterHandler;

        public FooterBinding(Object bindingComponent, View root, ConstraintLayout footer) {
            // The 0 reserves no observable-field slots, so this base registers no LiveData or
            // observable listeners of its own.
            super(bindingComponent, root, 0);
            mFooter = footer;
        }

        public abstract void setFooterData(BrandLiveDataHolder footerData);

        public abstract void setFooterHandler(RegisterCarAddPanel footerHandler);

    public RegisterCarAddPanel getFooterHandler() {
        return mFooterHandler;
    }
}
