package app.picker;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu927_input_sample.MU927_SampleFragment;

import logging.AppLogger;

/**
 * The input sample screen's (MU927) observer of its error text: logs it, raises errorVisible when
 * the view model's errorText is non-empty (it is never lowered here) and refreshes the view model.
 * Moved unchanged out of the merged observer class app.picker.ScreenEventObserver (its case 1).
 */
public final class SampleInputErrorObserver implements Observer
{
  public final MU927_SampleFragment target;

  public SampleInputErrorObserver(MU927_SampleFragment target)
  {
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj)
  {
        MU927_SampleFragment _fragment = this.target;
        String _value = (String) obj;
        
        int index = MU927_SampleFragment.DEFAULT_INDEX;
        AppLogger.errorLogger.log("errorTextM2 " + _value + ", " +
           _fragment.getViewModel113().m2Entered);
        String errorText = (String) (_fragment.getViewModel113().m2Text).getValue();
        // m2Entered is only ever raised to true here, never cleared. A null or empty m2Text
        // leaves it as it is, and updateButtonStates runs in either case.
        if(errorText != null)
        {
          boolean state = errorText.length() > 0 ? true : false;
          if(state)
          {   
            (_fragment.getViewModel113().m2Entered).setValue(Boolean.TRUE);
          }
        }
        _fragment.getViewModel113().updateButtonStates();
  }
}
