package app.sample;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class SampleViewModel extends BaseViewModel {

   public final DataRepository repository;
   public MutableLiveData<Boolean> velveNia;


   public SampleViewModel(DataRepository dataRepository, SavedStateHandle state) {
      super(state);
      this.repository = dataRepository;
      // Backed by the saved state under "velveNia", so the value survives recreation. It
      // stays null until first set.
      this.velveNia = state.getLiveData("velveNia");
   }
}
