/*
 * Turns one LiveData of the current Brand into many LiveData of brand-specific color and drawable
 * resource ids. The constructor first maps the input through BRAND_OR_DEFAULT, which replaces a
 * null brand with the brand in slot 1. Every kept field then maps that resolved source through one
 * shared Function1 constant taken from the three nested lookup classes. Each lookup reads the
 * brand's WhenMappings value, called its slot below (1, 2 or 3), and picks a resource id, giving
 * null when no slot matches. Each field is a MediatorLiveData, so its value is only recomputed
 * while something observes it.
 */
package app.brand;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.internal.Intrinsics;

public final class BrandLiveDataHolder {

    /**
     * Holds the resolved Brand itself. Once a value has flowed through, it is never null, because
     * BRAND_OR_DEFAULT swaps null for the slot-1 brand; before the source first emits, getValue
     * still returns null.
     */
    public final MediatorLiveData brandLiveData;
    /**
     * Every field below holds a boxed resource id or null. Names ending in Color hold color ids,
     * names ending in Drawable or Icon hold drawable ids, and null means the brand matched no
     * slot.
     */
    public final MediatorLiveData circleDisableDrawable;
    public final MediatorLiveData secondaryButtonBackgroundColor;
    public final MediatorLiveData roundGrayButtonDrawable;
    public final MediatorLiveData textLinkBackgroundColor;
    public final MediatorLiveData onWhiteButtonDrawable;
    public final MediatorLiveData roundWhiteButtonDrawable;
    public final MediatorLiveData brandStrokeColor;
    public final MediatorLiveData onGrayButtonDrawable;
    public final MediatorLiveData carBackgroundGradientDrawable;
    public final MediatorLiveData circleButtonDrawable;
    public final MediatorLiveData buttonDisableColor;
    public final MediatorLiveData brandArrowIcon;
    public final MediatorLiveData selterelServiceDrawable;
    public final MediatorLiveData settingsIcon;
    public final MediatorLiveData brandInfoIcon;
    public final MediatorLiveData fillUltraLightGrayColor;
    public final MediatorLiveData photoSymbolDrawable;
    public final MediatorLiveData airConditionerIcon;
    public final MediatorLiveData fillBlackColor;
    public final MediatorLiveData galneDexIcon;
    public final MediatorLiveData brandMobileOnIcon;
    public final MediatorLiveData textPrimaryColor;
    public final MediatorLiveData batchPrimaryDrawable;
    public final MediatorLiveData brandAcIcon;
    public final MediatorLiveData fillWhiteColor;
    public final MediatorLiveData brandCarSideIcon;
    public final MediatorLiveData secondaryButtonTextColor;
    public final MediatorLiveData textSecondaryColor;
    public final MediatorLiveData brandSettingsIcon;

    /**
     * The caller keeps internalBrand and posts brands into it; this holder only derives values
     * from it and never writes to it.
     */
    public BrandLiveDataHolder(LiveData<Brand> internalBrand) {
        // Rejects a null LiveData at construction; a null value inside the LiveData is accepted
        // and handled by BRAND_OR_DEFAULT.
        Intrinsics.checkNotNullParameter(internalBrand, "internalBrand");
        // Every mapping below reads this resolved source, not internalBrand, so null reaches them
        // already replaced. Trace: internalBrand posts null, BRAND_OR_DEFAULT turns it into the
        // slot-1 brand, and textPrimaryColor then receives the slot-1 color from selector22 rather
        // than null.
        LiveData data = Transformations.map(internalBrand, BrandResolver.BRAND_OR_DEFAULT);
        // brandLiveData exposes that same resolved source. Each cast assumes Transformations.map returns a
        // MediatorLiveData; any other type fails with ClassCastException when the holder is constructed.
        this.brandLiveData = (MediatorLiveData) data;
        // Each field registers its own function on the resolved source, so the mappings are
        // independent of one another and their order here has no effect; a brand change recomputes
        // every observed field.
        this.circleDisableDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.CIRCLE_DISABLE_BUTTON_DRAWABLE);
        this.secondaryButtonBackgroundColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector12);
        this.roundGrayButtonDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector13);
        this.textLinkBackgroundColor = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.TEXT_LINK_BACKGROUND_COLOR);
        Transformations.map(data, BrandResolver.BRAND_PRIMARY_COLOR);
        this.onWhiteButtonDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector14);
        this.roundWhiteButtonDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.ROUND_WHITE_BUTTON_DRAWABLE);
        this.brandStrokeColor = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_STROKE_COLOR);
        this.onGrayButtonDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector15);
        this.carBackgroundGradientDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector16);
        Transformations.map(data, BrandResourceFunction.SYSTEM_MENU_DRAWABLE);
        Transformations.map(data, BrandResolver.BRAND_LINK_COLOR);
        this.circleButtonDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector17);
        this.buttonDisableColor = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.BUTTON_TEXT_DISABLE_COLOR);
        this.brandArrowIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_ARROW_ICON);
        this.selterelServiceDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector18);
        // settingsIcon and brandSettingsIcon use different lookups that give the same id for each
        // slot: slots 1 and 3 share one settings drawable and slot 2 has its own. The two fields
        // therefore carry equal values for the same brand.
        this.settingsIcon = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.SETTINGS_DRAWABLE);
        this.brandInfoIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_INFO_ICON);
        this.fillUltraLightGrayColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector19);
        Transformations.map(data, BrandResolver.BRAND_EDIT_ICON);
        this.photoSymbolDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector20);
        // airConditionerIcon takes the enabled air conditioner drawables, while brandAcIcon below
        // takes the disabled ones through BRAND_AC_ICON, so the two fields hold different
        // drawables for the same slot.
        this.airConditionerIcon = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.AIR_CONDITIONER_DRAWABLE);
        Transformations.map(data, BrandResolver.BRAND_WORK_ICON);
        this.fillBlackColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector21);
        // galneDexIcon is fed by the car finder lookup: slots 1 and 3 give one drawable and slot 2
        // another.
        this.galneDexIcon = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.CAR_FINDER_DRAWABLE);
        this.brandMobileOnIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_MOBILE_ON_ICON);
        this.textPrimaryColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector22);
        this.batchPrimaryDrawable = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.BATCH_PRIMARY_DRAWABLE);
        this.brandAcIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_AC_ICON);
        this.fillWhiteColor = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.FILL_WHITE_COLOR);
        this.brandCarSideIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_CAR_SIDE_ICON);
        this.secondaryButtonTextColor = (MediatorLiveData) Transformations.map(data, BrandResourceSelector.selector23);
        this.textSecondaryColor = (MediatorLiveData) Transformations.map(data, BrandResourceFunction.TEXT_SECONDARY_COLOR);
        this.brandSettingsIcon = (MediatorLiveData) Transformations.map(data, BrandResolver.BRAND_SETTINGS_ICON);
    }

    /**
     * Kotlin's when-mapping table for Brand, shared by every lookup below: Toyota gives 1, Lexus 2 and Oem 3;
     * a null brand is mapped to -1 by the callers before they read the table.
     */
    public static final class WhenMappings {
        /**
         * Read by all three lookup classes. The value stored at a brand's ordinal is that brand's
         * slot, from 1 to 3.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized from Brand.values(), so every ordinal has an index and no lookup can run past
            // the end of the array. Entries not set below stay 0, which matches none of the slots
            // 1 to 3.
            int[] table = new int[Brand.values().length];
            table[Brand.Toyota.ordinal()] = 1;
            table[Brand.Lexus.ordinal()] = 2;
            table[Brand.Oem.ordinal()] = 3;
            $EnumSwitchMapping$0 = table;
        }
    }

    /**
     * The holder's own lookups that R8 merged into app.brand.resources.BrandResolver (same case numbers):
     * each maps the brand to a resource id, or null when the brand has none; BRAND_OR_DEFAULT gives the brand
     * itself, Toyota when it is null.
     */
    static final class BrandResolver implements Function1 {
        /**
         * Each constant is one shared instance whose only state is its branch key, so the same
         * object can back several LiveData at once.
         */
        public static final BrandResolver BRAND_OR_DEFAULT;
        public static final BrandResolver BRAND_LINK_COLOR;
        public static final BrandResolver BRAND_ARROW_ICON;
        public static final BrandResolver BRAND_INFO_ICON;
        public static final BrandResolver BRAND_EDIT_ICON;
        public static final BrandResolver BRAND_WORK_ICON;
        public static final BrandResolver BRAND_MOBILE_ON_ICON;
        public static final BrandResolver BRAND_AC_ICON;
        public static final BrandResolver BRAND_CAR_SIDE_ICON;
        public static final BrandResolver BRAND_SETTINGS_ICON;
        public static final BrandResolver BRAND_PRIMARY_COLOR;
        public static final BrandResolver BRAND_STROKE_COLOR;

        static {
            // Keys run from 18 to 29, one per constant. Key 29 has no case label of its own and is
            // served by the default branch, the stroke color.
            BRAND_OR_DEFAULT = new BrandResolver(18);
            BRAND_LINK_COLOR = new BrandResolver(19);
            BRAND_ARROW_ICON = new BrandResolver(20);
            BRAND_INFO_ICON = new BrandResolver(21);
            BRAND_EDIT_ICON = new BrandResolver(22);
            BRAND_WORK_ICON = new BrandResolver(23);
            BRAND_MOBILE_ON_ICON = new BrandResolver(24);
            BRAND_AC_ICON = new BrandResolver(25);
            BRAND_CAR_SIDE_ICON = new BrandResolver(26);
            BRAND_SETTINGS_ICON = new BrandResolver(27);
            BRAND_PRIMARY_COLOR = new BrandResolver(28);
            BRAND_STROKE_COLOR = new BrandResolver(29);
        }

        /**
         * Set once in the constructor; invoke switches on it for every value.
         */
        final int caseIndex;

        BrandResolver(int caseIndex) {
            this.caseIndex = caseIndex;
        }

        @Override
        public Object invoke(Object obj) {
            // 0 means that no resource was found.
            int i2 = 0;
            // Branch 18 returns a Brand, while every other branch returns a boxed resource id or
            // null. That is why the holder uses branch 18 as its first mapping and feeds its
            // output to all the others.
            switch (caseIndex) {
                case 18:
                    // Only null yields -1 here. A constant with no slot reads 0, which is not -1,
                    // so it is returned unchanged, and the later lookups then give null for it.
                    Brand fallbackBrand = (Brand) obj;
                    // unmapped or missing brands fall back to Toyota
                    if ((fallbackBrand == null ? -1
                            : WhenMappings.$EnumSwitchMapping$0[fallbackBrand.ordinal()])
                            == -1) {
                        fallbackBrand = Brand.Toyota;
                    }
                    return fallbackBrand;
                case 19:
                    // Link text colors: each of slots 1, 2 and 3 has its own id, and a null or
                    // slotless brand leaves i2 at 0.
                    switch (((Brand) obj) == null ? -1 : WhenMappings.$EnumSwitchMapping$0[
                            ((Brand) obj).ordinal()]) {
                        case 1:
                            i2 = R.color.selector_color_text_link_text_toyota;
                            break;
                        case 2:
                            i2 = R.color.selector_color_text_link_text_lexus;
                            break;
                        case 3:
                            i2 = R.color.selector_color_text_link_text_oem;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    // A zero id is never returned as 0; it becomes null, so observers see null
                    // rather than the value 0, which is never a valid resource id.
                    if (i2 != 0) {
                        Integer valueOf7 = Integer.valueOf(i2);
                        if (valueOf7 != null) {
                            return valueOf7;
                        }
                    }
                    return null;
                case 20:
                    Brand brand = (Brand) obj;
                    // the OEM brand shares the Toyota icon
                    switch (brand == null ? -1
                            : WhenMappings.$EnumSwitchMapping$0[brand.ordinal()]) {
                        case 1:
                        case 3:
                            i2 = R.drawable.ic_system_arrow_right_toyota;
                            break;
                        case 2:
                            i2 = R.drawable.ic_system_arrow_right_lexus;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    // Example: slot 3 takes the shared case 1 and case 3 arm, so i2 holds the
                    // slot-1 arrow drawable and its boxed id is returned; slot 2 gets the other
                    // arrow.
                    if (i2 != 0) {
                        Integer valueOf8 = Integer.valueOf(i2);
                        if (valueOf8 != null) {
                            return valueOf8;
                        }
                    }
                    return null;
                case 21:
                    Brand brand2 = (Brand) obj;
                    // Information icon: the same split as the arrow. Slots 1 and 3 share a
                    // drawable, slot 2 has its own, and any other value gives null.
                    switch (brand2 == null ? -1
                            : WhenMappings.$EnumSwitchMapping$0[brand2.ordinal()]) {
                        case 1:
                        case 3:
                            i2 = R.drawable.ic_system_information2_toyota;
                            break;
                        case 2:
                            i2 = R.drawable.ic_system_information2_lexus;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    if (i2 != 0) {
                        Integer valueOf9 = Integer.valueOf(i2);
                        if (valueOf9 != null) {
                            return valueOf9;
                        }
                    }
                    return null;
                case 22:
                    Brand brand3 = (Brand) obj;
                    // Edit icon, with the same split as the arrow: slots 1 and 3 share one
                    // drawable and slot 2 has its own.
                    switch (brand3 == null ? -1
                            : WhenMappings.$EnumSwitchMapping$0[brand3.ordinal()]) {
                        case 1:
                        case 3:
                            i2 = R.drawable.ic_service__edit_toyota;
                            break;
                        case 2:
                            i2 = R.drawable.ic_service__edit_lexus;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    if (i2 != 0) {
                        Integer valueOf10 = Integer.valueOf(i2);
                        if (valueOf10 != null) {
                            return valueOf10;
                        }
                    }
                    return null;
                case 23:
                    Brand brand4 = (Brand) obj;
                    // Work symbol: slots 1 and 3 share a drawable, slot 2 has its own, and no slot
                    // gives null.
                    switch (brand4 == null ? -1
                            : WhenMappings.$EnumSwitchMapping$0[brand4.ordinal()]) {
                        case 1:
                        case 3:
                            i2 = R.drawable.ic_symbol_work_toyota;
                            break;
                        case 2:
                            i2 = R.drawable.ic_symbol_work_lexus;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    if (i2 != 0) {
                        Integer valueOf11 = Integer.valueOf(i2);
                        if (valueOf11 != null) {
                            return valueOf11;
                        }
                    }
                    return null;
                case 24:
                    Brand brand5 = (Brand) obj;
                    // Mobile-on icon for brandMobileOnIcon; slots 1 and 3 share one drawable.
                    switch (brand5 == null ? -1
                            : WhenMappings.$EnumSwitchMapping$0[brand5.ordinal()]) {
                        case 1:
                        case 3:
                            i2 = R.drawable.ic_mobile_on_toyota;
                            break;
                        case 2:
                            i2 = R.drawable.ic_mobile_on_lexus;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    if (i2 != 0) {
                        Integer valueOf12 = Integer.valueOf(i2);
                        if (valueOf12 != null) {
                            return valueOf12;
                        }
                    }
                    return null;
                case 25:
                    Brand brand6 = (Brand) obj;
                    // Feeds brandAcIcon with the disabled air conditioner drawables; slots 1 and 3
                    // share one and slot 2 has its own.
                    switch (brand6 == null ? -1
                            : WhenMappings.$EnumSwitchMapping$0[brand6.ordinal()]) {
                        case 1:
                        case 3:
                            i2 = R.drawable.ic_service__air_conditioner_disable_toyota;
                            break;
                        case 2:
                            i2 = R.drawable.ic_service__air_conditioner_disable_lexus;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    if (i2 != 0) {
                        Integer valueOf13 = Integer.valueOf(i2);
                        if (valueOf13 != null) {
                            return valueOf13;
                        }
                    }
                    return null;
                case 26:
                    Brand brand7 = (Brand) obj;
                    // Car side icon for brandCarSideIcon, with the same shared arm for slots 1 and
                    // 3.
                    switch (brand7 == null ? -1
                            : WhenMappings.$EnumSwitchMapping$0[brand7.ordinal()]) {
                        case 1:
                        case 3:
                            i2 = R.drawable.ic_service_car_side_toyota;
                            break;
                        case 2:
                            i2 = R.drawable.ic_service_car_side_lexus;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    if (i2 != 0) {
                        Integer valueOf14 = Integer.valueOf(i2);
                        if (valueOf14 != null) {
                            return valueOf14;
                        }
                    }
                    return null;
                case 27:
                    Brand brand8 = (Brand) obj;
                    // Gives the same id per slot as BrandResourceFunction kind 20, the lookup that
                    // feeds settingsIcon.
                    switch (brand8 == null ? -1
                            : WhenMappings.$EnumSwitchMapping$0[brand8.ordinal()]) {
                        case 1:
                        case 3:
                            i2 = R.drawable.ic_symbol_settings_toyota;
                            break;
                        case 2:
                            i2 = R.drawable.ic_symbol_settings_lexus;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    if (i2 != 0) {
                        Integer valueOf15 = Integer.valueOf(i2);
                        if (valueOf15 != null) {
                            return valueOf15;
                        }
                    }
                    return null;
                case 28:
                    // Primary color. Unlike the drawable branches, slot 3 has its own id here, as
                    // it does in every color branch of this class.
                    switch (((Brand) obj) == null ? -1 : WhenMappings.$EnumSwitchMapping$0[
                            ((Brand) obj).ordinal()]) {
                        case 1:
                            i2 = R.color.toyota_primary;
                            break;
                        case 2:
                            i2 = R.color.lexus_primary;
                            break;
                        case 3:
                            i2 = R.color.oem_primary;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    if (i2 != 0) {
                        Integer valueOf16 = Integer.valueOf(i2);
                        if (valueOf16 != null) {
                            return valueOf16;
                        }
                    }
                    return null;
                default:
                    // Reached by key 29 and by any key without its own case. It gives the stroke
                    // colors, one per slot, for brandStrokeColor.
                    Brand brand9 = (Brand) obj;
                    switch (brand9 == null ? -1
                            : WhenMappings.$EnumSwitchMapping$0[brand9.ordinal()]) {
                        case 1:
                            i2 = R.color.toyota_stroke_primary;
                            break;
                        case 2:
                            i2 = R.color.lexus_stroke_primary;
                            break;
                        case 3:
                            i2 = R.color.oem_stroke_primary;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    if (i2 != 0) {
                        Integer valueOf17 = Integer.valueOf(i2);
                        if (valueOf17 != null) {
                            return valueOf17;
                        }
                    }
                    return null;
            }
        }
    }

    /**
     * The holder's own lookups that R8 merged into app.brand.resources.BrandResourceFunction (same kinds): each
     * maps the brand to a resource id, or null for a null or unknown brand.
     */
    static final class BrandResourceFunction implements Function1 {
        /**
         * Keys run from 16 to 26, one per constant, and each is a branch in invoke. Only these
         * keys have cases; any other key throws.
         */
        public static final BrandResourceFunction TEXT_LINK_BACKGROUND_COLOR = new BrandResourceFunction(16);
        public static final BrandResourceFunction ROUND_WHITE_BUTTON_DRAWABLE = new BrandResourceFunction(17);
        public static final BrandResourceFunction SYSTEM_MENU_DRAWABLE = new BrandResourceFunction(18);
        public static final BrandResourceFunction BUTTON_TEXT_DISABLE_COLOR = new BrandResourceFunction(19);
        public static final BrandResourceFunction SETTINGS_DRAWABLE = new BrandResourceFunction(20);
        public static final BrandResourceFunction CIRCLE_DISABLE_BUTTON_DRAWABLE = new BrandResourceFunction(21);
        public static final BrandResourceFunction AIR_CONDITIONER_DRAWABLE = new BrandResourceFunction(22);
        public static final BrandResourceFunction CAR_FINDER_DRAWABLE = new BrandResourceFunction(23);
        public static final BrandResourceFunction BATCH_PRIMARY_DRAWABLE = new BrandResourceFunction(24);
        public static final BrandResourceFunction FILL_WHITE_COLOR = new BrandResourceFunction(25);
        public static final BrandResourceFunction TEXT_SECONDARY_COLOR = new BrandResourceFunction(26);

        /**
         * Branch key set at construction and never changed.
         */
        final int kind;

        BrandResourceFunction(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object o) {
            // Kind 25 keeps this Oem color for brand index 3.
            int fillWhiteColor = R.color.oem_fill_white;
            Integer result = null;
            // -1 stands for a null brand.
            int brandIndex = -1;
            // Each branch reads the brand's slot into brandIndex, then tests slots 1, 2 and 3 in a
            // nested if chain. A brand that matches none returns result, which is still null.
            switch (kind) {
                case 16:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        int resId;
                        // Text link background: each slot gets its own color. The chosen int is
                        // boxed when it is assigned to the Integer result.
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                                resId = R.color.selector_color_text_link_background_oem;
                            } else {
                                resId = R.color.selector_color_text_link_background_lexus;
                            }
                        } else {
                            resId = R.color.selector_color_text_link_background_toyota;
                        }
                        result = resId;
                        return result;
                    }
                case 17:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        // Preset to the slot-1 drawable. Trace for slot 3: it is not 1, not 2, and
                        // it is 3, so the chain ends without a reassignment and the preset is
                        // returned. Only slot 2 swaps to its own drawable.
                        int resId = R.drawable.ic_btn_round_white_selector_toyota;
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                            } else {
                                resId = R.drawable.ic_btn_round_white_selector_lexus;
                            }
                        }
                        result = resId;
                        return result;
                    }
                case 18:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        // System menu drawable, using the same preset as kind 17, so slots 1 and 3
                        // get the same id.
                        int resId = R.drawable.ic_system_menu_toyota;
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                            } else {
                                resId = R.drawable.ic_system_menu_lexus;
                            }
                        }
                        result = resId;
                        return result;
                    }
                case 19:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        int resId;
                        // Disabled button text color: all three slots have distinct ids, so no
                        // preset is needed.
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                                resId = R.color.oem_button_text_disable;
                            } else {
                                resId = R.color.lexus_button_text_disable;
                            }
                        } else {
                            resId = R.color.toyota_button_text_disable;
                        }
                        result = resId;
                        return result;
                    }
                case 20:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        // Settings drawable for settingsIcon; slots 1 and 3 share the preset.
                        int resId = R.drawable.ic_symbol_settings_toyota;
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                            } else {
                                resId = R.drawable.ic_symbol_settings_lexus;
                            }
                        }
                        result = resId;
                        return result;
                    }
                case 21:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        // Disabled circle button drawable for circleDisableDrawable; slots 1 and 3
                        // share the preset.
                        int resId = R.drawable.ic_btn_circle_disable_selector_toyota;
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                            } else {
                                resId = R.drawable.ic_btn_circle_disable_selector_lexus;
                            }
                        }
                        result = resId;
                        return result;
                    }
                case 22:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        // Enabled air conditioner drawable for airConditionerIcon; slots 1 and 3
                        // share the preset.
                        int resId = R.drawable.ic_service__air_conditioner_toyota;
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                            } else {
                                resId = R.drawable.ic_service__air_conditioner_lexus;
                            }
                        }
                        result = resId;
                        return result;
                    }
                case 23:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        // Car finder drawable that feeds galneDexIcon; slots 1 and 3 share the
                        // preset.
                        int resId = R.drawable.ic_service_car_finder_toyota;
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                            } else {
                                resId = R.drawable.ic_service_car_finder_lexus;
                            }
                        }
                        result = resId;
                        return result;
                    }
                case 24:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        int resId;
                        // Batch primary drawable. Among the drawable branches here, this is the
                        // only one that gives slot 3 its own id.
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                                resId = R.drawable.ic_system_batch_primary_oem;
                            } else {
                                resId = R.drawable.ic_system_batch_primary_lexus;
                            }
                        } else {
                            resId = R.drawable.ic_system_batch_primary_toyota;
                        }
                        result = resId;
                        return result;
                    }
                case 25:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        // Slots 1 and 2 overwrite the color preset before the switch, so the
                        // preset survives only for slot 3. A null or slotless brand still returns
                        // null, not the preset.
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                            } else {
                                fillWhiteColor = R.color.lexus_fill_white;
                            }
                        } else {
                            fillWhiteColor = R.color.toyota_fill_white;
                        }
                        result = fillWhiteColor;
                        return result;
                    }
                case 26:
                    {
                        Brand brand = (Brand) o;
                        if (brand != null) {
                            brandIndex = WhenMappings.$EnumSwitchMapping$0[brand.ordinal()];
                        }
                        int resId;
                        // Secondary text color: three distinct ids, one per slot.
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                                resId = R.color.oem_text_secondary;
                            } else {
                                resId = R.color.lexus_text_secondary;
                            }
                        } else {
                            resId = R.color.toyota_text_secondary;
                        }
                        result = resId;
                        return result;
                    }
                default:
                    // Reached only by an instance built with a key outside 16 to 26; none of the
                    // constants above can get here.
                    throw new IllegalStateException("Unknown kind " + kind);
            }
        }
    }

    /**
     * The holder's own lookups that R8 merged into app.brand.resources.BrandResourceSelector (same kinds): each
     * maps the brand to a resource id, or null for a null or unknown brand.
     */
    static final class BrandResourceSelector implements Function1 {
        /**
         * Keys run from 12 to 23, one per constant; the holder's constructor decides which field
         * each key feeds.
         */
        public static final BrandResourceSelector selector12 = new BrandResourceSelector(12);
        public static final BrandResourceSelector selector13 = new BrandResourceSelector(13);
        public static final BrandResourceSelector selector14 = new BrandResourceSelector(14);
        public static final BrandResourceSelector selector15 = new BrandResourceSelector(15);
        public static final BrandResourceSelector selector16 = new BrandResourceSelector(16);
        public static final BrandResourceSelector selector17 = new BrandResourceSelector(17);
        public static final BrandResourceSelector selector18 = new BrandResourceSelector(18);
        public static final BrandResourceSelector selector19 = new BrandResourceSelector(19);
        public static final BrandResourceSelector selector20 = new BrandResourceSelector(20);
        public static final BrandResourceSelector selector21 = new BrandResourceSelector(21);
        public static final BrandResourceSelector selector22 = new BrandResourceSelector(22);
        public static final BrandResourceSelector selector23 = new BrandResourceSelector(23);

        final int kind;

        BrandResourceSelector(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object obj) {
            // Each branch reads the slot into a local and resolves a nested ternary. If the slot
            // is not 1, not 2 and not 3, the result is null; otherwise it is the boxed id for the
            // first slot that matched.
            switch (kind) {
                case 12:
                    Brand brand6 = (Brand) obj;
                    int i4 = brand6 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand6.ordinal()];
                    // Secondary button background color for secondaryButtonBackgroundColor; all
                    // three slots differ.
                    return i4 != 1 ? i4 != 2 ? i4 != 3 ? null : Integer.valueOf(R.color.selector_color_secondary_button_background_oem) : Integer.valueOf(R.color.selector_color_secondary_button_background_lexus) : Integer.valueOf(R.color.selector_color_secondary_button_background_toyota);
                case 13:
                    Brand brand7 = (Brand) obj;
                    int i5 = brand7 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand7.ordinal()];
                    // Round gray button. Trace for slot 3: i5 != 1 and i5 != 2 both hold, i5 != 3
                    // fails, so the slot-3 arm returns the same drawable as slot 1. Keys 14 to 18
                    // and 20 split the same way.
                    return i5 != 1 ? i5 != 2 ? i5 != 3 ? null : Integer.valueOf(R.drawable.btn_round_gray_selector_toyota) : Integer.valueOf(R.drawable.btn_round_gray_selector_lexus) : Integer.valueOf(R.drawable.btn_round_gray_selector_toyota);
                case 14:
                    Brand brand8 = (Brand) obj;
                    int i6 = brand8 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand8.ordinal()];
                    return i6 != 1 ? i6 != 2 ? i6 != 3 ? null : Integer.valueOf(R.drawable.ic_btn_onwhite_selector_toyota) : Integer.valueOf(R.drawable.ic_btn_onwhite_selector_lexus) : Integer.valueOf(R.drawable.ic_btn_onwhite_selector_toyota);
                case 15:
                    Brand brand9 = (Brand) obj;
                    int i7 = brand9 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand9.ordinal()];
                    return i7 != 1 ? i7 != 2 ? i7 != 3 ? null : Integer.valueOf(R.drawable.ic_btn_ongray_selector_toyota) : Integer.valueOf(R.drawable.ic_btn_ongray_selector_lexus) : Integer.valueOf(R.drawable.ic_btn_ongray_selector_toyota);
                case 16:
                    Brand brand10 = (Brand) obj;
                    int i8 = brand10 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand10.ordinal()];
                    return i8 != 1 ? i8 != 2 ? i8 != 3 ? null : Integer.valueOf(R.drawable.ic_car_bggrad_toyota) : Integer.valueOf(R.drawable.ic_car_bggrad_lexus) : Integer.valueOf(R.drawable.ic_car_bggrad_toyota);
                case 17:
                    Brand brand11 = (Brand) obj;
                    int i9 = brand11 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand11.ordinal()];
                    return i9 != 1 ? i9 != 2 ? i9 != 3 ? null : Integer.valueOf(R.drawable.ic_btn_circle_selector_toyota) : Integer.valueOf(R.drawable.ic_btn_circle_selector_lexus) : Integer.valueOf(R.drawable.ic_btn_circle_selector_toyota);
                case 18:
                    Brand brand12 = (Brand) obj;
                    int i10 = brand12 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand12.ordinal()];
                    return i10 != 1 ? i10 != 2 ? i10 != 3 ? null : Integer.valueOf(R.drawable.ic_service_selterel_toyota) : Integer.valueOf(R.drawable.ic_service_selterel_lexus) : Integer.valueOf(R.drawable.ic_service_selterel_toyota);
                case 19:
                    Brand brand13 = (Brand) obj;
                    int i11 = brand13 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand13.ordinal()];
                    // Ultra light gray fill color. Each slot has its own id, as in the other color
                    // keys 12, 21, 22 and 23.
                    return i11 != 1 ? i11 != 2 ? i11 != 3 ? null : Integer.valueOf(R.color.oem_fill_ultla_light_gray) : Integer.valueOf(R.color.lexus_fill_ultla_light_gray) : Integer.valueOf(R.color.toyota_fill_ultla_light_gray);
                case 20:
                    Brand brand14 = (Brand) obj;
                    int i12 = brand14 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand14.ordinal()];
                    return i12 != 1 ? i12 != 2 ? i12 != 3 ? null : Integer.valueOf(R.drawable.ic_symbol_photo_toyota) : Integer.valueOf(R.drawable.ic_symbol_photo_lexus) : Integer.valueOf(R.drawable.ic_symbol_photo_toyota);
                case 21:
                    // The slot-3 color is read into i13 first; the ids returned are the same as if
                    // it were written inline.
                    int i13 = R.color.oem_fill_black;
                    Brand brand15 = (Brand) obj;
                    int i14 = brand15 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand15.ordinal()];
                    return i14 != 1 ? i14 != 2 ? i14 != 3 ? null : Integer.valueOf(i13) : Integer.valueOf(R.color.lexus_fill_black) : Integer.valueOf(R.color.toyota_fill_black);
                case 22:
                    Brand brand16 = (Brand) obj;
                    int i15 = brand16 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand16.ordinal()];
                    // Text primary color for textPrimaryColor. Because of the holder's default, a
                    // null brand ends up with the slot-1 id from this branch.
                    return i15 != 1 ? i15 != 2 ? i15 != 3 ? null : Integer.valueOf(R.color.oem_text_primary) : Integer.valueOf(R.color.lexus_text_primary) : Integer.valueOf(R.color.toyota_text_primary);
                case 23:
                    Brand brand17 = (Brand) obj;
                    int i16 = brand17 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[brand17.ordinal()];
                    // Secondary button text color: three distinct ids, one per slot.
                    return i16 != 1 ? i16 != 2 ? i16 != 3 ? null : Integer.valueOf(R.color.selector_color_secondary_button_text_oem) : Integer.valueOf(R.color.selector_color_secondary_button_text_lexus) : Integer.valueOf(R.color.selector_color_secondary_button_text_toyota);
                default:
                    // Only keys 12 to 23 have cases; an instance with any other key throws on its
                    // first value.
                    throw new IllegalStateException("Unknown kind " + kind);
            }
        }
    }
}
