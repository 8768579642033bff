/*
 * Highlights the first entry of the demo search-result list and waits for the detail screen to
 * start. SearchResultListener supplies the list fragment. run registers SearchResultDetailListener
 * first. It then posts SearchResultDetailHighlight to a Handler instead of highlighting directly.
 */
package jp.co.ralmetro.hmi.demo;

import android.os.Handler;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 検索結果一覧画面のオンスクリーンデモを行う
 */
class SearchResultDetailStep extends TutorialFragment.Step {

  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  SearchResultDetailStep(RoutePlanDemoFragment outer) {
    // The tutorial is passed as the enclosing instance of the inner Step class.
    outer.super();
    this.outer = outer;
  }

  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    // ステップ終了を検出するためのリスナー
    outer.exitListener = new SearchResultDetailListener(SearchResultDetailStep.this);
    // Registering first lets the detail screen advance the tutorial even if no highlight is ever
    // drawn.
    NaviEventDispatcher.getInstance().addFragmentStateListener(outer.exitListener);
    final SearchResultListDemoFragment parentFragment =
        (SearchResultListDemoFragment)parameter;
    if (parentFragment != null) {
      // The no-argument Handler uses the current thread's looper. The highlight therefore runs
      // after this event handling returns, not inside it.
      new Handler().post(new SearchResultDetailHighlight(SearchResultDetailStep.this, parentFragment));
    }
  }

}
