/*
 * Reacts to LiveData changes from the account menu screen with one action chosen by the eventType
 * fixed at construction: open a URI in an external browser, forward an analytics pair to the
 * fragment's view model, or refresh the registration information panel. Each instance holds one
 * fragment and one type, so each stream needs its own observer. The observed value must have the
 * runtime type its branch expects, because each case casts obj without checking it.
 */
package app.accountmenu;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import app.brand.resources.AppendHelper;
import app.main.LogTextBuilder;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import logging.AppLogger;

/* Handles the observed value according to the event type it was created for. */
public final class AccountMenuEventObserver implements Observer {

    /**
     * Picks the branch in onChanged: 0, 1, 2 and 3 have their own cases, and any other value falls
     * through to the default analytics branch.
     */
    public final int eventType;

    public final MU00_05_AccountMenuFragment fragment;

    public AccountMenuEventObserver(MU00_05_AccountMenuFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.eventType) {
            case 0: {
                Fragment fragment = this.fragment;
                Uri uri = (Uri) obj;
                AppLogger.INSTANCE.debug("show external browser event : " + uri);
                try {
                    // Starts an ACTION_VIEW intent for the URI. Any Throwable, such as no activity
                    // being able to handle it, is logged and swallowed, so the observer keeps
                    // receiving later values.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable e) {
                    AppLogger.INSTANCE.error(e, "show external browser event error");
                }
                return;
            }
            case 1: {
                BaseFragment baseFragment = this.fragment;
                Pair pair = (Pair) obj;
                AppLogger.INSTANCE.debug(AppendHelper.concat("send analytics event : event=", pair.getFirst(), ", param=",
                        pair.getSecond()));
                // Uses postValue, so this also works off the main thread. If several values are
                // posted before dispatch, only the last one is delivered.
                baseFragment.getViewModel().analyticsEvent.postValue(pair);
                return;
            }
            case 2: {
                MU00_05_AccountMenuFragment fragment = this.fragment;
                Boolean result = (Boolean) obj;
                AppLogger.INSTANCE.debug("observeVisibleContractInfo : result=" + result);
                // A null result does nothing. True and false both refresh the
                // RegistrationInformation panel, because only nullness is checked.
                if (result != null) {
                    fragment.updatePanel(PanelType.RegistrationInformation);
                }
                return;
            }
            case 3: {
                MU00_05_AccountMenuFragment fragment = this.fragment;
                Pair pair = (Pair) obj;
                // Forwards the pair the same way as case 1, but without the debug log line.
                fragment.getViewModel().analyticsEvent.postValue(pair);
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                Pair pair = (Pair) obj;
                AppLogger.INSTANCE.debug(AppendHelper.concat("send analytics event : event=", pair.getFirst(), ", param=",
                        pair.getSecond()));
                baseFragment.getViewModel().analyticsEvent.postValue(pair);
                return;
            }
        }
    }
}
