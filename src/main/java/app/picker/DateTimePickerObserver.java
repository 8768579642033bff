/*
 * Opens a picker dialog for the sample fragment when a picker-request event arrives; type chooses
 * which picker. Type 0 opens a date-time dialog, and any other type opens a minute number picker
 * seeded from the view model's minute text. Each branch first passes the Boolean event value to
 * DebugLogger.logIfEnabled and opens its dialog only when that call returns true. Both dialogs go
 * into the fragment's child fragment manager under the tag "PICKER_DIALOG".
 */
package app.picker;

import app.brand.resources.MessageBuilder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.notify.DebugLogger;
import app.picker2.DateTimePickerDialog;
import app.picker2.PickerFragmentC;

import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu924_picker_sample.MU924_SampleFragment;
import jp.co.melneren.mytoyotaplus.util.picker.NumberPickerFragment;

import org.threeten.bp.ZonedDateTime;

import logging.AppLogger;

public final class DateTimePickerObserver implements Observer 
{   
  /**
   * 0 selects the date-time dialog; every other value selects the minute picker.
   */
  public final int type;
  
  public final MU924_SampleFragment fragment;
  
  public DateTimePickerObserver(MU924_SampleFragment fragment, int type)
  {   
    this.type = type;
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {   
    Fragment frag;
    Boolean bln_b;
    String message_b;
    AppLogger logger_b;
    DateTimePickerDialog.Companion instance_b;
    PickerFragmentC c;
    MU924_SampleFragment fragment_c;
    Boolean bln_c;
    String message_c;
    AppLogger logger_c;
    MutableLiveData<String> event_c;
    Object value_c;
    int time;
    NumberPickerFragment.DisplayTypeEnum displayType;
    
    
    switch(type)
    {   
      case 0:
        frag = (Fragment)(this.fragment);
        bln_b = (Boolean)value;
        int id = MU924_SampleFragment.DEFAULT_ID;
        message_b = MessageBuilder.concat("dateTimePickerCallEvent ", bln_b);
        Object[] object_b = new Object[0];
        logger_b = AppLogger.errorLogger;
        // Whether the dialog opens is decided by this return value; the event value is passed in
        // as the fourth argument.
        if(DebugLogger.logIfEnabled(logger_b, message_b, object_b, bln_b, "it"))
        {   
          instance_b = DateTimePickerDialog.Companion;
          // newInstance's last three parameters at their defaults (minute interval 10, earliest
          // time now, 5 days): the call the decompiled default mask 28 stood for.
          (instance_b.newInstance(924002, 
                    ZonedDateTime.now(), 10, ZonedDateTime.now(), 5L)).show(frag.getChildFragmentManager(), "PICKER_DIALOG");
        }
        return;
      default:
        fragment_c = this.fragment;
        bln_c = (Boolean)value;
        int type = MU924_SampleFragment.DEFAULT_ID;
        message_c = MessageBuilder.concat("timePickerCallEvent ", bln_c);
        Object[] object_c = new Object[0];
        logger_c = AppLogger.errorLogger;
        if(DebugLogger.logIfEnabled(logger_c, message_c, object_c, bln_c, "it"))
        {
          // The fragment's state holder must be a PickerViewModel or this cast throws; minuteText
          // is stored under the "txtMinute" key.
          event_c = ((PickerViewModel) fragment_c.getStateHolder()).minuteText;
          value_c = event_c.getValue();
          // Throws NumberFormatException if the minute text is null or not a decimal integer, so
          // it must be set before this event fires; for example "30" opens the picker at 30.
          time = Integer.parseInt((String)value_c);
          c = new PickerFragmentC();
          Bundle bundle_c = new Bundle();
          bundle_c.putInt("BUNDLE_KEY_REQUEST_CODE", 924005);
          // The minute picker covers 0 to 59 with an interval of 5, and its request code differs
          // from the date-time dialog's.
          bundle_c.putInt("BUNDLE_KEY_MIN_VALUE", 0);
          bundle_c.putInt("BUNDLE_KEY_MAX_VALUE", 59);
          bundle_c.putInt("BUNDLE_KEY_INTERVAL", 5);
          bundle_c.putInt("BUNDLE_KEY_INITIAL_VALUE", time);
          displayType = NumberPickerFragment.DisplayTypeEnum.Default;
          bundle_c.putSerializable("BUNDLE_KEY_DISPLAY_TYPE", displayType);
          c.setArguments(bundle_c);
          c.show(fragment_c.getChildFragmentManager(), "PICKER_DIALOG");
        }
        return;
     
    }
  }
}
