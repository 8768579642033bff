/*
 * Keeps the state of an entry form: amount, payment, odometer, memo and date-picker values, plus
 * an error text for each validated field. Every field is fetched from the SavedStateHandle under a
 * fixed key, so its value survives recreation. The three error texts are merged into
 * combinedErrors, which becomes true only once all three hold "". navigateToReferrer hands control
 * back to a referrer screen through the base class's loading and navigation events.
 */
package elvaren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import org.threeten.bp.ZonedDateTime;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.analytics.AlroZaViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

public final class ElvaRenViewModel extends AlroZaViewModel
{
    public MutableLiveData<AmountData> amount;
    public MutableLiveData<String> amountErrorText;
    public final MediatorLiveData combinedErrors;
    public SingleLiveEvent<Unit> events;
    public final SingleLiveEvent<Boolean> isLoading;
    public MutableLiveData<String> memo;
    public MutableLiveData<OdoData> odo;
    public MutableLiveData<String> odoErrorText;
    public MutableLiveData<Integer> latestOdo;
    public MutableLiveData<PaymentData> payment;
    public MutableLiveData<String> paymentErrorText;
    public MutableLiveData<ZonedDateTime> pickerInitDate;
    public MutableLiveData<ZonedDateTime> pickerSelectedRaw;
    public MutableLiveData<String> pickerSelected;
    
    public ElvaRenViewModel(final DataRepository dataRepository, final SavedStateHandle state) {
        super(dataRepository, state);
        // Each key string names a saved-state slot. Renaming a key loses the value saved under the
        // old name.
        this.latestOdo = state.getLiveData("latestOdo");
        this.isLoading = new SingleLiveEvent<>();
        this.pickerInitDate = state.getLiveData("pickerInitDate");
        this.pickerSelectedRaw = state.getLiveData("pickerSelectedRaw");
        this.pickerSelected = state.getLiveData("pickerSelected");
        // Defaults apply only when the handle holds no stored value, so a fresh form starts with
        // empty data objects. latestOdo and the picker fields have no default and start as null.
        this.amount = state.getLiveData("amount", new AmountData(null));
        // A null error text marks a field as not yet checked. This keeps combinedErrors false
        // until validation has written "" for that field.
        this.amountErrorText = state.getLiveData("amountErrorText", null);
        this.payment = state.getLiveData("payment", new PaymentData(null));
        this.paymentErrorText = state.getLiveData("paymentErrorText", null);
        this.odo = state.getLiveData("odo", new OdoData(null, null));
        this.odoErrorText = state.getLiveData("odoErrorText", null);
        this.memo = state.getLiveData("memo", "");
        // zipTriple, inherited from the base class, combines the three error streams into one
        // Triple. map then turns each Triple into a Boolean; for example, ("", "", "x") gives
        // false.
        this.combinedErrors = (MediatorLiveData)Transformations.map(zipTriple(this.amountErrorText, this.paymentErrorText, this.odoErrorText), (Triple<String, String, String> licenseBundle) -> {
                // True only when all three halves equal the empty string; zipTriple's null (a text not set yet) is false.
                return licenseBundle != null && Intrinsics.areEqual(licenseBundle.getFirst(), "") && Intrinsics.areEqual(licenseBundle.getSecond(), "") && Intrinsics.areEqual(licenseBundle.getThird(), "");
        });
        this.events = new SingleLiveEvent<>();
    }
    
    public final void navigateToReferrer(final AlroZaListReferrer alroZaListReferrer) {
        // Loading is cleared first, so observers of the navigation event already see loading as
        // false.
        this.loading.setValue(Boolean.FALSE);
        this.navigateEvent.setValue(new AlroZaLoadingArgs(alroZaListReferrer));
    }
}
