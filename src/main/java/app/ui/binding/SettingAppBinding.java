/*
 * Binds a health-check settings screen to two variables: a SettingHealthCheckViewModel kept in
 * mProfileData and a BrandResources kept in mViewModel. Setters and LiveData change callbacks set
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and refreshes only the views whose masks match. Switch toggles flow back into
 * healthCheckAppChangeValue through checkedChangeListener. Clicks on avatarImage, nameText and
 * editButton reach onItemClick through three IndexedClickListener instances tagged 1, 2 and 3. The
 * constructor ends with invalidateAll, so the first pass runs every branch, including listener
 * setup.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.healthcheck.ui.SaveSuspendLambda;
import app.healthcheck.ui.SettingHealthCheckViewModel;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import kotlinx.coroutines.CoroutineStart;

public final class SettingAppBinding extends Mu9823SettingHealthCheckFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps view ids that have no binding tag to slots in the array that mapBindings fills;
     * hc_setting_app goes to slot 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the switch state back into the view model (two-way binding).
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = SettingAppBinding.this.enableSwitch.isChecked();
            SettingHealthCheckViewModel profile = SettingAppBinding.this.mProfileData;
            // Without a profile the new switch state is dropped. With one, setValue reaches
            // onFieldChange with id 0, and the following rebind calls setChecked with the value
            // the switch already has.
            boolean z = profile != null;
            if (z) {
                MutableLiveData<Boolean> observer = profile.healthCheckAppChangeValue;
                if ((observer == null ? false : true) ){
                    observer.setValue(checked);
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 1, 2, 4 and 8 are the four observed LiveData fields (app
     * change, flow, display state, OS setting); 16 is profile data, 32 is the brand resources and
     * 64 is a full rebind. Bits 0x80 to 4096 are only added to the local copy inside
     * executeBindings. Guarded by synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View separatorView;
    public final IndexedClickListener thirdClickListener;
    public final IndexedClickListener firstClickListener;
    public final IndexedClickListener secondClickListener;

    static {
        sViewsWithIds.put(R.id.hc_setting_app, 11);
    }

    public SettingAppBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills 12 slots. The private constructor takes views
        // from fixed slot indices, so the layout and these indices must agree.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private SettingAppBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[9], (AppCompatTextView) bindings[7], (ImageView) bindings[6], (AppCompatTextView) bindings[4], (MaterialButton) bindings[10], (AppCompatTextView) bindings[3], (ScrollView) bindings[1], (AppCompatTextView) bindings[2], (SwitchCompat) bindings[5]);
        // Sets every bit for now; invalidateAll at the end replaces the value with 64.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find the views.
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.editButton.setTag(null);
        this.subtitleText.setTag(null);
        this.scrollContainer.setTag(null);
        this.detailText.setTag(null);
        this.enableSwitch.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[8];
        this.separatorView.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        // The numbers 1, 2 and 3 are the flags onItemClick switches on; executeBindings gives 1 to
        // avatarImage, 2 to nameText and 3 to editButton.
        this.thirdClickListener = new IndexedClickListener(this, 3);
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        // Schedules the first executeBindings with bit 64, which every mask tested there includes.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int flag, View view) {
        boolean z = true;
        SettingHealthCheckViewModel vm;
        // Ids 1 and 2 both post an update event; id 3 launches the save on the main
        // dispatcher. Ids come from the listeners built in the constructor.
        if (flag != 1) {
            if (flag != 2) {
                if (flag == 3 && (vm = this.mProfileData) != null) {
                    // Runs in the view model's scope on the main dispatcher, so the save is tied
                    // to the view model's lifetime rather than to this binding.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SaveSuspendLambda(vm).invokeSuspend(kotlin.Unit.INSTANCE, continuation));
                }
            } else if (this.mProfileData != null) {
                // postValue hands true to the main thread later, so updateEvent observers see it
                // only after this click returns.
                this.mProfileData.updateEvent.postValue(Boolean.valueOf(z));
            }
        } else if (this.mProfileData != null) {
            this.mProfileData.updateEvent.postValue(Boolean.valueOf(z));
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeHealthCheckAppChanged((MutableLiveData) obj, i2);
        }
        switch (i) {
            case 1:
                return onChangeVmHealthCheckFlow((LiveData) obj, i2);
            case 2:
                return onChangeVmHealthCheckDetail((MutableLiveData) obj, i2);
            case 3:
                return onChangeVmOsSetting((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeHealthCheckAppChanged(MutableLiveData<?> liveData, int i) {
        // Only a whole-value change (property id 0) marks the field dirty; returning false means
        // no rebind follows.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmHealthCheckFlow(LiveData<?> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmHealthCheckDetail(MutableLiveData<?> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmOsSetting(MutableLiveData<?> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while views are updated start another
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingHealthCheckViewModel profile = this.mProfileData;
        BrandResources bnrBs = this.mViewModel;
        boolean appChanged = false;
        boolean displayShown;
        boolean osSettingOn;
        boolean flowEnabled;
        Boolean osSettingValue;
        LiveData<Boolean> osSetting;
        int nameVisibility;
        // Reads the view model values whose flags are dirty; falls through to the defaults
        // below unless the OS setting value was read.
        profileValues: {
            // 0x5f covers bits 1, 2, 4, 8, 16 and 64. For example, setProfileData sets 16, so all
            // four LiveData fields are re-read and re-registered. setViewModel alone sets 32 and
            // skips this block.
            if ((0x5fL & dirtyFlags) != 0L) {
                if ((0x51L & dirtyFlags) != 0L) {
                    LiveData<Boolean> data;
                    if (profile != null) {
                        data = profile.healthCheckAppChangeValue;
                    } else {
                        data = null;
                    }
                    // Moves the observer for slot 0 onto the current LiveData (or removes it for
                    // null), so later changes call onFieldChange with id 0.
                    updateLiveDataRegistration(0, data);
                    appChanged = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                }
                if ((dirtyFlags & 0x52L) != 0L) {
                    LiveData<Boolean> data;
                    if (profile != null) {
                        data = profile.healthCheckFlow;
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(1, data);
                    flowEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                } else {
                    flowEnabled = false;
                }
                // 0x5c is display state, OS setting, profile or full rebind. Display state is read
                // when any of them changes because switch visibility depends on both values.
                long displayFlags = dirtyFlags & 0x5cL;
                if (displayFlags != 0L) {
                    LiveData<Boolean> data;
                    if (profile != null) {
                        data = profile.displayState;
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(2, data);
                    displayShown = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                    if (displayFlags != 0L) {
                        if (displayShown) {
                            // 0x100 makes the later block read the OS setting even when its own
                            // bits are clean. For example, with only bit 4 set, the OS read here
                            // is skipped, and 0x100 triggers it below.
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                } else {
                    displayShown = false;
                }
                long osSettingFlags = dirtyFlags & 0x58L;
                if (osSettingFlags != 0L) {
                    if (profile != null) {
                        osSetting = profile.osSetting;
                    } else {
                        osSetting = null;
                    }
                    updateLiveDataRegistration(3, osSetting);
                    if (osSetting != null) {
                        osSettingValue = osSetting.getValue();
                    } else {
                        osSettingValue = null;
                    }
                    osSettingOn = ViewDataBinding.safeUnbox(osSettingValue);
                    boolean osSettingOff = !osSettingOn;
                    if (osSettingFlags != 0L) {
                        // Records off (4096) or on (2048) in the local copy only; nothing later
                        // tests these bits.
                        dirtyFlags |= osSettingOff ? 4096L : 2048L;
                    }
                    // 0 shows nameText and avatarImage while the OS setting is off; 8 hides them
                    // while it is on.
                    nameVisibility = osSettingOff ? 0 : 8;
                    break profileValues;
                }
            } else {
                appChanged = false;
                flowEnabled = false;
                displayShown = false;
            }
            // Reached when the OS bits are clean. These defaults never reach the views, because
            // the visibility update below uses the same 0x58 mask.
            nameVisibility = 0;
            osSetting = null;
            osSettingValue = null;
            osSettingOn = false;
        }
        ColorStateList buttonTextColor;
        Drawable imageDrawable;
        int actionTextColor;
        int textColor;
        int lineColor;
        ColorStateList buttonBackgroundTint;
        int backgroundColor;
        // Covers a brand change (32) or a full rebind (64). With bnrBs null, the null and 0
        // defaults are still applied to the views below.
        if ((dirtyFlags & 0x60L) != 0L && bnrBs != null) {
            imageDrawable = bnrBs.getArrowRightIcon();
            actionTextColor = bnrBs.getTextSecondaryColor();
            buttonBackgroundTint = bnrBs.getPrimaryButtonBackgroundColors();
            backgroundColor = bnrBs.getFillWhiteColor();
            textColor = bnrBs.getTextPrimaryColor();
            lineColor = bnrBs.getStrokePrimaryColor();
            buttonTextColor = bnrBs.getPrimaryButtonTextColors();
        } else {
            buttonTextColor = null;
            imageDrawable = null;
            actionTextColor = 0;
            buttonBackgroundTint = null;
            backgroundColor = 0;
            textColor = 0;
            lineColor = 0;
        }
        // The OS setting is only needed for the switch while the display state is on.
        if ((0x100L & dirtyFlags) != 0L) {
            if (profile != null) {
                osSetting = profile.osSetting;
            }
            updateLiveDataRegistration(3, osSetting);
            osSettingOn = ViewDataBinding.safeUnbox(osSetting != null ? osSetting.getValue() : osSettingValue);
        }
        long switchFlags = 0x5cL & dirtyFlags;
        int switchVisibility;
        if (switchFlags != 0L) {
            if (!displayShown) {
                // Switch shows only when both values are true. For example, display on with OS on
                // gives 0, and either one false gives 8.
                osSettingOn = false;
            }
            if (switchFlags != 0L) {
                dirtyFlags |= osSettingOn ? 1024L : 512L;
            }
            if (!osSettingOn) {
                switchVisibility = 8;
            } else {
                switchVisibility = 0;
            }
        } else {
            switchVisibility = 0;
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(lineColor, this.root);
            }
            this.nameText.setTextColor(actionTextColor);
            this.avatarImage.setImageDrawable(imageDrawable);
            this.titleText.setTextColor(textColor);
            this.editButton.setTextColor(buttonTextColor);
            this.editButton.setStrokeColor(ColorStateList.valueOf(lineColor));
            this.subtitleText.setTextColor(actionTextColor);
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, this.scrollContainer);
            this.detailText.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, this.rootLayout);
            BackgroundColorBinder.applyBackgroundColor(lineColor, this.separatorView);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // setBackgroundTintList on a view needs API 21.
                this.editButton.setBackgroundTintList(buttonBackgroundTint);
            }
        }
        // Bit 64 comes only from invalidateAll, so listeners are attached once per full rebind.
        if ((0x40L & dirtyFlags) != 0L) {
            this.nameText.setOnClickListener(this.secondClickListener);
            this.avatarImage.setOnClickListener(this.firstClickListener);
            this.editButton.setOnClickListener(this.thirdClickListener);
            // No plain checked-change listener is set; checkedChangeListener is the inverse
            // listener, so a toggle runs onChange above.
            CompoundButtonBindingAdapter.setListeners(this.enableSwitch, null, this.checkedChangeListener);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            this.nameText.setVisibility(nameVisibility);
            this.avatarImage.setVisibility(nameVisibility);
        }
        if ((0x52L & dirtyFlags) != 0L) {
            this.editButton.setEnabled(flowEnabled);
        }
        if ((0x51L & dirtyFlags) != 0L) {
            // The adapter skips setChecked when the state already matches, which stops a loop with
            // the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, appChanged);
        }
        if ((dirtyFlags & 0x5cL) != 0L) {
            this.enableSwitch.setVisibility(switchVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any bit, including the 64 left by invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(BrandResources vM) {
        this.mViewModel = vM;
        synchronized (this) {
            // Bit 32 only drives the 0x60 branches (colors and icon), not the LiveData reads.
            this.dirtyFlags |= 32;
        }
        // 19 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setProfileData(SettingHealthCheckViewModel profileData) {
        this.mProfileData = profileData;
        synchronized (this) {
            // Bit 16 is in every LiveData mask, so a new view model moves all four registrations
            // onto its LiveData.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 64 is in every mask, so the pending bits it replaces are
            // still covered.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setProfileData((SettingHealthCheckViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        // False tells the caller that the id matches none of this layout's variables.
        return variableSet;
    }
}
