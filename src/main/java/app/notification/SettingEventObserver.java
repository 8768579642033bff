package app.notification;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import java.util.List;

import app.base2.BaseFragment;
import app.base2.ExceptionConcat;
import app.base2.ListConcat;
import app.brand.resources.AppendHelper;
import app.landing.MD99_LandingPageBaseFragment;
import app.landing.OpenUriCoroutine;
import logging.AppLogger;
import app.main.LogMessage;
import app.memory.UiHelper;

import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_17_SettingSecurity.MU98_17_SettingSecurityFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_19_SettingStore.MU98_19_SettingStoreFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_20_SettingGalneDex.MU98_20_SettingGalneDexFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.mu99_01_MyCarSerachLandingPage.MU99_01_ZennoViaLandingPageFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;




/**
 * One observer class shared by several fragments. The kind given at construction must match the
 * fragment type of target, or the cast in that branch throws ClassCastException.
 */
public final class SettingEventObserver implements Observer {

   public final int kind;
   public final BaseFragment target;


   // The kind selects which fragment owns this observer and how the event is handled.
   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0: {
         BaseFragment fragment = (MU98_17_SettingSecurityFragment) this.target;
         // Cases 0 and 3 pass the list unchanged to the shared view model's analyticsListEvent.
         List list = (List) value;
         AppLogger.ErrorLogger.debug(ListConcat.concat("send analytics list event : event=", list));
         fragment.getSharedViewModel().analyticsListEvent.postValue(list);
         break;
      }
      case 1: {
         // The Boolean payload is only logged. Every change opens the app-details settings screen
         // for the app's package.
         AppLogger.ErrorLogger.debug(AppendHelper.concat("Observer eventOsSetting ", (Boolean) value));
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:jp.co.melneren.mytoyotaplus"));
         // These are Intent.FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_NO_HISTORY and
         // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS. Together they open the screen in its own task, drop
         // it once left and keep it out of recents.
         intent.addFlags(268435456);
         intent.addFlags(1073741824);
         intent.addFlags(8388608);
         ((MU98_19_SettingStoreFragment) this.target).startActivity(intent);
         break;
      }
      case 2: {
         AppLogger.ErrorLogger.debug(AppendHelper.concat("Observer eventOsSetting ", (Boolean) value));
         try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:jp.co.melneren.mytoyotaplus"));
            intent.addFlags(268435456);
            intent.addFlags(1073741824);
            intent.addFlags(8388608);
            ((MU98_20_SettingGalneDexFragment) this.target).startActivity(intent);
         } catch (Exception e) {
            AppLogger.ErrorLogger.error(ExceptionConcat.concat("Observer eventOsSetting error ", e));
         }
         break;
      }
      // case 3 (MU98_21 messageListEvent observer) moved to mu98_21_SettingDorvaVan/DorvaVanKpiListObserver
      // case 4 (MU98_22 events observer) moved to mu98_22_SettingProposal/ProposalOsSettingObserver
      // case 5 (MU98_23 updateEvent observer) moved to mu98_23_SettingHealthCheck/HealthCheckOsSettingObserver
      case 6: {
         MD99_LandingPageBaseFragment fragment = (MD99_LandingPageBaseFragment) this.target;
         Pair event = (Pair) value;
         AppLogger.ErrorLogger.debug(LogMessage.describe("show external browser event : ", event));

         try {
            // A null event shows the INTERNAL_ERROR dialog instead of opening anything.
            if (event == null) {
               fragment.getViewModel().dialogEvent.postValue(new Dialog.Config("INTERNAL_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG));
            } else {
               // A non-null event is passed to OpenUriCoroutine, started in the view model's
               // scope.
               BuildersKt.launch(UiHelper.getViewModelScope(fragment.getViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenUriCoroutine(event, fragment, null));
            }
         } catch (Exception e) {
            AppLogger.ErrorLogger.exception(e);
         }
         break;
      }
      default:
         // Every kind outside 0 to 6 lands here and requires the ZennoVia landing page
         // fragment.
         MU99_01_ZennoViaLandingPageFragment.handleApplyEvent((MU99_01_ZennoViaLandingPageFragment) this.target, (Pair) value);
      }

   }

   public SettingEventObserver(BaseFragment target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
