/*
 * Logs a long press on the route list's go control under the fragment's screen and caller names,
 * then starts guidance on the item's route when the fragment is still added.
 */
package multimodal;

import multimodal.MultiModalDetailListFragment.FragmentHolder;

import android.view.View;

import jp.co.ralmetro.hmi.util.OperationLogger;
import app.memory.RouteSummary;

/**
 *
 * 案内開始部分ロングタップリスナ
 *
 */
public final class DetailListGoLongClickListener implements View.OnLongClickListener {
    public final FragmentHolder fragmentHolder;
    public final RouteSummary item;

    public DetailListGoLongClickListener(FragmentHolder fragmentHolder, RouteSummary item) {
        this.fragmentHolder = fragmentHolder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        OperationLogger.getInstance().sendEvent(fragmentHolder.fragment.getScreenName(),
                "LTap_Go", fragmentHolder.fragment.getCallerMethodName(),
                258);
        // The press is logged even when the fragment is detached, and true is still returned, so
        // no plain click follows.
        if (!fragmentHolder.fragment.isAdded()) return true;
        if (item != null) item.callbacks.startGuidance(item.routeInfo, true);
        return true;
    }
}
