/*
 * Binds the map screen's app-bar header to a CarPositionViewModel (texts and share visibility from
 * its LiveData) and to BrandResources (colors and icons), and turns taps on six header views into
 * events on that model. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and redraws only the
 * views whose bits are set. The bits are 0x1 title, 0x2 detectionTime, 0x4 shareVisible, 0x8
 * header model, 0x10 brand resources and 0x20 full refresh.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import adapters.TextBindingAdapter;
import app.carposition.CarPositionViewModel;
import app.carposition.OpenHelpContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.di.BrandResources;
import androidx.lifecycle.ViewModelKt;
import app.listener2.IndexedClickListener;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * マップモードのヘッダ領域のDataBinding
 */
public final class MapActivityBinding extends AppBarBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps view ids that carry no binding tag to their slots in the mapped view array: toolbar
     * goes to 17 and mapWebView to 18, the last two of the 19 slots the public constructor asks
     * mapBindings for.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.mapWebView, 18);
    }

    public final AppCompatImageView imageViewOne;
    public final AppCompatTextView  textViewOne;
    public final AppCompatImageView imageViewThree;
    public final AppCompatTextView  textViewThree;
    public final AppCompatImageView imageViewTwo;
    public final AppCompatTextView  textViewTwo;
    public final ImageButton        imageButton;
    public final IndexedClickListener clickListenerFive;
    public final IndexedClickListener clickListenerTwo;
    public final IndexedClickListener clickListenerSix;
    public final IndexedClickListener clickListenerFour;
    public final IndexedClickListener clickListenerThree;
    public final IndexedClickListener clickListenerOne;
    // views
    public final ConstraintLayout layout;
    /**
     * Pending-change bits, read and cleared by executeBindings and guarded by synchronizing on
     * this. Starting at -1 marks every bit, but the constructor's invalidateAll replaces that with
     * 0x20.
     */
    public long mDirtyFlags = -1;

    public MapActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns 19 views indexed by binding slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private MapActivityBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 1 to 4, 6, 7, 10, 13 and 16 fill the header views held by the superclass. Each
        // cast must match the inflated layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, (AppBarLayout) objects[1], (ImageView) objects[2], (AppCompatTextView) objects[4], (LinearLayout) objects[10], (LinearLayout) objects[13], (AppCompatImageButton) objects[16], (LinearLayout) objects[7], (ConstraintLayout) objects[6], (TextView) objects[3]);
        WebView webView         = (WebView) objects[18];
        Toolbar toolbar_content = (Toolbar) objects[17];
        // Clears the tag on each mapped view once mapBindings has located it.
        this.appBar.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.layout = (ConstraintLayout) objects[0];
        this.layout.setTag(null);
        this.imageViewOne = (AppCompatImageView) objects[11];
        this.imageViewOne.setTag(null);
        this.textViewOne = (AppCompatTextView) objects[12];
        this.textViewOne.setTag(null);
        this.imageViewTwo = (AppCompatImageView) objects[14];
        this.imageViewTwo.setTag(null);
        this.textViewTwo = (AppCompatTextView) objects[15];
        this.textViewTwo.setTag(null);
        this.imageButton = (ImageButton) objects[5];
        this.imageButton.setTag(null);
        this.imageViewThree = (AppCompatImageView) objects[8];
        this.imageViewThree.setTag(null);
        this.textViewThree = (AppCompatTextView) objects[9];
        this.textViewThree.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.menuButton.setTag(null);
        this.centerContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListenerFive = new IndexedClickListener(this, 5);
        clickListenerTwo = new IndexedClickListener(this, 2);
        clickListenerSix = new IndexedClickListener(this, 6);
        clickListenerFour = new IndexedClickListener(this, 4);
        clickListenerThree = new IndexedClickListener(this, 3);
        clickListenerOne = new IndexedClickListener(this, 1);
        // Sets only 0x20, which every mask in executeBindings includes, so the first pass reads
        // all model values, applies brand colors and installs the click listeners.
        invalidateAll();
    }

    @Override
    public final void bindHeaderModel(CarPositionViewModel carPositionViewModel) {
        this.headerModel = carPositionViewModel;
        // The field is written before the bit, so a pass that sees 0x8 reads the new model. Bit
        // 0x8 lies in the title, detection-time and share masks, so all three LiveData are re-read
        // and re-registered against the new model, while brand colors and listeners are left
        // alone.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // BR id 30 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void bindLifecycleOwner(BrandResources brandResources) {
        this.lifecycleOwner = brandResources;
        synchronized (this) {
            // Bit 0x10 only falls under the 0x30 brand block, so texts and share visibility are
            // not redone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits are replaced by 0x20, which every mask in
            // executeBindings covers anyway.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including a full refresh requested by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int fieldId) {
        // id is the local slot passed to updateLiveDataRegistration in executeBindings: 0 title, 1
        // detectionTime, 2 shareVisible. Returning true reports a real change so the framework
        // schedules a rebind. Any other id returns false.
        switch (id) {
            case 0:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeDetectionTime((MutableLiveData) object, fieldId);
            case 2:
                return onChangeShareVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData liveData, int fieldId) {
        // Only fieldId 0, the change of the LiveData value itself, marks the bit. Other field ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetectionTime(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is tested only by the 0x2a mask, so just the titleText update is redone.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShareVisible(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is tested only by the 0x2c mask, so just centerContainer visibility is
                // redone.
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags              = 0;
        boolean isShareVisible       = false;
        int shareVisibility          = 0;
        Drawable headerMapCarIcon    = null;
        int textSecondaryColor       = 0;
        int primary                  = 0;
        int textPrimaryColor         = 0;
        Drawable arrowBackIcon       = null;
        int secondary                = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass uses one model and one
        // resource object, even if a setter runs meanwhile.
        CarPositionViewModel headerModelValue           = headerModel;
        BrandResources       brandResourcesLifecycleOwner = lifecycleOwner;
        String detectionTimeGetValue = null;
        String titleGetValue         = null;
        // 0x2f covers every bit that touches model LiveData (0x1, 0x2, 0x4, 0x8, 0x20), so a
        // brand-only change (0x10) skips this block. Example: a title change sets 0x1, so only the
        // 0x29 branch runs, and later only subtitleText is updated.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // read title
                LiveData titleLiveData = null;
                if (headerModelValue != null) {
                    titleLiveData = headerModelValue.title;
                }
                // Registering a null LiveData drops any earlier observer in slot 0, so a cleared
                // model no longer feeds this binding.
                updateLiveDataRegistration(0x0, titleLiveData);
                if (titleLiveData != null) {
                    // read title.getValue()
                    titleGetValue = (String) titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // read detectionTime
                LiveData detectionTimeLiveData = null;
                if (headerModelValue != null) {
                    detectionTimeLiveData = headerModelValue.detectionTime;
                }
                updateLiveDataRegistration(0x1, detectionTimeLiveData);
                if (detectionTimeLiveData != null) {
                    detectionTimeGetValue = (String) detectionTimeLiveData.getValue();
                }

            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read shareVisible
                LiveData shareVisibleLiveData = null;
                if (headerModelValue != null) {
                    shareVisibleLiveData = headerModelValue.shareVisible;
                }
                updateLiveDataRegistration(0x2, shareVisibleLiveData);
                // A null model, a null LiveData or a null value all reach safeUnbox as null, which
                // yields false, so the center container is set to GONE.
                Boolean shareButtonVisibleGetValue = (shareVisibleLiveData != null) ? (Boolean) shareVisibleLiveData.getValue() : null;
                isShareVisible = ViewDataBinding.safeUnbox(shareButtonVisibleGetValue);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (isShareVisible) {
                        // showする場合
                        dirtyFlags = dirtyFlags | 0x80;
                    } else {
                        // goneする場合
                        dirtyFlags = dirtyFlags | 0x40;
                    }
                }
                shareVisibility = isShareVisible ? View.VISIBLE : View.GONE;
            }
        }
        // Runs on a brand change (0x10) or a full refresh (0x20). With no BrandResources the
        // colors stay 0 and the icons null, and the views below are still set with those values.
        if ((dirtyFlags & 0x30L) != 0) {
            Drawable brandResourcesLifecycleOwnerHeaderMapCarIcon = null;
            if (brandResourcesLifecycleOwner != null) {
                primary = brandResourcesLifecycleOwner.getFillWhiteColor();
                textSecondaryColor = brandResourcesLifecycleOwner.getTextSecondaryColor();
                textPrimaryColor = brandResourcesLifecycleOwner.getTextPrimaryColor();
                arrowBackIcon = brandResourcesLifecycleOwner.getArrowBackIcon();
                secondary = brandResourcesLifecycleOwner.getFillBlackColor();
                brandResourcesLifecycleOwnerHeaderMapCarIcon  = brandResourcesLifecycleOwner.getGalneDexUserPositionIcon();
            }
            headerMapCarIcon = brandResourcesLifecycleOwnerHeaderMapCarIcon;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            int textPrimaryColorBackgroundDrawable1Background = secondary;
            Drawable textSecondaryColorImageDrawable1 = arrowBackIcon;

            // The fill-white color backs the app bar and both layouts. The three text views and
            // the four image tints use the fill-black color.
            this.appBar.setBackground(new ColorDrawable(primary));
            this.logoImage.setImageDrawable(textSecondaryColorImageDrawable1);
            this.titleText.setTextColor(textSecondaryColor);

            BackgroundColorUtil.setBackgroundColor(primary, layout);
            this.textViewOne.setTextColor(textPrimaryColorBackgroundDrawable1Background);
            this.textViewTwo.setTextColor(textPrimaryColorBackgroundDrawable1Background);
            this.textViewThree.setTextColor(textPrimaryColorBackgroundDrawable1Background);
            // menuButton shows the user-position icon and logoImage the back-arrow icon, both
            // taken from BrandResources.
            this.menuButton.setImageDrawable(headerMapCarIcon);
            BackgroundColorUtil.setBackgroundColor(primary, contentLayout);
            this.subtitleText.setTextColor(textPrimaryColor);
            // setImageTintList exists only from API 21, so on older builds the images stay
            // untinted.
            if (getBuildSdkInt() >= 21) {
                this.imageViewOne.setImageTintList(ColorStateList.valueOf(textPrimaryColorBackgroundDrawable1Background));
                this.imageViewTwo.setImageTintList(ColorStateList.valueOf(textPrimaryColorBackgroundDrawable1Background));
                this.imageButton.setImageTintList(ColorStateList.valueOf(textPrimaryColorBackgroundDrawable1Background));
                this.imageViewThree.setImageTintList(ColorStateList.valueOf(textPrimaryColorBackgroundDrawable1Background));
            }
        }
        // Listeners are attached only on a full refresh, that is, once after construction or after
        // invalidateAll. Model or brand changes do not set them again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.logoImage.setOnClickListener(clickListenerOne);
            this.imageButton.setOnClickListener(clickListenerTwo);
            this.leftContainer.setOnClickListener(clickListenerFour);
            this.rightContainer.setOnClickListener(clickListenerFive);
            this.menuButton.setOnClickListener(clickListenerSix);
            this.centerContainer.setOnClickListener(clickListenerThree);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // titleText shows the detectionTime value, and below, subtitleText shows title. Each
            // is redone when its own LiveData, the model or a full refresh changed.
            TextBindingAdapter.setText(this.titleText, detectionTimeGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.centerContainer.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, titleGetValue);
        }
    }

    @Override
    public final void onItemClick(int mSourceId, View callbackArg_0) {
        // headerModel is read at click time, so with no model bound every case does nothing. Cases
        // 1 and 3 to 6 post true with setValue, which must run on the main thread, where click
        // callbacks arrive.
        CarPositionViewModel carPositionViewModelHeaderModel = null;
        boolean isShowHeaderModel                            = false;
        switch (mSourceId) {
            case 1: {
                carPositionViewModelHeaderModel = headerModel;
                isShowHeaderModel = (carPositionViewModelHeaderModel == null) ? false : true;
                if (isShowHeaderModel) {
                    carPositionViewModelHeaderModel.mapReadyEvent.setValue(true);
                }
            }
            break;
            case 2: {
                carPositionViewModelHeaderModel = headerModel;
                isShowHeaderModel = (carPositionViewModelHeaderModel == null) ? false : true;
                if (isShowHeaderModel) {
                    // Launches OpenHelpContinuation in the model's viewModelScope on the IO
                    // dispatcher and returns at once. The work is cancelled with that scope when
                    // the model is cleared.
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(carPositionViewModelHeaderModel),
                            Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new OpenHelpContinuation(carPositionViewModelHeaderModel, null));
                }
            }
            break;
            case 3: {
                carPositionViewModelHeaderModel = headerModel;
                isShowHeaderModel = (carPositionViewModelHeaderModel == null) ? false : true;
                if (isShowHeaderModel) {
                    carPositionViewModelHeaderModel.openMapAppEvent.setValue(true);
                }
            }
            break;
            case 4: {
                carPositionViewModelHeaderModel = headerModel;
                isShowHeaderModel = (carPositionViewModelHeaderModel == null) ? false : true;
                if (isShowHeaderModel) {
                    carPositionViewModelHeaderModel.openCarEvent.setValue(true);
                }
            }
            break;
            case 5: {
                carPositionViewModelHeaderModel = headerModel;
                isShowHeaderModel = (carPositionViewModelHeaderModel == null) ? false : true;
                if (isShowHeaderModel) {
                    carPositionViewModelHeaderModel.dialogRequestEvent.setValue(true);
                }
            }
            break;
            case 6: {
                carPositionViewModelHeaderModel = headerModel;
                isShowHeaderModel = (carPositionViewModelHeaderModel == null) ? false : true;
                if (isShowHeaderModel) {
                    carPositionViewModelHeaderModel.errorEvent.setValue(true);
                }
            }
            break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns that this binding does not
        // hold that variable.
        switch (variableId) {
            case 30:
                bindHeaderModel((CarPositionViewModel) variable);
                break;
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
