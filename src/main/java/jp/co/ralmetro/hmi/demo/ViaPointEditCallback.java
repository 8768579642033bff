package jp.co.ralmetro.hmi.demo;

/**
 * 経由地編集の説明ダイアログのボタン処理
 */
class ViaPointEditCallback implements OnScreenDialogFragment.ButtonListener {
  
  /**
   * このコールバックを所有するステップ
   */
  private final ViaPointEditStep owner;

  /**
   * 次のフラグメントに渡すデータ
   */
  private final MultiModalRoutePlanDemoFragment multiModal;
  
  /**
   * コンストラクタ
   * @param owner このコールバックを所有するステップ
   * @param multiModal 次のフラグメントに渡すデータ
   */
  ViaPointEditCallback(ViaPointEditStep owner, 
      MultiModalRoutePlanDemoFragment multiModal) {
    this.owner = owner;
    this.multiModal = multiModal;
  }

  /**
   * ダイアログのボタンをクリックしたときの処理
   * @param target ボタンクリックを検出したダイアログ
   */
  @Override
  public void onButtonClick(OnScreenDialogFragment target) {
    // Passes the same fragment on, so ViaPointDetailStep can attach its show callback to it.
    owner.outer.steps.next(multiModal);
  }

}
