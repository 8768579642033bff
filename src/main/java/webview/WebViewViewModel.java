/*
 * Holds the web view screen's state. Domain, path, callback URL and capability settings are
 * LiveData backed by SavedStateHandle, so they survive process recreation. The back, navigate-up
 * and reload signals are in-memory SingleLiveEvent objects, which are not saved.
 */
package webview;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;

public final class WebViewViewModel extends BaseViewModel {
    public MutableLiveData<String[]> callbackUrls;
    public MutableLiveData<String[]> internalDomains;
    public MutableLiveData<Boolean> reloadable;
    public MutableLiveData<String[]> specificInternalPaths;
    public MutableLiveData<Boolean> transitionable;
    /**
     * These events live only in memory and are rebuilt empty whenever the view model is created.
     */
    public final SingleLiveEvent<Boolean> backEvent = new SingleLiveEvent();
    public final SingleLiveEvent<Boolean> navigateUpEvent = new SingleLiveEvent();
    public final SingleLiveEvent<Boolean> reloadEvent = new SingleLiveEvent();

    public WebViewViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        // getLiveData without a default leaves each value null until something sets it, and every
        // later write is saved back into the handle.
        this.internalDomains = state.getLiveData("internalDomainList");
        this.specificInternalPaths = state.getLiveData("specificInternalPathList");
        this.transitionable = state.getLiveData("transitionability");
        this.reloadable = state.getLiveData("reloadability");
        this.callbackUrls = state.getLiveData("callbackUrlList");
    }
}
