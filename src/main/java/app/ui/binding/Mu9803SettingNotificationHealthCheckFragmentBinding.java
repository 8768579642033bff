/*
 * Binds the health-check row of the notification settings screen onto the four views from
 * ImageTextBinding3. Colours and icons come from a BrandResources (uiState), and push state comes
 * from a SettingNotificationViewModel. The setters and the observed healthCheckData LiveData OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the
 * same lock and repaints the views whose bits are set. A tap on tvTop reaches onItemClick, which
 * posts a navigation action on the model's navigateEvent.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.settingnotification.SettingNotificationToHealthCheckAction;
import app.settingnotification.SettingNotificationViewModel;
import displaydata.HealthCheckData;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu98_03_setting_notification_health_check_fragment: maps the views ImageTextBinding3 holds (tags binding_1 to binding_4, in the order
 * its constructor takes them) and keeps the variables it declares. Dirty bits: 0x1 uiState, 0x2 viewModel, 0x4 full rebind,
 * 0x8 the view model's healthCheckData value. Bound as the other sections' rows: the title (tvTop) opens MU98_23, the
 * notice icon (imageView2) follows the NC70 push setting, the arrow (imgNavigate) and colours follow the brand.
 */
public final class Mu9803SettingNotificationHealthCheckFragmentBinding extends ImageTextBinding3
        implements IndexedClickListener.ClickHandler {

    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final IndexedClickListener clickListener;

    public Mu9803SettingNotificationHealthCheckFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private Mu9803SettingNotificationHealthCheckFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags mapBindings used to find each view; the root then holds this binding
        // under R.id.dataBinding.
        this.imageView2.setTag(null);
        this.tvBottom.setTag(null);
        this.tvTop.setTag(null);
        this.imgNavigate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onItemClick(int index, View view) {
        SettingNotificationViewModel model = this.mViewModel;
        // Navigation needs both values, as the screen's arguments; if either is null the click does nothing.
        if (model == null || model.getServiceName().getValue() == null || model.getRelationId().getValue() == null) return;
        // postValue delivers the action to navigateEvent observers on the main thread, not during
        // this call.
        model.navigateEvent.postValue(new SettingNotificationToHealthCheckAction(
                model.getServiceName().getValue(), model.getRelationId().getValue()));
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
        // Only slot 0 (healthCheckData) with field id 0 marks 0x8; returning true asks the base
        // class for a rebind.
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingNotificationViewModel model = this.mViewModel;
        BrandResources brand = this.mUiState;
        Drawable noticeIcon = null;
        Drawable arrowIcon = null;
        int textColor = 0;
        LiveData<HealthCheckData> data = model != null ? model.getHealthCheckData() : null;
        // Re-registered on every pass, so the observer follows the current model's LiveData and is
        // dropped when the model is null.
        updateLiveDataRegistration(0, data);
        HealthCheckData healthCheck = data != null ? data.getValue() : null;
        // A missing model, data or value counts as not notified.
        boolean isNotify = healthCheck != null && healthCheck.isPushOn;
        if (brand != null) {
            noticeIcon = brand.getServiceNotificationIcon(Boolean.valueOf(isNotify));
            arrowIcon = brand.getArrowRightIcon();
            textColor = brand.getTextPrimaryColor();
        }
        // Mask 0x5 is uiState or a full rebind, because the arrow and text colours depend only on
        // the brand. With no brand they get a null drawable and colour 0.
        if ((dirty & 0x5L) != 0) {
            this.imgNavigate.setImageDrawable(arrowIcon);
            this.tvTop.setTextColor(textColor);
            this.tvBottom.setTextColor(textColor);
        }
        // Written on every pass, since the icon depends on both brand and data; example: isPushOn
        // true gives getServiceNotificationIcon(true), while a null value gives the false icon.
        this.imageView2.setImageDrawable(noticeIcon);
        // Attached only on a full rebind; onItemClick reads mViewModel at tap time, so a model
        // change needs no re-attach.
        if ((dirty & 0x4L) != 0) {
            this.tvTop.setOnClickListener(this.clickListener);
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
            // 0x4 alone passes every mask executeBindings tests, forcing a full repaint and the
            // listener attach.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
