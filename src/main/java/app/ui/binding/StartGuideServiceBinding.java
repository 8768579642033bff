/*
 * Binds an authority-information screen to an AuthorityInfoListViewModel (mItemModel) and a
 * BrandResources palette (mUiState). Six LiveData sources of the view model are observed under
 * local ids 0 to 5 and set dirty bits 1, 2, 4, 8, 16 and 32; the palette setter sets 64, the view
 * model setter 128, and invalidateAll 256. executeBindings snapshots that mask and reads only the
 * inputs it names. From them it derives texts, visibilities and the car image, and it writes just
 * the affected views. Action button taps come back through mCallback1 to onItemClick, which starts
 * authority granting in a coroutine.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import app.authority.license.AuthorityInfoListAdapter;
import app.authority.license.AuthorityInfoListViewModel;
import app.authority.license.StartGrantingAuthorityCoroutineKt;
import app.di.BrandResources;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.adapters.RecyclerBindingAdapters;
import jp.co.ralmetro.hmi.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityCustomListView;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class StartGuideServiceBinding extends AuthorityInfoBinding implements IndexedClickListener.ClickHandler {

    /**
     * Views found by id rather than by binding tag; the static block maps the scroll view to slot
     * 20.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Outer and inner root layouts from slots 0 and 1; both get the fill white background.
     */
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public final IndexedClickListener mCallback1;
    /**
     * Pending-change mask guarded by synchronized(this); bits above 256 are set only on the local
     * copy inside executeBindings, to record which branch a value took.
     */
    public long mDirtyFlags = -1L;

    public StartGuideServiceBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 21 slots: 0 to 19 hold the layout's tagged views and 20 the scroll view from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private StartGuideServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 2 to 19 in its own parameter order; each index must match the
        // cast type and the widget the superclass expects in that position.
        super(
                bindingComponent,
                root,
                (TextView) bindings[17],
                (TextView) bindings[18],
                (MaterialButton) bindings[16],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[19],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[8],
                (MU07_20_AuthorityCustomListView) bindings[9],
                (ConstraintLayout) bindings[10],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]
        );
        ScrollView scrollView = (ScrollView) bindings[20];

        this.idleText.setTag(null);
        this.limitMessageText.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.processingText.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        this.idleLayout.setTag(null);
        this.titleText.setTag(null);
        this.authorityListView.setTag(null);
        this.processingLayout.setTag(null);
        this.headingText.setTag(null);
        this.descriptionText.setTag(null);
        this.serviceDetailsText.setTag(null);
        this.noteText.setTag(null);
        this.captionText.setTag(null);
        this.carImage.setTag(null);
        this.lightGrayLayout.setTag(null);
        this.carNameText.setTag(null);
        this.secondaryText.setTag(null);
        // Registers this binding on the root under the dataBinding id so it can be found from the
        // view.
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        mCallback1 = new IndexedClickListener(this, 1);
        // Starts with a full pass over all views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step; changes that arrive mid-pass set new bits
        // and cause another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BrandResources mUiState = this.mUiState;
        AuthorityInfoListViewModel mItemModel = this.mItemModel;
        boolean processing = false;
        AuthorityInfoListAdapter adapter = null;
        int textSecondaryColor = 0;
        ColorStateList buttonBgColor = null;
        int fillWhiteColor = 0;
        int textPrimaryColor = 0;
        int fillUltraLightGrayColor = 0;
        ColorStateList buttonTextColor = null;
        Drawable dummyCarIcon = null;
        // 456 = 256|128|64|8. The colors need the palette bits (320 = 256|64), but the dummy car
        // icon is read on every 456 change because the image block at the end applies it whenever
        // image inputs change. A null palette leaves the icon null.
        if ((dirtyFlags & 456L) != 0L) {
            if ((dirtyFlags & 320L) != 0L && mUiState != null) {
                textSecondaryColor = mUiState.getTextSecondaryColor();
                buttonBgColor = mUiState.getPrimaryButtonBackgroundColors();
                fillWhiteColor = mUiState.getFillWhiteColor();
                textPrimaryColor = mUiState.getTextPrimaryColor();
                fillUltraLightGrayColor = mUiState.getFillUltraLightGrayColor();
                buttonTextColor = mUiState.getPrimaryButtonTextColors();
            }
            if (mUiState != null) {
                dummyCarIcon = mUiState.getDummyCar2Icon();
            }
        }
        int limitMessageVisibility = 8;
        boolean isDummyCarImage = false;
        boolean buttonEnabled = false;
        int progressVisible = 0;
        boolean carNameMissing = false;
        int idleVisible = 0;
        Uri carImageUri = null;
        String targetCarName = null;
        LiveData limitMessageLiveData = null;
        String limitMessage = null;
        String serviceDetails = null;
        // 511 covers every input bit; each block tests its LiveData bit plus 128 (new view model)
        // and 256 (full pass).
        if ((dirtyFlags & 511L) != 0L) {
            // 401 = 256|128|16|1: the processing flag feeds both the panel visibilities and, with
            // the limit message, whether that message is hidden.
            if ((dirtyFlags & 401L) != 0L) {
                LiveData isProcessingLiveData = null;
                if (mItemModel != null) {
                    isProcessingLiveData = mItemModel.isProcessing;
                }
                updateLiveDataRegistration(0, isProcessingLiveData);
                Boolean isProcessing = isProcessingLiveData != null ? (Boolean) isProcessingLiveData.getValue() : null;
                // safeUnbox maps a null Boolean to false, so a missing value counts as not
                // processing.
                processing = ViewDataBinding.safeUnbox(isProcessing);
                if ((dirtyFlags & 401L) != 0L) {
                    // 262144 records processing and 131072 not processing; only the latter leads
                    // to the null check on the limit message further down.
                    if (processing) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
                // 385 = 256|128|1. Example: processing true gives progress visibility 0 (VISIBLE)
                // and idle visibility 8 (GONE); false or null gives the reverse.
                if ((dirtyFlags & 385L) != 0L) {
                    boolean hasProcessing = ViewDataBinding.safeUnbox(isProcessing);
                    if ((dirtyFlags & 385L) != 0L) {
                        if (hasProcessing) {
                            dirtyFlags |= 4096L | 4194304L;
                        } else {
                            dirtyFlags |= 2048L | 2097152L;
                        }
                    }
                    progressVisible = hasProcessing ? 0 : 8;
                    idleVisible = hasProcessing ? 8 : 0;
                }
            }
            // 384 = 256|128: the adapter is read only for a new view model or a full pass, not on
            // LiveData updates.
            if ((dirtyFlags & 384L) != 0L && mItemModel != null) {
                adapter = mItemModel.shareUserListAdapter;
                // the adapter is a late-initialized property and must be set before binding
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shareUserListAdapter");
                    // Intrinsics.throwUninitializedPropertyAccessException always throws, so this
                    // statement is never reached.
                    throw null;
                }
            }
            // 386 = 256|128|2. A null brand or any brand other than Brand.Oem selects the plain
            // service-details string, Oem the oem variant; 16384 and 8192 record which.
            if ((dirtyFlags & 386L) != 0L) {
                LiveData liveData = null;
                if (mItemModel != null) {
                    liveData = mItemModel.targetCarBrand;
                }
                updateLiveDataRegistration(1, liveData);
                boolean isOem = ViewDataBinding.safeUnbox((liveData != null ? (Brand) liveData.getValue() : null) == Brand.Oem);
                if ((dirtyFlags & 386L) != 0L) {
                    dirtyFlags |= isOem ? 16384L : 8192L;
                }
                serviceDetails = serviceDetailsText.getResources().getString(isOem ? jp.co.melneren.mytoyotaplus.R.string.mu07_20_start_guide_service_details_oem : jp.co.melneren.mytoyotaplus.R.string.mu07_20_start_guide_service_details);
            }
            // 388 = 256|128|4; a null enabled value becomes false through safeUnbox and disables
            // the button.
            if ((dirtyFlags & 388L) != 0L) {
                LiveData liveData = null;
                if (mItemModel != null) {
                    liveData = mItemModel.buttonEnabledState;
                }
                updateLiveDataRegistration(2, liveData);
                Boolean enabled = liveData != null ? (Boolean) liveData.getValue() : null;
                buttonEnabled = ViewDataBinding.safeUnbox(enabled);
            }
            // A null URI marks the image as a dummy, recorded in 16777216, while a present URI
            // sets 8388608.
            if ((dirtyFlags & 456L) != 0L) {
                LiveData liveData = null;
                if (mItemModel != null) {
                    liveData = mItemModel.carImageUri;
                }
                updateLiveDataRegistration(3, liveData);
                Uri carImageUri2 = liveData != null ? (Uri) liveData.getValue() : null;
                isDummyCarImage = carImageUri2 == null;
                if ((dirtyFlags & 456L) != 0L) {
                    dirtyFlags |= isDummyCarImage ? 16777216L : 8388608L;
                }
                carImageUri = carImageUri2;
            }
            // 400 = 256|128|16. This read feeds setText; the hide decision reads the message again
            // below under its own bits.
            if ((dirtyFlags & 400L) != 0L) {
                if (mItemModel != null) {
                    limitMessageLiveData = mItemModel.limitNumberOfAuthorityMessage;
                }
                updateLiveDataRegistration(4, limitMessageLiveData);
                limitMessage = limitMessageLiveData != null ? (String) limitMessageLiveData.getValue() : null;
            }
            // 416 = 256|128|32; a null car name is flagged so a fallback string can replace it
            // below.
            if ((dirtyFlags & 416L) != 0L) {
                LiveData liveData = null;
                if (mItemModel != null) {
                    liveData = mItemModel.targetCarName;
                }
                updateLiveDataRegistration(5, liveData);
                targetCarName = liveData != null ? (String) liveData.getValue() : null;
                carNameMissing = targetCarName == null;
                if ((dirtyFlags & 416L) != 0L) {
                    dirtyFlags |= carNameMissing ? 1024L : 512L;
                }
            }
        }
        // Only a null name is replaced, with the car_name_empty resource string.
        if ((dirtyFlags & 416L) != 0L && carNameMissing) {
            targetCarName = carNameText.getResources().getString(jp.co.melneren.mytoyotaplus.R.string.car_name_empty);
        }
        boolean noLimitMessage = false;
        // Bit 131072 exists only in this pass's copy and only after the 401 block found processing
        // false. Registration for id 4 is repeated on this path, and noLimitMessage is true when
        // the message is null.
        if ((dirtyFlags & 131072L) != 0L) {
            if (mItemModel != null) {
                limitMessageLiveData = mItemModel.limitNumberOfAuthorityMessage;
            }
            updateLiveDataRegistration(4, limitMessageLiveData);
            if (limitMessageLiveData != null) {
                limitMessage = (String) limitMessageLiveData.getValue();
            }
            noLimitMessage = limitMessage == null;
        }
        Drawable dummyCarIcon2 = null;
        if ((dirtyFlags & 456L) != 0L && isDummyCarImage) {
            dummyCarIcon2 = dummyCarIcon;
        }
        // While processing, the limit message counts as absent whatever its value; the choice is
        // recorded in 1048576 (absent) or 524288 (present).
        if ((dirtyFlags & 401L) != 0L) {
            if (processing) {
                noLimitMessage = true;
            }
            if ((dirtyFlags & 401L) != 0L) {
                if (noLimitMessage) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }
        } else {
            noLimitMessage = false;
        }
        boolean limitMessageEmpty = false;
        // Emptiness is checked only when a message may be shown; a null message leaves
        // limitMessageEmpty false.
        if ((dirtyFlags & 524288L) != 0L) {
            if (mItemModel != null) {
                limitMessageLiveData = mItemModel.limitNumberOfAuthorityMessage;
            }
            updateLiveDataRegistration(4, limitMessageLiveData);
            if (limitMessageLiveData != null) {
                limitMessage = (String) limitMessageLiveData.getValue();
            }
            if (limitMessage != null) {
                limitMessageEmpty = limitMessage.isEmpty();
            }
        }
        // hideLimitMessage is noLimitMessage or limitMessageEmpty. Example: idle with an empty
        // message gives visibility 8 (GONE); processing hides it regardless of text; a non-empty
        // message while idle leaves visibility 0.
        if ((dirtyFlags & 401L) != 0L) {
            boolean hideLimitMessage = ViewDataBinding.safeUnbox(noLimitMessage ? true : limitMessageEmpty);
            if ((dirtyFlags & 401L) != 0L) {
                dirtyFlags |= hideLimitMessage ? 65536L : 32768L;
            }
            if (!hideLimitMessage) {
                limitMessageVisibility = 0;
            }
        } else {
            // Without 401 this value goes unused, since the message visibility is written only
            // under 401.
            limitMessageVisibility = 0;
        }
        // All palette colors are applied together; with a null palette the defaults 0 and null are
        // written instead.
        if ((dirtyFlags & 320L) != 0L) {
            idleText.setTextColor(textPrimaryColor);
            limitMessageText.setTextColor(textPrimaryColor);
            actionButton.setTextColor(buttonTextColor);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.contentLayout);
            processingText.setTextColor(textPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, mboundView0);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, mboundView1);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, idleLayout);
            titleText.setTextColor(textPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, processingLayout);
            headingText.setTextColor(textPrimaryColor);
            descriptionText.setTextColor(textPrimaryColor);
            serviceDetailsText.setTextColor(textPrimaryColor);
            noteText.setTextColor(textPrimaryColor);
            captionText.setTextColor(textPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(fillUltraLightGrayColor, lightGrayLayout);
            carNameText.setTextColor(textPrimaryColor);
            secondaryText.setTextColor(textSecondaryColor);
            // setBackgroundTintList needs API 21; older builds skip the tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(buttonBgColor);
            }
        }
        // Each panel's text and layout share one visibility, so the idle and processing panels
        // swap as a pair.
        if ((dirtyFlags & 385L) != 0L) {
            idleText.setVisibility(idleVisible);
            processingText.setVisibility(progressVisible);
            idleLayout.setVisibility(idleVisible);
            processingLayout.setVisibility(progressVisible);
        }
        if ((dirtyFlags & 401L) != 0L) {
            limitMessageText.setVisibility(limitMessageVisibility);
        }
        if ((dirtyFlags & 400L) != 0L) {
            TextViewBindingAdapter.setText(limitMessageText, limitMessage);
        }
        if ((dirtyFlags & 388L) != 0L) {
            actionButton.setEnabled(buttonEnabled);
        }
        // Listener attached only on a full pass; onItemClick reads mItemModel at tap time.
        if ((dirtyFlags & 256L) != 0L) {
            actionButton.setOnClickListener(this.mCallback1);
        }
        // A null view model here sets a null adapter on the list view.
        if ((dirtyFlags & 384L) != 0L) {
            authorityListView.setAdapter(adapter);
        }
        if ((dirtyFlags & 386L) != 0L) {
            TextViewBindingAdapter.setText(serviceDetailsText, serviceDetails);
        }
        // With a null URI the dummy icon is set directly and also passed to loadImage; with a URI
        // the image is first cleared with null, then loadImage gets the URI and the icon.
        if ((dirtyFlags & 456L) != 0L) {
            carImage.setImageDrawable(dummyCarIcon2);
            RecyclerBindingAdapters.loadImage(carImage, carImageUri, dummyCarIcon);
        }
        if ((dirtyFlags & 416L) != 0L) {
            TextViewBindingAdapter.setText(carNameText, targetCarName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-pass bit 256, is still pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 256, which is part of every mask executeBindings tests, so this one bit
            // forces a full pass.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateLiveDataRegistration index: 0 processing, 1 brand, 2
        // button enabled, 3 car image, 4 limit message, 5 car name. Each sets the bit of the same
        // order (1 to 32), and only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeIsProcessing((MutableLiveData) object, fieldId);
            case 1:
                return onChangeTargetCarBrand((MutableLiveData) object, fieldId);
            case 2:
                return onChangeButtonEnabledState((MutableLiveData) object, fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    private boolean onChangeIsProcessing(MutableLiveData liveData, int fieldId) {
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

    private boolean onChangeTargetCarBrand(MutableLiveData liveData, int fieldId) {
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

    @Override
    public final void onItemClick(int viewId, View view) {
        AuthorityInfoListViewModel mItemModel = this.mItemModel;
        // No view model means the tap is ignored; otherwise startGrantingAuthority runs on the IO
        // dispatcher in the view model's scope, with the view model read at tap time.
        if (mItemModel != null) {
            BuildersKt.launch(UiHelper.getViewModelScope(mItemModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> StartGrantingAuthorityCoroutineKt.startGrantingAuthority(scope, mItemModel, continuation));
        }
    }

    @Override
    public final void setUiState(BrandResources value) {
        // Bit 64 refreshes colors and the dummy car icon; id 19 is the one setVariable routes
        // here.
        this.mUiState = value;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setItemModel(AuthorityInfoListViewModel value) {
        // Bit 128 is in every view-model mask, so the next pass moves all six LiveData
        // registrations to the new view model and re-reads the adapter.
        this.mItemModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    private boolean onChangeButtonEnabledState(MutableLiveData liveData, int fieldId) {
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

    static {
        // Runs once at class load, before any constructor, so mapBindings always has the scroll
        // view mapping.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 20);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false; a wrong object type for 19 or 30 throws ClassCastException.
        switch (variableId) {
            case 19:
                setUiState((BrandResources) variable);
                break;
            case 30:
                setItemModel((AuthorityInfoListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
