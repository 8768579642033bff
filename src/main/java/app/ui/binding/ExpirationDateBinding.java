/*
 * Binds a confirmation panel to a ConfirmationRequestViewModel and BrandResources; the panel shows
 * an expiration date, a brand-specific icon and three themed buttons. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and touches only the views they cover. Bit 1 means the expiration date
 * LiveData changed, 2 a new view model, 4 a new theme and 8 a full rebind. Button clicks come in
 * through three IndexedClickListeners and become view-model events in onItemClick.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import adapters.LayoutBindingAdapter;
import kotlinx.coroutines.BuildersKt;
import org.threeten.bp.ZonedDateTime;
import app.di.BrandResources;
import kotlinx.coroutines.Dispatchers;
import kotlin.NoWhenBranchMatchedException;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import app.authority.request.CheckAuthorityRequestContinuationKt;
import app.authority.request.ConfirmationRequestViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class ExpirationDateBinding extends ButtonPanelBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps expiration_date_view to slot 8 of the bindings array, so mapBindings finds that view
     * although it has no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 8, so the
     * first pass is a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * The index given to each listener is the value onItemClick switches on: 1 for the first
     * button, 2 the second, 3 the third.
     */
    public final IndexedClickListener firstClickListener;
    public final IndexedClickListener thirdClickListener;
    public final IndexedClickListener secondClickListener;

    static {
        sViewsWithIds.put(R.id.expiration_date_view, 8);
    }

    public ExpirationDateBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and returns the 9 views this binding uses, indexed as
        // the private constructor reads them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ExpirationDateBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[7], (MaterialButton) bindings[5],
                (MaterialButton) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1],
                (ImageView) bindings[2]);
        ConstraintLayout expirationDateView = (ConstraintLayout) bindings[8];
        // Tags are cleared once mapBindings has used them to locate the views.
        this.thirdButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        detailText.setTag(null);
        iconImage.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding return it from the view.
        view.setTag(R.id.dataBinding, this);
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.thirdClickListener = new IndexedClickListener(this, 3);
        this.secondClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Takes and clears the flags in one locked step, so bits set by another thread during this
        // pass are kept for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConfirmationRequestViewModel confirmationRequestViewModel = this.mButtonViewModel;
        BrandResources brandResources = this.mTheme;
        // Mask 11 is bits 1, 2 and 8, so the date is re-read when its LiveData fires, the view
        // model changes or everything is rebound. After invalidateAll j is 8, so 11 & 8, 12 & 8
        // and j & 8 are all nonzero and every section runs.
        long j2 = 11 & j;
        int i = 0;
        ColorStateList colorStateList = null;
        ZonedDateTime dateValue;
        if (j2 != 0) {
            LiveData expirationDate;
            if (confirmationRequestViewModel != null) {
                expirationDate = confirmationRequestViewModel.getExpirationDate();
            } else {
                expirationDate = null;
            }
            // Registering as local field 0 routes changes of this LiveData to onFieldChange with
            // id 0. Passing null when no view model is bound drops the previous observation.
            updateLiveDataRegistration(0, expirationDate);
            if (expirationDate != null) {
                dateValue = (ZonedDateTime) expirationDate.getValue();
            } else {
                dateValue = null;
            }
        } else {
            dateValue = null;
        }
        // Mask 12 is the theme bit 4 plus the full-rebind bit 8, so a view-model-only change (bit
        // 2) leaves colors and the icon alone.
        long j3 = 12 & j;
        int i2;
        Drawable drawable;
        ColorStateList colorStateList1;
        ColorStateList colorStateList2;
        ColorStateList colorStateList3;
        ColorStateList colorStateList4;
        ColorStateList colorStateList5;
        ColorStateList colorStateList6;
        // If the theme bit is set but no BrandResources is bound, the else branch leaves colors
        // null and integers 0, and those values are still pushed to the views below.
        if (j3 != 0 && brandResources != null) {
            colorStateList6 = brandResources.getSecondaryButtonStrokeColors();
            colorStateList3 = brandResources.getSecondaryButtonTextColors();
            colorStateList4 = brandResources.getPrimaryButtonBackgroundColors();
            colorStateList = brandResources.getTextLinkBackgroundColors();
            i = brandResources.getFillWhiteColor();
            i2 = brandResources.getTextPrimaryColor();
            // Pick the SMS icon for the current brand
            int ordinal = BrandResources.brandState.ordinal();
            int i3 = R.drawable.ic_system_sms_toyota;
            // Ordinals 0 and 2 keep the default icon and 1 swaps it. Any other ordinal throws
            // NoWhenBranchMatchedException from inside executeBindings.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    i3 = R.drawable.ic_system_sms_lexus;
                }
            }
            drawable = brandResources.getDrawable(i3);
            colorStateList1 = brandResources.getPrimaryButtonTextColors();
            colorStateList2 = brandResources.getSecondaryButtonBackgroundColors();
            colorStateList5 = brandResources.getTextLinkTextColors();
        } else {
            i2 = 0;
            colorStateList4 = null;
            colorStateList6 = null;
            colorStateList3 = null;
            colorStateList5 = null;
            drawable = null;
            colorStateList1 = null;
            colorStateList2 = null;
        }
        if (j3 != 0) {
            // Background tint lists need API 21, so older builds get only text and stroke colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.thirdButton.setBackgroundTintList(colorStateList);
                this.firstButton.setBackgroundTintList(colorStateList4);
                this.secondButton.setBackgroundTintList(colorStateList2);
            }
            this.thirdButton.setTextColor(colorStateList5);
            this.firstButton.setTextColor(colorStateList1);
            this.secondButton.setTextColor(colorStateList3);
            this.secondButton.setStrokeColor(colorStateList6);
            this.subtitleText.setTextColor(i2);
            this.titleText.setTextColor(i2);
            BackgroundColorUtil.setBackgroundColor(i, this.rootLayout);
            detailText.setTextColor(i2);
            iconImage.setImageDrawable(drawable);
        }
        // Listeners are attached only on a full rebind. They read mButtonViewModel at click time,
        // so a later view-model change needs no reattach.
        if ((j & 8) != 0) {
            this.thirdButton.setOnClickListener(this.thirdClickListener);
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
        if (j2 != 0) {
            // dateValue is null when no view model or no value is present; the empty-format string
            // resource goes to the adapter with it.
            LayoutBindingAdapter.bindDate(this.subtitleText, dateValue, R.string.date_time_format_empty);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // app.ui.binding.ButtonPanelBinding
    public final void setTheme(BrandResources brandResources) {
        this.mTheme = brandResources;
        synchronized (this) {
            // Bit 4 feeds the color and icon section through mask 12; BR id 19 is the id
            // setVariable routes to this setter.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // app.ui.binding.ButtonPanelBinding
    public final void setButtonViewModel(ConfirmationRequestViewModel confirmationRequestViewModel) {
        this.mButtonViewModel = confirmationRequestViewModel;
        synchronized (this) {
            // Bit 2 re-reads the expiration date through mask 11, which also moves the LiveData
            // observation to the new view model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int i, View view) {
        // Each index is checked on its own, and every branch returns quietly when no view model is
        // bound; unknown indexes do nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ConfirmationRequestViewModel confirmationRequestViewModel = this.mButtonViewModel;
                    if (!(confirmationRequestViewModel != null)) {
                        return;
                    }
                    if (confirmationRequestViewModel != null) {
                        // postValue hands the value to the main thread, so observers see it after
                        // this click handler returns.
                        confirmationRequestViewModel.onLinkClicked.postValue(Boolean.TRUE);
                    }
                }
            } else {
                ConfirmationRequestViewModel confirmationRequestViewModel2 = this.mButtonViewModel;
                if (!(confirmationRequestViewModel2 != null)) {
                    return;
                }
                if (confirmationRequestViewModel2 != null) {
                    confirmationRequestViewModel2.onSecondaryClicked.postValue(Boolean.TRUE);
                }
            }
        } else {
            ConfirmationRequestViewModel confirmationRequestViewModel3 = this.mButtonViewModel;
            if (!(confirmationRequestViewModel3 != null)) {
                return;
            }
            if (confirmationRequestViewModel3 != null) {
                // The first button launches a coroutine in the view model's scope on the main
                // dispatcher, which runs the authority check request with false as its flag.
                BuildersKt.launch(ViewModelKt.getViewModelScope(confirmationRequestViewModel3), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> CheckAuthorityRequestContinuationKt.requestCheckAuthorityRequest(confirmationRequestViewModel3, false, continuation));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only local field 0, the expiration date LiveData, is observed; any other id returns
        // false.
        if (i != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
        // Field id 0 is the value-changed id LiveData reports. Returning true sets bit 1 and tells
        // the base class to schedule a rebind.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with bit 8, which every
            // section's mask includes.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setTheme((BrandResources) variable);
                break;
            case 30:
                setButtonViewModel((ConfirmationRequestViewModel) variable);
                break;
            default:
                // Returning false tells the caller this binding has no variable with that id.
                variableSet = false;
        }
        return variableSet;
    }
}
