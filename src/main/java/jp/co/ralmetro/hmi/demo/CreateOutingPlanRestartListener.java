/*
 * Waits for the demo plan-creation screen to be restarted, not started, and then moves the
 * tutorial on. CreateOutingPlanRestartStep.run registers it. On the first FRAGMENT_RESTART from
 * "CreateOutingPlanFragmentForRoutePlanDemo" it unregisters itself and passes that fragment
 * forward.
 */
package jp.co.ralmetro.hmi.demo;

import app.navi.events.AbsFragment;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * プラン作成画面の再開を待ち受けるリスナー
 */
class CreateOutingPlanRestartListener extends TutorialFragment.ExitListener {
  
  /**
   * このリスナーを所有するステップ
   */
  private final CreateOutingPlanRestartStep owner;

  /**
   * コンストラクタ
   * @param owner このリスナーを所有するステップ
   */
  CreateOutingPlanRestartListener(CreateOutingPlanRestartStep owner) {
    // The tutorial instance is passed as the enclosing instance that the inner ExitListener class
    // requires.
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
    // ルート計画フラグメントの再開に限り反応する
    if (state == NaviEventDispatcher.FragmentState.FRAGMENT_RESTART) {
      // A FRAGMENT_START for this screen name is ignored here; only FRAGMENT_RESTART counts.
      AbsFragment target0 = (AbsFragment)target;
      if ((target0 != null) && target0.getScreenName().equals(
          "CreateOutingPlanFragmentForRoutePlanDemo")) {
        NaviEventDispatcher.getInstance().removeFragmentStateListener(this);
        // ViaPointSearchStep runs next and casts this fragment to
        // CreateOutingPlanFragmentForRoutePlanDemo to find the add-via-point image.
        owner.outer.steps.next(target0);
      }
    }
  }

}
