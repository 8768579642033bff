/*
 * Explains the via-point search. ViaPointSearchListener supplies the search screen as the
 * parameter. run sets a SearchResultCallback on that screen and then shows the explanation dialog.
 * It registers no fragment-state listener; the next stage is driven by search results.
 */
package jp.co.ralmetro.hmi.demo;

import jp.co.ralmetro.hmi.R;

/**
 * 経由地検索の説明を表示するステップ
 */
class SearchResultStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  SearchResultStep(RoutePlanDemoFragment outer) {
    // The tutorial is given as the enclosing instance of the inner Step class.
    outer.super();
    this.outer = outer;
  }

  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    ViaPointSearchDemoFragment parent = (ViaPointSearchDemoFragment)parameter;
    // With a null parameter neither the callback nor the dialog is set up, so this step has
    // nothing that can advance the tutorial.
    if (parent != null) {
      // The result listener is attached before the dialog, so a search started while the dialog is
      // open is still reported.
      parent.setResultListener(new SearchResultCallback(SearchResultStep.this));
      outer.showDialog(
          outer.getString(R.string.nav_hmi_help_search_direction_title), 
          outer.getString(R.string.nav_hmi_help_search_direction_body), 
          R.string.nav_hmi_rrf001_ons_00_b,
          new SearchResultNextCallback(SearchResultStep.this, parent));
    }
  }

}
