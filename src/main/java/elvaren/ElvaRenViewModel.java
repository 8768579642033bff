package elvaren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.cCZJR_2;
import androidx.lifecycle.ugAG5_2;

import date.DateValue;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;

import app.home.filter.ScreenStateMapper;

import ui.ScreenEvent;

import app.analytics.AlroZaViewModel;

/**
 * Holds the registration form state: amount, payment and odometer inputs with their error texts,
 * the memo, the date picker values and the previous odometer reading.
 */
public final class ElvaRenViewModel extends AlroZaViewModel
{
    public MutableLiveData<AmountData> amount;
    public MutableLiveData<String> amountErrorText;
    public final cCZJR_2 combinedErrors;
    public SingleLiveEvent<ScreenEvent> events;
    public final SingleLiveEvent<Boolean> isLoading;
    public MutableLiveData<String> memo;
    public MutableLiveData<OdoData> odo;
    public MutableLiveData<String> odoErrorText;
    public MutableLiveData<Integer> latestOdo;
    public MutableLiveData<PaymentData> payment;
    public MutableLiveData<String> paymentErrorText;
    public MutableLiveData<DateValue> pickerInitDate;
    public MutableLiveData<DateValue> pickerSelectedRaw;
    public MutableLiveData<String> pickerSelected;
    
    public ElvaRenViewModel(final DataRepository dataRepository, final SavedStateHandle state) {
        super(dataRepository, state);
        this.latestOdo = state.yHYNh("latestOdo", false, null);
        this.isLoading = new SingleLiveEvent<>();
        this.pickerInitDate = state.yHYNh("pickerInitDate", false, null);
        this.pickerSelectedRaw = state.yHYNh("pickerSelectedRaw", false, null);
        this.pickerSelected = state.yHYNh("pickerSelected", false, null);
        // Input fields pass true with a non-null default, while latestOdo and the picker entries
        // pass false with null. Each key string must stay distinct.
        this.amount = state.yHYNh("amount", true, new AmountData(null));
        this.amountErrorText = state.yHYNh("amountErrorText", true, null);
        this.payment = state.yHYNh("payment", true, new PaymentData(null));
        this.paymentErrorText = state.yHYNh("paymentErrorText", true, null);
        this.odo = state.yHYNh("odo", true, new OdoData(null, null));
        this.odoErrorText = state.yHYNh("odoErrorText", true, null);
        this.memo = state.yHYNh("memo", true, "");
        // This must stay after the three error-text assignments, because moved earlier it would
        // receive null sources. Only those three error texts feed it; memo and pickers do not.
        this.combinedErrors = (cCZJR_2)ugAG5_2.DNRdD(zipTriple(this.amountErrorText, this.paymentErrorText, this.odoErrorText), ScreenStateMapper.anyFieldEmpty);
        this.events = new SingleLiveEvent<>();
    }
    
    public final void navigateToReferrer(final AlroZaListReferrer alroZaListReferrer) {
        // Loading is cleared before the navigation event is posted. Since setValue dispatches
        // synchronously, navigateEvent observers already see it as false.
        this.loading.setValue(Boolean.FALSE);
        this.navigateEvent.setValue(new AlroZaLoadingArgs(alroZaListReferrer));
    }
}
