/*
 * Receives the route choice from the demo multimodal screen. Depending on the choice it either
 * moves the tutorial on with that screen or aborts. MultiModalListener attaches it with
 * setRouteCallback once the multimodal screen has started.
 */
package jp.co.ralmetro.hmi.demo;

/**
 * ルート案内パターンを1つ選択した後の処理
 */
class MultiModalChoiceListener implements MultiModalRoutePlanDemoFragment.RouteCallback {
  
  /**
   * このコールバックを所有するリスナー
   */
  private final MultiModalListener owner;

  /**
   * 次のフラグメントに渡すデータ
   */
  private final MultiModalRoutePlanDemoFragment multiModal;
  
  /**
   * コンストラクタ
   * @param owner このコールバックを所有するリスナー
   * @param multiModal 次のフラグメントに渡すデータ
   */
  MultiModalChoiceListener(MultiModalListener owner, 
      MultiModalRoutePlanDemoFragment multiModal) {
    this.owner = owner;
    this.multiModal = multiModal;
  }
  
  /**
   * ルートが選択されたときに呼び出されるコールバック
   * -1以外なら次のステップへ進み、-1なら中断ダイアログを表示する
   * @param selection 選択された項目を表す値
   */
  @Override
  public void onRouteSelected(int selection) {
    // 選択肢の決定に続く
    if (selection != -1) { 
      // Any value other than -1, for example 0 or 2, counts as a choice. The multimodal fragment
      // then goes to TimeSettingStep, which casts it back to MultiModalRoutePlanDemoFragment.
      owner.owner.outer.steps.next(multiModal);
    } else {
      // With -1 the tutorial does not advance and the interrupted dialog is shown instead.
      owner.owner.outer.showInterruptedDialog();
    }
  }

}
