package app.biometric;

import androidx.lifecycle.Observer;

import app.memory.MessageFormatter;
import kotlin.Pair;
import logging.AppLogger;
import timber.log.Timber;

/**
 * BiometricFragment's observers, taken out of the observer classes that R8 had merged for many
 * fragments: 0 = the re-authentication result (authResult; app.biometric.EventObserver case 0),
 * 1 = the screen-view analytics events (screenViewEvent, handed to the main view model, which sends
 * them; app.biometric.FragmentEventObserver case 0). The case's "event" of the state holder is its
 * transition-back event (BaseViewModel.analyticsEvent): a null result navigates up.
 */
public final class BiometricObserver implements Observer<Object> {
    public final BiometricFragment fragment;
    public final int kind;

    public BiometricObserver(BiometricFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                BiometricFragment biometricFragment = fragment;
                String str = (String) obj;
                AppLogger.logger.debug(MessageFormatter.format("再認証結果：", str));
                if (str != null) {
                    // A hash match is always confirmed with equals, so a string whose hash
                    // collides still does nothing. A null result or any other string is only
                    // logged. A successful result runs onSuccessAuth. A failed or cancelled
                    // result is handled the same way: the state holder's event is cleared to
                    // null.
                    int hashCode = str.hashCode();
                    if (hashCode != -1867169789) {
                        if (hashCode != -1367724422) {
                            if (hashCode == 3135262 && str.equals("fail")) {
                                AppLogger.logger.debug("onFailAuth");
                                biometricFragment.getStateHolder().analyticsEvent.setValue(null);
                            }
                        } else if (str.equals("cancel")) {
                            AppLogger.logger.debug("onCancelAuth");
                            biometricFragment.getStateHolder().analyticsEvent.setValue(null);
                        }
                    } else if (str.equals("success")) {
                        biometricFragment.onSuccessAuth();
                    }
                }
                return;
            }
            default: {
                BiometricFragment biometricFragment = fragment;
                Pair pair = (Pair) obj;
                // Logs the pair's first as the event and second as the param, then forwards the
                // pair unchanged to the view model's analyticsEvent.
                Timber.Forest.d("send analytics event : event=" + pair.getFirst() + ", param=" + pair.getSecond());
                biometricFragment.getViewModel().analyticsEvent.postValue(pair);
                return;
            }
        }
    }
}
