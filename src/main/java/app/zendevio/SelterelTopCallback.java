/*
 * Turns LiveData values for the zendevio top fragment into screen text, a navigation action or a
 * settings reload. The int given at construction picks one of four branches in onChanged, so one
 * class serves several different observers. Every branch reaches the fragment's view model through
 * getViewModel76. It then either writes into one of its MutableLiveData fields or launches work in
 * its viewModelScope.
 */
package app.zendevio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import org.threeten.bp.LocalDateTime;
import ui.NavigationEventsKt;

import java.util.Locale;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_01_ZendeVioTop.MU73_01_ZendeVioTopFragment;

import org.threeten.bp.format.DateTimeFormatter;
import kotlinx.coroutines.CoroutineStart;

public final class SelterelTopCallback implements Observer {
    public final int $r8$classId;
    public final MU73_01_ZendeVioTopFragment f$0;

    public SelterelTopCallback(MU73_01_ZendeVioTopFragment fragment, int i) {
        // Fixed for the object's lifetime; any value other than 0, 1 or 2 falls to the default
        // branch, which expects a String update date.
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                MU73_01_ZendeVioTopFragment fragment = this.f$0;
                String code = (String) obj;
                int zeroValue = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Codes "011001" and "011002" count as no data and pick the nodata note. Any other
                // code, null included, picks the notfound note: null fails both comparisons, so
                // noData is false.
                boolean noData = !Intrinsics.areEqual(code, "011001") ? Intrinsics.areEqual(code, "011002") : true;
                MutableLiveData<String> nextReserveDateText = fragment.getViewModel76().nextReserveDateText;
                int messageRes = R.string.mu73_01_text_nodata_note;
                if (!noData) {
                    messageRes = R.string.mu73_01_text_notfound_data_note;
                }
                nextReserveDateText.setValue(fragment.getString(messageRes));
                return;
            }
            case 1: {
                MU73_01_ZendeVioTopFragment fragment = this.f$0;
                // The Unit payload carries nothing; only the emission itself matters.
                Unit unit = (Unit) obj;
                int zeroValue = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each emission sends the action towards the confirm-security-release screen
                // through the view model's navigateEvent.
                NavigationEventsKt.dispatchAction(R.id.action_mu73_01_remote_immobilizer_top_fragment_to_mu73_07_confirm_security_release_info_fragment, fragment.getViewModel76().navigateEvent);
                return;
            }
            case 2: {
                MU73_01_ZendeVioTopFragment fragment = this.f$0;
                Unit unit = (Unit) obj;
                int zeroValue = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SelterelTopViewModel viewModel = fragment.getViewModel76();
                // Reloads the immobiliser settings inside viewModelScope on the main dispatcher,
                // so the load is cancelled once the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> LoadImmobiSettingsCoroutineKt.loadImmobiSettings(viewModel, continuation));
                return;
            }
            default: {
                MU73_01_ZendeVioTopFragment fragment = this.f$0;
                String updateDate = (String) obj;
                int zeroValue = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MutableLiveData<String> updateDateText = fragment.getViewModel76().updateDateText;
                // A null date fails this check before the try block, so it throws instead of
                // becoming the error text below.
                Intrinsics.checkNotNullExpressionValue(updateDate, "it");
                String text;
                // The display pattern is formatted with the device's default locale.
                try {
                    // the received value lacks seconds, so "00" is appended before parsing
                    text = fragment.getString(R.string.mu73_01_text_update_date, LocalDateTime.parse(updateDate + "00", DateTimeFormatter.ofPattern(fragment.getString(R.string.mu73_01_format_date_yyyymmddhhmmss))).format(DateTimeFormatter.ofPattern(fragment.getString(R.string.mu73_01_text_date_format), Locale.getDefault())));
                } catch (Throwable unused) {
                    // Any parse or format failure ends up here, for example a value of the wrong
                    // length for the pattern.
                    text = fragment.getString(R.string.mu73_01_text_error_update_date);
                }
                // Exactly one of the formatted date or the error string is written each time.
                updateDateText.setValue(text);
                return;
            }
        }
    }
}
