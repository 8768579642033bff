/*
 * Binds one row of a car list to three variables: a ZalteNorData row (buttonState), a
 * BrandResources theme (Status) and a ZalteNorViewModel (buttonHandler), plus that view model's
 * getCarImageUrl LiveData. setButtonState, setStatus and setButtonData each OR their bit into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags, derives texts,
 * colors, enabled states and visibilities, and writes only the view groups whose mask bits are
 * set. Both buttons share onItemClick through IndexedClickListener ids, which read the current
 * variables at click time and call into the view model.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.brand.BrandLiveDataHolder;
import app.adapters.RecyclerBindingAdapters;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorButtonName;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorDeleteData;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorIconDisplay;
import app.listener2.IndexedClickListener;
import app.zaltenor.ZalteNorData;
import app.zaltenor.ZalteNorViewModel;
import app.di.BrandResources;
import adapters.TextBindingAdapter;

public final class ZalteNorItemBinding extends ActionButtonBinding implements IndexedClickListener.ClickHandler {

    /**
     * mapBindings places constraintLayout_sub and car_info at indexes 13 and 14 of the 15-slot
     * array; indexes 0 to 12 are the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout_sub, 13);
        sViewsWithIds.put(R.id.car_info, 14);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final View separatorView;
    public final AppCompatImageView warnIcon;
    public final AppCompatImageView alertIcon;
    public final AppCompatImageView infoIcon;
    // listeners
    public final IndexedClickListener displayListener;
    public final IndexedClickListener deleteListener;
    // goes from 0x0 to 0x1 for buttonHandler.carImageUrl
    // goes from 0x0 to 0x4 for buttonState
    // goes from 0x0 to 0x8 for Status
    // goes from 0x0 to 0x10 for buttonHandler
    // goes from 0x0 to 0x20 for invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ZalteNorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ZalteNorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (MaterialButton) bindings[9]
            , (FrameLayout) bindings[2]
            , (ProgressBar) bindings[12]
            , (AppCompatImageView) bindings[11]
            );
        this.mPrimaryButton.setTag(null);
        this.mIcon.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mSecondaryButton.setTag(null);
        this.mProgressHolder.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[10];
        this.separatorView.setTag(null);
        this.warnIcon = (AppCompatImageView) bindings[3];
        this.warnIcon.setTag(null);
        this.alertIcon = (AppCompatImageView) bindings[4];
        this.alertIcon.setTag(null);
        this.infoIcon = (AppCompatImageView) bindings[5];
        this.infoIcon.setTag(null);
        this.mProgress.setTag(null);
        this.mBadge.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        // The return button (secondary, enabled for a received car) posts the return event (case 1), the
        // switch button (primary) runs the switch (case 2).
        deleteListener = new IndexedClickListener(this, 1);
        // Both listeners are created once per binding. Because onItemClick reads mButtonHandler
        // and mButtonState on each click, later variable changes need no new listener.
        displayListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x20 makes every mask in executeBindings (0x24, 0x28, 0x2c, 0x31
                // and the listener check) match on the next pass; this is how the constructor's
                // first bind fills every view.
                mDirtyFlags = 0x20L;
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
    public final void setButtonState(ZalteNorData buttonState) {
        this.mButtonState = buttonState;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setStatus(BrandResources Status) {
        this.mStatusModel = Status;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public final void setButtonData(ZalteNorViewModel buttonHandler) {
        this.mButtonHandler = buttonHandler;
        synchronized(this) {
                // A new handler sets 0x10, which falls in the 0x31 mask, so the next pass re-reads
                // getCarImageUrl and moves the LiveData observation to the new view model.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public final void setViewData(BrandLiveDataHolder viewData) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId
) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the getCarImageUrl LiveData registered in executeBindings; a
                // change there arrives here and marks bit 0x1.
                return onChangeZalteNorDataCarImageUrl((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeZalteNorDataCarImageUrl(LiveData<Boolean> ZalteNorDataCarImageUrl, int fieldId) {
            // Only fieldId 0 marks the row dirty; returning true lets data binding schedule a
            // rebind, while false schedules nothing.
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZalteNorData buttonState = mButtonState;
        BrandResources status = mStatusModel;
        ZalteNorViewModel buttonHandler = mButtonHandler;
        boolean hasExpirationDate;
        ZalteNorButtonName buttonName;
        boolean isDisplayButton;
        int progressTintColor;
        int infoIconTintColor;
        Drawable indicatorBaseIcon;
        Drawable dummyCarIcon;
        int infoIconVisibility;
        int alertIconVisibility;
        int carNumberTextColor;
        int rootBackgroundColor;
        int rootLayoutVisibility;
        int warnIconVisibility;
        ColorStateList buttonTextColors;
        int carNameTextColor;
        int strokeColor;
        String carNumber;
        ColorStateList buttonBackgroundColors;
        Uri vehicleImageUri;
        boolean buttonEnable;
        String carName;
        int progressVisibility;

        // 0x2c means buttonState, Status or invalidateAll is dirty. When none is, every derived
        // value is zeroed or nulled in the else branch, and none of the view writes that use these
        // values runs, since their masks are all inside 0x2c.
        if ((dirtyFlags & 0x2cL) != 0) {
                long buttonStateDirty = dirtyFlags & 0x24L;
                if (buttonStateDirty != 0) {
                        ZalteNorDeleteData deleteFlag;
                        boolean complete;
                        ZalteNorIconDisplay iconStatus;
                        // A null row behaves like an empty one: no texts, buttons disabled, no
                        // expiration date, not complete, and null enums, so every icon check below
                        // is false.
                        if (buttonState != null) {
                            deleteFlag = buttonState.deleteFlag;
                            buttonEnable = buttonState.buttonEnable;
                            hasExpirationDate = buttonState.expirationDate != null;
                            complete = buttonState.complete;
                            iconStatus = buttonState.iconStatus;
                            carName = buttonState.carName;
                            carNumber = buttonState.carNumber;
                            buttonName = buttonState.buttonName;
                        }
                        else {
                            carName = null;
                            carNumber = null;
                            buttonEnable = false;
                            hasExpirationDate = false;
                            complete = false;
                            buttonName = null;
                            deleteFlag = null;
                            iconStatus = null;
                        }
                    if (buttonStateDirty != 0) {
                        // Bits from 0x40 upward record which branch each condition took; 0x8000
                        // (has an expiration date) is read again when the secondary button's
                        // enabled state is worked out.
                        if (hasExpirationDate) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // The == enum comparisons tolerate null: a null deleteFlag, iconStatus or
                        // buttonName simply gives false.
                        boolean isDelete = deleteFlag == ZalteNorDeleteData.Delete;
                        boolean notComplete = !complete;
                        boolean isInfo = iconStatus == ZalteNorIconDisplay.Info;
                        boolean isWarn = iconStatus == ZalteNorIconDisplay.Warn;
                        boolean isAlert = iconStatus == ZalteNorIconDisplay.Alert;
                        isDisplayButton = buttonName == ZalteNorButtonName.Display;
                    if ((dirtyFlags & 0x24L) != 0) {
                        dirtyFlags |= isDelete ? 0x800000L : 0x400000L;
                    }
                    if ((dirtyFlags & 0x24L) != 0) {
                        dirtyFlags |= notComplete ? 0x80L : 0x40L;
                    }
                    if ((dirtyFlags & 0x24L) != 0) {
                        dirtyFlags |= isInfo ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x24L) != 0) {
                        dirtyFlags |= isWarn ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x24L) != 0) {
                        dirtyFlags |= isAlert ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0x24L) != 0) {
                        // 0x100000 (not the Display button) is what later allows the Update or
                        // Switch label to be looked up.
                        if (isDisplayButton) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        // A row flagged Delete is collapsed with GONE. The three status icons use
                        // INVISIBLE, so they keep their space when hidden.
                        rootLayoutVisibility = isDelete ? View.GONE : View.VISIBLE;
                        progressVisibility = notComplete ? View.VISIBLE : View.GONE;
                        infoIconVisibility = isInfo ? View.VISIBLE : View.INVISIBLE;
                        warnIconVisibility = isWarn ? View.VISIBLE : View.INVISIBLE;
                        alertIconVisibility = isAlert ? View.VISIBLE : View.INVISIBLE;
                }
                else {
                        carName = null;
                        carNumber = null;
                        hasExpirationDate = false;
                        // These placeholders are never written, because the view updates that use
                        // them are guarded by the 0x24 mask, which is zero on this branch.
                        rootLayoutVisibility = 0;
                        infoIconVisibility = 0;
                        buttonName = null;
                        warnIconVisibility = 0;
                        isDisplayButton = false;
                        progressVisibility = 0;
                        buttonEnable = false;
                        alertIconVisibility = 0;
                }
                // The image Uri and fallback icon are read from the current variables whenever
                // 0x2c is dirty, so a theme change alone still re-applies the row image with the
                // current Uri.
                vehicleImageUri = buttonState != null ? buttonState.getVehicleImageUri() : null;
                dummyCarIcon = status != null ? status.getDummyCar2Icon() : null;
                // With 0x28 set but a null status, all colors fall to 0 and the tint lists to
                // null, and those values are still pushed to the views below.
                if ((dirtyFlags & 0x28L) != 0 && status != null) {
                        carNumberTextColor = status.getTextSecondaryColor();
                        rootBackgroundColor = status.getFillWhiteColor();
                        progressTintColor = status.getPrimaryColor();
                        buttonTextColors = status.getSecondaryButtonTextColors();
                        infoIconTintColor = status.getFillBlackColor();
                        carNameTextColor = status.getTextPrimaryColor();
                        strokeColor = status.getStrokePrimaryColor();
                        buttonBackgroundColors = status.getSecondaryButtonBackgroundColors();
                        indicatorBaseIcon = status.getIndicatorBaseIcon();
                }
                else {
                        indicatorBaseIcon = null;
                        carNumberTextColor = 0;
                        rootBackgroundColor = 0;
                        progressTintColor = 0;
                        buttonTextColors = null;
                        infoIconTintColor = 0;
                        carNameTextColor = 0;
                        strokeColor = 0;
                        buttonBackgroundColors = null;
                }
        }
        else {
                carName = null;
                buttonBackgroundColors = null;
                indicatorBaseIcon = null;
                buttonEnable = false;
                hasExpirationDate = false;
                carNameTextColor = 0;
                carNumberTextColor = 0;
                buttonName = null;
                buttonTextColors = null;
                rootBackgroundColor = 0;
                isDisplayButton = false;
                infoIconVisibility = 0;
                alertIconVisibility = 0;
                warnIconVisibility = 0;
                rootLayoutVisibility = 0;
                strokeColor = 0;
                progressTintColor = 0;
                carNumber = null;
                infoIconTintColor = 0;
                vehicleImageUri = null;
                progressVisibility = 0;
                dummyCarIcon = null;
        }
        // 0x31 is the image LiveData bit, the handler bit or invalidateAll. Any of them re-reads
        // getCarImageUrl and re-registers it as local field 0, so the observer always follows the
        // current view model.
        long carImageUrlDirty = dirtyFlags & 0x31L;
        int progressHolderVisibility;
        if (carImageUrlDirty != 0) {
                LiveData<Boolean> ZalteNorDataCarImageUrl1;
                if (buttonHandler != null) {
                    ZalteNorDataCarImageUrl1 = buttonHandler.getCarImageUrl();
                }
                else {
                    ZalteNorDataCarImageUrl1 = null;
                }
                progressHolderVisibility = View.VISIBLE;
                updateLiveDataRegistration(0, ZalteNorDataCarImageUrl1);
                // safeUnbox turns a null handler, a null LiveData value or false into false. For
                // example, a value of true keeps mProgressHolder VISIBLE, while null or false
                // makes it INVISIBLE.
                boolean showProgressHolder = ViewDataBinding.safeUnbox(ZalteNorDataCarImageUrl1 != null ? (Boolean) ZalteNorDataCarImageUrl1.getValue() : null);
                if (carImageUrlDirty != 0) {
                    dirtyFlags |= showProgressHolder ? 0x800L : 0x400L;
                }
                if (!showProgressHolder) {
                    progressHolderVisibility = View.INVISIBLE;
                }
        }
        else {
                // This VISIBLE is never applied, because the holder is only updated under the same
                // 0x31 mask.
                progressHolderVisibility = View.VISIBLE;
        }
        long switchTextDirty = dirtyFlags & 0x100000L;
        String appendActionText;
        // Runs only when the row is not the Display button. A buttonName of Update picks the
        // update label; any other value, including null, picks the switch label.
        if (switchTextDirty != 0) {
                boolean isUpdateButton = buttonName == ZalteNorButtonName.Update;
                if (switchTextDirty != 0) {
                    dirtyFlags |= isUpdateButton ? 0x200L : 0x100L;
                }
                appendActionText = mPrimaryButton.getResources().getString(isUpdateButton ? R.string.mu00_08_button_update : R.string.mu00_08_button_switch);
        }
        else {
                appendActionText = null;
        }
        // Parses as (0x8000 set && buttonState != null) ? complete : false, so the secondary
        // button is enabled only for a completed row with an expiration date. For example, a
        // non-null expirationDate with complete true gives true; complete false or no date gives
        // false.
        boolean choiceButtonEnable = (dirtyFlags & 0x8000L) != 0 && buttonState != null ? buttonState.complete : false;
        long buttonStateFlags = dirtyFlags & 0x24L;
        if (buttonStateFlags != 0) {
                if (!hasExpirationDate) {
                    choiceButtonEnable = false;
                }
                // Display overrides the label with the displaying text; in that case the
                // Update/Switch lookup above was skipped, since bit 0x100000 was not set.
                if (isDisplayButton) {
                    appendActionText = mPrimaryButton.getResources().getString(R.string.mu00_08_button_displaying);
                }
        }
        else {
                choiceButtonEnable = false;
                appendActionText = null;
        }

            if ((dirtyFlags & 0x28L) != 0) {
                // Background, image and indeterminate tint lists are set only on API 21 and later;
                // text and stroke colors, backgrounds and the badge drawable below apply on every
                // version.
                if (getBuildSdkInt() >= 21) {
                    this.mPrimaryButton.setBackgroundTintList(buttonBackgroundColors);
                    this.mSecondaryButton.setBackgroundTintList(buttonBackgroundColors);
                    this.infoIcon.setImageTintList(ColorStateList.valueOf(infoIconTintColor));
                    this.mProgress.setIndeterminateTintList(ColorStateList.valueOf(progressTintColor));
                }
                this.mPrimaryButton.setTextColor(buttonTextColors);
                this.mPrimaryButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
                this.mTitle.setTextColor(carNameTextColor);
                this.mSubtitle.setTextColor(carNumberTextColor);
                this.mSecondaryButton.setTextColor(buttonTextColors);
                this.mSecondaryButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
                BackgroundColorBinder.applyBackgroundColor(rootBackgroundColor, this.rootLayout);
                // The separator takes the stroke color as its background, the same value used for
                // both button outlines.
                BackgroundColorBinder.applyBackgroundColor(strokeColor, this.separatorView);
                this.mBadge.setImageDrawable(indicatorBaseIcon);
            }
            if (buttonStateFlags != 0) {
                this.mPrimaryButton.setEnabled(buttonEnable);
                TextBindingAdapter.setText(this.mPrimaryButton, appendActionText);
                TextBindingAdapter.setText(this.mTitle, carName);
                TextBindingAdapter.setText(this.mSubtitle, carNumber);
                this.mSecondaryButton.setEnabled(choiceButtonEnable);
                this.rootLayout.setVisibility(rootLayoutVisibility);
                this.warnIcon.setVisibility(warnIconVisibility);
                this.alertIcon.setVisibility(alertIconVisibility);
                this.infoIcon.setVisibility(infoIconVisibility);
                this.mProgress.setVisibility(progressVisibility);
                // mBadge shares mProgress's visibility, so both show only while the row is not
                // complete (VISIBLE) and are GONE once it is.
                this.mBadge.setVisibility(progressVisibility);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // The primary button fires id 2 and the secondary fires id 1 in onItemClick; they
                // are attached only on passes where the invalidateAll bit is set.
                this.mPrimaryButton.setOnClickListener(displayListener);
                this.mSecondaryButton.setOnClickListener(deleteListener);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                RecyclerBindingAdapters.setImageUri(this.mIcon, vehicleImageUri, dummyCarIcon);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                this.mProgressHolder.setVisibility(progressHolderVisibility);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId)
        {
            // Secondary button (deleteListener, id 1): posts the current row to the handler's
            // getSwitchCarEvent LiveData, and postValue lets this run from any thread. With no
            // handler set, the click does nothing.
            case 1: {
                ZalteNorViewModel buttonHandler2 = mButtonHandler;
                ZalteNorData buttonState5 = mButtonState;
                if (buttonHandler2 != null) {
                    buttonHandler2.getSwitchCarEvent().postValue(buttonState5);
                }
                break;
            }
            // Primary button (displayListener, id 2): passes the current row, possibly null, to
            // changeChoiceButton; with no handler set, the click is ignored.
            case 2: {
                ZalteNorViewModel buttonHandler2 = mButtonHandler;
                ZalteNorData buttonState5 = mButtonState;
                if (buttonHandler2 != null) {
                    buttonHandler2.changeChoiceButton(buttonState5);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids 5, 21 and 30 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false, so the caller knows this binding has no such variable.
        switch (variableId) {
            case 5:
                setButtonState((ZalteNorData) variable);
                break;
            case 21:
                setStatus((BrandResources) variable);
                break;
            case 30:
                setButtonData((ZalteNorViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
