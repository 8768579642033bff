/*
 * A Runnable that SearchResultDetailStep posts to a Handler. When run, it highlights the first
 * spot view of the demo search-result list. Because it is posted, getFirstSpotView is called after
 * the current work on that thread has finished, not at once.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;

/**
 * 検索結果一覧の先頭項目にハイライトを表示する
 */
class SearchResultDetailHighlight implements Runnable {
  
  /**
   * このコールバックを所有するステップ
   */
  private final SearchResultDetailStep owner;

  /**
   * ハイライトの起点となるリストフラグメント
   */
  private final SearchResultListDemoFragment parentFragment;
  
  /**
   * コンストラクタ
   * @param owner このコールバックを所有するステップ
   * @param parentFragment ハイライトの起点となるリストフラグメント
   */
  SearchResultDetailHighlight(SearchResultDetailStep owner, 
      SearchResultListDemoFragment parentFragment) {
    // The owner is used to reach the tutorial for the highlight and string lookup.
    this.owner = owner;
    this.parentFragment = parentFragment;
  }

  /**
   * 先頭の項目にハイライトを出す
   */
  @Override
  public void run() {
    // If the list has no first spot view yet, nothing is drawn and nothing retries.
    View highlightTarget = parentFragment.getFirstSpotView();
    if (highlightTarget != null) {
      // The arrow points up with the text above it, as in the other highlight calls.
      owner.outer.showHighlight(
          highlightTarget, 
          owner.outer.getString(R.string.nav_hmi_help_direction_4), 
          MovingImageView.ArrowDirection.UP, 
          MovingTextView.TextPlacement.ABOVE, 
          false);
    }
  }

}
