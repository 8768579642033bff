/*
 * Holds references to the views of a card layout: four constraint layouts, two buttons, a card
 * view, four images, two plain views and thirteen text views. It also holds the
 * LandingPageViewModel and BrandResources variables that a concrete subclass applies to those
 * views. Apart from the static block, the class only stores the views handed to its constructor.
 * How the variables reach the views is left to the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.landing.LandingPageViewModel;

public abstract class DetailCardBinding3 extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block.
     */
    public static final int DEFAULT_VALUE;
    /**
     * These fields are public and mutable, and nothing in this class reacts when they are assigned
     * directly.
     */
    public LandingPageViewModel viewModel;
    public BrandResources brandResources;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout firstLayout;
    public final AppCompatImageView firstImage;
    public final TextView firstText;
    public final ConstraintLayout secondLayout;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final View firstView;
    public final TextView secondText;
    public final TextView thirdText;
    public final CardView cardView;
    public final View secondView;
    public final TextView fourthText;
    public final ConstraintLayout thirdLayout;
    public final TextView fifthText;
    public final AppCompatImageView fourthImage;
    public final TextView sixthText;
    public final ConstraintLayout fourthLayout;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final AppCompatTextView eleventhText;
    public final AppCompatTextView twelfthText;
    public final TextView thirteenthText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are assigned strictly by position. If a caller reorders the views, for example by
     * swapping the two MaterialButtons or textView and textView2, each field silently points at
     * the wrong view. The types only catch swaps between different view classes.
     */
    public DetailCardBinding3(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, View view2, TextView textView2, TextView textView3, CardView cardView, View view3, TextView textView4, ConstraintLayout constraintLayout3, TextView textView5, AppCompatImageView appCompatImageView4, TextView textView6, ConstraintLayout constraintLayout4, TextView textView7, TextView textView8, TextView textView9, TextView textView10, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView11) {
        // Reserves eight local observable-field slots in ViewDataBinding for the subclass to
        // register against.
        super(obj, view, 8);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.firstLayout = constraintLayout;
        this.firstImage = appCompatImageView;
        this.firstText = textView;
        this.secondLayout = constraintLayout2;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
        // firstView and secondView are typed as plain View, so callers can only use View methods
        // on them without casting.
        this.firstView = view2;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.cardView = cardView;
        this.secondView = view3;
        this.fourthText = textView4;
        this.thirdLayout = constraintLayout3;
        this.fifthText = textView5;
        this.fourthImage = appCompatImageView4;
        this.sixthText = textView6;
        this.fourthLayout = constraintLayout4;
        this.seventhText = textView7;
        this.eighthText = textView8;
        this.ninthText = textView9;
        this.tenthText = textView10;
        // eleventhText and twelfthText are AppCompatTextView, while the other eleven text fields
        // are plain TextView.
        this.eleventhText = appCompatTextView;
        this.twelfthText = appCompatTextView2;
        this.thirteenthText = textView11;
    }

    /**
     * Storing the value and refreshing the views is up to the subclass.
     */
    public abstract void setBrandResources(BrandResources brandResources);

    public abstract void setViewModel(LandingPageViewModel landingPageViewModel);
}
