/*
 * Handles two fragment event streams, chosen by an integer set at construction. Type 0 forwards a
 * Boolean loading flag to the fragment's shared view model. Any other type takes a pair of URIs,
 * stores a URL string in the panel view model, and then launches OpenBrowserCoroutine on the main
 * dispatcher in that view model's scope.
 */
package app.panel;

import android.net.Uri;


import app.memory.MessageFormatter;

import kotlinx.coroutines.BuildersKt;

import app.memory.UiHelper;


import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;

import logging.AppLogger;
import androidx.lifecycle.Observer;
import kotlinx.coroutines.CoroutineStart;

public final class PanelEventObserver implements Observer {
    /**
     * 0 routes to the loading handler; every other value is treated as a browser event.
     */
    public final int eventType;
    public final BaseFragment viewModel;

    @Override
    public final void onChanged(Object o) {
        switch (this.eventType) {
            case 0:
                BaseFragment fragment = this.viewModel;
                Boolean loading = (Boolean) o;
                AppLogger.logger.debug(MessageFormatter.concat("loading event : ", loading));
                // postValue lets the flag be delivered on the main thread even if this runs
                // elsewhere.
                fragment.getSharedViewModel().loading.postValue(loading);
                return;
            default:
                BaseFragment fragment2 = this.viewModel;
                Pair uriPair = (Pair) o;
                AppLogger.logger.debug(MessageFormatter.concat("show external browser event : ", uriPair));
                DeviceModel panelViewModel = fragment2.getViewModel();
                Object second = uriPair.getSecond();
                String url;
                // Prefer the second URI; fall back to the first one
                if (second != null) {
                    url = String.valueOf(second);
                } else {
                    // Reached only when the second URI is null, so the first must then be non-null
                    // or toString throws.
                    Uri uri = (Uri) uriPair.getFirst();
                    url = uri.toString();
                }
                panelViewModel.setUrl(url);
                // The coroutine opens the first URI whatever was stored above: for a pair (a, b)
                // the URL set is b but a is opened. The launch is tied to the view model scope, so
                // it is cancelled if that scope ends first.
                BuildersKt.launch(UiHelper.getViewModelScope(panelViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new OpenBrowserCoroutine(uriPair, fragment2, null));
                return;
        }
    }

    public PanelEventObserver(BaseFragment fragment, int eventType) {
        this.eventType = eventType;
        this.viewModel = fragment;
    }
}
