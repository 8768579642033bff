/*
 * Handles the button of the time-setting explanation dialog. It moves the time shown on the demo
 * time-setting screen forward and then advances the tutorial with that same screen.
 * CreateOutingPlanRestartStep receives it and highlights its right button.
 */
package jp.co.ralmetro.hmi.demo;

/**
 * 時間設定の説明ダイアログのボタン処理
 */
class TimeSettingHintCallback implements OnScreenDialogFragment.ButtonListener {

  /**
   * このコールバックを所有するステップ
   */
  private final TimeSettingHintStep owner;
  
  /**
   * 所有するステップの中にあるフラグメント
   */
  private final MultiModalTimeSettingDemoFragment parentFragment;
  
  /**
   * コンストラクタ
   * @param owner このコールバックを所有するステップ
   * @param parentFragment 所有するステップの中にあるフラグメント
   */
  TimeSettingHintCallback(TimeSettingHintStep owner, 
      MultiModalTimeSettingDemoFragment parentFragment) {
    this.owner = owner;
    // The fragment is both changed and forwarded, so it must be non-null; TimeSettingHintStep
    // creates this callback only when it is.
    this.parentFragment = parentFragment;
  }

  /**
   * ダイアログのボタンをクリックしたときの処理
   * 時刻表示を進めて次のステップへ進む
   * @param target ボタンクリックを検出したダイアログ
   */
  @Override
  public void onButtonClick(OnScreenDialogFragment target) {
    // The hour is advanced before the next step runs, so the time on screen has already changed
    // when the right button is highlighted.
    parentFragment.advanceHour();
    owner.outer.steps.next(parentFragment);
  }

}
