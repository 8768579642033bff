/*
 * Message dialog with one or two buttons built from its arguments. A non-empty MSG_TEXT takes
 * precedence over the MSG_ID string resource. SET_BTN_LIST gives button label resources, and a
 * null second entry means a single button. The single and primary buttons share one click handler
 * and the secondary has its own; each dismisses the dialog before calling the listener given
 * through setListener. The parent fragment must implement ParentListener and is notified from
 * onAttach.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

public class OnScreenDisplayDialogFragment
    extends BaseDialogFragment
{
    //region Definition
    public static final String TAG = OnScreenDisplayDialogFragment.class.getName();
    public ParentListener parentListener;
    /**
     * Stays null until setListener is called; while it is null, button clicks and the back key
     * only dismiss the dialog.
     */
    public OnScreenDisplayDialogFragment.OnScreenDisplayListener listener = null;
    //endregion
    

    public final View createContentView(Context context) {
        View contentView = LayoutInflater.from(context)
            .inflate(R.layout.nav_hmi_on_screen_display_dialog, null);
        Bundle arguments = this.getArguments();
        // Without arguments, the layout is returned as inflated, with no text or button labels
        // set.
        if (arguments != null) {
            int msgId = arguments.getInt("MSG_ID");
            String msgText = arguments.getString("MSG_TEXT");
            ArrayList<Integer> buttonList = arguments.getIntegerArrayList("SET_BTN_LIST");
            TextView dialogTv1 = (TextView)contentView.findViewById(R.id.ons_dialog_txt);
            // MSG_TEXT must be present; an empty value falls back to the MSG_ID resource instead.
            if (msgText.length() > 0) {
                dialogTv1.setText((CharSequence)msgText);
            }
            else {
                dialogTv1.setText(msgId);
            }
    
            // SET_BTN_LIST needs at least two entries. A null second entry shows the single-button
            // frame labelled from entry 0. Otherwise the two-button frame shows primary from entry
            // 0 and secondary from entry 1.
            if (buttonList.get(1) == null) {
                contentView.findViewById(R.id.ons_dialog_one_btn_frame).setVisibility(View.VISIBLE);
                ((TextView)contentView.findViewById(R.id.ons_dialog_one_btn)).setText(buttonList.get(0).intValue());
                contentView.findViewById(R.id.ons_dialog_two_btn_frame).setVisibility(View.GONE);
            } else {
                contentView.findViewById(R.id.ons_dialog_one_btn).setVisibility(View.GONE);
                ((TextView)contentView.findViewById(R.id.ons_dialog_primary_btn))
                    .setText(buttonList.get(0).intValue());
                ((TextView)contentView.findViewById(R.id.ons_dialog_secondary_btn))
                    .setText(buttonList.get(1).intValue());
                contentView.findViewById(R.id.ons_dialog_two_btn_frame).setVisibility(View.VISIBLE);
            }
        }

        return contentView;
    }
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.setCancelable(false);
        View contentView = createContentView(this.getContext());
        View.OnClickListener primaryClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) { 
                OnScreenDisplayDialogFragment.this.dismiss();
                OnScreenDisplayListener callback = OnScreenDisplayDialogFragment.this.listener;
                if (callback != null) {
                    callback.onPrimaryClick(OnScreenDisplayDialogFragment.this);
                }
    
            }
        };
        View.OnClickListener secondaryClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                OnScreenDisplayDialogFragment.this.dismiss();
                OnScreenDisplayListener callback = OnScreenDisplayDialogFragment.this.listener;
                if (callback != null) {
                    callback.onSecondaryClick(OnScreenDisplayDialogFragment.this);
                }
    
            }
        };
        contentView.findViewById(R.id.ons_dialog_primary_btn).setOnClickListener(primaryClickListener);
        // The single button reuses the primary handler, so both modes report onPrimaryClick for
        // the first label.
        contentView.findViewById(R.id.ons_dialog_one_btn).setOnClickListener(primaryClickListener);
        contentView.findViewById(R.id.ons_dialog_secondary_btn).setOnClickListener(secondaryClickListener);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.getActivity());
        alertDialogBuilder.setView(contentView);
        Dialog dialog = alertDialogBuilder.create();
        
        return dialog;
    }
    
    public final void setListener(OnScreenDisplayDialogFragment.OnScreenDisplayListener listener) {
        Objects.toString(listener);
        this.listener = listener;
    }


    @Override
    public final void onStopVoiceGuideClick() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            ArrayList<Integer> buttonList = bundle.getIntegerArrayList("SET_BTN_LIST");
            if (buttonList != null && buttonList.size() > 1 && buttonList.get(1) != null) {
                this.dismiss();
                OnScreenDisplayDialogFragment.OnScreenDisplayListener callback = this.listener;
                if (callback != null) {
                    callback.onPrimaryClick(this);
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement ParentListener.
        parentListener = ((ParentListener)this.getParentFragment());
        parentListener.onAttached(this);
    }
    
    @Override
    public final void onStart() {
        // The super call keeps the base class's back-key listener; afterwards the window
        // background is replaced, and a missing dialog or window is only logged.
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(17170445);
            } else {
                HmiLog.logError(TAG, "window is null at onStart");
            }
        } else {
            HmiLog.logError(TAG, "dialog is null at onStart");
        }
    }

    public interface ParentListener
    {
        void onAttached(OnScreenDisplayDialogFragment dialog);
    }
    
    /**
     * Button callbacks, each called after the dialog has been dismissed.
     */
    public interface OnScreenDisplayListener
    {
        void onPrimaryClick(OnScreenDisplayDialogFragment dialog);
        
        void onSecondaryClick(OnScreenDisplayDialogFragment dialog);
    }
}
