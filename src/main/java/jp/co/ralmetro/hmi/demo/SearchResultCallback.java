/*
 * Receives results from the demo via-point search. SearchResultStep sets it on the search screen.
 * With more than one result it registers SearchResultListener to wait for the results screen.
 * Otherwise it shows the interrupted dialog.
 */
package jp.co.ralmetro.hmi.demo;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.SearchResult;

/**
 * 経由地検索の結果を受け取るコールバック
 */
class SearchResultCallback implements ViaPointSearchDemoFragment.ViaPointSearchResultListener {
  
  /**
   * このコールバックを所有するステップ
   */
  final SearchResultStep owner;

  /**
   * コンストラクタ
   * @param owner このコールバックを所有するステップ
   */
  SearchResultCallback(SearchResultStep owner) {
    // The owner gives access to the tutorial through owner.outer.
    this.owner = owner;
  }
  
  /**
   * 検索結果を受け取ったときの処理
   * 結果が複数あれば検索結果画面の開始を待ち受け、そうでなければ中断する
   * @param results 検索結果
   * @param addresses 検索結果に付随する文字列
   */
  @Override
  public void onSearchResult(ArrayList<SearchResult> results, String addresses) {
    // Zero or one result aborts the demo, while two or more wait for the results screen. The
    // addresses argument is not used.
    if (results.size() > 1) {
      // This overwrites the shared outer.exitListener with the listener for the results screen.
      owner.outer.exitListener = new SearchResultListener(SearchResultCallback.this);
      NaviEventDispatcher.getInstance().addFragmentStateListener(owner.outer.exitListener);
    } else {
      // 想定外の検索結果
      owner.outer.showInterruptedDialog();
    }
  }

}
