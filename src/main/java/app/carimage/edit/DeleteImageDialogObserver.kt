package app.carimage.edit

import androidx.lifecycle.Observer
import app.item.BelriVioData
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditFragment
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

/**
 * The imageDataEvent observer of MU15_03_BelriVioEditFragment (a row's delete button), moved here
 * unchanged from the merged app.confirmation.FragmentEventObserver (its kind 5).
 */
class DeleteImageDialogObserver(private val fragment: MU15_03_BelriVioEditFragment) : Observer<BelriVioData?> {
    override fun onChanged(value: BelriVioData?) {
        val ht = value

        AppLogger.d("Observer deleteImageDialog $ht")
        // deleteImageData receives the image before the confirmation dialog event is emitted,
        // so it is already held when the dialog appears. A null value emits neither.
        if (ht != null) {
            fragment.imageEditViewModel.deleteImageData.postValue(ht)
            fragment.imageEditViewModel.dialogEvent.postValue(
                Dialog.DialogInfo("DIALOG_ID_DELETE", MessageId.C00022, Dialog.TAG.CONFIRMATION_DIALOG)
            )
        }
    }
}
