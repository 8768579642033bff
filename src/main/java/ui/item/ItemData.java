/*
 * Holds one entry of an item list: its kind, view type, text and sub-text resources, an optional
 * value, six optional icon resources and an action to run. Three boolean LiveData fields start
 * false and let the UI record press, selection and focus for each item. stateFlow follows the
 * brand LiveData of the shared holder and, through StateIcon and BrandSwitchMap, picks the icon
 * for the current brand, using the badge variant when selectedState is true. equals, hashCode and
 * toString cover the thirteen constructor values only, not the LiveData fields.
 */
package ui.item;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.brand.BrandLiveDataHolder;
import HashUtil.HashCombiner;

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.ItemType;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.MU00_00_ItemListAdapter;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;

public final class ItemData {
    public final ItemType type;
    public final MU00_00_ItemListAdapter.ViewType viewType;
    public final BrandLiveDataHolder resourceManager;
    public final int textRes;
    public final String value;
    public final int subTextRes;
    /**
     * Icon pairs, each nullable: a plain and a badge variant for brand slots 1 (Toyota), 2 (Lexus)
     * and 3 (Oem) of BrandSwitchMap. A null here makes stateFlow yield null for that brand.
     */
    public final Integer iconResMain;
    public final Integer iconWithBadgeResMain;
    public final Integer iconResPremium;
    public final Integer iconWithBadgeResPremium;
    public final Integer iconResOem;
    public final Integer iconWithBadgeResOem;
    public final Function0<Unit> execute;
    /**
     * Each starts false and none takes part in equals or hashCode, so two items that differ only
     * in press, selection or focus compare equal.
     */
    public final MutableLiveData<Boolean> pressedState;
    public final MutableLiveData<Boolean> selectedState;
    public final MutableLiveData<Boolean> focusedState;
    /**
     * StateIcon recomputes this on each brand emission while it is observed. selectedState is read
     * at that moment, so the icon reflects the selection as it stood at the last brand change.
     */
    public final MediatorLiveData stateFlow;

    public ItemData(
            ItemType type,
            MU00_00_ItemListAdapter.ViewType viewType,
            BrandLiveDataHolder resourceManager,
            int textRes,
            String value,
            int subTextRes,
            Integer iconResMain,
            Integer iconWithBadgeResMain,
            Integer iconResPremium,
            Integer iconWithBadgeResPremium,
            Integer iconResOem,
            Integer iconWithBadgeResOem,
            Function0<Unit> execute
    ) {
        this.type = type;
        this.viewType = viewType;
        this.resourceManager = resourceManager;
        this.textRes = textRes;
        this.value = value;
        this.subTextRes = subTextRes;
        this.iconResMain = iconResMain;
        this.iconWithBadgeResMain = iconWithBadgeResMain;
        this.iconResPremium = iconResPremium;
        this.iconWithBadgeResPremium = iconWithBadgeResPremium;
        this.iconResOem = iconResOem;
        this.iconWithBadgeResOem = iconWithBadgeResOem;
        this.execute = execute;
        this.pressedState = new MutableLiveData<>(false);
        this.selectedState = new MutableLiveData<>(false);
        this.focusedState = new MutableLiveData<>(false);
        // Transformations.map builds a MediatorLiveData with brandLiveData as its source, and the
        // cast relies on that concrete return type.
        this.stateFlow = (MediatorLiveData) Transformations.map(resourceManager.brandLiveData, new StateIcon(this));
    }

    public ItemType getType() {
        return type;
    }

    public MutableLiveData<Boolean> getPressedState() {
        return pressedState;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ItemData(type=").append(type);
        sb.append(", viewType=").append(viewType);
        sb.append(", resourceManager=").append(resourceManager);
        sb.append(", textRes=").append(textRes);
        sb.append(", value=").append(value);
        sb.append(", subTextRes=").append(subTextRes);
        sb.append(", iconResMain=");
        // Each call appends an icon value, the next label, the paired badge value and the label
        // after it, so the three calls print the six icons in declaration order.
        ItemStringBuilder.appendFields(sb, iconResMain, ", iconWithBadgeResMain=", iconWithBadgeResMain, ", iconResPremium=");
        ItemStringBuilder.appendFields(sb, iconResPremium, ", iconWithBadgeResPremium=", iconWithBadgeResPremium, ", iconResOem=");
        ItemStringBuilder.appendFields(sb, iconResOem, ", iconWithBadgeResOem=", iconWithBadgeResOem, ", execute=");
        sb.append(execute);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        // type and viewType are compared by reference, and the other object fields with the
        // null-safe Intrinsics.areEqual. execute matches only if its own equals says so.
        if (this == other) return true;
        if (!(other instanceof ItemData)) return false;
        ItemData that = (ItemData) other;
        if (type != that.type) return false;
        if (viewType != that.viewType) return false;
        if (!Intrinsics.areEqual(resourceManager, that.resourceManager)) return false;
        if (textRes != that.textRes) return false;
        if (!Intrinsics.areEqual(value, that.value)) return false;
        if (subTextRes != that.subTextRes) return false;
        if (!Intrinsics.areEqual(iconResMain, that.iconResMain)) return false;
        if (!Intrinsics.areEqual(iconWithBadgeResMain, that.iconWithBadgeResMain)) return false;
        if (!Intrinsics.areEqual(iconResPremium, that.iconResPremium)) return false;
        if (!Intrinsics.areEqual(iconWithBadgeResPremium, that.iconWithBadgeResPremium)) return false;
        if (!Intrinsics.areEqual(iconResOem, that.iconResOem)) return false;
        if (!Intrinsics.areEqual(iconWithBadgeResOem, that.iconWithBadgeResOem)) return false;
        if (!Intrinsics.areEqual(execute, that.execute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // type, viewType, resourceManager and execute are dereferenced without null checks, so
        // hashCode needs them non-null. Each step adds the next field's hash and multiplies by 31,
        // and a null field adds 0.
        int result = type.hashCode() * 31;
        result = (viewType.hashCode() + result) * 31;
        result = (resourceManager.hashCode() + result) * 31;
        result = HashCombiner.combine(textRes, result, 31);
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        result = HashCombiner.combine(subTextRes, result, 31);
        result = (result + (iconResMain != null ? iconResMain.hashCode() : 0)) * 31;
        result = (result + (iconWithBadgeResMain != null ? iconWithBadgeResMain.hashCode() : 0)) * 31;
        result = (result + (iconResPremium != null ? iconResPremium.hashCode() : 0)) * 31;
        result = (result + (iconWithBadgeResPremium != null ? iconWithBadgeResPremium.hashCode() : 0)) * 31;
        result = (result + (iconResOem != null ? iconResOem.hashCode() : 0)) * 31;
        result = (result + (iconWithBadgeResOem != null ? iconWithBadgeResOem.hashCode() : 0)) * 31;
        return execute.hashCode() + result;
    }

    public ItemData(ItemType type, MU00_00_ItemListAdapter.ViewType viewType, BrandLiveDataHolder resourceManager, int textRes, Function0<Unit> execute) {
        // Plain entry with no value, subTextRes 0 and all six icons null, so stateFlow always
        // yields null for it.
        this(type, viewType, resourceManager, textRes, null, 0, null, null, null, null, null, null, execute);
    }

    public ItemData(ItemType type, BrandLiveDataHolder resourceManager, int textRes, Integer resMain, Integer resWithBadgeMain, Integer resPremium, Integer resWithBadgePremium, Integer resOem, Integer resWithBadgeOem, Function0<Unit> execute) {
        // Link row: the view type is fixed to VIEW_TYPE_LINK, with no value and subTextRes 0, and
        // the caller supplies all six icons.
        this(type, MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK, resourceManager, textRes, null, 0, resMain, resWithBadgeMain, resPremium, resWithBadgePremium, resOem, resWithBadgeOem, execute);
    }

    /**
     * Kotlin's when-mapping table for Brand in this file: Toyota gives 1, Lexus 2 and Oem 3.
     */
    static final class BrandSwitchMap {
        static final int[] brandOrdinals;

        static {
            // The table is sized to every Brand constant, so any brand other than the three listed
            // keeps 0. That brand falls to the default case in StateIcon, which yields null.
            int[] table = new int[Brand.values().length];
            table[Brand.Toyota.ordinal()] = 1;
            table[Brand.Lexus.ordinal()] = 2;
            table[Brand.Oem.ordinal()] = 3;
            brandOrdinals = table;
        }
    }

    /**
     * stateFlow's mapping (R8 had merged it into app.notify.DispatchingCallback as kind 15): the icon of the item
     * for the brand, the badge variant while the item is selected.
     */
    static final class StateIcon implements Function1 {
        final Object owner;

        StateIcon(ItemData owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object obj) {
            Object iconRes = null;
            ItemData itemData = (ItemData) this.owner;
            Brand brand = (Brand) obj;
            Intrinsics.checkNotNullParameter(itemData, "this$0");
            // A null or false selectedState counts as not selected, since only a stored true
            // matches, and a null brand maps to -1 and yields null. For example, selected true
            // with brand Oem gives 3 and returns iconWithBadgeResOem, and brand Lexus while
            // unselected gives 2 and returns iconResPremium.
            if (Intrinsics.areEqual(itemData.selectedState.getValue(), true)) switch (brand == null ? -1 : ItemData.BrandSwitchMap.brandOrdinals[brand.ordinal()]) {
                case 1:
                    iconRes = itemData.iconWithBadgeResMain;
                    break;
                case 2:
                    iconRes = itemData.iconWithBadgeResPremium;
                    break;
                case 3:
                    iconRes = itemData.iconWithBadgeResOem;
                    break;
                default:
                    iconRes = null;
            } else switch (brand == null ? -1 : ItemData.BrandSwitchMap.brandOrdinals[brand.ordinal()]) {
                case 1:
                    iconRes = itemData.iconResMain;
                    break;
                case 2:
                    iconRes = itemData.iconResPremium;
                    break;
                case 3:
                    iconRes = itemData.iconResOem;
                    break;
                default:
                    iconRes = null;
            }

            return iconRes;
        }
    }
}
