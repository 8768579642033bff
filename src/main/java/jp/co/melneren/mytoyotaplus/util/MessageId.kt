/*
 * Holds the fixed catalogue of dialog and input-check texts as enum constants, each with an
 * optional title, a required message body and optional positive and negative button labels. A
 * caller picks a constant and reads its read-only properties; nothing is mutated or shared between
 * entries. Where a message holds a %s, the caller has to format it with one argument before
 * showing it. The companion's allValues() returns a fresh array of the constants, listed by hand
 * in declaration order. The C, E and V prefixes group the entries: C entries mostly ask for
 * confirmation or report a finished action, E entries report failures or rejected input, and V
 * entries are short input-check texts with no labels.
 */
package jp.co.melneren.mytoyotaplus.util

/**
 * Silences the IDE inspection on enum entry names for this class only. Callers refer to the
 * letter-plus-five-digit names directly, so renaming a constant changes every reference and its
 * name string. The title and the two button labels are nullable and message is not; a null here
 * means this entry supplies no text for that part.
 */
@Suppress("EnumEntryName")
enum class MessageId(
    val title: String?,
    val message: String,
    val positiveButton: String?,
    val negativeButton: String?
) {
    /**
     * C00002 is one of the few C entries with neither a title nor any button label. Any dialog
     * built from it has to take its buttons, if it has any, from somewhere other than this entry.
     */
    C00002(title = null, message = "この端末ではアプリを起動できません。", positiveButton = null, negativeButton = null),
    /**
     * This is a single-button notice: positiveButton is "OK" and negativeButton is null. Code that
     * reads negativeButton must therefore handle null even among C entries.
     */
    C00004(title = null, message = "クルマのセキュリティに関わる操作を行うため本人認証が必要です。\n設定から、生体認証やロック機能の利用を有効にしてください。", positiveButton = "OK", negativeButton = null),
    /**
     * From here on, "OK" paired with "キャンセル" marks a two-choice confirmation. Both labels are
     * non-null, while title stays null unless an entry sets it explicitly.
     */
    C00005(title = null, message = "ドライバー名を変更します。よろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    /**
     * C00007 is among the few C entries that carry a title. Its message holds four lines separated
     * by literal \n newlines, so whatever view shows it must allow multi-line text.
     */
    C00007(title = "初期化確認", message = "ドライバー設定が初期化されます。\n連携しているすべてのクルマとの連携が解除されます。\nあなたがオーナー登録されているクルマがある場合、そのクルマに登録されているすべてのドライバー連携も解除されます。\nドライバー設定を初期化してよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00008(title = null, message = "設定した日時まで充電は実施されません。\n次回充電予定を変更してもよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00009(title = null, message = "今すぐ充電を開始します。よろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    /**
     * The three \n escapes split this message into three lines. The middle line warns that the
     * action cannot be undone from the phone.
     */
    C00010(title = null, message = "外部給電を停止します。\nスマートフォンからの再開はできません。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00011(title = null, message = "リモート操作をします。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00012(title = null, message = "このアプリを閉じてマップアプリでこの場所を開きますか？", positiveButton = "OK", negativeButton = "キャンセル"),
    /**
     * C00013 has a title and reads as a confirmation, yet it has only a positive label. Its
     * negativeButton is null, so no cancel text comes from this entry.
     */
    C00013(title = "連携解除確認", message = "選択したクルマとの連携を解除します。", positiveButton = "OK", negativeButton = null),
    /**
     * C00014 repeats C00007 without the owner-registration line and carries a different title.
     * Like C00013, it has only an OK label.
     */
    C00014(title = "削除確認", message = "ドライバー設定が初期化されます。\n連携しているすべてのクルマとの連携が解除されます。\nドライバー設定を初期化してよろしいですか？", positiveButton = "OK", negativeButton = null),
    C00015(title = null, message = "ログアウトすると各種通知が届かなくなります。\nログアウトしてよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00016(title = null, message = "表示対象外の車両が登録されました。", positiveButton = "OK", negativeButton = null),
    C00017(title = null, message = "運転席の温度は自動設定です。", positiveButton = "OK", negativeButton = null),
    C00018(title = null, message = "エアコンを停止します。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00019(title = null, message = "タイマーを削除します。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00020(title = null, message = "空調予約を削除します。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00021(title = null, message = "空調予約を変更します。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    /**
     * C00022's positive label is "削除" rather than "OK". Callers should read positiveButton instead
     * of assuming the label is always OK.
     */
    C00022(title = null, message = "削除しますか？", positiveButton = "削除", negativeButton = "キャンセル"),
    /**
     * C00023 starts a run of one-button completion notices. Each of them has an "OK" label, a null
     * negativeButton and a null title.
     */
    C00023(title = null, message = "保存しました。", positiveButton = "OK", negativeButton = null),
    C00024(title = null, message = "ヘルスチェック情報の登録はありません。", positiveButton = "OK", negativeButton = null),
    C00025(title = null, message = "登録されているサポートアドレスに認証コードを送信しました。", positiveButton = "OK", negativeButton = null),
    C00026(title = null, message = "マイカーの始動をロックします。よろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00027(title = null, message = "ロックを解除します。よろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00028(title = null, message = "予約リクエストを送信しました。", positiveButton = "OK", negativeButton = null),
    /**
     * C00029 and C00030 have identical text. They are still distinct constants, so equality checks
     * and when branches tell them apart even though users see the same dialog.
     */
    C00029(title = null, message = "メッセージを送信しました。", positiveButton = "OK", negativeButton = null),
    C00030(title = null, message = "メッセージを送信しました。", positiveButton = "OK", negativeButton = null),
    C00031(title = null, message = "リモートサービスのシェアリクエストがあります。", positiveButton = "OK", negativeButton = null),
    C00032(title = null, message = "表示したQRコードは無効になります。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00033(title = null, message = "送付した認証コードは無効になります。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00034(title = null, message = "リモートシェアの利用をリクエストします。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00035(title = null, message = "リクエストに利用されたQRコードや認証コードは無効になります。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00036(title = null, message = "リクエストはまだ許可されていません。", positiveButton = "OK", negativeButton = null),
    /**
     * This is a titled two-button confirmation about giving up share-user rights. Its message is
     * two lines split by \n.
     */
    C00037(title = " 権限辞退確認", message = "クルマを返すとその車のシェアユーザーとしての権限がなくなり、各種リモートサービスが利用できなくなります。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00038(title = null, message = "シェアユーザーの権限を削除します。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00039(title = null, message = "アプリのトップ画面に戻ります。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00040(title = null, message = "表示されたユーザーとリモートサービスのシェアを行います。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00041(title = null, message = "マイカー画像の最大登録枚数を超過しています。", positiveButton = "OK", negativeButton = null),
    C00042(title = null, message = "リクエストはありませんでした。", positiveButton = "OK", negativeButton = null),
    C00043(title = null, message = "自分にリモートサービスのシェアを行うことはできません。", positiveButton = "OK", negativeButton = null),
    C00044(title = null, message = "SMS送信を実行すると表示したQRコードは無効になります。よろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00045(title = null, message = "このクルマはリモートメンテナンスメールを利用できません。", positiveButton = "OK", negativeButton = null),
    C00046(title = null, message = "利用できるクルマに変更がありました。", positiveButton = "OK", negativeButton = null),
    /**
     * The %s is a String.format placeholder that takes one argument after the line break. Showing
     * message without formatting displays a literal "%s".
     */
    C00047(title = null, message = "お客様の暗証番号はこちらです。\n%s", positiveButton = "OK", negativeButton = null),
    C00048(title = null, message = "このクルマは契約情報を表示できません。", positiveButton = "OK", negativeButton = null),
    C00049(title = null, message = "タイマーを変更します。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    /**
     * This is a five-line notice with no negative label. The quoted section name sits on its own
     * line between two \n breaks.
     */
    C00050(title = null, message = "サポートアドレスにメールアドレスが設定されておりません。\n「登録情報を編集する」\nから通知先アドレスを登録ください。\n未設定時は、本設定に関わらずメールが送付されません", positiveButton = "OK", negativeButton = null),
    /**
     * C00051 and C00055 carry the same text. Choosing between them changes only the constant, not
     * what the user reads.
     */
    C00051(title = null, message = "通知設定を更新しました。", positiveButton = "OK", negativeButton = null),
    /**
     * C00052 to C00054 extend the update notice by naming which support address is unset. C00052
     * covers the phone number only, C00053 the e-mail address only, and C00054 both. When neither
     * is unset, C00051 or C00055 applies.
     */
    C00052(title = null, message = "通知設定を更新しました。\nサポートアドレス(電話番号)が未設定のため、通知は行われません。", positiveButton = "OK", negativeButton = null),
    C00053(title = null, message = "通知設定を更新しました。\nサポートアドレス(Eメールアドレス)が未設定のため、通知は行われません。", positiveButton = "OK", negativeButton = null),
    C00054(title = null, message = "通知設定を更新しました。\nサポートアドレス(電話番号・Eメールアドレス)が未設定のため、通知は行われません。", positiveButton = "OK", negativeButton = null),
    C00055(title = null, message = "通知設定を更新しました。", positiveButton = "OK", negativeButton = null),
    /**
     * Here the %s leads the message and takes one argument. For example,
     * String.format(C00056.message, "X") yields a text beginning with "XにSMSで". The entry has both
     * OK and cancel labels.
     */
    C00056(title = null, message = "%sにSMSで認証コードを送ります。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    /**
     * C00057 reads as a notice but offers both "OK" and "キャンセル". A caller therefore receives two
     * labels to lay out.
     */
    C00057(title = null, message = "スマートフォンのアプリ通知設定がオフになっています。スマートフォンの設定から通知を許可してください。", positiveButton = "OK", negativeButton = "キャンセル"),
    C00058(title = null, message = "ユーザが削除されました。\n再度ログインしてください。", positiveButton = "OK", negativeButton = null),
    C00059(title = null, message = "マイカーログ生成を停止します。よろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    /**
     * C00060 and C00061 end with a line starting "※" that adds a caveat. Each is a single-button
     * notice.
     */
    C00060(title = null, message = "長期間ご利用いただいていないため、データの生成を停止しました。\n引き続きご利用いただくためには、再同意が必要です。\n※生成が停止した期間のデータはご利用いただけません", positiveButton = "OK", negativeButton = null),
    C00061(title = null, message = "ご利用期限を過ぎたため、データが削除されました。\nご利用いただくためには、再同意が必要です。\n※過去のデータはご利用いただけません", positiveButton = "OK", negativeButton = null),
    C00062(title = null, message = "指定されたトリップデータを削除します。\n削除したトリップデータは復元できません。よろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00063(title = null, message = "診断を停止します。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    C00064(title = null, message = "過去レポートがありません。", positiveButton = "OK", negativeButton = null),
    C00065(title = null, message = "充電予約を削除します。\nよろしいですか？", positiveButton = "OK", negativeButton = "キャンセル"),
    /**
     * E00001 opens the E group. Every E entry in this enum has a null title, "OK" as its only
     * label and a null negativeButton.
     */
    E00001(title = null, message = "通信に失敗しました。\n電波状態の良いところでもう一度操作してください。", positiveButton = "OK", negativeButton = null),
    /**
     * E10001 differs from E00001 only in its second line: it advises retrying later instead of
     * moving to better reception.
     */
    E10001(title = null, message = "通信に失敗しました。\n時間をおいてもう一度操作してください。", positiveButton = "OK", negativeButton = null),
    E10002(title = null, message = "認証できませんでした。\n時間をおいてもう一度ログインしてください。", positiveButton = "OK", negativeButton = null),
    E10003(title = null, message = "認証できませんでした。\nID、パスワードを確認してもう一度ログインしてください。", positiveButton = "OK", negativeButton = null),
    E10004(title = null, message = "正しくログアウトできませんでした。\nもう一度ログインして、ログアウト操作をしてください。", positiveButton = "OK", negativeButton = null),
    E10005(title = null, message = "システムエラーが発生しました。\n状態が続く場合はアプリを再起動してください。", positiveButton = "OK", negativeButton = null),
    E20001(title = null, message = "ドライバー情報の取得に失敗しました。\n時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20002(title = null, message = "更新に失敗しました。最新の情報と異なる可能性があります。", positiveButton = "OK", negativeButton = null),
    E20003(title = null, message = "クルマの連携情報が取得できませんでした。\n最新の情報と異なる可能性があります。", positiveButton = "OK", negativeButton = null),
    E20004(title = null, message = "クルマの連携解除ができませんでした。\n時間をおいてもう一度操作してください。", positiveButton = "OK", negativeButton = null),
    E20005(title = null, message = "エラーが発生しました。クルマの連携解除ができませんでした。\n時間をおいてもう一度操作してください。", positiveButton = "OK", negativeButton = null),
    E20006(title = null, message = "ドライバー情報の削除ができませんでした。もう一度操作して下さい。", positiveButton = "OK", negativeButton = null),
    E20007(title = null, message = "エラー発生の為、削除が実施できませんでした。", positiveButton = "OK", negativeButton = null),
    E20008(title = null, message = "ドライバー情報の更新ができませんでした。もう一度操作して下さい。", positiveButton = "OK", negativeButton = null),
    /**
     * E20006 to E20009 come in two pairs, one for deletion and one for update. In each pair, one
     * wording asks for a retry and the other only reports the failure.
     */
    E20009(title = null, message = "エラー発生の為、更新が実施できませんでした。", positiveButton = "OK", negativeButton = null),
    E20010(title = null, message = "エラー発生の為、車両情報が取得できませんでした。", positiveButton = "OK", negativeButton = null),
    /**
     * E20011 to E20014 form a set of four for starting a charge: a plain failure, a retry-later
     * failure, an already-in-that-state case and a vehicle fault needing inspection. The same
     * four-way split repeats for stopping external power (E20015 to E20018) and for changing the
     * next charge schedule (E20019 to E20022).
     */
    E20011(title = null, message = "充電を開始できませんでした。", positiveButton = "OK", negativeButton = null),
    E20012(title = null, message = "充電を開始できませんでした。しばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20013(title = null, message = "すでに車両は充電中です。", positiveButton = "OK", negativeButton = null),
    E20014(title = null, message = "充電を開始できませんでした。クルマの異常が考えられますので販売店で点検を受けてください。", positiveButton = "OK", negativeButton = null),
    E20015(title = null, message = "外部給電を停止できませんでした。", positiveButton = "OK", negativeButton = null),
    E20016(title = null, message = "外部給電を停止できませんでした。しばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20017(title = null, message = "すでに外部給電停止状態です。", positiveButton = "OK", negativeButton = null),
    E20018(title = null, message = "外部給電を停止できませんでした。クルマの異常が考えられますので販売店で点検を受けてください。", positiveButton = "OK", negativeButton = null),
    E20019(title = null, message = "次回充電予約を変更できませんでした。", positiveButton = "OK", negativeButton = null),
    E20020(title = null, message = "次回充電予約を変更できませんでした。しばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20021(title = null, message = "クルマで操作中のため次回充電予約を変更できませんでした。", positiveButton = "OK", negativeButton = null),
    E20022(title = null, message = "次回充電予約を変更できませんでした。クルマの異常が考えられますので販売店で点検を受けてください。", positiveButton = "OK", negativeButton = null),
    E20023(title = null, message = "最新の車両情報取得に失敗致しました。", positiveButton = "OK", negativeButton = null),
    /**
     * E20024 asks the user to retry later because access is concentrated. Its text is two lines.
     */
    E20024(title = null, message = "アクセスが集中しております。\nしばらくたってから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20025(title = null, message = "エラーが発生しました。\nQRコードを読み取り直してください。", positiveButton = "OK", negativeButton = null),
    E20026(title = null, message = "クルマの連携は解除されています。\nドライバー登録されているクルマの一覧をご確認ください。", positiveButton = "OK", negativeButton = null),
    E20027(title = null, message = "ドライバー設定は削除されています。", positiveButton = "OK", negativeButton = null),
    E20028(title = null, message = "リクエストの有効期限が切れました。", positiveButton = "OK", negativeButton = null),
    E20029(title = null, message = "予約が見つかりませんでした。\n再度画面操作を実施してください。", positiveButton = "OK", negativeButton = null),
    E20030(title = null, message = "選択した予約は現在実行中のため、変更できません。\nロック解除後に再度実施してください。", positiveButton = "OK", negativeButton = null),
    E20031(title = null, message = "操作ができませんでした。\n時間をおいて再度お試しください。", positiveButton = "OK", negativeButton = null),
    /**
     * E20032 and E20033 are mirror cases, rejecting a lock when already locked and an unlock when
     * already unlocked.
     */
    E20032(title = null, message = "すでにロックされているため、ロック操作ができませんでした。", positiveButton = "OK", negativeButton = null),
    E20033(title = null, message = "すでにロックが解除されているため、解除操作ができませんでした。", positiveButton = "OK", negativeButton = null),
    E20034(title = null, message = "サポートアドレスが登録されていません。\nご契約情報を確認頂き、サポートアドレスを登録してください。", positiveButton = "OK", negativeButton = null),
    E20035(title = null, message = "入力された認証コードが一致しませんでした。\n入力内容をご確認ください。", positiveButton = "OK", negativeButton = null),
    E20036(title = null, message = "入力された認証コードの有効期限が切れています。\n認証コードを再発行してください。", positiveButton = "OK", negativeButton = null),
    E20037(title = null, message = "ロック中の為、暗証番号の変更ができませんでした。\nロックを解除後、再度実行ください。", positiveButton = "OK", negativeButton = null),
    E20038(title = null, message = "この認証コードは利用できません。\n認証コードを再発行してください。", positiveButton = "OK", negativeButton = null),
    E20039(title = null, message = "メッセージの送信に失敗しました。\n時間をおいて再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20040(title = null, message = "QRコードが生成できませんでした。\n再度やり直してください。", positiveButton = "OK", negativeButton = null),
    E20041(title = null, message = "既にリモートサービスはシェアされています。\n最新の権限付与一覧をご確認ください。", positiveButton = "OK", negativeButton = null),
    E20042(title = null, message = "シェアできる数が上限に達しています。\n最新のシェアユーザーの一覧をご確認ください。", positiveButton = "OK", negativeButton = null),
    E20043(title = null, message = "同一時刻は設定できません。\n別の時刻を設定してください。", positiveButton = "OK", negativeButton = null),
    E20044(title = null, message = "QRコードもしくは認証コードが無効です。", positiveButton = "OK", negativeButton = null),
    E20045(title = null, message = "通知設定の情報取得ができませんでした", positiveButton = "OK", negativeButton = null),
    E20046(title = null, message = "現在選択されている車両には、設定可能な通知がありません", positiveButton = "OK", negativeButton = null),
    /**
     * E20046 and E20047 have identical text. As with other duplicate pairs here, only the constant
     * identity distinguishes them.
     */
    E20047(title = null, message = "現在選択されている車両には、設定可能な通知がありません", positiveButton = "OK", negativeButton = null),
    E20048(title = null, message = "eConnect対象外車両です", positiveButton = "OK", negativeButton = null),
    E20049(title = null, message = "通知設定の更新が失敗しました。\n前の画面にて更新結果をご確認ください。", positiveButton = "OK", negativeButton = null),
    E20050(title = null, message = "スマートフォンの位置情報が取得できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    /**
     * E20051 to E20053 cover air-conditioning requests that clash with its current state: already
     * operating, already running and already stopped.
     */
    E20051(title = null, message = "空調操作中の為、空調操作ができませんでした。\n時間をおいて再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20052(title = null, message = "すでに空調起動中の為、空調起動操作ができませんでした。", positiveButton = "OK", negativeButton = null),
    E20053(title = null, message = "すでに空調停止中の為、空調停止操作ができませんでした。", positiveButton = "OK", negativeButton = null),
    E20054(title = null, message = "駐車位置情報が取得できませんでした。", positiveButton = "OK", negativeButton = null),
    E20055(title = null, message = "車両の情報が取得できていない可能性があります。\n画面を更新して下さい。", positiveButton = "OK", negativeButton = null),
    E20056(title = null, message = "開始できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20057(title = null, message = "停止できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20058(title = null, message = "起動できませんでした。", positiveButton = "OK", negativeButton = null),
    E20059(title = null, message = "停止できませんでした。", positiveButton = "OK", negativeButton = null),
    E20060(title = null, message = "すでに起動しています。", positiveButton = "OK", negativeButton = null),
    E20061(title = null, message = "すでに停止しています。", positiveButton = "OK", negativeButton = null),
    /**
     * The %s takes the reservation limit. For example, String.format(E20062.message, 5) yields
     * "予約件数は最大5件です。他の予約を削除してください。".
     */
    E20062(title = null, message = "予約件数は最大%s件です。他の予約を削除してください。", positiveButton = "OK", negativeButton = null),
    E20063(title = null, message = "設定がすべてOFFになっています。設定を1つ以上ONにしてください。", positiveButton = "OK", negativeButton = null),
    E20064(title = null, message = "電話番号がACME/ZENITHの共通IDに設定された認証用携帯電話番号ではありません。\nリモートサービスをシェアする方に設定をお願いしてください。", positiveButton = "OK", negativeButton = null),
    E20065(title = null, message = "オペレータサービス契約情報に不備があります。ご契約情報をご確認ください。", positiveButton = "OK", negativeButton = null),
    E20066(title = null, message = "空調が停止しました", positiveButton = "OK", negativeButton = null),
    E20067(title = null, message = "操作できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    /**
     * E20068 to E20071 resemble E20012, E20016, E20020 and E20023 but use different wording or
     * line breaks. E20069, for instance, equals E20016 except for the \n before the retry
     * sentence.
     */
    E20068(title = null, message = "車両の充電を開始できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20069(title = null, message = "外部給電を停止できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20070(title = null, message = "次回予定の変更ができませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20071(title = null, message = "最新の車両情報取得に失敗致しました。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20072(title = null, message = "ご登録されているお電話番号の取得に失敗しました。\n表示されているお電話番号は最新の情報ではない可能性があります。", positiveButton = "OK", negativeButton = null),
    E20073(title = null, message = "ご契約情報の取得に失敗しました。\n表示されているご契約内容は最新の情報ではない可能性があります。", positiveButton = "OK", negativeButton = null),
    E20074(title = null, message = "お車の画像取得に失敗しました。\n表示されているお車の画像は最新の情報ではない可能性があります。", positiveButton = "OK", negativeButton = null),
    E20075(title = null, message = "最大枚数を超えているためお車の画像が登録できません。\n登録済みの画像を削除してから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20076(title = null, message = "ご指定のお車の画像はすでに削除されています。", positiveButton = "OK", negativeButton = null),
    E20077(title = null, message = "クルマの位置情報が取得できませんでした。", positiveButton = "OK", negativeButton = null),
    E20078(title = null, message = "マイカーログの利用が停止されました。", positiveButton = "OK", negativeButton = null),
    E20079(title = null, message = "マイカーログの取得に失敗しました。\n時間をおいてもう一度操作してください。", positiveButton = "OK", negativeButton = null),
    E20080(title = null, message = "トリップ情報の取得に失敗しました。\n時間をおいてもう一度操作してください。", positiveButton = "OK", negativeButton = null),
    E20081(title = null, message = "トリップ情報の削除に失敗しました。\n時間をおいてもう一度操作してください。", positiveButton = "OK", negativeButton = null),
    E20082(title = null, message = "マイカーログの生成開始に失敗しました。\n時間をおいてもう一度操作してください。", positiveButton = "OK", negativeButton = null),
    E20083(title = null, message = "マイカーログの生成停止に失敗しました。\n時間をおいてもう一度操作してください。", positiveButton = "OK", negativeButton = null),
    E20084(title = null, message = "マイカーログの利用状態取得に失敗しました。\n時間をおいてもう一度操作してください。", positiveButton = "OK", negativeButton = null),
    E20085(title = null, message = "ドライブ診断を開始できませんでした。", positiveButton = "OK", negativeButton = null),
    E20086(title = null, message = "ドライブ診断結果が取得できませんでした。", positiveButton = "OK", negativeButton = null),
    /**
     * E20087 and E20096 have the same text, and E20089 and E20097 match each other in the same
     * way. Picking one constant over the other changes no visible wording.
     */
    E20087(title = null, message = "充電予約を変更できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20088(title = null, message = "充電予約を取得できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20089(title = null, message = "充電予約を削除できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    /**
     * E20090 rejects adding a charging reservation once the count would pass the limit. Unlike
     * E20062, its text holds no placeholder for the number.
     */
    E20090(title = null, message = "予約件数が上限を超えるため、充電予約を追加できませんでした。", positiveButton = "OK", negativeButton = null),
    E20091(title = null, message = "すでに充電予約が削除されています。", positiveButton = "OK", negativeButton = null),
    E20092(title = null, message = "充電予約を変更できませんでした。車両の状況を確認してください。", positiveButton = "OK", negativeButton = null),
    E20093(title = null, message = "充電予約を削除できませんでした。車両の状況を確認してください。", positiveButton = "OK", negativeButton = null),
    /**
     * E20092 to E20095 pair change and delete failures: one pair blames the vehicle state and the
     * other blames dealer work in progress.
     */
    E20094(title = null, message = "充電予約を変更できませんでした。\n販売店作業中のためご利用いただけません。", positiveButton = "OK", negativeButton = null),
    E20095(title = null, message = "充電予約を削除できませんでした。\n販売店作業中のためご利用いただけません。", positiveButton = "OK", negativeButton = null),
    E20096(title = null, message = "充電予約を変更できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20097(title = null, message = "充電予約を削除できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20098(title = null, message = "すでに充電予約が削除されているため、変更できませんでした。", positiveButton = "OK", negativeButton = null),
    E20099(title = null, message = "表示できる情報がありません。", positiveButton = "OK", negativeButton = null),
    /**
     * E20100 and E20101 reject changing or deleting a charging reservation while charging. Each
     * ends by asking the user to act after charging finishes.
     */
    E20100(title = null, message = "充電中の為、充電予約を変更できません。充電終了後に予約を変更してください。", positiveButton = "OK", negativeButton = null),
    E20101(title = null, message = "充電中の為、充電予約を削除できません。充電終了後に予約を削除してください。", positiveButton = "OK", negativeButton = null),
    /**
     * E20102 to E20104 cover saving the charge limit and repeat the retry-later, vehicle-state and
     * dealer-work wording used for reservations.
     */
    E20102(title = null, message = "充電量上限を保存できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    E20103(title = null, message = "充電量上限を保存できませんでした。\n車両の状況を確認してください。", positiveButton = "OK", negativeButton = null),
    E20104(title = null, message = "充電量上限を保存できませんでした。\n販売店作業中のためご利用いただけません。", positiveButton = "OK", negativeButton = null),
    /**
     * E20105 and E20106 split two causes that E50011, declared further down, names together in one
     * text: charging in progress and a connected charging connector.
     */
    E20105(title = null, message = "充電中のため保存できませんでした。", positiveButton = "OK", negativeButton = null),
    E20106(title = null, message = "普通充電コネクター接続中のため保存できませんでした。", positiveButton = "OK", negativeButton = null),
    E20107(title = null, message = "充電量上限の設定を取得できませんでした。\nしばらく時間をおいてから再度お試しください。", positiveButton = "OK", negativeButton = null),
    /**
     * E40001 reports a map loading failure and suggests restarting the app if it persists.
     */
    E40001(title = null, message = "地図の読み込みに失敗しました。\n状態が続く場合はアプリを再起動してください。", positiveButton = "OK", negativeButton = null),
    E50001(title = null, message = "内部エラーが発生しました。\n状態が続く場合はアプリを再起動してください。", positiveButton = "OK", negativeButton = null),
    E50003(title = null, message = "カメラ機能へのアクセス許可がありません。\nスマートフォンの設定からカメラへのアクセスを許可してください。", positiveButton = "OK", negativeButton = null),
    E50004(title = null, message = "予約が重複しています。\n他の予約と重複しない時間を設定してください。", positiveButton = "OK", negativeButton = null),
    E50005(title = null, message = "確認用の暗証番号が一致しませんでした。\n入力内容をご確認ください。", positiveButton = "OK", negativeButton = null),
    /**
     * V00001 opens the V group. Every V entry has a null title and null button labels, so a caller
     * gets only the message text from these.
     */
    V00001(title = null, message = "ドライバー名を入力してください。", positiveButton = null, negativeButton = null),
    /**
     * The 32 in this text is only wording. The limit it describes is not checked by this enum.
     */
    V00002(title = null, message = "32文字以内で入力してください。", positiveButton = null, negativeButton = null),
    V00003(title = null, message = "認証コードを入力してください。", positiveButton = null, negativeButton = null),
    V00004(title = null, message = "暗証番号を入力してください。", positiveButton = null, negativeButton = null),
    V00005(title = null, message = "電話番号を入力して下さい。", positiveButton = null, negativeButton = null),
    /**
     * The limit named here is 127 characters, and the sentence ends with "下さい" instead of the
     * "ください" used in most V texts.
     */
    V00006(title = null, message = "127文字以内で入力して下さい。", positiveButton = null, negativeButton = null),
    V00007(title = null, message = "携帯電話番号を入力してください。", positiveButton = null, negativeButton = null),
    /**
     * V00008 states a fixed length of 11 digits, unlike the maximum-length messages V00002 and
     * V00006.
     */
    V00008(title = null, message = "11桁で入力してください。", positiveButton = null, negativeButton = null),
    V00009(title = null, message = "入力可能な文字数を超えています。", positiveButton = null, negativeButton = null),
    V00010(title = null, message = "絵文字は利用できません。", positiveButton = null, negativeButton = null),
    /**
     * The wording sets an open lower bound and a closed upper bound with at most two decimals.
     * Read literally, 0.01 and 0.015 fall outside it, while 10.00 and 0.02 fall inside.
     */
    V00011(
        title = null,
        message = "0.01より大きく、10.0以下の値(小数点以下2桁まで可)を入力してください。",
        positiveButton = null,
        negativeButton = null
    ),
    /**
     * Read literally, 0 is inside this range and 100,000 is outside, so 99,999 is the largest
     * whole value it allows.
     */
    V00012(
        title = null,
        message = "0以上、100,000未満の値を入力してください。",
        positiveButton = null,
        negativeButton = null
    ),
    /**
     * Here the bounds are the other way round: 0 is excluded and 1,000,000 is included.
     */
    V00013(
        title = null,
        message = "0より大きく、1,000,000以下の値を入力してください。",
        positiveButton = null,
        negativeButton = null
    ),
    /**
     * V00014 compares against the previously registered ODO value rather than a fixed bound.
     * C00072 further down is its one-button notice counterpart.
     */
    V00014(
        title = null,
        message = "前回登録したODO値より大きい値を入力してください。",
        positiveButton = null,
        negativeButton = null
    ),
    /**
     * The range is open at both ends: 0 and 10,000 are both outside, and 9,999 is inside.
     */
    V00015(
        title = null,
        message = "0より大きく、10,000未満の値を入力してください。",
        positiveButton = null,
        negativeButton = null
    ),
    /**
     * E50006 is declared after the V group, so declaration order is not grouped by prefix. Its
     * text embeds "(E50006)" literally, and that must be edited by hand if the code changes.
     */
    E50006(
        title = null,
        message = "異なるユーザーへの通知のため、\n通知内容を表示できません。\n(E50006)",
        positiveButton = "OK",
        negativeButton = null
    ),
    /**
     * E60001 to E60003 share one sentence and differ only in the code shown in parentheses. That
     * code is fixed text and is not derived from the constant name.
     */
    E60001(
        title = null,
        message = "通知内容を表示できません。\n(E60001)",
        positiveButton = "OK",
        negativeButton = null
    ),
    E60002(
        title = null,
        message = "通知内容を表示できません。\n(E60002)",
        positiveButton = "OK",
        negativeButton = null
    ),
    E60003(
        title = null,
        message = "通知内容を表示できません。\n(E60003)",
        positiveButton = "OK",
        negativeButton = null
    ),
    /**
     * E50007 is the bare form of E50008. E50008 adds a second line telling the user which device
     * to use for sharing.
     */
    E50007(
        title = null,
        message = "通知された情報を表示できません。",
        positiveButton = "OK",
        negativeButton = null
    ),
    E50008(
        title = null,
        message = "通知された情報を表示できません。\nQRコードもしくはSMSで発行を行った端末でシェア操作を行ってください。",
        positiveButton = "OK",
        negativeButton = null
    ),
    /**
     * E50009 and E50010 reject schedule input, one for no weekday chosen and one for a time not
     * after the present. Both use the E-style single OK label.
     */
    E50009(
        title = null,
        message = "曜日を選択してください。",
        positiveButton = "OK",
        negativeButton = null
    ),
    E50010(
        title = null,
        message = "現在時刻より後の日時を設定してください。",
        positiveButton = "OK",
        negativeButton = null
    ),
    E50011(
        title = null,
        message = "普通充電コネクター接続中、または充電中のため保存できません。",
        positiveButton = "OK",
        negativeButton = null
    ),
    /**
     * C00066 is a C entry declared after E and V entries. Its ordinal, and its place in values()
     * and allValues(), come after every entry above.
     */
    C00066(
        title = null,
        message = "販売店メッセージの未読案内がご利用いただけません。\nログアウトして、再度ログインして頂くことによりご利用いただけるようになります。",
        positiveButton = "OK",
        negativeButton = null
    ),
    /**
     * C00067 to C00070 are titled delete confirmations in two pairs. In each pair, the
     * owner-driver wording warns that all driver registrations are removed, and the plain wording
     * removes one.
     */
    C00067(
        title = "削除確認",
        message = "オーナードライバーを削除すると、クルマに登録されているすべてのドライバー登録が削除されますがよろしいですか？",
        positiveButton = "OK",
        negativeButton = "キャンセル"
    ),
    C00068(
        title = "削除確認",
        message = "ドライバー登録を削除します。よろしいですか？",
        positiveButton = "OK",
        negativeButton = "キャンセル"
    ),
    C00069(
        title = "削除確認",
        message = "オーナードライバーとして登録されているため、選択したクルマに登録されているすべてのドライバー登録が削除されますがよろしいですか？",
        positiveButton = "OK",
        negativeButton = "キャンセル"
    ),
    C00070(
        title = "削除確認",
        message = "選択したクルマのドライバー登録を削除します。よろしいですか？",
        positiveButton = "OK",
        negativeButton = "キャンセル"
    ),
    /**
     * E20108 and E20109 follow the usual E layout even though they are declared among C entries.
     */
    E20108(
        title = null,
        message = "ドライバー登録の削除に失敗しました。\n時間をおいてから再度お試しください。",
        positiveButton = "OK",
        negativeButton = null
    ),
    E20109(
        title = null,
        message = "対象のクルマのドライバー情報を取得できませんでした。\n時間をおいてから再度お試しください。",
        positiveButton = "OK",
        negativeButton = null
    ),
    /**
     * C00071 is a titled confirmation for deleting the latest refuelling record. Its two lines are
     * split by \n.
     */
    C00071(
        title = "削除確認",
        message = "最新の充填記録を削除します。\nよろしいですか？",
        positiveButton = "OK",
        negativeButton = "キャンセル"
    ),
    /**
     * This notice asks for a value larger than the registered ODO value. V00014 carries the same
     * rule as an input-check text without buttons.
     */
    C00072(
        title = null,
        message = "ODO値が大きい充填記録が追加されています。\n登録されているODO値より大きい値で再度登録してください。",
        positiveButton = "OK",
        negativeButton = null
    ),
    /**
     * The C codes are not contiguous: this entry follows C00072 directly, and C00001, C00003 and
     * C00006 are absent too. A constant therefore cannot be found by incrementing a number.
     */
    C00074(
        title = null,
        message = "シェアユーザの位置情報参照サービスの利用可否を変更します。\nよろしいですか？",
        positiveButton = "OK",
        negativeButton = "キャンセル"
    ),
    /**
     * C00075 and C00076 are mirror notices for crossing a vehicle-count threshold in either
     * direction. Each ends with a blank line, made by \n\n, before the "※" note.
     */
    C00075(
        title = null,
        message = "所有しているクルマが一定数を超えました。負荷軽減のため機能制限が有効になりました。\n再度ログインしてください。\n\n※クルマの状態通知やプッシュ通知などが行われなくなります",
        positiveButton = "OK",
        negativeButton = null
    ),
    C00076(
        title = null,
        message = "所有しているクルマが一定数以下になりました。負荷軽減のための機能制限が解除されました。\n再度ログインしてください。\n\n※クルマの状態通知やプッシュ通知などが行われるようになります",
        positiveButton = "OK",
        negativeButton = null
    ),
    /**
     * C00077 is the last constant. The semicolon after it is required because the enum body
     * continues with the companion object.
     */
    C00077(
        title = null,
        message = "表示するクルマがありませんでした。",
        positiveButton = "OK",
        negativeButton = null
    );

    /**
     * The companion holds allValues() so callers can write MessageId.allValues() without an
     * instance.
     */
    companion object {
        fun allValues(): Array<MessageId> {
            // arrayOf builds a new array on every call, so callers may change the result without
            // affecting other calls. The list is hand-written and currently names the same
            // constants in the same order as the declarations above, so it matches values(). It
            // only stays that way if each new constant is also added here at the matching
            // position.
            return arrayOf(
                C00002, C00004, C00005, C00007, C00008, C00009, C00010, C00011, C00012, C00013, C00014, C00015, C00016, C00017, C00018, C00019,
                C00020, C00021, C00022, C00023, C00024, C00025, C00026, C00027, C00028, C00029, C00030, C00031, C00032, C00033, C00034, C00035,
                C00036, C00037, C00038, C00039, C00040, C00041, C00042, C00043, C00044, C00045, C00046, C00047, C00048, C00049, C00050, C00051,
                C00052, C00053, C00054, C00055, C00056, C00057, C00058, C00059, C00060, C00061, C00062, C00063, C00064, C00065, E00001, E10001,
                E10002, E10003, E10004, E10005, E20001, E20002, E20003, E20004, E20005, E20006, E20007, E20008, E20009, E20010, E20011, E20012,
                E20013, E20014, E20015, E20016, E20017, E20018, E20019, E20020, E20021, E20022, E20023, E20024, E20025, E20026, E20027, E20028,
                E20029, E20030, E20031, E20032, E20033, E20034, E20035, E20036, E20037, E20038, E20039, E20040, E20041, E20042, E20043, E20044,
                E20045, E20046, E20047, E20048, E20049, E20050, E20051, E20052, E20053, E20054, E20055, E20056, E20057, E20058, E20059, E20060,
                E20061, E20062, E20063, E20064, E20065, E20066, E20067, E20068, E20069, E20070, E20071, E20072, E20073, E20074, E20075, E20076,
                E20077, E20078, E20079, E20080, E20081, E20082, E20083, E20084, E20085, E20086, E20087, E20088, E20089, E20090, E20091, E20092,
                E20093, E20094, E20095, E20096, E20097, E20098, E20099, E20100, E20101, E20102, E20103, E20104, E20105, E20106, E20107, E40001,
                E50001, E50003, E50004, E50005, V00001, V00002, V00003, V00004, V00005, V00006, V00007, V00008, V00009, V00010, V00011, V00012,
                V00013, V00014, V00015, E50006, E60001, E60002, E60003, E50007, E50008, E50009, E50010, E50011, C00066, C00067, C00068, C00069,
                C00070, E20108, E20109, C00071, C00072, C00074, C00075, C00076, C00077
            )
        }
    }
}
