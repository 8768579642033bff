/*
 * Waits for the demo multimodal screen to start. It does not advance the tutorial itself; it hands
 * that decision to the screen's route callback. On FRAGMENT_START from
 * "MultiModalFragmentForRoutePlanDemo" it unregisters itself, clears the highlight, and attaches a
 * MultiModalChoiceListener. That listener advances or aborts once a route is selected. The owner
 * field is package-visible because MultiModalChoiceListener reaches the tutorial through
 * owner.owner.outer.
 */
package jp.co.ralmetro.hmi.demo;

import app.navi.events.AbsFragment;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * マルチモーダルへの遷移を待ち受けるリスナー
 */
class MultiModalListener extends TutorialFragment.ExitListener {
  
  /**
   * このリスナーを所有するステップ
   */
  final MultiModalStep owner;

  /**
   * コンストラクタ
   * @param owner このリスナーを所有するステップ
   */
  MultiModalListener(MultiModalStep owner) {
    // The tutorial instance is passed as the enclosing instance required by the inner ExitListener
    // class.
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
    // マルチモーダルフラグメントの開始に限り反応する
    if (state == NaviEventDispatcher.FragmentState.FRAGMENT_START) {
      AbsFragment target0 = (AbsFragment)target;
      if ((target0 != null) && target0.getScreenName().equals(
          "MultiModalFragmentForRoutePlanDemo")) {
        // It unregisters first, so a second start of the multimodal screen cannot attach another
        // callback.
        NaviEventDispatcher.getInstance().removeFragmentStateListener(this);
        
        // マルチモーダルの実行開始が通知された時にデモのハイライトを消す
        owner.outer.showHighlight(
            null, 
            null, 
            MovingImageView.ArrowDirection.UP, 
            MovingTextView.TextPlacement.LEFT, 
            false);
        
        // The screen with this name must be a MultiModalRoutePlanDemoFragment, because the route
        // callback is set on it.
        MultiModalRoutePlanDemoFragment multiModal =
            (MultiModalRoutePlanDemoFragment)target;
        MultiModalRoutePlanDemoFragment.RouteCallback afterButtonClick = 
            new MultiModalChoiceListener(MultiModalListener.this, multiModal);
        // The tutorial stays on this step until the multimodal screen reports a selection through
        // this callback.
        multiModal.setRouteCallback(afterButtonClick);
      }
    }
  }

}
