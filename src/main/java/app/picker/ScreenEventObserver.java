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
      // case 1 (MU927 errorText observer) moved to app/picker/SampleInputErrorObserver
      // case 2 (MU98_14 loading2 observer) moved to mu98_14_SettingTorsaRel/TorsaRelOsSettingObserver
      // case 3 (MU98_18 updateInProgress observer) moved to mu98_18_ZennoTro/ZennoTroOsSettingObserver
      // Cases 4 to 7 and default only log and forward the Pair. obj must be non-null, because its
      // event and param are read before forwarding.
      // case 4 (MU98_19 brandResult observer) moved to mu98_19_SettingStore/StoreAnalyticsObserver
      // case 5 (MU98_20 resultEvent observer) moved to mu98_20_SettingGalneDex/GalneDexAnalyticsObserver
      // case 6 (MU98_22 brandRequests observer) moved to mu98_22_SettingProposal/ProposalAnalyticsObserver
      // case 7 (MU98_23 navigationEvent observer) moved to mu98_23_SettingHealthCheck/HealthCheckAnalyticsObserver
      // default (landing pages' analyticsEvent6 observer) moved to app/landing/LandingAnalyticsEventObserver
    }
  }
}
