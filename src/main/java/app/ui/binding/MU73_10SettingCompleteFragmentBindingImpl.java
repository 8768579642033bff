/*
 * Shows a completion panel built from an AlvoNexViewModel's four LiveData values and a
 * BrandResources palette. Two LiveData strings fill detailText and titleText. Two LiveData
 * booleans choose which icon shows and whether titleText and subtitleText are visible. The palette
 * colors the button, icons, texts and root. Each LiveData sits in observable slot k from 0 to 3,
 * and its change sets bit 1<<k, while each setter sets 0x10 or 0x20, so executeBindings rereads
 * and updates only the views those bits cover.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import kotlin.Unit;
import androidx.databinding.adapters.TextViewBindingAdapter;
import alvonex.AlvoNexViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds AlvoNexViewModel and BrandResources onto the completion panel. The mDirtyFlags
 * bits are: 0x1 completeMessage, 0x2 imageVisibility, 0x4 descriptionVisibility, 0x8
 * completeDescription, 0x10 model replaced, 0x20 theme replaced and 0x40 full rebind.
 */
public final class MU73_10SettingCompleteFragmentBindingImpl extends MU73_10SettingCompleteFragmentBinding implements IndexedClickListener.ClickHandler {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with this as handler and id 1; onItemClick ignores the id.
     */
    @Nullable
    public final IndexedClickListener mCallback;
    /**
     * Setters, onFieldChange, invalidateAll, hasPendingBindings and executeBindings touch it only
     * inside synchronized (this), so bits are not lost between threads.
     */
    public long mDirtyFlags;

    public MU73_10SettingCompleteFragmentBindingImpl(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // Collects the layout's seven views into an array indexed 0 to 6, and the private
        // constructor casts them in the order the base expects.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, (android.util.SparseIntArray)null));
    }

    private MU73_10SettingCompleteFragmentBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Index 2 becomes leftIcon and index 1 rightIcon, while the texts at 4, 5 and 3 become
        // title, subtitle and detail.
        super(component, view, (MaterialButton)bindings[6], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3]);
        // Overwritten with 64 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag((Object)null);
        this.leftIcon.setTag((Object)null);
        this.rightIcon.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        // Lets DataBindingUtil.getBinding(view) find this binding from its root.
        view.setTag(R.id.dataBinding, (Object)this);
        this.mCallback = (IndexedClickListener)new IndexedClickListener(this, 1);
        // Runs after mCallback exists, because the full rebind it schedules attaches that
        // listener.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copies the variables into locals once, so the whole pass uses one model and one theme
        // even if a setter runs meanwhile.
        final AlvoNexViewModel alvoNexViewModel = this.mPanelModel;
        final BrandResources brandResources = this.mThemeStyle;
        String completeMessage;
        int textVisibility;
        int rightIconVisibility;
        int leftIconVisibility;
        String completeDescription;
        // 0x5F covers the four LiveData bits, a replaced model and a full rebind; if none of them
        // is set, the model-driven views keep what they show.
        if ((dirtyFlags & 0x5FL) != 0x0L) {
            if ((dirtyFlags & 0x51L) != 0x0L) {
                LiveData liveData;
                if (alvoNexViewModel != null) {
                    liveData = alvoNexViewModel.completeMessage;
                } else {
                    liveData = null;
                }
                // Moves slot 0 to the current LiveData, and a null model unregisters it and leaves
                // the text null. LiveData is observed only once a lifecycle owner has been set on
                // the binding.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    completeMessage = (String)liveData.getValue();
                } else {
                    completeMessage = null;
                }
            } else {
                completeMessage = null;
            }
            final long imageFlags = dirtyFlags & 0x52L;
            // Starts as GONE (8), and the description block below sets it to VISIBLE (0) only when
            // the value is true.
            textVisibility = 8;
            if (imageFlags != 0x0L) {
                LiveData liveData3;
                if (alvoNexViewModel != null) {
                    liveData3 = alvoNexViewModel.imageVisibility;
                } else {
                    liveData3 = null;
                }
                this.updateLiveDataRegistration(1, liveData3);
                // safeUnbox turns a null value into false. Example: if imageVisibility holds null,
                // rightIcon gets 8 (GONE) and leftIcon gets 0 (VISIBLE); if it holds TRUE, the two
                // swap.
                final boolean imageVisible = ViewDataBinding.safeUnbox((liveData3 != null) ? (Boolean)liveData3.getValue() : null);
                if (imageFlags != 0x0L) {
                    if (imageVisible) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 1024L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 512L;
                    }
                }
                rightIconVisibility = imageVisible ? 0 : 8;
                leftIconVisibility = imageVisible ? 8 : 0;
            } else {
                leftIconVisibility = 0;
                rightIconVisibility = 0;
            }
            final long descriptionFlags = dirtyFlags & 0x54L;
            if (descriptionFlags != 0x0L) {
                LiveData liveData4;
                if (alvoNexViewModel != null) {
                    liveData4 = alvoNexViewModel.descriptionVisibility;
                } else {
                    liveData4 = null;
                }
                // Slot 2 follows the same pattern; a null or false value keeps titleText and
                // subtitleText GONE.
                this.updateLiveDataRegistration(2, liveData4);
                final boolean descriptionVisible = ViewDataBinding.safeUnbox((liveData4 != null) ? (Boolean)liveData4.getValue() : null);
                if (descriptionFlags != 0x0L) {
                    dirtyFlags |= descriptionVisible ? 4096L : 2048L;
                }
                if (descriptionVisible) {
                    textVisibility = 0;
                }
            } else {
                textVisibility = 0;
            }
            if ((dirtyFlags & 0x58L) != 0x0L) {
                LiveData liveData5;
                if (alvoNexViewModel != null) {
                    liveData5 = alvoNexViewModel.completeDescription;
                } else {
                    liveData5 = null;
                }
                // Slot 3 follows the same pattern, and its string goes into titleText.
                this.updateLiveDataRegistration(3, liveData5);
                if (liveData5 != null) {
                    completeDescription = (String)liveData5.getValue();
                } else {
                    completeDescription = null;
                }
            } else {
                completeDescription = null;
            }
        } else {
            completeDescription = null;
            completeMessage = null;
            leftIconVisibility = 0;
            rightIconVisibility = 0;
            textVisibility = 0;
        }
        // 0x60 means a replaced theme or a full rebind; a null theme yields 0 colors and null
        // lists, so the views lose the earlier theme's colors.
        final long themeFlags = dirtyFlags & 0x60L;
        int textSecondaryColor;
        ColorStateList primaryButtonBackgroundColors;
        int fillWhiteColor;
        int textPrimaryColor;
        int primaryColor;
        ColorStateList primaryButtonTextColors;
        if (themeFlags != 0x0L && brandResources != null) {
            textSecondaryColor = brandResources.getTextSecondaryColor();
            primaryButtonBackgroundColors = brandResources.getPrimaryButtonBackgroundColors();
            fillWhiteColor = brandResources.getFillWhiteColor();
            textPrimaryColor = brandResources.getTextPrimaryColor();
            primaryColor = brandResources.getPrimaryColor();
            primaryButtonTextColors = brandResources.getPrimaryButtonTextColors();
        }
        else {
            textPrimaryColor = 0;
            textSecondaryColor = 0;
            fillWhiteColor = 0;
            primaryButtonTextColors = null;
            primaryButtonBackgroundColors = null;
            primaryColor = 0;
        }
        if (themeFlags != 0x0L) {
            // Tint lists need API 21, so below that the button background and both icon tints stay
            // unchanged while the text and root colors still apply.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(primaryButtonBackgroundColors);
                // Both icons share the primary color, and with a null theme
                // ColorStateList.valueOf(0) gives a fully transparent tint.
                this.leftIcon.setImageTintList(ColorStateList.valueOf(primaryColor));
                this.rightIcon.setImageTintList(ColorStateList.valueOf(primaryColor));
            }
            this.actionButton.setTextColor(primaryButtonTextColors);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rootLayout);
            this.titleText.setTextColor(textPrimaryColor);
            this.subtitleText.setTextColor(textSecondaryColor);
            this.detailText.setTextColor(textPrimaryColor);
        }
        // Only a full rebind attaches the listener, so passes driven by setters or LiveData never
        // replace it.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.actionButton.setOnClickListener(this.mCallback);
        }
        // Each update below uses the same mask under which its value was read, so a view is never
        // written with a default that was not computed for it.
        if ((dirtyFlags & 0x52L) != 0x0L) {
            this.leftIcon.setVisibility(leftIconVisibility);
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0x0L) {
            // titleText shows completeDescription, while detailText below shows completeMessage.
            TextViewBindingAdapter.setText(this.titleText, completeDescription);
        }
        if ((dirtyFlags & 0x54L) != 0x0L) {
            this.titleText.setVisibility(textVisibility);
            this.subtitleText.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0x0L) {
            TextViewBindingAdapter.setText(this.detailText, completeMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable final Object o, final int n) {
        // Slot 0 is completeMessage, 1 imageVisibility, 2 descriptionVisibility and 3
        // completeDescription. Only field id 0 counts as a change, and returning true makes the
        // base schedule a rebind.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return false;
                    }
                    final MutableLiveData liveData = (MutableLiveData)o;
                    if (n == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x8L;
                            return true;
                        }
                    }
                    return false;
                }
                else {
                    final MutableLiveData liveData2 = (MutableLiveData)o;
                    if (n == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                    return false;
                }
            }
            else {
                final MutableLiveData liveData3 = (MutableLiveData)o;
                if (n == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
        }
        else {
            final MutableLiveData liveData4 = (MutableLiveData)o;
            if (n == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit rather than adding to them; 0x40 alone is enough because
            // every mask in executeBindings includes it.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final AlvoNexViewModel mPanelModel = this.mPanelModel;
        // A click before setPanelModel, or after it has been set to null, does nothing.
        if ((mPanelModel != null ? true : false)) {
            // postValue delivers Unit on the main thread later, so navigation observers do not run
            // inside this click.
            mPanelModel.navigation.postValue(Unit.INSTANCE);
        }
    }

    @Override
    public final void setPanelModel(@Nullable final AlvoNexViewModel mPanelModel) {
        this.mPanelModel = mPanelModel;
        synchronized (this) {
            // Makes executeBindings reread all four LiveData fields and move the slot
            // registrations to the new model; a null model clears both texts and unregisters the
            // slots.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setThemeStyle(@Nullable final BrandResources mThemeStyle) {
        this.mThemeStyle = mThemeStyle;
        synchronized (this) {
            // Reapplies only the theme colors; the views driven by the model are not touched.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setPanelModel((AlvoNexViewModel) variable);
                break;
            case 19:
                setThemeStyle((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
