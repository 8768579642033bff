package app.torvetia;

import android.content.Context;

import app.biometric.LogCollector;
import app.brand.resources.StringConcat;
import app.cache.RelationInformationData;
import app.cache.SecurityInformationData;
import app.data.CurrentSelectedCar;
import app.home.filter.DistributingFormatter;
import app.main.ListConcat;
import app.main.ObjectConcat;
import app.memory.MessageFormatter;
import app.security.CyreBexStateItemData;
import app.security.CyreBexStateItemDetail;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import java.util.HashSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

import collections.ngLfC_2;

/**
 * Works out whether the remote-confirm warning panel shows, and with what text, from the selected
 * car's stored data, then posts the result to the view model.
 */
@yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_71_RemoteConfirm.MU00_01_71_RemoteConfirmPanelViewModel$display$1", f = "MU00_01_71_RemoteConfirmPanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoteWarningJob extends Ki83Q_2 implements VxeNP_2 {
    public final TorveTiaViewModel viewModel;
    public final Context context;

        @Override
        public final Object Ki83Q( Object obj ) {
            af3d3.YeCHt_2.zkij4( obj );
            zh.DNRdD_2.DNRdD.DNRdD( "remoteWarning Start" );
            Object environment = null;
            // 選択車両
            CurrentSelectedCar car = this.viewModel.repository.getCurrentCar();
            // With no selected car it returns early without touching the panel, which keeps its
            // previous values.
            if (car == null) {
                return app.cast.VxeNP_2.DNRdD;
            }
            zh.DNRdD_2.DNRdD.DNRdD( ObjectConcat.concat("remoteWarning car ", car));
            // 配信情報
            DATA311_Distributing distributing = this.viewModel.repository.getDistributing(car.serviceName, car.relationId, DATA311_Distributing.DistributingKind.TorveTia);
            zh.DNRdD_2.DNRdD.DNRdD(DistributingFormatter.formatDistributing( "remoteWarning distributing ", distributing));
            boolean visible = false;
            // Only a TorveTia distribution whose result is Available goes on; a null
            // distribution or any other result hides the panel below.
            if ((distributing != null ? distributing.getResult() : null) == DATA311_Distributing.DistributingResult.Available) {
                // 車両状態
                List<RelationInformationData> carState = this.viewModel.repository.getRelationInformationList(car.serviceName, car.relationId);
                zh.DNRdD_2.DNRdD.DNRdD( app.base2.ListConcat.concat("remoteWarning carState ", carState));
                // The first relation entry of type "carstate" is used and later ones are ignored.
                // environment is reused as scratch by each search below.
                Iterator<RelationInformationData> iterator = carState.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        environment = iterator.next();
                        if (bfaE2.JJQbJ_2.YeCHt(((RelationInformationData) environment).information.informationType, "carstate")) {
                            break;
                        }
                    } else {
                        environment = null;
                        break;
                    }
                }
                RelationInformationData carStateRmtConf = (RelationInformationData) environment;
                zh.DNRdD_2.DNRdD.DNRdD( "remoteWarning carStateRmtConf " + carStateRmtConf);
                // With no carstate entry the list is null, so nothing is collected, warningCount
                // becomes 0 and the panel hides.
                List<SecurityInformationData> dataList = carStateRmtConf != null ? carStateRmtConf.data : null;
                List<CyreBexStateItemDetail> errorList = LogCollector.logAndNewList(zh.DNRdD_2.DNRdD, app.base2.ListConcat.concat("remoteWarning dataList ", dataList), new Object[0]);
                if (dataList != null) {
                    for (SecurityInformationData data : dataList ) {
                        zh.DNRdD_2.DNRdD.DNRdD("remoteWarning data " + data);
                        String type = data.type;
                        CyreBexStateItemFactory.TYPE environment2 = null;
                        CyreBexStateItemFactory.TYPE[] environments = CyreBexStateItemFactory.TYPE.values();
                        // 末尾から一致するTYPEを検索
                        int index = environments.length - 1;
                        while (index >= 0) {
                            CyreBexStateItemFactory.TYPE it2 = environments[index];
                            if (bfaE2.JJQbJ_2.YeCHt(it2.code, type)) {
                                environment2 = it2;
                                break;
                            }
                            index--;
                        }
                        // メイン情報
                        CyreBexStateItemFactory.TYPE main = environment2;
                        // Unknown type codes and types without a group code add nothing.
                        if (main != null) {
                            String mainType = main.groupCode;
                            if (mainType != null) {
                                zh.DNRdD_2.DNRdD.DNRdD(MessageFormatter.format("remoteWarning main ", mainType));
                                // An item must match both the group type and the reported value;
                                // the first match in factory order is used.
                                Iterator<CyreBexStateItemData> iterator2 = CyreBexStateItemFactory.INSTANCE.getStateItems().iterator();
                                while (true) {
                                    if (iterator2.hasNext()) {
                                        Object element = iterator2.next();
                                        CyreBexStateItemData it3 = (CyreBexStateItemData) element;
                                        if (bfaE2.JJQbJ_2.YeCHt(it3.type, mainType) && bfaE2.JJQbJ_2.YeCHt(it3.data, data.value)) {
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
                                zh.DNRdD_2.DNRdD.DNRdD( "remoteWarning idData " + idData);
                                boolean warning = idData != null;
                                // Only security level 2 counts as a warning; other levels, or no
                                // matching item, add nothing.
                                if ((warning ? idData.security == 2 : false)) {
                                    if (bfaE2.JJQbJ_2.YeCHt(idData.type, "SECC")) {
                                        // SECCの場合、DCMバージョンを判定
                                        String dcmVersion = this.viewModel.repository.getDcmVersion(car.serviceName, car.relationId);
                                        zh.DNRdD_2.DNRdD.DNRdD(MessageFormatter.format("remoteWarning dcm ", dcmVersion));
                                        // This is a lexicographic String comparison: "20" and "25"
                                        // skip, "19" does not. A null version never skips.
                                        if (dcmVersion != null && dcmVersion.compareTo("20") >= 0) {
                                            zh.DNRdD_2.DNRdD.DNRdD(StringConcat.concat("remoteWarning dcm skip ", dcmVersion, " ", idData.type));
                                            // Skips this data entry only; the remaining entries
                                            // are still checked.
                                            continue;
                                        }
                                    }
                                    Iterator<CyreBexStateItemDetail> iterator3 = CyreBexStateItemFactory.INSTANCE.getDetailItems().iterator();
                                    while (true) {
                                        if (iterator3.hasNext()) {
                                            Object element2 = iterator3.next();
                                            CyreBexStateItemDetail it4 = (CyreBexStateItemDetail) element2;
                                            // The detail must match both itemId and security
                                            // level.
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
                                    // warningData is overwritten on every match, so it ends up
                                    // holding the last matched item, not necessarily the one whose
                                    // title is shown.
                                    if (carStateDetail != null) {
                                        // 表示情報の設定
                                        this.viewModel.warningData.QQJcD(idData);
                                        // エラー詳細数のアイテムリスト
                                        errorList.add(carStateDetail);
                                    }
                                }
                            }
                        }
                    }
                }
                // エラー重複チェック
                zh.DNRdD_2.DNRdD.DNRdD( ListConcat.concat("remoteWarning errorList ", errorList));
                // Keeps the first detail per itemId, in original order. For example, itemIds 5, 7,
                // 5 give two entries: 5, then 7.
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
                // warningCount is the number of distinct itemIds, not raw matches.
                zh.DNRdD_2.DNRdD.DNRdD( ListConcat.concat("remoteWarning distinct ", distinct));

                // 状態考慮数のアイテムリスト
                this.viewModel.warningCount.QQJcD( distinct.size());

                // エラー数
                if (distinct.size() == 1) {
                    // エラーデータが１件の場合
                    zh.DNRdD_2.DNRdD.DNRdD("remoteWarning 1data");
                    // With exactly one distinct error, its own title resource is shown. A null
                    // context posts null text but still shows the panel.
                    CyreBexStateItemDetail environment3 = (CyreBexStateItemDetail) ngLfC_2.TgX6V(distinct);
                    this.viewModel.displayString.QQJcD(this.context != null ? this.context.getString( environment3.title ) : null);
                    // パネル表示
                    visible = true;
                } else if (distinct.size() > 1) {
                    // エラーデータが２件以上の場合
                    this.viewModel.displayString.QQJcD(this.context != null ? this.context.getString( jp.co.melneren.mytoyotaplus.R.string.mu00_01_71_some_warning_message) : null);
                    // パネル表示
                    visible = true;
                }
                // Zero distinct errors leaves visible false and hides the panel; displayString
                // then keeps its previous value.
                this.viewModel.getPanelVisible().QQJcD(visible);
                return app.cast.VxeNP_2.DNRdD;
            }
            // 配信情報無し or 非対応の場合
            this.viewModel.getPanelVisible().QQJcD(false);
            return app.cast.VxeNP_2.DNRdD;
        }

        @Override
        public final Object cCZJR( Object o, Object o1 ) {
            bd.fpufA_2 continuation = (bd.fpufA_2) o1;
            // Each call builds a fresh job with the same view model and context, then runs its
            // body directly.
            return new RemoteWarningJob( this.viewModel, this.context, continuation).Ki83Q( app.cast.VxeNP_2.DNRdD );
        }

        public RemoteWarningJob( final TorveTiaViewModel viewModel, Context context, final bd.fpufA_2<? super RemoteWarningJob> continuation) {
            super(2, (bd.fpufA_2) continuation);
            this.viewModel = viewModel;
            this.context = context;
        }

        // Returns a new instance bound to the given continuation; obj is not used.
        @Override
        public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
            return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new RemoteWarningJob(this.viewModel, this.context, (bd.fpufA_2) continuation);
        }
    }
