/*
 * Binds a reply form (a text input inside a TextInputLayout, several text views, a save button, a
 * divider and two containers) to a ReplyMessageFormViewModel and to BrandResources theme colors.
 * Six LiveData values are observed through registration slots 0–5, and onFieldChange turns each
 * slot's change into its own dirty bit. executeBindings reads only the LiveData whose groups are
 * dirty and decides whether an error message is shown. It then applies theme colors, the button
 * state, listeners and texts. Text flows both ways: replyComment is pushed into nameInput, and
 * nameInputListener writes typed text back into replyComment. A save click posts true to
 * replySentEvent.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import app.dorrator.navigation.ReplyMessageFormViewModel;
import app.adapters.RecyclerBindingAdapters;
import app.di.BrandResources;
import androidx.lifecycle.MutableLiveData;

/**
 * dirtyFlags bits: 1 shopComment, 2 remainingReplyMessageCount, 4 replyComment, 8
 * replyMessageEntered, 16 buttonEnabledState, 32 errorMessage, 64 mViewModel, 128 mLifecycleOwner,
 * 256 full rebind. Bits 512 and 1024 exist only in the local copy inside executeBindings.
 */
public final class ReplyContactBinding extends ProfileEditBinding implements IndexedClickListener.ClickHandler {
    /**
     * Views that have ids but no binding expressions get slots 11–13 so mapBindings can locate
     * them within the 14-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final IndexedClickListener callback;
    /**
     * The inverse half of the two-way text binding. It is registered as a text watcher on
     * nameInput during a full rebind.
     */
    public InverseBindingListener nameInputListener;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.reply_from_layout, 12);
        sViewsWithIds.put(R.id.select_contact_layout, 13);
    }

    public ReplyContactBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private ReplyContactBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root. Slots 1–10 and slot 12 are handed to the superclass; slots 11 and 13
        // are only located.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[9], (View) objArr[8], (Button) objArr[10], (TextInputEditText) objArr[6], (TextInputLayout) objArr[5], (ConstraintLayout) objArr[12], (TextView) objArr[7], (TextView) objArr[4], (TextView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.nameInputListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                // Reads the current text each time it fires. If no view model or replyComment is
                // present, the edit is not stored anywhere.
                String textString = TextViewBindingAdapter.getTextString(ReplyContactBinding.this.nameInput);
                ReplyMessageFormViewModel replyMessageFormViewModel = ReplyContactBinding.this.mViewModel;
                if (replyMessageFormViewModel != null) {
                    MutableLiveData<String> liveDataObserverBinding = replyMessageFormViewModel.replyComment;
                    if (liveDataObserverBinding != null) {
                        liveDataObserverBinding.setValue(textString);
                    }
                }
            }
        };
        // Every bit is set until invalidateAll, just below, narrows this to 256.
        this.dirtyFlags = -1L;
        this.formLayout.setTag(null);
        this.dividerView.setTag(null);
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.hintText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.errorText.setTag(null);
        this.counterText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        // Each case matches a slot passed to updateLiveDataRegistration: 0 shopComment sets 1, 1
        // remainingReplyMessageCount sets 2, 2 replyComment sets 4, 3 replyMessageEntered sets 8,
        // 4 buttonEnabledState sets 16, 5 replyCommentLimited sets 32. Only property id 0 counts.
        switch (i10) {
            case 0:
                MutableLiveData liveDataObserverBinding = (MutableLiveData) obj;
                if (i11 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                MutableLiveData liveDataObserverBinding2 = (MutableLiveData) obj;
                if (i11 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                MutableLiveData liveDataObserverBinding3 = (MutableLiveData) obj;
                if (i11 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                MutableLiveData liveDataObserverBinding4 = (MutableLiveData) obj;
                if (i11 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                MutableLiveData liveDataObserverBinding5 = (MutableLiveData) obj;
                if (i11 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                LiveData liveData = (LiveData) obj;
                if (i11 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j10;
        LiveData liveData;
        String str;
        String str2;
        LiveData liveData2;
        LiveData liveData3;
        LiveData liveData4;
        LiveData liveData5;
        LiveData liveData6;
        String str3;
        String str4;
        boolean z;
        boolean z2;
        int i10;
        ColorStateList colorStateList;
        ColorStateList colorStateList2;
        int i11;
        int i12;
        int i13;
        int i14;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReplyMessageFormViewModel replyMessageFormViewModel = this.mViewModel;
        BrandResources themeColors = this.mLifecycleOwner;
        // 383 is every LiveData bit plus mViewModel and full rebind. A theme-only change (128)
        // skips all of these reads.
        if ((j10 & 383) != 0) {
            // 321 = 256 + 64 + 1: reread on a full rebind, a new view model or a change to this
            // LiveData. Masks 322, 324 and 336 follow the same pattern for bits 2, 4 and 16.
            if ((j10 & 321) != 0) {
                if (replyMessageFormViewModel != null) {
                    liveData2 = replyMessageFormViewModel.shopComment;
                } else {
                    liveData2 = null;
                }
                // Moves the slot's observer to the current LiveData, or clears it when the view
                // model is null.
                updateLiveDataRegistration(0, liveData2);
                str = liveData2 != null ? (String) liveData2.getValue() : null;
            } else {
                str = null;
            }
            if ((j10 & 322) != 0) {
                if (replyMessageFormViewModel != null) {
                    liveData5 = replyMessageFormViewModel.remainingReplyMessageCount;
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(1, liveData5);
                str3 = liveData5 != null ? (String) liveData5.getValue() : null;
            } else {
                str3 = null;
            }
            if ((j10 & 324) != 0) {
                if (replyMessageFormViewModel != null) {
                    liveData3 = replyMessageFormViewModel.replyComment;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    str2 = (String) liveData3.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // 360 = 256 + 64 + 8. The entered flag is recorded in the local copy as 1024 when true
            // or 512 when false; only 1024 is tested later.
            long j11 = j10 & 360;
            if (j11 != 0) {
                if (replyMessageFormViewModel != null) {
                    liveData4 = replyMessageFormViewModel.replyMessageEntered;
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(3, liveData4);
                z = ViewDataBinding.safeUnbox(liveData4 != null ? (Boolean) liveData4.getValue() : null);
                if (j11 != 0) {
                    if (z) {
                        j10 |= 1024;
                    } else {
                        j10 |= 512;
                    }
                }
            } else {
                z = false;
            }
            if ((j10 & 336) != 0) {
                if (replyMessageFormViewModel != null) {
                    liveData = replyMessageFormViewModel.buttonEnabledState;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                // safeUnbox maps a null value to false, so the save button is disabled without a
                // view model or value.
                z2 = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                z2 = false;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            z = false;
            z2 = false;
        }
        // 384 = 256 + 128: the theme is applied on a full rebind or a new mLifecycleOwner.
        long j12 = j10 & 384;
        if (j12 != 0 && themeColors != null) {
            i13 = themeColors.getTextSecondaryColorRes();
            ColorStateList primaryButtonBackgroundColors = themeColors.getPrimaryButtonBackgroundColors();
            i11 = themeColors.getBoxStrokePrimaryColor();
            int fillWhiteColor = themeColors.getFillWhiteColor();
            int textPrimaryColor = themeColors.getTextPrimaryColor();
            int strokePrimaryColor = themeColors.getStrokePrimaryColor();
            colorStateList2 = themeColors.getPrimaryButtonTextColors();
            colorStateList = primaryButtonBackgroundColors;
            i12 = textPrimaryColor;
            i14 = fillWhiteColor;
            i10 = strokePrimaryColor;
        } else {
            colorStateList = null;
            colorStateList2 = null;
            i10 = 0;
            i11 = 0;
            i12 = 0;
            i13 = 0;
            i14 = 0;
        }
        // The error message is only read once the error state has been resolved to true
        if ((j10 & 1024) != 0) {
            if (replyMessageFormViewModel != null) {
                liveData6 = replyMessageFormViewModel.replyCommentLimited;
            } else {
                liveData6 = null;
            }
            // Slot 5 is registered here only when the entered flag is true.
            updateLiveDataRegistration(5, liveData6);
            str4 = liveData6 != null ? (String) liveData6.getValue() : null;
        } else {
            str4 = null;
        }
        long j13 = j10 & 360;
        // The message is kept only when the entered group was evaluated and came out true. For
        // example, entered = false sets 512 rather than 1024, str4 stays null, and setError(null)
        // below clears the error.
        if (j13 == 0 || !z) {
            str4 = null;
        }
        // One fill color covers the form, the input box and the root. The primary text color
        // covers the input and all five text views. With a null themeColors, zeros and nulls are
        // written instead.
        if (j12 != 0) {
            BackgroundColorUtil.setBackgroundColor(i14, this.formLayout);
            this.saveButton.setTextColor(colorStateList2);
            this.nameInput.setTextColor(i12);
            RecyclerBindingAdapters.setHintTextColor(this.nameLayout, i13);
            this.nameLayout.setBoxBackgroundColor(i14);
            RecyclerBindingAdapters.setBoxStrokeColor(this.nameLayout, i11);
            BackgroundColorUtil.setBackgroundColor(i14, this.rootLayout);
            this.hintText.setTextColor(i12);
            this.emailText.setTextColor(i12);
            this.phoneText.setTextColor(i12);
            this.errorText.setTextColor(i12);
            this.counterText.setTextColor(i12);
            // The divider background is set only from API 16, and the button background tint list
            // only from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(i10, this.dividerView);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.saveButton.setBackgroundTintList(colorStateList);
            }
        }
        if ((j10 & 336) != 0) {
            this.saveButton.setEnabled(z2);
        }
        // Both listeners read mViewModel at event time, so they are attached once per full rebind
        // and not again when the view model changes.
        if ((256 & j10) != 0) {
            this.saveButton.setOnClickListener(this.callback);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputListener);
        }
        if ((j10 & 324) != 0) {
            // replyComment drives the input text, so a value set in the view model replaces what
            // is shown.
            TextViewBindingAdapter.setText(this.nameInput, str2);
        }
        if (j13 != 0) {
            // Runs whenever the entered group was evaluated, so both setting and clearing the
            // error happen here.
            this.nameLayout.setError(str4);
        }
        if ((j10 & 322) != 0) {
            // hintText receives remainingReplyMessageCount and errorText receives shopComment.
            TextViewBindingAdapter.setText(this.hintText, str3);
        }
        if ((j10 & 321) != 0) {
            TextViewBindingAdapter.setText(this.errorText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 256 is part of every mask tested in executeBindings, so it alone forces a
            // complete pass.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // app.ui.binding.ProfileEditBinding
    public final void bindLifecycleOwner(BrandResources themeColors) {
        // Only the theme group (mask 384) reacts to bit 128. The LiveData reads are skipped unless
        // other bits are set too.
        this.mLifecycleOwner = themeColors;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // app.ui.binding.ProfileEditBinding
    public final void bindViewModel(ReplyMessageFormViewModel replyMessageFormViewModel) {
        // Bit 64 is in every LiveData mask, so a new view model rereads and re-registers all five
        // of them.
        this.mViewModel = replyMessageFormViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // listener.ClickListener.ClickHandler
    public final void onItemClick(int i10, View view) {
        ReplyMessageFormViewModel replyMessageFormViewModel = this.mViewModel;
        if (replyMessageFormViewModel != null) {
            // postValue can be called from any thread and delivers the value on the main thread
            // later. Without a view model the click does nothing.
            replyMessageFormViewModel.replySentEvent.postValue(Boolean.TRUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindViewModel((ReplyMessageFormViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
