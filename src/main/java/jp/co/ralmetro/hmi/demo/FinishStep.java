package jp.co.ralmetro.hmi.demo;

/**
 * ルート案内チュートリアルの最終ステップ
 */
class FinishStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  private final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  FinishStep(RoutePlanDemoFragment outer) {
    outer.super();
    this.outer = outer;
  }

  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    // This is the last step. No listener is registered and nothing calls steps.next; the exit
    // confirmation ends the flow.
    outer.showExitConfirm();
  }

}
