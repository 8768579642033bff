package app.brand;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import bfaE2.JJQbJ_2;

import app.brand.resources.BrandResourceFunction;
import app.brand.resources.BrandResolver;
import app.brand.resources.BrandResourceSelector;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * All resources are derived from one resolved brand source, so every resource follows the same
 * brand at the same time.
 */
public final class BrandLiveDataHolder {

    /**
     * Each field is assigned once, in the constructor, from the resolved brand source.
     */
    public final cCZJR_2 brandData;
    public final cCZJR_2 circleDisableDrawable;
    public final cCZJR_2 headerLogo;
    public final cCZJR_2 headerBackground;
    public final cCZJR_2 notificationScreenId;
    public final cCZJR_2 tabIcon;
    public final cCZJR_2 bottomCarNotificationIcon;
    public final cCZJR_2 brandStrokeColor;
    public final cCZJR_2 tabTextColor;
    public final cCZJR_2 buttonBackground;
    public final cCZJR_2 buttonTextColor;
    public final cCZJR_2 buttonDisableColor;
    public final cCZJR_2 brandArrowIcon;
    public final cCZJR_2 cardBackground;
    public final cCZJR_2 settingsIcon;
    public final cCZJR_2 brandInfoIcon;
    public final cCZJR_2 cardTextColor;
    public final cCZJR_2 accentColor;
    public final cCZJR_2 airConditionerIcon;
    public final cCZJR_2 progressColor;
    public final cCZJR_2 galneDexIcon;
    public final cCZJR_2 brandMenuIcon;
    public final cCZJR_2 dividerColor;
    public final cCZJR_2 dayBackgroundDrawable;
    public final cCZJR_2 brandAcIcon;
    public final cCZJR_2 fillWhiteColor;
    public final cCZJR_2 brandCarSideIcon;
    public final cCZJR_2 labelTextColor;
    public final cCZJR_2 textSecondaryColor;
    public final cCZJR_2 brandSettingsIcon;

    public BrandLiveDataHolder(LiveData<Brand> internalBrand) {
        JJQbJ_2.Ki83Q(internalBrand, "internalBrand");
        // Every resource below is derived from data, not from internalBrand, so all of them see
        // the brand after BRAND_OR_DEFAULT has been applied.
        LiveData data = ugAG5_2.DNRdD(internalBrand, BrandResolver.BRAND_OR_DEFAULT);
        // brandData exposes that same resolved source. Each cast assumes ugAG5_2.DNRdD returns a
        // cCZJR_2; any other type fails with ClassCastException when the holder is constructed.
        this.brandData = (cCZJR_2) data;
        this.circleDisableDrawable = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceFunction.CIRCLE_DISABLE_DRAWABLE);
        this.headerLogo = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.HEADER_LOGO);
        this.headerBackground = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.HEADER_BACKGROUND);
        this.notificationScreenId = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceFunction.NOTIFICATION_SCREEN_ID);
        ugAG5_2.DNRdD(data, BrandResolver.BRAND_PRIMARY_COLOR);
        this.tabIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.TAB_ICON);
        this.bottomCarNotificationIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceFunction.BOTTOM_CAR_NOTIFICATION_ICON);
        this.brandStrokeColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResolver.BRAND_STROKE_COLOR);
        this.tabTextColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.TAB_TEXT_COLOR);
        this.buttonBackground = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.BUTTON_BACKGROUND);
        ugAG5_2.DNRdD(data, BrandResourceFunction.SYSTEM_MENU_ICON);
        ugAG5_2.DNRdD(data, BrandResolver.BRAND_LINK_COLOR);
        this.buttonTextColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.BUTTON_TEXT_COLOR);
        this.buttonDisableColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceFunction.BUTTON_DISABLE_COLOR);
        this.brandArrowIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResolver.BRAND_ARROW_ICON);
        this.cardBackground = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.CARD_BACKGROUND);
        this.settingsIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceFunction.SETTINGS_ICON);
        this.brandInfoIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResolver.BRAND_INFO_ICON);
        this.cardTextColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.CARD_TEXT_COLOR);
        ugAG5_2.DNRdD(data, BrandResolver.BRAND_EDIT_ICON);
        this.accentColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.ACCENT_COLOR);
        this.airConditionerIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceFunction.AIR_CONDITIONER_ICON);
        ugAG5_2.DNRdD(data, BrandResolver.BRAND_WORK_ICON);
        this.progressColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.PROGRESS_COLOR);
        this.galneDexIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceFunction.CAR_FINDER_ICON);
        this.brandMenuIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResolver.BRAND_MENU_ICON);
        this.dividerColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.DIVIDER_COLOR);
        this.dayBackgroundDrawable = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceFunction.DAY_BACKGROUND_DRAWABLE);
        this.brandAcIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResolver.BRAND_AC_ICON);
        this.fillWhiteColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceFunction.FILL_WHITE_COLOR);
        this.brandCarSideIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResolver.BRAND_CAR_SIDE_ICON);
        this.labelTextColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceSelector.LABEL_TEXT_COLOR);
        this.textSecondaryColor = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResourceFunction.TEXT_SECONDARY_COLOR);
        this.brandSettingsIcon = (cCZJR_2) ugAG5_2.DNRdD(data, BrandResolver.BRAND_SETTINGS_ICON);
    }
}
