package jp.co.ralmetro.navi;

/**
* POIカテゴリ種別を示す
*/
public enum POICategoryType {
  /**
  * 不明
  */
  UNKNOWN,
  /**
  * 空港関連
  */
  AIRPORT,
  /**
  * スポーツ施設
  */
  SPORTING,
  /**
  * フェリーターミナル
  */
  FERRY_TERMINAL,
  /**
  * 娯楽施設
  */
  ENTERTAINMENT,
  /**
  * ホテル・モーテル
  */
  HOTEL_MOTEL,
  /**
  * レストラン
  */
  RESTAURANT,
  /**
  * カフェ
  */
  CAFE,
  /**
  * 駐車場
  */
  PARKING,
  /**
  * ガソリンスタンド
  */
  FUEL_STATION,
  /**
  * サービスエリア / パーキングエリア
  */
  SERVICE_AREA,
  /**
  * 自動車整備・修理工場
  */
  CAR_REPAIR_SHOP,
  /**
  * 自動車販売店
  */
  CAR_DEALER,
  /**
  * レンタカー
  */
  CAR_RENTAL_AGENCY,
  /**
  * 病院・医療施設
  */
  MEDICAL,
  /**
  * ショッピング施設
  */
  SHOPPING,
  /**
  * ビジネス施設
  */
  BUSINESS_AREA,
  /**
  * ランドマーク
  */
  LANDMARK,
  /**
  * 速度取締機
  */
  FLASH_RADAR,
  /**
  * トラック向けPOI
  */
  POI_TRUCK,
  /**
  * 神社・寺
  */
  SANCTUARY,
  /**
  * 有料道路料金所
  */
  TOLLBOOTH,
  /**
  * キオスク
  */
  KIOSK,
  /**
  * お手洗い
  */
  WATER_CLOSET,
  /**
  * 銀行・金融機関
  */
  BANK_AND_FINANCIAL,
  /**
  * 旅行会社
  */
  TRAVEL,
  /**
  * 観光名所
  */
  TOURIST,
  /**
  * 公共施設
  */
  PUBLIC_BUILDING,
  /**
  * 鉄道駅
  */
  RAILWAY_STATION,
  /**
  * 目的地フラグ
  */
  DESTINATION_FLAG,
  /**
  * 登録地
  */
  FAVORITE,
  /**
  * 自宅
  */
  FAVORITE_HOME,
  /**
  * アドレス帳
  */
  FAVORITE_ADDRESSBOOK,
  /**
  * User Import Favorites
  */
  USER_IMPORT,
  /**
  * ユーザ連絡先
  */
  USER_CONTACT,
  /**
  * 高速道路（出口）
  */
  MOTORWAY_EXIT,
  /**
  * Virtual POI category that groups together all other categories
  */
  ALL_CATEGORIES,

  /**
  * Twitter Information
  */
  TWEET_INFO,

}
