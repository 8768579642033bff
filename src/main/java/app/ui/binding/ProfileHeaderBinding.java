/*
 * Declares a binding over seven views, four text views and three image views, plus two optional
 * models: a BrandResources held in mCar and an AirConditionerViewModel held in mPushSettings. The
 * constructor stores each view once; concrete subclasses implement both setters, and the getters
 * simply return the fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import airconditioner.AirConditionerViewModel;

@SuppressWarnings("unused")
public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView mIconOne;
    @NonNull
    public final AppCompatTextView mSubtitleText;
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final AppCompatImageView mIconTwo;
    @NonNull
    public final AppCompatImageView mIconThree;
    @NonNull
    public final AppCompatTextView mValueText;
    @Nullable
    public AirConditionerViewModel mPushSettings;
    @NonNull
    public final AppCompatTextView mStatusText;
    @Nullable
    public BrandResources mCar;

    public ProfileHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull AppCompatImageView iconOne, @NonNull AppCompatTextView titleText,
                                @NonNull AppCompatImageView iconTwo, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText, @NonNull AppCompatImageView iconThree,
                                @NonNull AppCompatTextView statusText) {
        // The library tracks one observable field for this binding, as given by the last argument.
        super(bindingComponent, root, 1);
        this.mIconOne = iconOne;
        this.mTitleText = titleText;
        this.mIconTwo = iconTwo;
        this.mSubtitleText = subtitleText;
        this.mValueText = valueText;
        this.mIconThree = iconThree;
        this.mStatusText = statusText;
    }

    /**
     * The setters store the models in mCar and mPushSettings, which stay null until first set.
     */
    public abstract void setCar(@Nullable BrandResources model);

    public abstract void setPushSettings(@Nullable AirConditionerViewModel model);

    /**
     * Returns the public field directly, so a value assigned from outside the setter shows up here
     * too.
     */
    public BrandResources getCar() {
        return mCar;
    }

    /**
     * Same as getCar: no copy or check, just the current field.
     */
    public AirConditionerViewModel getPushSettings() {
        return mPushSettings;
    }
}
