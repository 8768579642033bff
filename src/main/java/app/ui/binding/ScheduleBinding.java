package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for a schedule screen: a titleText, three sections, a confirm button and fifteen
 * text views. The constructor passes 4 to ViewDataBinding as the count of locally observed fields,
 * so a subclass can register up to four.
 */
public abstract class ScheduleBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView headerText;

    public final AppCompatTextView subHeaderLabel;

    public final AppCompatTextView firstSectionSubValue;

    public final AppCompatTextView firstSectionOnText;

    public final AppCompatTextView secondSectionLabel;

    public final ConstraintLayout firstSection;

    public final ConstraintLayout secondSection;

    public final ConstraintLayout thirdSection;

    public final AppCompatTextView headerLabel;

    public final AppCompatTextView subHeaderText;

    public final AppCompatTextView firstSectionValue;

    public final AppCompatTextView firstSectionLabel;

    public final AppCompatTextView firstSectionSubLabel;

    public final AppCompatTextView firstSectionNote;

    public final AppCompatTextView firstSectionOffText;

    public final AppCompatTextView secondSectionValue;

    public final AppCompatTextView thirdSectionValue;

    public final AppCompatTextView thirdSectionLabel;

    /**
     * The argument order is titleText, sections, button, then texts 1 to 15. This differs from the
     * field order above. All texts share one type, so a misordered call still compiles and binds
     * the wrong views.
     */
    public ScheduleBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, ConstraintLayout firstSection, ConstraintLayout secondSection, ConstraintLayout thirdSection, MaterialButton actionButton, AppCompatTextView headerText, AppCompatTextView headerLabel, AppCompatTextView subHeaderText, AppCompatTextView subHeaderLabel, AppCompatTextView firstSectionValue, AppCompatTextView firstSectionLabel, AppCompatTextView firstSectionSubValue, AppCompatTextView firstSectionSubLabel, AppCompatTextView firstSectionNote, AppCompatTextView firstSectionOnText, AppCompatTextView firstSectionOffText, AppCompatTextView secondSectionValue, AppCompatTextView secondSectionLabel, AppCompatTextView thirdSectionValue, AppCompatTextView thirdSectionLabel) { super(_bindingComponent, _root, 4); this.titleText=titleText; this.firstSection=firstSection; this.secondSection=secondSection; this.thirdSection=thirdSection; this.actionButton=actionButton; this.headerText=headerText; this.headerLabel=headerLabel; this.subHeaderText=subHeaderText; this.subHeaderLabel=subHeaderLabel; this.firstSectionValue=firstSectionValue; this.firstSectionLabel=firstSectionLabel; this.firstSectionSubValue=firstSectionSubValue; this.firstSectionSubLabel=firstSectionSubLabel; this.firstSectionNote=firstSectionNote; this.firstSectionOnText=firstSectionOnText; this.firstSectionOffText=firstSectionOffText; this.secondSectionValue=secondSectionValue; this.secondSectionLabel=secondSectionLabel; this.thirdSectionValue=thirdSectionValue; this.thirdSectionLabel=thirdSectionLabel; }
}
