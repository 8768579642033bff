/*
 * Declares an abstract data binding over two MaterialButton views and a message text, carrying a
 * TimerViewModel in mTextAction that a subclass fills through setTextAction and getTextAction
 * returns.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.torlano.TimerViewModel;

public abstract class ButtonTextBinding
  extends ViewDataBinding
{
  public static final int layoutId = 0;
  public final MaterialButton firstButton;
  public final AppCompatTextView messageText;
  public final MaterialButton secondButton;
  /**
   * Stays null until a subclass setter stores a value; getTextAction hands it back as it stands.
   */
  public TimerViewModel mTextAction;
  
  public ButtonTextBinding(Object paramObject, View paramView, MaterialButton paramMaterialButton1, MaterialButton paramMaterialButton2, AppCompatTextView paramAppCompatTextView)
  {
    // Reserves one observable-field slot for the binding's change tracking.
    super(paramObject, paramView, 1);
    this.firstButton = paramMaterialButton1;
    this.secondButton = paramMaterialButton2;
    this.messageText = paramAppCompatTextView;
  }
  
  public abstract void setTextAction(TimerViewModel paramTimerViewModel);

    /** Inflates mu933_sample_top_fragment and binds it through the app's binding mapper. */
    public static ButtonTextBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return ViewDataBinding.<ButtonTextBinding>inflateInternal(inflater, R.layout.mu933_sample_top_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public TimerViewModel getTextAction() {
        return mTextAction;
    }
}
