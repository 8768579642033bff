package app.ui.binding;

import logging.AppLogger;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Objects;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.dorrator.NoticeListData;
import app.dorrator.DorraTorNoticeListViewModel;
import app.dorrator.ActionMu1313NoticeListToMd1314NoticeDetail;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;

/**
 * Binds one notice row. Text and read state come from mIconModel, colors and icons from mUserModel,
 * and a row click opens the matching shop message through mAvatarModel.
 */
public final class DorraTorMailBinding extends Mu1313NoticeListItemBinding implements app.listener2.IndexedClickListener.ClickHandler {
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final IndexedClickListener clickListener;


  public DorraTorMailBinding(DataBindingComponent bindingComponent,
      View bindingRoot) {
    this(bindingComponent, bindingRoot,
        ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 7, null, null));
  }

  private DorraTorMailBinding(DataBindingComponent bindingComponent,
      View bindingRoot, Object[] bindings) {
    super(bindingComponent, bindingRoot, (ImageView) bindings[5], (TextView) bindings[3],
        (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[6];
    this.divider.setTag(null);
    this.logoImage.setTag(null);
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    this.photoImage.setTag(null);
    this.dateText.setTag(null);
    bindingRoot.setTag(R.id.dataBinding, this);
    // onItemClick ignores the id, so 1 is the only value this listener needs.
    this.clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 8 is bit 0x8, which is in 0x9, in 0xc and in the 0x8-only test, so the first pass binds
      // texts, colors and the click listener.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setIconModel(NoticeListData IconModel) {
    this.mIconModel = IconModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void setAvatarModel(
      DorraTorNoticeListViewModel AvatarModel) {
    this.mAvatarModel = AvatarModel;
    synchronized(this) {
      // No mask in executeBindings includes bit 0x2. mAvatarModel is read only when the row is
      // clicked.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final void setUserModel(BrandResources UserModel) {
    this.mUserModel = UserModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is observed through LiveData, so only the setters trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String iconModelTitle = null;
    int javaLangObjectNullviewINVISIBLEViewVISIBLE = 0;
    java.lang.String iconModelText = null;
    java.lang.String iconModelDateTime = null;
    boolean iconModelReadFlag = false;
    app.dorrator.NoticeListData iconModel1 = this.mIconModel;
    int brandResourcesTextSecondaryColor = 0;
    android.graphics.drawable.Drawable brandResourcesArrowRightIcon = null;
    int brandResourcesStrokePrimaryColor = 0;
    android.graphics.drawable.Drawable brandResourcesBatchPrimaryIcon = null;
    app.di.BrandResources mUserModel = this.mUserModel;
    int brandResourcesTextPrimaryColor = 0;

    // 0x9 means mIconModel was replaced (0x1) or a full refresh was requested (0x8). With a null
    // mIconModel the texts are null and readFlag stays false.
    if ((dirtyFlags & 0x9L) != 0) {
      if (iconModel1 != null) {
        // read mIconModel.title
        iconModelTitle = iconModel1.title;
        // read mIconModel.text
        iconModelText = iconModel1.text;
        // read mIconModel.dateTime
        iconModelDateTime = iconModel1.dateTime;
        // read mIconModel.readFlag
        iconModelReadFlag = iconModel1.readFlag;
      }
    if((dirtyFlags & 0x9L) != 0) {
      if(iconModelReadFlag) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }
    }
      // read (mIconModel.readFlag) ? View.INVISIBLE : View.VISIBLE
      javaLangObjectNullviewINVISIBLEViewVISIBLE = ((iconModelReadFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // 0xc means mUserModel was replaced (0x4) or a full refresh was requested. A null mUserModel
    // binds null drawables and color 0.
    if ((dirtyFlags & 0xcL) != 0) {
      if (mUserModel != null) {
        // read mUserModel.arrowRightIcon
        brandResourcesArrowRightIcon = mUserModel.getArrowRightIcon();
        // read mUserModel.batchPrimaryIcon
        brandResourcesBatchPrimaryIcon = mUserModel.getBatchPrimaryIcon();
        // read mUserModel.textSecondaryColor
        brandResourcesTextSecondaryColor = mUserModel.getTextSecondaryColor();
        // read mUserModel.textPrimaryColor
        brandResourcesTextPrimaryColor = mUserModel.getTextPrimaryColor();
        // read mUserModel.strokePrimaryColor
        brandResourcesStrokePrimaryColor = mUserModel.getStrokePrimaryColor();
      }
    }
    // The listener is attached only on a full refresh, and no setter removes it.
    if ((dirtyFlags & 0x8L) != 0) {

      this.rootLayout.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      app.ui.binding.BackgroundColorBinder.applyBackgroundColor(brandResourcesStrokePrimaryColor, this.divider);
      this.logoImage.setImageDrawable(brandResourcesArrowRightIcon);
      this.titleText.setTextColor(brandResourcesTextSecondaryColor);
      this.bodyText.setTextColor(brandResourcesTextPrimaryColor);
      app.adapters.RecyclerBindingAdapters.setBackgroundDrawable(this.photoImage, brandResourcesBatchPrimaryIcon);
      this.dateText.setTextColor(brandResourcesTextPrimaryColor);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // Fields go to views by this mapping, not by name: titleText shows dateTime, bodyText shows
      // title and dateText shows text.
      TextViewBindingAdapter.setText(this.titleText, iconModelDateTime);
      TextViewBindingAdapter.setText(this.bodyText, iconModelTitle);
      // A read notice hides photoImage with INVISIBLE, which keeps its space in the layout. An
      // unread notice shows it.
      this.photoImage.setVisibility(javaLangObjectNullviewINVISIBLEViewVISIBLE);
      TextViewBindingAdapter.setText(this.dateText, iconModelText);
    }
  }

  @Override
  public final void onItemClick(int arg0, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // mAvatarModel
    app.dorrator.DorraTorNoticeListViewModel mAvatarModel = this.mAvatarModel;
    // mAvatarModel != null
    boolean avatarModelJavaLangObjectNull = false;
    // mIconModel
    app.dorrator.NoticeListData mIconModel = this.mIconModel;



    // The fields were copied to locals, so the checks and the use below see the same references.
    avatarModelJavaLangObjectNull = (mAvatarModel) != (null);
    if (avatarModelJavaLangObjectNull) {
      AppLogger.INSTANCE.log("onClickMail");
      // Nothing is sent until carUniqueKey holds a value. Its first element is the service name and
      // its second the relation id, both cast to String.
      kotlin.Pair<String, String> service = mAvatarModel.carUniqueKey.getValue();
      if (service != null) {
        // find the shop message whose mail id matches the clicked notice
        ArrayList<MD13_DorraTorShopMessageParameter> shopMessages =
            (ArrayList<MD13_DorraTorShopMessageParameter>) mAvatarModel.shopMessages.getValue();
        MD13_DorraTorShopMessageParameter parameter = null;
        if (shopMessages != null) {
          for (MD13_DorraTorShopMessageParameter message : shopMessages) {
            // The first message whose mail id equals the notice's mail id wins. Objects.equals
            // also matches two null ids.
            if (Objects.equals(message.getMailId(), mIconModel.mailId)) {
              parameter = message;
              break;
            }
          }
        }
        AppLogger.INSTANCE.log("onClickMail " + parameter);
        // With no match, or no list, the event is still sent with a default-constructed parameter.
        if (parameter == null) {
          parameter = new MD13_DorraTorShopMessageParameter();
        }
        String serviceName = (String) service.getFirst();
        String relationId = (String) service.getSecond();
        mAvatarModel.navigateEvent.postValue(new ActionMu1313NoticeListToMd1314NoticeDetail(serviceName, relationId, parameter));
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): mIconModel
        flag 1 (0x2L): mAvatarModel
        flag 2 (0x4L): mUserModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setIconModel((NoticeListData) variable);
                break;
            case 30:
                setAvatarModel((DorraTorNoticeListViewModel) variable);
                break;
            case 19:
                setUserModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
