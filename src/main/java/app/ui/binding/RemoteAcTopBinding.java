package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import airconditioner.top18phv.AirConditionerTop18phvViewModel;
import airconditioner2.AirConditionerDescriptionModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.settings.Top18phvSettingClickListener;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu75_01_remote_air_conditioner_top_18phv_fragment, the 18phv form of the remote
 * air-conditioner top screen (BraviBexTopBinding binds the other form): the "don't show again" row
 * toggles checkNextViewingFlg and shows the matching checkbox icon, and is shown only when the screen
 * was opened from the quick panel; the included description (infoLayout) takes the description model,
 * the brand and the read-next click (ClickRouter action 13); the action button opens the start
 * confirmation (posts eventTrigger, as the other model year's start button posts its start event); the
 * included push-setting footer takes the brand and the transition to the setting (Top18phvSettingClickListener, the
 * air-conditioner mode), as the other model year's footer takes its transition to the setting.
 * Dirty bits: 0x1 checkNextViewingFlg, 0x2 tranFromQuickPanel, 0x4 cardData, 0x8
 * serviceData, 0x10 viewModel (brand), 0x20 full rebind.
 */
public final class RemoteAcTopBinding extends Mu7501RemoteAirConditionerTop18phvFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Slot 1 (a LinearLayout) holds the push-setting footer, bound at 8; slot 2 (actionLayout) holds
     * the description, bound at 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);

    static {
        INCLUDES.setIncludes(1, new String[]{"pd70_car_to_push_setting"}, new int[]{8},
                new int[]{R.layout.pd70_car_to_push_setting});
        INCLUDES.setIncludes(2, new String[]{"mu75_01_remote_air_conditioner_top_fragment_description"},
                new int[]{7}, new int[]{R.layout.mu75_01_remote_air_conditioner_top_fragment_description});
    }

    public final ScrollView scrollView;

    /** Index 1: the "don't show again" row. */
    public final IndexedClickListener mCallback1;

    /** Index 2: the start button. */
    public final IndexedClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public RemoteAcTopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, null));
    }

    private RemoteAcTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[5],
                (ConstraintLayout) bindings[3], (SettingListBinding) bindings[7], (ConstraintLayout) bindings[2],
                (MaterialButton) bindings[6], (CardItemBinding2) bindings[8]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.cardLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.actionButton.setTag(null);
        setContainedBinding(this.infoLayout);
        setContainedBinding(this.footer);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        AirConditionerTop18phvViewModel model = this.mServiceData;
        if (sourceId == 1 && model != null) {
            // A value not yet set is left alone; a set one is negated.
            Boolean checked = model.checkNextViewingFlg.getValue();
            if (checked != null) {
                model.checkNextViewingFlg.postValue(!checked);
            }
        }
        if (sourceId == 2 && model != null) {
            model.eventTrigger.postValue(true);
        }
    }

    @Override
    public void setCardData(AirConditionerDescriptionModel cardData) {
        this.mCardData = cardData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setServiceData(AirConditionerTop18phvViewModel serviceData) {
        this.mServiceData = serviceData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BrandResources viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 6:
                setCardData((AirConditionerDescriptionModel) variable);
                return true;
            case 30:
                setServiceData((AirConditionerTop18phvViewModel) variable);
                return true;
            case 19:
                setViewModel((BrandResources) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included bindings observe their own LiveData with the same owner.
        this.infoLayout.setLifecycleOwner(owner);
        this.footer.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirConditionerDescriptionModel cardData = this.mCardData;
        AirConditionerTop18phvViewModel serviceData = this.mServiceData;
        BrandResources brand = this.mViewModel;

        boolean checkNextViewing = false;
        // 0x39: the flag itself, the model, the brand (the icon comes from it) or a full rebind.
        if ((dirtyFlags & 0x39L) != 0) {
            MutableLiveData<Boolean> flag = serviceData != null ? serviceData.checkNextViewingFlg : null;
            updateLiveDataRegistration(0, flag);
            checkNextViewing = ViewDataBinding.safeUnbox(flag != null ? flag.getValue() : null);
            Drawable icon = null;
            if (brand != null) {
                icon = checkNextViewing ? brand.getCheckboxSelectedIcon() : brand.getCheckboxUnselectedIcon();
            }
            this.iconImage.setImageDrawable(icon);
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            LiveData<Boolean> quickPanel = serviceData != null ? serviceData.tranFromQuickPanel : null;
            updateLiveDataRegistration(1, quickPanel);
            boolean fromQuickPanel = ViewDataBinding.safeUnbox(quickPanel != null ? quickPanel.getValue() : null);
            this.cardLayout.setVisibility(fromQuickPanel ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // ClickRouter action 13 (that hub class also needs other areas' classes): post true to readNext.
            final AirConditionerTop18phvViewModel readNextModel = serviceData;
            View.OnClickListener readNextClick = readNextModel != null ? v -> readNextModel.readNext.postValue(true) : null;
            Top18phvSettingClickListener settingClick = serviceData != null ? new Top18phvSettingClickListener(serviceData, 4) : null;
            this.infoLayout.setClickListener(readNextClick);
            this.footer.setClickListener(settingClick);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            this.infoLayout.setViewModel(cardData);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            int textPrimaryColor = 0;
            int fillWhiteColor = 0;
            ColorStateList buttonTextColors = null;
            ColorStateList buttonBackgroundColors = null;
            if (brand != null) {
                textPrimaryColor = brand.getTextPrimaryColor();
                fillWhiteColor = brand.getFillWhiteColor();
                buttonTextColors = brand.getPrimaryButtonTextColors();
                buttonBackgroundColors = brand.getPrimaryButtonBackgroundColors();
            }
            this.titleText.setTextColor(textPrimaryColor);
            ViewBackgrounds.setBackgroundColor(fillWhiteColor, this.scrollView);
            this.actionButton.setTextColor(buttonTextColors);
            this.actionButton.setBackgroundTintList(buttonBackgroundColors);
            this.infoLayout.setItem(brand);
            this.footer.setLifecycleOwner(brand);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            this.cardLayout.setOnClickListener(this.mCallback1);
            this.actionButton.setOnClickListener(this.mCallback2);
        }

        executeBindingsOn(this.infoLayout);
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.infoLayout.hasPendingBindings() || this.footer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        this.infoLayout.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }
}
