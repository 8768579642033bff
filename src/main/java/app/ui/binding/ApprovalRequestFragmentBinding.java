package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.approval.ApprovalRequestViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu07_24_approval_request_fragment: maps the views VehicleCardBinding3 holds (tags binding_1 to binding_34, in the order
 * its constructor takes them) and keeps the variables it declares. Dirty bits: 0x1 vehicle, 0x2 settings, 0x4 full rebind.
 */
public final class ApprovalRequestFragmentBinding extends VehicleCardBinding3 {

    private long mDirtyFlags = -1L;

    public ApprovalRequestFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, null));
    }

    private ApprovalRequestFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[1], (com.google.android.material.button.MaterialButton) bindings[2], (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.ImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.view.View) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (com.google.android.material.button.MaterialButton) bindings[8], (com.google.android.material.imageview.ShapeableImageView) bindings[9], (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.imageview.ShapeableImageView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[26], (androidx.appcompat.widget.AppCompatTextView) bindings[27], (androidx.appcompat.widget.AppCompatTextView) bindings[28], (androidx.appcompat.widget.AppCompatTextView) bindings[29], (androidx.appcompat.widget.AppCompatTextView) bindings[30], (androidx.appcompat.widget.AppCompatTextView) bindings[31], (androidx.appcompat.widget.AppCompatTextView) bindings[32], (androidx.appcompat.widget.AppCompatTextView) bindings[33], (androidx.appcompat.widget.AppCompatTextView) bindings[34]);
        ((View) bindings[0]).setTag(null);
        this.sendButton.setTag(null);
        this.callButton.setTag(null);
        this.routeButton.setTag(null);
        this.vehicleImage.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.detailText.setTag(null);
        this.settingsButton.setTag(null);
        this.profileImage.setTag(null);
        this.mapButton.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.modelText.setTag(null);
        this.infoLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.priceText.setTag(null);
        this.mileageText.setTag(null);
        this.statusLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.noteText.setTag(null);
        this.codeText.setTag(null);
        this.tagText.setTag(null);
        this.linkText.setTag(null);
        this.helpText.setTag(null);
        this.planText.setTag(null);
        this.extraText.setTag(null);
        this.shareText.setTag(null);
        this.hintText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.suffixText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setVehicle(BrandResources value) {
        this.mVehicle = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSettings(ApprovalRequestViewModel value) {
        this.mSettings = value;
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
                setVehicle((BrandResources) variable);
                return true;
            case 30:
                setSettings((ApprovalRequestViewModel) variable);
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
