/*
 * Binds the QR-code display screen to a DisplayQrCodeViewModel and a BrandResources theme. The
 * view model's expiration-date and QR-bitmap LiveData are observed in local slots 0 and 1. When
 * either changes, onFieldChange sets that value's dirty bit, and the next executeBindings
 * refreshes just the date text or the bitmap with its placeholder. Theme changes recolor buttons,
 * texts and background and swap the placeholder drawable. Three IndexedClickListeners, created
 * once and attached on a full rebind, call onItemClick with ids 1 to 3 to post a confirmation
 * dialog, start an authority check or navigate on.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import adapters.LayoutBindingAdapter;
import app.base2.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import org.threeten.bp.ZonedDateTime;
import kotlinx.coroutines.Dispatchers;
import jp.co.ralmetro.hmi.R;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import app.qrcode.DisplayQrCodeViewModel;
import kotlin.NoWhenBranchMatchedException;
import app.di.BrandResources;
import app.memory.UiHelper;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class QrCodeBinding extends Mu0721DisplayQrCodeFragmentBinding implements app.listener2.IndexedClickListener.ClickHandler {
    /**
     * Slots 10 to 13 are views found by id: the scroll view, the expiration-date layout, and the
     * reissue icon and text.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Dirty bits: 1 expiration date, 2 QR bitmap, 4 view model, 8 theme, 16 rebind all
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Ids sent to onItemClick: reissueListener sends 1 from reissueLayout, qrListener sends 2 from
     * buttonQR, expirationListener sends 3 from nextButton.
     */
    public final app.listener2.IndexedClickListener reissueListener;
    public final app.listener2.IndexedClickListener expirationListener;
    public final app.listener2.IndexedClickListener qrListener;

    static {
        viewIdMap.put(R.id.scrollView, 10);
        viewIdMap.put(jp.co.melneren.mytoyotaplus.R.id.expiration_date_view, 11);
        viewIdMap.put(jp.co.melneren.mytoyotaplus.R.id.button_reissue_icon, 12);
        viewIdMap.put(jp.co.melneren.mytoyotaplus.R.id.button_reissue_text, 13);
    }

    public QrCodeBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots: 0 is the root, 1 to 9 are tagged views, and 10 to 13 come from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIdMap));
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 9 become the superclass's view fields; the locals below cast the same slots
        // and are not kept.
        super(bindingComponent, view, (MaterialButton) bindings[8], (ConstraintLayout) bindings[6], (MaterialButton) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        MaterialButton updateButton = (MaterialButton) bindings[8];
        ConstraintLayout reissueView = (ConstraintLayout) bindings[6];
        ImageView reissueIcon = (ImageView) bindings[12];
        TextView reissueText = (TextView) bindings[13];
        MaterialButton nextButtonView = (MaterialButton) bindings[9];
        TextView labelView = (TextView) bindings[7];
        TextView dateView = (TextView) bindings[5];
        TextView bodyView = (TextView) bindings[4];
        ConstraintLayout expirationDateView = (ConstraintLayout) bindings[11];
        TextView linkView = (TextView) bindings[1];
        ImageView qrImageView = (ImageView) bindings[2];
        ImageView placeholderView = (ImageView) bindings[3];
        ScrollView scrollView = (ScrollView) bindings[10];
        // Tags are cleared so these views are not mapped again, and the root then carries this
        // binding under the dataBinding id.
        buttonQR.setTag(null);
        reissueLayout.setTag(null);
        nextButton.setTag(null);
        valueText.setTag(null);
        subtitleText.setTag(null);
        bodyText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        linkText.setTag(null);
        statusImage.setTag(null);
        warningIcon.setTag(null);
        view.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // The listeners must exist before invalidateAll, because the full-rebind pass attaches
        // them.
        reissueListener = new app.listener2.IndexedClickListener(this, 1);
        expirationListener = new app.listener2.IndexedClickListener(this, 3);
        qrListener = new app.listener2.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    BaseViewModel model = mViewModel;
                    if (model != null) {
                        // Posts the navigation action id into the view model's navigateEvent.
                        NavigationEventsKt.dispatchAction(jp.co.melneren.mytoyotaplus.R.id.action_mu07_21_to_mu07_22,
                                model.navigateEvent);
                    }
                }
            } else {
                DisplayQrCodeViewModel model = mViewModel;
                if (model != null) {
                    BuildersKt.launch(UiHelper.getViewModelScope(model), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, (scope, continuation) -> model.requestCheckAuthority(false, continuation));
                }
            }
        } else {
            BaseViewModel model = mViewModel;
            if (model != null) {
                // postValue queues the dialog data on the LiveData, so observers receive it on the
                // main thread.
                model.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CONFIRM_ISSUED_QR_INVALID_TO_REISSUE",
                        MessageId.C00032, Dialog.TAG.CONFIRMATION_DIALOG));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Take and zero the bits under the lock so changes made during this pass mark the next
        // one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DisplayQrCodeViewModel model = mViewModel;
        BrandResources theme = mViewState;
        int accentColor = 0;
        ZonedDateTime expirationDate;
        Bitmap qrBitmap;
        int placeholderVisibility;
        int qrVisibility;
        // 0x17 covers date, bitmap, view model and full rebind, which is every case that needs the
        // view model's data.
        if ((0x17L & flags) != 0L) {
            // 0x15 is date, view model or full rebind; the date LiveData is fetched again and
            // re-registered.
            if ((0x15L & flags) != 0L) {
                LiveData dateData;
                if (model != null) {
                    dateData = model.getExpirationDate();
                } else {
                    dateData = null;
                }
                // Observes this LiveData in local slot 0 and drops any earlier one there; null
                // stops observing and leaves the date null.
                updateLiveDataRegistration(0, dateData);
                if (dateData != null) {
                    expirationDate = (ZonedDateTime) dateData.getValue();
                } else {
                    expirationDate = null;
                }
            } else {
                expirationDate = null;
            }
            // 0x16 is bitmap, view model or full rebind.
            long bitmapFlags = flags & 0x16L;
            if (bitmapFlags != 0L) {
                LiveData bitmapData;
                if (model != null) {
                    bitmapData = model.getQrCodeBitmap();
                } else {
                    bitmapData = null;
                }
                // Slot 1 follows the bitmap LiveData; its changes return to onFieldChange with
                // localFieldId 1.
                updateLiveDataRegistration(1, bitmapData);
                if (bitmapData != null) {
                    qrBitmap = (Bitmap) bitmapData.getValue();
                } else {
                    qrBitmap = null;
                }
                int hasBitmap;
                if (qrBitmap != null) {
                    hasBitmap = 1;
                } else {
                    hasBitmap = 0;
                }
                int noBitmap;
                if (qrBitmap == null) {
                    noBitmap = 1;
                } else {
                    noBitmap = 0;
                }
                if (bitmapFlags != 0L) {
                    flags |= hasBitmap != 0 ? 64L : 32L;
                }
                if ((0x16L & flags) != 0L) {
                    flags |= noBitmap != 0 ? 256L : 128L;
                }
                // Example: with a bitmap, statusImage is VISIBLE (0) and the placeholder GONE (8);
                // without one, statusImage is INVISIBLE (4), keeping its space, and the
                // placeholder is VISIBLE (0).
                if (hasBitmap != 0) {
                    qrVisibility = 0;
                } else {
                    qrVisibility = 4;
                }
                placeholderVisibility = noBitmap != 0 ? 0 : 8;
            } else {
                // These defaults never reach a view, since the view update below uses the same
                // 0x16 mask.
                qrBitmap = null;
                qrVisibility = 0;
                placeholderVisibility = 0;
            }
        } else {
            qrBitmap = null;
            expirationDate = null;
            qrVisibility = 0;
            placeholderVisibility = 0;
        }
        // 0x18 is theme or full rebind.
        long themeFlags = 0x18L & flags;
        ColorStateList strokeColor;
        ColorStateList buttonTextColor;
        Drawable readyImage;
        ColorStateList secondaryButtonTint;
        int backgroundColor;
        int primaryTextColor;
        ColorStateList secondaryButtonTextColor;
        ColorStateList buttonTint;
        Integer cardBackground;
        if (themeFlags != 0L && theme != null) {
            strokeColor = theme.getSecondaryButtonStrokeColors();
            buttonTextColor = theme.getSecondaryButtonTextColors();
            accentColor = theme.getPrimaryColor();
            // The placeholder drawable follows the static brandState, not this theme instance:
            // ordinal 1 picks one qr_ready drawable, 0 and 2 share the other, and any other
            // ordinal throws.
            int ordinal = BrandResources.brandState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    readyImage = theme.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.qr_ready_lexus);
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    readyImage = theme.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.qr_ready_toyota);
                }
            } else {
                readyImage = theme.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.qr_ready_toyota);
            }
            secondaryButtonTint = theme.getPrimaryButtonBackgroundColors();
            backgroundColor = theme.getFillWhiteColor();
            primaryTextColor = theme.getTextPrimaryColor();
            // A resource id that setBackgroundRes applies to reissueLayout.
            cardBackground = theme.getOngraySelectorRes();
            buttonTint = theme.getSecondaryButtonBackgroundColors();
            secondaryButtonTextColor = theme.getPrimaryButtonTextColors();
        } else {
            buttonTint = null;
            buttonTextColor = null;
            secondaryButtonTint = null;
            secondaryButtonTextColor = null;
            strokeColor = null;
            readyImage = null;
            cardBackground = null;
            backgroundColor = 0;
            primaryTextColor = 0;
        }
        // buttonQR takes the secondary-button background, text and stroke colors, while nextButton
        // takes the primary-button background and text colors.
        if (themeFlags != 0L) {
            // Background tint lists need API 21, so older builds skip only those two calls.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                buttonQR.setBackgroundTintList(buttonTint);
                nextButton.setBackgroundTintList(secondaryButtonTint);
            }
            buttonQR.setTextColor(buttonTextColor);
            buttonQR.setStrokeColor(strokeColor);
            RecyclerBindingAdapters.setBackgroundRes(reissueLayout, cardBackground);
            nextButton.setTextColor(secondaryButtonTextColor);
            valueText.setTextColor(accentColor);
            subtitleText.setTextColor(primaryTextColor);
            bodyText.setTextColor(primaryTextColor);
            // The white fill color becomes the root layout's background.
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, rootLayout);
            linkText.setTextColor(primaryTextColor);
            warningIcon.setImageDrawable(readyImage);
        }
        // Only a full rebind attaches the listeners, since they never change after construction.
        if ((0x10L & flags) != 0L) {
            buttonQR.setOnClickListener(qrListener);
            reissueLayout.setOnClickListener(reissueListener);
            nextButton.setOnClickListener(expirationListener);
        }
        if ((0x15L & flags) != 0L) {
            // The date is formatted by bindDate with the date_time_format_empty resource.
            LayoutBindingAdapter.bindDate(subtitleText, expirationDate,
                    jp.co.melneren.mytoyotaplus.R.string.date_time_format_empty);
        }
        if ((flags & 0x16L) != 0L) {
            statusImage.setVisibility(qrVisibility);
            RecyclerBindingAdapters.setImageBitmap(statusImage, qrBitmap);
            warningIcon.setVisibility(placeholderVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes every mask in executeBindings.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (date) sets bit 1 and slot 1 (bitmap) sets bit 2, but only for fieldId 0, the
        // whole-value change a LiveData reports. Returning true makes the framework request a
        // rebind; any other slot returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData bitmapData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData dateData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(DisplayQrCodeViewModel model) {
        // A new view model sets bit 4, so the next pass fetches and re-registers both LiveData.
        mViewModel = model;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setViewState(BrandResources theme) {
        mViewState = theme;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        switch (variableId) {
            case 30:
                setViewModel((DisplayQrCodeViewModel) variable);
                break;
            case 19:
                setViewState((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
