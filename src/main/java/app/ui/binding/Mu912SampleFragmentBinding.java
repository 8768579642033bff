/*
 * Abstract binding base holding two material buttons and an ActionViewModel, with one observable
 * slot reserved; a concrete subclass implements bindViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.action2.ActionViewModel;

public abstract class Mu912SampleFragmentBinding extends ViewDataBinding {
   public static final int layoutId = 0;

   public final MaterialButton mboundView1;
   public final MaterialButton mboundView2;
   public ActionViewModel mViewModel;

   public Mu912SampleFragmentBinding(Object obj, View view, MaterialButton materialButton,
                             MaterialButton materialButton2) {
      super(obj, view, 1);
      this.mboundView1 = materialButton;
      this.mboundView2 = materialButton2;
   }

   public abstract void bindViewModel(ActionViewModel actionViewModel);
}
