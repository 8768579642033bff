/*
 * Declares the immutable model of the charge-information part of a FUNC452 data-download response.
 * It is annotated for TikXml so that the TypeAdapter class above can read and write it, and each
 * nullable property corresponds to one child element named in its annotation.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo(
    /** 長寿命化モード */
    @PropertyElement(name = "LongLifeMode") val longLifeMode: String?,
    /** 表示用SOC */
    @Element(name = "SOCforDisplay") val socforDisplay: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    /** 残り充電時間 */
    @Element(name = "PlugInChargeRemainingTime") val plugInChargeRemainingTime: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    /** HV制御モード */
    @PropertyElement(name = "HVControlMode") val hvControlMode:String?,
    /** 充電レンジ(電気走行可能残距離) */
    @Element(name = "PlugInEVRange") val plugInEVRange: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    /** プラグイン情報表示データ */
    @PropertyElement(name = "PlugInInformationDisplayData") val plugInInformationDisplayData:String?,
    /** 給電ステータス */
    @PropertyElement(name = "ACPowerSupplyStatus") val acPowerSupplyStatus:String?,
    /** コネクタ接続状態情報 */
    @PropertyElement(name = "PlugConnectionStatus") val plugConnectionStatus:String?,
    /** タイマ設定状態 */
    @PropertyElement(name = "TimerSettingStatus") val timerSettingStatus:String?,
    /** 開始までの時間 */
    @Element(name = "TimeToStart") val timeToStart: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    /** 完了予測時間 */
    @Element(name = "AnticipatedTimeToComplete") val anticipatedTimeToComplete: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    /** IGスイッチ作動状態 */
    @PropertyElement(name = "IGSWSignal") val igswSignal:String?,
    /** ACCSWスイッチ作動状態 */
    @PropertyElement(name = "ACCSWSignal") val accswSignal:String?,
    /** 運転席ドア施解錠情報 */
    @PropertyElement(name = "DriversDoorLockPositionSW") val driversDoorLockPositionSW:String?,
    /** 助手席ドア施解錠情報 */
    @PropertyElement(name = "PassengersDoorLockPositionSW") val passengersDoorLockPositionSW:String?,
    /** リヤドアRH施解錠情報 */
    @PropertyElement(name = "RearRightSideDoorLockPositionSW") val rearRightSideDoorLockPositionSW:String?,
    /** リヤドアLH施解錠情報 */
    @PropertyElement(name = "RearLeftSideDoorLockPositionSW") val rearLeftSideDoorLockPositionSW:String?,
    /** バックドア施解錠状態 */
    @PropertyElement(name = "BackDoorLockPositionSW") val backDoorLockPositionSW:String?,
    /** 運転席ウインドウ開閉状態 */
    @PropertyElement(name = "DriversWindowPosition") val driversWindowPosition:String?,
    /** 助手席ウインドウ開閉状態 */
    @PropertyElement(name = "PassengersWindowPosition") val passengersWindowPosition:String?,
    /** リヤドアRHウインドウ開閉状態 */
    @PropertyElement(name = "RearRightSideWindowPosition") val rearRightSideWindowPosition:String?,
    /** リヤドアLHウインドウ開閉状態 */
    @PropertyElement(name = "RearLeftSideWindowPosition") val rearLeftSideWindowPosition:String?,
    /** 日時 */
    @PropertyElement(name = "DateTime") val dateTime:String?
)
