/*
 * Builds a multi-choice dialog with one checkbox per LogKind, each initially checked from its own
 * preference key, defaulting to true. When OK is pressed, the checkbox states are collected in
 * child order into a boolean array and posted under "BUNDLE_KEY_CHECKLIST" for
 * "REQUEST_KEY_GENIVI_LOGOUTKIND_DIALOG". The boxes are appended in LogKind order, so as long as
 * the group holds nothing else, index i matches ordinal i, which is the layout setEnabledLogKinds
 * expects.
 */
package jp.co.ralmetro.navi.platform;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;


import java.util.Objects;

import jp.co.ralmetro.navi.R;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

public class LogoutKindDialogFragment extends DialogFragment implements DialogInterface.OnClickListener
{
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		View sDialogLayout = requireActivity().getLayoutInflater().inflate(R.layout.check_group_genivi_logoutkind, (ViewGroup)getView(), false);
		LinearLayout lg = sDialogLayout.findViewById(R.id.genivi_logoutkind_group);

		ViewGroup.MarginLayoutParams cBtnLayoutParams;
		CheckBox cBtn;

		for(GeniviLogConfig.LogKind logKind : GeniviLogConfig.LogKind.values())
		{
			cBtn = new CheckBox(getContext());
			cBtnLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The id is the ordinal, the same scheme the flush type dialog uses.
			cBtn.setId(logKind.ordinal());
			cBtn.setText(logKind.labelResId);

			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
			// The default of true matches getEnabledLogKinds, so a kind never saved shows as
			// checked and also counts as enabled.
			boolean isChecked = sp.getBoolean(logKind.prefKey, true);
			cBtn.setChecked(isChecked);

			// Every box except the last gets the diag margins.
			boolean isLastButton = (logKind.ordinal() == (GeniviLogConfig.LogKind.values().length - 1));
			if(!isLastButton)
				cBtnLayoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.diag_margin_left), getResources().getDimensionPixelSize(R.dimen.diag_margin_top), getResources().getDimensionPixelSize(R.dimen.diag_margin_right), getResources().getDimensionPixelSize(R.dimen.diag_margin_bottom));

			cBtn.setLayoutParams(cBtnLayoutParams);
			lg.addView(cBtn);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.diag_log_genivi_kind);
		builder.setView(sDialogLayout);
		builder.setPositiveButton(R.string.diag_log_button_ok, this);
		builder.setMessage(R.string.diag_dialog_message_logoutkind);

		return builder.create();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if(which == DialogInterface.BUTTON_POSITIVE)
		{
			// The lookup goes through the dialog passed to the listener, and requireNonNull below
			// turns a missing group into a NullPointerException.
			LinearLayout lg = ((AlertDialog)dialog).findViewById(R.id.genivi_logoutkind_group);
			int count = Objects.requireNonNull(lg).getChildCount();
			boolean[] checkList = new boolean[count];

			for(int i = 0; i < checkList.length; i++)
			{
				// The cast assumes every child of the group is a CheckBox.
				checkList[i] = ((CheckBox)lg.getChildAt(i)).isChecked();
			}

			Bundle result = new Bundle();
			result.putBooleanArray("BUNDLE_KEY_CHECKLIST", checkList);
			getParentFragmentManager().setFragmentResult("REQUEST_KEY_GENIVI_LOGOUTKIND_DIALOG", result);
		}
	}
}
