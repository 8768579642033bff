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
      // case 0 (MU98_17 kpiEvents observer) moved to mu98_17_SettingSecurity/SecurityKpiListObserver
      // case 1 (MU98_19 serviceNameStore observer) moved to mu98_19_SettingStore/StoreOsSettingObserver
      // case 2 (MU98_20 completionEvent observer) moved to mu98_20_SettingGalneDex/GalneDexOsSettingObserver
      // case 3 (MU98_21 messageListEvent observer) moved to mu98_21_SettingDorvaVan/DorvaVanKpiListObserver
      // case 4 (MU98_22 events observer) moved to mu98_22_SettingProposal/ProposalOsSettingObserver
      // case 5 (MU98_23 updateEvent observer) moved to mu98_23_SettingHealthCheck/HealthCheckOsSettingObserver
      // case 6 (landing pages' browserUriEvent observer) moved to app/landing/LandingBrowserEventObserver
      // default (MU99_01 apply event) stands in MU99_01_ZennoViaLandingPageFragment (observes pairEvent with handleApplyEvent)
      }

   }

   public SettingEventObserver(BaseFragment target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
