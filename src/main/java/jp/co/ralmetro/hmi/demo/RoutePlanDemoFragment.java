/*
 * Defines the route-planning tutorial as an ordered list of seventeen steps. It also removes its
 * home-menu hook when the tutorial exits. Each step's run sets up a listener, callback or dialog.
 * When the user performs the highlighted action, that handler calls steps.next with the fragment
 * the following step casts its parameter to. Steps share state through the inherited steps and
 * exitListener fields.
 */
package jp.co.ralmetro.hmi.demo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import jp.co.ralmetro.hmi.HomeMenu;
import jp.co.ralmetro.hmi.NaviFragment;

/**
 * ルート案内のオンスクリーンデモを行う
 */
public class RoutePlanDemoFragment extends TutorialFragment {
  
  @Override
  public void exitTutorial() {
    // The base class is called first, and only then is the menu item listener removed.
    super.exitTutorial();
    
    // ホームメニュー項目に設定したリスナーを削除しておく
    Fragment parent = getParentFragment();
    if ((parent != null) && (parent instanceof NaviFragment)) {
      // 90004 is the same home-menu item id that SavedRouteStep hooks and highlights, so the two
      // must change together.
      HomeMenu.Item routePlanItem =
          ((NaviFragment)parent).getHomeMenuItem(90004);
      if (routePlanItem != null) {
        // SavedRouteSelectedListener removes itself once selected. This call covers an exit before
        // the item was selected, so that later selections no longer open the demo list.
        routePlanItem.setOnSelectedListener(null);
      }
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The base onCreate runs before steps is filled, and steps is inherited from TutorialFragment.
    super.onCreate(savedInstanceState);
    // This order is the order the tutorial advances in. Each step casts its parameter to the type
    // the previous step's handler passes. For example, CreateOutingPlanRestartStep expects the
    // MultiModalTimeSettingDemoFragment from TimeSettingHintCallback, so reordering breaks those
    // casts.
    steps
        .add(new RoutePlanStartStep(RoutePlanDemoFragment.this))
        .add(new HomeMenuStep(RoutePlanDemoFragment.this))
        .add(new SavedRouteStep(RoutePlanDemoFragment.this))
        .add(new CreateOutingPlanStep(RoutePlanDemoFragment.this))
        .add(new MultiModalTimeStep(RoutePlanDemoFragment.this))
        .add(new TimeSettingHintStep(RoutePlanDemoFragment.this))
        .add(new CreateOutingPlanRestartStep(RoutePlanDemoFragment.this))
        .add(new ViaPointSearchStep(RoutePlanDemoFragment.this))
        .add(new SearchResultStep(RoutePlanDemoFragment.this))
        .add(new SearchResultDetailStep(RoutePlanDemoFragment.this))
        .add(new OutingPlanStep(RoutePlanDemoFragment.this))
        .add(new MultiModalStep(RoutePlanDemoFragment.this))
        .add(new TimeSettingStep(RoutePlanDemoFragment.this))
        .add(new ViaPointEditStep(RoutePlanDemoFragment.this))
        .add(new ViaPointDetailStep(RoutePlanDemoFragment.this))
        .add(new ViaPointStep(RoutePlanDemoFragment.this))
        .add(new FinishStep(RoutePlanDemoFragment.this));
  }

  @Override
  public String getScreenName() {
    // This is the fixed name this tutorial reports for itself.
    return "RoutePlanDemoFragment";
  }

}
