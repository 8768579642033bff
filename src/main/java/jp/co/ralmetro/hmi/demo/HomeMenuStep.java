/*
 * Tells the user to open the home menu. run stores HomeMenuStepOpenListener in outer.exitListener
 * and registers it, so the tutorial can detect the menu opening. It then highlights whatever
 * findHomeMenuButton returns, with an upward arrow and the text to its right. Unlike most steps it
 * does not use its parameter, which is null because RoutePlanStartCallback advances with null.
 */
package jp.co.ralmetro.hmi.demo;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * ホームメニューを開くオンスクリーンデモを提供する
 */
class HomeMenuStep extends TutorialFragment.Step {

  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  HomeMenuStep(RoutePlanDemoFragment outer) {
    // The tutorial instance is passed as the enclosing instance of the inner Step class.
    outer.super();
    this.outer = outer;
  }

  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    // ホームメニュー表示を待ち受けるリスナー
    outer.exitListener = new HomeMenuStepOpenListener(HomeMenuStep.this);
    // Registering comes before the highlight, so the menu opening is caught even while the
    // highlight is still being drawn.
    NaviEventDispatcher.getInstance().addFragmentStateListener(outer.exitListener);
    
    // ホームメニューを開く操作を説明するハイライト表示
    outer.showHighlight(
        outer.findHomeMenuButton(), 
        outer.getString(R.string.nav_hmi_help_direction_1), 
        MovingImageView.ArrowDirection.UP, 
        MovingTextView.TextPlacement.RIGHT, 
        false);
  }

}
