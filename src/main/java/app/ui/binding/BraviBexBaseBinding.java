package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding that holds the views of its layout as final fields, set once in the
 * constructor. Implementing classes supply the variable setters.
 */
public abstract class BraviBexBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView airConReserveSwitchText;

    @NonNull
    public final TextView airConditionerTimer;

    @NonNull
    public final TextView airConditionerTimerTime;

    @NonNull
    public final TextView airConditionerTimerUnit;

    @NonNull
    public final AppCompatTextView appTextView1;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView resetDetailText;

    @NonNull
    public final AppCompatTextView appTextView2;

    @NonNull
    public final AppCompatTextView appTextView3;

    @NonNull
    public final AppCompatTextView appTextView4;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final AppCompatTextView appTextView5;

    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final View view1;

    @NonNull
    public final AppCompatTextView appTextView6;

    /**
     * Arguments are stored in parameter order. Many share TextView, AppCompatTextView or
     * ConstraintLayout types, so a swapped argument still compiles but binds the wrong view.
     */
    public BraviBexBaseBinding(Object bindingComponent, View root, TextView airConReserveSwitchText,
                                              TextView airConditionerTimer, TextView airConditionerTimerTime,
                                              TextView airConditionerTimerUnit, AppCompatTextView appTextView1,
                                              ConstraintLayout constraintLayout1, MaterialButton materialButton,
                                              ConstraintLayout constraintLayout2, TextView resetDetailText, AppCompatTextView appTextView2,
                                              AppCompatTextView appTextView3, AppCompatTextView appTextView4, TextView textView6,
                                              TextView textView7, AppCompatTextView appTextView5, AppCompatImageButton imageButton,
                                              View view1, AppCompatTextView appTextView6) {
        // 2 is the number of local field ids available to implementations, so observer
        // registrations use ids 0 and 1 only.
        super(bindingComponent, root, 2);
        this.airConReserveSwitchText = airConReserveSwitchText;
        this.airConditionerTimer = airConditionerTimer;
        this.airConditionerTimerTime = airConditionerTimerTime;
        this.airConditionerTimerUnit = airConditionerTimerUnit;
        this.appTextView1 = appTextView1;
        this.constraintLayout1 = constraintLayout1;
        this.materialButton = materialButton;
        this.constraintLayout2 = constraintLayout2;
        this.resetDetailText = resetDetailText;
        this.appTextView2 = appTextView2;
        this.appTextView3 = appTextView3;
        this.appTextView4 = appTextView4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.appTextView5 = appTextView5;
        this.imageButton = imageButton;
        this.view1 = view1;
        this.appTextView6 = appTextView6;
    }

    public abstract void setPresenter(@Nullable app.carlog.CarLogData Presenter);

    /**
     * These variable fields are public and nullable, so any code that reads them must handle null.
     */
    @Nullable
    public app.footer.month.JalriTixFooterViewModel mDetailViewModel;

    public abstract void setDetailViewModel(@Nullable app.footer.month.JalriTixFooterViewModel DetailViewModel);

    @Nullable
    public app.jalritix.monthly.MonthlyCalendarViewModel mHandler;

    public abstract void setHandler(@Nullable app.jalritix.monthly.MonthlyCalendarViewModel Handler);

    @Nullable
    public app.di.BrandResources mStyle;

    public abstract void setStyle(@Nullable app.di.BrandResources Style);

}
