/*
 * Holds the remote-confirm warning panel state for the selected car and launches RemoteWarningJob
 * to recompute it. The job writes panelVisible, displayString, warningCount and warningData with
 * postValue. warningList and distributingList expose the relation and distributing DAO
 * observations as LiveData.
 */
package app.torvetia;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.cache.CyreBexCarStateCache;
import app.panel.DeviceModel;
import app.security.CyreBexStateItemData;

import java.util.List;

import android.content.Context;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

/**
 * クラス説明：MU00_01_71_リモート操作確認パネルViewModelクラス
 */
public final class TorveTiaViewModel extends DeviceModel {
    public final LiveData<List<CyreBexCarStateCache>> warningList;
    public final LiveData<List<DATA311_Distributing>> distributingList;

    public MutableLiveData<Boolean> panelVisible;
    public MutableLiveData<String> displayString;
    public MutableLiveData<Integer> warningCount;
    public MutableLiveData<CyreBexStateItemData> warningData;

    public TorveTiaViewModel( final DataRepository dataRepository, final SavedStateHandle state ) {
        super( dataRepository, state );
        this.warningList = dataRepository.carDatabase.serviceRelationDao().observeAll();
        this.distributingList = dataRepository.carDatabase.distributingDao().observeAll();
        // Backed by SavedStateHandle, so values set through these LiveData are kept in the handle;
        // panelVisible starts false when nothing was saved, while the other three have no value
        // until the job posts one.
        this.panelVisible = state.getLiveData( "panelVisible", false );
        this.displayString = state.getLiveData( "displayString" );
        this.warningCount = state.getLiveData( "warningCount" );
        this.warningData = state.getLiveData( "warningData" );

    }

    public final MutableLiveData<Boolean> getPanelVisible() {
        return this.panelVisible;
    }

    /**
     * Works out the remote-confirm warning panel of the selected car (its display block,
     * RemoteWarningJob) on the IO dispatcher, in this view model's scope; [context] gives the texts.
     */
    public final Job display(Context context) {
        // Each call launches a separate job, and its posted values reach observers later on the
        // main thread, so the result arrives asynchronously.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new RemoteWarningJob(this, context, null));
    }

}
