/*
 * Keeps final references to eighteen views of one layout and four nullable binding variables: a
 * presenter, a detail view model, a handler and brand resources. A concrete subclass resolves the
 * views and passes them to the constructor, then implements the four abstract setters. The getters
 * read back the stored fields, which stay null until a value is assigned.
 */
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

public abstract class BraviBexBaseBinding extends ViewDataBinding {

    /**
     * Every view field is public, final and non-null; the constructor fixes it and nothing
     * replaces it afterwards.
     */
    @NonNull
    public final TextView averageFuelCostView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView averageSpeedView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatTextView headerView;

    @NonNull
    public final ConstraintLayout unitView;

    @NonNull
    public final MaterialButton mainButton;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final AppCompatTextView dateLabelView;

    @NonNull
    public final AppCompatTextView durationView;

    @NonNull
    public final AppCompatTextView captionView;

    @NonNull
    public final TextView distanceView;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatImageButton actionButton;

    /**
     * tintView is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View tintView;

    @NonNull
    public final AppCompatTextView tripCountView;

    /**
     * Arguments are stored in parameter order, and no cast happens here, so each argument's type
     * must match its field.
     */
    public BraviBexBaseBinding(Object bindingComponent, View root, TextView averageFuelCostView,
                                              TextView subtitleView, TextView averageSpeedView,
                                              TextView titleView, AppCompatTextView headerView,
                                              ConstraintLayout unitView, MaterialButton mainButton,
                                              ConstraintLayout backgroundLayout, TextView dateView, AppCompatTextView dateLabelView,
                                              AppCompatTextView durationView, AppCompatTextView captionView, TextView distanceView,
                                              TextView valueText, AppCompatTextView infoText, AppCompatImageButton actionButton,
                                              View tintView, AppCompatTextView tripCountView) {
        // Declares two trackable local observable fields, ids 0 and 1, for the subclass's change
        // tracking.
        super(bindingComponent, root, 2);
        this.averageFuelCostView = averageFuelCostView;
        this.subtitleView = subtitleView;
        this.averageSpeedView = averageSpeedView;
        this.titleView = titleView;
        this.headerView = headerView;
        this.unitView = unitView;
        this.mainButton = mainButton;
        this.backgroundLayout = backgroundLayout;
        this.dateView = dateView;
        this.dateLabelView = dateLabelView;
        this.durationView = durationView;
        this.captionView = captionView;
        this.distanceView = distanceView;
        this.valueText = valueText;
        this.infoText = infoText;
        this.actionButton = actionButton;
        this.tintView = tintView;
        this.tripCountView = tripCountView;
    }

    /**
     * Backing field for getPresenter; because it is public, it can also be read without the
     * getter.
     */
    @Nullable
    public app.carlog.CarLogData mPresenter;

    /**
     * Abstract, so the concrete binding decides whether storing a presenter triggers a rebind;
     * null is accepted.
     */
    public abstract void setPresenter(@Nullable app.carlog.CarLogData Presenter);

    /**
     * Holds the detail view model that getDetailViewModel returns; it is null until assigned.
     */
    @Nullable
    public app.footer.month.JalriTixFooterViewModel mDetailViewModel;

    public abstract void setDetailViewModel(@Nullable app.footer.month.JalriTixFooterViewModel DetailViewModel);

    /**
     * Despite its name, mHandler holds a MonthlyCalendarViewModel, and getHandler returns it
     * unchanged.
     */
    @Nullable
    public app.jalritix.monthly.MonthlyCalendarViewModel mHandler;

    public abstract void setHandler(@Nullable app.jalritix.monthly.MonthlyCalendarViewModel Handler);

    /**
     * Brand resources for this layout; nullable and public, like the other variables.
     */
    @Nullable
    public app.di.BrandResources mStyle;

    public abstract void setStyle(@Nullable app.di.BrandResources Style);

    /**
     * Returns the field directly, which is null before a value has been stored.
     */
    public app.jalritix.monthly.MonthlyCalendarViewModel getHandler() {
        return mHandler;
    }

    public app.di.BrandResources getStyle() {
        return mStyle;
    }

    public app.footer.month.JalriTixFooterViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    /**
     * A plain read of mPresenter with no side effects.
     */
    public app.carlog.CarLogData getPresenter() {
        return mPresenter;
    }
}
