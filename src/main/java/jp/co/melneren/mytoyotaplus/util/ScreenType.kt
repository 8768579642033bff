/*
 * Catalogs the app's screens as enum constants, each pairing a short screen code such as "23-02"
 * with a Japanese display name. Callers pick a constant and read its two strings, and the
 * companion's getAllScreens returns the whole set as an array. The constants are grouped by the
 * first two digits of the code, and that grouping, not numeric order, fixes their declaration
 * order and ordinals. Every value is fixed at compile time, so there is no shared state and no
 * required order of calls.
 */
package jp.co.melneren.mytoyotaplus.util

/**
 * Each screenCode is distinct across the constants here, so it can serve as a lookup key.
 * screenName can't, because several screens share a name (see the 01-05/07-01 and 13-11/11-01
 * pairs), so a search by name returns only the first match. Constant identifiers mirror the code,
 * with the hyphen replaced by an underscore.
 */
enum class ScreenType(val screenCode : String, val screenName : String){

    /**
     * Codes 21 to 29 cover the screens before and around sign-in: splash, pre-login messages,
     * login, update prompts, and the pre-operation authentication pair 29-01/29-02.
     */
    Screen_21_01("21-01", "スプラッシュ"),
    Screen_22_01("22-01", "ログイン前メッセージ"),
    Screen_23_01("23-01", "ログイン前トップ"),
    Screen_23_02("23-02", "ログイン"),
    Screen_23_04("23-04", "アプリのご利用について"),
    Screen_24_01("24-01", "任意・強制アップデート"),

    Screen_29_01("29-01", "操作前認証"),
    Screen_29_02("29-02", "操作前認証セキュリティ設定アラート"),

    /**
     * In this group 00-08 is declared before 00-05, so ordinal and values() order do not follow
     * the numeric code. Sort by screenCode if numeric order is needed.
     */
    Screen_00_01("00-01", "車の情報トップ"),
    Screen_00_04("00-04", "機能限定トップ（OneIDのみ）"),
    Screen_00_06("00-06", "機能限定トップ（OneID、プロファイル生成済）"),
    Screen_00_07("00-07", "お知らせトップ"),
    Screen_00_08("00-08", "Myガレージ"),
    Screen_00_05("00-05", "アカウントメニュー"),
    Screen_00_10("00-10", "アプリの情報"),

    /**
     * 01-05 and 01-06 carry the same names as 07-01 and 07-04 ("QRコード読み取り", "認証コード入力"), so only
     * the code tells these screens apart.
     */
    Screen_01_05("01-05", "QRコード読み取り"),
    Screen_01_06("01-06", "認証コード入力"),
    Screen_01_04("01-04", "ユーザープロファイル名称登録"),
    Screen_01_19("01-19", "ユーザープロファイル名称変更"),
    Screen_01_07("01-07", "デバイス認証完了"),
    Screen_01_10("01-10", "ユーザープロファイル連携車両一覧"),
    Screen_01_14("01-14", "ユーザープロファイル削除完了"),
    Screen_01_15("01-15", "ユーザープロファイル連携解除完了"),
    Screen_01_18("01-18", "プロファイル名変更完了"),
    Screen_01_20("01-20", "車載機操作案内"),
    Screen_01_21("01-21", "表示車両選択（登録済ドライバー一覧）"),
    Screen_01_22("01-22", "登録済ドライバー一覧"),
    Screen_01_23("01-23", "ドライバー登録削除完了"),

    Screen_02_00("02-00", "ナビ"),
    Screen_05_02("05-02", "オペレーター架電"),

    Screen_71_01("71-01", "マイカー情報"),
    Screen_71_02("71-02", "車のセキュリティ状態一覧"),
    Screen_71_03("71-03", "セキュリティ詳細"),
    Screen_71_08("71-08", "セキュリティ通知詳細"),
    /**
     * Letter suffixes make some codes longer than five characters; "71-08a" has six. Any parsing
     * of screenCode must not assume a fixed "NN-NN" length.
     */
    Screen_71_08a("71-08a", "セキュリティ通知詳細（アラーム通知）"),
    Screen_71_08b("71-08b", "セキュリティ通知詳細（マイカー始動通知（ACC-ON））"),
    Screen_71_08c("71-08c", "セキュリティ通知詳細（マイカー始動通知（ACC-OFF））"),
    Screen_71_08d("71-08d", "セキュリティ通知詳細（車両位置通知）"),
    Screen_71_09("71-09", "車の位置（セキュリティ通知）"),
    Screen_71_11("71-11", "リモート操作要求完了"),

    Screen_72_01("72-01", "カーファインダーご利用案内"),
    Screen_72_02("72-02", "車の位置（カーファインダー）"),
    Screen_72_03("72-03", "ハザードランプ点灯（リモート操作）"),
    Screen_72_04("72-04", "カーファインダー操作完了"),

    Screen_73_01("73-01", "マイカー始動ロック設定表示"),
    Screen_73_03("73-03", "タイマースケジュール一覧"),
    Screen_73_04("73-04", "タイマースケジュール追加・変更"),
    Screen_73_07("73-07", "解除用暗証番号表示"),
    Screen_73_08("73-08", "解除用暗証番号変更"),
    Screen_73_10("73-10", "解除用暗証番号設定完了"),
    Screen_73_11("73-11", "解除用暗証番号登録"),
    Screen_73_12("73-12", "マイカー始動ロック初回案内"),
    Screen_73_13("73-13", "マイカー始動ロック設定完了"),
    Screen_73_14("73-14", "マイカー始動ロック解除完了"),

    Screen_74_01("74-01", "ヘルスチェック一覧"),
    Screen_74_02("74-02", "ヘルスチェック詳細"),

    Screen_75_01("75-01", "エアコントップ"),
    Screen_75_02("75-02", "エアコン動作中"),
    Screen_75_03("75-03", "エアコン設定カスタマイズ"),
    Screen_75_06("75-06", "エアコン予約一覧"),
    Screen_75_07("75-07", "エアコン予約一覧_編集"),
    Screen_75_08("75-08", "エアコン予約追加・変更"),
    Screen_75_09("75-09", "エアコン予約繰り返し設定（曜日選択）"),
    Screen_75_10("75-10", "エアコン起動前確認"),
    Screen_75_11("75-11", "エアコン起動要求完了"),
    Screen_75_12("75-12", "エアコン停止要求完了"),
    Screen_75_13("75-13", "エアコン予約完了"),

    Screen_76_01("76-01", "バッテリー状態表示"),
    Screen_76_02("76-02", "充電開始要求完了"),
    Screen_76_03("76-03", "外部給電停止要求完了"),
    Screen_76_04("76-04", "タイマー充電次回予定変更"),
    Screen_76_05("76-05", "次回予定変更完了"),
    Screen_76_06("76-06", "ソーラー充電量（月別）"),
    Screen_76_07("76-07", "ステーション検索"),
    Screen_76_08("76-08", "タイマー充電予約一覧"),
    Screen_76_10("76-10", "タイマー充電予約追加・変更"),
    Screen_76_11("76-11", "繰り返し設定（曜日選択）"),
    Screen_76_16("76-16", "タイマー充電予約追加変更完了"),
    Screen_76_17("76-17", "タイマー充電予約削除完了"),
    Screen_76_18("76-18", "充電量上限設定"),
    Screen_76_19("76-19", "充電量上限設定完了"),

    /**
     * The 07 group is declared after the 76 group, so the groups themselves are not in numeric
     * order either. By name, 07-01 to 07-07 cover receiving a permission and 07-20 to 07-27 cover
     * granting it.
     */
    Screen_07_01("07-01", "QRコード読み取り"),
    Screen_07_03("07-03", "権限受領規約同意"),
    Screen_07_04("07-04", "認証コード入力"),
    Screen_07_05("07-05", "権限承認状況確認"),
    Screen_07_06("07-06", "権限受領完了"),
    Screen_07_07("07-07", "権限辞退完了"),
    Screen_07_20("07-20", "権限付与情報一覧"),
    Screen_07_21("07-21", "QRコード表示"),
    Screen_07_22("07-22", "電話番号入力"),
    Screen_07_23("07-23", "権限リクエスト状況確認"),
    Screen_07_24("07-24", "権限リクエスト承認"),
    Screen_07_25("07-25", "権限付与完了"),
    Screen_07_26("07-26", "権限剥奪完了"),
    Screen_07_27("07-27", "権限ランク変更"),

    Screen_08_01("08-01", "マイカーログTOP"),
    Screen_08_02("08-02", "マイカーログTOP(データなし）"),
    Screen_08_03("08-03", "マイカーログ生成停止"),
    Screen_08_04("08-04", "マイカーログ生成停止完了"),
    Screen_08_05("08-05", "マイカーログ利用開始"),
    Screen_08_10("08-10", "月リスト表示"),
    Screen_08_11("08-11", "月リスト表示（データなし）"),
    Screen_08_12("08-12", "日リスト表示"),
    Screen_08_13("08-13", "日リスト表示（データなし）"),
    Screen_08_20("08-20", "月カレンダ"),
    Screen_08_21("08-21", "月カレンダ（データなし）"),
    Screen_08_30("08-30", "月グラフ"),
    Screen_08_31("08-31", "月グラフ（データなし）"),
    Screen_08_32("08-32", "年グラフ"),
    Screen_08_33("08-33", "年グラフ（データなし）"),
    Screen_08_40("08-40", "日・軌跡"),
    Screen_08_50("08-50", "トリップ詳細"),
    Screen_08_60("08-60", "アニバーサリー"),

    Screen_09_01("09-01", "ドライブ診断利用開始"),
    Screen_09_02("09-02", "ドライブ診断結果なし"),
    Screen_09_03("09-03", "ドライブ診断利用停止"),
    Screen_09_04("09-04", "ドライブ診断利用停止確認"),
    Screen_09_10("09-10", "安全運転診断結果"),
    Screen_09_11("09-11", "安全運転診断結果履歴"),
    Screen_09_20("09-20", "エコ運転診断結果"),
    Screen_09_21("09-21", "エコ運転診断結果履歴"),
    Screen_09_22("09-22", "ドライブ診断結果履歴なし"),

    /**
     * 13-11 is declared before 13-05, and it has the same name, "表示車両選択", as 11-01 below.
     */
    Screen_13_11("13-11", "表示車両選択"),
    Screen_13_13("13-13", "販売店からのお知らせ一覧"),
    Screen_13_14("13-14", "販売店からのお知らせ詳細"),
    Screen_13_05("13-05", "点検・入庫予約"),
    Screen_13_06("13-06", "販売店への問い合わせ"),
    Screen_13_07("13-07", "返信フォーム"),
    Screen_13_08("13-08", "予約内容の確認"),
    Screen_13_09("13-09", "問い合わせ内容の確認"),
    Screen_13_10("13-10", "返信内容の確認"),

    Screen_11_01("11-01", "表示車両選択"),
    Screen_11_02("11-02", "テレマ契約情報"),

    Screen_12_01("12-01", "アカウント連携"),
    Screen_12_02("12-02", "OneID登録情報表示"),
    Screen_12_03("12-03", "サービス登録解除確認"),
    Screen_12_04("12-04", "サービス登録解除完了"),

    /**
     * 15-06 is declared before 15-04, another place where declaration order differs from the code.
     */
    Screen_15_02("15-02", "マイカー画像一覧"),
    Screen_15_03("15-03", "マイカー画像一覧_編集"),
    Screen_15_06("15-06", "マイカー画像追加（ライブラリから選択）"),
    Screen_15_04("15-04", "マイカー画像登録確認"),

    Screen_16_01("16-01", "水素充填記録リスト（水素充填トップ）"),
    Screen_16_02("16-02", "水素充填記録詳細"),
    Screen_16_03("16-03", "水素充填記録登録"),
    Screen_16_04("16-04", "水素充填記録グラフ"),

    Screen_17_01("17-01", "給電可能時間"),

    Screen_14_01("14-01", "各種お知らせ"),

    Screen_31_01("31-01", "ヘルプ"),
    Screen_32_01("32-01", "お問い合わせ"),
    Screen_33_01("33-01", "トラブルのときは"),
    Screen_33_02("33-02", "警告灯情報"),
    Screen_34_01("34-01", "関連サービス一覧"),
    Screen_35_01("35-01", "ライセンス情報"),
    Screen_36_01("36-01", "メンテナンス中"),
    Screen_37_01("37-01", "チュートリアル"),
    Screen_37_02("37-02", "アカウント連携手順案内"),
    Screen_37_03("37-03", "プロファイル連携手順案内"),
    Screen_37_04("37-04", "権限受領手順案内"),
    Screen_37_05("37-05", "権限付与手順案内"),

    /**
     * The 98 group holds app and notification settings screens. No constant exists for the codes
     * between 98-03 and 98-14, or between 98-14 and 98-17.
     */
    Screen_98_02("98-02", "アプリの設定"),
    Screen_98_03("98-03", "車別の通知設定"),

    Screen_98_14("98-14", "ドライブ診断通知設定"),

    Screen_98_17("98-17", "セキュリティ通知設定"),
    Screen_98_18("98-18", "充電・給電関連通知設定"),
    Screen_98_19("98-19", "リモートメンテナンスメール通知設定"),
    Screen_98_20("98-20", "カーファインダー通知設定"),
    Screen_98_21("98-21", "充電・給電・リモートエアコン通知設定"),
    Screen_98_22("98-22", "おすすめ先進機能通知設定"),
    Screen_98_23("98-23", "ヘルスチェックレポート通知設定"),

    Screen_99_03("99-03", "外部ブラウザ表示"),

    /**
     * 99-11 to 99-18 are landing pages, told apart only by the service named in brackets in
     * screenName.
     */
    Screen_99_11("99-11", "ランディングページ(OPS)"),
    Screen_99_12("99-12", "ランディングページ(OPS+)"),
    Screen_99_13("99-13", "ランディングページ(マイカーサーチ)"),
    Screen_99_14("99-14", "ランディングページ(リモートスタート)"),
    Screen_99_15("99-15", "ランディングページ(Wifi)"),
    Screen_99_16("99-16", "ランディングページ(Navi)"),
    Screen_99_17("99-17", "ランディングページ(リモートエアコン)"),
    Screen_99_18("99-18", "ランディングページ(レクサス充電ステーション予約)"),


    /**
     * The semicolon after this last constant ends the entry list, and Kotlin requires it before
     * the companion object. This constant's name reads "no screen".
     */
    Screen_99_99("99-99", "画面なし");

    companion object{
        /**
         * arrayOf builds a new array on each call, so a caller may change the result without
         * affecting other callers. The list repeats the enum declaration in the same order,
         * including the spots that are out of numeric order, so it currently matches values(). A
         * constant added above shows up here only if it is also added to this list; otherwise it
         * silently drops out of the result.
         */
        fun getAllScreens() : Array<ScreenType> {
            return arrayOf(Screen_21_01, Screen_22_01, Screen_23_01, Screen_23_02, Screen_23_04, Screen_24_01, Screen_29_01, Screen_29_02,
                Screen_00_01, Screen_00_04, Screen_00_06, Screen_00_07, Screen_00_08, Screen_00_05, Screen_00_10,
                Screen_01_05, Screen_01_06, Screen_01_04, Screen_01_19, Screen_01_07, Screen_01_10, Screen_01_14, Screen_01_15, Screen_01_18, Screen_01_20, Screen_01_21, Screen_01_22, Screen_01_23,
                Screen_02_00,
                Screen_05_02,
                Screen_71_01, Screen_71_02, Screen_71_03, Screen_71_08, Screen_71_08a, Screen_71_08b, Screen_71_08c, Screen_71_08d, Screen_71_09, Screen_71_11,
                Screen_72_01, Screen_72_02, Screen_72_03, Screen_72_04,
                Screen_73_01, Screen_73_03, Screen_73_04, Screen_73_07, Screen_73_08, Screen_73_10, Screen_73_11, Screen_73_12, Screen_73_13, Screen_73_14,
                Screen_74_01, Screen_74_02,
                Screen_75_01, Screen_75_02, Screen_75_03, Screen_75_06, Screen_75_07, Screen_75_08, Screen_75_09, Screen_75_10, Screen_75_11, Screen_75_12, Screen_75_13,
                Screen_76_01, Screen_76_02, Screen_76_03, Screen_76_04, Screen_76_05, Screen_76_06, Screen_76_07, Screen_76_08, Screen_76_10, Screen_76_11, Screen_76_16, Screen_76_17, Screen_76_18, Screen_76_19,
                Screen_07_01, Screen_07_03, Screen_07_04, Screen_07_05, Screen_07_06, Screen_07_07, Screen_07_20, Screen_07_21, Screen_07_22, Screen_07_23, Screen_07_24, Screen_07_25, Screen_07_26, Screen_07_27,
                Screen_08_01, Screen_08_02, Screen_08_03, Screen_08_04, Screen_08_05, Screen_08_10, Screen_08_11, Screen_08_12, Screen_08_13, Screen_08_20, Screen_08_21, Screen_08_30, Screen_08_31, Screen_08_32, Screen_08_33, Screen_08_40, Screen_08_50, Screen_08_60,
                Screen_09_01, Screen_09_02, Screen_09_03, Screen_09_04, Screen_09_10, Screen_09_11, Screen_09_20, Screen_09_21, Screen_09_22,
                Screen_13_11, Screen_13_13, Screen_13_14, Screen_13_05, Screen_13_06, Screen_13_07, Screen_13_08, Screen_13_09, Screen_13_10,
                Screen_11_01, Screen_11_02,
                Screen_12_01, Screen_12_02, Screen_12_03, Screen_12_04,
                Screen_15_02, Screen_15_03, Screen_15_06, Screen_15_04,
                Screen_16_01, Screen_16_02, Screen_16_03, Screen_16_04,
                Screen_17_01, Screen_14_01, Screen_31_01, Screen_32_01,
                Screen_33_01, Screen_33_02, Screen_34_01, Screen_35_01, Screen_36_01,
                Screen_37_01, Screen_37_02, Screen_37_03, Screen_37_04, Screen_37_05,
                Screen_98_02, Screen_98_03,
                Screen_98_14,
                Screen_98_17, Screen_98_18, Screen_98_19, Screen_98_20, Screen_98_21, Screen_98_22, Screen_98_23,
                Screen_99_03,

                Screen_99_11,
                Screen_99_12,
                Screen_99_13,
                Screen_99_14,
                Screen_99_15,
                Screen_99_16,
                Screen_99_17,
                Screen_99_18,
                Screen_99_99
                )
        }
    }
}
