package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.dorvavan.DorvaVanStatusViewModel;

/**
 * Abstract binding for a scrolling settings screen. It has thirteen labelled switches under four
 * section labels, plus a divider and an action button.
 */
public abstract class SettingsSwitchBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * The state and the vehicle are held here for the subclass's bind pass and are set only
     * through the abstract setters.
     */
    public DorvaVanStatusViewModel settingsState;
    public BrandResources vehicle;
    public final AppCompatTextView firstToggleText;
    public final SwitchCompat firstToggle;
    public final AppCompatTextView secondToggleText;
    public final SwitchCompat secondToggle;
    public final AppCompatTextView thirdToggleText;
    public final SwitchCompat thirdToggle;
    public final AppCompatTextView firstLabelText;
    public final AppCompatTextView fourthToggleText;
    public final SwitchCompat fourthToggle;
    public final View divider;
    public final MaterialButton actionButton;
    public final AppCompatTextView secondLabelText;
    public final AppCompatTextView fifthToggleText;
    public final SwitchCompat fifthToggle;
    public final AppCompatTextView sixthToggleText;
    public final SwitchCompat sixthToggle;
    public final AppCompatTextView seventhToggleText;
    public final SwitchCompat seventhToggle;
    public final AppCompatTextView eighthToggleText;
    public final SwitchCompat eighthToggle;
    public final AppCompatTextView ninthToggleText;
    public final SwitchCompat ninthToggle;
    public final AppCompatTextView thirdLabelText;
    public final AppCompatTextView tenthToggleText;
    public final SwitchCompat tenthToggle;
    public final AppCompatTextView eleventhToggleText;
    public final SwitchCompat eleventhToggle;
    public final AppCompatTextView fourthLabelText;
    public final ScrollView scrollView;
    public final AppCompatTextView twelfthToggleText;
    public final SwitchCompat twelfthToggle;
    public final AppCompatTextView thirteenthToggleText;
    public final SwitchCompat thirteenthToggle;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setSettingsState(DorvaVanStatusViewModel dorvaVanStatusViewModel);

    public abstract void setVehicle(BrandResources brandResources);

    /**
     * There are 35 view arguments, assigned purely by position. Neighbours of the same type, such
     * as a toggle's text and a section label, or one switch and the next, compile just as well
     * when swapped. Each text must stay directly before its SwitchCompat, and the order must match
     * the call that builds this binding.
     */
    public SettingsSwitchBinding(Object obj, View view, AppCompatTextView firstToggleText, SwitchCompat firstToggle,
            AppCompatTextView secondToggleText, SwitchCompat secondToggle, AppCompatTextView thirdToggleText,
            SwitchCompat thirdToggle, AppCompatTextView firstLabelText, AppCompatTextView fourthToggleText,
            SwitchCompat fourthToggle, View divider, MaterialButton actionButton, AppCompatTextView secondLabelText,
            AppCompatTextView fifthToggleText, SwitchCompat fifthToggle, AppCompatTextView sixthToggleText,
            SwitchCompat sixthToggle, AppCompatTextView seventhToggleText, SwitchCompat seventhToggle,
            AppCompatTextView eighthToggleText, SwitchCompat eighthToggle, AppCompatTextView ninthToggleText,
            SwitchCompat ninthToggle, AppCompatTextView thirdLabelText, AppCompatTextView tenthToggleText,
            SwitchCompat tenthToggle, AppCompatTextView eleventhToggleText, SwitchCompat eleventhToggle,
            AppCompatTextView fourthLabelText, ScrollView scrollView, AppCompatTextView twelfthToggleText,
            SwitchCompat twelfthToggle, AppCompatTextView thirteenthToggleText, SwitchCompat thirteenthToggle,
            AppCompatTextView titleText) {
        // Reserves 15 observable-field slots for the subclass's registrations.
        super(obj, view, 15);
        this.firstToggleText = firstToggleText;
        this.firstToggle = firstToggle;
        this.secondToggleText = secondToggleText;
        this.secondToggle = secondToggle;
        this.thirdToggleText = thirdToggleText;
        this.thirdToggle = thirdToggle;
        this.firstLabelText = firstLabelText;
        this.fourthToggleText = fourthToggleText;
        this.fourthToggle = fourthToggle;
        this.divider = divider;
        this.actionButton = actionButton;
        this.secondLabelText = secondLabelText;
        this.fifthToggleText = fifthToggleText;
        this.fifthToggle = fifthToggle;
        this.sixthToggleText = sixthToggleText;
        this.sixthToggle = sixthToggle;
        this.seventhToggleText = seventhToggleText;
        this.seventhToggle = seventhToggle;
        this.eighthToggleText = eighthToggleText;
        this.eighthToggle = eighthToggle;
        this.ninthToggleText = ninthToggleText;
        this.ninthToggle = ninthToggle;
        this.thirdLabelText = thirdLabelText;
        this.tenthToggleText = tenthToggleText;
        this.tenthToggle = tenthToggle;
        this.eleventhToggleText = eleventhToggleText;
        this.eleventhToggle = eleventhToggle;
        this.fourthLabelText = fourthLabelText;
        this.scrollView = scrollView;
        this.twelfthToggleText = twelfthToggleText;
        this.twelfthToggle = twelfthToggle;
        this.thirteenthToggleText = thirteenthToggleText;
        this.thirteenthToggle = thirteenthToggle;
        this.titleText = titleText;
    }
}
