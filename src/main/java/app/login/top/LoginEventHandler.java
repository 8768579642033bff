/*
 * Routes values from the login screen's observed streams into its view model. For eventType 0,
 * each value is treated as a Uri and set on customTabsEvent. For any other eventType, the value is
 * treated as a Pair of event and parameter and set on analyticsEvent. Each value is logged first.
 */
package app.login.top;

import android.net.Uri;

import androidx.lifecycle.Observer;

import logging.AppLogger;

import app.main.LogTextBuilder;

import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_01_TopBeforeLogin.MU23_01_TopBeforeLoginFragment;
import kotlin.Pair;


public final class LoginEventHandler implements Observer {
    public final int eventType;
    public final MU23_01_TopBeforeLoginFragment fragment;

    public LoginEventHandler(MU23_01_TopBeforeLoginFragment fragment, int i) {
        this.eventType = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.eventType) {
            case 0: {
                MU23_01_TopBeforeLoginFragment loginFragment = this.fragment;
                // A value of another type throws ClassCastException here, so a handler with
                // eventType 0 must observe only a Uri stream.
                Uri uri = (Uri) obj;
                int i = MU23_01_TopBeforeLoginFragment.ZERO_INDEX;
                AppLogger.INSTANCE.log("custom tabs event : " + uri);
                // setValue is used rather than postValue because LiveData delivers onChanged on
                // the main thread, where setValue is allowed.
                loginFragment.getViewModel().customTabsEvent.setValue(uri);
                return;
            }
            default: {
                MU23_01_TopBeforeLoginFragment loginFragment = this.fragment;
                // Every eventType other than 0 lands here, so obj must be a Pair.
                Pair pair = (Pair) obj;
                int i = MU23_01_TopBeforeLoginFragment.ZERO_INDEX;
                AppLogger.INSTANCE.log(LogTextBuilder.concat("send analytics event : event=", pair.getFirst(), ", param=",
                        pair.getSecond()));
                loginFragment.getViewModel().analyticsEvent.setValue(pair);
                return;
            }
        }
    }
}
