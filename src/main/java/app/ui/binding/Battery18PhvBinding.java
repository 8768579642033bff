/*
 * Binds the 2018 PHV battery screen. Each variable setter records a dirty bit and requests a
 * rebind; executeBindings later takes and clears the bits under the lock and updates only the
 * views those bits cover. The display data drives the next-charge info, annotation and button. The
 * view model is read only when the button is clicked, to dispatch the reservation navigation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.chargeinfo.ChargeTopDisplayData;
import app.chargeinfo.ChargeTopViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.databinding.Mu7601Battery18PhvFragmentBinding;

import jp.co.melneren.mytoyotaplus.R;
import ui.NavigationEventsKt;

/**
 * Layout mu76_01_battery_18_phv_fragment: its five icons are found by id (the screen's observer sets them); the next
 * charge rows show the display data's (goneMaintenance) next-charge title and message while visibleNextZalraLio holds,
 * and its next-charge button (visibleNextZalraLioBtn / enableNextZalraLioBtn) opens the 2018 PHV charge reservation
 * MU76_04, as the other model years' battery binding opens theirs (action_mu7601_to_mu7604) through the view model's
 * navigateEvent. Bits: 0x1 vm, 0x2 brandRes, 0x4 goneMaintenance, 0x8 full rebind.
 */
public class Battery18PhvBinding extends Mu7601Battery18PhvFragmentBinding {

    /**
     * Maps a view id to its slot in the array mapBindings fills. Slot 0 is the root, so the icons
     * take slots 1 to 5 and the next-charge views take 6 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five icons carry no expression; they are found by id so the screen's observer can set them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battery_icon, 1);
        sViewsWithIds.put(R.id.connector_lock_icon, 2);
        sViewsWithIds.put(R.id.connector_status_icon, 3);
        sViewsWithIds.put(R.id.fuel_gauge_icon, 4);
        sViewsWithIds.put(R.id.fuel_level_icon, 5);
        sViewsWithIds.put(R.id.next_charge_18phv_info, 6);
        sViewsWithIds.put(R.id.next_charge_18phv_annotation, 7);
        sViewsWithIds.put(R.id.next_charge_18phv_button, 8);
    }

    public final AppCompatTextView nextChargeInfo;
    public final AppCompatTextView nextChargeAnnotation;
    public final MaterialButton nextChargeButton;

    /**
     * Starts with every bit set and is narrowed to 0x8 by invalidateAll in the constructor. Every
     * read and write is locked because the setters and executeBindings both touch it.
     */
    private long mDirtyFlags = -1L;

    public Battery18PhvBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight mapped views, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private Battery18PhvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5]);
        this.nextChargeInfo = (AppCompatTextView) bindings[6];
        this.nextChargeAnnotation = (AppCompatTextView) bindings[7];
        this.nextChargeButton = (MaterialButton) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass, so the views are set even before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 30, 19 and 10 are the BR ids for vm, brandRes and goneMaintenance. Any other id
        // returns false, telling the caller this layout lacks that variable.
        switch (variableId) {
            case 30:
                setVm((ChargeTopViewModel) variable);
                return true;
            case 19:
                setBrandRes((BrandResources) variable);
                return true;
            case 10:
                setGoneMaintenance((ChargeTopDisplayData) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setVm(ChargeTopViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setBrandRes(BrandResources brandRes) {
        this.mBrandRes = brandRes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setGoneMaintenance(ChargeTopDisplayData goneMaintenance) {
        this.mGoneMaintenance = goneMaintenance;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and resetting the bits in one locked step means a setter that runs during the
            // pass marks a fresh bit and triggers another pass, so its change is not lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeTopDisplayData data = mGoneMaintenance;
        // 0xC is goneMaintenance (0x4) or a full rebind (0x8). A new vm or brandRes alone leaves
        // these views as they are.
        if ((dirty & 0xCL) != 0) {
            // Info and annotation share one visibility. With null data both rows are gone and
            // their text is null; with visibleNextZalraLio false they are hidden even if their
            // texts are set.
            int rows = data != null && data.visibleNextZalraLio ? View.VISIBLE : View.GONE;
            nextChargeInfo.setText(data != null ? data.nextChargesReserveInfo : null);
            nextChargeInfo.setVisibility(rows);
            nextChargeAnnotation.setText(data != null ? data.nextChargesReserveAnnotation : null);
            nextChargeAnnotation.setVisibility(rows);
            // Visibility and enabled state are separate flags. For example, visibleNextZalraLioBtn
            // true with enableNextZalraLioBtn false shows a disabled button.
            nextChargeButton.setVisibility(data != null && data.visibleNextZalraLioBtn ? View.VISIBLE : View.GONE);
            nextChargeButton.setEnabled(data != null && data.enableNextZalraLioBtn);
        }
        // The listener is set only on a full rebind because it reads mVm at click time. A later
        // setVm needs no new listener, and a click before any vm is ignored.
        if ((dirty & 0x8L) != 0) {
            nextChargeButton.setOnClickListener(view -> {
                ChargeTopViewModel vm = mVm;
                if (vm != null) {
                    NavigationEventsKt.dispatchAction(R.id.action_MU76_01_Battery18PhvFragment_to_MU76_04_ChargeReserve18PhvFragment, vm.navigateEvent);
                }
            });
        }
    }
}
