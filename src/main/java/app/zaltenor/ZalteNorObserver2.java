/*
 * Reacts to three different observed streams for the fragment, with kind, fixed at construction,
 * choosing both the branch and the type the value is cast to. Kind 0 re-initializes the garage
 * view model when a non-null list arrives. Kind 1 logs the received item and sends a confirmation
 * dialog request. Every other kind logs the top state and pushes a processing flag to the garage
 * view model. Registering an instance with a kind that does not match the stream's value type
 * fails with ClassCastException.
 */
package app.zaltenor;

import androidx.lifecycle.Observer;

import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.MU00_08_ZalteNorFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class ZalteNorObserver2 implements Observer {
	public final MU00_08_ZalteNorFragment fragment;
	public final int kind;

	public ZalteNorObserver2(MU00_08_ZalteNorFragment fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(final Object value) {
		switch (this.kind)
		{
			case 0:
				MU00_08_ZalteNorFragment f1 = this.fragment;
				List list = (List) value;

				Intrinsics.checkNotNullParameter(f1, "this$0");

				// A null list is ignored and leaves the garage view model untouched.
				if (list != null)
					f1.getGarageViewModel().initialize();
				break;
			case 1:
				MU00_08_ZalteNorFragment f2 = this.fragment;
				ZalteNorData data2 = (ZalteNorData) value;

				Intrinsics.checkNotNullParameter(f2, "this$0");

				AppLogger.logger.log("Observer returnCarEvent " + data2);
				f2.getGarageViewModel().dialogEvent.send(new Dialog.DialogData("DIALOG_ID_CONFIRM_DECLINE_AUTHORITY", MessageId.C00037, Dialog.TAG.CONFIRMATION_DIALOG));
				break;
			default:
				MU00_08_ZalteNorFragment f3 = this.fragment;
				MU00_00_TopViewModel.ProcessStateTop state = (MU00_00_TopViewModel.ProcessStateTop) value;

				Intrinsics.checkNotNullParameter(f3, "this$0");

				AppLogger.logger.log("observe top state : " + state);
				// true unless the top screen is currently enabled
				boolean result = !Intrinsics.areEqual(f3.getTopViewModel().enabledLiveData.getValue(), Boolean.TRUE);
				f3.getGarageViewModel().processState.setValue(result);
				break;
		}
	}
}
