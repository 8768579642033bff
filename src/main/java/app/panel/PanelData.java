/*
 * Describes one row of a panel list: its panel type, the adapter view type used to render it, a
 * brand LiveData holder, and an optional item list or message LiveData. Each convenience
 * constructor picks the view type from its arguments: a message gives VIEW_TYPE_MESSAGE; a boolean
 * chooses FRAME or AREA, and their _LIST forms when a list is given; a holder alone gives a Space
 * panel. A separate loading LiveData, starting at FALSE, belongs to each instance. It is left out
 * of equals, hashCode and toString, so two rows that differ only in loading state compare equal.
 */
package app.panel;


import java.util.List;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_PanelListAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType;

import app.brand.BrandLiveDataHolder;

import ui.item.ItemData;
import androidx.lifecycle.MutableLiveData;

public final class PanelData {
    public final PanelType type;
    public final MU00_00_PanelListAdapter.ViewType viewType;
    public final BrandLiveDataHolder resourceManager;
    public final List<ItemData> itemList;
    public final MutableLiveData<String> message;
    /**
     * Created anew for every instance; it is not a constructor argument and not part of equality.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    public PanelData(PanelType panelType, MU00_00_PanelListAdapter.ViewType viewType2, BrandLiveDataHolder brandLiveDataHolder, List<ItemData> list, MutableLiveData<String> messageLiveData) {
        this.type = panelType;
        this.viewType = viewType2;
        this.resourceManager = brandLiveDataHolder;
        this.itemList = list;
        this.message = messageLiveData;
    }

    public final PanelType getType() {
        return this.type;
    }

    /**
     * Message rows carry no item list, so getItemList returns null for them.
     */
    public PanelData(PanelType panelType, BrandLiveDataHolder brandLiveDataHolder, MutableLiveData<String> messageLiveData) {
        this(panelType, MU00_00_PanelListAdapter.ViewType.VIEW_TYPE_MESSAGE, brandLiveDataHolder, (List<ItemData>) null, messageLiveData);
    }

    /**
     * true gives VIEW_TYPE_FRAME and false gives VIEW_TYPE_AREA. Neither a list nor a message is
     * set.
     */
    public PanelData(PanelType panelType, BrandLiveDataHolder brandLiveDataHolder, boolean z) {
        this(panelType, z ? MU00_00_PanelListAdapter.ViewType.VIEW_TYPE_FRAME : MU00_00_PanelListAdapter.ViewType.VIEW_TYPE_AREA, brandLiveDataHolder, (List<ItemData>) null, (MutableLiveData<String>) null);
    }

    /**
     * The same boolean choice as above, but it maps to the _LIST view types and keeps the given
     * list.
     */
    public PanelData(PanelType panelType, BrandLiveDataHolder brandLiveDataHolder, boolean z, List<ItemData> list) {
        this(panelType, z ? MU00_00_PanelListAdapter.ViewType.VIEW_TYPE_FRAME_LIST : MU00_00_PanelListAdapter.ViewType.VIEW_TYPE_AREA_LIST, brandLiveDataHolder, list, (MutableLiveData<String>) null);
    }

    public final List<ItemData> getItemList() {
        return this.itemList;
    }

    /**
     * A spacer row: type Space, VIEW_TYPE_SPACE, and no list or message.
     */
    public PanelData(BrandLiveDataHolder brandLiveDataHolder) {
        this(PanelType.Space, MU00_00_PanelListAdapter.ViewType.VIEW_TYPE_SPACE, brandLiveDataHolder, (List<ItemData>) null, (MutableLiveData<String>) null);
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    @Override
    public final String toString() {
        PanelType panelType = this.type;
        MU00_00_PanelListAdapter.ViewType viewType2 = this.viewType;
        BrandLiveDataHolder brandLiveDataHolder = this.resourceManager;
        List<ItemData> list = this.itemList;
        MutableLiveData<String> messageLiveData = this.message;
        return "PanelData(type=" + panelType + ", viewType=" + viewType2 + ", resourceManager=" + brandLiveDataHolder + ", itemList=" + list + ", message=" + messageLiveData + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelData)) {
            return false;
        }
        PanelData other = (PanelData) obj;
        // type and viewType are compared by reference. The remaining fields go through
        // Objects.equals, so two null lists or messages count as equal.
        if (this.type != other.type) {
            return false;
        }
        if (this.viewType != other.viewType) {
            return false;
        }
        if (!Objects.equals(this.resourceManager, other.resourceManager)) {
            return false;
        }
        if (!Objects.equals(this.itemList, other.itemList)) {
            return false;
        }
        if (!Objects.equals(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires type, viewType and resourceManager to be non-null, because their hashCode is
        // called directly. A null itemList or message adds 0. The result is
        // ((((t*31+v)*31+r)*31+l)*31)+m.
        int hashCode = ((((((this.type.hashCode() * 31) + this.viewType.hashCode()) * 31) + this.resourceManager.hashCode()) * 31) + (this.itemList == null ? 0 : this.itemList.hashCode())) * 31;
        MutableLiveData<String> messageLiveData = this.message;
        return hashCode + (messageLiveData != null ? messageLiveData.hashCode() : 0);
    }
}
