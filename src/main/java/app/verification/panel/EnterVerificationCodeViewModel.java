package app.verification.panel;

import app.base2.BaseViewModel;


import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EnterVerificationCodeViewModel extends BaseViewModel {
   /** The submit button's click (the layout binding posts TRUE; index 1). */
   public final SingleLiveEvent<Boolean> onSubmitClicked;
   public final MediatorLiveData codeFlow;
   public final DataRepository repository;
   public final MutableLiveData<Boolean> verificationCode;
   public final MutableLiveData<Boolean> verificationCodeEntered;
   public final MutableLiveData<String> verificationEvents;

   /** The text link's click, back to the QR reader (the layout binding posts TRUE; index 2). */
   public final SingleLiveEvent<Boolean> onSecondaryClicked;

   public EnterVerificationCodeViewModel(DataRepository dataRepository, SavedStateHandle state) {
      super(state);
      Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
      Intrinsics.checkNotNullParameter(state, "state");
      // repository is assigned after super, so the superclass constructor can't see it.
      this.repository = dataRepository;
      this.verificationCodeEntered = state.getLiveData("verificationCodeEntered");
      // This must be assigned before codeFlow, which is built from this field. Its key is
      // "verificationCode", not the field's own name.
      this.verificationEvents = state.getLiveData("verificationCode", "");
      // Derived from the entered verification code.
      // Empty input gives the full-width blank mark and anything else gives "".
      this.codeFlow = (MediatorLiveData) Transformations.map(this.verificationEvents, (String str2) -> {
         String blankMark = "\u3000";
         return str2.length() != 0 ? "" : blankMark;
      });
      // This field reads the key "buttonEnabledState" and is separate from the click events
      // below.
      this.verificationCode = state.getLiveData("buttonEnabledState", false);
      this.onSubmitClicked = new SingleLiveEvent<>();
      this.onSecondaryClicked = new SingleLiveEvent<>();
   }

   /**
    * Sets the shared brand from the selected car, in the view model's scope (the job
    * VerificationInitBrandSuspendLambda runs).
    */
   public final Job initBrand() {
      return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerificationInitBrandSuspendLambda(this, null));
   }
}
