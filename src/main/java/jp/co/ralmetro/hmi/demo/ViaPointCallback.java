/*
 * Called by the demo multimodal screen when it closes. It advances the tutorial with that screen
 * to FinishStep, which shows the exit confirmation. ViaPointStep installs it with
 * setCloseCallback.
 */
package jp.co.ralmetro.hmi.demo;

/**
 * 終了通知を受けて次のステップへ進めるコールバック
 */
class ViaPointCallback implements MultiModalRoutePlanDemoFragment.CloseCallback {
  
  /**
   * このコールバックを所有するステップ
   */
  private final ViaPointStep owner;
  
  /**
   * 対象となるフラグメント
   */
  private final MultiModalRoutePlanDemoFragment multiModal;
  
  /**
   * コンストラクタ
   * @param owner このコールバックを所有するステップ
   * @param multiModal 対象となるフラグメント
   */
  ViaPointCallback(ViaPointStep owner, 
      MultiModalRoutePlanDemoFragment multiModal) {
    this.owner = owner;
    // The screen is passed to the next step.
    this.multiModal = multiModal;
  }

  /**
   * 終了指示を受け取ったときに呼び出されるコールバック
   */
  @Override
  public void onClose() {
    // 終了確認に続く
    owner.outer.steps.next(multiModal);
  }

}
