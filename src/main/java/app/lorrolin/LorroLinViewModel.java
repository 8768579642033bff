package app.lorrolin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.ListConcat;
import app.carlog.CarLogData;
import app.data.JalriTixDayCache;
import app.data.JalriTixMonthCache;
import app.graphitems.GraphItemsMapper;
import app.graphtitles.GraphTitlesMapper;
import logging.AppLogger.ErrorLogger;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import app.base2.PairFirstObserver;
import app.base2.PairObserver;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;
import kotlin.Pair;

/**
 * View model for the monthly graph screen. It holds the per-day graph list, the items and titles
 * derived from it, and the month total shown as detail data.
 */
public final class LorroLinViewModel extends MU08_00_BaseJalriTixViewModel {

    /**
     * データ
     */
    public MutableLiveData<List<CarLogData>> lorroLinData;

    /**
     * 表示するグラフデータ
     */
    public final MediatorLiveData lorroLinItems;

    public final MediatorLiveData lorroLinTitles;

    /**
     * データがない場合の右側の空表示
     */
    public MutableLiveData<Boolean> graphRightNothingVisible;

    /**
     * 詳細データ
     */
    public MutableLiveData<CarLogData> detailData;

    public final LiveData<List<JalriTixDayCache>> monthlyRecords;

    public final LiveData<List<JalriTixMonthCache>> monthlyTotals;

    /** The visible flags the graph items and titles are combined with (the base model's). */
    public final MutableLiveData<JalriTixVisibleFlags> baseLiveData = visibleFlags;

    /** The visible flags under the name the graph observer reads. */
    public final MutableLiveData<JalriTixVisibleFlags> jalriTixFlags = visibleFlags;

    /** The month total under the name the page's binding reads (the included data layout's user model). */
    public MutableLiveData<CarLogData> userData;

    /** True while the month has no day to draw (the binding shows the "no data" image instead of the chart). */
    public final LiveData<Boolean> noDataVisible;

    /** The number of days with a log in the month; the total layout shows while it is above 0. */
    public final LiveData<Integer> totalMonthly;

    /** The colour resource of the graph's line and bars: the brand's primary stroke colour (a resource id). */
    public final MutableLiveData<Integer> lineColorRes = new MutableLiveData<>();

    /** True once the graph range of the loaded bars is set: the page draws the chart. */
    public final MutableLiveData<Boolean> createGraphEvent = new MutableLiveData<>();

    public LorroLinViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        // The key strings passed to state here and below name entries in the saved state. Keep
        // them stable, or restored screens lose their values.
        final MutableLiveData<List<CarLogData>> bindingLorroLinData = state.getLiveData("lorroLinData");
        this.lorroLinData = bindingLorroLinData;
        // Items and titles are both built from baseLiveData combined with the graph data, each
        // through its own mapper.
        MediatorLiveData lorroLinItems = (MediatorLiveData) Transformations.map(
                combineLiveData(baseLiveData, bindingLorroLinData),
                GraphItemsMapper.INSTANCE
        );
        this.lorroLinItems = lorroLinItems;
        // The field was assigned just above, so this combines the same LiveData that the items
        // mapping uses.
        MediatorLiveData lorroLinTitles = (MediatorLiveData) Transformations.map(
                combineLiveData(baseLiveData, this.lorroLinData),
                GraphTitlesMapper.INSTANCE
        );
        this.lorroLinTitles = lorroLinTitles;
        this.graphRightNothingVisible = state.getLiveData("visibleGraphRightNothing", Boolean.FALSE);
        // This starts as the same all-null placeholder that loadMonthlyTotalData sets when no
        // total is found.
        this.detailData = state.getLiveData("detailData", new CarLogData(
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        null, null, null
                )
        );
        // The record and total lists come straight from the repository and DAO; this class never
        // writes to them.
        this.monthlyRecords = dataRepository.getDayCacheLiveData();
        this.monthlyTotals = dataRepository.carDatabase.abstractDataDao().getAllLiveData();
        this.userData = this.detailData;
        this.noDataVisible = Transformations.map(this.lorroLinData, list -> list == null || list.isEmpty());
        this.totalMonthly = Transformations.map(this.lorroLinData, list -> list == null ? 0 : list.size());
        BrandResources brand = BrandResources.instance;
        if (brand != null) {
            this.lineColorRes.setValue(brand.getBoxStrokePrimaryColor());
        }
    }

    /**
     * The graph's range, the displayed month's first and last day, once its bars are loaded: the page's graph event
     * draws them.
     */
    public final void setGraphRange(LocalDate start, LocalDate end) {
        ErrorLogger.INSTANCE.debug("setGraphRange " + start + " ~ " + end);
        this.createGraphEvent.setValue(Boolean.TRUE);
    }

    /** The current values of both sources as a pair, refreshed when either changes (the pair observers' kind 0). */
    private static MediatorLiveData combineLiveData(LiveData<?> first, LiveData<?> second) {
        MediatorLiveData<Pair<Object, Object>> result = new MediatorLiveData<>();
        result.addSource(first, new PairObserver(result, second, 0));
        result.addSource(second, new PairFirstObserver(result, first, 0));
        return result;
    }

    /**
     * 期間内の日別データからグラフデータを作成
     *
     * @param start 開始日
     * @param end   終了日
     */
    public final void loadLorroLinData(LocalDate start, LocalDate end) {
        List<JalriTixDayCache> usDisplayMonth = null;
        // A lookup failure is logged and treated like no data, so the graph always gets a list,
        // never null.
        try {
            ErrorLogger.INSTANCE.debug("createMonthlyData start " + start + " ~ " + end);
            // Day precision, e.g. 2024-03-05 becomes "20240305". The total lookup uses "202403"
            // instead.
            String startMonthYear = start.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
            String endMonthYear = end.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
            usDisplayMonth = this.dataRepository.getDailyLogs(startMonthYear, endMonthYear);
            ErrorLogger.INSTANCE.debug("createMonthlyData displayMonth " + usDisplayMonth);

        } catch (Exception e) {
            ErrorLogger.INSTANCE.error("createMonthlyData error " + e);
            usDisplayMonth = null;
        } finally {
            ErrorLogger.INSTANCE.debug("createMonthlyData end");
        }

        ErrorLogger.INSTANCE.debug(ListConcat.concat("setLorroLinData ", usDisplayMonth));
        // An empty list is set rather than skipping the update, so the previous range's bars do
        // not stay visible.
        if (usDisplayMonth == null || usDisplayMonth.isEmpty()) {
            this.lorroLinData.postValue(new ArrayList<>());
        } else {
            List<CarLogData> graphDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(usDisplayMonth, 10));
            List<JalriTixDayCache> asList = (List<JalriTixDayCache>) usDisplayMonth;

            for (JalriTixDayCache item : asList) {
                CarLogData data = new CarLogData(item);
                graphDataList.add(data);
            }
            this.lorroLinData.postValue(graphDataList);
        }
    }

    /**
     * 月ごとの累計データを取得
     *
     * @param start 開始月
     * @param end   終了月
     */
    public final void loadMonthlyTotalData(LocalDate start, LocalDate end) {
        // total stays null on an empty result or any exception, which selects the placeholder
        // below.
        JalriTixMonthCache total = null;
        try {
            ErrorLogger.INSTANCE.debug("createMonthlyTotalData start " + start + " ~ " + end);
            // Month precision, e.g. 2024-03-05 becomes "202403".
            String startMonthYear = start.format(DateTimeFormatter.ofPattern("yyyyMM"));
            String endMonthYear = end.format(DateTimeFormatter.ofPattern("yyyyMM"));
            final List<JalriTixMonthCache> displayMonth = this.dataRepository.getMonthCache(startMonthYear, endMonthYear);
            ErrorLogger.INSTANCE.debug("createMonthlyTotalData displayMonth " + displayMonth);
            boolean isEmpty = true;
            if (displayMonth != null && !displayMonth.isEmpty()) {
                isEmpty = false;
            }
            if (!isEmpty) {
                // Only the first month returned is shown; any further rows are ignored.
                total = (JalriTixMonthCache) CollectionsKt.first(displayMonth);
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.error("createMonthlyTotalData error " + e);
        } finally {
            ErrorLogger.INSTANCE.debug("createMonthlyTotalData end");
        }

        ErrorLogger.INSTANCE.debug("observe displayMonth total " + total);
        this.detailData
                .postValue(
                        total == null
                                ? new CarLogData(null, null, null, null,
                                null, null, null, null, null,
                                null, null, null,
                                null, null, null,
                                null, null)
                                : new CarLogData(
                                null, total.distance, total.duration,
                                total.averageFuelCost, null,
                                total.distanceComparison,
                                total.durationComparison,
                                total.averageFuelCostComparison,
                                null, null, null, null,
                                null, null, null, null, null
                        )
                );
    }

}
