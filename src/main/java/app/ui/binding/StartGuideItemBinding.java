/*
 * Keeps a sheet action layout in step with a WelveZoViewModel and a BrandResources palette.
 * Setters and LiveData callbacks only set dirty bits under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step, reads name, phone and email from
 * the view model's LiveData, and pulls colors and the check icon from the palette. It then writes
 * only the views whose inputs changed. A tap on the action button goes through mCallback1 into
 * onItemClick, which starts a coroutine on the view model's scope.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import livedata.SingleLiveEvent;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import app.welvezo.CompleteTransitionContinuation;
import app.welvezo.WelveZoViewModel;
import app.memory.UiHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the sheet action layout to a WelveZoViewModel (mState) and a BrandResources
 * (mItem). Dirty bits: 1 nameState, 2 phoneState, 4 emailState, 8 mState, 16 mItem, 32 full rebind.
 * Bits 64 and up only record which branch was taken within one pass.
 */
public final class StartGuideItemBinding extends SheetActionBinding implements IndexedClickListener.ClickHandler {

    /**
     * Root ConstraintLayout from bindings slot 0; executeBindings paints its background with the
     * palette's fill white color.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Click listener for the action button; it calls back into onItemClick with index 1, so this
     * binding handles the tap itself.
     */
    public final IndexedClickListener mCallback1;
    /**
     * Pending-change mask, read and written only inside synchronized(this); the constructor's
     * invalidateAll replaces the initial -1 with the full-rebind bit 32.
     */
    public long mDirtyFlags = -1L;

    public StartGuideItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a six-slot array with the layout's views; slots 0
        // to 5 feed the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private StartGuideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is fixed: 5 action button, 3 phone, 4 email, 1 check icon, 2 name, with
        // 0 kept below as the root.
        super(bindingComponent, root, (MaterialButton) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.actionButton.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.checkIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so the binding for this root can
        // be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexedClickListener(this, 1);
        // Queues the first full pass; nothing from the view model or palette reaches the views
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        WelveZoViewModel viewModel = this.mState;
        int emailVisible = 0;
        int phoneVisible = 0;
        int iconColor = 0;
        int checkColor = 0;
        String phone = null;
        String name = null;
        String email = null;
        ColorStateList textColor = null;
        ColorStateList borderColors = null;
        BrandResources mItem = this.mItem;
        Drawable checkDrawable = null;
        // 47 = 32|8|4|2|1, so any text input or a new view model gets here. Each block below adds
        // bit 8 (new view model) and bit 32 (full rebind) to its own LiveData bit.
        if ((dirtyFlags & 47) != 0L) {
            // 41 = 32|8|1. Registration under local id 0 is redone even with a null view model,
            // replacing the earlier one; a null view model leaves name null, so the text is
            // cleared.
            if ((dirtyFlags & 41) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.nameState;
                }
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    name = liveData.getValue();
                }
            }
            if ((dirtyFlags & 42) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.phoneState;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    phone = liveData.getValue();
                }
                // Example: a null or empty phone sets record bit 128 and visibility 8 (View.GONE);
                // a non-empty number sets bit 64 and visibility 0 (View.VISIBLE).
                boolean phoneEmpty = TextUtils.isEmpty(phone);
                if ((dirtyFlags & 42) != 0) {
                    dirtyFlags |= phoneEmpty ? 128L : 64L;
                }
                phoneVisible = phoneEmpty ? 8 : 0;
            }
            // 44 = 32|8|4; same steps as phone, with local id 2 and record bits 512 (empty) and
            // 256 (present).
            if ((dirtyFlags & 44) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.emailState;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    email = liveData.getValue();
                }
                boolean emailEmpty = TextUtils.isEmpty(email);
                if ((dirtyFlags & 44) != 0) {
                    dirtyFlags |= emailEmpty ? 512L : 256L;
                }
                emailVisible = emailEmpty ? 8 : 0;
            }
        }
        // 48 = 32|16. With a null mItem the defaults 0 and null are applied, which clears the
        // colors and the icon.
        if ((dirtyFlags & 48) != 0 && mItem != null) {
            borderColors = mItem.getPrimaryButtonBackgroundColors();
            iconColor = mItem.getFillWhiteColor();
            checkDrawable = mItem.getCheckPrimaryIcon();
            checkColor = mItem.getTextPrimaryColor();
            textColor = mItem.getPrimaryButtonTextColors();
        }
        if ((dirtyFlags & 48) != 0) {
            this.actionButton.setTextColor(textColor);
            this.phoneText.setTextColor(checkColor);
            this.emailText.setTextColor(checkColor);
            this.checkIcon.setImageDrawable(checkDrawable);
            BackgroundColorUtil.setBackgroundColor(iconColor, this.mboundView0);
            this.nameText.setTextColor(checkColor);
            // setBackgroundTintList exists from API 21 on; older builds skip the tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(borderColors);
            }
        }
        // The listener is attached only on a full rebind; onItemClick reads mState at tap time, so
        // a new view model needs no new listener.
        if ((dirtyFlags & 32) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        // Text and visibility come from the same LiveData read, so they change together.
        if ((dirtyFlags & 42) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phone);
            this.phoneText.setVisibility(phoneVisible);
        }
        if ((dirtyFlags & 44) != 0) {
            TextViewBindingAdapter.setText(this.emailText, email);
            this.emailText.setVisibility(emailVisible);
        }
        // Name has no visibility rule: a null name leaves the view shown with no text.
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a pending full rebind from invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone is in every mask executeBindings tests (47,
            // 41, 42, 44, 48 and 32), so other pending bits add nothing.
            this.mDirtyFlags = 32L;
        }
        // requestRebind schedules the pass; several setter or LiveData calls before it runs fold
        // into one executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 name, 1 phone, 2 email.
        // Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeNameState((SingleLiveEvent) object, fieldId);
            case 1:
                return onChangePhoneState((SingleLiveEvent) object, fieldId);
            case 2:
                return onChangeEmailState((SingleLiveEvent) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNameState(SingleLiveEvent singleLiveEvent, int fieldId) {
        // Only fieldId 0 marks bit 1 (name); any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangePhoneState(SingleLiveEvent singleLiveEvent, int fieldId) {
        // Same rule as name, marking bit 2 (phone).
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeEmailState(SingleLiveEvent singleLiveEvent, int fieldId) {
        // Same rule as name, marking bit 4 (email).
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        WelveZoViewModel viewModel = this.mState;
        // With no view model the tap does nothing; otherwise a CompleteTransitionContinuation for
        // it runs on the IO dispatcher in the view model's scope.
        if (viewModel != null) {
            BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CompleteTransitionContinuation(viewModel, null));
        }
    }

    @Override
    public final void setItem(BrandResources value) {
        // The field is assigned before the bit is set, so a pass that sees bit 16 reads the new
        // palette.
        this.mItem = value;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // Notifies under id 19, the same id setVariable routes to setItem.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setState(WelveZoViewModel value) {
        // Bit 8 makes the next pass re-read all three LiveData fields from the new view model and
        // move their registrations to it.
        this.mState = value;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // A wrong object type for id 19 or 30 throws ClassCastException; unknown ids return false
        // and change nothing.
        switch (variableId) {
            case 19:
                setItem((BrandResources) variable);
                break;
            case 30:
                setState((WelveZoViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
