/*
 * Waits for the demo via-point search screen to start and then moves the tutorial on.
 * ViaPointSearchStep.run registers it. On the first FRAGMENT_START from
 * "ViaPointSearchFragmentForRoutePlanDemo" it unregisters itself and forwards that fragment.
 */
package jp.co.ralmetro.hmi.demo;

import app.navi.events.AbsFragment;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher.FragmentState;

/**
 * 経由地検索画面の開始を待ち受けるリスナー
 */
class ViaPointSearchListener extends TutorialFragment.ExitListener {

  /**
   * このリスナーを所有するステップ
   */
  private final ViaPointSearchStep owner;

  /**
   * コンストラクタ
   * @param owner このリスナーを所有するステップ
   */
  ViaPointSearchListener(ViaPointSearchStep owner) {
    // The tutorial is given as the enclosing instance of the inner ExitListener class.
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
    // 経由地検索フラグメントの開始に限り反応する
    if (state == FragmentState.FRAGMENT_START) {
      AbsFragment target0 = (AbsFragment)target;
      if ((target0 != null) && target0.getScreenName().equals(
          "ViaPointSearchFragmentForRoutePlanDemo")) {
        // It removes itself before advancing, so it fires only once.
        NaviEventDispatcher.getInstance().removeFragmentStateListener(this);
        // SearchResultStep receives this fragment, casts it to ViaPointSearchDemoFragment and sets
        // its result listener.
        owner.outer.steps.next(target0);
      }
    }
  }

}
