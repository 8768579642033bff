/*
 * Waits for the demo search-results screen to start and then moves the tutorial on.
 * SearchResultCallback registers it after a search returns more than one result. Its owner is that
 * callback, so the tutorial is reached through owner.owner.outer. On the first FRAGMENT_START from
 * "SearchResultFragmentForRoutePlanDemo" it unregisters itself and forwards the fragment.
 */
package jp.co.ralmetro.hmi.demo;

import app.navi.events.AbsFragment;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 検索結果画面の開始を待ち受けるリスナー
 */
class SearchResultListener extends TutorialFragment.ExitListener {
  
  /**
   * このリスナーを所有するコールバック
   */
  private final SearchResultCallback owner;

  /**
   * コンストラクタ
   * @param owner このリスナーを所有するコールバック
   */
  SearchResultListener(SearchResultCallback owner) {
    // The inner ExitListener class needs the tutorial as its enclosing instance, two owners up.
    owner.owner.outer.super();
    this.owner = owner;
  }
  
  /**
   * 各種フラグメントの状態変化を検出する
   * @param state 検出された状態変化の種類
   * @param target 状態変化を検出したフラグメント
   */
  @Override
  public void onTutorialEvent(NaviEventDispatcher.FragmentState state, Object target) {
    // 検索結果フラグメントの開始に限り反応する
    if (state == NaviEventDispatcher.FragmentState.FRAGMENT_START) {
      AbsFragment target0 = (AbsFragment)target;
      if ((target0 != null) && target0.getScreenName().equals(
          "SearchResultFragmentForRoutePlanDemo")) {
        // It unregisters before advancing, so it fires only once.
        NaviEventDispatcher.getInstance().removeFragmentStateListener(this);
        // SearchResultDetailStep receives this fragment as a SearchResultListDemoFragment.
        owner.owner.outer.steps.next(target0);
      }
    }
  }

}
