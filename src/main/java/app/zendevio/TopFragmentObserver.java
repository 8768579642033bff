/*
 * One Observer class handles several live values of the top fragment, and the kind passed to the
 * constructor chooses the branch in onChanged. Kind 0 turns a reservation record into display text
 * on the fragment's view model. Kind 1 triggers navigation to the reserve schedule screen, and
 * kind 2 maps a setting code to a completion navigation. Every other kind treats the value as an
 * analytics event pair and forwards it. Each branch writes its result into a view model LiveData
 * rather than touching views directly.
 */
package app.zendevio;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import app.timeformat.TimeFormats;
import ui.NavigationEventsKt;

import java.util.Locale;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_01_ZendeVioTop.MU73_01_ZendeVioTopFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_10_AlvoNex.CompleteType;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetition;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.format.DateTimeFormatter;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import org.threeten.bp.LocalDateTime;
import timber.log.Timber;




public final class TopFragmentObserver implements Observer {
    public final int kind;
    public final MU73_01_ZendeVioTopFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // kind selects which of the fragment's observed values this instance handles
        switch (this.kind) {
            case 0:
                {
                    MU73_01_ZendeVioTopFragment this$0 = this.fragment;
                    FUNC151_GSecurityResultRepetition it = (FUNC151_GSecurityResultRepetition) obj;
                    int i = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    TimeFormats.TimeFormatter timeFormats = TimeFormats.instance;
                    // Start and stop share the same set date, and only the hour and minutes differ
                    // between the two slots.
                    LocalDateTime setDataTime = timeFormats.toDateTimeSlot(it.getSetData(), it.getSetHour(), it.getSetMinutes());
                    LocalDateTime stopDataTime = timeFormats.toDateTimeSlot(it.getSetData(), it.getUnsetHour(), it.getUnsetMinutes());
                    MutableLiveData liveEvent = this$0.getViewModel76().nextReserveDateText;
                    String text = null;
                    try {
                        String format = setDataTime.format(DateTimeFormatter.ofPattern(this$0.getString(R.string.mu73_01_text_date_week_format), Locale.JAPANESE));
                        // The stop time is moved one day forward before formatting. The fragment
                        // picks both this pattern and the message resource from the start and stop
                        // times.
                        String format2 = stopDataTime.plusDays(1L).format(DateTimeFormatter.ofPattern(this$0.getEndTimeLabel(setDataTime, stopDataTime), Locale.JAPANESE));
                        text = this$0.getString(this$0.getEndTimeStringRes(setDataTime, stopDataTime), format, format2);
                    } catch (Throwable e) {
                        // the text stays null when the dates cannot be formatted
                    }
                    // The post happens even when formatting failed, so observers receive null
                    // rather than keeping an older text.
                    liveEvent.postValue(text);
                    return;
                }
            case 1:
                {
                    MU73_01_ZendeVioTopFragment this$0 = this.fragment;
                    Unit it = (Unit) obj;
                    int i = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    NavigationEventsKt.dispatchAction(R.id.action_mu73_01_remote_immobilizer_top_fragment_to_mu73_03_reserve_schedule_fragment, this$0.getViewModel76().navigateEvent);
                    return;
                }
            case 2:
                {
                    MU73_01_ZendeVioTopFragment this$0 = this.fragment;
                    String it = (String) obj;
                    int i = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    MutableLiveData liveEvent = this$0.getViewModel76().navigateEvent;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    CompleteType completeType;
                    // Example: "2" gives the unlock setting, "1" gives the lock setting, and any
                    // other code such as "0" gives null.
                    if (Intrinsics.areEqual(it, "2")) {
                        completeType = CompleteType.SECURITY_UNLOCK_SETTING;
                    } else {
                        completeType = Intrinsics.areEqual(it, "1") ? CompleteType.SECURITY_LOCK_SETTING : null;
                    }
                    // For an unknown code, null is posted rather than skipping the post, so the
                    // navigate event still changes.
                    liveEvent.postValue(completeType != null ? new AlvoNexNavAction(completeType) : null);
                    return;
                }
            default:
                {
                    // This branch uses the base fragment's getViewModel instead of getViewModel76
                    // and posts the pair to that view model's analytics event.
                    BaseFragment this$0 = this.fragment;
                    Pair pair = (Pair) obj;
                    int i = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Timber.Forest.d("send analytics event : event=" + pair.getFirst() + ", param=" + pair.getSecond());
                    this$0.getViewModel().analyticsEvent.postValue(pair);
                    return;
                }
        }
    }

    /**
     * Any int is accepted for kind. Values outside 0 to 2 all fall to the analytics branch, so the
     * observed value must then be a Pair.
     */
    public TopFragmentObserver(MU73_01_ZendeVioTopFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
