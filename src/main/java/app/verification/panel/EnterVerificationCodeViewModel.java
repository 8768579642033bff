package app.verification.panel;

import app.base2.BaseViewModel;
import app.brand.resources.DispatchCallback;


import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

public final class EnterVerificationCodeViewModel extends BaseViewModel {
   public final SingleLiveEvent<Boolean> buttonEnabled;
   public final MediatorLiveData codeFlow;
   public final DataRepository repository;
   public final MutableLiveData<Boolean> verificationCode;
   public final MutableLiveData<Boolean> verificationCodeEntered;
   public final MutableLiveData<String> verificationEvents;

   public final SingleLiveEvent<Boolean> navigationEvents;

   public EnterVerificationCodeViewModel(DataRepository dataRepository, SavedStateHandle state) {
      Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
      Intrinsics.checkNotNullParameter(state, "state");
      // repository is assigned after super, so the superclass constructor can't see it.
      super(state);
      this.repository = dataRepository;
      this.verificationCodeEntered = state.getLiveData("verificationCodeEntered");
      // This must be assigned before codeFlow, which is built from this field. Its key is
      // "verificationCode", not the field's own name.
      this.verificationEvents = state.getLiveData("verificationCode", "");
      // Derived from the entered verification code.
      this.codeFlow = (MediatorLiveData) Transformations.map(this.verificationEvents, new DispatchCallback(this, 8));
      // This field reads the key "buttonEnabledState" and is separate from the buttonEnabled event
      // below.
      this.verificationCode = state.getLiveData("buttonEnabledState", false);
      this.buttonEnabled = new SingleLiveEvent<>();
      this.navigationEvents = new SingleLiveEvent<>();
   }
}
