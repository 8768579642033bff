/*
 * Binds a reservation screen made of a title that toggles its label, a timer area, a settings list
 * in a RecyclerView, a description block with an icon, a save button and one included binding.
 * Three variables each set a dirty bit through their setters: a description model, the reservation
 * view model held as mCarInfo, and brand resources held as mViewModel. executeBindings observes
 * three LiveData fields on the reservation model and turns their values into visibilities, the
 * title label and the list adapter. The brand resources supply colors and a brand-specific
 * drawable. Clicks on the title and on the save button return through two IndexedClickListeners to
 * onItemClick, which flips menuVisible or posts saveEvent on that same model.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import livedata.SingleLiveEvent;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import app.listener2.IndexedClickListener;
import app.adapters.RecyclerBindingAdapters;
import app.aircon.AirConditionerReservationViewModel;
import airconditioner.reserve.SettingListAdapter;
import airconditioner2.AirConditionerDescriptionModel;
import airconditioner2.AirConditionerSettingViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class BraviBexReserveBinding extends ServiceListBinding implements IndexedClickListener.ClickHandler {

    /**
     * There are twelve bound views. The view at index 2 hosts one included layout, whose binding
     * lands at index 11 and is cast to AccountDetailBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final ConstraintLayout mReserveRootLayout;
    /**
     * Shown only while enabledState holds true.
     */
    @NonNull
    public final ConstraintLayout mTimerLayout;
    /**
     * Despite its name, this layout is shown when the settings list is non-empty and hidden when
     * it is empty.
     */
    @NonNull
    public final ConstraintLayout mDescriptionLayout;
    /**
     * Carries index 1 and is attached to the title text; mOnClickListener2 carries index 2 for the
     * save button. Both are attached only on the full-rebind pass.
     */
    public final IndexedClickListener mOnClickListener;
    public final IndexedClickListener mOnClickListener2;
    // One bit per observed field and variable; 0x100 requests a full rebind
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[]{"mu75_06_remote_air_conditioner_reserve_fragment_description"},
                new int[]{11}, new int[]{R.layout.mu75_06_remote_air_conditioner_reserve_fragment_description});
    }

    public BraviBexReserveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns twelve objects, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
    }

    private BraviBexReserveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives these indexes: the save button, title, description text,
        // divider, included binding, icon, list and footer text. This class keeps the views at
        // indexes 0, 1, 2 and 5.
        super(bindingComponent, root, (MaterialButton) bindings[10], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4], (View) bindings[9], (AccountDetailBinding) bindings[11],
                (AppCompatImageView) bindings[3], (RecyclerView) bindings[8], (AppCompatTextView) bindings[6]);
        ConstraintLayout descriptionLayout;
        // mapBindings located these views by their layout tags, so each tag is cleared once its
        // view is captured.
        this.mSaveButton.setTag(null);
        this.mTitleText.setTag(null);
        this.mDescriptionText.setTag(null);
        this.mDividerView.setTag(null);
        ViewDataBinding listItemBinding = this.mListItem;
        // Registers the included binding as a child, so its rebinds are scheduled together with
        // this one.
        if (listItemBinding != null) {
            setContainedBinding(listItemBinding);
        }
        this.mIconImage.setTag(null);
        this.mReserveRootLayout = (ConstraintLayout) bindings[0];
        this.mReserveRootLayout.setTag(null);
        this.mTimerLayout = (ConstraintLayout) bindings[1];
        this.mTimerLayout.setTag(null);
        // Index 2 is the include host; it is held only long enough to clear its tag.
        descriptionLayout = (ConstraintLayout) bindings[2];
        descriptionLayout.setTag(null);
        this.mDescriptionLayout = (ConstraintLayout) bindings[5];
        this.mDescriptionLayout.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mFooterText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        this.mOnClickListener = new IndexedClickListener(this, 1);
        this.mOnClickListener2 = new IndexedClickListener(this, 2);
        // Replaces the initial -1 with the full-rebind bit 256 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        LiveData o;
        switch (localFieldId) {
            case 0:
                o = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                o = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                AccountDetailBinding accountDetailBinding = (AccountDetailBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                MutableLiveData menuLiveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        View.OnClickListener clickRouter = null;
        int textDescriptionVisibility = 0;
        String toggleLabel = null;
        int descriptionLayoutVisibility = 0;
        SettingListAdapter dataState = null;
        // Flags are snapshotted and cleared under the lock, so changes made during this pass set
        // fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AirConditionerDescriptionModel dataModel = this.mDataModel;
        AirConditionerReservationViewModel reservationState = this.mCarInfo;
        BrandResources style2 = this.mViewModel;
        LiveData enabledState = null;
        LiveData settingListState = null;
        int textTimerVisibility = 0;
        LiveData menuState = null;
        ColorStateList colorTextLink = null;
        Drawable imageIcon = null;
        int colorFillWhite = 0;
        int colorTextSub = 0;
        int colorTextPrimary = 0;
        int colorStrokePrimary = 0;
        ColorStateList colorBackgroundTertiary = null;
        // Mask 299 covers the full rebind (256), carInfo (32) and the LiveData bits 1, 2 and 8.
        // Each block below narrows it to one source.
        if ((dirtyFlags & 299) != 0) {
            // Mask 288 means the router and adapter depend only on the reservation model itself,
            // not on its LiveData values.
            if ((dirtyFlags & 288) != 0 && reservationState != null) {
                // ClickRouter's default action (16): post true to readNext.
                final AirConditionerReservationViewModel readNextModel = reservationState;
                // The lambda captures this pass's model, and a new carInfo sets bit 32, which
                // rebuilds it. With a null model the router and adapter stay null and are applied
                // as null.
                clickRouter = v -> readNextModel.readNext.postValue(true);
                dataState = reservationState.getAdapter();
            }
            if ((dirtyFlags & 289) != 0) {
                if (reservationState != null) {
                    enabledState = reservationState.enabledState;
                }
                // Observer slot 0 follows the current enabledState, so a change re-enters
                // onFieldChange case 0.
                updateLiveDataRegistration(0, enabledState);
                // safeUnbox turns a null value into false, so an unset state hides the timer with
                // GONE (8).
                boolean isEnabled2 = ViewDataBinding.safeUnbox(enabledState != null ? (Boolean) enabledState.getValue() : null);
                if ((dirtyFlags & 289) != 0) {
                    if (isEnabled2) {
                        // These bits change only the local copy; none of the masks tested below
                        // includes them.
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                if (isEnabled2) {
                    textTimerVisibility = 0;
                } else {
                    textTimerVisibility = 8;
                }
            }
            if ((dirtyFlags & 290) != 0) {
                if (reservationState != null) {
                    settingListState = reservationState.settingList;
                }
                // Observer slot 1 follows settingList, so adding or removing entries re-runs the
                // visibility choice.
                updateLiveDataRegistration(1, settingListState);
                ArrayList dataList = settingListState != null ? (ArrayList) settingListState.getValue() : null;
                // Example: a null or empty list gives a count of 0, so the description text and
                // icon show while mDescriptionLayout is hidden. A list of three entries reverses
                // all three.
                int dataCount = dataList != null ? dataList.size() : 0;
                boolean isReservationAvailable = dataCount > 0;
                boolean isReservationUnavailable = dataCount == 0;
                if ((dirtyFlags & 290) != 0) {
                    if (isReservationAvailable) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if ((dirtyFlags & 290) != 0) {
                    if (isReservationUnavailable) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if (isReservationAvailable) {
                    textDescriptionVisibility = 0;
                } else {
                    textDescriptionVisibility = 8;
                }
                if (isReservationUnavailable) {
                    descriptionLayoutVisibility = 0;
                } else {
                    descriptionLayoutVisibility = 8;
                }
            }
            if ((dirtyFlags & 296) != 0) {
                if (reservationState != null) {
                    menuState = reservationState.menuVisible;
                }
                // Observer slot 3 tracks menuVisible, so the title label follows its value.
                updateLiveDataRegistration(3, menuState);
                boolean isDescriptionVisible2 = ViewDataBinding.safeUnbox(menuState != null ? (Boolean) menuState.getValue() : null);
                if ((dirtyFlags & 296) != 0) {
                    if (isDescriptionVisible2) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // True selects the cancel string; false or null selects the edit string.
                // onItemClick index 1 flips this same value, so each tap swaps the label.
                if (isDescriptionVisible2) {
                    toggleLabel = this.mTitleText.getResources().getString(R.string.mu75_06_remote_air_conditioner_cancel);
                } else {
                    toggleLabel = this.mTitleText.getResources().getString(R.string.mu75_06_remote_air_conditioner_edit);
                }
            }
        }
        // Mask 384 is 256 plus 128: a full rebind or new brand resources. With a null style, the
        // colors stay 0 or null and the icon stays null, but all are still pushed to the views.
        if ((dirtyFlags & 384) != 0) {
            if (style2 != null) {
                colorTextLink = style2.getSecondaryButtonTextColors();
            }
            if (style2 != null) {
                // The current brand decides which illustration is shown
                int brandOrdinal = BrandResources.brandState.ordinal();
                // Ordinals 0 and 2 share one drawable and ordinal 1 has its own. Any other ordinal
                // throws NoWhenBranchMatchedException from inside the binding pass.
                if (brandOrdinal != 0) {
                    if (brandOrdinal == 1) {
                        imageIcon = style2.getDrawable(R.drawable.airconditioning_pic01_lexus);
                    } else {
                        if (brandOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        imageIcon = style2.getDrawable(R.drawable.airconditioning_pic01_toyota);
                    }
                } else {
                    imageIcon = style2.getDrawable(R.drawable.airconditioning_pic01_toyota);
                }
            }
            if (style2 != null) {
                colorFillWhite = style2.getFillWhiteColor();
            }
            if (style2 != null) {
                colorTextSub = style2.getTextSecondaryColor();
            }
            if (style2 != null) {
                colorStrokePrimary = style2.getStrokePrimaryColor();
            }
            if (style2 != null) {
                colorTextPrimary = style2.getTextPrimaryColor();
            }
            if (style2 != null) {
                colorBackgroundTertiary = style2.getSecondaryButtonBackgroundColors();
            }
        }
        if ((dirtyFlags & 384) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mSaveButton.setBackgroundTintList(colorBackgroundTertiary);
            }
            this.mSaveButton.setTextColor(colorTextLink);
            // The stroke takes one plain color, so it is wrapped in a single-state ColorStateList.
            this.mSaveButton.setStrokeColor(ColorStateList.valueOf(colorStrokePrimary));
            this.mTitleText.setTextColor(colorTextPrimary);
            this.mDescriptionText.setTextColor(colorTextSub);
            this.mListItem.setUser(style2);
            this.mIconImage.setImageDrawable(imageIcon);
            BackgroundColorBinder.applyBackgroundColor(colorFillWhite, this.mReserveRootLayout);
            this.mFooterText.setTextColor(colorTextSub);
            // The divider's background is applied only on API 16 and up.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(colorStrokePrimary, this.mDividerView);
            }
        }
        // These listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 256) != 0) {
            this.mSaveButton.setOnClickListener(this.mOnClickListener2);
            this.mTitleText.setOnClickListener(this.mOnClickListener);
        }
        if ((dirtyFlags & 296) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, toggleLabel);
        }
        if ((dirtyFlags & 290) != 0) {
            // descriptionLayoutVisibility is VISIBLE for an empty list and drives the text and
            // icon. textDescriptionVisibility is VISIBLE for a non-empty list and drives
            // mDescriptionLayout.
            this.mDescriptionText.setVisibility(descriptionLayoutVisibility);
            this.mIconImage.setVisibility(descriptionLayoutVisibility);
            this.mDescriptionLayout.setVisibility(textDescriptionVisibility);
        }
        if ((dirtyFlags & 288) != 0) {
            // The included binding receives the router built above, and the RecyclerView receives
            // the model's adapter, both null when there is no model.
            this.mListItem.setClickListener(clickRouter);
            RecyclerBindingAdapters.setAdapter(this.mRecyclerView, dataState);
        }
        // Mask 272 means the description model is passed on only after a full rebind or after
        // setDataModel.
        if ((dirtyFlags & 272) != 0) {
            this.mListItem.setItem(dataModel);
        }
        if ((dirtyFlags & 289) != 0) {
            this.mTimerLayout.setVisibility(textTimerVisibility);
        }
        // The child binding runs last, after its variables were set in this pass.
        executeBindingsOn(this.mListItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 256 is part of every mask in executeBindings, so the next pass rebinds
            // everything.
            this.mDirtyFlags = 256;
        }
        this.mListItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then the included binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mListItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the child's LiveData observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mListItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setDataState(@Nullable AirConditionerSettingViewModel DataState) {
        this.mDataState = DataState;
    }

    @Override
    public final void setDataModel(@Nullable AirConditionerDescriptionModel DataModel) {
        this.mDataModel = DataModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setCarInfo(@Nullable AirConditionerReservationViewModel CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable BrandResources ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        AirConditionerReservationViewModel carInfo;
        switch (index) {
            case 1:
                carInfo = this.mCarInfo;
                if (carInfo != null) {
                    MutableLiveData<Boolean> menuVisible = carInfo.menuVisible;
                    // Posts the opposite of the current value, with null counting as not true.
                    // Example: true posts false, while false or null posts true. Once the post is
                    // delivered, slot 3's observer updates the title.
                    menuVisible.postValue(!Intrinsics.areEqual(menuVisible.getValue(), Boolean.TRUE));
                    return;
                }
                return;
            case 2:
                carInfo = this.mCarInfo;
                if (carInfo != null) {
                    // Posts the save request asynchronously; with no model set the click does
                    // nothing.
                    carInfo.saveEvent.postValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setDataModel((AirConditionerDescriptionModel) variable);
                break;
            case 30:
                setCarInfo((AirConditionerReservationViewModel) variable);
                break;
            case 19:
                setViewModel((BrandResources) variable);
                break;
            // An unrecognised id leaves variableSet false, so the call reports that the variable
            // was not taken.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
