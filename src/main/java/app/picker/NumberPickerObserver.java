/*
 * Opens a number picker for the sample fragment when a picker-request event arrives; type chooses
 * which one. Type 0 opens PickerFragmentA with fixed values, and any other type opens
 * PickerFragmentB as an hour picker seeded from the view model's hour text. Each branch logs the
 * Boolean event value through DebugLogger.logIfEnabled and shows its dialog only when that call
 * returns true, under the tag "PICKER_DIALOG" in the fragment's child fragment manager.
 */
package app.picker;

import app.brand.resources.MessageBuilder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.notify.DebugLogger;
import app.picker2.PickerFragmentB;
import app.picker2.PickerFragmentA;

import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu924_picker_sample.MU924_SampleFragment;
import jp.co.melneren.mytoyotaplus.util.picker.NumberPickerFragment;

import logging.AppLogger;

public final class NumberPickerObserver implements Observer
{   
  public final int type;
  public final MU924_SampleFragment fragment;
  
  public NumberPickerObserver(MU924_SampleFragment fragment, int type)
  {
    this.type = type;
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {   
    // Set before the switch so both branches put the same display type into their bundles.
    NumberPickerFragment.DisplayTypeEnum displayType = 
        NumberPickerFragment.DisplayTypeEnum.Default;
    Fragment displayFragment;
    PickerFragmentA b;
    switch(type)
    {   
      case 0:
        displayFragment = (Fragment)(this.fragment);
        Boolean flag_b = (Boolean)value;
        int id_b = MU924_SampleFragment.DEFAULT_ID;
        String message_b = MessageBuilder.concat("numberPickerCallEvent ", flag_b);
        Object[] object_b = new Object[0];
        AppLogger logger_b = AppLogger.errorLogger;
        if(DebugLogger.logIfEnabled(logger_b, message_b, object_b, flag_b, "it"))
        {   
          b = new PickerFragmentA();
          Bundle bundle_b = new Bundle();
          // Range 0 to 36 with interval 3 and a fixed start of 6, which is itself a multiple of 3;
          // nothing here depends on the event value.
          bundle_b.putInt("BUNDLE_KEY_REQUEST_CODE", 924001);
          bundle_b.putInt("BUNDLE_KEY_MIN_VALUE", 0);
          bundle_b.putInt("BUNDLE_KEY_MAX_VALUE", 36);
          bundle_b.putInt("BUNDLE_KEY_INTERVAL", 3);
          bundle_b.putInt("BUNDLE_KEY_INITIAL_VALUE", 6);
          bundle_b.putSerializable("BUNDLE_KEY_DISPLAY_TYPE", displayType);
          b.setArguments(bundle_b);
          b.show(displayFragment.getChildFragmentManager(), "PICKER_DIALOG");
        }
        return;
      default:
        MU924_SampleFragment fragment_c = this.fragment;
        Boolean flag_c = (Boolean)value;
        int id_c = MU924_SampleFragment.DEFAULT_ID;
        String message_c = MessageBuilder.concat("timePickerCallEvent ", flag_c);
        Object[] object_c = new Object[0];
        AppLogger logger_c = AppLogger.errorLogger;
        if(DebugLogger.logIfEnabled(logger_c, message_c, object_c, flag_c, "it"))
        {   
          // Read through this.fragment, the same object as fragment_c; the state holder must be a
          // PickerViewModel, and hourText is stored under the "txtHour" key.
          MutableLiveData<String> event_c = ((PickerViewModel) this.fragment.getStateHolder()).hourText;
          Object value_c = event_c.getValue();
          // Throws NumberFormatException if the hour text is null or not a decimal integer; for
          // example "7" opens the picker at 7.
          int count_c = Integer.parseInt((String)value_c);
          PickerFragmentB a = new PickerFragmentB();
          Bundle bundle_c = new Bundle();
          bundle_c.putInt("BUNDLE_KEY_REQUEST_CODE", 924004);
          bundle_c.putInt("BUNDLE_KEY_MIN_VALUE", 0);
          bundle_c.putInt("BUNDLE_KEY_MAX_VALUE", 23);
          // Hours run 0 to 23 in steps of 1, and request code 924004 differs from the 924001 used
          // in the other branch.
          bundle_c.putInt("BUNDLE_KEY_INTERVAL", 1);
          bundle_c.putInt("BUNDLE_KEY_INITIAL_VALUE", count_c);
          bundle_c.putSerializable("BUNDLE_KEY_DISPLAY_TYPE", displayType);
          a.setArguments(bundle_c);
          a.show(fragment_c.getChildFragmentManager(), "PICKER_DIALOG");
        }
        return;
    }
  }
}
