/*
 * Waits, during a home-menu tutorial step, for the home menu to open, then locks its drawer open
 * and moves the tutorial to the next step.
 */
package jp.co.ralmetro.hmi.demo;

import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * ホームメニューが開くのを待ち受けるリスナー
 */
class HomeMenuStepOpenListener extends TutorialFragment.ExitListener {
  
  /**
   * このリスナーを所有するステップ
   */
  private final HomeMenuStep owner;

  /**
   * コンストラクタ
   * @param owner このリスナーを所有するステップ
   */
  HomeMenuStepOpenListener(HomeMenuStep owner) {
    // ExitListener is an inner class of TutorialFragment, so its constructor needs the owner's
    // outer instance.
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
    // ホームメニューの表示に限り反応する
    if (state == NaviEventDispatcher.FragmentState.HOMEMENU_OPEN) {
      // Unregisters first, so that only the first opening is handled.
      NaviEventDispatcher.getInstance().removeFragmentStateListener(this);
      DrawerLayout drawerLayout = (DrawerLayout)target;
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
      drawerLayout.requestDisallowInterceptTouchEvent(true);
      owner.outer.steps.next(target);
    }
  }

}
