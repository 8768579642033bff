/*
 * Waits for the demo time-setting screen to start and then moves the tutorial on.
 * MultiModalTimeStep.run registers it. On the first FRAGMENT_START from
 * "MultiModalTimeSettingFragmentForRoutePlanDemo" it unregisters itself and passes that fragment
 * to the next step.
 */
package jp.co.ralmetro.hmi.demo;

import app.navi.events.AbsFragment;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 時間設定画面の開始を待ち受けるリスナー
 */
class MultiModalTimeListener extends TutorialFragment.ExitListener {
  
  /**
   * このリスナーを所有するステップ
   */
  private final MultiModalTimeStep owner;

  /**
   * コンストラクタ
   * @param owner このリスナーを所有するステップ
   */
  MultiModalTimeListener(MultiModalTimeStep owner) {
    // The tutorial instance is passed as the enclosing instance of the inner ExitListener class.
    owner.outer.super();
    this.owner = owner;
  }
  
  /**
   * 各種フラグメントの状態変化を検出する
   * @param state 検出された状態変化の種類
   * @param target 状態変化を検出したフラグメント
   */
  @Override
  public void onTutorialEvent(NaviEventDispatcher.FragmentState state, Object target) {
    // 時間設定フラグメントの開始に限り反応する
    if (state == NaviEventDispatcher.FragmentState.FRAGMENT_START) {
      AbsFragment target0 = (AbsFragment)target;
      if ((target0 != null) && target0.getScreenName().equals(
          "MultiModalTimeSettingFragmentForRoutePlanDemo")) {
        // Unregistering before advancing stops a repeated start of the screen from skipping a
        // step.
        NaviEventDispatcher.getInstance().removeFragmentStateListener(this);
        // TimeSettingHintStep receives this fragment, casts it to
        // MultiModalTimeSettingDemoFragment and shows its explanation dialog.
        owner.outer.steps.next(target0);
      }
    }
  }

}
