/*
 * Builds the content of a driving-monitor panel: cruising range, mileage, a fuel or battery icon
 * and a charge percentage, each exposed as LiveData for the screen to bind. display launches a
 * background coroutine that reads service info and cached car states from DataRepository. It picks
 * a local path that shows only mileage from the cached odometer response, or, for remote cars,
 * calls buildDisplayData with the "rmtconf" entries. The result is posted both as one
 * ZenraTiaPanelData and split into the per-field LiveData. Those LiveData live in
 * SavedStateHandle, so their last values survive state restoration until display runs again.
 */
package app.garraren;

import kotlin.jvm.internal.Intrinsics;

import app.memory.UiHelper;

import app.cache.CyreBexCarStateCache;
import app.cache.CyreBexGetOdoResponseCache;
import app.cache.RelationInformationData;
import app.cache.OdoApiResponseCache;
import app.cache.OdoResponseCache;
import app.cache.OdoGaz01aResponseCache;
import app.cache.OdometerCache;
import app.cache.SecurityInformationData;
import app.cache.VehicleInformationCache;
import app.cache.VehicleInformationResponseCache;

import app.cache5.ServiceInfoResponseCache;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.di.BrandResources;

import kotlin.coroutines.Continuation;

import app.data.CurrentSelectedCar;

import app.base2.ListConcat;

import app.panel.DeviceModel;

import app.ui.binding.FormatUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import logging.AppLogger;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import livedata.SingleLiveEvent;

import kotlin.text.StringsKt;


import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import kotlinx.coroutines.CoroutineStart;

/**
 * MU00_01_71 走行モニターパネルの ViewModel
 *
 */
public final class ZenraTiaPanelViewModel extends DeviceModel {

    /**
     * Taken straight from the repository and exposed for observers. display() does not read these
     * three; it queries the repository itself each time.
     */
    public final LiveData<CurrentSelectedCar> carInfo;
    public final LiveData<CyreBexGetOdoResponseCache> odometer;
    public final LiveData<List<CyreBexCarStateCache>> vehicleList;

    /** 表示データ */
    public final MutableLiveData<ZenraTiaPanelData> panelData;

    /** パネル表示可否(航続距離) */
    public MutableLiveData<Boolean> cruisingRangeVisible;
    /** 航続距離ラベル */
    public MutableLiveData<String> cruisingRangeLabel;
    /** 航続距離 */
    public MutableLiveData<String> cruisingRange;

    /**
     * Visibility and text of the charge-remaining field. Only buildDisplayData's battery layout
     * sets the flag to true; the fuel layout and the local mileage path leave it false.
     */
    public MutableLiveData<Boolean> chargeAmountVisible;
    public MutableLiveData<String> chargeAmount;

    /** パネル表示可否(走行距離) */
    public MutableLiveData<Boolean> mileageVisible;
    /** 走行距離ラベル */
    public MutableLiveData<String> mileageLabel;
    /** 走行距離 */
    public MutableLiveData<String> mileage;

    /** パネル表示可否(Image) */
    public MutableLiveData<Boolean> imageVisible;
    /** Image */
    public MutableLiveData<Integer> imageResId;


    /**
     * コンストラクタ
     *
     * @param dataRepository [DataRepository]
     * @param state [SavedStateHandle]
     */
    public ZenraTiaPanelViewModel(DataRepository dataRepository, SavedStateHandle state) {
        // The superclass must run first because display() and buildDisplayData read dataRepository
        // through it.
        super(dataRepository, state);
        this.carInfo = dataRepository.getCurrentSelectedCarLiveData();

        this.vehicleList = dataRepository.getSecurityStates();

        this.odometer = dataRepository.carDatabase.deleteQueryBase().observeAll();
        // Each getLiveData call binds a field to a SavedStateHandle key, and the default is used
        // only when the handle has no stored value for that key. So after restoration the panel
        // shows the last saved values until display() posts new ones.
        this.panelData = state.getLiveData("MU00_01_CarInfoPanelData", new ZenraTiaPanelData(false, null, null, false, null, null, false, null, false, null, 1023, null));
        // The returned LiveData is not kept, but the call still registers the "panelVisible" key
        // with a true default in the handle.
        state.getLiveData("panelVisible", Boolean.TRUE);
        this.cruisingRangeVisible = state.getLiveData("displayCruisingRange", false);
        this.cruisingRangeLabel = state.getLiveData("drivingCruisingRangeLabel", (String)null);
        this.cruisingRange = state.getLiveData("drivingCruisingRange", (String)null);
        this.chargeAmountVisible = state.getLiveData("displayChargeRemainingAmount", false);
        this.chargeAmount = state.getLiveData("chargeRemainingAmount", (String)null);
        this.mileageVisible = state.getLiveData("displayMileage", false);
        this.mileageLabel = state.getLiveData("drivingMileageLabel", (String)null);
        this.mileage = state.getLiveData("drivingMileage", (String)null);
        this.imageVisible = state.getLiveData("displayImage", false);
        this.imageResId = state.getLiveData("drivingImage", (Integer)null);
        new SingleLiveEvent<>();
    }

    /**
     * Starts one refresh of the panel and returns the Job so a caller can cancel it. context may
     * be null; then every label stays null, but the numbers and flags are still computed.
     */
    public final Job display(Context context) {
        @DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_71_DrivingMonitor.MU00_01_71_DrivingMonitorPanelViewModel$display$1", f = "MU00_01_71_DrivingMonitorPanelViewModel.kt", l = {}, m = "invokeSuspend")
        final class DisplayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure, so the body never runs on
                // a failed start.
                ResultKt.throwOnFailure(result);
                AppLogger.Logger logger = AppLogger.LOGGER;
                logger.debug("checkMonitorData start");
                ZenraTiaPanelViewModel viewModel = ZenraTiaPanelViewModel.this;
                // Both early returns below post nothing, so every LiveData keeps its previous or
                // restored value when service info or car states are missing.
                ServiceInfoResponseCache serviceInfo = viewModel.dataRepository.getServiceInfo();
                if (serviceInfo == null) {
                    return Unit.INSTANCE;
                }
                logger.debug("checkMonitorData serviceInfo " + serviceInfo);
                List<RelationInformationData> carStates = viewModel.dataRepository.getCyreBexCarStateCache();
                if (carStates == null) {
                    return Unit.INSTANCE;
                }
                logger.debug(ListConcat.concat("checkMonitorData carState ", carStates));

                RelationInformationData carStateRmtConf = null;
                // Takes the first car state whose information type is "rmtconf"; later entries of
                // the same type are ignored. If none matches, carStateRmtConf stays null, which
                // forces the local path below.
                Iterator<RelationInformationData> iterator = carStates.iterator();
                while (iterator.hasNext()) {
                    RelationInformationData carState = iterator.next();
                    if (Intrinsics.areEqual(carState.information.type, "rmtconf")) {
                        carStateRmtConf = carState;
                        break;
                    }
                }
                logger.debug("checkMonitorData carStateRmtConf " + carStateRmtConf);
                List<SecurityInformationData> rmtConfData;
                if (carStateRmtConf != null) {
                    rmtConfData = carStateRmtConf.data;
                } else {
                    rmtConfData = null;
                }
                logger.debug(ListConcat.concat("checkMonitorData carStateRmtConfData ", rmtConfData));

                // The three scans below each keep only the first matching entry by type. They run
                // over the same list, so a missing "rmtconf" state leaves all three null.
                SecurityInformationData fuelgage = null;
                if (rmtConfData != null) {
                    Iterator<SecurityInformationData> dataIterator = rmtConfData.iterator();
                    while (dataIterator.hasNext()) {
                        SecurityInformationData item = dataIterator.next();
                        if (Intrinsics.areEqual(item.type, "FUGAGE")) {
                            fuelgage = item;
                            break;
                        }
                    }
                }

                SecurityInformationData powertrain = null;
                if (rmtConfData != null) {
                    Iterator<SecurityInformationData> dataIterator = rmtConfData.iterator();
                    while (dataIterator.hasNext()) {
                        SecurityInformationData item = dataIterator.next();
                        if (Intrinsics.areEqual(item.type, "PTSYS")) {
                            powertrain = item;
                            break;
                        }
                    }
                }

                SecurityInformationData odo = null;
                if (rmtConfData != null) {
                    Iterator<SecurityInformationData> dataIterator = rmtConfData.iterator();
                    while (dataIterator.hasNext()) {
                        SecurityInformationData item = dataIterator.next();
                        if (Intrinsics.areEqual(item.type, "ODO")) {
                            odo = item;
                            break;
                        }
                    }
                }

                boolean isRemote;
                // The remote display paths are used only when gSecurityFlag is "0" and an "rmtconf"
                // car state exists. In every other case the panel shows only the mileage from the
                // cached odometer response.
                if (Intrinsics.areEqual(serviceInfo.gSecurityFlag, "0") && carStateRmtConf != null) {
                    isRemote = true;
                } else {
                    isRemote = false;
                }
                logger.debug("checkMonitorData isRemote " + isRemote);
                boolean isEvCar;
                // A car counts as EV when the PTSYS value is "5", or when econnectFlag is "0" and there
                // is no FUGAGE entry but there is an ODO entry. With econnectFlag "0" and no FUGAGE but
                // also no ODO, it is treated as non-EV.
                if (!Intrinsics.areEqual(powertrain != null ? powertrain.value : null, "5")
                        && (!Intrinsics.areEqual(serviceInfo.econnectFlag, "0") || fuelgage != null || odo == null)) {
                    isEvCar = false;
                } else {
                    isEvCar = true;
                }
                logger.debug("checkMonitorData isEvCar " + isEvCar);

                ZenraTiaPanelData displayData = null;
                // The three branches cover every combination of isRemote and isEvCar, so
                // displayData is always assigned here unless buildDisplayData throws. The local
                // branch never reads isEvCar.
                if (!isRemote) {
                    logger.debug("checkMonitorData display1");
                    logger.debug("displayNotRemote start");
                    // Starts from an all-default object, so the cruising range, image and charge
                    // fields stay hidden on this path.
                    displayData = new ZenraTiaPanelData(false, null, null, false, null, null, false, null, false, null, 1023, null);
                    CyreBexGetOdoResponseCache odoResponse = viewModel.dataRepository.getOdoResponse();
                    logger.debug("displayNotRemote odo " + odoResponse);
                    OdoResponseCache apiResponse;
                    OdoGaz01aResponseCache responseBody;
                    OdoApiResponseCache odoResult;
                    String resultCode;
                    // Each link of the chain may be null; any null link makes resultCode null,
                    // which, like a null odoKm, hides the mileage below.
                    if (odoResponse != null && (apiResponse = odoResponse.apiResponse) != null && (responseBody = apiResponse.odoResponseCache) != null
                            && (odoResult = responseBody.cmnTag) != null) {
                        resultCode = odoResult.result;
                    } else {
                        resultCode = null;
                    }
                    OdoResponseCache apiResponse2;
                    OdoGaz01aResponseCache responseBody2;
                    OdometerCache odometerCache;
                    String odoKmText;
                    Float odoKm;
                    if (odoResponse != null && (apiResponse2 = odoResponse.apiResponse) != null && (responseBody2 = apiResponse2.odoResponseCache) != null
                            && (odometerCache = responseBody2.carInf) != null && (odoKmText = odometerCache.odoKm) != null) {
                        // toFloatOrNull yields null for text that does not parse, for example
                        // "12a", and that also hides the mileage.
                        odoKm = StringsKt.toFloatOrNull(odoKmText);
                    } else {
                        odoKm = null;
                    }
                    logger.debug("displayNotRemote odoKm " + odoKm);
                    String mileageText;
                    // Order matters: "000" with a parsed value shows the number, "051" or an
                    // unparsable value hides the field, and any other code shows "--". Example:
                    // code "002" with odoKm 1200.0 is shown as "--". A negative reading with "000"
                    // is also shown as "--".
                    if (Intrinsics.areEqual(resultCode, "000") && odoKm != null) {
                        displayData.displayMileage = true;
                        if (odoKm >= 0.0F) {
                            mileageText = viewModel.formatNumber(odoKm, 0);
                        } else {
                            mileageText = "--";
                        }
                    } else if (Intrinsics.areEqual(resultCode, "051") || odoKm == null) {
                        displayData.displayMileage = false;
                        mileageText = null;
                    } else {
                        displayData.displayMileage = true;
                        mileageText = "--";
                    }
                    displayData.drivingMileage = mileageText;
                    // The label is set even when the mileage is hidden, so observers must check
                    // the visibility flag rather than the label.
                    displayData.drivingMileageLabel = context != null
                            ? context.getString(R.string.mu00_01_71_car_info_mileage) : null;
                    logger.debug("displayNotRemote end");
                } else if (isRemote && !isEvCar) {
                    logger.debug("checkMonitorData display2");
                    // isEvCar is passed as buildDisplayData's isRemote argument, and that flag
                    // selects the battery layout there. Both remote branches make the same call
                    // and differ only in the value of isEvCar.
                    displayData = ZenraTiaPanelViewModel.buildDisplayData(viewModel, context, isEvCar, rmtConfData);
                } else if (isRemote && isEvCar) {
                    logger.debug("checkMonitorData display3");
                    displayData = ZenraTiaPanelViewModel.buildDisplayData(viewModel, context, isEvCar, rmtConfData);
                }
                logger.debug("checkMonitorData displayData " + displayData);
                // postValue is required because this runs on the Default dispatcher rather than
                // the main thread. LiveData keeps only the latest pending posted value, so two
                // quick refreshes may deliver just the second.
                viewModel.panelData.postValue(displayData);
                if (displayData != null) {
                    // Mirrors every field of displayData into its own LiveData so layouts can bind
                    // single values. These must stay in step with the fields set in
                    // buildDisplayData and in the local branch.
                    viewModel.cruisingRangeVisible.postValue(displayData.displayCruisingRange);
                    viewModel.cruisingRangeLabel.postValue(displayData.drivingCruisingRangeLabel);
                    viewModel.cruisingRange.postValue(displayData.drivingCruisingRange);
                    viewModel.mileageVisible.postValue(displayData.displayMileage);
                    viewModel.mileageLabel.postValue(displayData.drivingMileageLabel);
                    viewModel.mileage.postValue(displayData.drivingMileage);
                    viewModel.imageVisible.postValue(displayData.displayImage);
                    viewModel.imageResId.postValue(displayData.drivingImage);
                    viewModel.chargeAmountVisible.postValue(displayData.displayChargeRemainingAmount);
                    viewModel.chargeAmount.postValue(displayData.chargeRemainingAmount);
                } else {
                    viewModel.cruisingRangeVisible.postValue(Boolean.FALSE);
                    viewModel.mileageVisible.postValue(Boolean.FALSE);
                    viewModel.imageVisible.postValue(Boolean.FALSE);
                    viewModel.chargeAmountVisible.postValue(Boolean.FALSE);
                }
                logger.debug("checkMonitorData end");
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Builds a fresh lambda and runs its body directly; the body makes no suspending
                // calls, so it completes inside this call.
                return new DisplayLambda((Continuation) completion).invokeSuspend(Unit.INSTANCE);
            }

            public DisplayLambda(Continuation<? super DisplayLambda> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Called by the coroutine machinery when launch starts the lambda. It returns a
                // new instance so each start runs with its own continuation.
                return (Continuation<Unit>) (Continuation) new DisplayLambda((Continuation) completion);
            }
        }
        // Runs in the scope from UiHelper.getViewModelScope on the Default dispatcher, so the
        // repository reads stay off the main thread. Each call to display launches an independent
        // coroutine.
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DisplayLambda(null));
    }


    /**
     * This builds the panel for the remote case. The flag selects between the charge (battery)
     * layout and the fuel layout, and ODO mileage is filled in for both. It throws
     * NoWhenBranchMatchedException when a brand ordinal outside 0 to 2 reaches an icon lookup.
     */
    public static final ZenraTiaPanelData buildDisplayData(ZenraTiaPanelViewModel viewModel, Context context, boolean isRemote, List data) {
        // Every field not set below keeps the default from this constructor call.
        ZenraTiaPanelData result = new ZenraTiaPanelData(false, null, null, false, null, null, false, null, false, null, 1023, null);
        // The three scans take the first entry of each type. A null list leaves all three null,
        // which shows "--" for the fuel range and hides the image and mileage flags.
        SecurityInformationData rage = null;
        if (data != null) {
            Iterator iterator = data.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (Intrinsics.areEqual(((SecurityInformationData)item).type, "RAGE")) {
                    rage = (SecurityInformationData)item;
                    break;
                }
            }
        }

        SecurityInformationData fuelgage = null;
        if (data != null) {
            Iterator iterator = data.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (Intrinsics.areEqual(((SecurityInformationData)item).type, "FUGAGE")) {
                    fuelgage = (SecurityInformationData)item;
                    break;
                }
            }
        }

        SecurityInformationData odo = null;
        if (data != null) {
            Iterator iterator = data.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (Intrinsics.areEqual(((SecurityInformationData)item).type, "ODO")) {
                    odo = (SecurityInformationData)item;
                    break;
                }
            }
        }

        DataRepository repository = viewModel.dataRepository;
        // The cached vehicle information is looked up by the selected car's serviceName and
        // relationId. It stays null without a selected car, and then the battery layout shows "--"
        // for both range and charge.
        CurrentSelectedCar current = repository.getCurrentSelectedCar();
        VehicleInformationResponseCache vehicleInfo = null;
        if (current != null) {
            vehicleInfo = repository.carDatabase.serviceCacheDao().findOne(current.serviceName, current.relationId);
        }

        Float cruisingRangeValue;
        String cruisingRangeText;
        // The battery layout reads its range from the cached charge info, while the fuel layout
        // parses the RAGE entry's text.
        if (isRemote) {
            VehicleInformationCache vehicleInfoCache;
            ChargeInfo chargeInfo;
            if (vehicleInfo != null && (vehicleInfoCache = vehicleInfo.vehicleInfo) != null && (chargeInfo = vehicleInfoCache.chargeInfo) != null) {
                cruisingRangeValue = chargeInfo.getEvTravelableDistance();
            } else {
                cruisingRangeValue = null;
            }

            AppLogger.LOGGER.debug("displayRemote evTravelableDistance " + cruisingRangeValue);
            // The negated comparison also sends NaN to "--", because NaN >= 0 is false. Example:
            // 312.8 becomes "312" through formatNumber.
            if (cruisingRangeValue == null || !(cruisingRangeValue >= 0.0F)) {
                cruisingRangeText = "--";
            } else {
                cruisingRangeText = viewModel.formatNumber(cruisingRangeValue, 0);
            }
        } else {
            String s;
            if (rage != null && (s = rage.value) != null) {
                cruisingRangeValue = StringsKt.toFloatOrNull(s);
            } else {
                cruisingRangeValue = null;
            }

            AppLogger.LOGGER.debug("displayRemote rage " + cruisingRangeValue);
            // Example: RAGE "65535" is shown as "0"; "70000" or "-5" become "--"; "420.7" becomes
            // "420". A value that does not parse becomes "--", and the range is also hidden by the
            // flag below.
            if (cruisingRangeValue == null) {
                cruisingRangeText = "--";
            } else if (Intrinsics.areEqual(cruisingRangeValue, 65535.0F)) {
                cruisingRangeText = viewModel.formatNumber(0.0F, 0);
            } else if (!(cruisingRangeValue < 65535.0F) || !(cruisingRangeValue >= 0.0F)) {
                cruisingRangeText = "--";
            } else {
                cruisingRangeText = viewModel.formatNumber(cruisingRangeValue, 0);
            }
        }

        // Visibility depends only on whether a number was obtained. An out-of-range value is
        // therefore still shown, as "--".
        result.displayCruisingRange = cruisingRangeValue != null;
        result.drivingCruisingRange = cruisingRangeText;
        String rangeLabel;
        // The label follows the same flag as the range source, so the battery layout always pairs
        // the EV label with the charge-info distance.
        if (context != null) {
            if (isRemote) {
                rangeLabel = context.getString(R.string.mu00_01_71_car_info_cruising_range_ev);
            } else {
                rangeLabel = context.getString(R.string.mu00_01_71_car_info_cruising_range);
            }
        } else {
            rangeLabel = null;
        }

        result.drivingCruisingRangeLabel = rangeLabel;
        if (isRemote) {
            AppLogger.LOGGER.debug("displayRemote vehicleInfo " + vehicleInfo);
            VehicleInformationCache vehicleInfoCache;
            ChargeInfo chargeInfo;
            Integer chargeRemainingAmount;
            if (vehicleInfo != null && (vehicleInfoCache = vehicleInfo.vehicleInfo) != null && (chargeInfo = vehicleInfoCache.chargeInfo) != null) {
                chargeRemainingAmount = chargeInfo.getChargeRemainingAmount();
            } else {
                chargeRemainingAmount = null;
            }

            // This starting icon is kept whenever the ordinal 1 branch matches no case, and also
            // for ordinal 1 when the amount is null.
            int batteryIconResId = R.drawable.ic_car_battery_error_lexus;
            // 残量を 5% 刻みのアイコンに振り分ける (ブランドごとにアイコンが異なる)
            batteryIcon: {
                if (chargeRemainingAmount != null) {
                    // Brand ordinal 1 has its own icon set and leaves the block early. Ordinals 0
                    // and 2 both fall through to the shared set below, and any other ordinal
                    // throws NoWhenBranchMatchedException, but only when an amount is present.
                    int ordinal = BrandResources.brandState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            if (chargeRemainingAmount >= 0) {
                                // Integer division maps each 5-point band to a case. Example: 47 *
                                // 20 = 940, and 940 / 100 = 9, which selects the 45–49 icon. 104
                                // gives 2080 / 100 = 20, and 105 gives 21.
                                switch (chargeRemainingAmount * 20 / 100) {
                                    case 0:
                                        batteryIconResId = R.drawable.ic_car_battery_000_lexus;
                                        break;
                                    case 1:
                                        batteryIconResId = R.drawable.ic_car_battery_005_009_lexus;
                                        break;
                                    case 2:
                                        batteryIconResId = R.drawable.ic_car_battery_010_014_lexus;
                                        break;
                                    case 3:
                                        batteryIconResId = R.drawable.ic_car_battery_015_019_lexus;
                                        break;
                                    case 4:
                                        batteryIconResId = R.drawable.ic_car_battery_020_024_lexus;
                                        break;
                                    case 5:
                                        batteryIconResId = R.drawable.ic_car_battery_025_029_lexus;
                                        break;
                                    case 6:
                                        batteryIconResId = R.drawable.ic_car_battery_030_034_lexus;
                                        break;
                                    case 7:
                                        batteryIconResId = R.drawable.ic_car_battery_035_039_lexus;
                                        break;
                                    case 8:
                                        batteryIconResId = R.drawable.ic_car_battery_040_044_lexus;
                                        break;
                                    case 9:
                                        batteryIconResId = R.drawable.ic_car_battery_045_049_lexus;
                                        break;
                                    case 10:
                                        batteryIconResId = R.drawable.ic_car_battery_050_054_lexus;
                                        break;
                                    case 11:
                                        batteryIconResId = R.drawable.ic_car_battery_055_059_lexus;
                                        break;
                                    case 12:
                                        batteryIconResId = R.drawable.ic_car_battery_060_064_lexus;
                                        break;
                                    case 13:
                                        batteryIconResId = R.drawable.ic_car_battery_065_069_lexus;
                                        break;
                                    case 14:
                                        batteryIconResId = R.drawable.ic_car_battery_070_074_lexus;
                                        break;
                                    case 15:
                                        batteryIconResId = R.drawable.ic_car_battery_075_079_lexus;
                                        break;
                                    case 16:
                                        batteryIconResId = R.drawable.ic_car_battery_080_084_lexus;
                                        break;
                                    case 17:
                                        batteryIconResId = R.drawable.ic_car_battery_085_089_lexus;
                                        break;
                                    case 18:
                                        batteryIconResId = R.drawable.ic_car_battery_090_094_lexus;
                                        break;
                                    case 19:
                                        batteryIconResId = R.drawable.ic_car_battery_095_099_lexus;
                                        break;
                                    case 20:
                                        // Case 20 covers amounts 100 to 104; only exactly 100 gets
                                        // the full icon. For 101 to 104, and for 105 and above in
                                        // the default case, this set keeps the starting icon.
                                        if (chargeRemainingAmount == 100) {
                                            batteryIconResId = R.drawable.ic_car_battery_100_lexus;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break batteryIcon;
                        }
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Same banding as above for ordinals 0 and 2. Here every amount above 100 or
                    // below 0 explicitly gets this set's error icon instead of keeping the
                    // starting one.
                    if (chargeRemainingAmount >= 0) {
                        switch (chargeRemainingAmount * 20 / 100) {
                            case 0:
                                batteryIconResId = R.drawable.ic_car_battery_000_toyota;
                                break;
                            case 1:
                                batteryIconResId = R.drawable.ic_car_battery_005_009_toyota;
                                break;
                            case 2:
                                batteryIconResId = R.drawable.ic_car_battery_010_014_toyota;
                                break;
                            case 3:
                                batteryIconResId = R.drawable.ic_car_battery_015_019_toyota;
                                break;
                            case 4:
                                batteryIconResId = R.drawable.ic_car_battery_020_024_toyota;
                                break;
                            case 5:
                                batteryIconResId = R.drawable.ic_car_battery_025_029_toyota;
                                break;
                            case 6:
                                batteryIconResId = R.drawable.ic_car_battery_030_034_toyota;
                                break;
                            case 7:
                                batteryIconResId = R.drawable.ic_car_battery_035_039_toyota;
                                break;
                            case 8:
                                batteryIconResId = R.drawable.ic_car_battery_040_044_toyota;
                                break;
                            case 9:
                                batteryIconResId = R.drawable.ic_car_battery_045_049_toyota;
                                break;
                            case 10:
                                batteryIconResId = R.drawable.ic_car_battery_050_054_toyota;
                                break;
                            case 11:
                                batteryIconResId = R.drawable.ic_car_battery_055_059_toyota;
                                break;
                            case 12:
                                batteryIconResId = R.drawable.ic_car_battery_060_064_toyota;
                                break;
                            case 13:
                                batteryIconResId = R.drawable.ic_car_battery_065_069_toyota;
                                break;
                            case 14:
                                batteryIconResId = R.drawable.ic_car_battery_070_074_toyota;
                                break;
                            case 15:
                                batteryIconResId = R.drawable.ic_car_battery_075_079_toyota;
                                break;
                            case 16:
                                batteryIconResId = R.drawable.ic_car_battery_080_084_toyota;
                                break;
                            case 17:
                                batteryIconResId = R.drawable.ic_car_battery_085_089_toyota;
                                break;
                            case 18:
                                batteryIconResId = R.drawable.ic_car_battery_090_094_toyota;
                                break;
                            case 19:
                                batteryIconResId = R.drawable.ic_car_battery_095_099_toyota;
                                break;
                            case 20:
                                if (chargeRemainingAmount == 100) {
                                    batteryIconResId = R.drawable.ic_car_battery_100_toyota;
                                    break;
                                }
                                batteryIconResId = R.drawable.ic_car_battery_error_toyota;
                                break;
                            default:
                                batteryIconResId = R.drawable.ic_car_battery_error_toyota;
                                break;
                        }
                    } else {
                        batteryIconResId = R.drawable.ic_car_battery_error_toyota;
                    }
                } else {
                    // With no amount, ordinals 0 and 2 switch to the shared set's error icon, and
                    // ordinal 1 keeps the starting icon. Any other ordinal throws, even though
                    // there is no amount to show.
                    int ordinal = BrandResources.brandState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            batteryIconResId = R.drawable.ic_car_battery_error_toyota;
                        }
                    } else {
                        batteryIconResId = R.drawable.ic_car_battery_error_toyota;
                    }
                }
            }

            // Only 0 to 100 are shown as digits, for example 47 as "47". A null amount or one
            // outside that range becomes "--".
            String chargeText = chargeRemainingAmount == null || chargeRemainingAmount > 100
                    || chargeRemainingAmount < 0 ? "--" : chargeRemainingAmount.toString();

            // The icon appears only when an amount exists, but the charge text field is always
            // made visible in this layout, showing "--" when there is no usable amount.
            result.displayImage = chargeRemainingAmount != null;
            result.drivingImage = batteryIconResId;
            result.displayChargeRemainingAmount = true;
            result.chargeRemainingAmount = chargeText;
        } else {
            String fuelText;
            Float fuelLevel;
            // FUGAGE text that does not parse yields null here, which hides the image.
            if (fuelgage != null && (fuelText = fuelgage.value) != null) {
                fuelLevel = StringsKt.toFloatOrNull(fuelText);
            } else {
                fuelLevel = null;
            }

            AppLogger.LOGGER.debug("displayRemote fuel " + fuelLevel);
            // This starting icon is kept when the ordinal 1 branch matches no case, and also for
            // ordinal 1 when the level is null.
            int fuelIconResId = R.drawable.ic_car_fuel_error_lexus;
            // 残量を 10% 刻みのアイコンに振り分ける (ブランドごとにアイコンが異なる)
            fuelIcon: {
                // This branch runs only when isRemote is false, so the condition depends only on
                // whether a fuel level was parsed.
                if (!isRemote && fuelLevel != null) {
                    int ordinal = BrandResources.brandState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            if (fuelLevel >= 0.0F) {
                                // The cast truncates each 10-point band to one case. Example: 73.5
                                // * 10 / 100 = 7.35, which selects 70–79. 100.5 gives 10.05, so
                                // case 10, where only exactly 100.0 gets the full icon.
                                switch ((int) (fuelLevel * 10 / 100)) {
                                    case 0:
                                        fuelIconResId = R.drawable.ic_car_fuel_000_009_lexus;
                                        break;
                                    case 1:
                                        fuelIconResId = R.drawable.ic_car_fuel_010_019_lexus;
                                        break;
                                    case 2:
                                        fuelIconResId = R.drawable.ic_car_fuel_020_029_lexus;
                                        break;
                                    case 3:
                                        fuelIconResId = R.drawable.ic_car_fuel_030_039_lexus;
                                        break;
                                    case 4:
                                        fuelIconResId = R.drawable.ic_car_fuel_040_049_lexus;
                                        break;
                                    case 5:
                                        fuelIconResId = R.drawable.ic_car_fuel_050_059_lexus;
                                        break;
                                    case 6:
                                        fuelIconResId = R.drawable.ic_car_fuel_060_069_lexus;
                                        break;
                                    case 7:
                                        fuelIconResId = R.drawable.ic_car_fuel_070_079_lexus;
                                        break;
                                    case 8:
                                        fuelIconResId = R.drawable.ic_car_fuel_080_089_lexus;
                                        break;
                                    case 9:
                                        fuelIconResId = R.drawable.ic_car_fuel_090_099_lexus;
                                        break;
                                    case 10:
                                        if (fuelLevel.floatValue() == 100.0F) {
                                            fuelIconResId = R.drawable.ic_car_fuel_100_lexus;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break fuelIcon;
                        }
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Same banding as above for ordinals 0 and 2. Here a negative level, a level
                    // from 100 up to 110 that is not exactly 100, or any level at 110 or above
                    // gets this set's error icon.
                    if (fuelLevel >= 0.0F) {
                        switch ((int) (fuelLevel * 10 / 100)) {
                            case 0:
                                fuelIconResId = R.drawable.ic_car_fuel_000_009_toyota;
                                break;
                            case 1:
                                fuelIconResId = R.drawable.ic_car_fuel_010_019_toyota;
                                break;
                            case 2:
                                fuelIconResId = R.drawable.ic_car_fuel_020_029_toyota;
                                break;
                            case 3:
                                fuelIconResId = R.drawable.ic_car_fuel_030_039_toyota;
                                break;
                            case 4:
                                fuelIconResId = R.drawable.ic_car_fuel_040_049_toyota;
                                break;
                            case 5:
                                fuelIconResId = R.drawable.ic_car_fuel_050_059_toyota;
                                break;
                            case 6:
                                fuelIconResId = R.drawable.ic_car_fuel_060_069_toyota;
                                break;
                            case 7:
                                fuelIconResId = R.drawable.ic_car_fuel_070_079_toyota;
                                break;
                            case 8:
                                fuelIconResId = R.drawable.ic_car_fuel_080_089_toyota;
                                break;
                            case 9:
                                fuelIconResId = R.drawable.ic_car_fuel_090_099_toyota;
                                break;
                            case 10:
                                if (fuelLevel.floatValue() == 100.0F) {
                                    fuelIconResId = R.drawable.ic_car_fuel_100_toyota;
                                    break;
                                }
                                fuelIconResId = R.drawable.ic_car_fuel_error_toyota;
                                break;
                            default:
                                fuelIconResId = R.drawable.ic_car_fuel_error_toyota;
                                break;
                        }
                    } else {
                        fuelIconResId = R.drawable.ic_car_fuel_error_toyota;
                    }
                } else {
                    // With no fuel level, ordinals 0 and 2 use the shared set's error icon,
                    // ordinal 1 keeps the starting icon, and any other ordinal throws.
                    int ordinal = BrandResources.brandState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            fuelIconResId = R.drawable.ic_car_fuel_error_toyota;
                        }
                    } else {
                        fuelIconResId = R.drawable.ic_car_fuel_error_toyota;
                    }
                }
            }

            result.displayImage = fuelLevel != null;
            result.drivingImage = fuelIconResId;
            // The fuel layout always hides the charge field and clears its text, so no charge
            // value from an earlier battery layout stays in the result.
            result.displayChargeRemainingAmount = false;
            result.chargeRemainingAmount = null;
        }

        String odoText;
        Float odoValue;
        // Both layouts take mileage from the ODO entry in the remote data, not from the cached
        // odometer response that the local path in display uses.
        if (odo != null && (odoText = odo.value) != null) {
            odoValue = StringsKt.toFloatOrNull(odoText);
        } else {
            odoValue = null;
        }

        AppLogger.LOGGER.debug("displayRemote odo " + odoValue);
        String mileageText = "--";
        // Example: "-1" parses, so the mileage is shown but reads "--". "58210.6" becomes "58,210"
        // if formatNumber's pattern groups thousands.
        if (odoValue != null && odoValue >= 0.0F) {
            mileageText = viewModel.formatNumber(odoValue, 0);
        }

        // As with the cruising range, the field is visible whenever the text parsed, even when the
        // shown text is "--".
        result.displayMileage = odoValue != null;
        result.drivingMileage = mileageText;
        String mileageLabelText = null;
        if (context != null) {
            mileageLabelText = context.getString(R.string.mu00_01_71_car_info_mileage);
        }

        result.drivingMileageLabel = mileageLabelText;
        return result;
    }

    /** 小数点以下を切り捨て、3桁区切りの文字列にする */
    public final String formatNumber(float value, int scale) {
        // Going through String.valueOf keeps the float's decimal text, for example 58210.6,
        // instead of its binary expansion. RoundingMode.DOWN truncates toward zero, so 12345.9
        // gives 12345 and -0.7 gives 0. The scale argument is not read; the scale is always 0.
        BigDecimal scaled = (new BigDecimal(String.valueOf(value))).setScale(0, RoundingMode.DOWN);
        // The truncated value is passed back as a float, and so are the pattern "%,.0f" and an
        // argument count of 1. Since the value is already whole, the pattern adds no rounding of
        // its own.
        String ret = FormatUtils.formatAndLog(new Object[]{scaled.floatValue()}, 1, "%,.0f", "format(this, *args)");
        return ret;
    }
}
