/*
 * Lays out eight included row bindings under a scroll view and passes the screen's brand and model
 * on to each of them. The setters record bits and request a rebind. executeBindings hands the
 * brand to every row when bit 0x1 or a full rebind is set, and the model when 0x2 or a full rebind
 * is set, then runs each row's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * walk the same rows() list, so a row left out of it would not be invalidated, reported or given a
 * lifecycle owner.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationFragment;

/**
 * Binding of layout mu98_03_setting_notification_fragment: a scrolling column with the status text and the eight
 * service rows. The brand (ccViewModel) and the notification setting view model (baseViewModel) are handed to every
 * row under the names each row declares; the code shows no expression for the fragment (baseHandler) or the status
 * text. Bits: 0x1 ccViewModel, 0x2 baseViewModel, 0x4 baseHandler, 0x8 full rebind.
 */
public final class Mu9803SettingNotificationFragmentBinding extends RemoteStatusBinding {

    /**
     * The column (slot 1) holds the rows, bound at slots 3 to 10 in the order the base class takes them.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);

    static {
        // Names, slots and layout ids are parallel arrays matched by index, so the charge layout
        // lands in slot 4. Adding a row means extending all three arrays and the slot count of 11.
        INCLUDES.setIncludes(1,
                new String[]{"mu98_03_setting_notification_car_finder_fragment",
                        "mu98_03_setting_notification_charge_fragment",
                        "mu98_03_setting_notification_drive_fragment",
                        "mu98_03_setting_notification_health_check_fragment",
                        "mu98_03_setting_notification_pocket_phv_fragment",
                        "mu98_03_setting_notification_proposal_fragment",
                        "mu98_03_setting_notification_security_fragment",
                        "mu98_03_setting_notification_store_fragment"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{R.layout.mu98_03_setting_notification_car_finder_fragment,
                        R.layout.mu98_03_setting_notification_charge_fragment,
                        R.layout.mu98_03_setting_notification_drive_fragment,
                        R.layout.mu98_03_setting_notification_health_check_fragment,
                        R.layout.mu98_03_setting_notification_pocket_phv_fragment,
                        R.layout.mu98_03_setting_notification_proposal_fragment,
                        R.layout.mu98_03_setting_notification_security_fragment,
                        R.layout.mu98_03_setting_notification_store_fragment});
    }

    /**
     * Slot 0, the root of the layout.
     */
    public final ScrollView scrollView;

    private long mDirtyFlags = -1L;

    public Mu9803SettingNotificationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // With INCLUDES, slots 3 to 10 come back as the included rows' bindings rather than as
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, null));
    }

    private Mu9803SettingNotificationFragmentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base class's order: slots 3 and 4, then the status text in slot 2,
        // then slots 5 to 10. Each cast must match the binding class its layout produces.
        super(bindingComponent, root, (ListItemBinding) bindings[3], (Mu9803SettingNotificationChargeFragmentBinding) bindings[4],
                (AppCompatTextView) bindings[2], (ImageTextRowBinding) bindings[5], (ImageTextBinding3) bindings[6],
                (AbstractImageTextBinding) bindings[7], (Mu9803SettingNotificationProposalFragmentBinding) bindings[8],
                (ServiceDetailBinding) bindings[9], (ImageTextPairBinding) bindings[10]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.statusText.setTag(null);
        for (ViewDataBinding row : rows()) {
            // Routes each row's own rebind requests through this binding, so they run in this
            // binding's pass.
            setContainedBinding(row);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private ViewDataBinding[] rows() {
        // Builds a new array on each call, in the same order the base class takes the rows.
        return new ViewDataBinding[]{header, body, footer, actionButton, container, detailRow, serviceDetail,
                imageTextPair};
    }

    @Override
    public void setCcViewModel(BrandResources ccViewModel) {
        this.mCcViewModel = ccViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // BR id 19. setVariable routes ids 19, 30 and 1 to these three setters.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setBaseViewModel(SettingNotificationViewModel baseViewModel) {
        this.mBaseViewModel = baseViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setBaseHandler(MU98_03_SettingNotificationFragment baseHandler) {
        this.mBaseHandler = baseHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                setCcViewModel((BrandResources) variable);
                return true;
            case 30:
                setBaseViewModel((SettingNotificationViewModel) variable);
                return true;
            case 1:
                setBaseHandler((MU98_03_SettingNotificationFragment) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Rows get the same owner, so the LiveData they register, such as the charge row's slot 0,
        // follows this screen's lifecycle.
        super.setLifecycleOwner(owner);
        for (ViewDataBinding row : rows()) {
            row.setLifecycleOwner(owner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered at this level; the rows handle their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandResources brand = this.mCcViewModel;
        SettingNotificationViewModel model = this.mBaseViewModel;
        // 0x9 is the brand bit or a full rebind, and 0xa is the model bit or a full rebind. For
        // example, setBaseViewModel alone gives 0x2, so only the eight model setters run.
        if ((dirtyFlags & 0x9L) != 0) {
            this.header.setLifecycleOwner(brand);
            this.body.setState(brand);
            this.footer.setVehicle(brand);
            this.actionButton.setUiState(brand);
            this.container.setTabItem(brand);
            this.detailRow.setVehicle(brand);
            this.serviceDetail.setStyles(brand);
            this.imageTextPair.setThemeStyle(brand);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.header.setViewModel(model);
            this.body.setDetail(model);
            this.footer.setHeaderInfo(model);
            this.actionButton.setViewModel(model);
            this.container.setModel(model);
            this.detailRow.setViewModel(model);
            this.serviceDetail.setServiceInfo(model);
            this.imageTextPair.setItemModel(model);
        }
        for (ViewDataBinding row : rows()) {
            // Runs after the variables are handed down, so each row's pass sees the new values.
            executeBindingsOn(row);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while this level or any row has work left.
        for (ViewDataBinding row : rows()) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        for (ViewDataBinding row : rows()) {
            // Rows are invalidated too, so a full rebind redraws each row even when its variables
            // did not change.
            row.invalidateAll();
        }
        requestRebind();
    }
}
