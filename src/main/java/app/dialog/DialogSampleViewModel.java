/*
 * Holds four one-shot Boolean event streams that the dialog coroutine bodies in this package post
 * TRUE to; the view model itself posts nothing and holds no other state.
 */
package app.dialog;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;

public
final
class DialogSampleViewModel
extends BaseViewModel
{
	public final SingleLiveEvent<Boolean> showNotificationDialogEvent = new SingleLiveEvent<>();
	public final SingleLiveEvent<Boolean> showErrorDialog1Event = new SingleLiveEvent<>();
	public final SingleLiveEvent<Boolean> showErrorDialog2Event = new SingleLiveEvent<>();
	public final SingleLiveEvent<Boolean> showConfirmationDialogEvent = new SingleLiveEvent<>();

	public
	DialogSampleViewModel(final DataRepository dataRepository, final SavedStateHandle state)
	{
		// The saved state goes to the base class first, as Java requires, so the null checks below
		// run only after the superclass has received it.
		super(state);

		Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
		Intrinsics.checkNotNullParameter(state, "state");
	}

}
