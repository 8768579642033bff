/*
 * Gives callers a typed handle on an inflated remote confirm panel: one title TextView plus a
 * BrandLiveDataHolder and a TorveTiaViewModel variable whose setters the concrete subclass
 * provides. The getters return the mTitleData and mTitleHandler fields as they stand, so their
 * values depend on what the subclass stores there.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.torvetia.TorveTiaViewModel;

public abstract class Mu000171RemoteConfirmPanelFragmentBinding extends ViewDataBinding {
        public static final int DEFAULT_TAG = 0;

        public final TextView mTitle;
        public BrandLiveDataHolder mTitleData;
        public TorveTiaViewModel mTitleHandler;

        public Mu000171RemoteConfirmPanelFragmentBinding(Object bindingComponent, View root, TextView title) {
            // 3 reserves three observable field slots for the subclass's
            // updateLiveDataRegistration calls.
            super(bindingComponent, root, 3);
            mTitle = title;
        }

        public abstract void setTitleData(BrandLiveDataHolder titleData);

        public abstract void setTitleHandler(TorveTiaViewModel titleHandler);

    /** Inflates mu00_01_71_remote_confirm_panel_fragment into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static Mu000171RemoteConfirmPanelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<Mu000171RemoteConfirmPanelFragmentBinding>inflateInternal(inflater, R.layout.mu00_01_71_remote_confirm_panel_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until a subclass setter has stored a value.
     */
    public BrandLiveDataHolder getTitleData() {
        return mTitleData;
    }

    public TorveTiaViewModel getTitleHandler() {
        return mTitleHandler;
    }
}
