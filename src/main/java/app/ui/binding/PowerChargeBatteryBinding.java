package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel;

/**
 * Abstract binding for the battery layout. The subclass implements both setters and fills mUiState
 * and mBatteryViewModel.
 */
public abstract class PowerChargeBatteryBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant. Readers load it at runtime instead of inlining it.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Not final, so it stays null until assigned.
     */
    public BrandResources mUiState;

    public MU76_01_BatteryViewModel mBatteryViewModel;

    /**
     * Views from the inflated layout. The fields are final, so each reference is fixed at
     * construction.
     */
    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final ConstraintLayout layout1;

    public final View divider1;

    public final View divider2;

    public final ConstraintLayout layout2;

    public final AppCompatTextView textView3;

    public final MaterialButton materialButton1;

    public final MaterialButton materialButton2;

    public final ConstraintLayout layout3;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    public final AppCompatTextView textView6;

    public final AppCompatTextView textView7;

    public final View divider3;

    public final ConstraintLayout layout4;

    public final ConstraintLayout layout5;

    public final ConstraintLayout layout6;

    public final ConstraintLayout layout7;

    public final ConstraintLayout layout8;

    public final ConstraintLayout layout9;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final AppCompatImageView imageView4;

    public final AppCompatImageView imageView5;

    public final AppCompatTextView textView8;

    public final AppCompatTextView textView9;

    public final ConstraintLayout layout10;

    public final ScrollView scrollView;

    public final AppCompatTextView textView10;

    public final AppCompatTextView textView11;

    public final AppCompatTextView textView12;

    public final AppCompatTextView textView13;

    public final AppCompatTextView textView14;

    public final AppCompatTextView textView15;

    public final AppCompatTextView textView16;

    public final AppCompatTextView textView17;

    public final AppCompatTextView textView18;

    public final AppCompatTextView textView19;

    public final AppCompatTextView textView20;

    public final AppCompatTextView textView21;

    public final AppCompatTextView textView22;

    public final MaterialButton materialButton3;

    /**
     * An AppCompatButton, unlike the three MaterialButton fields, so MaterialButton-only calls
     * such as setStrokeColor cannot be made on it.
     */
    public final AppCompatButton button;

    public final ConstraintLayout layout11;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched by position. Swapping two of the same type still compiles but binds
     * the wrong views, so this order must follow the subclass call exactly.
     */
    public PowerChargeBatteryBinding(
            final Object bindingComponent,
            final View root,
            final AppCompatTextView textView1,
            final AppCompatTextView textView2,
            final ConstraintLayout layout1,
            final View divider1,
            final View divider2,
            final ConstraintLayout layout2,
            final AppCompatTextView textView3,
            final MaterialButton materialButton1,
            final MaterialButton materialButton2,
            final ConstraintLayout layout3,
            final AppCompatTextView textView4,
            final AppCompatTextView textView5,
            final AppCompatTextView textView6,
            final AppCompatTextView textView7,
            final View divider3,
            final ConstraintLayout layout4,
            final ConstraintLayout layout5,
            final ConstraintLayout layout6,
            final ConstraintLayout layout7,
            final ConstraintLayout layout8,
            final ConstraintLayout layout9,
            final AppCompatImageView imageView1,
            final AppCompatImageView imageView2,
            final AppCompatImageView imageView3,
            final AppCompatImageView imageView4,
            final AppCompatImageView imageView5,
            final AppCompatTextView textView8,
            final AppCompatTextView textView9,
            final ConstraintLayout layout10,
            final ScrollView scrollView,
            final AppCompatTextView textView10,
            final AppCompatTextView textView11,
            final AppCompatTextView textView12,
            final AppCompatTextView textView13,
            final AppCompatTextView textView14,
            final AppCompatTextView textView15,
            final AppCompatTextView textView16,
            final AppCompatTextView textView17,
            final AppCompatTextView textView18,
            final AppCompatTextView textView19,
            final AppCompatTextView textView20,
            final AppCompatTextView textView21,
            final AppCompatTextView textView22,
            final MaterialButton materialButton3,
            final AppCompatButton button,
            final ConstraintLayout layout11
    ) {
        // 35 is the number of observable slots this binding may register, so registration indexes
        // must stay within 0 to 34.
        super(
                bindingComponent,
                root,
                35
        );
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.layout1 = layout1;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.layout2 = layout2;
        this.textView3 = textView3;
        this.materialButton1 = materialButton1;
        this.materialButton2 = materialButton2;
        this.layout3 = layout3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.divider3 = divider3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.layout10 = layout10;
        this.scrollView = scrollView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.materialButton3 = materialButton3;
        this.button = button;
        this.layout11 = layout11;
    }

    public abstract void setBatteryViewModel(final MU76_01_BatteryViewModel vm);

    public abstract void setUiState(final BrandResources uiState);
}
