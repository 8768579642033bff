/*
 * Binds a setting-notification proposal row to a SettingNotificationViewModel and a
 * BrandResources. Dirty bits are 0x1 for the proposal-data LiveData in observer slot 0, 0x2 for
 * the view model, 0x4 for the vehicle and 0x8 for a full rebind. Setters and onFieldChange raise
 * these bits, and executeBindings consumes them to update brand colours, the arrow and push-state
 * badge icons, and the click listener. A click on the status text posts an
 * ActionToSettingProposalFragment, built from three view-model strings, to navigateEvent.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.settingnotification.ActionToSettingProposalFragment;
import app.settingnotification.SettingNotificationViewModel;
import jp.co.melneren.mytoyotaplus.R;
import displaydata.ProposalData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class TitleIconBinding extends Mu9803SettingNotificationProposalFragmentBinding implements IndexedClickListener.ClickHandler {
  public final IndexedClickListener callback;
  
  /**
   * Begins with all bits set; invalidateAll in the constructor replaces it with 0x8 so the first
   * pass runs every branch.
   */
  public long dirtyFlags = -1L;
  
  /**
   * Plain view at binding index 5; its only binding is a background colour taken from the brand
   * stroke colour.
   */
  public final View iconView2;
  
  public TitleIconBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Passes no id map, so mapBindings must find all six views, indices 0 to 5, by their binding
    // tags.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, null, null));
  }
  
  private TitleIconBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, (ImageView)arrayOfObject[2], (TextView)arrayOfObject[3], (ImageView)arrayOfObject[4], (TextView)arrayOfObject[1]);
    this.iconView.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    View view = (View)arrayOfObject[5];
    this.iconView2 = view;
    view.setTag(null);
    this.titleText.setTag(null);
    this.badgeView.setTag(null);
    this.statusText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.callback = new IndexedClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    SettingNotificationViewModel settingNotificationViewModel = this.viewModel;
    boolean bool = false;
    if (settingNotificationViewModel != null)
      bool = true; 
    // Navigation happens only when a model is set and service name, relation id and authority type
    // all hold values; otherwise the click is dropped silently.
    if (bool && settingNotificationViewModel.getServiceName().getValue() != null && settingNotificationViewModel.getRelationId().getValue() != null && settingNotificationViewModel.getAuthorityType().getValue() != null) {
      MutableLiveData navigateEvent = settingNotificationViewModel.navigateEvent;
      Object serviceName = settingNotificationViewModel.getServiceName().getValue();
      Intrinsics.checkNotNull(serviceName);
      String str1 = (String)serviceName;
      Object relationId = settingNotificationViewModel.getRelationId().getValue();
      Intrinsics.checkNotNull(relationId);
      String str2 = (String)relationId;
      Object authorityType = settingNotificationViewModel.getAuthorityType().getValue();
      Intrinsics.checkNotNull(authorityType);
      String str3 = (String)authorityType;
      // postValue hands the event to the main thread, so observers see it on a later loop and not
      // during this click.
      navigateEvent.postValue(new ActionToSettingProposalFragment(str1, str2, str3));
    } 
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    SettingNotificationViewModel settingNotificationViewModel = this.viewModel;
    BrandResources brandResources = this.vehicle;
    // 0xF is every bit, so any change recomputes the badge and re-registers the proposal LiveData;
    // the brand colours below also need bit 0x4 or 0x8.
    long l1 = l & 0xFL;
    Drawable drawable = null;
    int j = 0;
    Drawable drawable1;
    int i;
    if (l1 != 0L) {
      LiveData<ProposalData> liveData;
      if (settingNotificationViewModel != null) {
        liveData = settingNotificationViewModel.getProposalData();
      } else {
        liveData = null;
      } 
      // Registering slot 0, even with null, ties later changes of this LiveData to onFieldChange
      // with field slot 0.
      updateLiveDataRegistration(0, liveData);
      ProposalData serviceNotificationState;
      if (liveData != null) {
        serviceNotificationState = (ProposalData)liveData.getValue();
      } else {
        serviceNotificationState = null;
      } 
      // With no proposal data yet, push is treated as off: a null value leads to
      // getServiceNotificationIcon(false).
      boolean bool = serviceNotificationState != null ? serviceNotificationState.isPushOn : false;
      if (brandResources != null) {
        drawable1 = brandResources.getServiceNotificationIcon(Boolean.valueOf(bool));
      } else {
        drawable1 = null;
      } 
      // Only a vehicle change or a full rebind reads colours. Without a vehicle, the colours stay
      // 0 (fully transparent for setTextColor) and the arrow drawable stays null.
      if ((l & 0xCL) != 0L && brandResources != null) {
        i = brandResources.getTextPrimaryColor();
        j = brandResources.getStrokePrimaryColor();
        drawable = brandResources.getArrowRightIcon();
      } else {
        i = 0;
      } 
    } else {
      drawable1 = null;
      i = 0;
    } 
    if ((l & 0xCL) != 0L) {
      this.iconView.setImageDrawable(drawable);
      BackgroundColorBinder.applyBackgroundColor(j, this.iconView2);
      this.titleText.setTextColor(i);
      this.statusText.setTextColor(i);
    } 
    // The badge updates on any dirty bit, including a lone proposal-data change that leaves the
    // colours alone.
    if (l1 != 0L)
      this.badgeView.setImageDrawable(drawable1); 
    // The listener object never changes, so it is attached only on a full rebind.
    if ((l & 0x8L) != 0L)
      this.statusText.setOnClickListener(this.callback); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void setVehicle(BrandResources paramBrandResources) {
    this.vehicle = paramBrandResources;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  
  @Override
  public final void setViewModel(SettingNotificationViewModel paramSettingNotificationViewModel) {
    this.viewModel = paramSettingNotificationViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    // Only observer slot 0, the proposal data, is registered. There, fieldId 0 raises bit 0x1 and
    // returns true to request a rebind.
    if (paramInt1 != 0)
      return false; 
    MutableLiveData liveData = (MutableLiveData)paramObject;
    if (paramInt2 == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        bool = true;
      } 
    } 
    return bool;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 8L;
    } 
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                break;
            case 30:
                setViewModel((SettingNotificationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
