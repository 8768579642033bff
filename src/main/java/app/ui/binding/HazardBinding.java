/*
 * Binds a settings layout's switch, action button, texts, images and containers to the LiveData of
 * a TorsaRelViewModel and to the colors and icon of a BrandResources. Setters and LiveData
 * callbacks OR bits into dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock, re-reads only the sources whose bits are set, re-registers
 * observers by field index 0 to 3, and pushes the values into the views. Toggling the switch
 * writes back to the view model, and clicks on the button, subtitle and arrow image all go through
 * onItemClick.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.torsarel.TorsaRelViewModel;
import app.torsarel.SaveSettingCoroutineKt;
import androidx.lifecycle.ViewModelKt;

import jp.co.melneren.mytoyotaplus.R;
import kotlinx.coroutines.CoroutineStart;

public final class HazardBinding extends Mu9814SettingDriveDiagnosisFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps a layout id to a slot in the array that mapBindings fills, for views that are found by
     * id rather than by a binding tag.
     */
    public static final SparseIntArray viewIndices;
    public final IndexedClickListener positiveClickListener;
    public final IndexedClickListener subtitleClickListener;
    public final View separatorView;
    public final IndexedClickListener launchClickListener;
    /**
     * Two-way binding for the switch: reads the checked state and writes it into the view model's
     * drive-app change value.
     */
    public InverseBindingListener switchListener;
    // pending rebinds: 0x1-0x8 observed LiveData fields, 0x10 view model, 0x20 brand resources, 0x40 everything
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.hazardApp, 11);
    }

    public HazardBinding(DataBindingComponent component, View root) {
        // mapBindings fills a 12-slot array with the views under root; the private constructor
        // then casts each slot to its field, so slot numbers must match the layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, HazardBinding.viewIndices));
    }

    private HazardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1 to 7, 9 and 10 go to the superclass fields; slots 0 and 8 are kept here as
        // rootLayout and separatorView.
        super(component, root, (View) bindings[9], (MaterialButton) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (ImageView) bindings[6], (SwitchCompat) bindings[5], (AppCompatTextView) bindings[3], (ScrollView) bindings[1], (AppCompatTextView) bindings[2]);
        this.switchListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Read-and-write path: the value written here is observed as field 2, so it sets
                // 0x4 and flows back to the switch through setChecked.
                boolean checked = HazardBinding.this.enabledSwitch.isChecked();
                TorsaRelViewModel viewModel = HazardBinding.this.profileModel;
                // With no view model, or no change value, the user's toggle is simply dropped.
                if (viewModel != null) {
                    MutableLiveData<Boolean> changeValue = viewModel.getDriveAppChangeValue();
                    if (changeValue != null) {
                        changeValue.setValue(Boolean.valueOf(checked));
                    }
                }
            }
        };
        // All bits set until invalidateAll below replaces them with 0x40, which every mask in
        // executeBindings contains, so the first pass binds every view and listener.
        this.dirtyFlags = -1;

        // Clears the layout tags that mapBindings used to locate these views.
        this.divider.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.avatarImage.setTag(null);
        this.enabledSwitch.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[8];
        this.separatorView.setTag(null);
        this.statusText.setTag(null);
        this.scrollContainer.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        // The ids given here are the cases in onItemClick: 3 is the action button, 1 the arrow image,
        // and 2 the subtitle.
        this.positiveClickListener = new IndexedClickListener(this, 3);
        this.launchClickListener = new IndexedClickListener(this, 1);
        this.subtitleClickListener = new IndexedClickListener(this, 2);
        // Must come last: it requests the first rebind only after every field and listener above
        // exists.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Each case does nothing when no view model is set; an id other than 1, 2 or 3 is ignored.
        switch (id) {
            case 1: {
                TorsaRelViewModel vm = this.profileModel;
                if (!(vm != null ? true : false)) break;
                // The arrow image (1) and the subtitle (2) have the same effect: both set loading2
                // to true.
                vm.getLoading2().setValue(Boolean.TRUE);
                break;
            }
            case 2: {
                TorsaRelViewModel vm = this.profileModel;
                if (!(vm != null ? true : false)) break;
                vm.getLoading2().setValue(Boolean.TRUE);
                break;
            }
            case 3: {
                TorsaRelViewModel vm = this.profileModel;
                if (!(vm != null ? true : false)) break;
                // The action button starts the save of the current settings on the view model.
                SaveSettingCoroutineKt.save(vm);
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object fieldObject, int flag) {
        // The field id is the index passed to updateLiveDataRegistration, so field n sets bit 1
        // shifted left by n; for example field 3, the OS setting, sets 0x8.
        switch (fieldId) {
            case 0: {
                LiveData<Boolean> liveDataBool = (LiveData<Boolean>) fieldObject;
                // Only flag 0, a value change, marks the binding dirty; any other flag or unknown
                // field returns false and causes no rebind.
                if (flag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData<Boolean> observerBool = (MutableLiveData<Boolean>) fieldObject;
                if (flag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData<Boolean> observerBool = (MutableLiveData<Boolean>) fieldObject;
                if (flag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                MutableLiveData<Boolean> observerBool = (MutableLiveData<Boolean>) fieldObject;
                if (flag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the same lock as the setters means a change that
        // arrives while views are updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TorsaRelViewModel profileModel = this.profileModel;
        BrandResources lifecycleOwner = this.lifecycleOwner;
        boolean appDisplay = false;
        boolean variableGps = false;
        boolean changeValue = false;
        boolean variableOsSetting = false;
        LiveData<Boolean> liveDataBool4 = null;
        Boolean osSettingValue = null;
        int tempInt2 = 0;
        // Masks as sums of the dirty bits: 95 = 0x1+0x2+0x4+0x8+0x10+0x40, 81 = 0x1+0x10+0x40, 90
        // = 0x2+0x8+0x10+0x40, 84 = 0x4+0x10+0x40, 88 = 0x8+0x10+0x40, 96 = 0x20+0x40, 64 = 0x40
        // alone.
        long bit1 = 95l;
        long bit2 = 81l;
        long bit3 = 90l;
        long bit4 = 84l;
        long bit5 = 88l;
        long bit6 = 96l;
        long bit7 = 64l;

        if ((dirtyFlags & bit1) != 0l) {
            if ((dirtyFlags & bit2) != 0l) {
                LiveData<Boolean> liveDataBool1 = profileModel != null ? (LiveData) profileModel.getDriveAppDisplay() : null;
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when the view model or LiveData is null.
                updateLiveDataRegistration(0, liveDataBool1);
                // safeUnbox turns a null value into false, so an unset LiveData disables the
                // button.
                appDisplay = ViewDataBinding.safeUnbox(liveDataBool1 != null ? liveDataBool1.getValue() : null);
            }
            if ((dirtyFlags & bit3) != 0l) {
                LiveData<Boolean> liveDataBool2 = profileModel != null ? profileModel.getDisplayState() : null;
                updateLiveDataRegistration(1, liveDataBool2);
                variableGps = ViewDataBinding.safeUnbox(liveDataBool2 != null ? liveDataBool2.getValue() : null);
                if ((dirtyFlags & bit3) != 0l) {
                    if (variableGps) {
                        // 0x100 is set only on the local copy and is read further down to decide
                        // whether the OS setting must be read again.
                        dirtyFlags |= 0x100l;
                    } else {
                        dirtyFlags |= 0x80l;
                    }
                }
            }
            if ((dirtyFlags & bit4) != 0l) {
                LiveData<Boolean> liveDataBool3 = profileModel != null ? profileModel.getDriveAppChangeValue() : null;
                updateLiveDataRegistration(2, liveDataBool3);
                changeValue = ViewDataBinding.safeUnbox(liveDataBool3 != null ? liveDataBool3.getValue() : null);
            }
            if ((dirtyFlags & bit5) != 0l) {
                liveDataBool4 = profileModel != null ? profileModel.getOsSetting() : null;
                updateLiveDataRegistration(3, liveDataBool4);
                osSettingValue = liveDataBool4 != null ? liveDataBool4.getValue() : null;
                variableOsSetting = ViewDataBinding.safeUnbox(osSettingValue);
                boolean bool9 = !variableOsSetting;
                if ((dirtyFlags & bit5) != 0l) {
                    if (bool9) {
                        dirtyFlags |= 4096l;
                    } else {
                        dirtyFlags |= 2048l;
                    }
                }
                // Subtitle and arrow image are shown only while the OS setting is false; for
                // example, a null OS setting unboxes to false, so they become VISIBLE.
                tempInt2 = (bool9) ? View.VISIBLE : View.GONE;
            }
        }

        Drawable arrowIcon = null;
        int textSecondaryColor = 0;
        ColorStateList buttonBackgroundColors = null;
        int fillColor = 0;
        int textPrimaryColor = 0;
        int strokeColor = 0;
        ColorStateList buttonTextColors = null;
        // With no BrandResources every color stays 0 and every icon and color list stays null, and
        // those defaults are still applied to the views below.
        if ((dirtyFlags & bit6) != 0l && lifecycleOwner != null) {
            arrowIcon = lifecycleOwner.getArrowRightIcon();
            textSecondaryColor = lifecycleOwner.getTextSecondaryColor();
            buttonBackgroundColors = lifecycleOwner.getPrimaryButtonBackgroundColors();
            fillColor = lifecycleOwner.getFillWhiteColor();
            textPrimaryColor = lifecycleOwner.getTextPrimaryColor();
            strokeColor = lifecycleOwner.getStrokePrimaryColor();
            buttonTextColors = lifecycleOwner.getPrimaryButtonTextColors();
        }

        // the OS setting is only needed for the switch when the GPS flag is set
        if ((dirtyFlags & 0x100l) != 0l) {
            if (profileModel != null) {
                liveDataBool4 = profileModel.getOsSetting();
            }
            // Covers the case where only the display state changed (dirty 0x2): the block above
            // was skipped, so the OS setting has to be read and observed here.
            updateLiveDataRegistration(3, liveDataBool4);
            variableOsSetting = ViewDataBinding.safeUnbox(liveDataBool4 != null ? liveDataBool4.getValue() : osSettingValue);
        }

        int switchVisibility;
        if ((dirtyFlags & bit3) != 0l) {
            // The switch is shown only when both values are true: display state false forces GONE
            // whatever the OS setting holds.
            if (!variableGps) {
                variableOsSetting = false;
            }
            if ((dirtyFlags & bit3) != 0l) {
                if (variableOsSetting) {
                    dirtyFlags |= 1024l;
                } else {
                    dirtyFlags |= 512l;
                }
            }
            switchVisibility = (variableOsSetting) ? View.VISIBLE : View.GONE;
        } else {
            switchVisibility = 0;
        }

        if ((dirtyFlags & bit6) != 0l) {
            // The divider background is colored only on API 16 and up, and the button tint only on
            // API 21 and up.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokeColor, this.divider);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(buttonBackgroundColors);
            }

            this.actionButton.setTextColor(buttonTextColors);
            this.actionButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            this.titleText.setTextColor(textPrimaryColor);
            this.subtitleText.setTextColor(textSecondaryColor);
            this.avatarImage.setImageDrawable(arrowIcon);
            BackgroundColorUtil.setBackgroundColor(fillColor, this.rootLayout);
            BackgroundColorBinder.applyBackgroundColor(strokeColor, this.separatorView);
            this.statusText.setTextColor(textSecondaryColor);
            ViewBackgrounds.setBackgroundColor(fillColor, this.scrollContainer);
            this.footerText.setTextColor(textPrimaryColor);
        }
        if ((dirtyFlags & bit2) != 0l) {
            // Tracks the drive-app display LiveData, so the button is enabled only while it holds
            // true.
            this.actionButton.setEnabled(appDisplay);
        }
        // Listeners are attached only on a full refresh (0x40), since they do not depend on any
        // data.
        if ((dirtyFlags & bit7) != 0l) {
            this.actionButton.setOnClickListener(this.positiveClickListener);
            this.subtitleText.setOnClickListener(this.subtitleClickListener);
            this.avatarImage.setOnClickListener(this.launchClickListener);
            CompoundButtonBindingAdapter.setListeners(this.enabledSwitch, null, this.switchListener);
        }
        if ((dirtyFlags & bit5) != 0l) {
            this.subtitleText.setVisibility(tempInt2);
            this.avatarImage.setVisibility(tempInt2);
        }
        if ((dirtyFlags & bit4) != 0l) {
            // Applies the change value to the switch; this is the same value that switchListener
            // writes when the user toggles it.
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, changeValue);
        }
        if ((dirtyFlags & bit3) != 0l) {
            // Runs whenever display state, OS setting, view model or a full refresh is dirty,
            // matching the mask under which switchVisibility was computed.
            this.enabledSwitch.setVisibility(switchVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the branch bits that only live in executeBindings' local
            // copy, would report pending work.
            return (this.dirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public final void setBrandResources(BrandResources arguments) {
        this.lifecycleOwner = arguments;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        // Notifies listeners under BR id 19, the same id that setVariable maps to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setProfileModel(TorsaRelViewModel arguments) {
        this.profileModel = arguments;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        // Notifies under BR id 30; the view model bit 0x10 is in every LiveData mask, so a new
        // model re-reads and re-registers all four fields.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops any pending bits, which is harmless because 0x40
            // is in every mask.
            this.dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setBrandResources((BrandResources) variable);
                break;
            case 30:
                setProfileModel((TorsaRelViewModel) variable);
                break;
            default:
                // An unknown id is left to the caller, which sees false.
                variableSet = false;
        }
        return variableSet;
    }
}
