/*
 * Holds the state of the sample picker screen. The three text fields are read from the
 * SavedStateHandle by key, so their values survive state restoration, and the picker observers
 * parse hourText and minuteText when they open a picker. The SingleLiveEvent fields carry one-off
 * requests such as opening a picker or showing an error.
 */
package app.picker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class PickerViewModel extends BaseViewModel 
{
  public MutableLiveData<String> pickerSelected;
  public MutableLiveData<String> hourText;
  public MutableLiveData<String> minuteText;
  public final SingleLiveEvent<Boolean> timePickerRequest;
  public final SingleLiveEvent<Boolean> datePickerRequest;
  public final SingleLiveEvent<Boolean> numberPickerRequest;
  public final SingleLiveEvent<Boolean> errorVisible;
  public final SingleLiveEvent<Boolean> clearEnabled;
  
  public PickerViewModel(DataRepository dataRepository, SavedStateHandle state)
  {
    super(state);
    // Keys "pickerSelected", "txtHour" and "txtMinute"; the observers parse the last two with
    // Integer.parseInt, so only decimal strings may be stored there.
    this.pickerSelected = state.getLiveData("pickerSelected");
    this.hourText = state.getLiveData("txtHour");
    this.minuteText = state.getLiveData("txtMinute");
    this.timePickerRequest = new SingleLiveEvent<>();
    this.datePickerRequest = new SingleLiveEvent<>();
    this.numberPickerRequest = new SingleLiveEvent<>(); 
    this.errorVisible = new SingleLiveEvent<>();
    this.clearEnabled = new SingleLiveEvent();
  }
}
