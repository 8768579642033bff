/*
 * Binds a screen of tappable rows to two variables, a holder of brand colour and icon LiveData and
 * a view model of status LiveData, and sends row taps back to the view model. A LiveData change
 * reaches onFieldChange, and a setter call or invalidateAll also marks the binding dirty; each of
 * them ORs a bit into dirtyFlags under the object's lock. A later executeBindings pass copies and
 * clears those bits, re-observes and reads only the LiveData whose bits are set, and calls only
 * the view setters whose masks match. The four IndexedClickListener fields carry ids 1 to 4, which
 * onItemClick maps to one view model action each. Bit 13, set by invalidateAll, is in every mask,
 * so a pass after it refreshes every view.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Objects;

import app.base2.BaseViewModel;
import app.brand.BrandLiveDataHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import app.listener2.IndexedClickListener;
import logging.AppLogger;
import app.notification2.ClickNoticesButtonCoroutineKt;
import app.notification2.NotificationTopViewModel;
import app.notification2.DorraTorTransition;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the dealer detail rows to two sources: colours and icons from the mUiHandler holder, and
 * visibility and clicks from the view model. Each change only sets a bit in dirtyFlags.
 * executeBindings then updates just the views whose mask intersects those bits.
 */
public final class DealerDetailBinding extends ServiceItemBindingBase implements IndexedClickListener.ClickHandler {

    // Bits 0-10: observed LiveData fields, 11: mUiHandler, 12: mViewModel, 13: initial bind.
    public long dirtyFlags = -1L;
    /**
     * Root scroll view, indexed 0 in the mapped bindings; only its background colour is bound.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Card whose background follows the holder's fillWhiteColor through registration 0.
     */
    @NonNull
    public final CardView cardView;
    /**
     * Tapping this layout runs case 4 of onItemClick, a navigation.
     */
    @NonNull
    public final ConstraintLayout callButtonLayout;

    /**
     * Built with id 1 and attached to brakeRow; onItemClick case 1 handles it.
     */
    @NonNull
    public final IndexedClickListener firstClickListener;
    /**
     * Id 2, on gasolineRow; onItemClick case 2 sends a transition event.
     */
    @NonNull
    public final IndexedClickListener secondClickListener;
    /**
     * Id 4, on callButtonLayout; it triggers the navigation in case 4.
     */
    @NonNull
    public final IndexedClickListener fourthClickListener;
    /**
     * Id 3, on dateRow; it triggers clickNoticesButton in case 3.
     */
    @NonNull
    public final IndexedClickListener thirdClickListener;

    /**
     * Public entry point; it lets mapBindings locate the 24 tagged views under the given root
     * before construction.
     */
    public DealerDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 24 is the size of the bindings array, so indices 0 to 23 are the only valid ones below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, null));
    }

    private DealerDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Each index picks one view from the mapped array and casts it to the type the base class
        // expects; a view of another type at that index fails here with a ClassCastException.
        super(bindingComponent, view, (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[7], (View) bindings[10], (AppCompatTextView) bindings[9],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[19], (View) bindings[20],
                (AppCompatImageView) bindings[22], (AppCompatTextView) bindings[23], (ConstraintLayout) bindings[11],
                (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[3], (View) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[14],
                (ConstraintLayout) bindings[13], (View) bindings[16], (AppCompatTextView) bindings[15]);
        // Clears the tags mapBindings used to find each view, so those views carry no binding tag
        // after setup.
        this.gasolineIcon.setTag(null);
        this.gasolineRow.setTag(null);
        this.gasolineDivider.setTag(null);
        this.gasolineLabel.setTag(null);
        this.speedRow.setTag(null);
        this.speedLabel.setTag(null);
        this.brakeLabel.setTag(null);
        this.speedDivider.setTag(null);
        this.speedIcon.setTag(null);
        this.speedValue.setTag(null);
        this.clockRow.setTag(null);
        this.clockLabel.setTag(null);

        // These three views are kept by this class itself rather than the base class, and are
        // tagged the same way.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardView = (CardView) bindings[17];
        this.cardView.setTag(null);
        this.callButtonLayout = (ConstraintLayout) bindings[21];
        this.callButtonLayout.setTag(null);

        this.clockIcon.setTag(null);
        this.brakeRow.setTag(null);
        this.brakeDivider.setTag(null);
        this.brakeValue.setTag(null);
        this.dateValue.setTag(null);
        this.dateIcon.setTag(null);
        this.dateRow.setTag(null);
        this.dateDivider.setTag(null);
        this.dateLabel.setTag(null);

        // Stores the binding on the root view so the data binding library can fetch this instance
        // from the view later.
        view.setTag(R.id.dataBinding, this);

        // The integer given to each listener is the sourceId that onItemClick switches on, so
        // these four numbers and its case labels must stay in step.
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        this.fourthClickListener = new IndexedClickListener(this, 4);
        this.thirdClickListener = new IndexedClickListener(this, 3);

        // It must be the last step, after every field is set: it sets bit 13 and asks for the
        // first pass, which attaches the listeners and binds all views.
        invalidateAll();
    }

    /**
     * Runs on a tap; each case reads mViewModel at tap time, so a tap before setViewModel, or
     * after it is set to null, does nothing. A sourceId other than 1 to 4 matches no case and is
     * ignored.
     */
    @Override
    public final void onItemClick(final int sourceId, @NonNull final View v) {
        final NotificationTopViewModel mViewModel;
        switch (sourceId) {
            case 1:
                mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // Starts the DorraTorTransition coroutine in the view model's own scope on the
                    // main dispatcher, so the work is cancelled with the view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DorraTorTransition(mViewModel, null));
                    break;
                }
                break;
            case 2:
                mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    Objects.requireNonNull(mViewModel);
                    AppLogger.INSTANCE.debug("click dealer message button");
                    // Sends Unit as a plain signal on transitionEvent, after a debug log line.
                    mViewModel.transitionEvent.send(kotlin.Unit.INSTANCE);
                    break;
                }
                break;
            case 4:
                final BaseViewModel baseViewModel = this.mViewModel;
                if (baseViewModel != null) {
                    // The fixed action id goes through the base view model's navigateEvent, so any
                    // subclass of BaseViewModel held in mViewModel can take it.
                    RecyclerBindingAdapters.navigate(R.id.action_mu00_00_top_fragment_to_md98_setting_app_nav, baseViewModel.navigateEvent);
                    break;
                }
                break;
            case 3:
                mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // Hands the view model to the notices-button coroutine helper; what it starts
                    // is defined there.
                    ClickNoticesButtonCoroutineKt.clickNoticesButton(mViewModel);
                    break;
                }
                break;
        }
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the registration slot (0 to 10)
     * and maps to bit 1 << localFieldId, so slot 6 sets 64. Only fieldId 0, the whole value
     * changing, is handled; any other fieldId or an unknown slot returns false and leaves the
     * flags alone.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        boolean handled = true;
        switch (localFieldId) {

            case 0: {
                final LiveData<?> ld = (LiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 1: {
                // Slots 1 and 6 are cast to MutableLiveData and the others to LiveData; the cast
                // fails if a different type is ever registered there.
                final MutableLiveData ldob = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 2: {
                final LiveData<?> ld = (LiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 3: {
                final LiveData<?> ld = (LiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 4: {
                final LiveData<?> ld = (LiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 5: {
                final LiveData<?> ld = (LiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 6: {
                final MutableLiveData ldob = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 7: {
                final LiveData<?> ld = (LiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 8: {
                final LiveData<?> ld = (LiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 9: {
                final LiveData<?> ld = (LiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 512L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 10: {
                final LiveData<?> ld = (LiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1024L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            // Slots above 10 are never registered by executeBindings, so a report from one is
            // refused.
            default:
                return false;
        }
    }

    /**
     * One pass works out every value first and then calls the setters, each gated by the same mask
     * that decided whether its value was read. A default value is therefore never written to a
     * view, because its setter is skipped in any pass that did not compute the value.
     */
    @Override
    public final void executeBindings() {

        long localFieldId;
        // Copies and zeroes the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and triggers the next pass rather than being lost.
        synchronized (this) {
            localFieldId = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Local copies keep one holder and view model for the whole pass even if a setter swaps
        // them midway.
        @Nullable final BrandLiveDataHolder mUiHandler = this.mUiHandler;
        final NotificationTopViewModel mViewModel = this.mViewModel;
        @Nullable Integer cardColorValue;
        @Nullable Integer textColorValue;
        @Nullable Integer dividerColorValue;
        @Nullable Integer iconResourceValue;
        @Nullable Integer rowColorValue;
        @Nullable Integer scrollViewColorValue;
        @Nullable Integer speedIconResourceValue;

        // 0x2cbd covers the mUiHandler LiveData ids 0, 2, 3, 4, 5, 7 and 10, plus ui (11) and the initial
        // bind (13). With none of them set, all colour and icon values stay null and their setters
        // below are skipped.
        if ((localFieldId & 0x2cbdL) != 0L) {
            // Example: setUiHandler alone leaves 2048 (bit 11); 2048 & 0x2801 is nonzero, and so
            // is 2048 ANDed with each mask below, so all seven holder values are re-observed and
            // read.
            if ((localFieldId & 0x2801L) != 0L) {
                // With no mUiHandler holder, the registration is given null, which drops the previous
                // observer. The value then stays null.
                final LiveData<?> t3Presenter = mUiHandler != null ? mUiHandler.fillWhiteColor : null;
                updateLiveDataRegistration(0, t3Presenter);
                cardColorValue = t3Presenter != null ? (Integer) t3Presenter.getValue() : null;
            } else {
                cardColorValue = null;
            }
            if ((localFieldId & 0x2804L) != 0L) {
                final LiveData<?> t3Presenter = mUiHandler != null ? mUiHandler.textPrimaryColor : null;
                updateLiveDataRegistration(2, t3Presenter);
                textColorValue = t3Presenter != null ? (Integer) t3Presenter.getValue() : null;
            } else {
                textColorValue = null;
            }
            if ((localFieldId & 0x2808L) != 0L) {
                final LiveData<?> t3Presenter = mUiHandler != null ? mUiHandler.brandStrokeColor : null;
                updateLiveDataRegistration(3, t3Presenter);
                dividerColorValue = t3Presenter != null ? (Integer) t3Presenter.getValue() : null;
            } else {
                dividerColorValue = null;
            }
            if ((localFieldId & 0x2810L) != 0L) {
                final LiveData<?> t3Presenter = mUiHandler != null ? mUiHandler.batchPrimaryDrawable : null;
                updateLiveDataRegistration(4, t3Presenter);
                iconResourceValue = t3Presenter != null ? (Integer) t3Presenter.getValue() : null;
            } else {
                iconResourceValue = null;
            }
            // Slot 5 observes the same fillWhiteColor as slot 0, but its value feeds speedRow and
            // clockRow rather than the card.
            if ((localFieldId & 0x2820L) != 0L) {
                final LiveData<?> t3Presenter = mUiHandler != null ? mUiHandler.fillWhiteColor : null;
                updateLiveDataRegistration(5, t3Presenter);
                rowColorValue = t3Presenter != null ? (Integer) t3Presenter.getValue() : null;
            } else {
                rowColorValue = null;
            }
            if ((localFieldId & 0x2880L) != 0L) {
                final LiveData<?> t3Presenter = mUiHandler != null ? mUiHandler.fillUltraLightGrayColor : null;
                updateLiveDataRegistration(7, t3Presenter);
                scrollViewColorValue = t3Presenter != null ? (Integer) t3Presenter.getValue() : null;
            } else {
                scrollViewColorValue = null;
            }
            if ((localFieldId & 0x2c00L) != 0L) {
                final LiveData<?> t3Presenter = mUiHandler != null ? mUiHandler.brandArrowIcon : null;
                updateLiveDataRegistration(10, t3Presenter);
                speedIconResourceValue = t3Presenter != null ? (Integer) t3Presenter.getValue() : null;
            } else {
                speedIconResourceValue = null;
            }
        } else {
            speedIconResourceValue = null;
            cardColorValue = null;
            rowColorValue = null;
            scrollViewColorValue = null;
            textColorValue = null;
            dividerColorValue = null;
            iconResourceValue = null;
        }

        int clockIconVisibility;
        int gasolineRowVisibility;
        boolean messageStatusShown;
        boolean remomenStatusShown;
        @Nullable Boolean messageStatusValue;
        int gasolineIconVisibility;
        @Nullable LiveData<?> messageStatusData;
        int brakeRowVisibility;
        // 0x3342 is bits 1, 6, 8 and 9 (the view model LiveData slots) plus 12 (mViewModel) and 13
        // (initial bind).
        if ((localFieldId & 0x3342L) != 0L) {
            final long combinedFlags = localFieldId & 0x3002L;
            if (combinedFlags != 0L) {
                @Nullable final LiveData<?> ld = mViewModel != null ? mViewModel.combinedStatus : null;
                updateLiveDataRegistration(1, ld);
                // safeUnbox turns a null value, from a null view model, LiveData or value, into
                // false, so the clock icon is then INVISIBLE.
                final boolean combinedStatusShown = ViewDataBinding.safeUnbox(ld != null ? (Boolean) ld.getValue() : null);
                if (combinedFlags != 0L) {
                    // Bits 14 and above are not LiveData slots; each pair records which way a
                    // condition went. Of them, only bit 24 is tested later in this pass.
                    localFieldId |= combinedStatusShown ? 32768L : 16384L;
                }
                clockIconVisibility = combinedStatusShown ? View.VISIBLE : View.INVISIBLE;
            } else {
                clockIconVisibility = View.VISIBLE;
            }
            // The remote maintenance status is read for its own bit 6 and also for bit 8, because
            // the speed label depends on both statuses.
            if ((localFieldId & 0x3140L) != 0L) {
                @Nullable final LiveData<?> ld = mViewModel != null ? mViewModel.remomenStatus : null;
                updateLiveDataRegistration(6, ld);
                remomenStatusShown = ViewDataBinding.safeUnbox(ld != null ? (Boolean) ld.getValue() : null);
                if ((localFieldId & 0x3040L) != 0L) {
                    localFieldId |= remomenStatusShown ? 2097152L : 1048576L;
                }
                if ((localFieldId & 0x3140L) != 0L) {
                    // Sets bit 24 when the status is false, which makes the block below read the
                    // message status; bit 25 marks the true case.
                    localFieldId |= remomenStatusShown ? 33554432L : 16777216L;
                }
                // With only bit 8 set, this test fails, so the value stays VISIBLE, but the
                // brakeRow setter uses the same 0x3040 mask and is skipped anyway.
                if ((localFieldId & 0x3040L) != 0L && !remomenStatusShown) {
                    brakeRowVisibility = View.GONE;
                } else {
                    brakeRowVisibility = View.VISIBLE;
                }
            } else {
                remomenStatusShown = false;
                brakeRowVisibility = View.VISIBLE;
            }
            // 0x3100 is bit 8 (message status) plus bits 12 and 13.
            final long messageFlags = localFieldId & 0x3100L;
            if (messageFlags != 0L) {
                messageStatusData = mViewModel != null ? mViewModel.messageStatus : null;
                updateLiveDataRegistration(8, messageStatusData);
                messageStatusValue = messageStatusData != null ? (Boolean) messageStatusData.getValue() : null;
                messageStatusShown = ViewDataBinding.safeUnbox(messageStatusValue);
                if (messageFlags != 0L) {
                    localFieldId |= messageStatusShown ? 131072L : 65536L;
                }
                // The gasoline row is removed from layout (GONE) when the message status is false
                // or missing.
                gasolineRowVisibility = messageStatusShown ? View.VISIBLE : View.GONE;
            } else {
                messageStatusValue = null;
                messageStatusShown = false;
                gasolineRowVisibility = View.VISIBLE;
                messageStatusData = null;
            }
            // 0x3200 is bit 9 plus bits 12 and 13; the gasoline icon is the only view driven by
            // this value.
            final long statusFlags = localFieldId & 0x3200L;
            if (statusFlags != 0L) {
                @Nullable final LiveData<?> ld = mViewModel != null ? mViewModel.statusMediator : null;
                updateLiveDataRegistration(9, ld);
                final boolean statusShown = ViewDataBinding.safeUnbox(ld != null ? (Boolean) ld.getValue() : null);
                if (statusFlags != 0L) {
                    localFieldId |= statusShown ? 524288L : 262144L;
                }
                // INVISIBLE rather than GONE, so the icon keeps its space in the row while hidden.
                gasolineIconVisibility = statusShown ? View.VISIBLE : View.INVISIBLE;
            } else {
                gasolineIconVisibility = View.VISIBLE;
            }
        } else {
            // No view model bits are set, so none of these values is read; their setters are
            // skipped as well.
            remomenStatusShown = false;
            brakeRowVisibility = View.VISIBLE;
            clockIconVisibility = View.VISIBLE;
            gasolineRowVisibility = View.VISIBLE;
            gasolineIconVisibility = View.VISIBLE;
            messageStatusValue = null;
            messageStatusData = null;
            messageStatusShown = false;
        }

        // The message status is only needed for the speed label when the remote maintenance status is false.
        if ((localFieldId & 0x1000000L) != 0L) {
            // Reloads the LiveData from the view model; with a null view model the value left by
            // the earlier block stays in use.
            if (mViewModel != null) {
                messageStatusData = mViewModel.messageStatus;
            }
            updateLiveDataRegistration(8, messageStatusData);
            // When no LiveData is available, it falls back to the value already read in this pass,
            // or to null, which unboxes to false.
            messageStatusShown = ViewDataBinding.safeUnbox(messageStatusData != null ? (Boolean) messageStatusData.getValue() : messageStatusValue);
            if ((localFieldId & 0x3100L) != 0L) {
                localFieldId |= messageStatusShown ? 131072L : 65536L;
            }
        }
        // Worked example: only the remote maintenance LiveData changes, so localFieldId is 64 (bit
        // 6). The mUiHandler block and the clock and gasoline blocks are skipped. If the status is false,
        // bit 24 forces a fresh read of the message status. The speed label then shows when either
        // status is true, and otherwise it is GONE.
        final long speedLabelFlags = localFieldId & 0x3140L;
        int speedLabelVisibility;
        if (speedLabelFlags != 0L) {
            // Example: remote maintenance false and message true gives false || true, so the label
            // is VISIBLE; both false gives GONE.
            final boolean speedLabelShown = remomenStatusShown || messageStatusShown;
            if (speedLabelFlags != 0L) {
                localFieldId |= speedLabelShown ? 8388608L : 4194304L;
            }
            speedLabelVisibility = speedLabelShown ? View.VISIBLE : View.GONE;
        } else {
            speedLabelVisibility = View.VISIBLE;
        }

        // Each setter block below uses the same mask as the code that computed its value, so a
        // view is only touched when one of its inputs changed, or on bit 12 or 13.
        if ((localFieldId & 0x3200L) != 0L) {
            gasolineIcon.setVisibility(gasolineIconVisibility);
        }
        if ((localFieldId & 0x2810L) != 0L) {
            // One icon value from slot 4 goes to all three of the gasoline, clock and date icons.
            RecyclerBindingAdapters.setIconResource(gasolineIcon, iconResourceValue);
            RecyclerBindingAdapters.setIconResource(clockIcon, iconResourceValue);
            RecyclerBindingAdapters.setIconResource(dateIcon, iconResourceValue);
        }
        // Listeners are attached only on a pass that has bit 13, which is set by invalidateAll.
        // Setting mUiHandler or mViewModel alone does not reattach them.
        if ((localFieldId & 0x2000L) != 0L) {
            gasolineRow.setOnClickListener(secondClickListener);
            callButtonLayout.setOnClickListener(fourthClickListener);
            brakeRow.setOnClickListener(firstClickListener);
            dateRow.setOnClickListener(thirdClickListener);
        }
        // Applies the message-status result; a false status removes the whole gasoline row, not
        // just its icon.
        if ((localFieldId & 0x3100L) != 0L) {
            gasolineRow.setVisibility(gasolineRowVisibility);
        }
        // The divider colour from slot 3 is applied to all four row dividers.
        if ((localFieldId & 0x2808L) != 0L) {
            RecyclerBindingAdapters.setBackgroundRes(gasolineDivider, dividerColorValue);
            RecyclerBindingAdapters.setBackgroundRes(speedDivider, dividerColorValue);
            RecyclerBindingAdapters.setBackgroundRes(brakeDivider, dividerColorValue);
            RecyclerBindingAdapters.setBackgroundRes(dateDivider, dividerColorValue);
        }
        // One text colour from slot 2 is applied to eight labels and values; a null holder passes
        // null to the adapter for each.
        if ((localFieldId & 0x2804L) != 0L) {
            RecyclerBindingAdapters.bindTextColor(this.gasolineLabel, textColorValue);
            RecyclerBindingAdapters.bindTextColor(speedLabel, textColorValue);
            RecyclerBindingAdapters.bindTextColor(brakeLabel, textColorValue);
            RecyclerBindingAdapters.bindTextColor(speedValue, textColorValue);
            RecyclerBindingAdapters.bindTextColor(clockLabel, textColorValue);
            RecyclerBindingAdapters.bindTextColor(brakeValue, textColorValue);
            RecyclerBindingAdapters.bindTextColor(dateValue, textColorValue);
            RecyclerBindingAdapters.bindTextColor(dateLabel, textColorValue);
        }
        // Only speedRow and clockRow take the slot 5 colour; the other rows are not tinted here.
        if ((localFieldId & 0x2820L) != 0L) {
            RecyclerBindingAdapters.setBackgroundRes(speedRow, rowColorValue);
            RecyclerBindingAdapters.setBackgroundRes(clockRow, rowColorValue);
        }
        if ((localFieldId & 0x3140L) != 0L) {
            speedLabel.setVisibility(speedLabelVisibility);
        }
        // The speed icon alone uses slot 10, separate from the icon shared by the other three
        // rows.
        if ((localFieldId & 0x2c00L) != 0L) {
            RecyclerBindingAdapters.setIconResource(speedIcon, speedIconResourceValue);
        }
        if ((localFieldId & 0x2880L) != 0L) {
            RecyclerBindingAdapters.setBackgroundRes(scrollView, scrollViewColorValue);
        }
        // The card takes its colour from a separate adapter with the same slot 0 value.
        if ((localFieldId & 0x2801L) != 0L) {
            CardBindingAdapter.setCardBackgroundRes(cardView, cardColorValue);
        }
        // Applies the slot 1 result from the combined status; the view is hidden but keeps its
        // space.
        if ((localFieldId & 0x3002L) != 0L) {
            clockIcon.setVisibility(clockIconVisibility);
        }
        // Applies the remote maintenance result; a false status removes brakeRow from layout,
        // which also takes its click target off screen.
        if ((localFieldId & 0x3040L) != 0L) {
            brakeRow.setVisibility(brakeRowVisibility);
        }
    }

    /**
     * Reports true while any bit is set, including one set during a pass already running; the read
     * is made under the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is assigned before the flag is set, so the pass that requestRebind schedules reads
     * the new holder. A null holder clears all mUiHandler-driven colours and icons to null on that pass.
     */
    @Override
    public final void setUiHandler(@Nullable final BrandLiveDataHolder mUiHandler) {
        this.mUiHandler = mUiHandler;
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        // 20 is the variable id that setVariable routes to this setter; observers of that property
        // are notified before the rebind is requested.
        notifyPropertyChanged(20);
        requestRebind();
    }

    /**
     * Stores the model, then sets bit 12, which is in every view model mask, so the next pass
     * re-observes and reads all four status LiveData against the new model. A null model makes
     * every boolean false.
     */
    @Override
    public final void setViewModel(@Nullable final NotificationTopViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        // 30 is the id that setVariable maps to setViewModel.
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Assigns 8192 instead of OR-ing it, so pending bits are replaced; bit 13 alone is enough
     * because it is in every mask. Run from the constructor, it replaces the initial -1.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id other than 20 or 30, so the caller can see that the variable does
     * not belong to this layout; a value of the wrong type fails its cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 20:
                setUiHandler((BrandLiveDataHolder) variable);
                break;
            case 30:
                setViewModel((NotificationTopViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
