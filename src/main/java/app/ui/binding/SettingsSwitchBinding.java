/*
 * Declares the views of a settings screen for data binding: eighteen AppCompatTextView labels, the
 * SwitchCompat toggles, a plain divider View, a MaterialButton and the enclosing ScrollView, all
 * final and fixed at construction. A concrete subclass receives them through the constructor and
 * implements the two abstract setters. Its settings state and vehicle are kept in the public
 * fields that the getters return. No code in this class reads or writes the switches or the
 * button.
 */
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
 * section labels, plus a buttonDivider and an action button.
 */
public abstract class SettingsSwitchBinding extends ViewDataBinding {
    /**
     * Constant 0 assigned in the static initializer; nothing in this class reads it.
     */
    public static final int DEFAULT_FLAGS;
    /**
     * The state and the mVehicle are held here for the subclass's bind pass and are set only
     * through the abstract setters.
     */
    public DorvaVanStatusViewModel mSettingsState;
    public BrandResources mVehicle;
    public final AppCompatTextView thirdLabel;
    public final SwitchCompat firstSwitch;
    public final AppCompatTextView fifthLabel;
    public final SwitchCompat thirdSwitch;
    public final AppCompatTextView fourthLabel;
    public final SwitchCompat secondSwitch;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView sixteenthLabel;
    public final SwitchCompat eleventhSwitch;
    public final View buttonDivider;
    /**
     * The only MaterialButton in the set; this class attaches no listener to it.
     */
    public final MaterialButton saveButton;
    public final AppCompatTextView tenthLabel;
    public final AppCompatTextView eleventhLabel;
    public final SwitchCompat seventhSwitch;
    public final AppCompatTextView seventhLabel;
    public final SwitchCompat fourthSwitch;
    public final AppCompatTextView ninthLabel;
    public final SwitchCompat sixthSwitch;
    public final AppCompatTextView twelfthLabel;
    public final SwitchCompat eighthSwitch;
    public final AppCompatTextView eighthLabel;
    public final SwitchCompat fifthSwitch;
    public final AppCompatTextView sixthLabel;
    public final AppCompatTextView fifteenthLabel;
    public final SwitchCompat tenthSwitch;
    public final AppCompatTextView seventeenthLabel;
    public final SwitchCompat twelfthSwitch;
    public final AppCompatTextView firstLabel;
    public final ScrollView scrollContainer;
    public final AppCompatTextView fourteenthLabel;
    public final SwitchCompat ninthSwitch;
    public final AppCompatTextView eighteenthLabel;
    public final SwitchCompat thirteenthSwitch;
    public final AppCompatTextView thirteenthLabel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Abstract with no default body, so how mSettingsState gets its value depends on the subclass.
     */
    public abstract void setSettingsState(DorvaVanStatusViewModel dorvaVanStatusViewModel);

    public abstract void setVehicle(BrandResources brandResources);

    /**
     * Parameters come in layout order rather than numeric order, and each is stored in the field
     * of the same name; because most share the types AppCompatTextView or SwitchCompat, a caller
     * that swaps two arguments still compiles but wires the wrong view.
     */
    public SettingsSwitchBinding(Object obj, View view, AppCompatTextView thirdLabel, SwitchCompat firstSwitch,
            AppCompatTextView fifthLabel, SwitchCompat thirdSwitch, AppCompatTextView fourthLabel,
            SwitchCompat secondSwitch, AppCompatTextView secondLabel, AppCompatTextView sixteenthLabel,
            SwitchCompat eleventhSwitch, View buttonDivider, MaterialButton saveButton, AppCompatTextView tenthLabel,
            AppCompatTextView eleventhLabel, SwitchCompat seventhSwitch, AppCompatTextView seventhLabel,
            SwitchCompat fourthSwitch, AppCompatTextView ninthLabel, SwitchCompat sixthSwitch,
            AppCompatTextView twelfthLabel, SwitchCompat eighthSwitch, AppCompatTextView eighthLabel,
            SwitchCompat fifthSwitch, AppCompatTextView sixthLabel, AppCompatTextView fifteenthLabel,
            SwitchCompat tenthSwitch, AppCompatTextView seventeenthLabel, SwitchCompat twelfthSwitch,
            AppCompatTextView firstLabel, ScrollView scrollContainer, AppCompatTextView fourteenthLabel,
            SwitchCompat ninthSwitch, AppCompatTextView eighteenthLabel, SwitchCompat thirteenthSwitch,
            AppCompatTextView thirteenthLabel) {
        // Reserves fifteen local observable-field slots for change tracking by the subclass's
        // binding code.
        super(obj, view, 15);
        this.thirdLabel = thirdLabel;
        this.firstSwitch = firstSwitch;
        this.fifthLabel = fifthLabel;
        this.thirdSwitch = thirdSwitch;
        this.fourthLabel = fourthLabel;
        this.secondSwitch = secondSwitch;
        this.secondLabel = secondLabel;
        this.sixteenthLabel = sixteenthLabel;
        this.eleventhSwitch = eleventhSwitch;
        this.buttonDivider = buttonDivider;
        this.saveButton = saveButton;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.seventhSwitch = seventhSwitch;
        this.seventhLabel = seventhLabel;
        this.fourthSwitch = fourthSwitch;
        this.ninthLabel = ninthLabel;
        this.sixthSwitch = sixthSwitch;
        this.twelfthLabel = twelfthLabel;
        this.eighthSwitch = eighthSwitch;
        this.eighthLabel = eighthLabel;
        this.fifthSwitch = fifthSwitch;
        this.sixthLabel = sixthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.tenthSwitch = tenthSwitch;
        this.seventeenthLabel = seventeenthLabel;
        this.twelfthSwitch = twelfthSwitch;
        this.firstLabel = firstLabel;
        this.scrollContainer = scrollContainer;
        this.fourteenthLabel = fourteenthLabel;
        this.ninthSwitch = ninthSwitch;
        this.eighteenthLabel = eighteenthLabel;
        this.thirteenthSwitch = thirteenthSwitch;
        this.thirteenthLabel = thirteenthLabel;
    }

    /**
     * Returns the field as currently stored, which is null until something assigns it.
     */
    public DorvaVanStatusViewModel getSettingsState() {
        return mSettingsState;
    }

    /**
     * Same for the vehicle resources.
     */
    public BrandResources getVehicle() {
        return mVehicle;
    }
}
