/*
 * Shows one toast content at a time on the navigation screen, as a Material Snackbar on the device
 * view or, when SDL is enabled, inside a container of the remote view. setContent only stores
 * pending content; showNext moves it to content through showLocked, which drops it while a toast
 * of equal or higher level is showing. The showing flag is set when a toast appears and cleared by
 * its dismissal or timer, and it lets a recreated view show the pending content again. The
 * fragment is retained, so these fields survive view recreation.
 */
package jp.co.ralmetro.hmi.fragment.parts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.UiUtils;

import app.navi.events.SdlFragment;

/**
 * This class is used to show Snack Bar on Navi Screen
 */
public class OnsToastFragment extends SdlFragment {

    public interface OnsToastCallback {
        /**
         * is called when the Snack Bar appeared.
         */
        void onShown();
    }

    public enum OnsToastLevel {
        LEVEL_1,
        LEVEL_2,
        LEVEL_3,
        LEVEL_4,
        LEVEL_5,
    }

    public interface OnsToastContent extends  OnsToastCallback {
        OnsToastLevel getLevel();

        int getDuration();

        /**
         * create View for Snack Bar
         * @param layoutInflater  layout inflater
         * @param dismissRunnable runnable for dismiss Snack Bar
         * @return View for Snack Bar
         */
        View createView(LayoutInflater layoutInflater, Runnable dismissRunnable);
    }

    // Handler for SDL module to hide Snack Bar
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    // Content for Snack Bar
    private OnsToastContent content;

    // Pending Content waiting to be set
    private OnsToastContent pendingContent;

    private Snackbar snackbar = null;
    private boolean resumed = false;
    private boolean showing = false;

    /**
     * Get instance of this fragment
     * @param fragmentManager FragmentManager
     * @return OnsToastFragment
     */
    public static OnsToastFragment getInstance(FragmentManager fragmentManager) {
        // Casts whatever fragment is registered under the snack bar id, giving null if there is
        // none.
        return (OnsToastFragment) fragmentManager.findFragmentById(R.id.on_screen_snack_bar);
    }

    /**
     * Nothing appears until showNext is called, and pendingContent is not cleared after it has
     * been shown.
     */
    public OnsToastFragment setContent(OnsToastContent content) {
        this.pendingContent = content;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Set here as well as in onResume so that the re-show below passes showLocked's resumed
        // check during view creation.
        this.resumed = true;
        synchronized (this) {
            this.hashCode();
            View view = new FrameLayout(getContext());
            view.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            // Passing true skips the level check and shows pendingContent again in the new view.
            if (this.showing) {
                showLocked(view, true);
            }

            return view;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;

    }

    private void showLocked(View view, boolean isVoicePlayed) {
        // While paused the request is ignored and pendingContent is kept for a later showNext.
        if (!this.resumed) {
            return;
        }
        if (!isVoicePlayed && this.showing) {
            if (this.pendingContent != null) {
                Objects.toString(this.content.getLevel());
                Objects.toString(this.pendingContent.getLevel());
                // A higher ordinal means a higher level. Example: with LEVEL_3 showing, a pending
                // LEVEL_2 or LEVEL_3 is dropped, while LEVEL_4 replaces it.
                if (this.content.getLevel().ordinal() >= this.pendingContent.getLevel().ordinal()) {
                    return;
                }
            } else {
                HmiLog.logError("OnsToastFragment", "mOnsToastShowing is null at showLocked");
            }
        }

        this.content = this.pendingContent;

        if (!isSdlEnabled()) {
            int duration = this.content.getDuration();
            // Snackbar.make walks up from view. The nearest CoordinatorLayout wins; otherwise the
            // decor content frame is used. Failing both, the outermost other FrameLayout seen is
            // the fallback.
            Snackbar snackbar = Snackbar.make(view, "", duration);
            // Kept in a field so that the dismissal callback and the dismiss runnable can tell
            // which Snackbar is the latest.
            this.snackbar = snackbar;
            Snackbar.Callback callBack = new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    synchronized (OnsToastFragment.this) {
                        snackbar.hashCode();
                        // Only dismissal of the latest Snackbar clears showing; one that was
                        // replaced in the meantime leaves it set.
                        if (OnsToastFragment.this.snackbar.hashCode() == snackbar.hashCode()) {
                            showing = false;
                        }
                    }
                }
            };
            snackbar.addCallback(callBack);

            // The dismiss runnable reads the field when it runs, so it dismisses whichever
            // Snackbar is newest at that time.
            final View dialogView = this.content.createView(getLayoutInflater(), new Runnable() {
                @Override
                public void run() {
                    OnsToastFragment.this.snackbar.dismiss();
                }
            });
            int backgroundHorizontalPadding = (int) getResources().getDimension(R.dimen.nav_hmi_on_screen_display_marginHorizontal);
            int backgroundVerticalPadding = (int) getResources().getDimension(R.dimen.nav_hmi_on_screen_display_marginHorizontal);
            Snackbar.SnackbarLayout snackBarLayout = ((Snackbar.SnackbarLayout) this.snackbar.getView());
            Context viewContext = getContext();
            if (viewContext != null) {
                snackBarLayout.setBackgroundColor(UiUtils.getColor2(viewContext, android.R.color.transparent));
            }
            // Top padding is forced to 0; left, right and bottom padding grow by the dimension
            // margin.
            snackBarLayout.setPadding(snackBarLayout.getPaddingLeft() + backgroundHorizontalPadding, 0,
                    snackBarLayout.getPaddingRight() + backgroundHorizontalPadding, snackBarLayout.getPaddingBottom() + backgroundVerticalPadding);
            // Index 0 places the content view ahead of the Snackbar's own text and action views.
            snackBarLayout.addView(dialogView, 0);

            // Hand the Snack Bar over to the snackbar manager to show it
            this.snackbar.show();

            // Called right after show() hands the Snackbar to its manager, not from a shown
            // callback.
            this.content.onShown();
            this.showing = true;
        } else {
            // The container's first child is the group that holds the toast view, and both
            // dismissal paths remove views from it.
            final ViewGroup parent = (ViewGroup) currentRemoteView().findViewById(R.id.on_screen_snack_bar);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            final View dialogView = content.createView(inflater, new Runnable() {
                @Override
                public void run() {
                    removeFromGroup((ViewGroup) parent.getChildAt(0), null);
                    showing = false;
                }
            });
            dialogView.setBackgroundColor(Color.WHITE);


            // Convert DIP to PIX
            Resources r = parent.getContext().getResources();
            // Rounds 50dp to pixels: density 2.0 gives 100.5, truncated to 100, and density 1.5
            // gives 75.
            int px = (int) (50 * r.getDisplayMetrics().density + 0.5);

            // Set height
            ViewGroup.LayoutParams layoutParam = parent.getLayoutParams();
            // The container's own layout params are changed in place; the child gets a copy with
            // bottom gravity.
            layoutParam.height = px;
            layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Set gravity bottom
            FrameLayout.LayoutParams layoutFrameParam = new FrameLayout.LayoutParams(layoutParam);
            layoutFrameParam.gravity = Gravity.BOTTOM;
            parent.getChildAt(0).setLayoutParams(layoutFrameParam);

            // Add view
            ((ViewGroup) parent.getChildAt(0)).addView(dialogView);
            showing = true;

            // Other contents stay in the group with showing already false and no timer, and leave
            // only through their own dismiss runnable.
            if (!(content instanceof OnsSnackBarContent)) {
                showing = false;
                return;
            }

            // Dismiss Snack Bar after 2.75 seconds
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeFromGroup((ViewGroup) parent.getChildAt(0), dialogView);
                    showing = false;
                }
            }, 2750);
        }
    }

    /**
     * A null view clears every child of the group.
     */
    private static void removeFromGroup(final ViewGroup parent, final View dialogView) {
        if (dialogView != null) {
            parent.removeView(dialogView);
        } else {
            parent.removeAllViews();
        }
    }

    /**
     * Runs under the monitor shared with onCreateView and the dismissal callback, and does nothing
     * before the fragment has a view; passing false keeps the level check.
     */
    public void showNext() {
        synchronized (this) {
            View view = getView();
            if (view != null) {
                showLocked(view, false);
            }
        }
    }
}
