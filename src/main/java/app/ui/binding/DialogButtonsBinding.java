/*
 * Binds a five-button bar layout to a DialogSampleViewModel and turns each button tap into a pair
 * of background coroutine launches on that model. The constructor maps the views, creates one
 * IndexedClickListener for each index from 1 to 5 with this class as handler, and calls
 * invalidateAll, which marks the listeners as unbound and requests a rebind. executeBindings then
 * attaches the listeners to the buttons, and a click comes back through onItemClick with the
 * listener's index, which picks the two coroutines to start. dirtyFlags is the state shared
 * between the setters and executeBindings, and those methods touch it under the object's lock.
 */
package app.ui.binding;

import kotlinx.coroutines.CoroutineDispatcher;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import app.dialog.DialogSampleViewModel;
import app.dialog.ShowConfirmationDialogContinuation;
import app.dialog.ShowConfirmationNotificationContinuation;
import app.dialog.ShowError1ActionOne;
import app.dialog.ShowError2ActionOne;
import app.dialog.ShowError2ActionTwo;
import app.dialog.ShowErrorActionOne;
import app.dialog.ShowErrorActionTwo;
import app.dialog.ShowErrorConfirmActionOne;
import app.dialog.ShowErrorDialog2Continuation;
import app.dialog.ShowNotificationDialogContinuation;
import app.listener2.IndexedClickListener;
import logging.AppLogger;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import kotlinx.coroutines.CoroutineStart;

public final class DialogButtonsBinding extends ButtonBarBinding implements IndexedClickListener.ClickHandler {

    // Bit 0: model changed, bit 1: listeners not yet bound
    public long dirtyFlags;
    /**
     * Each listener holds this binding as its handler and a fixed index from 1 to 5, which
     * onItemClick receives back; the field names match those indexes, not the buttons they are
     * attached to.
     */
    public final IndexedClickListener oneClickListener;
    public final IndexedClickListener twoClickListener;
    public final IndexedClickListener fiveClickListener;
    public final IndexedClickListener threeClickListener;
    public final IndexedClickListener fourClickListener;

    public DialogButtonsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Asks the data binding library to map the layout into six view slots, with slot 0 as the
        // root ConstraintLayout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private DialogButtonsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass receives the mapped buttons in slot order 4, 5, 1, 2, 3.
        super(dataBindingComponent, view, (MaterialButton) objArr[4], (MaterialButton) objArr[5], (MaterialButton) objArr[1], (MaterialButton) objArr[2], (MaterialButton) objArr[3]);
        // This starting value is replaced by invalidateAll at the end of the constructor, which
        // sets only the listener bit.
        dirtyFlags = -1L;
        // Clears the tags that the mapping step read, so the views carry no leftover layout tags.
        mButtonOne.setTag(null);
        mButtonTwo.setTag(null);
        mButtonThree.setTag(null);
        mButtonFour.setTag(null);
        mButtonFive.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        oneClickListener = new IndexedClickListener(this, 1);
        twoClickListener = new IndexedClickListener(this, 2);
        fiveClickListener = new IndexedClickListener(this, 5);
        threeClickListener = new IndexedClickListener(this, 3);
        fourClickListener = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            DialogSampleViewModel dialogSampleViewModel = mModel;
                            if (dialogSampleViewModel != null) {
                                Objects.requireNonNull(dialogSampleViewModel);
                                AppLogger.Logger logger = AppLogger.errorLogger;
                                logger.log("showDialogConfirmationNotification Start");
                                GlobalScope coroutineDispatchers = GlobalScope.INSTANCE;
                                CoroutineDispatcher launchContext = Dispatchers.getIO();
                                // The two launches run concurrently on the IO pool, so their
                                // launch order does not fix the order in which they run or finish.
                                BuildersKt.launch(coroutineDispatchers, launchContext, CoroutineStart.DEFAULT, new ShowConfirmationNotificationContinuation(dialogSampleViewModel, null));
                                BuildersKt.launch(coroutineDispatchers, launchContext, CoroutineStart.DEFAULT, new ShowNotificationDialogContinuation(dialogSampleViewModel, null));
                                // The End entry is logged right after both jobs are launched, not
                                // after they complete.
                                logger.log("showDialogConfirmationNotification End");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    DialogSampleViewModel dialogSampleViewModel2 = mModel;
                    if (dialogSampleViewModel2 != null) {
                        Objects.requireNonNull(dialogSampleViewModel2);
                        AppLogger.Logger logger2 = AppLogger.errorLogger;
                        logger2.log("showDialogConfirmationError Start");
                        GlobalScope coroutineDispatchers2 = GlobalScope.INSTANCE;
                        CoroutineDispatcher launchContext2 = Dispatchers.getIO();
                        BuildersKt.launch(coroutineDispatchers2, launchContext2, CoroutineStart.DEFAULT, new ShowErrorActionOne(dialogSampleViewModel2, null));
                        BuildersKt.launch(coroutineDispatchers2, launchContext2, CoroutineStart.DEFAULT, new ShowErrorActionTwo(dialogSampleViewModel2, null));
                        logger2.log("showDialogConfirmationError End");
                        return;
                    }
                    return;
                }
                DialogSampleViewModel dialogSampleViewModel3 = mModel;
                if (dialogSampleViewModel3 != null) {
                    Objects.requireNonNull(dialogSampleViewModel3);
                    AppLogger.Logger logger3 = AppLogger.errorLogger;
                    logger3.log("showDialogErrorConfirmation Start");
                    GlobalScope coroutineDispatchers3 = GlobalScope.INSTANCE;
                    CoroutineDispatcher launchContext3 = Dispatchers.getIO();
                    BuildersKt.launch(coroutineDispatchers3, launchContext3, CoroutineStart.DEFAULT, new ShowErrorConfirmActionOne(dialogSampleViewModel3, null));
                    BuildersKt.launch(coroutineDispatchers3, launchContext3, CoroutineStart.DEFAULT, new ShowConfirmationDialogContinuation(dialogSampleViewModel3, null));
                    logger3.log("showDialogErrorConfirmation End");
                }
            } else {
                DialogSampleViewModel dialogSampleViewModel4 = mModel;
                if (dialogSampleViewModel4 != null) {
                    Objects.requireNonNull(dialogSampleViewModel4);
                    AppLogger.Logger logger4 = AppLogger.errorLogger;
                    logger4.log("showDialogError2Error1 Start");
                    GlobalScope coroutineDispatchers4 = GlobalScope.INSTANCE;
                    CoroutineDispatcher launchContext4 = Dispatchers.getIO();
                    BuildersKt.launch(coroutineDispatchers4, launchContext4, CoroutineStart.DEFAULT, new ShowError2ActionOne(dialogSampleViewModel4, null));
                    BuildersKt.launch(coroutineDispatchers4, launchContext4, CoroutineStart.DEFAULT, new ShowError2ActionTwo(dialogSampleViewModel4, null));
                    logger4.log("showDialogError2Error1 End");
                }
            }
        } else {
            DialogSampleViewModel dialogSampleViewModel5 = mModel;
            if (dialogSampleViewModel5 != null) {
                Objects.requireNonNull(dialogSampleViewModel5);
                AppLogger.Logger logger5 = AppLogger.errorLogger;
                logger5.log("showDialogError1Error2 Start");
                GlobalScope coroutineDispatchers5 = GlobalScope.INSTANCE;
                CoroutineDispatcher launchContext5 = Dispatchers.getIO();
                BuildersKt.launch(coroutineDispatchers5, launchContext5, CoroutineStart.DEFAULT, new ShowError1ActionOne(dialogSampleViewModel5, null));
                BuildersKt.launch(coroutineDispatchers5, launchContext5, CoroutineStart.DEFAULT, new ShowErrorDialog2Continuation(dialogSampleViewModel5, null));
                logger5.log("showDialogError1Error2 End");
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setModel(DialogSampleViewModel dialogSampleViewModel) {
        // The model is stored before the flag is raised, so any rebind that the flag triggers
        // already sees the new model.
        mModel = dialogSampleViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Uses id 30, the same id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        // Bit 0 alone makes executeBindings do no view work. The new model takes effect because
        // onItemClick reads mModel at the moment of each click.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model bit is dropped. Only the listener bit is
            // needed for the next pass to rebind everything.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying the flags and clearing them under the lock means a setter that runs during
            // this pass raises a fresh flag and gets its own later pass.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        // Listeners are attached only when bit 1 is set, which happens after invalidateAll. The
        // first pass after construction therefore wires all five buttons.
        if ((j & 2) != 0) {
            // Buttons and listener indexes are crossed: One gets 4, Two gets 5, Three gets 1, Four
            // gets 2 and Five gets 3.
            mButtonOne.setOnClickListener(fourClickListener);
            mButtonTwo.setOnClickListener(fiveClickListener);
            mButtonThree.setOnClickListener(oneClickListener);
            mButtonFour.setOnClickListener(twoClickListener);
            mButtonFive.setOnClickListener(threeClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setModel((DialogSampleViewModel) variable);
                break;
            default:
                // An unknown id leaves the binding untouched and returns false, so the caller can
                // tell that the variable was not accepted.
                variableSet = false;
        }
        return variableSet;
    }
}
