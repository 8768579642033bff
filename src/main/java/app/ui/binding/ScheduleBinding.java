package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for a schedule screen: a header, three sections, a confirm button and fifteen
 * text views. The constructor passes 4 to ViewDataBinding as the count of locally observed fields,
 * so a subclass can register up to four.
 */
public abstract class ScheduleBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final AppCompatTextView header;

    public final AppCompatTextView scheduleText1;

    public final AppCompatTextView scheduleText4;

    public final AppCompatTextView scheduleText7;

    public final AppCompatTextView scheduleText10;

    public final AppCompatTextView scheduleText13;

    public final ConstraintLayout firstSection;

    public final ConstraintLayout secondSection;

    public final ConstraintLayout thirdSection;

    public final AppCompatTextView scheduleText2;

    public final AppCompatTextView scheduleText3;

    public final AppCompatTextView scheduleText5;

    public final AppCompatTextView scheduleText6;

    public final AppCompatTextView scheduleText8;

    public final AppCompatTextView scheduleText9;

    public final AppCompatTextView scheduleText11;

    public final AppCompatTextView scheduleText12;

    public final AppCompatTextView scheduleText14;

    public final AppCompatTextView scheduleText15;

    /**
     * The argument order is header, sections, button, then texts 1 to 15. This differs from the
     * field order above. All texts share one type, so a misordered call still compiles and binds
     * the wrong views.
     */
    public ScheduleBinding(Object _bindingComponent, View _root, AppCompatTextView header, ConstraintLayout firstSection, ConstraintLayout secondSection, ConstraintLayout thirdSection, MaterialButton confirmButton, AppCompatTextView scheduleText1, AppCompatTextView scheduleText2, AppCompatTextView scheduleText3, AppCompatTextView scheduleText4, AppCompatTextView scheduleText5, AppCompatTextView scheduleText6, AppCompatTextView scheduleText7, AppCompatTextView scheduleText8, AppCompatTextView scheduleText9, AppCompatTextView scheduleText10, AppCompatTextView scheduleText11, AppCompatTextView scheduleText12, AppCompatTextView scheduleText13, AppCompatTextView scheduleText14, AppCompatTextView scheduleText15) { super(_bindingComponent, _root, 4); this.header=header; this.firstSection=firstSection; this.secondSection=secondSection; this.thirdSection=thirdSection; this.confirmButton=confirmButton; this.scheduleText1=scheduleText1; this.scheduleText2=scheduleText2; this.scheduleText3=scheduleText3; this.scheduleText4=scheduleText4; this.scheduleText5=scheduleText5; this.scheduleText6=scheduleText6; this.scheduleText7=scheduleText7; this.scheduleText8=scheduleText8; this.scheduleText9=scheduleText9; this.scheduleText10=scheduleText10; this.scheduleText11=scheduleText11; this.scheduleText12=scheduleText12; this.scheduleText13=scheduleText13; this.scheduleText14=scheduleText14; this.scheduleText15=scheduleText15; }
}
