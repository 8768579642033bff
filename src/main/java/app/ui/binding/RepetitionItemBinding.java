/*
 * Binds one row of a reserve schedule list to its repetition info, a view model used for
 * navigation and brand color resources. Each setter stores its value, marks a dirty bit, notifies
 * its property id and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock and rewrites only the views whose inputs changed. A true status shows the schedule buttons
 * and hides timeText, while false or null does the reverse. Clicks come back through
 * IndexedClickListener to onItemClick.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import adapters.TextBindingAdapter;
import app.base2.BaseViewModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import selterel.schedule.ReserveScheduleSettingAction;
import selterel.schedule.ReserveScheduleViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList.MU73_ItemRepetitionInfo;

/**
 * Binds one repetition row. Dirty bits: 1 is the repetition info, 2 the mVehicle model, 4 the brand
 * resources and 8 a full invalidate. Bits from 0x10 up are set during a pass to record which
 * branch it took.
 */
public final class RepetitionItemBinding extends Mu7303ReserveScheduleListItemBinding implements IndexedClickListener.ClickHandler {

    /**
     * Read and replaced only under synchronized(this), so a setter on another thread cannot lose
     * its bit between executeBindings reading it and clearing it.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView timeText;
    public final View divider;
    public final IndexedClickListener clickListener;

    public RepetitionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the layout's eight bound views into slots 0 to 7, which the private
        // constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private RepetitionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4]);
        // Slots 1 to 5 fill the five inherited text views, in the order the parent constructor
        // expects.
        // invalidateAll at the end replaces this with bit 8 alone.
        this.dirtyFlags = -1;
        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = rootLayout;
        // Clears the tag that mapBindings used to locate this view.
        rootLayout.setTag(null);
        AppCompatTextView timeText = (AppCompatTextView) objArr[6];
        this.timeText = timeText;
        timeText.setTag(null);
        View divider = (View) objArr[7];
        this.divider = divider;
        divider.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up again from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // onItemClick ignores the index, so the id given here does not change what a click does.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Navigates only when a mVehicle model is set and the row's executeHandle is false. This
     * matches isClickable being !executeHandle in executeBindings.
     */
    @Override
    public final void onItemClick(int index, View v) {
        final MU73_ItemRepetitionInfo repetitionInfo = mRepetitionInfo;
        final BaseViewModel mVehicle = this.mVehicle;
        boolean hasVehicle = mVehicle != null;
        if (hasVehicle) {
            Objects.requireNonNull(mVehicle);
            // When a view model is set, repetitionInfo must be non-null here, because
            // checkNotNullParameter throws on null.
            Intrinsics.checkNotNullParameter(repetitionInfo, "param");
            if (!repetitionInfo.getExecuteHandle()) {
                mVehicle.navigateEvent.send(new ReserveScheduleSettingAction(repetitionInfo));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a setter that runs during the
            // pass marks a fresh bit and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MU73_ItemRepetitionInfo repetitionInfo = mRepetitionInfo;
        final BrandResources brand = mOwner;
        Boolean status = null;
        String setTime = null;
        int timeVisibility;
        boolean executeHandle;
        int repeatVisibility;
        String unsetTime;
        String weekName;
        boolean isClickable;
        int scheduleVisibility;
        // 0xd is info, brand or full invalidate. The mVehicle bit alone skips the pass, because
        // only the click handler reads the mVehicle.
        if ((flags & 0xdL) != 0L) {
            // Bits 1 and 8 mean the row's info changed or everything is being redrawn.
            long infoFlags = flags & 9L;
            int gone = 8;
            if (infoFlags != 0L) {
                if (repetitionInfo != null) {
                    setTime = repetitionInfo.getSetTime();
                    status = repetitionInfo.getStatus();
                    unsetTime = repetitionInfo.getUnsetTime();
                    weekName = repetitionInfo.getWeekName();
                } else {
                    setTime = null;
                    unsetTime = null;
                    weekName = null;
                }
                // safeUnbox turns a null status into false, including the null left when
                // repetitionInfo is null, so a row without info renders as off.
                boolean isOn = ViewDataBinding.safeUnbox(status);
                if (infoFlags != 0L) {
                    long visibilityFlags;
                    long colorFlags;
                    // Marks the status branch taken in bits 0x100 to 0x800 of the local copy only.
                    if (isOn) {
                        visibilityFlags = flags | 0x200L;
                        colorFlags = 2048L;
                    } else {
                        visibilityFlags = flags | 0x100L;
                        colorFlags = 1024L;
                    }
                    flags = visibilityFlags | colorFlags;
                }
                // Example: status true gives timeVisibility 8 (GONE) and scheduleVisibility 0
                // (VISIBLE), and false or null gives the reverse.
                timeVisibility = isOn ? 8 : 0;
                scheduleVisibility = isOn ? 0 : 8;
            } else {
                unsetTime = null;
                weekName = null;
                timeVisibility = 0;
                scheduleVisibility = 0;
            }
            // executeHandle is read even on a brand-only pass, because the text colors of the
            // second, fourth and fifth buttons depend on it.
            if (repetitionInfo != null) {
                executeHandle = repetitionInfo.getExecuteHandle();
            } else {
                executeHandle = false;
            }
            // Bit 0x10 records executeHandle false and 0x20 records it true. Exactly one is set
            // whenever this block runs, so the 0x30 test below passes on every redraw.
            if ((flags & 0xdL) != 0L) {
                if (executeHandle) {
                    flags |= 0x20L;
                } else {
                    flags |= 0x10L;
                }
            }
            if ((flags & 9L) != 0L) {
                flags |= executeHandle ? 128L : 64L;
            }
            if ((flags & 9L) != 0L) {
                // Example: executeHandle true shows thirdButton (0) and makes the row unclickable,
                // while false hides thirdButton (8) and makes it clickable.
                repeatVisibility = executeHandle ? 0 : gone;
                isClickable = !executeHandle;
            } else {
                repeatVisibility = 0;
                isClickable = false;
            }
        } else {
            setTime = null;
            unsetTime = null;
            weekName = null;
            executeHandle = false;
            timeVisibility = 0;
            repeatVisibility = 0;
            scheduleVisibility = 0;
            isClickable = false;
        }
        // Bits 4 and 8 mean the brand changed or a full redraw is under way. With brand null, all
        // three colors fall back to 0.
        long brandFlags = flags & 0xcL;
        int brandTextOrBackground;
        int brandBackground;
        int brandButton;
        if (brandFlags != 0L && brand != null) {
            brandTextOrBackground = brand.getTextPrimaryColor();
            brandBackground = brand.getStrokePrimaryColor();
            brandButton = brand.getPrimaryColor();
        } else {
            brandTextOrBackground = 0;
            brandBackground = 0;
            brandButton = 0;
        }
        int bButtonTextColor;
        if ((flags & 0x30L) != 0L) {
            // Reloads the text primary color even when the brand bits are clear, so an info-only
            // pass still has the right color for the buttons below.
            if ((0x10L & flags) != 0L && brand != null) {
                brandTextOrBackground = brand.getTextPrimaryColor();
            }
            if ((0x20L & flags) != 0L && brand != null) {
                // Gray fill color of the current brand
                int ordinal = BrandResources.brandState.ordinal();
                int fillColor;
                // Ordinals 0, 1 and 2 of the static brandState each pick a gray fill resource, and
                // any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fillColor = R.color.oem_fill_gray;
                    } else {
                        fillColor = R.color.lexus_fill_light_gray;
                    }
                } else {
                    fillColor = R.color.toyota_fill_gray;
                }
                bButtonTextColor = brand.getColor(fillColor);
            } else {
                bButtonTextColor = 0;
            }
        } else {
            bButtonTextColor = 0;
        }
        long textColorFlags = 0xdL & flags;
        // The second, fourth and fifth buttons take the gray fill when executeHandle is true and
        // the text primary color otherwise. Example: executeHandle false with brand set gives them
        // brand.getTextPrimaryColor(), and with brand null they get 0.
        if (textColorFlags != 0L) {
            if (!executeHandle) {
                bButtonTextColor = brandTextOrBackground;
            }
        } else {
            bButtonTextColor = 0;
        }
        if ((flags & 9L) != 0L) {
            // Attaches clickListener and sets rootLayout's clickable state to isClickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(rootLayout, clickListener, isClickable);
            timeText.setVisibility(timeVisibility);
            TextBindingAdapter.setText(firstButton, weekName);
            TextBindingAdapter.setText(secondButton, unsetTime);
            this.secondButton.setVisibility(scheduleVisibility);
            this.thirdButton.setVisibility(repeatVisibility);
            TextBindingAdapter.setText(fourthButton, setTime);
            this.fourthButton.setVisibility(scheduleVisibility);
            this.fifthButton.setVisibility(scheduleVisibility);
        }
        if (brandFlags != 0L) {
            timeText.setTextColor(brandTextOrBackground);
            BackgroundColorBinder.applyBackgroundColor(brandBackground, divider);
            this.firstButton.setTextColor(brandTextOrBackground);
            this.thirdButton.setTextColor(brandButton);
        }
        if (textColorFlags != 0L) {
            this.secondButton.setTextColor(bButtonTextColor);
            this.fourthButton.setTextColor(bButtonTextColor);
            this.fifthButton.setTextColor(bButtonTextColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including bit 2 alone, even though that bit redraws nothing.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered in this class, so every change notice is declined.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 falls in masks 0xd, 9 and 0xc, so the next
            // pass rewrites every bound view anyway.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setRepetitionInfo(MU73_ItemRepetitionInfo item) {
        // The field is set before the dirty bit, so the pass that the bit triggers reads the new
        // item. Id 10 is the one setVariable routes back to this setter.
        mRepetitionInfo = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setVehicle(ReserveScheduleViewModel mVehicle) {
        this.mVehicle = mVehicle;
        synchronized (this) {
            // Bit 2 is in no executeBindings mask, so a new mVehicle redraws nothing. It is read
            // only at click time.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setOwner(BrandResources settings) {
        this.mOwner = settings;
        synchronized (this) {
            // Bit 4 redraws the brand colors, and because 0xd includes it, the second, fourth and
            // fifth button colors are recomputed too.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Example: setVariable(19, brand) calls setOwner(brand) and returns true. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 10:
                setRepetitionInfo((MU73_ItemRepetitionInfo) variable);
                break;
            case 30:
                setVehicle((ReserveScheduleViewModel) variable);
                break;
            case 19:
                setOwner((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
