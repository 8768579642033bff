/*
 * Declares an abstract data-binding base for a panel with a close image button and title and
 * description text views, bound to MD76_TimerSettingData, BrandResources and a
 * TimerSettingListViewModel. Getters read back only the timer setting and UI state fields,
 * returning null until the subclass setters store values.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.remote.timer.TimerSettingListViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;

/**
 * Abstract binding for the timer setting panel: a close button, a descriptionText and a titleText.
 * Subclasses implement all three setters.
 */
public abstract class TimerSettingBinding extends ViewDataBinding {

    /**
     * Static-block assignment keeps it from being a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public MD76_TimerSettingData mTimerSetting;

    public BrandResources mUiState;

    public final AppCompatImageButton closeButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TimerSettingBinding(
            final Object bindingComponent,
            final View root,
            final AppCompatImageButton closeButton,
            final AppCompatTextView titleText,
            final AppCompatTextView descriptionText
    ) {
        // Local field count 0 leaves no observer slots, so none of the three variables is observed
        // for change callbacks through this binding.
        super(
                bindingComponent,
                root,
                0
        );
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setUiState(final BrandResources uiState);

    public abstract void setTimerSetting(final MD76_TimerSettingData timerSetting);

    public abstract void setPresenter(final TimerSettingListViewModel presenter);

    public BrandResources getUiState() {
        return mUiState;
    }

    /**
     * Returns the field itself; no copy of the data object is made.
     */
    public MD76_TimerSettingData getTimerSetting() {
        return mTimerSetting;
    }
}
