/*
 * Declares the view fields and the three bound variables of an item card, and leaves updating them
 * to a subclass. The constructor only stores the eight views it is given. The getters return
 * whatever the public fields hold, so they reflect a setter's value only if the subclass assigns
 * the matching field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import airconditioner.settings.AirConditionerSettingModel;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

/**
 * Abstract binding for an item card. Its views are fixed at construction; the mSummary, mStyle and
 * view model are set through the abstract setters.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
   public final View contentView;
   public final AppCompatTextView detailText;
   public final View footerView;
   public final View headerView;
   public final AppCompatImageView iconImage;
   public AirConditionerSettingModel mSummary;
   public final AppCompatTextView subtitleText;
   public BrandResources mStyle;
   public final AppCompatTextView badgeText;
   public AirConditionerSettingViewModel mViewModel;
   public final AppCompatTextView titleText;

   public ItemCardBinding(Object bindingComponent, View root, View headerView, View contentView, View footerView, AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView badgeText) {
      // The 5 passed to ViewDataBinding is the number of local observable fields a subclass may
      // register.
      super(bindingComponent, root, 5);
      this.headerView = headerView;
      this.contentView = contentView;
      this.footerView = footerView;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
      this.badgeText = badgeText;
   }

   /**
    * A subclass must store the argument in mStyle, mSummary or mViewModel for getStyle, getSummary
    * or getViewModel to return it.
    */
   public abstract void setStyle(BrandResources mStyle);

   public abstract void setSummary(AirConditionerSettingModel mSummary);

   public abstract void setViewModel(AirConditionerSettingViewModel mViewModel);

    public BrandResources getStyle() {
        return mStyle;
    }

    public AirConditionerSettingModel getSummary() {
        return mSummary;
    }

    public AirConditionerSettingViewModel getViewModel() {
        return mViewModel;
    }
}
