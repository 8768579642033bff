/*
 * Holds the button, icon and two texts of a remote operation completion layout, with a
 * BrandResources in mViewModel and a CompletionViewModel in mActionModel. The getters return those
 * public fields, which remain null until a subclass's setters assign them. No inflate or bind
 * factory is declared in this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.remote.completion.CompletionViewModel;

public abstract class Mu7111RemoteOperationRequestCompletionFragmentBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final MaterialButton actionButton;

   public final AppCompatTextView actionTitle;

   public final AppCompatImageView actionIcon;

   public final AppCompatTextView actionSubtitle;

   public BrandResources mViewModel;
 
   public CompletionViewModel mActionModel;
 
   public Mu7111RemoteOperationRequestCompletionFragmentBinding(final Object bindingComponent, final View root, final MaterialButton actionButton, final AppCompatTextView actionTitle, final AppCompatImageView actionIcon, final AppCompatTextView actionSubtitle) {
      // Zero local observable fields, so the base class tracks no observable objects for this
      // binding.
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.actionTitle = actionTitle;
      this.actionIcon = actionIcon;
      this.actionSubtitle = actionSubtitle;
   }
 
   public abstract void setViewModel(final BrandResources mViewModel);
 
   public abstract void setActionModel(final CompletionViewModel mActionModel);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public CompletionViewModel getActionModel() {
        return mActionModel;
    }
}
