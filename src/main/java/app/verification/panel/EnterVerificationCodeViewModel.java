package app.verification.panel;

import app.base2.BaseViewModel;
import app.brand.resources.DispatchCallback;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import ArgChecks.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import events.SingleLiveEvent;

public final class EnterVerificationCodeViewModel extends BaseViewModel {
   public final SingleLiveEvent<Boolean> buttonEnabled;
   public final cCZJR_2 codeFlow;
   public final DataRepository repository;
   public final R4aCb_2<Boolean> verificationCode;
   public final R4aCb_2<Boolean> verificationCodeEntered;
   public final R4aCb_2<String> verificationEvents;

   public final SingleLiveEvent<Boolean> navigationEvents;

   public EnterVerificationCodeViewModel(DataRepository dataRepository, ZZAjr_2 state) {
      Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
      Intrinsics.checkNotNullParameter(state, "state");
      // repository is assigned after super, so the superclass constructor can't see it.
      super(state);
      this.repository = dataRepository;
      this.verificationCodeEntered = state.yHYNh("verificationCodeEntered", false, null);
      // This must be assigned before codeFlow, which is built from this field. Its key is
      // "verificationCode", not the field's own name.
      this.verificationEvents = state.yHYNh("verificationCode", true, "");
      // Derived from the entered verification code.
      this.codeFlow = (cCZJR_2) ugAG5_2.DNRdD(this.verificationEvents, new DispatchCallback(this, 8));
      // This field reads the key "buttonEnabledState" and is separate from the buttonEnabled event
      // below.
      this.verificationCode = state.yHYNh("buttonEnabledState", true, false);
      this.buttonEnabled = new SingleLiveEvent<>();
      this.navigationEvents = new SingleLiveEvent<>();
   }
}
