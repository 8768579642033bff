/*
 * Handles the button of the search explanation dialog by resetting the search hint on the
 * via-point search screen. It does not advance the tutorial; SearchResultCallback does that once
 * results arrive.
 */
package jp.co.ralmetro.hmi.demo;

/**
 * ユーザーの問い合わせダイアログ選択に応じた処理
 */
class SearchResultNextCallback implements OnScreenDialogFragment.ButtonListener {

  /**
   * このコールバックを所有するステップ
   */
  private final SearchResultStep owner;
  
  /**
   * 対象となるフラグメント
   */
  private final ViaPointSearchDemoFragment resultFragment;
  
  /**
   * コンストラクタ
   * @param owner このコールバックを所有するステップ
   * @param resultFragment 対象となるフラグメント
   */
  SearchResultNextCallback(SearchResultStep owner, 
      ViaPointSearchDemoFragment resultFragment) {
    this.owner = owner;
    // This is the search screen whose hint is reset. SearchResultStep passes it non-null.
    this.resultFragment = resultFragment;
  }

  /**
   * ダイアログのボタンをクリックしたときの処理
   * @param target ボタンクリックを検出したダイアログ
   */
  @Override
  public void onButtonClick(OnScreenDialogFragment target) {
    resultFragment.resetSearchHint();
  }

}
