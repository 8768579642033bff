/*
 * Declares the views and the two variables of the upper-limit selection layout. A concrete
 * subclass must implement the two abstract setters, and inflate creates the binding from the
 * layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.chargelimit.SelectUpperLimitViewModel;

public abstract class Mu7618SelectUpperLimitSettingFragmentBinding extends ViewDataBinding {

    public static final int UNSET;
    public BrandResources mTorsaRelData;
    public SelectUpperLimitViewModel mViewModel;
    public final AppCompatTextView mboundView6;
    public final MaterialButton mboundView5;
    public final ConstraintLayout mboundView4;
    public final View mboundView1;
    public final ListView listView;

    static {
        UNSET = 0;
    }

    /**
     * The subclass passes views in the order mboundView6, mboundView5, mboundView4, mboundView1,
     * then the list, which arrives as the parameter mboundView2 and is kept as listView.
     */
    public Mu7618SelectUpperLimitSettingFragmentBinding(final Object component, final View root,
            final AppCompatTextView mboundView6,
            final MaterialButton mboundView5, final ConstraintLayout mboundView4,
            final View mboundView1, final ListView mboundView2) {
        // The 0 given to ViewDataBinding is the local field count, so this binding reserves no
        // slots for observing LiveData or observable fields.
        super(component, root, 0);
        this.mboundView6 = mboundView6;
        this.mboundView5 = mboundView5;
        this.mboundView4 = mboundView4;
        this.mboundView1 = mboundView1;
        this.listView = mboundView2;
    }

    public abstract void setTorsaRelData(BrandResources mStatusState);

    public abstract void setViewModel(SelectUpperLimitViewModel mViewModel);

    /**
     * Returns the field directly; it is null until something assigns it.
     */
    public BrandResources getTorsaRelData() {
        return mTorsaRelData;
    }

    /** Inflates mu76_18_select_upper_limit_setting_fragment and binds it through the app's binding mapper. */
    public static Mu7618SelectUpperLimitSettingFragmentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and false for attaching, so the new root is
        // not attached to any container.
        return ViewDataBinding.<Mu7618SelectUpperLimitSettingFragmentBinding>inflateInternal(inflater, R.layout.mu76_18_select_upper_limit_setting_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public SelectUpperLimitViewModel getViewModel() {
        return mViewModel;
    }
}
