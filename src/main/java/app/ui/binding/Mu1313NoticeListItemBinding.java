/*
 * Abstract binding for one notice list row. It holds five views fixed at construction and three
 * variable slots: the row's NoticeListData, the list view model and BrandResources. The setters
 * are abstract and the getters return the public fields unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.dorrator.NoticeListData;
import app.dorrator.DorraTorNoticeListViewModel;

public abstract class Mu1313NoticeListItemBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final ImageView logoImage;
  public final TextView titleText;
  public final TextView bodyText;
  public final ImageView photoImage;
  public final TextView dateText;
  public NoticeListData mIconModel;
  public DorraTorNoticeListViewModel mAvatarModel;
  public BrandResources mUserModel;

  public Mu1313NoticeListItemBinding(Object _bindingComponent, View _root,
                           ImageView logoImage, TextView titleText, TextView bodyText,
                           ImageView photoImage, TextView dateText) {
    // 0 means the parent tracks no observable local fields for a row.
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.photoImage = photoImage;
    this.dateText = dateText;
  }

  public abstract void setIconModel(NoticeListData iconModel);

  public abstract void setAvatarModel(DorraTorNoticeListViewModel avatarModel);

  public abstract void setUserModel(BrandResources userModel);

    public NoticeListData getIconModel() {
        return mIconModel;
    }

    public DorraTorNoticeListViewModel getAvatarModel() {
        return mAvatarModel;
    }

    public BrandResources getUserModel() {
        return mUserModel;
    }
}
