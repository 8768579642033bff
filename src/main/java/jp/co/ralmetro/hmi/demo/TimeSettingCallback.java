package jp.co.ralmetro.hmi.demo;

/**
 * 出発時間設定の説明ダイアログのボタン処理
 */
class TimeSettingCallback implements OnScreenDialogFragment.ButtonListener {
  
  /**
   * このコールバックを所有するステップ
   */
  private final TimeSettingStep owner;

  /**
   * 次のフラグメントに渡すデータ
   */
  private final MultiModalRoutePlanDemoFragment multiModal;
  
  /**
   * コンストラクタ
   * @param owner このコールバックを所有するステップ
   * @param multiModal 次のフラグメントに渡すデータ
   */
  TimeSettingCallback(TimeSettingStep owner, 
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
    // Hands the same fragment to ViaPointEditStep, which casts it to
    // MultiModalRoutePlanDemoFragment.
    owner.outer.steps.next(multiModal);
  }

}
