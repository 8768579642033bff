/*
 * Binds a car row: the car's name, number and vehicle image and the theme colours of a
 * BrandResources go into the icon, title, value and divider views from MeterPanelBinding. A click
 * on the content layout hands the car to the panel view model. Each setter ORs a bit into
 * carInfoDirty and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs they cover.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.BuildersKt;
import app.di.BrandResources;
import app.memory.UiHelper;
import app.zaltenor.ZalteNorData;
import app.setting.SettingAppViewModel;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

// 車両情報バインディング
public final class CarInfoBinding extends MeterPanelBinding implements IndexedClickListener.ClickHandler {

 /**
  * Maps the ids of two untagged views to slots 5 and 6 of the mapBindings array; the constructor
  * keeps neither of them.
  */
 public static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
  sViewsWithIds.put(R.id.constraintLayout_sub, 5);
  sViewsWithIds.put(R.id.car_info, 6);
 }

 public final ConstraintLayout contentLayout;
 public final IndexedClickListener clickListener;
 public final View divider;
 /**
  * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
  */
 public long carInfoDirty = -1L;

 public CarInfoBinding(DataBindingComponent binding, View root) {
  // Seven slots: 0 to 4 come from tagged views in the layout, and 5 and 6 from sViewsWithIds.
  this(binding, root, ViewDataBinding.mapBindings(binding, root, 7, null, sViewsWithIds));
 }

 private CarInfoBinding(DataBindingComponent binding, View root, Object[] bindings) {
  super(binding, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

  this.iconView.setTag(null);
  this.titleView.setTag(null);
  this.valueView.setTag(null);
  this.contentLayout = (ConstraintLayout) bindings[0];
  this.contentLayout.setTag(null);
  this.divider = (View) bindings[4];
  this.divider.setTag(null);

  // Stores this binding on the root so the data binding library can find it from the view later.
  root.setTag(R.id.dataBinding, this);
  // The click id 1 reaches onItemClick, which does not read it.
  this.clickListener = new IndexedClickListener(this, 1);
  // Sets bit 8, so the first executeBindings applies every view, including the click listener.
  invalidateAll();
 }

 @Override
 public void onItemClick(int itemId, View view) {
  // The fields are read at click time, so the latest setter values apply. A null panel or a null
  // car makes the click do nothing, and car is otherwise passed on as it was read.
  SettingAppViewModel panel = this.mPanelData;
  ZalteNorData car = this.mMeterData;
  boolean flag = (panel != null) && (car != null);

  if (flag) {
   Objects.requireNonNull(panel);
   Intrinsics.checkNotNullParameter(car, "data");
   // Runs transition9803 with the car on the IO dispatcher, inside the scope that
   // UiHelper.getViewModelScope gives for panel, so the click handler returns at once.
   BuildersKt.launch(UiHelper.getViewModelScope(panel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> panel.transition9803(car, continuation));
  }
 }

 @Override
 public void executeBindings() {
  long dirty;
  // Because the bits are copied and cleared under the lock, a setter that runs during this pass
  // sets its bit again for the next pass and is not lost.
  synchronized (this) {
   dirty = this.carInfoDirty;
   this.carInfoDirty = 0L;
  }

  ZalteNorData car = this.mMeterData;
  BrandResources theme = this.mStarData;
  int textColor = 0;
  int textLabelColor = 0;
  Drawable iconPlaceholder = null;
  String title = null;
  String subtitle = null;
  int descriptionColor = 0;
  Uri iconUri = null;

  // Bits: 1 mPanelData, 2 mMeterData, 4 mStarData, 8 full pass. A change to mPanelData alone (1)
  // touches no view, because panel is only read on click.
  if ((14L & dirty) != 0L) {
   // 10 is 2 (mMeterData) plus 8; on a theme-only pass title and subtitle stay null but are not
   // applied.
   if (((10L & dirty) != 0L) && (car != null)) {
    title = car.carName;
    subtitle = car.carNumber;
   }
   if (car != null) {
    // Image and placeholder are read when any of bits 2, 4 or 8 is set, because loadImage takes
    // both. For example, dirty 4 from setStarData still reloads the current car's image with the
    // new placeholder.
    iconUri = car.getVehicleImageUri();
   }
   if (theme != null) {
    iconPlaceholder = theme.getDummyCar2Icon();
   }
   // With a null theme the three colours stay 0 and are still applied below.
   if ((dirty & 12L) != 0L && (theme != null)) {
    textLabelColor = theme.getTextPrimaryColor();
    descriptionColor = theme.getStrokePrimaryColor();
    textColor = theme.getTextSecondaryColor();
   }
  }

  if ((14L & dirty) != 0L) {
   RecyclerBindingAdapters.loadImage(this.iconView, iconUri, iconPlaceholder);
  }
  if ((dirty & 10L) != 0L) {
   TextViewBindingAdapter.setText(this.titleView, title);
   TextViewBindingAdapter.setText(this.valueView, subtitle);
  }
  if ((dirty & 12L) != 0L) {
   this.titleView.setTextColor(textLabelColor);
   this.valueView.setTextColor(textColor);
   BackgroundColorBinder.applyBackgroundColor(descriptionColor, this.divider);
  }
  if ((dirty & 8L) != 0L) {
   // The listener never changes, so it is attached only on a full pass.
   this.contentLayout.setOnClickListener(this.clickListener);
  }
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   // Assigns rather than ORs, since bit 8 already covers every view.
   this.carInfoDirty = 8L;
  }
  requestRebind();
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   return this.carInfoDirty != 0L;
  }
 }

 @Override
 public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // No observable fields are registered, so a field change never triggers a rebind.
  return false;
 }

 @Override
 public void setMeterData(ZalteNorData car) {
  this.mMeterData = car;
  synchronized (this) {
   this.carInfoDirty |= 2L;
  }
  // 5 is the BR id that setVariable routes here; the other setters use 30 and 19 the same way.
  notifyPropertyChanged(5);
  requestRebind();
 }

 @Override
 public void setPanelData(SettingAppViewModel panel) {
  this.mPanelData = panel;
  synchronized (this) {
   // Bit 1 alone changes no view, but it keeps hasPendingBindings true until the next pass.
   this.carInfoDirty |= 1L;
  }
  notifyPropertyChanged(30);
  requestRebind();
 }

 @Override
 public void setStarData(BrandResources theme) {
  this.mStarData = theme;
  synchronized (this) {
   this.carInfoDirty |= 4L;
  }
  notifyPropertyChanged(19);
  requestRebind();
 }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setMeterData((ZalteNorData) variable);
                break;
            case 30:
                setPanelData((SettingAppViewModel) variable);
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
