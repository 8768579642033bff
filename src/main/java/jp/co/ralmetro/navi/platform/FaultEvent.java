package jp.co.ralmetro.navi.platform;

/* 予測異常発生時の情報を収集するクラス
 *
 */
class FaultEvent{
    /** ログ表示用タグ */
    private static final String TAG = "FaultEvent";

    /** singleton instance */
    private static final FaultEvent mInstance;
    static {
        // The instance is created eagerly when the class loads.
        mInstance = new FaultEvent();
    }

    /** コンストラクタ */
    private FaultEvent(){
        //to avoid implicit constructor
    }

    /** クラスインスタンス取得
     * @return インスタンス
     */
    public static FaultEvent getInstance(){
        return mInstance;
    }

    /** 異常発生イベント情報を各executableに送信する
     * @param name ログ出力する予兆の名称
     * @param message ログ出力するメッセージ
     * @param responsible ログ出力する予兆の責務
     * @return エラーコード
     */
    private native int nativeSendFaultEvent(String name,String message,String responsible);
    /** 異常発生イベント情報を各executableに送信する
     * @param name ログ出力する予兆の名称
     * @param message ログ出力するメッセージ
     * @param responsible ログ出力する予兆の責務
     */
    public void sendFaultEvent(String name, String message, String responsible){
        // The native result code is discarded, so callers cannot tell whether sending succeeded.
        nativeSendFaultEvent(name,message,responsible);
    }
}
