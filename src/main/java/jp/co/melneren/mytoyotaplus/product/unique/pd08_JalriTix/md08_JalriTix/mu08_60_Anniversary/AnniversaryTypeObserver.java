/*
 * Turns an (AnniversaryType, count) pair into an AnniversaryMessage and posts it to the view
 * model's anniversaryMessage. The message is made of a shared heading, a title and a description,
 * all read from string resources. The type's ordinal picks the title and description. Some of
 * these strings take the count as a format argument, while others ignore it.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;

import anniversary.AnniversaryMessage;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import timber.log.Timber;

/**
 * MU08_60's anniversaryType observer (case 22 of the merged app.biometric.FragmentEventObserver, moved unchanged):
 * builds the screen's message for the anniversary's type and count.
 */
public final class AnniversaryTypeObserver implements Observer {
    /**
     * Typed as Fragment, but onChanged casts it to MU08_60_AnniversaryFragment, so any other
     * fragment fails with ClassCastException.
     */
    public final Fragment fragment;

    public AnniversaryTypeObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
                MU08_60_AnniversaryFragment mU08_60_AnniversaryFragment = (MU08_60_AnniversaryFragment) fragment;
                // A null pair throws on getFirst below, so the stream must not emit null.
                Pair pair = (Pair) obj;
                Timber.Forest.d("change anniversaryType event : " + pair);
                MutableLiveData<AnniversaryMessage> anniversaryMessage = mU08_60_AnniversaryFragment.getAnniversaryViewModel().anniversaryMessage;
                // The pair carries the AnniversaryType in first and the count string in second. The
                // count fills the format arguments below.
                AnniversaryType anniversaryType = (AnniversaryType) pair.getFirst();
                String count = (String) pair.getSecond();
                AnniversaryMessage message;
                // The switch uses ordinal positions, so reordering the AnniversaryType constants
                // changes which strings each type shows.
                switch (anniversaryType.ordinal()) {
                    // The registration day, one month and half-year cases use fixed strings and
                    // ignore the count.
                    case 0:
                        message = new AnniversaryMessage(mU08_60_AnniversaryFragment.getString(R.string.mu08_60_happy_anniversary), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_registration_day), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_registration_day_description));
                        break;
                    case 1:
                        message = new AnniversaryMessage(mU08_60_AnniversaryFragment.getString(R.string.mu08_60_happy_anniversary), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_one_month), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_one_month_description));
                        break;
                    case 2:
                        message = new AnniversaryMessage(mU08_60_AnniversaryFragment.getString(R.string.mu08_60_happy_anniversary), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_half_a_year), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_half_a_year_description));
                        break;
                    case 3:
                        // Objects.equals is null-safe, so a null count takes the else branch.
                        // Example: with "1", the title is the unformatted singular one; with "3",
                        // the plural title is formatted with "3". Both branches format the
                        // description with the count.
                        if (Objects.equals(count, "1")) {
                            message = new AnniversaryMessage(mU08_60_AnniversaryFragment.getString(R.string.mu08_60_happy_anniversary), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_year), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_years_description, count));
                            break;
                        } else {
                            message = new AnniversaryMessage(mU08_60_AnniversaryFragment.getString(R.string.mu08_60_happy_anniversary), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_years, count), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_years_description, count));
                            break;
                        }
                    case 4:
                        // The day-count and distance cases format both the title and the
                        // description with the count.
                        message = new AnniversaryMessage(mU08_60_AnniversaryFragment.getString(R.string.mu08_60_happy_anniversary), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_days, count), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_days_description, count));
                        break;
                    case 5:
                        message = new AnniversaryMessage(mU08_60_AnniversaryFragment.getString(R.string.mu08_60_happy_anniversary), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_km, count), mU08_60_AnniversaryFragment.getString(R.string.mu08_60_anniversary_km_description, count));
                        break;
                    // Any ordinal above 5 throws NoWhenBranchMatchedException, so a new AnniversaryType constant needs its
                    // own case here.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // postValue hands the message over to the main thread, so the view sees it only on
                // a later dispatch.
                anniversaryMessage.postValue(message);
                return;
    }
}
