/*
 * Keeps the views of an air-conditioner temperature panel in step with two bindable variables. One
 * is a brand resource holder that supplies the icon and colours. The other is a model whose
 * temperature text and status-visibility LiveData are observed. Setters and LiveData callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates just the views tied to the set bits, and it refreshes the
 * LiveData registrations whenever the model changes.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;
import androidx.lifecycle.MutableLiveData;

public final class TemperatureBinding extends Mu7502AirConditionerInActiveFragmentTemperatureBinding {

    /**
     * Maps layout view ids to slots in the array built by mapBindings; the constructor passes slot
     * 8 to the superclass as the temp-line image view.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.temperature_aircircle_base, 7);
        viewIndexById.put(R.id.temperature_temp_line, 8);
        viewIndexById.put(R.id.temperature_label, 9);
    }

    // Pending rebinds: 1 temperature data, 2 status visibility data, 4 model, 8 status model, 16 all
    public long dirtyFlags;

    public TemperatureBinding(DataBindingComponent component, View rootView) {
        // Collects up to 10 views from the root into an array whose slot indices the private
        // constructor relies on.
        this(component, rootView, mapBindings(component, rootView, 10, null, viewIndexById));
    }

    private TemperatureBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (View) bindings[6], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        dirtyFlags = -1L;
        separatorView.setTag(null);
        aircircleBar.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        statusText.setTag(null);
        descriptionText.setTag(null);
        // Tagging the root with this binding lets it be found from the view later; invalidateAll
        // then forces the first full bind.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is the temperature
        // LiveData and 1 the status-visibility LiveData, and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAirConditionerModelTempModel((MutableLiveData) object, fieldId);
            case 1:
                return onChangeAirConditionerModelColdAlertModel((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAirConditionerModelTempModel(MutableLiveData model, int fieldId) {
        // Only field id 0 marks the temperature dirty; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAirConditionerModelColdAlertModel(LiveData<Boolean> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String tempModelValue = null;
        Boolean coldAlertModelValue = null;
        LiveData<Boolean> coldAlertModelLiveData = null;
        LiveData<String> tempModelLiveData = null;
        boolean coldAlertModelValueBoolean = false;
        int coldAlertModelValueInt = 0;
        Drawable statusModelDrawable = null;
        int statusModelColorInt = 0;
        int statusModelColorInt1 = 0;
        int statusModelColorInt2 = 0;

        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MU75_02_AirConditionerInActiveModel mAirConditionerModel = this.mAirConditionerModel;
        BrandResources mStatusModel = this.mStatusModel;

        // Masks: 23 = 16|4|2|1, 21 = 16|4|1, 22 = 16|4|2. Example: after setAirConditionerModel
        // only bit 4 is set, so both LiveData fields are re-registered and read, while the 24
        // check below fails and the colours are left alone.
        if ((dirtyFlags & 23L) != 0) {
            if ((dirtyFlags & 21L) != 0) {
                if (mAirConditionerModel != null) {
                    tempModelLiveData = mAirConditionerModel.temperature;
                }
                // With no model the registration is updated with null, which drops the old
                // observer, and the text falls back to null.
                updateLiveDataRegistration(0, tempModelLiveData);
                tempModelValue = tempModelLiveData != null ? tempModelLiveData.getValue() : null;
            }

            if ((dirtyFlags & 22L) != 0) {
                if (mAirConditionerModel != null) {
                    coldAlertModelLiveData = mAirConditionerModel.statusVisible;
                }
                updateLiveDataRegistration(1, coldAlertModelLiveData);
                coldAlertModelValue = coldAlertModelLiveData != null ? coldAlertModelLiveData.getValue() : null;
                // A null Boolean unboxes to false, so the status text is hidden with GONE, which
                // also frees its layout space.
                coldAlertModelValueBoolean = ViewDataBinding.safeUnbox(coldAlertModelValue);
                if ((dirtyFlags & 22L) != 0) {
                    if (coldAlertModelValueBoolean) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                coldAlertModelValueInt = coldAlertModelValueBoolean ? View.VISIBLE : View.GONE;
            }
        }

        // 24 = 8|16. With a null mStatusModel, the colors stay 0 and the icon is cleared.
        if ((dirtyFlags & 24L) != 0) {
            if (mStatusModel != null) {
                statusModelDrawable = mStatusModel.getAirConditionerIcon();
                statusModelColorInt = mStatusModel.getTextSecondaryColor();
                statusModelColorInt1 = mStatusModel.getTextPrimaryColor();
                statusModelColorInt2 = mStatusModel.getStrokePrimaryColor();
            }
        }

        if ((dirtyFlags & 24L) != 0) {
            // The stroke colour fills the separator and the secondary colour goes to the title,
            // while the value, status and description texts all get the primary text colour.
            BackgroundColorBinder.applyBackgroundColor(statusModelColorInt2, separatorView);
            this.iconImage.setImageDrawable(statusModelDrawable);
            this.titleText.setTextColor(statusModelColorInt);
            valueText.setTextColor(statusModelColorInt1);
            statusText.setTextColor(statusModelColorInt1);
            descriptionText.setTextColor(statusModelColorInt1);
        }

        if ((dirtyFlags & 22L) != 0) {
            statusText.setVisibility(coldAlertModelValueInt);
        }

        if ((dirtyFlags & 21L) != 0) {
            // The temperature string is shown in descriptionText; a change to the temperature
            // LiveData alone (bit 1) updates only this view.
            TextViewBindingAdapter.setText(descriptionText, tempModelValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setStatusModel(BrandResources mStatusModel) {
        this.mStatusModel = mStatusModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // 19 is the property id that setVariable routes to this setter; requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setAirConditionerModel(MU75_02_AirConditionerInActiveModel mAirConditionerModel) {
        this.mAirConditionerModel = mAirConditionerModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone refreshes every view, since each mask tested in executeBindings
            // includes it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any id other than 19 or 30 leaves both variables untouched and returns false.
        switch (variableId) {
            case 19:
                setStatusModel((BrandResources) variable);
                break;
            case 30:
                setAirConditionerModel((MU75_02_AirConditionerInActiveModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
