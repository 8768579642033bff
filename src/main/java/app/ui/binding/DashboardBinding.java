/*
 * Holds typed references to every view of a scrolling settings layout for Android data binding:
 * ten dividers, seventeen SwitchCompat widgets, eight nested TextImageBinding toggles,
 * twenty-three ConstraintLayout rows, thirty-seven numbered labels, a title, an action button and
 * top and bottom containers. The constructor takes all of them as positional arguments and stores
 * each in a final field, and it tells the base class to track 41 observable local fields. Two
 * abstract setters leave binding of the playlist item and view model to a subclass, and the two
 * getters read those fields back. inflate creates an instance from the layout through the data
 * binding library.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.notification.NotificationSettingViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
  /**
   * VARIANT_ID is a blank final assigned in a static block, so it is not a compile-time constant.
   * Code that reads it loads the value at run time, and the first read initializes this class. The
   * value is always 0.
   */
  public static final int VARIANT_ID;

  static {
    VARIANT_ID = 0;
  }

  /**
   * Each divider is a plain View reference. Like every view field here, it is final, set once in
   * the constructor and never null-checked, so a null argument stays null for the life of the
   * binding.
   */
  public final View eighthDivider;

  public final View fifthDivider;

  public final View firstDivider;

  public final View fourthDivider;

  public final View ninthDivider;

  public final View secondDivider;

  public final View seventhDivider;

  public final View sixthDivider;

  public final View tenthDivider;

  public final View thirdDivider;

  /**
   * topLayout, bottomLayout and titleText are the first three views the constructor takes after
   * the root, ahead of every numbered row, toggle and switch.
   */
  public final AppCompatTextView titleText;

  public final ConstraintLayout topLayout;

  public final AppCompatTextView thirdLabel;

  public final ConstraintLayout bottomLayout;

  /**
   * Row numbers do not follow constructor position. firstRow is the seventh view argument, while
   * secondRow is the thirteenth, right before thirdRow.
   */
  public final ConstraintLayout firstRow;

  public final ConstraintLayout fourthRow;

  public final AppCompatTextView firstLabel;

  /**
   * Switch numbers are not tied to row or label numbers. The constructor passes secondSwitch
   * straight after secondLabel, but thirdSwitch only after secondToggle and sixthLabel. Nothing in
   * this class reads or changes a switch's checked state.
   */
  public final SwitchCompat firstSwitch;

  public final SwitchCompat fourthSwitch;

  public final AppCompatTextView twelfthLabel;

  public final AppCompatTextView secondLabel;

  /**
   * actionButton is the only MaterialButton. In the constructor it sits between fourthDivider and
   * ninthRow, so its slot must be kept exactly when the call is built.
   */
  public final MaterialButton actionButton;

  public final ConstraintLayout eighteenthRow;

  public final SwitchCompat secondSwitch;

  public final AppCompatTextView fourthLabel;

  public final ConstraintLayout secondRow;

  public final AppCompatTextView seventhLabel;

  public final ConstraintLayout thirdRow;

  /**
   * Each toggle is a TextImageBinding object, not a View, so its widgets are reached through that
   * object's own members. The constructor stores the object it receives without inflating or
   * binding anything itself.
   */
  public final TextImageBinding firstToggle;

  public final TextImageBinding sixthToggle;

  public final SwitchCompat sixteenthSwitch;

  public final SwitchCompat seventhSwitch;

  public final AppCompatTextView fifteenthLabel;

  public final AppCompatTextView tenthLabel;

  public final ConstraintLayout fifteenthRow;

  public final ConstraintLayout seventhRow;

  public final SwitchCompat eighthSwitch;

  public final ConstraintLayout sixteenthRow;

  public final AppCompatTextView fifthLabel;

  public final TextImageBinding secondToggle;

  public final AppCompatTextView eleventhLabel;

  public final ConstraintLayout twelfthRow;

  public final ConstraintLayout sixthRow;

  public final AppCompatTextView seventeenthLabel;

  public final AppCompatTextView ninthLabel;

  public final SwitchCompat ninthSwitch;

  public final AppCompatTextView twentySecondLabel;

  public final ConstraintLayout eighthRow;

  public final AppCompatTextView sixthLabel;

  public final ConstraintLayout fifthRow;

  public final AppCompatTextView fourteenthLabel;

  public final AppCompatTextView nineteenthLabel;

  public final AppCompatTextView twentySixthLabel;

  public final TextImageBinding thirdToggle;

  public final AppCompatTextView thirtyThirdLabel;

  /**
   * mPlaylistItem and mViewModel are the only instance fields that are not final. The constructor
   * leaves both null. Being public, they can be written directly as well as through the abstract
   * setters, and the getters return whatever they hold, null included.
   */
  public NotificationSettingViewModel mPlaylistItem;

  public final AppCompatTextView eighteenthLabel;

  public final SwitchCompat tenthSwitch;

  public final AppCompatTextView thirteenthLabel;

  public final ConstraintLayout tenthRow;

  public final ConstraintLayout nineteenthRow;

  public final ConstraintLayout thirteenthRow;

  public final TextImageBinding eighthToggle;

  public final SwitchCompat eleventhSwitch;

  public final AppCompatTextView twentyFifthLabel;

  public BrandResources mViewModel;

  public final TextImageBinding seventhToggle;

  public final ConstraintLayout seventeenthRow;

  public final AppCompatTextView twentyFourthLabel;

  public final SwitchCompat fifteenthSwitch;

  public final AppCompatTextView twentyThirdLabel;

  public final ConstraintLayout eleventhRow;

  public final SwitchCompat thirteenthSwitch;

  public final AppCompatTextView twentiethLabel;

  public final AppCompatTextView twentyNinthLabel;

  public final TextImageBinding fifthToggle;

  public final ConstraintLayout twentySecondRow;

  public final AppCompatTextView twentyEighthLabel;

  public final SwitchCompat twelfthSwitch;

  public final AppCompatTextView twentyFirstLabel;

  public final SwitchCompat fourteenthSwitch;

  public final ConstraintLayout fourteenthRow;

  public final TextImageBinding fourthToggle;

  public final AppCompatTextView sixteenthLabel;

  public final AppCompatTextView thirtyFirstLabel;

  public final SwitchCompat seventeenthSwitch;

  public final AppCompatTextView thirtySeventhLabel;

  public final AppCompatTextView thirtySecondLabel;

  /**
   * contentScroll is the only ScrollView. It is passed in the middle of the later arguments,
   * between thirtyFirstLabel and twentyFirstRow, not alongside topLayout and bottomLayout.
   */
  public final ScrollView contentScroll;

  public final AppCompatTextView thirtySixthLabel;

  public final ConstraintLayout twentyThirdRow;

  public final AppCompatTextView twentySeventhLabel;

  public final AppCompatTextView thirtyFifthLabel;

  public final SwitchCompat thirdSwitch;

  public final AppCompatTextView eighthLabel;

  public final SwitchCompat fifthSwitch;

  public final SwitchCompat sixthSwitch;

  public final ConstraintLayout ninthRow;

  public final ConstraintLayout twentiethRow;

  public final AppCompatTextView thirtiethLabel;

  public final ConstraintLayout twentyFirstRow;

  public final AppCompatTextView thirtyFourthLabel;

  /**
   * There are over a hundred view parameters, all positional, and most share a type: thirty-seven
   * AppCompatTextView labels plus titleText, seventeen switches and twenty-five ConstraintLayouts.
   * Swapping two of the same type in a call still compiles but wires the wrong widget to each
   * field.
   */
  public DashboardBinding(Object _bindingComponent, View _root,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, AppCompatTextView titleText,
      TextImageBinding firstToggle, SwitchCompat firstSwitch, View firstDivider,
      ConstraintLayout firstRow, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
      SwitchCompat secondSwitch, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel,
      ConstraintLayout secondRow, ConstraintLayout thirdRow, AppCompatTextView fifthLabel,
      TextImageBinding secondToggle, AppCompatTextView sixthLabel, SwitchCompat thirdSwitch,
      View secondDivider, ConstraintLayout fourthRow, AppCompatTextView seventhLabel,
      AppCompatTextView eighthLabel, SwitchCompat fourthSwitch, AppCompatTextView ninthLabel,
      AppCompatTextView tenthLabel, ConstraintLayout fifthRow, ConstraintLayout sixthRow,
      AppCompatTextView eleventhLabel, TextImageBinding thirdToggle, SwitchCompat fifthSwitch,
      View thirdDivider, ConstraintLayout seventhRow, AppCompatTextView twelfthLabel,
      SwitchCompat sixthSwitch, AppCompatTextView thirteenthLabel, ConstraintLayout eighthRow,
      AppCompatTextView fourteenthLabel, SwitchCompat seventhSwitch,
      AppCompatTextView fifteenthLabel, View fourthDivider, MaterialButton actionButton,
      ConstraintLayout ninthRow, ConstraintLayout tenthRow, AppCompatTextView sixteenthLabel,
      TextImageBinding fourthToggle, SwitchCompat eighthSwitch, View fifthDivider,
      ConstraintLayout eleventhRow, AppCompatTextView seventeenthLabel, SwitchCompat ninthSwitch,
      AppCompatTextView eighteenthLabel, AppCompatTextView nineteenthLabel,
      ConstraintLayout twelfthRow, ConstraintLayout thirteenthRow,
      AppCompatTextView twentiethLabel, TextImageBinding fifthToggle, SwitchCompat tenthSwitch,
      View sixthDivider, ConstraintLayout fourteenthRow, AppCompatTextView twentyFirstLabel,
      SwitchCompat eleventhSwitch, AppCompatTextView twentySecondLabel,
      AppCompatTextView twentyThirdLabel, ConstraintLayout fifteenthRow,
      ConstraintLayout sixteenthRow, AppCompatTextView twentyFourthLabel,
      TextImageBinding sixthToggle, SwitchCompat twelfthSwitch, View seventhDivider,
      ConstraintLayout seventeenthRow, AppCompatTextView twentyFifthLabel,
      SwitchCompat thirteenthSwitch, AppCompatTextView twentySixthLabel,
      AppCompatTextView twentySeventhLabel, ConstraintLayout eighteenthRow,
      ConstraintLayout nineteenthRow, AppCompatTextView twentyEighthLabel,
      TextImageBinding seventhToggle, SwitchCompat fourteenthSwitch, View eighthDivider,
      ConstraintLayout twentiethRow, AppCompatTextView twentyNinthLabel,
      SwitchCompat fifteenthSwitch, AppCompatTextView thirtiethLabel,
      AppCompatTextView thirtyFirstLabel, ScrollView contentScroll,
      ConstraintLayout twentyFirstRow, ConstraintLayout twentySecondRow,
      AppCompatTextView thirtySecondLabel, AppCompatTextView thirtyThirdLabel,
      TextImageBinding eighthToggle, SwitchCompat sixteenthSwitch, View ninthDivider,
      ConstraintLayout twentyThirdRow, AppCompatTextView thirtyFourthLabel,
      AppCompatTextView thirtyFifthLabel, SwitchCompat seventeenthSwitch,
      AppCompatTextView thirtySixthLabel, AppCompatTextView thirtySeventhLabel,
      View tenthDivider) {
    // 41 sets how many observable local fields the base class tracks, sizing its listener table.
    // It is a separate figure from the number of view arguments.
    super(_bindingComponent, _root, 41);
    // Assignments follow parameter order rather than field declaration order. Java requires each
    // final field to be assigned exactly once here, so dropping any of these lines stops
    // compilation.
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.firstToggle = firstToggle;
    this.firstSwitch = firstSwitch;
    this.firstDivider = firstDivider;
    this.firstRow = firstRow;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondSwitch = secondSwitch;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fifthLabel = fifthLabel;
    this.secondToggle = secondToggle;
    this.sixthLabel = sixthLabel;
    this.thirdSwitch = thirdSwitch;
    this.secondDivider = secondDivider;
    this.fourthRow = fourthRow;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.fourthSwitch = fourthSwitch;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.eleventhLabel = eleventhLabel;
    this.thirdToggle = thirdToggle;
    this.fifthSwitch = fifthSwitch;
    this.thirdDivider = thirdDivider;
    this.seventhRow = seventhRow;
    this.twelfthLabel = twelfthLabel;
    this.sixthSwitch = sixthSwitch;
    this.thirteenthLabel = thirteenthLabel;
    this.eighthRow = eighthRow;
    this.fourteenthLabel = fourteenthLabel;
    this.seventhSwitch = seventhSwitch;
    this.fifteenthLabel = fifteenthLabel;
    this.fourthDivider = fourthDivider;
    this.actionButton = actionButton;
    this.ninthRow = ninthRow;
    this.tenthRow = tenthRow;
    this.sixteenthLabel = sixteenthLabel;
    this.fourthToggle = fourthToggle;
    this.eighthSwitch = eighthSwitch;
    this.fifthDivider = fifthDivider;
    this.eleventhRow = eleventhRow;
    this.seventeenthLabel = seventeenthLabel;
    this.ninthSwitch = ninthSwitch;
    this.eighteenthLabel = eighteenthLabel;
    this.nineteenthLabel = nineteenthLabel;
    this.twelfthRow = twelfthRow;
    this.thirteenthRow = thirteenthRow;
    this.twentiethLabel = twentiethLabel;
    this.fifthToggle = fifthToggle;
    this.tenthSwitch = tenthSwitch;
    this.sixthDivider = sixthDivider;
    this.fourteenthRow = fourteenthRow;
    this.twentyFirstLabel = twentyFirstLabel;
    this.eleventhSwitch = eleventhSwitch;
    this.twentySecondLabel = twentySecondLabel;
    this.twentyThirdLabel = twentyThirdLabel;
    this.fifteenthRow = fifteenthRow;
    this.sixteenthRow = sixteenthRow;
    this.twentyFourthLabel = twentyFourthLabel;
    this.sixthToggle = sixthToggle;
    this.twelfthSwitch = twelfthSwitch;
    this.seventhDivider = seventhDivider;
    this.seventeenthRow = seventeenthRow;
    this.twentyFifthLabel = twentyFifthLabel;
    this.thirteenthSwitch = thirteenthSwitch;
    this.twentySixthLabel = twentySixthLabel;
    this.twentySeventhLabel = twentySeventhLabel;
    this.eighteenthRow = eighteenthRow;
    this.nineteenthRow = nineteenthRow;
    this.twentyEighthLabel = twentyEighthLabel;
    this.seventhToggle = seventhToggle;
    this.fourteenthSwitch = fourteenthSwitch;
    this.eighthDivider = eighthDivider;
    this.twentiethRow = twentiethRow;
    this.twentyNinthLabel = twentyNinthLabel;
    this.fifteenthSwitch = fifteenthSwitch;
    this.thirtiethLabel = thirtiethLabel;
    this.thirtyFirstLabel = thirtyFirstLabel;
    this.contentScroll = contentScroll;
    this.twentyFirstRow = twentyFirstRow;
    this.twentySecondRow = twentySecondRow;
    this.thirtySecondLabel = thirtySecondLabel;
    this.thirtyThirdLabel = thirtyThirdLabel;
    this.eighthToggle = eighthToggle;
    this.sixteenthSwitch = sixteenthSwitch;
    this.ninthDivider = ninthDivider;
    this.twentyThirdRow = twentyThirdRow;
    this.thirtyFourthLabel = thirtyFourthLabel;
    this.thirtyFifthLabel = thirtyFifthLabel;
    this.seventeenthSwitch = seventeenthSwitch;
    this.thirtySixthLabel = thirtySixthLabel;
    this.thirtySeventhLabel = thirtySeventhLabel;
    this.tenthDivider = tenthDivider;
  }

  /**
   * The parameter is named playlistItem while the field is mPlaylistItem. Because the setter is
   * abstract, whether the field is ever written depends on the subclass.
   */
  public abstract void setPlaylistItem(NotificationSettingViewModel playlistItem);

  public abstract void setViewModel(BrandResources viewModel);

    /**
     * The getter reads the field directly and does no lazy lookup, so it returns null until
     * something assigns it.
     */
    public NotificationSettingViewModel getPlaylistItem() {
        return mPlaylistItem;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }

    /** Inflates mu98_17_setting_security_fragment and binds it through the app's binding mapper. */
    public static DashboardBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and its layout_
        // attributes are not applied until it is added to a parent. The component from
        // getDefaultComponent is null unless one was registered with setDefaultComponent.
        return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.mu98_17_setting_security_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
