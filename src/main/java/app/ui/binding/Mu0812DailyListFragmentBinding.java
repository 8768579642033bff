/*
 * Holds the view references and two variable slots of a daily-list layout binding whose setters
 * are left to a subclass. The constructor stores each view it receives, including a nested
 * DetailInfoBinding, and reserves nine observable slots in the library. The getters return
 * whatever the subclass setters last stored in mViewModel and mItemModel, or null before any
 * setter runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.jalritix.daily.DailyListViewModel;

public abstract class Mu0812DailyListFragmentBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final ConstraintLayout headerLayout;

   public final ConstraintLayout bodyLayout;

   public final TextView titleText;

   public final TextView subtitleText;

   public final TextView valueText;

   public final View separatorView;

   public final TextView footerText;

   public final RecyclerView itemList;

   public final AppCompatImageView iconImage;

   public final ConstraintLayout actionLayout;

   public final TextView actionText;

   /**
    * Holds a binding object rather than a view, so the views of that part are reached through it.
    */
   public final DetailInfoBinding handler;

   public final ConstraintLayout leftLayout;

   public final ConstraintLayout rightLayout;

   public final TextView extraText;

   public final ConstraintLayout bottomLayout;

   public final View bottomDivider;

   /**
    * Written by a subclass's setViewModel and returned by getViewModel; null before that.
    */
   public BrandResources mViewModel;
 
   public DailyListViewModel mItemModel;
 
   public Mu0812DailyListFragmentBinding(final Object bindingComponent, final View root, final ConstraintLayout headerLayout, final ConstraintLayout bodyLayout, final TextView titleText, final TextView subtitleText, final TextView valueText, final View separatorView, final TextView footerText, final RecyclerView itemList, final AppCompatImageView iconImage, final ConstraintLayout actionLayout, final TextView actionText, final DetailInfoBinding handler, final ConstraintLayout leftLayout, final ConstraintLayout rightLayout, final TextView extraText, final ConstraintLayout bottomLayout, final View bottomDivider) {
      // Nine is the local field count: how many observables a subclass may register for change
      // tracking.
      super(bindingComponent, root, 9);
      this.headerLayout = headerLayout;
      this.bodyLayout = bodyLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.separatorView = separatorView;
      this.footerText = footerText;
      this.itemList = itemList;
      this.iconImage = iconImage;
      this.actionLayout = actionLayout;
      this.actionText = actionText;
      this.handler = handler;
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      this.extraText = extraText;
      this.bottomLayout = bottomLayout;
      this.bottomDivider = bottomDivider;
   }
 
   public abstract void setViewModel(final BrandResources mViewModel);
 
   public abstract void setItemModel(final DailyListViewModel mItemModel);

    /**
     * Returns the stored field directly, so it reads null until a setter has run.
     */
    public BrandResources getViewModel() {
        return mViewModel;
    }

    /**
     * Same as above for the item model: null until setItemModel has stored a value.
     */
    public DailyListViewModel getItemModel() {
        return mItemModel;
    }
}
