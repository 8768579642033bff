package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.notification.NotificationSettingViewModel;
import app.notification.SaveSecuritySettingsCoroutine;
import jp.co.melneren.mytoyotaplus.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Binding of layout mu98_17_setting_security_fragment (the security notification settings MU98_17), in the form of
 * its sibling MU98_20's (HazardAppBinding) for the eight sections of NotificationSettingViewModel: each section's
 * title and switches show while the section is visible (its init's flag) and the screen has read its values
 * (displayState); a push (app) switch shows while the phone's notifications are on (osSetting), the mail and phone
 * switches for the car's owner (authorityEnabled; the phone switch while alarmTelVisible), as MU98_20 shows its mail
 * switch for the owner only and the saver sends the mail values for the owner only. Each switch shows its section's
 * change value and writes it back; the save button is enabled while any value differs from the stored one
 * (anyNotificationEnabled) and runs SaveSecuritySettingsCoroutine; the phone-setting label (shown while the phone's
 * notifications are off) posts the screen's OS-setting event (triggerKpiRequest), as MU98_20's label does.
 * The layout holds the views bound here; the base's other views (rows, dividers, toggles) are not in it (null).
 * Sections in the base's argument order: acc off, air conditioner, alarm (app, mail, phone), engine, left open,
 * operation, anti-theft, ten minutes; switches app then mail (weak: the order of the base's arguments).
 * Dirty bits: 0x1 any observed value, 0x2 view model, 0x4 theme, 0x8 full rebind.
 */
public final class DashboardBindingImpl extends DashboardBinding implements IndexedClickListener.ClickHandler {

    /** Sections, as the layout's binding indices number them: a title at 4 + 4k, its switches after it. */
    private static final int SECTIONS = 8;

    private static final int ALARM = 2;

    public long dirtyFlags = -1L;

    /** Each section's title and its switches (app, mail, and the alarm's phone switch). */
    public final AppCompatTextView[] sectionTitles = new AppCompatTextView[SECTIONS];

    public final SwitchCompat[][] sectionSwitches = new SwitchCompat[SECTIONS][];

    public final IndexedClickListener saveClickListener;

    public final IndexedClickListener osSettingClickListener;

    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, null));
    }

    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                null, null, (AppCompatTextView) bindings[2], null, (SwitchCompat) bindings[5], null, null,
                (AppCompatTextView) bindings[4], null, (SwitchCompat) bindings[6], null, null, null, null, null,
                null, (AppCompatTextView) bindings[8], (SwitchCompat) bindings[9], null, null, null, null,
                (SwitchCompat) bindings[10], null, null, null, null, null, null, (SwitchCompat) bindings[13], null,
                null, (AppCompatTextView) bindings[12], (SwitchCompat) bindings[14], null, null, null,
                (SwitchCompat) bindings[15], null, null, (MaterialButton) bindings[3], null, null, null, null,
                (SwitchCompat) bindings[17], null, null, (AppCompatTextView) bindings[16],
                (SwitchCompat) bindings[18], null, null, null, null, null, null, (SwitchCompat) bindings[21], null,
                null, (AppCompatTextView) bindings[20], (SwitchCompat) bindings[22], null, null, null, null, null,
                null, (SwitchCompat) bindings[25], null, null, (AppCompatTextView) bindings[24],
                (SwitchCompat) bindings[26], null, null, null, null, null, null, (SwitchCompat) bindings[29], null,
                null, (AppCompatTextView) bindings[28], (SwitchCompat) bindings[30], null, null,
                (ScrollView) bindings[1], null, null, null, null, null, (SwitchCompat) bindings[33], null, null,
                (AppCompatTextView) bindings[32], null, (SwitchCompat) bindings[34], null, null, null);
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        for (int section = 0; section < SECTIONS; section++) {
            int first = 4 + 4 * section;
            this.sectionTitles[section] = (AppCompatTextView) bindings[first];
            int count = section == ALARM ? 3 : 2;
            this.sectionSwitches[section] = new SwitchCompat[count];
            for (int kind = 0; kind < count; kind++) {
                this.sectionSwitches[section][kind] = (SwitchCompat) bindings[first + 1 + kind];
            }
        }
        root.setTag(R.id.dataBinding, this);
        this.saveClickListener = new IndexedClickListener(this, 1);
        this.osSettingClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    /** Section values in the layout's section order: visible flag, then app, mail (and phone) change values. */
    private static MutableLiveData<Boolean> visible(NotificationSettingViewModel model, int section) {
        switch (section) {
            case 0: return model.getAccOffVisible();
            case 1: return model.getAirConVisible();
            case 2: return model.getAlarmVisible();
            case 3: return model.getEngineVisible();
            case 4: return model.getInadvertentlyVisible();
            case 5: return model.getOperationVisible();
            case 6: return model.getSelterelVisible();
            default: return model.getTenMinVisible();
        }
    }

    private static MutableLiveData<Boolean> changeValue(NotificationSettingViewModel model, int section, int kind) {
        switch (section) {
            case 0: return kind == 0 ? model.getAccOffAppChangeValue() : model.getAccOffMailChangeValue();
            case 1: return kind == 0 ? model.getAirConAppChangeValue() : model.getAirConMailChangeValue();
            case 2: return kind == 0 ? model.getAlarmAppChangeValue()
                    : kind == 1 ? model.getAlarmMailChangeValue() : model.getAlarmTelChangeValue();
            case 3: return kind == 0 ? model.getEngineAppChangeValue() : model.getEngineMailChangeValue();
            case 4: return kind == 0 ? model.getInadvertentlyAppChangeValue() : model.getInadvertentlyMailChangeValue();
            case 5: return kind == 0 ? model.getOperationAppChangeValue() : model.getOperationMailChangeValue();
            case 6: return kind == 0 ? model.getSelterelAppChangeValue() : model.getSelterelMailChangeValue();
            default: return kind == 0 ? model.getTenMinAppChangeValue() : model.getTenMinMailChangeValue();
        }
    }

    /** Id 1 the save button (the saver on the main dispatcher, in the model's scope), id 2 the phone-setting label. */
    @Override
    public final void onItemClick(int idx, View view) {
        NotificationSettingViewModel model = this.mPlaylistItem;
        if (model == null) {
            return;
        }
        if (idx == 1) {
            BuildersKt.launch(UiHelper.getViewModelScope(model), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new SaveSecuritySettingsCoroutine(model).save(continuation));
        } else {
            model.triggerKpiRequest();
        }
    }

    @Override
    public final void setPlaylistItem(NotificationSettingViewModel playlistItem) {
        this.mPlaylistItem = playlistItem;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setViewModel(BrandResources viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 30:
                setPlaylistItem((NotificationSettingViewModel) variable);
                return true;
            case 19:
                setViewModel((BrandResources) variable);
                return true;
            default:
                return false;
        }
    }

    /** Any observed value's change (field id 0: the value itself) rebinds the values. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /** The value of [data] unboxed (a missing model, LiveData or value is false), registered as local field [id]. */
    private boolean observed(int id, LiveData<Boolean> data) {
        updateLiveDataRegistration(id, data);
        return ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationSettingViewModel model = this.mPlaylistItem;
        BrandResources theme = this.mViewModel;
        // Local fields: 0 osSetting, 1 displayState, 2 authorityEnabled, 3 anyNotificationEnabled, 4 alarmTelVisible,
        // 5-12 the sections' visible flags, 13-29 the switches' change values.
        if ((dirtyFlags & 0xbL) != 0) {
            boolean osSetting = observed(0, model != null ? model.getOsSetting() : null);
            boolean displayed = observed(1, model != null ? model.getDisplayState() : null);
            boolean owner = observed(2, model != null ? model.getAuthorityEnabled() : null);
            boolean changed = observed(3, model != null ? model.getAnyNotificationEnabled() : null);
            boolean telVisible = observed(4, model != null ? model.getAlarmTelVisible() : null);
            int field = 13;
            for (int section = 0; section < SECTIONS; section++) {
                boolean shown = observed(5 + section, model != null ? visible(model, section) : null) && displayed;
                this.sectionTitles[section].setVisibility(shown ? View.VISIBLE : View.GONE);
                SwitchCompat[] switches = this.sectionSwitches[section];
                for (int kind = 0; kind < switches.length; kind++) {
                    boolean checked = observed(field++, model != null ? changeValue(model, section, kind) : null);
                    boolean switchShown = shown && (kind == 0 ? osSetting : owner && (kind == 1 || telVisible));
                    CompoundButtonBindingAdapter.setChecked(switches[kind], checked);
                    switches[kind].setVisibility(switchShown ? View.VISIBLE : View.GONE);
                }
            }
            this.titleText.setVisibility(osSetting ? View.GONE : View.VISIBLE);
            this.actionButton.setEnabled(changed);
        }
        if ((dirtyFlags & 0xcL) != 0 && theme != null) {
            int textPrimary = theme.getTextPrimaryColor();
            for (TextView title : this.sectionTitles) {
                title.setTextColor(textPrimary);
            }
            this.titleText.setTextColor(theme.getTextSecondaryColor());
            this.actionButton.setTextColor(theme.getPrimaryButtonTextColors());
            this.actionButton.setBackgroundTintList(theme.getPrimaryButtonBackgroundColors());
            BackgroundColorUtil.setBackgroundColor(theme.getFillWhiteColor(), this.contentScroll);
        }
        // The listeners read the model when they run, so a full rebind attaches them once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(this.saveClickListener);
            this.titleText.setOnClickListener(this.osSettingClickListener);
            for (int section = 0; section < SECTIONS; section++) {
                for (int kind = 0; kind < this.sectionSwitches[section].length; kind++) {
                    CompoundButtonBindingAdapter.setListeners(this.sectionSwitches[section][kind], null,
                            switchCallback(section, kind));
                }
            }
        }
    }

    /** Writes a switch's state back to its change value; dropped with no model. */
    private InverseBindingListener switchCallback(int section, int kind) {
        return () -> {
            NotificationSettingViewModel model = this.mPlaylistItem;
            if (model != null) {
                changeValue(model, section, kind).setValue(this.sectionSwitches[section][kind].isChecked());
            }
        };
    }
}
