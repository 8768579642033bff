/*
 * Binds the store row of the notification settings screen: two labels, two icons and a divider,
 * coloured from a BrandResources and driven by a SettingNotificationViewModel. setItemModel sets
 * dirty bit 0x2 and setThemeStyle sets 0x4; a storeData change in slot 0 sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x8 for a full refresh. executeBindings clears the bits
 * under the lock and repaints the views by mask. A tap on trailingLabel reaches onItemClick, which
 * posts a store navigation action built from the model's three values.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import displaydata.StoreData;
import app.settingnotification.SettingNotificationToStoreAction;
import app.settingnotification.SettingNotificationViewModel;
import androidx.lifecycle.MutableLiveData;

public final class Mu9803SettingNotificationStoreFragmentBindingImpl extends ImageTextPairBinding implements IndexedClickListener.ClickHandler {
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 8.
     */
    public long dirtyFlags = -1;
    public final View dividerView;
    public final IndexedClickListener clickListener;

    public Mu9803SettingNotificationStoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five tagged views at 1 to 5; slot 5, the divider, is
        // kept by this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // Views are mapped once and handed on to the super constructor.
    private Mu9803SettingNotificationStoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] rawValues) {
        super(bindingComponent, root, (ImageView) rawValues[2], (TextView) rawValues[3], (ImageView) rawValues[4], (TextView) rawValues[1]);

        this.leadingIcon.setTag(null);
        ((ConstraintLayout) rawValues[0]).setTag(null);
        this.dividerView = (View) rawValues[5];
        this.dividerView.setTag(null);
        this.leadingLabel.setTag(null);
        this.trailingIcon.setTag(null);
        this.trailingLabel.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // onItemClick ignores this index, as only one view is clickable.
        this.clickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setThemeStyle(BrandResources resources) {
        this.brandResources = resources;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setItemModel(SettingNotificationViewModel itemModel) {
        this.viewModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only storeData in slot 0 with field id 0 sets 0x1; anything else reports no change.
        if (localFieldId != 0) return false;
        MutableLiveData observed = (MutableLiveData) object;
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 passes every mask executeBindings tests, so this one bit repaints all views and
            // attaches the listener.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0;
        Drawable trailing = null;
        Drawable leading = null;
        int trailingColor = 0;
        int borderColor = 0;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        SettingNotificationViewModel model = this.viewModel;
        BrandResources theme = this.brandResources;

        // Every dirty bit lies in mask 15, so any pass re-registers the storeData observer and
        // recomputes the notice icon.
        if ((dirty & 15L) != 0L) {
            LiveData<StoreData> data = model != null ? model.getStoreData() : null;
            updateLiveDataRegistration(0, data);
            StoreData store = data != null ? data.getValue() : null;
            // A null model, LiveData or value counts as push off; example: isPushOn true with a
            // theme set gives getServiceNotificationIcon(true).
            boolean isNotify = store != null && store.isPushOn;
            trailing = theme != null ? theme.getServiceNotificationIcon(Boolean.valueOf(isNotify)) : null;

            // Mask 12 is the theme (4) or a full refresh (8); a model or data change leaves the
            // colours and arrow alone.
            if ((dirty & 12L) != 0L && theme != null) {
                trailingColor = theme.getTextPrimaryColor();
                borderColor = theme.getStrokePrimaryColor();
                leading = theme.getArrowRightIcon();
            }
        }

        // With no theme these views get a null drawable and colour 0 rather than keeping their old
        // values.
        if ((dirty & 12L) != 0L) {
            leadingIcon.setImageDrawable(leading);
            BackgroundColorBinder.applyBackgroundColor(borderColor, dividerView);
            leadingLabel.setTextColor(trailingColor);
            trailingLabel.setTextColor(trailingColor);
        }

        if ((dirty & 15L) != 0L) {
            trailingIcon.setImageDrawable(trailing);
        }

        // Attached once per full refresh; onItemClick reads viewModel at tap time.
        if ((dirty & 8L) != 0L) {
            trailingLabel.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int index, View v) {
        SettingNotificationViewModel model = this.viewModel;
        if (model == null) return;

        // The action needs all three values, so the tap does nothing if any is null.
        if (model.getServiceName().getValue() == null || model.getRelationId().getValue() == null || model.getAuthorityType().getValue() == null) return;

        // postValue hands the action to navigateEvent observers on the main thread.
        model.navigateEvent.postValue(
                new SettingNotificationToStoreAction(
                        model.getServiceName().getValue(),
                        model.getRelationId().getValue(),
                        model.getAuthorityType().getValue()
                )
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setThemeStyle((BrandResources) variable);
                break;
            case 30:
                setItemModel((SettingNotificationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
