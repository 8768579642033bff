package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu98_03_setting_notification_health_check_fragment: maps the views ImageTextBinding3 holds (tags binding_1 to binding_4, in the order
 * its constructor takes them) and keeps the variables it declares. Dirty bits: 0x1 uiState, 0x2 viewModel, 0x4 full rebind.
 */
public final class Mu9803SettingNotificationHealthCheckFragmentBinding extends ImageTextBinding3 {

    private long mDirtyFlags = -1L;

    public Mu9803SettingNotificationHealthCheckFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private Mu9803SettingNotificationHealthCheckFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.imageView2.setTag(null);
        this.tvBottom.setTag(null);
        this.tvTop.setTag(null);
        this.imgNavigate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setUiState(BrandResources value) {
        this.mUiState = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SettingNotificationViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                setUiState((BrandResources) variable);
                return true;
            case 30:
                setViewModel((SettingNotificationViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
