/*
 * Builds a single-choice dialog with one radio button per FlushType and pre-checks the type that
 * GeniviLogConfig.getFlushType reports as stored. When OK is pressed, the checked button id is
 * turned back into a FlushType and posted under "BUNDLE_KEY_FLUSHTYPE" as the fragment result for
 * "REQUEST_KEY_GENIVI_FLUSHTYPE_DIALOG". The dialog stores nothing itself; saving the choice is
 * left to whoever receives that result.
 */
package jp.co.ralmetro.navi.platform;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Objects;

import jp.co.ralmetro.navi.R;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class FlushTypeDialogFragment extends DialogFragment implements DialogInterface.OnClickListener
{
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		View sDialogLayout = requireActivity().getLayoutInflater().inflate(R.layout.radio_group_genivi_flushtype, (ViewGroup)getView(), false);
		RadioGroup rg = sDialogLayout.findViewById(R.id.genivi_flushtype_group);

		ViewGroup.MarginLayoutParams rBtnLayoutParams;
		RadioButton rBtn;

		for(GeniviLogConfig.FlushType flushType : GeniviLogConfig.FlushType.values())
		{
			rBtn = new RadioButton(getContext());
			rBtnLayoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The id is the enum ordinal (0, 1 or 2 here), so onClick can map the checked id
			// straight back through values()[id].
			rBtn.setId(flushType.ordinal());
			rBtn.setText(flushType.labelResId);

			// Every button except the last gets the diag margins, so with three types only NORMAL
			// and INTERVAL are spaced.
			boolean isLastButton = (flushType.ordinal() == (GeniviLogConfig.FlushType.values().length - 1));
			if(!isLastButton)
				rBtnLayoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.diag_margin_left), getResources().getDimensionPixelSize(R.dimen.diag_margin_top), getResources().getDimensionPixelSize(R.dimen.diag_margin_right), getResources().getDimensionPixelSize(R.dimen.diag_margin_bottom));

			rBtn.setLayoutParams(rBtnLayoutParams);
			rg.addView(rBtn);

			// The stored type is read again on each pass. getFlushType always returns one
			// constant, so exactly one button ends up checked.
			boolean isChecked = GeniviLogConfig.INSTANCE.getFlushType(getContext()) == flushType;
			rBtn.setChecked(isChecked);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.diag_log_genivi_type);
		builder.setView(sDialogLayout);
		builder.setPositiveButton(R.string.diag_log_button_ok, this);
		builder.setMessage(R.string.diag_dialog_message_flushtype);

		return builder.create();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if(which == DialogInterface.BUTTON_POSITIVE)
		{
			Bundle result = new Bundle();
			// The group is looked up in the dialog's own view tree, and requireNonNull turns a
			// missing dialog into a NullPointerException. The index below relies on one button
			// being checked, which onCreateDialog sets up.
			RadioGroup rg = Objects.requireNonNull((Dialog)getDialog()).findViewById(R.id.genivi_flushtype_group);
			int checkedRadioButton = rg.getCheckedRadioButtonId();

			result.putSerializable("BUNDLE_KEY_FLUSHTYPE", GeniviLogConfig.FlushType.values()[checkedRadioButton]);

			getParentFragmentManager().setFragmentResult("REQUEST_KEY_GENIVI_FLUSHTYPE_DIALOG", result);
		}
	}
}
