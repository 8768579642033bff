package app.dialog3;

/**
 * A confirmation dialog with a positive, a negative and a neutral answer.
 * MultiModalFragment.onConfirmDialogPositive / onConfirmDialogNegative / onConfirmDialogNeutral
 * take the answering dialog; nothing left in the code builds or shows one.
 */
public class ConfirmDialogFragment extends BaseDialogFragment {
}
