/*
 * Holds the show or hide state of a remote-service panel and sends the air conditioner entry to
 * one of three navigation targets. Each flag is a MutableLiveData taken from the SavedStateHandle
 * under a key equal to its field name, so a value survives process recreation and the initial
 * value applies only when nothing was saved under that key. The constructor builds two derived
 * sources from these flags: anyRemoteVisible from eight of them, and eitherFlagSet from the
 * digital key and drive recorder pair. transitionAirConditioner reads the repository on the IO
 * dispatcher and posts one navigation action to navigateEvent, which comes from DeviceModel.
 */
package app.remote.start;


import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.panel.DeviceModel;
import app.base2.PairFirstObserver;
import app.base2.PairObserver;
import app.data.CurrentSelectedCar;
import app.home.filter.AirconLandingPageNavAction;
import app.home.filter.DistributingFormatter;
import app.home.filter.BraviBex18phvNav;
import app.home.filter.BraviBexNav;
import logging.AppLogger;


import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;



import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Extends DeviceModel, which supplies the dataRepository, navigateEvent and zipAll used below.
 */
public final class RemoteStartPanelViewModel extends DeviceModel {
   public MutableLiveData<Boolean> panelVisible;
   public MutableLiveData<Boolean> isAirConUnContract;
   public MutableLiveData<Boolean> visibleGalneDex;
   public MutableLiveData<Boolean> visibleTorveTia;
   public MutableLiveData<Boolean> visibleBriviMex;
   public MutableLiveData<Boolean> visibleBriviMexRemoteStart;
   public MutableLiveData<Boolean> visibleCharge;
   public MutableLiveData<Boolean> visibleZendeVio;
   public MutableLiveData<Boolean> visibleECare;
   public MutableLiveData<Boolean> visiblePowerSupplyAvailableTime;
   public MutableLiveData<DATA311_Distributing.DistributingResult> availableBriviMex;
   public MutableLiveData<Boolean> hazardVisible;
   public MutableLiveData<Boolean> selterelVisible;
   /**
    * Derived from the eight service flags listed in the constructor. panelVisible, hazardVisible,
    * selterelVisible and the five flags declared after it are not inputs.
    */
   public final MediatorLiveData anyRemoteVisible;
   public MutableLiveData<Boolean> visibleRemoteShare;
   public MutableLiveData<Boolean> visibleChargeStation;
   public MutableLiveData<Boolean> visibleDigitalKey;
   public MutableLiveData<Boolean> visibleHydrogenStation;
   public MutableLiveData<Boolean> visibleDriveRecorder;
   /**
    * Derived from visibleDigitalKey and visibleDriveRecorder through a two-source mediator mapped
    * by VisibilityRule.EITHER_FLAG_SET.
    */
   public final MediatorLiveData eitherFlagSet;

   public RemoteStartPanelViewModel(DataRepository dataRepository, SavedStateHandle state) {
      super(dataRepository, state);
      Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
      Intrinsics.checkNotNullParameter(state, "state");
      Boolean initial = Boolean.FALSE;
      // Every Boolean flag starts false until something sets it. availableBriviMex is the one
      // exception and starts as Unavailable.
      this.panelVisible = state.getLiveData("panelVisible", initial);
      this.hazardVisible = state.getLiveData("hazardVisible", initial);
      this.selterelVisible = state.getLiveData("selterelVisible", initial);
      this.isAirConUnContract = state.getLiveData("isAirConUnContract", initial);
      this.visibleGalneDex = state.getLiveData("visibleGalneDex", initial);
      this.visibleTorveTia = state.getLiveData("visibleTorveTia", initial);
      this.visibleBriviMex = state.getLiveData("visibleBriviMex", initial);
      this.visibleBriviMexRemoteStart = state.getLiveData("visibleBriviMexRemoteStart", initial);
      this.visibleCharge = state.getLiveData("visibleCharge", initial);
      this.visibleZendeVio = state.getLiveData("visibleZendeVio", initial);
      this.visibleECare = state.getLiveData("visibleECare", initial);
      this.visiblePowerSupplyAvailableTime = state.getLiveData("visiblePowerSupplyAvailableTime", initial);
      // Key strings must stay unique and unchanged: renaming one drops any value saved under the
      // old key and falls back to the initial value.
      this.availableBriviMex = state.getLiveData("availableBriviMex", DATA311_Distributing.DistributingResult.Unavailable);
      // This runs only after all eight flags are assigned, because an earlier point would put null
      // entries in the list passed to zipAll. The list order fixes the order of inputs that the
      // mapping rule receives.
      MediatorLiveData anyVisible = (MediatorLiveData) Transformations.map((MediatorLiveData) this.zipAll((List) CollectionsKt.listOf(new MutableLiveData[]{
         this.visibleGalneDex,
         this.visibleTorveTia,
         this.visibleBriviMex,
         this.visibleBriviMexRemoteStart,
         this.visibleCharge,
         this.visibleZendeVio,
         this.visibleECare,
         this.visiblePowerSupplyAvailableTime
      })), VisibilityRule.ANY_TRUE_IN_LIST);
      this.anyRemoteVisible = anyVisible;
      this.visibleRemoteShare = state.getLiveData("visibleRemoteShare", initial);
      this.visibleChargeStation = state.getLiveData("visibleChargeStation", initial);
      this.visibleHydrogenStation = state.getLiveData("visibleHydrogenStation", initial);
      this.visibleDigitalKey = state.getLiveData("visibleDigitalKey", initial);
      // Kept in a local so the pair below can use it next to digitalKey.
      MutableLiveData<Boolean> driveRecorder = state.getLiveData("visibleDriveRecorder", initial);
      this.visibleDriveRecorder = driveRecorder;
      MutableLiveData<Boolean> digitalKey = this.visibleDigitalKey;
      Intrinsics.checkNotNullParameter(digitalKey, "first");
      // Combines the digital key and drive recorder flags into one source.
      MediatorLiveData pair = new MediatorLiveData<>();
      // Each source is registered with an observer that receives the mediator and the opposite
      // source. Both lookups must therefore finish before these calls, which is why the two
      // getLiveData calls come first.
      pair.addSource(digitalKey, new PairFirstObserver(pair, driveRecorder, 1));
      pair.addSource(driveRecorder, new PairObserver(pair, digitalKey, 1));
      this.eitherFlagSet = (MediatorLiveData) Transformations.map(pair, VisibilityRule.EITHER_FLAG_SET);
   }

   /**
    * Starts a coroutine in the view model scope on the IO dispatcher and returns its Job at once,
    * so the result arrives later through navigateEvent. Clearing the view model cancels that
    * scope.
    */
   public final Job transitionAirConditioner(final boolean navArgument) {
      @DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_70_RemoteStart.MU00_01_70_RemoteStartPanelViewModel$transitionAirConditioner$1", f = "MU00_01_70_RemoteStartPanelViewModel.kt", l = {}, m = "invokeSuspend")
      final class TransitionAirConditionerAction extends SuspendLambda implements Function2<Object, Object, Object> {
         TransitionAirConditionerAction(Continuation<? super TransitionAirConditionerAction> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // The value argument is ignored, because the instance carries nothing beyond the
            // captured navArgument and the outer view model.
            return (Continuation<Unit>) (Continuation) new TransitionAirConditionerAction((Continuation) completion);
         }

         @Override
         public final Object invoke(Object scope, Object completion) {
            // Builds a fresh instance with the given completion and runs its body directly,
            // returning what invokeSuspend returns. The scope argument is unused.
            return new TransitionAirConditionerAction((Continuation) completion).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            List<DATA311_Distributing> distributings = RemoteStartPanelViewModel.this.dataRepository.getDistributings();
            DeviceModel viewModel = RemoteStartPanelViewModel.this;
            boolean argument = navArgument;
            AppLogger.INSTANCE.log("transitionAirConditioner getCurrentCarDistributing " + distributings);
            TYPE type = null;
            DATA311_Distributing distributing;
            if (distributings != null) {
               Iterator<DATA311_Distributing> iterator = distributings.iterator();

               // Linear search for the first entry whose kind value is "315", and later matches
               // are ignored. When the iterator runs out, distributing is left null, the same as
               // for a null list.
               while(true) {
                  Object candidate;
                  if (iterator.hasNext()) {
                     candidate = iterator.next();
                     if (!Intrinsics.areEqual(((DATA311_Distributing)candidate).getKindValue(), "315")) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }

                  distributing = (DATA311_Distributing)candidate;
                  break;
               }
            } else {
               distributing = null;
            }

            AppLogger.INSTANCE.log(DistributingFormatter.formatDistributing("setDistributing BriviMex ", distributing));
            // A missing entry gives null here, so it takes the else branch like any result other
            // than Available.
            if ((distributing != null ? distributing.getResult() : null) == DATA311_Distributing.DistributingResult.Available) {
               DataRepository repository = viewModel.dataRepository;
               int matches = 0;
               // With no current car, type stays null and the plain BraviBexNav is
               // chosen.
               CurrentSelectedCar car = repository.getCurrentSelectedCar();
               if (car != null) {
                  type = repository.getBraviBexType(car.serviceName, car.relationId);
               }

               // The type is compared by ordinal, so reordering the TYPE constants changes which
               // type selects BraviBex18phvNav.
               if (type != null && type.ordinal() == 4) {
                  matches = 1;
               }

               MutableLiveData liveData;
               Object action;
               if (matches != 0) {
                  liveData = viewModel.navigateEvent;
                  action = new BraviBex18phvNav(argument);
               } else {
                  liveData = viewModel.navigateEvent;
                  action = new BraviBexNav(argument);
               }

               // postValue is required because this runs on an IO thread and LiveData.setValue may
               // only be called on the main thread. If several posts happen before the main thread
               // runs, only the last value is delivered.
               liveData.postValue(action);
            } else {
               CurrentSelectedCar car = viewModel.dataRepository.getCurrentSelectedCar();
               // Without a selected car nothing is posted, so the call ends with no navigation.
               if (car == null) {
                  return Unit.INSTANCE;
               }

               MutableLiveData liveData = viewModel.navigateEvent;
               String serviceName = car.serviceName;
               String relationId = car.relationId;
               Intrinsics.checkNotNullParameter(serviceName, "serviceName");
               Intrinsics.checkNotNullParameter(relationId, "relationId");
               liveData.postValue(new AirconLandingPageNavAction(serviceName, relationId));
            }

            return Unit.INSTANCE;
         }
      }
      // The work runs inside the action's invokeSuspend. navArgument is captured from this call, not read
      // from state.
      return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransitionAirConditionerAction(null));
   }

   /**
    * Each getter returns the field itself, so observers and writers share the same state-backed
    * instance.
    */
   public final MutableLiveData<Boolean> getVisibleECare() {
      return this.visibleECare;
   }

   public final MutableLiveData<Boolean> getVisibleGalneDex() {
      return this.visibleGalneDex;
   }

   public final MutableLiveData<Boolean> getVisibleCharge() {
      return this.visibleCharge;
   }

   public final MutableLiveData<Boolean> getVisibleChargeStation() {
      return this.visibleChargeStation;
   }

   public final MutableLiveData<Boolean> getVisibleRemoteShare() {
      return this.visibleRemoteShare;
   }

   public final MutableLiveData<Boolean> getVisibleBriviMex() {
      return this.visibleBriviMex;
   }

   public final MutableLiveData<Boolean> getPanelVisible() {
      return this.panelVisible;
   }

   public final MutableLiveData<Boolean> getVisibleDigitalKey() {
      return this.visibleDigitalKey;
   }

   public final MutableLiveData<Boolean> getVisibleZendeVio() {
      return this.visibleZendeVio;
   }

   public final MutableLiveData<Boolean> getVisibleHydrogenStation() {
      return this.visibleHydrogenStation;
   }

   public final MutableLiveData<Boolean> getVisiblePowerSupplyAvailableTime() {
      return this.visiblePowerSupplyAvailableTime;
   }

   public final MutableLiveData<Boolean> getVisibleBriviMexRemoteStart() {
      return this.visibleBriviMexRemoteStart;
   }

   public final MutableLiveData<Boolean> getVisibleTorveTia() {
      return this.visibleTorveTia;
   }

   /**
    * visibleDriveRecorder is also a source of eitherFlagSet, so values written through this getter
    * feed that derived flag too.
    */
   public final MutableLiveData<Boolean> getVisibleDriveRecorder() {
      return this.visibleDriveRecorder;
   }
}
