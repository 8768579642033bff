/*
 * Binds a header row: a label string and BrandResources colours go into the label, the icon's
 * background tint and an arrow view. The setters OR bits into vehicleInfoChanged (2 for the label,
 * 4 for the theme) and request a rebind, while invalidateAll sets 8. executeBindings takes and
 * clears the bits under the lock and then touches only the views they cover.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

// ヘッダーアイテムバインディング
public final class HeaderItemBinding extends StarItemBinding {

 public HeaderItemBinding(DataBindingComponent binding, View root) {
  // Four slots, all found through layout tags, since no id table is given.
  this(binding, root, ViewDataBinding.mapBindings(binding, root, 4, null, null));
 }

 private HeaderItemBinding(DataBindingComponent binding, View root, Object[] bindings) {
  // Slot 2 is the icon and slot 1 the label; slot 0, the root LinearLayout, is not kept.
  super(binding, root, (ImageView) bindings[2], (TextView) bindings[1]);
  ((LinearLayout) bindings[0]).setTag(null);
  this.arrowView = ((View) bindings[3]);
  this.arrowView.setTag(null);
  this.iconView.setTag(null);
  this.labelView.setTag(null);
  root.setTag(R.id.dataBinding, this);
  // Sets bit 8 so the first pass applies both label and colours.
  invalidateAll();
 }

 @Override
 public void executeBindings() {
  long dirty;
  synchronized (this) {
   dirty = this.vehicleInfoChanged;
   this.vehicleInfoChanged = 0L;
  }
  String label = this.mLabelText;
  BrandResources starVehicleInfo = this.mStarData;
  // When mStarData is null, all three colours stay 0 and are still applied once bit 4 or 8 is set.
  int color = 0;
  int primaryColor = 0;
  int strokeColor = 0;

  // For example, dirty 2 from setLabelText skips this block and the colour update below, so the
  // previous colours stay.
  if (((12L & dirty) != 0L) && (starVehicleInfo != null)) {
   primaryColor = starVehicleInfo.getTextPrimaryColor();
   color = starVehicleInfo.getStrokePrimaryColor();
   strokeColor = starVehicleInfo.getPrimaryColor();
  }
  // 10 is 2 (label) plus 8 (full pass). 12 is 4 (mStarData) plus 8.
  if ((dirty & 10L) != 0L) {
   TextViewBindingAdapter.setText(this.labelView, label);
  }
  if ((dirty & 12L) != 0L) {
   BackgroundColorBinder.applyBackgroundColor(color, this.arrowView);
   this.labelView.setTextColor(primaryColor);
   // setBackgroundTintList exists from API 21, so on older platforms the icon's tint is left
   // unchanged.
   if (getBuildSdkInt() >= 21) {
    this.iconView.setBackgroundTintList(ColorStateList.valueOf(strokeColor));
   }
  }
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   // Replaces any pending bits, since 8 covers every view.
   this.vehicleInfoChanged = 8L;
  }
  requestRebind();
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   return this.vehicleInfoChanged != 0L;
  }
 }

 @Override
 public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

 @Override
 public void setLabelText(String mLabelText) {
  this.mLabelText = mLabelText;
  synchronized (this) {
   this.vehicleInfoChanged |= 2L;
  }
  notifyPropertyChanged(36);
  requestRebind();
 }

 @Override
 public void setStarData(BrandResources starVehicleInfo) {
  this.mStarData = starVehicleInfo;
  synchronized (this) {
   this.vehicleInfoChanged |= 4L;
  }
  notifyPropertyChanged(19);
  requestRebind();
 }

 public final View arrowView;
 /**
  * Begins with every bit set until the constructor's invalidateAll sets it to 8.
  */
 public long vehicleInfoChanged = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setLabelText((String) variable);
                break;
            case 19:
                setStarData((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
