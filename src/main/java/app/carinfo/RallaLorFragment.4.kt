package app.carinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.log.AppLogger
import app.panel.PanelData
import app.resource.ResourceManager
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_PanelListAdapter
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.ItemType
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.MU00_00_ItemListAdapter
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.item.ItemData

/**
 * Top screen for car information. It builds the full panel list for the adapter and then handles a
 * launch from a push notification. The three view models come from activityViewModels(), so they
 * are shared with the activity and outlive this fragment's view; the push state read below
 * persists across view recreation.
 */
class RallaLorFragment : BaseFragment() {

    /** リソースマネージャ */
    lateinit var resourceManager: ResourceManager

    /** パネル一覧のアダプター */
    lateinit var adapter: MU00_00_PanelListAdapter

    /** プッシュ通知の状態を保持するViewModel */
    val rallaLor: RallaLorViewModel by activityViewModels()
    /** トップ画面のViewModel */
    val viewModel: MU00_00_TopViewModel by activityViewModels()
    /** メインアクティビティViewModel */
    val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Viewのインスタンスが生成された時に呼ばれます。<br>
     * - パネル一覧の作成<br>
     * - プッシュ通知から起動された場合の処理<br>
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        AppLogger.debugLog("onViewCreated start")
        AppLogger.debugLog("createPanel start")

        // adapter and resourceManager are lateinit, so both must be assigned before onViewCreated
        // runs; otherwise the first read throws UninitializedPropertyAccessException.
        val adapterPanel = adapter

        // Panels are appended in no particular display order, because CarOrderComparator sets the
        // final order below. A new list is built on every view creation.
        val panels = ArrayList<PanelData>()

        // Unlike the literal true/false passed for most panels, the third argument for these first
        // two panels comes from viewModel. It is read once, when the view is created.
        panels.add(
            PanelData(
                PanelType.GarageNeedConfirmMessage,
                resourceManager,
                viewModel.garageNeedConfirmMessage
            )
        )

        panels.add(
            PanelData(
                PanelType.NetworkErrorMessage,
                resourceManager,
                viewModel.networkErrorMessage
            )
        )

        panels.add(
            PanelData(
                PanelType.BelriVio,
                resourceManager,
                false
            )
        )
        panels.add(
            PanelData(
                PanelType.ZenraTia,
                resourceManager,
                false
            )
        )
        panels.add(PanelData(PanelType.CarInfo, resourceManager, false))
        panels.add(PanelData(PanelType.SecurityNotificationECare, resourceManager, true))
        panels.add(PanelData(PanelType.SecurityNotificationRemoteCheck, resourceManager, true))
        panels.add(PanelData(PanelType.QuickStart, resourceManager, true))
        panels.add(PanelData(PanelType.RegisterDriverWithSylevo, resourceManager, true))

        // リモートサービスパネル
        // タイトル
        val remoteServiceItems = ArrayList<ItemData>()
        // Every item list in this method starts with a Title entry, which has VIEW_TYPE_TITLE and
        // an empty action. Items inside a list are not sorted, so they appear in the order they
        // are added.
        remoteServiceItems.add(
            ItemData(
                entry = ItemType.Title,
                viewType = MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager = resourceManager,
                titleId = R.string.mu00_01_list_title_remote_service,
                optionalDrawable = {}
            )
        )
        // 車両検索
        remoteServiceItems.add(
            ItemData(
                entry = ItemType.GalneDex,
                resourceManager = resourceManager,
                labelId = R.string.mu00_01_list_car_finder,
                leftDrawableId = R.drawable.ic_listmenu_car_finder_default_toyota,
                leftNotifyDrawableId = R.drawable.ic_listmenu_car_finder_notification_toyota,
                leftDrawableForLcId = R.drawable.ic_listmenu_car_finder_default_lexus,
                leftNotifyDrawableForLcId = R.drawable.ic_listmenu_car_finder_notification_lexus,
                leftDrawableForTdaId = R.drawable.ic_listmenu_car_finder_default_toyota,
                leftNotifyDrawableForTdaId = R.drawable.ic_listmenu_car_finder_notification_oem,
                optionalDrawable = { navigateToGalneDex() }
            )
        )
        // リモート
        remoteServiceItems.add(
            ItemData(
                entry = ItemType.Remote,
                resourceManager = resourceManager,
                labelId = R.string.mu00_01_list_remote,
                leftDrawableId = R.drawable.ic_listmenu_remote_default_toyota,
                leftNotifyDrawableId = R.drawable.ic_listmenu_remote_notification_toyota,
                leftDrawableForLcId = R.drawable.ic_listmenu_remote_default_lexus,
                leftNotifyDrawableForLcId = R.drawable.ic_listmenu_remote_notification_lexus,
                leftDrawableForTdaId = R.drawable.ic_listmenu_remote_default_toyota,
                leftNotifyDrawableForTdaId = R.drawable.ic_listmenu_remote_notification_oem,
                optionalDrawable = { navigateToRemote() }
            )
        )
        // エアコン
        remoteServiceItems.add(
                ItemData(
                        entry = ItemType.AirConditioner,
                        resourceManager = resourceManager,
                        labelId = R.string.mu00_01_list_air_conditioner,
                        leftDrawableId = R.drawable.ic_listmenu__air_conditioner_default_toyota,
                        leftNotifyDrawableId = R.drawable.ic_listmenu__air_conditioner_notification_toyota,
                        leftDrawableForLcId = R.drawable.ic_listmenu__air_conditioner_default_lexus,
                        leftNotifyDrawableForLcId = R.drawable.ic_listmenu__air_conditioner_notification_lexus,
                        leftDrawableForTdaId = R.drawable.ic_listmenu__air_conditioner_default_toyota,
                        leftNotifyDrawableForTdaId = R.drawable.ic_listmenu__air_conditioner_notification_oem,
                        optionalDrawable = { navigateToAirConditioner() }
                )
        )
        // エアコン（リモートスタート）
        remoteServiceItems.add(
                ItemData(
                        entry = ItemType.AirConditionerRemoteStart,
                        resourceManager = resourceManager,
                        labelId = R.string.mu00_01_list_air_conditioner2,
                        leftDrawableId = R.drawable.ic_listmenu__air_conditioner_default_toyota,
                        leftNotifyDrawableId = R.drawable.ic_listmenu__air_conditioner_notification_toyota,
                        leftDrawableForLcId = R.drawable.ic_listmenu__air_conditioner_default_lexus,
                        leftNotifyDrawableForLcId = R.drawable.ic_listmenu__air_conditioner_notification_lexus,
                        leftDrawableForTdaId = R.drawable.ic_listmenu__air_conditioner_default_toyota,
                        leftNotifyDrawableForTdaId = R.drawable.ic_listmenu__air_conditioner_notification_oem,
                        optionalDrawable = { navigateToAirConditionerRemoteStart() }
                )
        )
        // 充電
        remoteServiceItems.add(
            ItemData(
                entry = ItemType.Charge,
                resourceManager = resourceManager,
                labelId = R.string.mu00_01_list_charge,
                leftDrawableId = R.drawable.ic_listmenu_charge_default_toyota,
                leftNotifyDrawableId = R.drawable.ic_listmenu_charge_notification_toyota,
                leftDrawableForLcId = R.drawable.ic_listmenu_charge_default_lexus,
                leftNotifyDrawableForLcId = R.drawable.ic_listmenu_charge_notification_lexus,
                leftDrawableForTdaId = R.drawable.ic_listmenu_charge_default_toyota,
                leftNotifyDrawableForTdaId = R.drawable.ic_listmenu_charge_notification_oem,
                optionalDrawable = { navigateToCharge() }
            )
        )
        // リモートイモビライザー
        remoteServiceItems.add(
                ItemData(
                    entry = ItemType.ZendeVio,
                    resourceManager = resourceManager,
                    labelId = R.string.mu00_01_list_remote_selterel,
                    leftDrawableId = R.drawable.ic_listmenu_selterel_default_toyota,
                    leftNotifyDrawableId = R.drawable.ic_listmenu_selterel_notification_toyota,
                    leftDrawableForLcId = R.drawable.ic_listmenu_selterel_default_lexus,
                    leftNotifyDrawableForLcId = R.drawable.ic_listmenu_selterel_notification_lexus,
                    leftDrawableForTdaId = R.drawable.ic_listmenu_selterel_default_toyota,
                    leftNotifyDrawableForTdaId = R.drawable.ic_listmenu_selterel_notification_oem,
                    optionalDrawable = { navigateToZendeVio() }
                )
        )
        // eCare
        remoteServiceItems.add(
            ItemData(
                entry = ItemType.ECare,
                resourceManager = resourceManager,
                labelId = R.string.mu00_01_list_engine_oil,
                leftDrawableId = R.drawable.ic_listmenu_engine_oil_default_toyota,
                leftNotifyDrawableId = R.drawable.ic_listmenu_engine_oil_notification_toyota,
                leftDrawableForLcId = R.drawable.ic_listmenu_engine_oil_default_lexus,
                leftNotifyDrawableForLcId = R.drawable.ic_listmenu_engine_oil_notification_lexus,
                leftDrawableForTdaId = R.drawable.ic_listmenu_engine_oil_default_toyota,
                leftNotifyDrawableForTdaId = R.drawable.ic_listmenu_engine_oil_notification_oem,
                optionalDrawable = { navigateToECare() }
            )
        )
        // 給電可能時間
        remoteServiceItems.add(
            ItemData(
                entry = ItemType.PowerSupplyAvailableTime,
                resourceManager = resourceManager,
                labelId = R.string.mu00_01_list_power_supply_available_time,
                leftDrawableId = R.drawable.ic_listmenu_outlet_default_toyota,
                leftNotifyDrawableId = R.drawable.ic_listmenu_outlet_notification_toyota,
                leftDrawableForLcId = R.drawable.ic_listmenu_outlet_default_lexus,
                leftNotifyDrawableForLcId = R.drawable.ic_listmenu_outlet_notification_lexus,
                leftDrawableForTdaId = R.drawable.ic_listmenu_outlet_default_toyota,
                leftNotifyDrawableForTdaId = R.drawable.ic_listmenu_outlet_notification_toyota,
                optionalDrawable = { navigateToPowerSupplyAvailableTime() }
            )
        )

        // The remote service items go in as the fourth argument. The item list is ordered only by
        // the add calls above.
        panels.add(PanelData(PanelType.RemoteService, resourceManager, true, remoteServiceItems))

        // レクサス・エレクトリファイド・プログラム　タイトル
        val panelListItemsLexusExpirience = ArrayList<ItemData>()
        // This is the positional form for title and link items: entry, view type, resourceManager,
        // string id, then the action.
        panelListItemsLexusExpirience.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_lexus_experience,
                {}
            )
        )

        // 充電ステーション
        panelListItemsLexusExpirience.add(
            ItemData(
                ItemType.LepChargingStation,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_lexus_charging_station,
                { navigateToLepChargingStation() }
            )
        )

        // ルート検索
        panelListItemsLexusExpirience.add(
            ItemData(
                ItemType.LepRouteSearch,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_lexus_route_search,
                { navigateToLepRouteSearch() }
            )
        )

        // レクサス・エレクトリファイド・プログラム　サイト
        panelListItemsLexusExpirience.add(
            ItemData(
                ItemType.LexusElectrifiedProgram,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_lexus_experience_site,
                { navigateToLexusElectrifiedProgram() }
            )
        )

        panels.add(
            PanelData(
                PanelType.LexusElectrifiedProgram,
                resourceManager,
                true,
                panelListItemsLexusExpirience
            )
        )

        // レポートパネル
        // タイトル
        val panelListItemsReport = ArrayList<ItemData>()
        // The report items after this title use the positional form with icons. Its order matches
        // the named arguments in the remote service items: entry, resourceManager, labelId, then
        // six drawable ids (default, notify, Lc default, Lc notify, Tda default, Tda notify), then
        // the action. All the ids are Int resource ids, so swapping two of them still compiles but
        // shows the wrong icon.
        panelListItemsReport.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_report,
                {}

            )
        )
        // 運転診断
        panelListItemsReport.add(
            ItemData(
                ItemType.TorsaRel,
                resourceManager,
                R.string.mu00_01_list_drive_diagnosis,
                R.drawable.ic_listmenu_power_steering_default_toyota,
                R.drawable.ic_listmenu_power_steering_notification_toyota,
                R.drawable.ic_listmenu_power_steering_default_lexus,
                R.drawable.ic_listmenu_power_steering_notification_lexus,
                R.drawable.ic_listmenu_power_steering_default_toyota,
                R.drawable.ic_listmenu_power_steering_notification_oem,
                { navigateToTorsaRel() }
            )
        )
        // マイカーログ
        panelListItemsReport.add(
            ItemData(
                ItemType.JalriTix,
                resourceManager,
                R.string.mu00_01_list_my_car_log,
                R.drawable.ic_listmenu_jalritix_default_toyota,
                R.drawable.ic_listmenu_jalritix_notification_toyota,
                R.drawable.ic_listmenu_jalritix_default_lexus,
                R.drawable.ic_listmenu_jalritix_notification_lexus,
                R.drawable.ic_listmenu_jalritix_default_toyota,
                R.drawable.ic_listmenu_jalritix_notification_oem,
                { navigateToJalriTix() }
            )
        )

        // 機能提案
        panelListItemsReport.add(
            ItemData(
                ItemType.FunctionProposal,
                resourceManager,
                R.string.mu00_01_list_function_proposal,
                R.drawable.ic_listmenu_advice_default_toyota,
                R.drawable.ic_listmenu_advice_notification_toyota,
                R.drawable.ic_listmenu_advice_default_lexus,
                R.drawable.ic_listmenu_advice_notification_lexus,
                R.drawable.ic_listmenu_advice_default_toyota,
                R.drawable.ic_listmenu_advice_notification_toyota,
                { navigateToFunctionProposal() }
            )
        )

        // 水素レポート
        panelListItemsReport.add(
            ItemData(
                ItemType.HydrogenReport,
                resourceManager,
                R.string.mu00_01_list_hydrogen_report,
                R.drawable.ic_listmenu_charging_default_toyota,
                R.drawable.ic_listmenu_charging_notification_toyota,
                R.drawable.ic_listmenu_charging_default_lexus,
                R.drawable.ic_listmenu_charging_notification_lexus,
                R.drawable.ic_listmenu_charging_default_toyota,
                R.drawable.ic_listmenu_charging_notification_toyota,
                { navigateToHydrogenReport() }
            )
        )
        panels.add(
            PanelData(
                PanelType.Report,
                resourceManager,
                true,
                panelListItemsReport
            )
        )

        // リモートサービス共有パネル
        val panelListItemsRemoteServiceShare = ArrayList<ItemData>()
        // タイトル
        panelListItemsRemoteServiceShare.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_remote_service_share,
                {}
            )
        )
        // シェア
        panelListItemsRemoteServiceShare.add(
            ItemData(
                ItemType.Share,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_share,
                { navigateToShare() }
            )
        )

        panels.add(
            PanelData(
                PanelType.RemoteServiceShare,
                resourceManager,
                true,
                panelListItemsRemoteServiceShare
            )
        )

        // ディーラーパネル
        val panelListItemsDealerService = ArrayList<ItemData>()
        // タイトル
        panelListItemsDealerService.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_dealer_service,
                {}
            )
        )
        // メンテナンスハンドブック
        panelListItemsDealerService.add(
            ItemData(
                ItemType.MaintenanceHandbook,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_maintenance_handbook,
                { navigateToMaintenanceHandbook() }
            )
        )
        panels.add(
            PanelData(
                PanelType.DealerService,
                resourceManager,
                true,
                panelListItemsDealerService
            )
        )

        // 購入サービス（トヨタ）パネル
        val panelListItemsPurchaseServiceToyota = ArrayList<ItemData>()
        // タイトル
        panelListItemsPurchaseServiceToyota.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_purchase_service_toyota,
                {}
            )
        )

        // 購入サポート（トヨタ）
        panelListItemsPurchaseServiceToyota.add(
            ItemData(
                ItemType.PurchaseSupportToyota,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_purchase_support_toyota,
                { navigateToPurchaseSupportToyota() }
            )
        )

        panels.add(
            PanelData(
                PanelType.PurchaseServiceToyota,
                resourceManager,
                true,
                panelListItemsPurchaseServiceToyota
            )
        )

        // 購入サービス（レクサス）パネル
        val panelListItemsPurchaseServicelexus = ArrayList<ItemData>()
        // タイトル
        panelListItemsPurchaseServicelexus.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_purchase_service_lexus,
                {}
            )
        )
        // 購入サービス（レクサス）
        panelListItemsPurchaseServicelexus.add(
            ItemData(
                ItemType.PurchaseServiceLexus,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_purchase_service_lexus,
                { navigateToPurchaseServiceLexus() }
            )
        )

        panels.add(
            PanelData(
                PanelType.PurchaseServiceLexus,
                resourceManager,
                true,
                panelListItemsPurchaseServicelexus
            )
        )

        // 充電ステーション検索
        val panelListItemsChargingStationSearch = ArrayList<ItemData>()
        // 充電ステーション検索 タイトル
        panelListItemsChargingStationSearch.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_charging_station_search,
                {}
            )
        )

        // 充電スポット検索
        panelListItemsChargingStationSearch.add(
            ItemData(
                ItemType.ChargingSupportChargingSpotSearch,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_charging_support_charging_spot_search,
                { navigateToChargingSpotSearch() }
            )
        )

        panels.add(
            PanelData(
                PanelType.ChargingStationSearch,
                resourceManager,
                true,
                panelListItemsChargingStationSearch
            )
        )

        // 水素ステーション検索
        val panelListItemsHydrogenStationSearch = ArrayList<ItemData>()
        // 水素ステーション検索 タイトル
        panelListItemsHydrogenStationSearch.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_hydrogen_station_search,
                {}
            )
        )

        // 水素ステーション
        panelListItemsHydrogenStationSearch.add(
            ItemData(
                ItemType.HydrogenStation,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_hydrogen_station,
                { navigateToHydrogenStation() }
            )
        )

        panels.add(
            PanelData(
                PanelType.HydrogenStationSearch,
                resourceManager,
                true,
                panelListItemsHydrogenStationSearch
            )
        )

        // ドライブサポート
        val panelListItemsDriveSupport = ArrayList<ItemData>()
        // タイトル
        panelListItemsDriveSupport.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_drive_support,
                {}
            )
        )
        // コールオペレーター
        panelListItemsDriveSupport.add(
            ItemData(
                ItemType.CallTheOperator,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_call_the_operator,
                { navigateToCallTheOperator() }
            )
        )
        // レクサスオーナーズデスク
        panelListItemsDriveSupport.add(
            ItemData(
                ItemType.CallTheLexusOwnersDesk,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_call_the_lexus_owners_desk,
                { navigateToCallTheLexusOwnersDesk() }
            )
        )

        panels.add(
            PanelData(PanelType.DriveSupport, resourceManager, true, panelListItemsDriveSupport)
        )

        // マーケットプレイス
        panels.add(
            PanelData(
                PanelType.MarketPlace,
                resourceManager,
                false
            )
        )

        // 関連アプリ
        val panelListItemsRelatedApp = ArrayList<ItemData>()
        // 関連アプリ タイトル
        panelListItemsRelatedApp.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_related_app,
                {}
            )
        )

        //関連アプリ　デジタルキー
        panelListItemsRelatedApp.add(
            ItemData(
                ItemType.DigitalKey,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_digital_key,
                { navigateToDigitalKey() }
            )
        )

        // 関連アプリ ドライブレコーダー
        panelListItemsRelatedApp.add(
            ItemData(
                ItemType.DriveRecorder,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_drive_recorder,
                { navigateToDriveRecorder() }
            )
        )

        panels.add(
            PanelData(PanelType.RelatedApp, resourceManager, true, panelListItemsRelatedApp)
        )

        // ウェルカムパネル
        panels.add(
            PanelData(PanelType.RallaLorWelcome, resourceManager, false)
        )

        //ドライバー名パネル
        panels.add(
            PanelData(PanelType.DriverName, resourceManager, false)
        )

        panels.add(
            PanelData(
                PanelType.VehicleList,
                resourceManager,
                true
            )
        )

        panels.add(
            PanelData(
                PanelType.ApplyTConnect,
                resourceManager,
                true
            )
        )

        panels.add(
            PanelData(
                PanelType.RegisterMyCar,
                resourceManager,
                true
            )
        )

        panels.add(
            PanelData(
                PanelType.CarRental,
                resourceManager,
                true
            )
        )

        panels.add(
            PanelData(
                PanelType.RegisterDriverWithoutSylevo,
                resourceManager,
                true
            )
        )


        panels.add(PanelData(PanelType.DeleteProfile, resourceManager, true))

        // in-trouble パネル

        val panelListItemsInTrouble  = ArrayList<ItemData>()
        // in-trouble タイトル
        panelListItemsInTrouble.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_in_trouble,
                {}
            )
        )
        // in-trouble サポート
        panelListItemsInTrouble.add(
            ItemData(
                ItemType.InTrouble,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_in_trouble,
                { navigateToInTrouble() }
            )
        )

        panels.add(
            PanelData(PanelType.InTrouble, resourceManager, true, panelListItemsInTrouble)
        )

        // 関連サービス
        panels.add(
            PanelData(PanelType.RelatedService, resourceManager, true)
        )

        // This is the only panel built without a PanelType. Its position after sorting rests on
        // how CarOrderComparator treats this form.
        panels.add(
            PanelData(resourceManager)
        )

        // パネルを表示順に並べ替える
        if (panels.size > 1) {
            // The list holds many panels at this point, so the sort always runs. sortWith on a
            // MutableList is stable, so panels the comparator ranks equal keep the order in which
            // they were added above.
            panels.sortWith(CarOrderComparator())
        }

        // This is called each time the view is created, always with a freshly built and sorted
        // list.
        adapterPanel.addPanels(panels)


        AppLogger.debugLog("createPanel end")

        // These logs record the push state that chooses the branch below. Only one of the two
        // paths is taken per view creation.
        AppLogger.debugLog(
            "pushNotification PushNotificationId: ${rallaLor.pushNotificationId}"
                    + ", PushNotificationCategory: ${rallaLor.pushNotificationCategory}"
        )
        AppLogger.debugLog(
            "pushNotification OsPushNotificationIntent: ${rallaLor.pushNotificationData.osPushNotificationIntent}"
                    + ", isWaitingForLogin: ${rallaLor.isWaitingForLogin}"
        )

        // OSプッシュ通知から起動された場合
        if (rallaLor.pushNotificationData.osPushNotificationIntent?.second != null) {
            // All three error dialogs below share this tag and the key
            // "MU00_01_PUSH_NOTIFICATION_ERROR"; only the MessageId differs.
            val tag = Dialog.TAG.ERROR_DIALOG

            AppLogger.debugLog(
                "osPushNotification start: ${rallaLor.pushNotificationData.osPushNotificationIntent}")

            // subとIntentの取り出し
            val sub = rallaLor.pushNotificationData.osPushNotificationIntent!!.first
            // The intent is taken out, and the stored pair is replaced by Pair(sub, null) before
            // any check runs. A later view creation therefore never handles the same notification
            // again, even when the checks below fail, throw or return early.
            val intent = rallaLor.pushNotificationData.osPushNotificationIntent!!.second!!

            // Intentをクリア
            rallaLor.pushNotificationData.osPushNotificationIntent = Pair(sub, null)

            // Any Throwable from reading the extras or looking up the category ends here. It is
            // logged and pushNotificationHandled is left as it was.
            try {
                // 通知のcategoryとsubを取り出す。
                val category =
                    PushNotificationCategory.lookup(intent.getStringExtra("category"))
                AppLogger.debugLog(
                    "osPushNotification Notification category: $category"
                )
                // The "sub" extra may be absent, so pushSub can be null. Null and blank are
                // treated the same below.
                val pushSub = intent.getStringExtra("sub")
                AppLogger.debugLog(
                    "osPushNotification Notification sub: $pushSub"
                )

                // localSub is a val assigned inside the try. Because the catch returns, it is
                // definitely assigned afterwards.
                val localSub: String
                try {
                    // 保存済みのsubを取り出す
                    localSub = rallaLor.pushNotificationData.savedSub()
                    AppLogger.debugLog(
                        "osPushNotification Notification DATA-010 sub : $localSub"
                    )
                } catch (e: Throwable) {
                    // If the saved sub cannot be read, the method returns with no dialog and no
                    // analytics event, and pushNotificationHandled is not set. The intent is
                    // already cleared, so this notification is dropped.
                    AppLogger.errorLog(e, "osPushNotification Notification DATA-010 sub error.")
                    return
                }

                // The order of checks decides which code is reported. A blank saved sub wins over
                // everything (R002, E60001), then a null or blank pushed sub (R003, E60002), then
                // a mismatch (R001, E50006). For example, localSub "" with pushSub null reports
                // only R002, and localSub "a" with pushSub "b" reports R001.
                if (localSub.isBlank()) {
                    AppLogger.warnLog("saved sub is empty.")
                    mainActivityViewModel.sendPushNotificationRouteAnalyticsEvent(category, "R002")
                    // The dialog is requested through viewModel.dialogEvent.QQJcD with an empty
                    // argument array.
                    viewModel.dialogEvent.QQJcD(Dialog.DialogData(
                        "MU00_01_PUSH_NOTIFICATION_ERROR",
                        MessageId.E60001,
                        tag,
                        emptyArray()))
                } else if (pushSub.isNullOrBlank()) {
                    AppLogger.warnLog("push notification sub is empty.")
                    mainActivityViewModel.sendPushNotificationRouteAnalyticsEvent(category, "R003")
                    viewModel.dialogEvent.QQJcD(Dialog.DialogData(
                        "MU00_01_PUSH_NOTIFICATION_ERROR",
                        MessageId.E60002,
                        tag,
                        emptyArray()))
                } else if (localSub != pushSub) {
                    AppLogger.warnLog("osPushNotification sub is a mismatch.")
                    mainActivityViewModel.sendPushNotificationRouteAnalyticsEvent(category, "R001")
                    viewModel.dialogEvent.QQJcD(Dialog.DialogData(
                        "MU00_01_PUSH_NOTIFICATION_ERROR",
                        MessageId.E50006,
                        tag,
                        emptyArray()))
                } else {
                    // subが一致した場合の処理
                    mainActivityViewModel.viewModelScope.launch(Dispatchers.IO) {
                        // The transition runs in mainActivityViewModel's scope on Dispatchers.IO,
                        // not in this fragment's lifecycle. It keeps running if this view is
                        // destroyed and stops only when that ViewModel is cleared.
                        transitionOsPushNotification(category, intent)
                    }
                    // Returning here skips the flag below, so on the matching-sub path this method
                    // does not set pushNotificationHandled.
                    return
                }
                // This is reached only by the three error branches, after the analytics event and
                // dialog request.
                rallaLor.pushNotificationHandled = true

            } catch (e: Throwable) {
                // The extras are logged to show what the notification carried when handling
                // failed.
                AppLogger.errorLog(e, "osPushNotification　Notification click error: ${intent.extras}")
            }

        } else if (rallaLor.pushNotificationId != -1) {
            // This path is taken only when there is no OS intent to handle and pushNotificationId
            // is anything other than -1. While isWaitingForLogin is true, the id and category are
            // stored through savePendingPush instead of being acted on now.
            if (rallaLor.isWaitingForLogin) {
                rallaLor.savePendingPush(
                    rallaLor.pushNotificationId,
                    rallaLor.pushNotificationCategory,
                    false
                )
            } else {
                // Unlike the OS intent path, this transition is called directly on the thread
                // running onViewCreated, with no coroutine launched.
                transitionPushNotification()
            }
        }
    }

}
