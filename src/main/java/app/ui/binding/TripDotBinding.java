/*
 * Binds one cell of a monthly calendar day layout to a BrandResources theme. setStatus stores the
 * theme and marks bit 0x2 dirty, and executeBindings later copies its text and stroke colors onto
 * the label and divider. mDirtyFlags, guarded by synchronized(this), is the state shared between
 * the setters and executeBindings; invalidateAll replaces it with 0x4 so the next pass repaints
 * everything. setVariable routes id 19 to setStatus, and no observable fields are watched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.R;
import app.jalritix.monthly.MonthlyCalendarViewModel;
import app.di.BrandResources;

public final class TripDotBinding extends Mu0820MonthlyCalendarFragmentDayBinding {

    /**
     * Views with ids but no binding expression; mapBindings puts tripDotLayout at index 3 and
     * tripDot at index 4 of a 5-slot array, after the tagged views at 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // goes from 0x0 to 0x2 for Status
    // goes from 0x0 to 0x4 for invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.tripDotLayout, 3);
        sViewsWithIds.put(R.id.tripDot, 4);
    }

    public TripDotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TripDotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 0 to 2 are the tagged container, label and divider, whose tags are cleared
        // below; index 4 goes to the image view and 3 to the inner layout, in that order.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            );
        this.mContainer.setTag(null);
        this.mLabel.setTag(null);
        this.mDivider.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil can look it up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending 0x2 bit; 0x4 alone still matches the 0x6
                // mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStatus(BrandResources Status) {
        this.mBrandResources = Status;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public final void setDetails(MonthlyCalendarViewModel details) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId
) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandResources mStatus = this.mBrandResources;
        // 0x6 covers both the Status bit and the invalidateAll bit. For example, after setStatus
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the colors are read and applied. A null
        // status leaves both colors at 0, and those zeros are still written.
        long statusDirty = dirtyFlags & 0x6L;
        int colorGetStatusGetTextPrimaryColor = 0;
        int colorGetStatusGetStrokePrimaryColor;

        if (statusDirty != 0 && mStatus != null) {
            colorGetStatusGetTextPrimaryColor = mStatus.getTextPrimaryColor();
            colorGetStatusGetStrokePrimaryColor = mStatus.getStrokePrimaryColor();
        }
        else {
            colorGetStatusGetStrokePrimaryColor = 0;
        }

            if (statusDirty != 0) {
                this.mLabel.setTextColor(colorGetStatusGetTextPrimaryColor);
                // The divider background is applied only on API 16 and later; the label color is
                // set on every version.
                if (getBuildSdkInt() >= 16) {
                    BackgroundColorBinder.applyBackgroundColor(colorGetStatusGetStrokePrimaryColor, this.mDivider);
                }
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStatus((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
