/*
 * Guides the user from the open home menu to the route-plan item, id 90004. run registers
 * SavedRouteListener and moves the panel to the footer. It then attaches
 * SavedRouteSelectedListener to the item and highlights the menu view with the same id. The
 * parameter must be a DrawerLayout, which is passed on for locking once the item is selected. The
 * tutorial advances only when the demo list that the item opens has started.
 */
package jp.co.ralmetro.hmi.demo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import jp.co.ralmetro.hmi.HomeMenu;
import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 保存ルートを選択した場合に続くオンスクリーンデモを行う
 */
class SavedRouteStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  SavedRouteStep(RoutePlanDemoFragment outer) {
    // The tutorial is passed as the enclosing instance of the inner Step class.
    outer.super();
    this.outer = outer;
  }

  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    // ステップ終了を検出するリスナー
    outer.exitListener = new SavedRouteListener(SavedRouteStep.this);
    // Registering first means the list start is caught no matter how the list is opened.
    NaviEventDispatcher.getInstance().addFragmentStateListener(outer.exitListener);
    // The cast fails with ClassCastException if the previous step passes anything other than a
    // DrawerLayout or null.
    final DrawerLayout drawerLayout = (DrawerLayout)parameter;
    
    // パネルを下部に配置する
    outer.setPanelPosition(TutorialFragment.PanelPosition.FOOTER);
    
    // ホームメニュー項目の選択時にデモ用画面へ切り替えるリスナーを設定しておく
    Fragment parent = outer.getParentFragment();
    // If the parent is not a NaviFragment, no selected-listener is set and the item does not open
    // the demo list from here.
    if ((parent != null) && (parent instanceof NaviFragment)) {
      HomeMenu.Item routePlanItem =
          ((NaviFragment)parent)
          .getHomeMenuItem(90004);
      // With no item for id 90004 the hook is skipped, but the highlight below is still attempted.
      if (routePlanItem != null) {
        SavedRouteSelectedListener callback = new SavedRouteSelectedListener(
            SavedRouteStep.this, drawerLayout, routePlanItem);
        // RoutePlanDemoFragment.exitTutorial clears this listener again if the tutorial ends
        // before the item is selected.
        routePlanItem.setOnSelectedListener(callback);
      }
    }
    
    // ホームメニュー上の項目にハイライトを表示
    outer.showHighlight(
        outer.findMenuViewById(90004), 
        outer.getString(R.string.nav_hmi_help_direction_2), 
        MovingImageView.ArrowDirection.UP, 
        MovingTextView.TextPlacement.BELOW_IMAGE, 
        false);
  }

}
