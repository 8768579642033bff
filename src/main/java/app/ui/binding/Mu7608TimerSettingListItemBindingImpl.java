/*
 * Fills one timer setting row: the start-end time text and the selected weekdays come from the
 * timer data, while the divider color, menu icon and text colors come from the brand resources.
 * Dirty bits 1 (timer data), 4 (brand resources) and 8 (full rebind) are read and cleared in
 * executeBindings. The reservation status then adds derived bits that choose which text colors are
 * read.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;
import app.remote.timer.TimerSettingListViewModel;

public final class Mu7608TimerSettingListItemBindingImpl extends TimerSettingBinding {
    /**
     * Starts at all bits. The constructor's invalidateAll narrows this to 8.
     */
    public long dirtyFlags = -1L;
    public final View divider;
    public static final SparseIntArray sparseIds = new SparseIntArray();

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: nothing inside the timer data or the brand resources is observed.
        return false;
    }

    static {
        // Three layouts with ids but no expressions get slots 5 to 7, so mapBindings places them
        // in the array of 8 slots.
        sparseIds.put(R.id.reservation_layout, 5);
        sparseIds.put(R.id.timer_layout, 6);
        sparseIds.put(R.id.menu_layout, 7);
    }

    public Mu7608TimerSettingListItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sparseIds));
    }

    private Mu7608TimerSettingListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatImageButton) mapBindings[3], (AppCompatTextView) mapBindings[1], (AppCompatTextView) mapBindings[2]);
        AppCompatImageButton button = (AppCompatImageButton) mapBindings[3];
        ConstraintLayout menuLayout = (ConstraintLayout) mapBindings[7];
        AppCompatTextView textView = (AppCompatTextView) mapBindings[1];
        ConstraintLayout reservationLayout = (ConstraintLayout) mapBindings[5];
        ConstraintLayout timerLayout = (ConstraintLayout) mapBindings[6];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.divider = (View) mapBindings[4];
        this.divider.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MD76_TimerSettingData mD76_TimerSettingData = this.mTimerSetting;
        BrandResources brandResources = this.mUiState;
        // Mask 13 covers timer data, brand resources and full rebind, because the text colors
        // depend on both the reservation status and the palette.
        long j2 = j & 13;
        String str;
        String str2;
        boolean z;
        if (j2 != 0) {
            if ((j & 9) != 0 && mD76_TimerSettingData != null) {
                // The time and weekday strings are built only for timer data or a full rebind.
                // Their format and fallback strings come from the views' resources.
                str = mD76_TimerSettingData.getTextStartEndTime(this.titleText.getResources().getString(R.string.time_format), this.titleText.getResources().getString(R.string.time_format_empty));
                str2 = mD76_TimerSettingData.getTextWeekList(getRoot().getContext(), this.descriptionText.getResources().getString(R.string.mu76_08_text_no_selected));
            } else {
                str = null;
                str2 = null;
            }
            // A null status or null data unboxes to false. A true status adds bits 32 and 128, a
            // false one adds 16 and 64, and these derived bits choose the colors read below.
            z = ViewDataBinding.safeUnbox(mD76_TimerSettingData != null ? mD76_TimerSettingData.getReserveStatus() : null);
            if (j2 != 0) {
                j = z ? j | 32 | 128 : j | 16 | 64;
            }
        } else {
            z = false;
            str = null;
            str2 = null;
        }
        long j3 = j & 12;
        int i;
        int i2;
        Drawable drawable;
        if (j3 != 0 && brandResources != null) {
            i = brandResources.getStrokePrimaryColor();
            i2 = brandResources.getFillBlackColor();
            drawable = brandResources.getKebabMenuIcon();
        } else {
            i = 0;
            drawable = null;
            i2 = 0;
        }
        int i3;
        int i4;
        int i5;
        // Mask 240 matches any of the four derived bits. Example: status false sets 16 and 64, so
        // only the disabled color is read. Status true sets 32 and 128, so the primary and
        // secondary text colors are read.
        if ((j & 240) != 0) {
            if ((80 & j) != 0 && brandResources != null) {
                i3 = brandResources.getButtonTextDisableColor();
            } else {
                i3 = 0;
            }
            i4 = (128 & j) != 0 && brandResources != null ? brandResources.getTextSecondaryColor() : 0;
            i5 = (32 & j) != 0 && brandResources != null ? brandResources.getTextPrimaryColor() : 0;
        } else {
            i5 = 0;
            i4 = 0;
            i3 = 0;
        }
        long j4 = j & 13;
        int i6;
        if (j4 != 0) {
            // While a reservation is active the title uses the primary color and the description the secondary one
            if (!z) {
                // An inactive reservation gives both texts the disabled button text color.
                i5 = i3;
            }
            i6 = z ? i4 : i3;
        } else {
            i6 = 0;
            i5 = 0;
        }
        if (j3 != 0) {
            // The divider takes the stroke color. The close button shows the kebab menu icon and,
            // on API 21 and up where setBackgroundTintList exists, a tint from the fill-black
            // color.
            BackgroundColorBinder.applyBackgroundColor(i, this.divider);
            this.closeButton.setImageDrawable(drawable);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.closeButton.setBackgroundTintList(ColorStateList.valueOf(i2));
            }
        }
        // Texts change only for timer data or a full rebind. On a palette-only pass the strings
        // stay null and are not applied, so the existing texts remain.
        if ((9 & j) != 0) {
            TextBindingAdapter.setText(this.titleText, str);
            TextBindingAdapter.setText(this.descriptionText, str2);
        }
        // Colors are reapplied for both data changes and palette changes.
        if (j4 != 0) {
            this.titleText.setTextColor(i5);
            this.descriptionText.setTextColor(i6);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setTimerSetting(MD76_TimerSettingData mD76_TimerSettingData) {
        this.mTimerSetting = mD76_TimerSettingData;
        synchronized (this) {
            // Bit 1 refreshes the texts and, through mask 13, the text colors.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(TimerSettingListViewModel timerSettingListViewModel) {
    }

    @Override
    public final void setUiState(BrandResources brandResources) {
        this.mUiState = brandResources;
        synchronized (this) {
            // Bit 4 refreshes the divider, the icon and the text colors, but leaves the texts
            // unchanged.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setTimerSetting((MD76_TimerSettingData) variable);
                break;
            case 19:
                setUiState((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
