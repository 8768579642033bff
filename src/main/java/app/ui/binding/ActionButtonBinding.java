/*
 * Holds the views of one data-bound layout as final references and declares the abstract setters
 * that a concrete subclass implements to push its variables into them. Callers get an instance
 * through inflate, which inflates the layout and lets the data binding mapper pick the concrete
 * subclass. The public variable fields and the getters then expose whatever has been stored there.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.zaltenor.ZalteNorData;
import app.zaltenor.ZalteNorViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {
        public static final int DEFAULT_TAG = 0;

        public final com.google.android.material.button.MaterialButton mPrimaryButton;
        public final androidx.appcompat.widget.AppCompatImageView mIcon;
        public final android.widget.TextView mTitle;
        public final android.widget.TextView mSubtitle;
        public final com.google.android.material.button.MaterialButton mSecondaryButton;
        public final android.widget.FrameLayout mProgressHolder;
        public final ProgressBar mProgress;
        public final androidx.appcompat.widget.AppCompatImageView mBadge;
        /**
         * These variable fields are public and not final, so setters outside this class can store
         * values in them; each one stays null until something assigns it.
         */
        public ZalteNorData mButtonState;
        public ZalteNorViewModel mButtonHandler;
        public BrandResources mStatusModel;

        public ActionButtonBinding(Object bindingComponent, View root, MaterialButton primaryButton, AppCompatImageView icon,
                TextView title, TextView subtitle, MaterialButton secondaryButton, FrameLayout progressHolder,
                ProgressBar progress, AppCompatImageView badge) {
            // The 1 tells ViewDataBinding how many observable-field slots to reserve for listener
            // registration.
            super(bindingComponent, root, 1);
            mPrimaryButton = primaryButton;
            mIcon = icon;
            mTitle = title;
            mSubtitle = subtitle;
            mSecondaryButton = secondaryButton;
            mProgressHolder = progressHolder;
            mProgress = progress;
            mBadge = badge;
        }

        public abstract void setButtonData(ZalteNorViewModel buttonData);

        public abstract void setButtonState(ZalteNorData buttonState);

        public abstract void setStatus(BrandResources statusModel);

        public abstract void setViewData(BrandLiveDataHolder viewData);

    /** Inflates mu00_08_my_garage_fragment_other_list into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, or null when
        // none is set; with attachToRoot false, root only supplies layout parameters and the
        // inflated view is not added to it.
        return ViewDataBinding.<ActionButtonBinding>inflateInternal(inflater, R.layout.mu00_08_my_garage_fragment_other_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns mButtonHandler as it currently stands, which is null if nothing has assigned it.
     */
    public ZalteNorViewModel getButtonData() {
        return mButtonHandler;
    }

    public ZalteNorData getButtonState() {
        return mButtonState;
    }
}
