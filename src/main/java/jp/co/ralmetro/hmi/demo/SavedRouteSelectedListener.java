/*
 * Set on the route-plan home-menu item by SavedRouteStep. When the item is selected, it locks the
 * drawer closed and detaches itself from the item. It then opens the demo saved-route list through
 * NaviEventDispatcher.showDialog, with a demo-mode flag. The screen it opens is the one
 * SavedRouteListener waits for, so selecting the item is what advances the tutorial.
 */
package jp.co.ralmetro.hmi.demo;

import android.util.SparseArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.ralmetro.hmi.HomeMenu;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 保存ルートのアイコンを選択した場合の処理
 */
class SavedRouteSelectedListener implements HomeMenu.Item.OnSelectedListener {

  /**
   * このリスナーを所有するステップ
   */
  private final SavedRouteStep owner;
  
  /**
   * ナビゲーションが表示されているDrawerLayout
   */
  private final DrawerLayout drawer;
  
  /**
   * このリスナーを設定するホームメニュー内のアイテム
   */
  private final HomeMenu.Item menuItem;
  
  /**
   * コンストラクタ
   * @param owner このリスナーを所有するステップ
   * @param drawer ナビゲーションが表示されているDrawerLayout
   * @param menuItem このリスナーを設定するホームメニュー内のアイテム
   */
  SavedRouteSelectedListener(SavedRouteStep owner, DrawerLayout drawer, HomeMenu.Item menuItem) {
    // The owner is used only to reach the tutorial's fragment manager.
    this.owner = owner;
    // The drawer is locked through this stored reference, so it must be non-null by the time the
    // item is selected.
    this.drawer = drawer;
    // The listener keeps its own item reference so it can detach from that exact item.
    this.menuItem = menuItem;
  }

  /**
   * ホームメニュー選択時の処理
   * @param item ホームメニューアイテム
   * @param view ホームメニューアイテムのビュー
   */
  @Override
  public void onSelected(HomeMenu.Item item, View view) {
    // ドロワーを閉じた状態でロック
    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    // このリスナーを外しておく
    menuItem.setOnSelectedListener(null);
    
    // デモ用の保存ルート一覧画面に切り替える
    SparseArray<Object> parameters = new SparseArray<>();
    // The value 1 is a local key. The opened screen has to read the same key to see Boolean.TRUE.
    final int KEY_IS_DEMO_MODE = 1;
    parameters.put(KEY_IS_DEMO_MODE, Boolean.TRUE);
    // The screen name given here is the one SavedRouteListener compares, and the tutorial's
    // fragment manager hosts the dialog.
    NaviEventDispatcher.getInstance().showDialog(
        owner.outer.getFragmentManager(), 
        "DemoListFragment",
        "SavedRouteListFragmentForRoutePlanDemo",
        parameters);
    
  }

}
