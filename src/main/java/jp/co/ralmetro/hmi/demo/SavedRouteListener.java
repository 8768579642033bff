/*
 * Waits for the demo saved-route list to start and then moves the tutorial on. SavedRouteStep.run
 * registers it. The list itself is opened by SavedRouteSelectedListener. On the first
 * FRAGMENT_START from "SavedRouteListFragmentForRoutePlanDemo" it unregisters itself and forwards
 * that fragment.
 */
package jp.co.ralmetro.hmi.demo;

import app.navi.events.AbsFragment;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 保存ルート選択への遷移を追うフラグメントリスナー
 */
class SavedRouteListener extends TutorialFragment.ExitListener {
  
  /**
   * このリスナーを所有するステップ
   */
  private final SavedRouteStep owner;

  /**
   * コンストラクタ
   * @param owner このリスナーを所有するステップ
   */
  SavedRouteListener(SavedRouteStep owner) {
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
    // 保存ルート一覧フラグメントの開始に限り反応する
    if (state == NaviEventDispatcher.FragmentState.FRAGMENT_START) {
      AbsFragment target0 = (AbsFragment)target;
      if ((target0 != null) && target0.getScreenName().equals(
          "SavedRouteListFragmentForRoutePlanDemo")) {
        // It removes itself before advancing, so it fires at most once.
        NaviEventDispatcher.getInstance().removeFragmentStateListener(this);
        // CreateOutingPlanStep receives this fragment, casts it to SavedRouteListDemoFragment and
        // keeps it so it can close it later.
        owner.outer.steps.next(target0);
      }
    }
  }

}
