/*
 * Binds a car-position screen layout to a CarPositionViewModel and a BrandResources value. The
 * setters and the LiveData change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and re-reads only the values whose bits are
 * set. Brand bits recolour the app bar, texts, icons and backgrounds; view-model bits refresh the
 * status text, the map title and the visibility of one container. Seven IndexedClickListener
 * instances are attached on a full rebind and route clicks into onItemClick, which writes
 * Boolean.TRUE into the view-model LiveData that matches the click id.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.galnedex.position.CarPositionViewModel;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import livedata.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;

public final class GalneDexFragmentBinding extends Mu7202CarPositionFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps two view ids that have no binding tag to slots 18 and 19 of the 20-slot array that
     * mapBindings fills; the constructor reads no field from those two slots.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray viewIdIndex2 = new SparseIntArray();
        viewIdIndex = viewIdIndex2;
        viewIdIndex2.put(R.id.toolbar, 18);
        viewIdIndex.put(R.id.mapWebView, 19);
    }

    /**
     * Each callback below is built with this binding as its handler and a fixed id from 1 to 7,
     * which onItemClick switches on.
     */
    public final IndexedClickListener galneDexCallback;
    // 1, 2, 4: observed LiveData; 8: view model; 16: brand resources; 32: rebind everything
    public long dirtyFlags;
    public final IndexedClickListener lockCallback;
    public final IndexedClickListener backCallback;
    public final ConstraintLayout rootLayout;
    public final IndexedClickListener refreshCallback;
    public final IndexedClickListener callCallback;
    public final IndexedClickListener mapCallback;
    public final IndexedClickListener settingsCallback;
    public final AppCompatImageView headerIcon;
    public final AppCompatTextView titleText4;
    public final AppCompatImageView mapIcon;
    public final AppCompatTextView settingsText;
    public final ImageButton backButton2;
    public final ImageButton closeButton;
    public final AppCompatImageView locationIcon;
    public final AppCompatTextView distanceText;

    public GalneDexFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 20 views into an array, indexed by binding tag or by
        // viewIdIndex, before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndex));
    }

    private GalneDexFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 4, 6, 7, 10, 13, 16 and 17 fill the superclass view fields; slots 0, 2, 5,
        // 8, 9, 11, 12, 14 and 15 go to this class's own fields below.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (AppCompatTextView) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[13], (AppCompatImageButton) bindings[16], (AppCompatImageButton) bindings[17], (LinearLayout) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[3]);
        // All bits stay set until invalidateAll at the end narrows them to 32, so
        // hasPendingBindings reports true throughout construction.
        this.dirtyFlags = -1;
        this.appBar.setTag(null);
        this.titleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[11];
        this.headerIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[12];
        this.titleText4 = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[14];
        this.mapIcon = appCompatImageView2;
        appCompatImageView2.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[15];
        this.settingsText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        ImageButton imageButton = (ImageButton) bindings[2];
        this.backButton2 = imageButton;
        imageButton.setTag(null);
        ImageButton imageButton2 = (ImageButton) bindings[5];
        this.closeButton = imageButton2;
        imageButton2.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[8];
        this.locationIcon = appCompatImageView3;
        appCompatImageView3.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[9];
        this.distanceText = appCompatTextView3;
        appCompatTextView3.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.actionContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        this.galneDexCallback = new IndexedClickListener(this, 6);
        this.lockCallback = new IndexedClickListener(this, 4);
        this.backCallback = new IndexedClickListener(this, 2);
        this.refreshCallback = new IndexedClickListener(this, 7);
        this.callCallback = new IndexedClickListener(this, 5);
        this.mapCallback = new IndexedClickListener(this, 3);
        this.settingsCallback = new IndexedClickListener(this, 1);
        // Must stay last, after the callbacks exist: it sets the full-rebind bit 32 and schedules
        // executeBindings, which attaches those callbacks to their views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object vm, int mode) {
        switch (fieldId) {
            case 0:
                MutableLiveData observer = (MutableLiveData) vm;
                if (mode != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                SingleLiveEvent event = (SingleLiveEvent) vm;
                if (mode != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                SingleLiveEvent event2 = (SingleLiveEvent) vm;
                if (mode != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setBrandResources(BrandResources brandResources) {
        this.mBrandResources = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setViewModel(CarPositionViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String contentSubtitle;
        String locationText;
        long dirty;
        int iconVisibility;
        // Snapshot and reset happen under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarPositionViewModel viewModel2 = this.mViewModel;
        BrandResources brandResources2 = this.mBrandResources;
        int backgroundColor = 0;
        // 47 is the union of bits 1, 2, 4, 8 and 32; when none is set, the defaults below are
        // never applied, because each view update further down has its own narrower mask.
        if ((dirty & 47) != 0) {
            if ((dirty & 41) != 0) {
                LiveData showCanFindFlag = viewModel2 != null ? viewModel2.getShowCanFindFlag() : null;
                // Slot 0 ties this LiveData to onFieldChange case 0, so a later change of its
                // value sets bit 1.
                updateLiveDataRegistration(0, showCanFindFlag);
                // A null view model, a null LiveData or a null value unboxes to false, which hides
                // the container: 8 is View.GONE and 0 is View.VISIBLE.
                boolean visible = ViewDataBinding.safeUnbox(showCanFindFlag != null ? (Boolean) showCanFindFlag.getValue() : null);
                if ((dirty & 41) != 0) {
                    if (visible) {
                        dirty |= 128;
                    } else {
                        dirty |= 64;
                    }
                }
                if (visible) {
                    iconVisibility = 0;
                } else {
                    iconVisibility = 8;
                }
            } else {
                iconVisibility = 0;
            }
            if ((42 & dirty) != 0) {
                LiveData mapTitle = viewModel2 != null ? viewModel2.getMapTitle() : null;
                // Slot 1 pairs with onFieldChange case 1; passing null when there is no view model
                // leaves that slot without an observer.
                updateLiveDataRegistration(1, mapTitle);
                if (mapTitle != null) {
                    contentSubtitle = (String) mapTitle.getValue();
                } else {
                    contentSubtitle = null;
                }
            } else {
                contentSubtitle = null;
            }
            if ((44 & dirty) != 0) {
                LiveData statusText = viewModel2 != null ? viewModel2.getStatusText() : null;
                // Slot 2 pairs with onFieldChange case 2, the same way as the two slots above.
                updateLiveDataRegistration(2, statusText);
                if (statusText != null) {
                    locationText = (String) statusText.getValue();
                } else {
                    locationText = null;
                }
            } else {
                locationText = null;
            }
        } else {
            iconVisibility = 0;
            locationText = null;
            contentSubtitle = null;
        }
        Drawable galneDexButtonUserPositionIcon;
        Drawable galneDexButtonCarPositionIcon;
        Drawable backIcon;
        int titleColor;
        int contentSubtitleColor;
        int iconTint;
        // When bit 16 or 32 is set but brandResources2 is null, this branch is skipped and the
        // zero colours and null drawables from the else branch are still pushed to the views
        // below.
        if ((48 & dirty) != 0 && brandResources2 != null) {
            galneDexButtonUserPositionIcon = brandResources2.getGalneDexUserPositionIcon();
            titleColor = brandResources2.getTextSecondaryColor();
            backgroundColor = brandResources2.getFillWhiteColor();
            contentSubtitleColor = brandResources2.getTextPrimaryColor();
            // The car position button image depends on the current brand
            switch (BrandResources.brandState.ordinal()) {
                // Ordinals 0 and 2 share one drawable and ordinal 1 uses another; any other
                // ordinal throws NoWhenBranchMatchedException, which ends the bind.
                case 0:
                    galneDexButtonCarPositionIcon = brandResources2.getDrawable(R.drawable.car_finder_button_car_position_toyota);
                    break;
                case 1:
                    galneDexButtonCarPositionIcon = brandResources2.getDrawable(R.drawable.car_finder_button_car_position_lexus);
                    break;
                case 2:
                    galneDexButtonCarPositionIcon = brandResources2.getDrawable(R.drawable.car_finder_button_car_position_toyota);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            backIcon = brandResources2.getArrowBackIcon();
            iconTint = brandResources2.getFillBlackColor();
        } else {
            galneDexButtonCarPositionIcon = null;
            galneDexButtonUserPositionIcon = null;
            titleColor = 0;
            contentSubtitleColor = 0;
            backIcon = null;
            iconTint = 0;
        }
        // With no brand resources, backgroundColor stays 0, which as an ARGB value is fully
        // transparent, so the app bar and both layouts lose their colour.
        if ((48 & dirty) != 0) {
            this.appBar.setBackground(new ColorDrawable(backgroundColor));
            this.titleText.setTextColor(titleColor);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
            this.titleText4.setTextColor(iconTint);
            this.settingsText.setTextColor(iconTint);
            this.backButton2.setImageDrawable(backIcon);
            this.distanceText.setTextColor(iconTint);
            this.backButton.setImageDrawable(galneDexButtonUserPositionIcon);
            this.menuButton.setImageDrawable(galneDexButtonCarPositionIcon);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.contentLayout);
            this.subtitleText.setTextColor(contentSubtitleColor);
            // setImageTintList is only available from API 21, so on older devices these four icons
            // keep their untinted images.
            if (Build.VERSION.SDK_INT >= 21) {
                this.headerIcon.setImageTintList(ColorStateList.valueOf(iconTint));
                this.mapIcon.setImageTintList(ColorStateList.valueOf(iconTint));
                this.closeButton.setImageTintList(ColorStateList.valueOf(iconTint));
                this.locationIcon.setImageTintList(ColorStateList.valueOf(iconTint));
            }
        }
        // titleText shows statusText and, further down, subtitleText shows mapTitle; each gets
        // null when its LiveData or view model is missing.
        if ((dirty & 44) != 0) {
            TextViewBindingAdapter.setText(this.titleText, locationText);
        }
        // Listeners are set only on a full rebind (bit 32, from invalidateAll), since the callback
        // objects are final and never change after construction.
        if ((32 & dirty) != 0) {
            this.backButton2.setOnClickListener(this.settingsCallback);
            this.closeButton.setOnClickListener(this.backCallback);
            this.leftContainer.setOnClickListener(this.lockCallback);
            this.rightContainer.setOnClickListener(this.callCallback);
            this.backButton.setOnClickListener(this.galneDexCallback);
            this.menuButton.setOnClickListener(this.refreshCallback);
            this.actionContainer.setOnClickListener(this.mapCallback);
        }
        if ((dirty & 41) != 0) {
            this.rightContainer.setVisibility(iconVisibility);
        }
        if ((dirty & 42) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, contentSubtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void onItemClick(int clickId, View view) {
        switch (clickId) {
            case 1:
                CarPositionViewModel viewModel3 = this.mViewModel;
                boolean viewModelNotNull = viewModel3 != null;
                if (viewModelNotNull) {
                    viewModel3.getOnBackEvent().setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 2:
                CarPositionViewModel viewModel4 = this.mViewModel;
                boolean viewModelNotNull2 = viewModel4 != null;
                if (viewModelNotNull2) {
                    viewModel4.getOnHelpEvent().setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 3:
                CarPositionViewModel viewModel5 = this.mViewModel;
                boolean viewModelNotNull3 = viewModel5 != null;
                if (viewModelNotNull3) {
                    viewModel5.getLoadingVisible().setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 4:
                CarPositionViewModel viewModel6 = this.mViewModel;
                boolean viewModelNotNull4 = viewModel6 != null;
                if (viewModelNotNull4) {
                    viewModel6.getRefreshing().setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 5:
                CarPositionViewModel viewModel7 = this.mViewModel;
                boolean viewModelNotNull5 = viewModel7 != null;
                if (viewModelNotNull5) {
                    viewModel7.getPositionRequested().setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 6:
                CarPositionViewModel viewModel8 = this.mViewModel;
                boolean viewModelNotNull6 = viewModel8 != null;
                if (viewModelNotNull6) {
                    viewModel8.getDataSyncEnabled().setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 7:
                CarPositionViewModel viewModel9 = this.mViewModel;
                boolean viewModelNotNull7 = viewModel9 != null;
                if (viewModelNotNull7) {
                    viewModel9.getGalneDexEnabled().setValue(Boolean.TRUE);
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
            case 19:
                setBrandResources((BrandResources) variable);
                break;
            case 30:
                setViewModel((CarPositionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
