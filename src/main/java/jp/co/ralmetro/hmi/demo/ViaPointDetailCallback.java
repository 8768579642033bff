/*
 * Called by the demo multimodal screen when it reports that something is shown. It then advances
 * the tutorial to ViaPointStep with the same screen. ViaPointDetailStep installs it with
 * setShowCallback.
 */
package jp.co.ralmetro.hmi.demo;

/**
 * 表示通知を受けて次のステップへ進めるコールバック
 */
class ViaPointDetailCallback implements MultiModalRoutePlanDemoFragment.ShowCallback {

  /**
   * このコールバックを所有するステップ
   */
  private final ViaPointDetailStep owner;
  
  /**
   * 対象となるフラグメント
   */
  private final MultiModalRoutePlanDemoFragment multiModal;
  
  /**
   * コンストラクタ
   * @param owner このコールバックを所有するステップ
   * @param multiModal 対象となるフラグメント
   */
  ViaPointDetailCallback(ViaPointDetailStep owner, 
      MultiModalRoutePlanDemoFragment multiModal) {
    this.owner = owner;
    // The screen is forwarded so that ViaPointStep can highlight its dialog button.
    this.multiModal = multiModal;
  }

  /**
   * 表示通知を受け取ったときに呼び出されるコールバック
   */
  @Override
  public void onShow() {
    // 次のステップへ
    owner.outer.steps.next(multiModal);
  }

}
