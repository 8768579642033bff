/*
 * Computes the remote-confirm warning panel state for the selected car and posts it into the
 * LiveData fields of TorveTiaViewModel. The coroutine body reads the car and checks that its
 * TorveTia distribution is Available. It then takes the first carstate relation entry and maps
 * each of its security data items through the type, state and detail tables of
 * CyreBexStateItemFactory to warning details. Details are de-duplicated by itemId, and then the
 * count, a display text and panel visibility are posted with postValue, since the job runs off the
 * main thread. The context is used only to resolve string resources and may be null.
 */
package app.torvetia;

import android.content.Context;

import app.biometric.LogCollector;
import app.cache.RelationInformationData;
import app.cache.SecurityInformationData;
import app.data.CurrentSelectedCar;
import app.home.filter.DistributingFormatter;
import app.base2.ListConcat;
import app.main.ObjectConcat;
import app.memory.MessageFormatter;
import app.security.CyreBexStateItemData;
import app.security.CyreBexStateItemDetail;



import java.util.HashSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.ResultKt;


@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_71_RemoteConfirm.MU00_01_71_RemoteConfirmPanelViewModel$display$1", f = "MU00_01_71_RemoteConfirmPanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoteWarningJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // invoke and create copy both fields into each new instance, so every run reads the same view
    // model and context.
    public final TorveTiaViewModel viewModel;
    public final Context context;

        @Override
        public final Object invokeSuspend( Object obj ) {
            // Rethrows if the coroutine was resumed with a failure result, before any repository
            // access happens.
            ResultKt.throwOnFailure( obj );
            Timber.Forest.d( "remoteWarning Start" );
            Object environment = null;
            // 選択車両
            CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
            // Without a selected car nothing is posted, so panel visibility and the texts keep
            // their previous values.
            if (car == null) {
                return Unit.INSTANCE;
            }
            Timber.Forest.d( ObjectConcat.concat("remoteWarning car ", car));
            // 配信情報
            DATA311_Distributing distributing = this.viewModel.dataRepository.getDistributing(car.serviceName, car.relationId, DATA311_Distributing.DistributingKind.TorveTia);
            Timber.Forest.d(DistributingFormatter.formatDistributing( "remoteWarning distributing ", distributing));
            boolean visible = false;
            // Only a TorveTia distribution whose result is Available goes on; a null
            // distribution or any other result hides the panel below.
            if ((distributing != null ? distributing.getResult() : null) == DATA311_Distributing.DistributingResult.Available) {
                // 車両状態
                List<RelationInformationData> carState = this.viewModel.dataRepository.carDatabase.serviceRelationDao().getByRelation(car.serviceName, car.relationId);
                Timber.Forest.d( app.base2.ListConcat.concat("remoteWarning carState ", carState));
                // Linear search that keeps the first relation entry whose information type is
                // carstate; environment ends as null when none matches, which later gives an empty
                // error list and a hidden panel.
                Iterator<RelationInformationData> iterator = carState.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        environment = iterator.next();
                        if (Intrinsics.areEqual(((RelationInformationData) environment).information.type, "carstate")) {
                            break;
                        }
                    } else {
                        environment = null;
                        break;
                    }
                }
                RelationInformationData carStateRmtConf = (RelationInformationData) environment;
                Timber.Forest.d( "remoteWarning carStateRmtConf " + carStateRmtConf);
                // dataList is null when no carstate entry exists, and the per-item loop is then
                // skipped.
                List<SecurityInformationData> dataList = carStateRmtConf != null ? carStateRmtConf.data : null;
                Timber.Forest.d("remoteWarning dataList " + dataList, new Object[0]);
                List<CyreBexStateItemDetail> errorList = new ArrayList<>();
                if (dataList != null) {
                    for (SecurityInformationData data : dataList ) {
                        Timber.Forest.d("remoteWarning data " + data);
                        String type = data.type;
                        CyreBexStateItemFactory.TYPE environment2 = null;
                        CyreBexStateItemFactory.TYPE[] environments = CyreBexStateItemFactory.TYPE.values();
                        // 末尾から一致するTYPEを検索
                        int index = environments.length - 1;
                        while (index >= 0) {
                            CyreBexStateItemFactory.TYPE it2 = environments[index];
                            if (Intrinsics.areEqual(it2.getCode(), type)) {
                                environment2 = it2;
                                break;
                            }
                            index--;
                        }
                        // メイン情報
                        CyreBexStateItemFactory.TYPE main = environment2;
                        // Data items whose type matches no TYPE constant, or whose TYPE has no
                        // group code, are skipped without any log of the skip.
                        if (main != null) {
                            String mainType = main.getGroupCode();
                            if (mainType != null) {
                                Timber.Forest.d(MessageFormatter.format("remoteWarning main ", mainType));
                                // Takes the first state item whose type equals the group code and
                                // whose data equals this item's value; for group code X and value
                                // V, only an entry with type X and data V matches.
                                Iterator<CyreBexStateItemData> iterator2 = CyreBexStateItemFactory.INSTANCE.getStateItems().iterator();
                                while (true) {
                                    if (iterator2.hasNext()) {
                                        Object element = iterator2.next();
                                        CyreBexStateItemData it3 = (CyreBexStateItemData) element;
                                        if (Intrinsics.areEqual(it3.type, mainType) && Intrinsics.areEqual(it3.data, data.value)) {
                                            environment = element;
                                            break;
                                        }
                                    } else {
                                        environment = null;
                                        break;
                                    }
                                }
                                // タイプとデータが一致した情報
                                CyreBexStateItemData idData = (CyreBexStateItemData) environment;
                                Timber.Forest.d( "remoteWarning idData " + idData);
                                boolean warning = idData != null;
                                // Only state items with security level 2 count as warnings; any
                                // other level, or no matching state item, drops this data item.
                                if ((warning ? idData.security == 2 : false)) {
                                    if (Intrinsics.areEqual(idData.type, "SECC")) {
                                        // SECCの場合、DCMバージョンを判定
                                        String dcmVersion = this.viewModel.dataRepository.getDcmGen(car.serviceName, car.relationId);
                                        Timber.Forest.d(MessageFormatter.format("remoteWarning dcm ", dcmVersion));
                                        // compareTo is a lexicographic String comparison, so
                                        // versions 20 and 21 skip the SECC warning while 19 still
                                        // raises it; a null version also still raises it.
                                        if (dcmVersion != null && dcmVersion.compareTo("20") >= 0) {
                                            Timber.Forest.d("remoteWarning dcm skip " + dcmVersion + " " + idData.type);
                                            // continue goes on to the next data item without
                                            // posting or counting anything for this SECC item.
                                            continue;
                                        }
                                    }
                                    // Takes the first detail whose itemId and security both match
                                    // the state item; without one, the warning is neither posted
                                    // nor counted.
                                    Iterator<CyreBexStateItemDetail> iterator3 = CyreBexStateItemFactory.INSTANCE.getDetailItems().iterator();
                                    while (true) {
                                        if (iterator3.hasNext()) {
                                            Object element2 = iterator3.next();
                                            CyreBexStateItemDetail it4 = (CyreBexStateItemDetail) element2;
                                            if (it4.itemId == idData.itemId && it4.security == idData.security) {
                                                environment = element2;
                                                break;
                                            }
                                        } else {
                                            environment = null;
                                            break;
                                        }
                                    }
                                    // 詳細情報
                                    CyreBexStateItemDetail carStateDetail = (CyreBexStateItemDetail) environment;
                                    // warningData is posted once per match, so the last matched
                                    // item is the one it ends up holding, while errorList keeps
                                    // every match, repeats included.
                                    if (carStateDetail != null) {
                                        // 表示情報の設定
                                        this.viewModel.warningData.postValue(idData);
                                        // エラー詳細数のアイテムリスト
                                        errorList.add(carStateDetail);
                                    }
                                }
                            }
                        }
                    }
                }
                // エラー重複チェック
                Timber.Forest.d( ListConcat.concat("remoteWarning errorList ", errorList));
                // Keeps the first detail seen for each itemId, in the original order; for itemIds
                // 5, 7, 5 the distinct list holds 5 and 7, and the posted count is 2.
                HashSet seen = new HashSet();
                List<CyreBexStateItemDetail> distinct = new ArrayList();
                Iterator errorIterator = errorList.iterator();
                while ( errorIterator.hasNext() ) {
                    Object o = errorIterator.next();

                    CyreBexStateItemDetail warning1 = (CyreBexStateItemDetail) o;
                    int itemId = warning1.itemId;
                    if (seen.add( itemId )) {
                        distinct.add( (CyreBexStateItemDetail) o);
                    }
                }
                Timber.Forest.d( ListConcat.concat("remoteWarning distinct ", distinct));

                // 状態考慮数のアイテムリスト
                this.viewModel.warningCount.postValue( distinct.size());

                // エラー数
                if (distinct.size() == 1) {
                    // エラーデータが１件の場合
                    Timber.Forest.d("remoteWarning 1data");
                    // With exactly one distinct detail, its title string resource becomes the
                    // text; with a null context, null is posted instead.
                    CyreBexStateItemDetail environment3 = (CyreBexStateItemDetail) CollectionsKt.first(distinct);
                    this.viewModel.displayString.postValue(this.context != null ? this.context.getString( environment3.title ) : null);
                    // パネル表示
                    visible = true;
                } else if (distinct.size() > 1) {
                    // エラーデータが２件以上の場合
                    this.viewModel.displayString.postValue(this.context != null ? this.context.getString( jp.co.melneren.mytoyotaplus.R.string.mu00_01_71_some_warning_message) : null);
                    // パネル表示
                    visible = true;
                }
                // With zero distinct details, visible stays false and displayString and
                // warningData keep whatever they held before.
                this.viewModel.getPanelVisible().postValue(visible);
                return Unit.INSTANCE;
            }
            // 配信情報無し or 非対応の場合
            this.viewModel.getPanelVisible().postValue(false);
            // Reached for a null distribution or any non-Available result; only visibility is
            // posted here.
            return Unit.INSTANCE;
        }

        // Runs the body directly on a fresh instance bound to the passed continuation; the first
        // argument is ignored.
        @Override
        public final Object invoke( Object o, Object o1 ) {
            Continuation continuation = (Continuation) o1;
            return new RemoteWarningJob( this.viewModel, this.context, continuation).invokeSuspend( Unit.INSTANCE );
        }

        // The arity passed to SuspendLambda is 2, matching the Function2 shape of one argument
        // plus a continuation.
        public RemoteWarningJob( final TorveTiaViewModel viewModel, Context context, final Continuation<? super RemoteWarningJob> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = viewModel;
            this.context = context;
        }

        // Builds a fresh instance for the given continuation, so each launch runs with its own
        // state; obj is not used.
        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RemoteWarningJob(this.viewModel, this.context, (Continuation) continuation);
        }
    }
