/*
 * Declares a binding over a layout with a save button, text views, a divider, an icon, a
 * RecyclerView and one nested AccountDetailBinding, plus four optional models. The constructor
 * stores each view once; concrete subclasses implement the four setters. Three models are public
 * fields with plain getters, while mDataState is protected, so code outside the package and
 * subclasses reads it only through getDataState. The static inflate method creates a detached
 * instance from the layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.aircon.AirConditionerReservationViewModel;
import airconditioner2.AirConditionerDescriptionModel;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

@SuppressWarnings("unused")
public abstract class ServiceListBinding extends ViewDataBinding {

    /**
     * Assigned in the static block instead of inline, so it is not a compile-time constant and is
     * read at run time rather than copied into callers.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final MaterialButton mSaveButton;
    @Nullable
    public BrandResources mViewModel;
    @NonNull
    public final AppCompatImageView mIconImage;
    @NonNull
    public final AppCompatTextView mFooterText;
    @NonNull
    public final View mDividerView;
    @Nullable
    public AirConditionerDescriptionModel mDataModel;
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final AccountDetailBinding mListItem;
    @Nullable
    public AirConditionerReservationViewModel mCarInfo;
    @NonNull
    public final AppCompatTextView mDescriptionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ServiceListBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull MaterialButton saveButton, @NonNull AppCompatTextView titleText,
                              @NonNull AppCompatTextView descriptionText, @NonNull View dividerView, @NonNull AccountDetailBinding listItem, @NonNull AppCompatImageView iconImage,
                              @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView footerText) {
        // The library tracks four observable fields for this binding.
        super(bindingComponent, root, 4);
        this.mRecyclerView = recyclerView;
        this.mSaveButton = saveButton;
        this.mIconImage = iconImage;
        this.mDividerView = dividerView;
        this.mTitleText = titleText;
        this.mFooterText = footerText;
        // The nested binding is kept as a field so its own views and variables stay reachable from
        // this one.
        this.mListItem = listItem;
        this.mDescriptionText = descriptionText;
    }

    public abstract void setViewModel(@Nullable BrandResources dataModel);

    public abstract void setDataState(@Nullable AirConditionerSettingViewModel dataModel);

    public abstract void setDataModel(@Nullable AirConditionerDescriptionModel dataModel);

    public abstract void setCarInfo(@Nullable AirConditionerReservationViewModel dataModel);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public AirConditionerDescriptionModel getDataModel() {
        return mDataModel;
    }

    public AirConditionerReservationViewModel getCarInfo() {
        return mCarInfo;
    }

    /** The setting model the screen hands over (the layout binds nothing of it). */
    @Nullable
    protected AirConditionerSettingViewModel mDataState;

    /**
     * Returns the protected field, null until a subclass or code in this package assigns it.
     */
    public AirConditionerSettingViewModel getDataState() {
        return mDataState;
    }

    /** Inflates mu75_06_remote_air_conditioner_reserve_fragment and binds it through the app's binding mapper. */
    public static ServiceListBinding inflate(LayoutInflater inflater) {
        // A null parent and false for attaching leave the root unattached; the caller adds it to a
        // container.
        return ViewDataBinding.<ServiceListBinding>inflateInternal(inflater, R.layout.mu75_06_remote_air_conditioner_reserve_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
