package jp.co.ralmetro.hmi.demo;

/**
 * ユーザーの問い合わせダイアログ選択に応じた処理
 */
class RoutePlanStartCallback implements OnScreenDialogFragment.ButtonListener {
  
  /**
   * このコールバックを所有するステップ
   */
  private final RoutePlanStartStep owner;
  
  /**
   * コンストラクタ
   * @param owner このコールバックを所有するステップ
   */
  RoutePlanStartCallback(RoutePlanStartStep owner) {
    // onButtonClick passes null to steps.next, because HomeMenuStep does not read its parameter.
    this.owner = owner;
  }

  /**
   * ダイアログのボタンをクリックしたときの処理
   * 次のステップへ進む
   * @param target ボタンクリックを検出したダイアログ
   */
  @Override
  public void onButtonClick(OnScreenDialogFragment target) {
    // ホームメニューを開く説明へ
    owner.outer.steps.next(null);
  }

}
