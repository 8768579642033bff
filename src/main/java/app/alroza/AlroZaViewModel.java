package app.alroza;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.data.HydrogenInfoMonthCache;
import app.hydrogen.HydrogenMonthData;
import app.data.CurrentSelectedCar;

import livedata.SingleLiveEvent;

import app.analytics.SendScreenViewCoroutineKt;
import app.memory.UiHelper;
import jp.co.melneren.mytoyotaplus.util.ScreenType;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Holds the list adapter and the events for the hydrogen record list screen.
 */
public final class AlroZaViewModel extends app.analytics.AlroZaViewModel {
    public AlroZaAdapter listAdapter;

    /**
     * listAdapter has no initial value. Calling this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    public final AlroZaAdapter getListAdapter() {
        AlroZaAdapter listAdapter = this.listAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
        return listAdapter;
    }

    public final void setListAdapter(AlroZaAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    /**
     * Sends the screen_view event of [screenType] (sendScreenViewCoroutine) on the IO dispatcher, as the footer's
     * list tab does (FooterTabBinding).
     */
    public final Job sendScreenView(ScreenType screenType) {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SendScreenViewCoroutineKt.sendScreenViewCoroutine(this, screenType, continuation));
    }
    
    public MutableLiveData<MD16_AlroZaData> latestRecordData;

    /** The graph page's months (the selected car's DATA593 figures), set by {@link #updateGraphData()}. */
    public final MutableLiveData<List<HydrogenMonthData>> graphMonthList = new MutableLiveData<>();

    /**
     * The graph page's reload (MU16_04, run when the footer's month list changes): reads the selected car's stored
     * monthly figures (DATA593) on the IO dispatcher and posts them to {@link #graphMonthList}; nothing with no
     * selected car.
     */
    public final Job updateGraphData() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    CurrentSelectedCar car = getDataRepository().getCurrentSelectedCar();
                    if (car != null) {
                        List<HydrogenInfoMonthCache> months = getDataRepository().carDatabase.listCacheDao()
                                .queryByRange(car.serviceName, car.relationId);
                        List<HydrogenMonthData> graph = new ArrayList<>();
                        for (HydrogenInfoMonthCache month : months) {
                            graph.add(new HydrogenMonthData(month.month, month.monthAverageFuelMileage,
                                    month.monthAverageFuelConsumption));
                        }
                        graphMonthList.postValue(graph);
                    }
                    return Unit.INSTANCE;
                });
    }
    
    public final SingleLiveEvent<Unit> deleteEvent;
    
    public final SingleLiveEvent<Unit> transDetailEvent;
    
    public final SingleLiveEvent<String> errorMessage;
    
    public AlroZaViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        // This is backed by the SavedStateHandle key, so the latest record is kept in saved state
        // and restored with it.
        latestRecordData = state.getLiveData("latestAlroZaData");
        deleteEvent = new SingleLiveEvent<>();
        transDetailEvent = new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        errorMessage = new SingleLiveEvent<>();
        // The hydrogen records' live query (DATA590) is made every time this view model is constructed.
        dataRepository.carDatabase.anniversaryDao().getAllLive();
    }
}
