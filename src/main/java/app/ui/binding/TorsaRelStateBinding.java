/*
 * Declares the data-binding base for a small item layout: it holds the root ConstraintLayout, an
 * icon view and a plain view, along with the starred flag, update date and brand resources.
 * Subclasses set these through the abstract setters, and callers read them back through the
 * getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

public abstract class TorsaRelStateBinding extends ViewDataBinding {

    public static final int UNSET;
    public boolean mIsStarred;
    public String mUpdateDate;
    public BrandResources mTorsaRelData;
    public final AppCompatImageView iconView;
    public final View mboundView3;
    public final ConstraintLayout mboundView0;

    static {
        UNSET = 0;
    }

    public TorsaRelStateBinding(final Object component, final View root,
            final AppCompatImageView iconView, final View mboundView3,
            final ConstraintLayout mboundView0) {
        // The 0 means no observable slots, so this binding registers no LiveData or observable
        // fields.
        super(component, root, 0);
        this.iconView = iconView;
        this.mboundView3 = mboundView3;
        this.mboundView0 = mboundView0;
    }

    public abstract void setTorsaRelData(BrandResources mStatusState);

    public abstract void setUpdateDate(String mUpdateDate);

    public abstract void setIsStarred(boolean starred);

    /**
     * The getters return the stored fields directly, and those fields stay null or false until a
     * setter assigns them.
     */
    public BrandResources getTorsaRelData() {
        return mTorsaRelData;
    }

    public String getUpdateDate() {
        return mUpdateDate;
    }

    public boolean getIsStarred() {
        return mIsStarred;
    }

    /** Inflates mu76_04_chargereserve_18_phv_select_week_item and binds it through the app's binding mapper. */
    public static TorsaRelStateBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToParent set to false, so the caller must add the
        // returned root to a view group itself.
        return ViewDataBinding.<TorsaRelStateBinding>inflateInternal(inflater, R.layout.mu76_04_chargereserve_18_phv_select_week_item, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
