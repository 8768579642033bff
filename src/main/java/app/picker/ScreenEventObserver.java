package app.picker;

import app.brand.resources.MessageBuilder;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import app.landing.MD99_LandingPageBaseFragment;
import app.main.LogTextBuilder;
import app.notify.DebugLogger;
import kotlin.Pair;
import app.picker2.TimePickerDialogFragment;

import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu924_picker_sample.MU924_SampleFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu927_input_sample.MU927_SampleFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_18_ZennoTro.MU98_18_ZennoTroFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_19_SettingStore.MU98_19_SettingStoreFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_20_SettingGalneDex.MU98_20_SettingGalneDexFragment;

import org.threeten.bp.ZonedDateTime;

import logging.AppLogger;

/**
 * Shared observer for several screens. id decides both which fragment type target must be and
 * which payload type obj must be. A mismatched pair fails with ClassCastException.
 */
public final class ScreenEventObserver implements Observer 
{
  public final int id;
  public final BaseFragment target;
  
  public ScreenEventObserver(BaseFragment target, int id)
  {
    this.id = id;
    this.target = target;
  }
  
  @Override
  public final void onChanged(Object obj)
  {
    // Ids 0 to 7 each map to one fragment class. Any other id is handled as a landing screen.
    switch(id)
    {
      case 0x0000:
        MU924_SampleFragment rawFragment = (MU924_SampleFragment) (this.target);
        Boolean isRequested = (Boolean) obj;
        
        int count = MU924_SampleFragment.DEFAULT_ID;
        // The time picker opens only when logIfEnabled returns true for this payload.
        if(DebugLogger.logIfEnabled(AppLogger.errorLogger, 
                MessageBuilder.concat("timePickerCallEvent ", isRequested) , 
                new Object[0], isRequested, "it"))
        {
          TimePickerDialogFragment dialogFragment = TimePickerDialogFragment.FACTORY.newInstance(
            924003, ZonedDateTime.now(), 10);
            // Every picker observer shows its dialog under the same "PICKER_DIALOG" tag on the
            // child fragment manager.
            dialogFragment.show(rawFragment.getChildFragmentManager(), "PICKER_DIALOG");
        }
        return;
      case 0x0001:
        MU927_SampleFragment _fragment = (MU927_SampleFragment) (this.target);
        String _value = (String) obj;
        
        int index = MU927_SampleFragment.DEFAULT_INDEX;
        AppLogger.errorLogger.log("errorTextM2 " + _value + ", " +
           _fragment.getViewModel113().errorVisible);
        String errorText = (String) (_fragment.getViewModel113().errorText).getValue();
        // errorVisible is only ever raised to true here, never cleared. A null or empty errorText
        // leaves it as it is, and refresh runs in either case.
        if(errorText != null)
        {
          boolean state = errorText.length() > 0 ? true : false;
          if(state)
          {   
            (_fragment.getViewModel113().errorVisible).setValue(Boolean.TRUE);
          }
        }
        _fragment.getViewModel113().refresh();
        return;
      // case 2 (MU98_14 loading2 observer) moved to mu98_14_SettingTorsaRel/TorsaRelOsSettingObserver
      case 0x0003:
        MU98_18_ZennoTroFragment chargeFragment = (MU98_18_ZennoTroFragment) (this.target);
        Boolean same_flag = 
            (Boolean) obj;
        
        int default_flag = MU98_18_ZennoTroFragment.DEFAULT_VALUE;
        AppLogger.errorLogger.log(MessageBuilder.concat("Observer eventOsSetting ", same_flag));
        
        Uri targetUri = Uri.parse("package:com.example.carapp");
        Intent mySettingIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", 
                targetUri);
        mySettingIntent.addFlags(0x10000000);
        mySettingIntent.addFlags(0x40000000);
        mySettingIntent.addFlags(0x00800000);
        
        chargeFragment.startActivity(mySettingIntent);
        return;
      // Cases 4 to 7 and default only log and forward the Pair2. obj must be non-null, because its
      // event and param are read before forwarding.
      case 0x0004:
       MU98_19_SettingStoreFragment storeFragment = (MU98_19_SettingStoreFragment) (this.target);
       Pair callResult = (Pair) obj;
       
        int default_int = MU98_19_SettingStoreFragment.DEFAULT_VALUE;
       AppLogger.errorLogger.log(LogTextBuilder.concat("send analytics event : event=", 
             callResult.getFirst(), ", param=", callResult.getSecond()));
       storeFragment.getViewModel().analyticsEvent.setValue(callResult);
       return;
      case 0x0005:
       MU98_20_SettingGalneDexFragment objFragment = (MU98_20_SettingGalneDexFragment) (this.target);
       Pair objResult = (Pair) obj;
       
       int empty = MU98_20_SettingGalneDexFragment.ZERO_VALUE;
       AppLogger.errorLogger.log(LogTextBuilder.concat("send analytics event : event=", 
           objResult.getFirst(), ", param=", objResult.getSecond()));
       
       objFragment.getViewModel().analyticsEvent.setValue(objResult);
       return;
      // case 6 (MU98_22 brandRequests observer) moved to mu98_22_SettingProposal/ProposalAnalyticsObserver
      // case 7 (MU98_23 navigationEvent observer) moved to mu98_23_SettingHealthCheck/HealthCheckAnalyticsObserver
     default:
       // Every id outside 0 to 7 lands here, so target must then be a LandingBaseFragment.
       MD99_LandingPageBaseFragment landingFragment = (MD99_LandingPageBaseFragment) (this.target);
       Pair landingResult = (Pair) obj;
       
       int landingNull = MD99_LandingPageBaseFragment.defaultIndex;
       AppLogger.errorLogger.log(LogTextBuilder.concat("send analytics event : event=", 
           landingResult.getFirst(), ", param=", landingResult.getSecond()));
       
       landingFragment.getViewModel().analyticsEvent.setValue(landingResult);
       return;
    }
  }
}
