/*
 * Dialog fragment base that can show its content on an SDL remote layer instead of its own window.
 * When a subclass makes onZoomOut return true, getContext uses the context of the nearest ancestor
 * fragment implementing SdlInfoProxy. onResume then moves the content view into that proxy's
 * remote view, above a dimmed overlay that swallows clicks. onDestroyView removes the overlay, so
 * the move repeats for the next view. onStart sends the back key to the onStopVoiceGuideClick
 * hook, which is empty here.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.navi.events.SdlInfoProxy;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

public class BaseDialogFragment extends DialogFragment {
    
    private Context onCompassClick() {
        return this.onChangeTiltClick().getSdlContext();
    }
    /**
     * Walks up the parent-fragment chain and returns the first ancestor implementing SdlInfoProxy,
     * or null. An error is logged only when ancestors exist but none is a proxy; having no parent
     * at all returns null without logging.
     */
    private SdlInfoProxy onChangeTiltClick() {
        Object parent = this;
        while (true) {
            parent = ((Fragment)parent).getParentFragment();
            if (parent != null) {
                if (parent instanceof SdlInfoProxy) {
                    return (SdlInfoProxy)parent;
                }
                if (((Fragment)parent).getParentFragment() != null) continue;
                HmiLog.logError("BaseDialogFragment", "getSdlInfoProxy SdlInfoProxy not found.");
                return null;
            }
            return null;
        }
    }
    private boolean layoutAttached = false;
    private ViewGroup container = null;
    private ViewGroup overlay = null;
    /**
     * Set when onResume moves the content; while it is non-null, later resumes skip the move, and
     * onDestroyView clears it.
     */
    private View view = null;   // Dialog's view

    public boolean onZoomOut() { return false; }
    public View onSearchClick() { return this.onChangeTiltClick().getSdlRemoteView(); }

    public void onStopVoiceGuideClick() { }

    

    /**
     * Return context.
     *
     * @return the SDL context when the dialog is shown on the SDL layer, otherwise the fragment's context
     * @see androidx.fragment.app.Fragment#getContext()
     */
    @Override
    public Context getContext() {
        return this.onZoomOut() ? this.onCompassClick() : super.getContext();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        
        // Only set when the move found its container; removing the overlay also takes away the
        // wrapped content inside it.
        if(this.container != null) {
            this.container.removeView(this.overlay);
            this.container = null;
            this.overlay = null;
        }
        this.view = null;
    }
    
    //region Inner Class
    public static final class NoOpClickListener implements View.OnClickListener {
        @Override
        public final void onClick(final View v) {
            // Do nothing.
        }
    }
    //endregion
    @Override
    public void onResume() {
        super.onResume();
        if (this.onZoomOut() && this.view == null) {
            if (this.getDialog() != null
                && this.getDialog().getWindow() != null
                && this.getDialog().getWindow().getDecorView() != null
            ) {
                this.view = ((ViewGroup)this.getDialog().getWindow().getDecorView()).getChildAt(0);
            }
            if (this.view != null) {
                this.container = (ViewGroup)this.onSearchClick().findViewById(R.id.container_fourth_layer);
                // A view that still has a parent cannot be added elsewhere, so it is detached from
                // the dialog window first.
                if (this.view != null
                    && this.view.getParent() != null
                ) {
                    ((ViewGroup)this.view.getParent()).removeView(this.view);
                }
            }
            
            // Show the dialog's view above a dimmed overlay that swallows clicks
            if(this.container != null) {
                // getContext is overridden, so these views are built with the SDL context.
                this.overlay = new FrameLayout(this.getContext());
                final ViewGroup.LayoutParams overlayLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT
                );
                this.overlay.setLayoutParams(overlayLayoutParams);
                // Alpha 0xBD is 189 of 255, so the layer below shows through darkened.
                this.overlay.setBackgroundColor(0xBD000000);
                // A click listener makes the overlay clickable, so touches on it are consumed
                // rather than reaching the views below.
                this.overlay.setOnClickListener(new NoOpClickListener());
                this.container.addView(this.overlay);
                
                FrameLayout laylout = new FrameLayout(this.getContext());
                laylout.addView(this.view);
                WindowManager.LayoutParams winLayoutParams = this.getDialog().getWindow().getAttributes();
                // Copies the window's width, height and gravity so the content keeps the size and
                // placement it had in its own window.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(winLayoutParams.width, winLayoutParams.height);
                layoutParams.gravity = winLayoutParams.gravity;
                laylout.setLayoutParams(layoutParams);
                laylout.setBackgroundColor(Color.WHITE);
                this.overlay.addView(laylout);
                
            }
        }
    }

    
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // 戻るボタンを押下された場合
                    if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                        BaseDialogFragment.this.onStopVoiceGuideClick();
                        // Consuming the key keeps it from cancelling the dialog; the action is not
                        // checked, so the hook runs for both down and up events.
                        return true;
                    }
                    return false;
                }
            });
        }
    }
    
}
