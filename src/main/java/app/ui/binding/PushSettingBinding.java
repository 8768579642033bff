/*
 * Binds a remote-control settings screen (car icon, name, number plate, two switches, a send
 * button and an included footer) to a GalneDexRemoteControlViewModel and a BrandResources palette.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads only the values whose bits are set, and
 * pushes them into the views. The two switches write back into hazardSetting and buzzerSetting
 * through inverse listeners. The send button reaches onItemClick, which emits a "send" message,
 * while the footer gets a click router that launches a coroutine. invalidateAll, run from the
 * constructor, performs the first full bind and is the only path that installs the listeners.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.galnedex.GalneDexRemoteControlViewModel;
import app.di.BrandResources;
import app.adapters.RecyclerBindingAdapters;
import app.listener2.IndexedClickListener;

import com.google.android.material.button.MaterialButton;

import jp.co.melneren.mytoyotaplus.R;

public final class PushSettingBinding extends MU72_03_CarFinderRemoteControlFragmentBinding
        implements IndexedClickListener.ClickHandler {

    /**
     * Describes the included footer layout so mapBindings can place its binding in slot 17 of the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 19 is the size of the bindings array that mapBindings fills; it must match the count
        // passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"pd70_car_to_push_setting"}, new int[]{17}, new int[]{R.layout.pd70_car_to_push_setting});
        sViewsWithIds = new SparseIntArray();
        // Slot 18 is mapped so mapBindings finds the view, but the constructor stores nothing from
        // that slot.
        sViewsWithIds.put(R.id.remote_control_items, 18);
    }

    // Writes the receive switch state back to viewModel.getHazardSetting()
    public InverseBindingListener receiveSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user toggles the switch. Writing the value back raises a LiveData
            // change, which comes back through onFieldChange case 2 and rebinds the same switch.
            // The androidx setChecked adapter only changes the switch when the value differs, so
            // the loop stops there.
            boolean receiveSwitchChecked = PushSettingBinding.this.receiveSwitch.isChecked();
            GalneDexRemoteControlViewModel viewModel = PushSettingBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> hazardSetting = viewModel.getHazardSetting();
                if (hazardSetting != null) {
                    // LiveData.setValue has to run on the main thread, which holds here because
                    // switch callbacks arrive on the UI thread.
                    hazardSetting.setValue(receiveSwitchChecked);
                }
            }
        }
    };

    // Writes the send switch state back to viewModel.getBuzzerSetting()
    public InverseBindingListener sendSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as the receive switch, but it goes through buzzerSetting,
            // registration slot 5 and bit 0x20.
            boolean sendSwitchChecked = PushSettingBinding.this.sendSwitch.isChecked();
            GalneDexRemoteControlViewModel viewModel = PushSettingBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> buzzerSetting = viewModel.getBuzzerSetting();
                if (buzzerSetting != null) {
                    buzzerSetting.setValue(sendSwitchChecked);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 to 0x100 are LiveData registration slots 0 to 8, 0x200 is state, 0x400 is
     * viewModel, and 0x800 is a full invalidate. It starts at -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x800.
     */
    public long mDirtyFlags = -1L;

    public final SwitchCompat receiveSwitch;

    public final View receiveDivider;

    public final LinearLayout sendLayout;

    public final SwitchCompat sendSwitch;

    public final View sendDivider;

    public final LinearLayout receiveLayout;

    /**
     * Set on actionButton only during a full rebind. Clicks come back to this class through
     * onItemClick.
     */
    public final IndexedClickListener mCallback;

    public PushSettingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns one slot per tagged view, indexed as
        // described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PushSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type at that slot in the layout, or construction throws
        // ClassCastException. Slot 17 holds the footer's own binding object, not a view.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (MaterialButton) bindings[16]
                , (ConstraintLayout) bindings[6]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[9]
                , (CardItemBinding2) bindings[17]
        );

        // Clears the tags that the layout uses to mark bound views, so those tags do not linger on
        // the real views.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        ScrollView bindingrootView = (ScrollView) bindings[0];
        bindingrootView.setTag(null);
        LinearLayout bindingrootView2 = (LinearLayout) bindings[1];
        bindingrootView2.setTag(null);
        this.receiveSwitch = (SwitchCompat) bindings[10];
        this.receiveSwitch.setTag(null);
        this.receiveDivider = (View) bindings[11];
        this.receiveDivider.setTag(null);
        this.sendLayout = (LinearLayout) bindings[12];
        this.sendLayout.setTag(null);
        this.sendSwitch = (SwitchCompat) bindings[14];
        this.sendSwitch.setTag(null);
        this.sendDivider = (View) bindings[15];
        this.sendDivider.setTag(null);
        this.receiveLayout = (LinearLayout) bindings[8];
        this.receiveLayout.setTag(null);
        this.valueView.setTag(null);
        this.actionButton.setTag(null);
        this.footerLayout.setTag(null);
        this.footerTitle.setTag(null);
        this.footerValue.setTag(null);
        // Registers the footer binding as a child so its rebinds are driven from this binding.
        setContainedBinding(this.footerBinding);
        // Lets a later lookup from the root view find this binding instance.
        root.setTag(R.id.dataBinding, this);

        // The index 1 given here comes back as onItemClick's position.
        this.mCallback = new IndexedClickListener(this, 1);

        // Sets the 0x800 bit, so the first executeBindings touches every view and installs the
        // switch and button listeners.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot N sets bit
        // 1<<N. For example, a hazardSetting change arrives as slot 2, sets 0x4, and the next pass
        // refreshes only the receive switch. Returning true tells the framework a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                // fieldId 0 is the whole-object change that LiveData observers report; any other
                // field id is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            // Unknown slots leave the flags unchanged and request no rebind.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer observes its own LiveData, so it needs the same lifecycle owner to receive
        // updates.
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setState(BrandResources state) {
        this.mState = state;
        // 0x200 makes the next pass re-read every palette color and the placeholder icon.
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // 19 is the same id that setVariable routes to setState.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setViewModel(GalneDexRemoteControlViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x400 is part of every view-model mask (0xc02, 0xc04, and so on), so a new view
            // model refreshes every LiveData-driven view and re-registers each observer.
            mDirtyFlags |= 0x400L;
        }
        // 30 is the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer also counts, so callers wait for both bindings.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 alone already matches every mask tested in
            // executeBindings.
            mDirtyFlags = 0x800L;
        }
        // Invalidates the child as well, because its flags are kept separately.
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandResources state = this.mState;
        GalneDexRemoteControlViewModel viewModel = this.mViewModel;
        int stateTextSecondaryColor;
        ColorStateList statePrimaryButtonBackgroundColors;
        int stateFillWhiteColor;
        int stateTextPrimaryColor;
        int stateStrokePrimaryColor;
        int stateFillUltraLightGrayColor;
        ColorStateList statePrimaryButtonTextColors;
        Drawable stateDummyCar2Icon;
        // 0xe80 covers state, viewModel, full invalidate and uriEvent (slot 7). The placeholder
        // icon is read under this wider mask because the image call below needs it whenever the
        // URI changes.
        if ((dirtyFlags & 0xe80L) != 0L) {
            // Colors are read only for state or full-invalidate changes (0xa00). A null state
            // yields 0 and null, and those values are then applied to the views.
            if ((dirtyFlags & 0xa00L) != 0L && state != null) {
                stateTextSecondaryColor = state.getTextSecondaryColor();
                statePrimaryButtonBackgroundColors = state.getPrimaryButtonBackgroundColors();
                stateFillWhiteColor = state.getFillWhiteColor();
                stateTextPrimaryColor = state.getTextPrimaryColor();
                stateStrokePrimaryColor = state.getStrokePrimaryColor();
                stateFillUltraLightGrayColor = state.getFillUltraLightGrayColor();
                statePrimaryButtonTextColors = state.getPrimaryButtonTextColors();
            } else {
                stateTextSecondaryColor = 0;
                statePrimaryButtonBackgroundColors = null;
                stateFillWhiteColor = 0;
                stateTextPrimaryColor = 0;
                stateStrokePrimaryColor = 0;
                stateFillUltraLightGrayColor = 0;
                statePrimaryButtonTextColors = null;
            }
            stateDummyCar2Icon = state != null ? state.getDummyCar2Icon() : null;
        } else {
            stateTextSecondaryColor = 0;
            stateDummyCar2Icon = null;
            stateTextPrimaryColor = 0;
            stateStrokePrimaryColor = 0;
            statePrimaryButtonBackgroundColors = null;
            stateFillWhiteColor = 0;
            stateFillUltraLightGrayColor = 0;
            statePrimaryButtonTextColors = null;
        }

        View.OnClickListener clickRouter;
        boolean viewModelSendButtonEnabled;
        boolean viewModelHazardSetting;
        boolean viewModelBuzzerSetting;
        String viewModelNumberPlateValue;
        Uri viewModelUriEventValue;
        String viewModelCarNameValue;
        int hazardVisibility;
        int buzzerVisibility;
        // 0xffe covers slots 1 to 8 plus state, viewModel and full invalidate. Each inner block
        // re-registers its LiveData, so a changed or null view model drops the old observer.
        if ((dirtyFlags & 0xffeL) != 0L) {
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData sendButtonEnabled;
                if (viewModel != null) {
                    sendButtonEnabled = viewModel.getSendButtonEnabled();
                } else {
                    sendButtonEnabled = null;
                }
                updateLiveDataRegistration(1, sendButtonEnabled);
                // safeUnbox turns a null value into false, so a missing or unset LiveData leaves
                // the send button disabled.
                viewModelSendButtonEnabled = ViewDataBinding.safeUnbox(sendButtonEnabled != null ? (Boolean) sendButtonEnabled.getValue() : null);
            } else {
                viewModelSendButtonEnabled = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData hazardSetting;
                if (viewModel != null) {
                    hazardSetting = viewModel.getHazardSetting();
                } else {
                    hazardSetting = null;
                }
                updateLiveDataRegistration(2, hazardSetting);
                viewModelHazardSetting = ViewDataBinding.safeUnbox(hazardSetting != null ? (Boolean) hazardSetting.getValue() : null);
            } else {
                viewModelHazardSetting = false;
            }
            // Example: buzzerAvailable holding true gives VISIBLE for sendLayout and sendDivider,
            // and false or null gives GONE.
            long buzzerAvailableFlags = dirtyFlags & 0xc08L;
            if (buzzerAvailableFlags != 0L) {
                LiveData buzzer;
                if (viewModel != null) {
                    buzzer = viewModel.getBuzzerAvailable();
                } else {
                    buzzer = null;
                }
                updateLiveDataRegistration(3, buzzer);
                boolean viewModelBuzzerAvailable = ViewDataBinding.safeUnbox(buzzer != null ? (Boolean) buzzer.getValue() : null);
                if (buzzerAvailableFlags != 0L) {
                    if (viewModelBuzzerAvailable) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (!viewModelBuzzerAvailable) {
                    buzzerVisibility = View.GONE;
                } else {
                    buzzerVisibility = View.VISIBLE;
                }
            } else {
                // This value is never applied, because the visibility calls use the same 0xc08
                // test.
                buzzerVisibility = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData carName;
                if (viewModel != null) {
                    carName = viewModel.getCarName();
                } else {
                    carName = null;
                }
                updateLiveDataRegistration(4, carName);
                if (carName != null) {
                    viewModelCarNameValue = (String) carName.getValue();
                } else {
                    viewModelCarNameValue = null;
                }
            } else {
                viewModelCarNameValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData buzzerSetting;
                if (viewModel != null) {
                    buzzerSetting = viewModel.getBuzzerSetting();
                } else {
                    buzzerSetting = null;
                }
                updateLiveDataRegistration(5, buzzerSetting);
                viewModelBuzzerSetting = ViewDataBinding.safeUnbox(buzzerSetting != null ? (Boolean) buzzerSetting.getValue() : null);
            } else {
                viewModelBuzzerSetting = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData numberPlate;
                if (viewModel != null) {
                    numberPlate = viewModel.getNumberPlate();
                } else {
                    numberPlate = null;
                }
                updateLiveDataRegistration(6, numberPlate);
                if (numberPlate != null) {
                    viewModelNumberPlateValue = (String) numberPlate.getValue();
                } else {
                    viewModelNumberPlateValue = null;
                }
            } else {
                viewModelNumberPlateValue = null;
            }
            // Only a viewModel change or a full invalidate (0xc00) rebuilds the router. A LiveData
            // change alone leaves the footer listener as it is.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                // A new router is built on each view-model change. A null view model hands null to
                // footerBinding.
                // ClickRouter action 10: log, then run TransitionSettingCoroutine on the IO dispatcher.
                final GalneDexRemoteControlViewModel settingModel = viewModel;
                clickRouter = v -> {
                    logging.AppLogger.errorLogger.log("listener start");
                    // The coroutine runs on the view model's scope, so it is cancelled together
                    // with that scope rather than with this view.
                    kotlinx.coroutines.BuildersKt.launch(app.memory.UiHelper.getViewModelScope(settingModel), kotlinx.coroutines.Dispatchers.getIO(),
                            kotlinx.coroutines.CoroutineStart.DEFAULT, new app.galnedex.TransitionSettingCoroutine(settingModel, null));
                };
            } else {
                clickRouter = null;
            }
            if ((dirtyFlags & 0xe80L) != 0L) {
                LiveData uriEvent;
                if (viewModel != null) {
                    uriEvent = viewModel.getUriEvent();
                } else {
                    uriEvent = null;
                }
                updateLiveDataRegistration(7, uriEvent);
                if (uriEvent != null) {
                    viewModelUriEventValue = (Uri) uriEvent.getValue();
                } else {
                    viewModelUriEventValue = null;
                }
            } else {
                viewModelUriEventValue = null;
            }
            // 0xd00 covers hazardAvailable (slot 8), viewModel and full invalidate. Hazard
            // availability controls the receive row.
            long hazardAvailableFlags = dirtyFlags & 0xd00L;
            if (hazardAvailableFlags != 0L) {
                LiveData hazard;
                if (viewModel != null) {
                    hazard = viewModel.getHazardAvailable();
                } else {
                    hazard = null;
                }
                // Defaults to GONE, so a null view model or a null value hides the receive row and
                // its divider.
                hazardVisibility = View.GONE;
                updateLiveDataRegistration(8, hazard);
                boolean viewModelHazardAvailable = ViewDataBinding.safeUnbox(hazard != null ? (Boolean) hazard.getValue() : null);
                if (hazardAvailableFlags != 0L) {
                    if (viewModelHazardAvailable) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if (viewModelHazardAvailable) {
                    hazardVisibility = View.VISIBLE;
                }
            } else {
                hazardVisibility = 0;
            }
        } else {
            buzzerVisibility = 0;
            viewModelBuzzerSetting = false;
            viewModelHazardSetting = false;
            clickRouter = null;
            viewModelNumberPlateValue = null;
            viewModelSendButtonEnabled = false;
            viewModelUriEventValue = null;
            viewModelCarNameValue = null;
            hazardVisibility = 0;
        }
        if ((dirtyFlags & 0xe80L) != 0L) {
            // Shows the event URI, passing the state's placeholder drawable as well. Both can be
            // null when the view model or the state is missing.
            RecyclerBindingAdapters.setImageUri(this.iconView, viewModelUriEventValue, stateDummyCar2Icon);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelCarNameValue);
        }
        // Runs on state changes or a full invalidate. Every themed color is reapplied together, so
        // this block has to stay in step with the reads under the same 0xa00 test above.
        if ((0xa00L & dirtyFlags) != 0L) {
            this.titleView.setTextColor(stateTextPrimaryColor);
            this.subtitleView.setTextColor(stateTextPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(stateFillUltraLightGrayColor, this.contentLayout);
            BackgroundColorBinder.applyBackgroundColor(stateStrokePrimaryColor, this.receiveDivider);
            BackgroundColorBinder.applyBackgroundColor(stateStrokePrimaryColor, this.sendDivider);
            this.valueView.setTextColor(stateTextSecondaryColor);
            this.actionButton.setTextColor(statePrimaryButtonTextColors);
            BackgroundColorBinder.applyBackgroundColor(stateFillWhiteColor, this.footerLayout);
            this.footerTitle.setTextColor(stateTextPrimaryColor);
            this.footerValue.setTextColor(stateTextPrimaryColor);
            this.footerBinding.setLifecycleOwner(state);
            // setBackgroundTintList on a view needs API level 21 or higher, so older devices keep
            // the button's default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(statePrimaryButtonBackgroundColors);
            }
        }
        // The receive switch shows hazardSetting, and its inverse listener writes to the same
        // LiveData.
        if ((dirtyFlags & 0xc04L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.receiveSwitch, viewModelHazardSetting);
        }
        // Listeners are attached only on a full invalidate. They read mViewModel when they fire,
        // so a new view model needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.receiveSwitch, null, receiveSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.sendSwitch, null, sendSwitchListener);
            this.actionButton.setOnClickListener(mCallback);
        }
        // The receive row and its divider share hazardVisibility, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.receiveDivider.setVisibility(hazardVisibility);
            this.receiveLayout.setVisibility(hazardVisibility);
        }
        // The send row and its divider follow buzzerAvailable.
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.sendLayout.setVisibility(buzzerVisibility);
            this.sendDivider.setVisibility(buzzerVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.sendSwitch, viewModelBuzzerSetting);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, viewModelNumberPlateValue);
        }
        // A disabled button delivers no clicks, so onItemClick only runs while sendButtonEnabled is
        // true.
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.actionButton.setEnabled(viewModelSendButtonEnabled);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.footerBinding.setClickListener(clickRouter);
        }
        // Runs the footer's pending bindings now, after its click listener and lifecycle owner are
        // set, so it is never a frame behind.
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final void onItemClick(int position, View view) {
        GalneDexRemoteControlViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Emits the "send" event only when a view model is bound. The position argument
            // (always 1 here) is not used.
            viewModel.getMessageEvent().emit("send");
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, which lets the caller report an
        // unknown variable.
        switch (variableId) {
            case 19:
                setState((BrandResources) variable);
                break;
            case 30:
                setViewModel((GalneDexRemoteControlViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
