package jp.co.ralmetro.navi;

import java.util.ArrayList;

/**
* 駐車場情報の各種イベントを受け取る
*/
public abstract class ParkingSearchEventListener {
    
    /**
    * 駐車場一覧検索結果通知
    * @param requestId 検索ID
    * @param handle 駐車場一覧ハンドル
    * @param totalListCount 総件数
    * @param serviceCooperated
    * @param data 駐車場情報の配列
    */
    public void onResultParkingList(int requestId, int handle, int totalListCount, boolean serviceCooperated, ArrayList<ParkingData> data) {}
    
    /**
    * 駐車場一覧検索キャンセル完了通知
    * @param requestId 検索ID
    * @param handle 駐車場一覧ハンドル
    */
    public void onCancelRequestParkingListFinished(int requestId, int handle) {}
    
    /**
    * 駐車場詳細情報取得結果通知
    * @param requestId 検索ID
    * @param handle 結果
    * @param data 駐車場情報
    */
    public void onGetParkingDetailsFinished(int requestId, int handle, ParkingData data) {}
    
    /**
    * 駐車場一覧クローズ完了通知
    * @param requestId 検索ID
    * @param handle 結果
    */
    public void onCloseParkingListFinished(int requestId, int handle) {}

}
