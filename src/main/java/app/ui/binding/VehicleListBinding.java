/*
 * Binds a vehicle list screen to two variables: a BrandResources object that supplies colours,
 * drawables and a selector, and a VehicleListViewModel that supplies three LiveData values, a list
 * adapter and the targets of four click listeners. Setters and LiveData observers only OR bits
 * into mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, recomputes
 * only the values whose bits are set, re-registers the three LiveData observers and then applies
 * colours, visibility, text and the adapter. Clicks go through onItemClick, which reads
 * mUserSettings at click time and posts navigation, error or loading events, or starts a
 * coroutine.
 */
package app.ui.binding;

import kotlin.NoWhenBranchMatchedException;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base2.BaseViewModel;
import app.di.BrandResources;
import app.adapters.RecyclerBindingAdapters;
import app.listener2.IndexedClickListener;
import app.nav.mu01.NavToMu0119Action;
import app.nav.mu01.NavToMu3703FromTopAction;
import x4.UpdateVehicleInfoListKt;
import app.nav.mu01.VehicleListAdapter;
import app.nav.mu01.VehicleListViewModel;

import jp.co.ralmetro.hmi.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VehicleListBinding extends Mu0110UserProfileVehicleListFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Lists views that have an id but no binding tag; mapBindings finds scrollView by its id and
     * places it at slot 26 of the binding array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 26);
    }

    /**
     * Bits: 0x1 unsupportedModel, 0x2 userProfileName and 0x4 loading6 LiveData changed, 0x8
     * viewModel replaced, 0x10 userSettings replaced, 0x20 full rebind; the constructor's
     * invalidateAll replaces the -1 start with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * statusContainer, vehicleContainer and footerContainer come from binding slots 0, 1 and 19
     * and are declared in this class rather than passed to the base constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout statusContainer;

    public final androidx.constraintlayout.widget.ConstraintLayout vehicleContainer;

    public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;

    /**
     * The id each listener carries, 1 to 4, selects the branch of onItemClick that runs.
     */
    public final IndexedClickListener mCallback1;

    public final IndexedClickListener mCallback2;

    public final IndexedClickListener mCallback3;

    public final IndexedClickListener mCallback4;

    public VehicleListBinding(DataBindingComponent bindingComponent, View root) {
        // The 27 slots cover binding indexes 0 to 25 plus scrollView at 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private VehicleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_VehicleCustomListView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
        );

        this.mCardView.setTag(null);
        this.mTitleText.setTag(null);
        this.statusContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.statusContainer.setTag(null);
        this.vehicleContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.vehicleContainer.setTag(null);
        this.footerContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.footerContainer.setTag(null);
        this.mRootLayout.setTag(null);
        this.mDividerView.setTag(null);
        this.mIconImage.setTag(null);
        this.mContainerLayout.setTag(null);
        this.mLabelText.setTag(null);
        this.mValueText.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mDetailText.setTag(null);
        this.mInfoLayout.setTag(null);
        this.mArrowIcon.setTag(null);
        this.mFooterLayout.setTag(null);
        this.mActionText.setTag(null);
        this.mActionButton.setTag(null);
        this.mStatusText.setTag(null);
        this.mCaptionText.setTag(null);
        this.mBodyLayout.setTag(null);
        this.mPriceText.setTag(null);
        this.mCustomListView.setTag(null);
        this.mCountText.setTag(null);
        this.mFlagLayout.setTag(null);
        this.mBadgeIcon.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
            this.mCallback1 = new IndexedClickListener(this, 1);
            this.mCallback2 = new IndexedClickListener(this, 2);
            this.mCallback3 = new IndexedClickListener(this, 3);
            this.mCallback4 = new IndexedClickListener(this, 4);
        // Sets 0x20 so the first bind computes every value and attaches all four listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        switch(callbackId) {
            // This branch handles clicks on mInfoLayout.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                VehicleListViewModel vm = mUserSettings;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // loading is reset before the navigation event is posted; both calls use
                    // postValue, so their observers run later on the main thread.
                    vm.loading.postValue(Boolean.FALSE);

                    MutableLiveData navigateEvent = vm.navigateEvent;
                    Object userProfileNameGet = vm.getUserProfileName().getValue();
                    // A null profile name throws NullPointerException here, after loading has
                    // already been posted as false.
                    Intrinsics.checkNotNull(userProfileNameGet);
                    navigateEvent.postValue(new NavToMu0119Action((String) userProfileNameGet));
                }
                break;
            }
            // This branch handles clicks on mBadgeIcon, which shows the reload icon.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                VehicleListViewModel vm = mUserSettings;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // updateVehicleInfoList runs on the IO dispatcher in the model's
                    // viewModelScope and is cancelled if that ViewModel is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateVehicleInfoListKt.updateVehicleInfoList(vm, continuation));
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                BaseViewModel vm = mUserSettings;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.loading.postValue(Boolean.FALSE);

                    vm.navigateEvent.postValue(
                        new NavToMu3703FromTopAction(false));
                }
                break;
            }
            // This branch handles clicks on mRootLayout and posts true to the model's error
            // events.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                VehicleListViewModel vm = mUserSettings;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.getErrorEvents().postValue(Boolean.TRUE);
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(BrandResources viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is tested only inside the 0x28 mask, so a new BrandResources re-reads every
            // colour and drawable but none of the userSettings values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setUserSettings(VehicleListViewModel userSettings) {
        this.mUserSettings = userSettings;
        synchronized(this) {
            // 0x10 falls within the 0x37 mask and each of its sub-masks, so a new model re-reads
            // all three LiveData values and the adapter.
            mDirtyFlags |= 0x10L;
        }
        // 30 is the BR id that setVariable also routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 unsupportedModel, 1
        // userProfileName, 2 loading6; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserSettingsUnsupportedModel(((MutableLiveData) object), fieldId);
            case 1 :
                return onChangeUserSettingsUserProfileName(((MutableLiveData) object), fieldId);
            case 2 :
                return onChangeUserSettingsLoading6(((MutableLiveData) object), fieldId);
        }
        return false;
    }
    // a field id of 0 stands for any change of the observed object
    private boolean onChangeUserSettingsUnsupportedModel(MutableLiveData UserSettingsUnsupportedModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserSettingsUserProfileName(MutableLiveData UserSettingsUserProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserSettingsLoading6(MutableLiveData UserSettingsLoading6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change during this pass sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandResources viewModel = mViewModel;
        VehicleListViewModel userSettings = mUserSettings;
        // These defaults apply when viewModel or userSettings is null: colours become 0, which is
        // fully transparent, and drawables, selector, adapter and text become null.
        int viewModelFillWhiteColor = 0;
        int viewModelTextPrimaryColor = 0;
        int viewModelStrokePrimaryColor = 0;
        int viewModelTextSecondaryColor = 0;
        int viewModelFillUltraLightGrayColor = 0;
        java.lang.Integer viewModelOngraySelectorRes = null;
        ColorStateList viewModelSecondaryButtonTextColors = null;
        ColorStateList viewModelSecondaryButtonBackgroundColors = null;
        Drawable viewModelDeleteIcon = null;
        Drawable viewModelReloadIcon = null;
        Drawable viewModelEditIcon = null;
        int viewModelUnsupportedModelVISIBLEGONE = 0;
        VehicleListAdapter userSettingsVehicleListAdapter = null;
        java.lang.String userSettingsUserProfileNameGet = null;
        int userSettingsLoading6MdVISIBLE = 0;

        // 0x28 = 0x20 | 0x8: BrandResources values are read only on a full bind or when a new
        // viewModel is set, since they come from plain getters with no observer.
        if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondaryButtonTextColors
                    viewModelSecondaryButtonTextColors = viewModel.getSecondaryButtonTextColors();
                    // delete icon of the current brand
                    switch (BrandResources.brandState.ordinal()) {
                        // brandState is read from a static field, not from viewModel; ordinals 0
                        // and 2 share the first drawable, ordinal 1 has its own, and any other
                        // ordinal throws NoWhenBranchMatchedException.
                        case 0:
                        case 2:
                            viewModelDeleteIcon = viewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.ic_system_delete_toyota);
                            break;
                        case 1:
                            viewModelDeleteIcon = viewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.ic_system_delete_lexus);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // reload icon of the current brand
                    int BrandResourcesDrawableForStateVar = jp.co.melneren.mytoyotaplus.R.drawable.ic_symbol_reload_toyota;
                    // The reload id starts at the variant for ordinals 0 and 2 and is replaced
                    // only for ordinal 1, so the drawable is loaded with a single getDrawable
                    // call.
                    switch (BrandResources.brandState.ordinal()) {
                        case 0:
                        case 2:
                            break;
                        case 1:
                            BrandResourcesDrawableForStateVar = jp.co.melneren.mytoyotaplus.R.drawable.ic_symbol_reload_lexus;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    viewModelReloadIcon = viewModel.getDrawable(BrandResourcesDrawableForStateVar);

                    // read viewModel.textSecondaryColor
                    viewModelTextSecondaryColor = viewModel.getTextSecondaryColor();
                    // read viewModel.editIcon
                    viewModelEditIcon = viewModel.getEditIcon();
                    // read viewModel.fillWhiteColor
                    viewModelFillWhiteColor = viewModel.getFillWhiteColor();
                    // read viewModel.textPrimaryColor
                    viewModelTextPrimaryColor = viewModel.getTextPrimaryColor();
                    // read viewModel.strokePrimaryColor
                    viewModelStrokePrimaryColor = viewModel.getStrokePrimaryColor();
                    // read viewModel.secondaryButtonBackgroundColors
                    viewModelSecondaryButtonBackgroundColors = viewModel.getSecondaryButtonBackgroundColors();
                    // read viewModel.fillUltraLightGrayColor
                    viewModelFillUltraLightGrayColor = viewModel.getFillUltraLightGrayColor();
                    // read viewModel.ongraySelectorRes
                    viewModelOngraySelectorRes = viewModel.getOngraySelectorRes();
                }
        }
        // 0x37 joins the three LiveData bits with 0x10 and 0x20; a viewModel-only change (0x8)
        // skips this whole block.
        if ((dirtyFlags & 0x37L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        LiveData userSettingsUnsupportedModel = null;
                        if (userSettings != null) {
                            // read userSettings.getUnsupportedModel()
                            userSettingsUnsupportedModel = userSettings.getUnsupportedModel();
                        }
                        // Observer slot 0 now follows the current model's LiveData, or nothing
                        // when userSettings is null.
                        updateLiveDataRegistration(0, userSettingsUnsupportedModel);

                        // read safeUnbox(userSettings.getUnsupportedModel().getValue())
                        boolean userSettingsUnsupportedModelGetValue = ViewDataBinding.safeUnbox(
                            userSettingsUnsupportedModel != null ? (java.lang.Boolean) userSettingsUnsupportedModel.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(userSettingsUnsupportedModelGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Example: unsupportedModel holding true makes mTitleText VISIBLE; false, null
                    // or no model gives GONE.
                    viewModelUnsupportedModelVISIBLEGONE = ((userSettingsUnsupportedModelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x30: the adapter has no observer, so it is fetched again only on a full bind or
                // when a new userSettings is set.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (userSettings != null) {
                            // read userSettings.getDialogHandler()
                            userSettingsVehicleListAdapter = userSettings.getDialogHandler();
                            // A null result means the model's vehicleListAdapter has not been
                            // assigned yet, so the bind fails with
                            // UninitializedPropertyAccessException; the throw null after it is
                            // never reached.
                            if(userSettingsVehicleListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vehicleListAdapter");
                                throw null;
                            }
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        LiveData userSettingsUserProfileName = null;
                        if (userSettings != null) {
                            // read userSettings.getUserProfileName()
                            userSettingsUserProfileName = userSettings.getUserProfileName();
                        }
                        updateLiveDataRegistration(1, userSettingsUserProfileName);

                    // A null LiveData leaves the text null for TextViewBindingAdapter.setText.
                    if(userSettingsUserProfileName != null) {
                            // read userSettings.getUserProfileName().getValue()
                            userSettingsUserProfileNameGet = (java.lang.String) userSettingsUserProfileName.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        LiveData userSettingsLoading6 = null;
                        if (userSettings != null) {
                            // read userSettings.getLoading6()
                            userSettingsLoading6 = userSettings.getLoading6();
                        }
                        updateLiveDataRegistration(2, userSettingsLoading6);

                        // read safeUnbox(userSettings.getLoading6().getValue())
                        boolean userSettingsLoading6GetValue = ViewDataBinding.safeUnbox(
                            userSettingsLoading6 != null ? (java.lang.Boolean) userSettingsLoading6.getValue() : null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(userSettingsLoading6GetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Example: loading6 true shows mCountText; false or null makes it INVISIBLE,
                    // which keeps its space in the layout, unlike the GONE used for mTitleText.
                    userSettingsLoading6MdVISIBLE = ((userSettingsLoading6GetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // Applies the whole colour and drawable set in one pass; with a null viewModel every
        // colour is 0 and every image is cleared.
        if ((dirtyFlags & 0x28L) != 0) {
                this.mCardView.setCardBackgroundColor(viewModelFillWhiteColor);
                this.mTitleText.setTextColor(viewModelTextPrimaryColor);
                BackgroundColorBinder.applyBackgroundColor(viewModelFillUltraLightGrayColor, this.statusContainer);
                BackgroundColorBinder.applyBackgroundColor(viewModelFillWhiteColor, this.vehicleContainer);
                BackgroundColorBinder.applyBackgroundColor(viewModelFillWhiteColor, this.footerContainer);
                BackgroundColorBinder.applyBackgroundColor(viewModelStrokePrimaryColor, this.mDividerView);
                this.mIconImage.setImageDrawable(viewModelDeleteIcon);
                BackgroundColorBinder.applyBackgroundColor(viewModelFillUltraLightGrayColor, this.mContainerLayout);
                this.mLabelText.setTextColor(viewModelTextPrimaryColor);
                this.mValueText.setTextColor(viewModelTextPrimaryColor);
                this.mSubtitleText.setTextColor(viewModelTextPrimaryColor);
                this.mDetailText.setTextColor(viewModelTextPrimaryColor);
                RecyclerBindingAdapters.setBackgroundRes(this.mInfoLayout, viewModelOngraySelectorRes);
                this.mArrowIcon.setImageDrawable(viewModelEditIcon);
                BackgroundColorBinder.applyBackgroundColor(viewModelFillUltraLightGrayColor, this.mFooterLayout);
                this.mActionText.setTextColor(viewModelTextSecondaryColor);
                this.mActionButton.setTextColor(viewModelSecondaryButtonTextColors);
                // The stroke takes a single colour, wrapped in a ColorStateList that uses it for
                // every state.
                this.mActionButton.setStrokeColor(ColorStateList.valueOf(viewModelStrokePrimaryColor));
                this.mStatusText.setTextColor(viewModelTextPrimaryColor);
                this.mCaptionText.setTextColor(viewModelTextPrimaryColor);
                BackgroundColorBinder.applyBackgroundColor(viewModelFillWhiteColor, this.mBodyLayout);
                this.mPriceText.setTextColor(viewModelTextPrimaryColor);
                this.mCountText.setTextColor(viewModelTextPrimaryColor);
                BackgroundColorBinder.applyBackgroundColor(viewModelFillWhiteColor, this.mFlagLayout);
                this.mBadgeIcon.setImageDrawable(viewModelReloadIcon);

            // setBackgroundTintList exists only from API 21, so on older devices the button keeps
            // its own background tint.
            if(getBuildSdkInt() >= 21) {

                    this.mActionButton.setBackgroundTintList(viewModelSecondaryButtonBackgroundColors);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.mTitleText.setVisibility(viewModelUnsupportedModelVISIBLEGONE);
        }
        // Listeners are attached only on a full bind; each one reads mUserSettings when clicked,
        // so replacing the model needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {
                this.mRootLayout.setOnClickListener(mCallback4);
                this.mInfoLayout.setOnClickListener(mCallback1);
                this.mActionButton.setOnClickListener(mCallback3);
                this.mBadgeIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(this.mDetailText, userSettingsUserProfileNameGet);
        }
        // This runs on a full bind or a new userSettings; with a null model the list's adapter is
        // set to null.
        if ((dirtyFlags & 0x30L) != 0) {
                this.mCustomListView.setAdapter(userSettingsVehicleListAdapter);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                this.mCountText.setVisibility(userSettingsLoading6MdVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // 19 and 30 are BR ids; any other id returns false, so the caller knows this layout has no
        // such variable.
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setUserSettings((VehicleListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
