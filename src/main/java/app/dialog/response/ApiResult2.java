package app.dialog.response;

import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

/**
 * What a screen does with an API response once ApiResponseHandlers has looked at it: go on (Success),
 * leave for the main screen (Navigate: maintenance, which brings no dialog), or show the dialog it
 * carries (ShowDialog, ErrorMessage, Failure).
 */
public abstract sealed class ApiResult2 permits ApiResult2.Success, ApiResult2.Navigate, ApiResult2.WithDialog {

    private ApiResult2() {
    }

    /** The response was a success: the caller reads its own response. */
    public static final class Success extends ApiResult2 {
        public Success() {
        }

        @Override
        public String toString() {
            return "Success";
        }
    }

    /** No dialog: the caller goes to the main screen (the maintenance case). */
    public static final class Navigate extends ApiResult2 {
        public Navigate() {
        }

        @Override
        public String toString() {
            return "Navigate";
        }
    }

    /**
     * An outcome that shows a dialog. The screens read the dialog under several names
     * (dialog, dialogData, data, value, message, ...): all give the same dialog.
     */
    public abstract static sealed class WithDialog extends ApiResult2 permits ShowDialog, ErrorMessage, Failure {
        public final Dialog.DialogData dialog;

        WithDialog(Dialog.DialogData dialog) {
            this.dialog = dialog;
        }

        public final Dialog.DialogData getDialog() {
            return dialog;
        }

        public final Dialog.DialogData getDialogData() {
            return dialog;
        }

        public final Dialog.DialogData getDialogInfo() {
            return dialog;
        }

        public final Dialog.DialogData getData() {
            return dialog;
        }

        public final Dialog.DialogData getValue() {
            return dialog;
        }

        public final Dialog.DialogData getMessage() {
            return dialog;
        }

        public final Dialog.DialogData getError() {
            return dialog;
        }

        public final Dialog.DialogData getErrorInfo() {
            return dialog;
        }

        public final Dialog.DialogData getErrorMessage() {
            return dialog;
        }

        public final Dialog.DialogData getPayload() {
            return dialog;
        }

        public final Dialog.DialogData getContent() {
            return dialog;
        }

        @Override
        public boolean equals(Object other) {
            return other != null && other.getClass() == getClass()
                    && java.util.Objects.equals(dialog, ((WithDialog) other).dialog);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(dialog);
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "(dialog=" + dialog + ")";
        }
    }

    /** An API or network error: show its error dialog. */
    public static final class ShowDialog extends WithDialog {
        public ShowDialog(Dialog.DialogData dialog) {
            super(dialog);
        }
    }

    /** A token refresh failure or forced logout: show its message. */
    public static final class ErrorMessage extends WithDialog {
        public ErrorMessage(Dialog.DialogData dialog) {
            super(dialog);
        }
    }

    /** A failure such as a changed car, or a dialog the caller named: show it. */
    public static final class Failure extends WithDialog {
        public Failure(Dialog.DialogData dialog) {
            super(dialog);
        }
    }
}
