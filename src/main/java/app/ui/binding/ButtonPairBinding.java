/*
 * Declares an abstract data binding that holds two MaterialButton views and a VelveNiaViewModel; a
 * subclass implements setButtonState, and getButtonState returns whatever that setter stored in
 * mButtonState.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.healthcheck.viewmodel.VelveNiaViewModel;

/**
 * Abstract binding for a positive and a negative button driven by mButtonState.
 */
public abstract class ButtonPairBinding
  extends ViewDataBinding
{
  public static final int layoutId = 0;
  /**
   * Null until a subclass setter stores a value; nothing here assigns it.
   */
  public VelveNiaViewModel mButtonState;
  public final MaterialButton positiveButton;
  public final MaterialButton negativeButton;
  
  public ButtonPairBinding(Object paramObject, View paramView, MaterialButton paramMaterialButton1, MaterialButton paramMaterialButton2)
  {
    // The third argument reserves one observable-field slot for change tracking.
    super(paramObject, paramView, 1);
    this.positiveButton = paramMaterialButton1;
    this.negativeButton = paramMaterialButton2;
  }
  
  public abstract void setButtonState(VelveNiaViewModel velveNiaViewModel);

    public VelveNiaViewModel getButtonState() {
        return mButtonState;
    }
}
