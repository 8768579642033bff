package app.brand;

import androidx.lifecycle.LiveData;


import app.brand.resources.BrandResourceFunction;
import app.brand.resources.BrandResolver;
import app.brand.resources.BrandResourceSelector;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.internal.Intrinsics;

/**
 * All resources are derived from one resolved brand source, so every resource follows the same
 * brand at the same time.
 */
public final class BrandLiveDataHolder {

    /**
     * Each field is assigned once, in the constructor, from the resolved brand source.
     */
    public final MediatorLiveData brandData;
    public final MediatorLiveData circleDisableDrawable;
    public final MediatorLiveData headerLogo;
    public final MediatorLiveData headerBackground;
    public final MediatorLiveData notificationScreenId;
    public final MediatorLiveData tabIcon;
    public final MediatorLiveData bottomCarNotificationIcon;
    public final MediatorLiveData brandStrokeColor;
    public final MediatorLiveData tabTextColor;
    public final MediatorLiveData buttonBackground;
    public final MediatorLiveData buttonTextColor;
    public final MediatorLiveData buttonDisableColor;
    public final MediatorLiveData brandArrowIcon;
    public final MediatorLiveData cardBackground;
    public final MediatorLiveData settingsIcon;
    public final MediatorLiveData brandInfoIcon;
    public final MediatorLiveData cardTextColor;
    public final MediatorLiveData accentColor;
    public final MediatorLiveData airConditionerIcon;
    public final MediatorLiveData progressColor;
    public final MediatorLiveData galneDexIcon;
    public final MediatorLiveData brandMenuIcon;
    public final MediatorLiveData dividerColor;
    public final MediatorLiveData dayBackgroundDrawable;
    public final MediatorLiveData brandAcIcon;
    public final MediatorLiveData fillWhiteColor;
    public final MediatorLiveData brandCarSideIcon;
    public final MediatorLiveData labelTextColor;
    public final MediatorLiveData textSecondaryColor;
    public final MediatorLiveData brandSettingsIcon;

    public BrandLiveDataHolder(LiveData<Brand> internalBrand) {
        Intrinsics.checkNotNullParameter(internalBrand, "internalBrand");
        // Every resource below is derived from data, not from internalBrand, so all of them see
        // the brand after BRAND_OR_DEFAULT has been applied.
        LiveData data = Transformations.map(internalBrand, BrandResolver.BRAND_OR_DEFAULT);
        // brandData exposes that same resolved source. Each cast assumes Transformations.map returns a
        // MediatorLiveData; any other type fails with ClassCastException when the holder is constructed.
        this.brandData = (MediatorLiveData) data;
        this.circleDisableDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.CIRCLE_DISABLE_DRAWABLE);
        this.headerLogo = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.HEADER_LOGO);
        this.headerBackground = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.HEADER_BACKGROUND);
        this.notificationScreenId = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.NOTIFICATION_SCREEN_ID);
        Transformations.map(data, BrandResolver.BRAND_PRIMARY_COLOR);
        this.tabIcon = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.TAB_ICON);
        this.bottomCarNotificationIcon = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.BOTTOM_CAR_NOTIFICATION_ICON);
        this.brandStrokeColor = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_STROKE_COLOR);
        this.tabTextColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.TAB_TEXT_COLOR);
        this.buttonBackground = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.BUTTON_BACKGROUND);
        Transformations.map(data, BrandResourceFunction.SYSTEM_MENU_ICON);
        Transformations.map(data, BrandResolver.BRAND_LINK_COLOR);
        this.buttonTextColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.BUTTON_TEXT_COLOR);
        this.buttonDisableColor = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.BUTTON_DISABLE_COLOR);
        this.brandArrowIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_ARROW_ICON);
        this.cardBackground = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.CARD_BACKGROUND);
        this.settingsIcon = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.SETTINGS_ICON);
        this.brandInfoIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_INFO_ICON);
        this.cardTextColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.CARD_TEXT_COLOR);
        Transformations.map(data, BrandResolver.BRAND_EDIT_ICON);
        this.accentColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.ACCENT_COLOR);
        this.airConditionerIcon = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.AIR_CONDITIONER_ICON);
        Transformations.map(data, BrandResolver.BRAND_WORK_ICON);
        this.progressColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.PROGRESS_COLOR);
        this.galneDexIcon = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.CAR_FINDER_ICON);
        this.brandMenuIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_MENU_ICON);
        this.dividerColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.DIVIDER_COLOR);
        this.dayBackgroundDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.DAY_BACKGROUND_DRAWABLE);
        this.brandAcIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_AC_ICON);
        this.fillWhiteColor = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.FILL_WHITE_COLOR);
        this.brandCarSideIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_CAR_SIDE_ICON);
        this.labelTextColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.LABEL_TEXT_COLOR);
        this.textSecondaryColor = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.TEXT_SECONDARY_COLOR);
        this.brandSettingsIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_SETTINGS_ICON);
    }
}
