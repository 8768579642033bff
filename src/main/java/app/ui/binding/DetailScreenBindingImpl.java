/*
 * Binds a screen's texts, two images and three buttons to a LicenseRankChangeViewModel and a
 * BrandResources color set, using a dirty-flag bit mask to redo only the work a change reaches.
 * Setters and LiveData callbacks set input bits and request a rebind. executeBindings takes and
 * clears the mask, adds bits for the branch each boolean took, then pushes current values to the
 * views. The view model's location flag picks which toggle button gets the filled colors and which
 * image stays visible. Clicks come back through onItemClick to set that flag or emit a navigation
 * event.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import app.authority.license2.LicenseRankChangeViewModel;
import app.listener2.IndexedClickListener;
import adapters.TextBindingAdapter;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Input bits are 0x1 for a location flag change, 0x2 for a recipient name change, 0x4 for a new
 * view model, 0x8 for a new setting model and 0x10 for full invalidation. Higher bits are set only
 * inside executeBindings, to record which branch a boolean took.
 */
public final class DetailScreenBindingImpl extends Mu0727LicenseRankChangeFragmentBinding implements IndexedClickListener.ClickHandler {

    // Views that have an id in the layout but no binding field of their own
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the view with this id at index 12, after the container at 0 and the
        // eleven views handed to the superclass.
        viewsWithIds.put(R.id.scroll, 12);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x10 before any pass runs.
     */
    public long dirtyFlags = -1L;

    // Views
    public final ConstraintLayout container;

    // Listeners
    public final IndexedClickListener navigateListener;
    public final IndexedClickListener enableListener;
    public final IndexedClickListener disableListener;


    public DetailScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private DetailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[10], (View) bindings[3], (AppCompatTextView) bindings[9],
                (MaterialButton) bindings[7], (ShapeableImageView) bindings[8], (MaterialButton) bindings[5],
                (ShapeableImageView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1],
                (MaterialButton) bindings[11], (AppCompatTextView) bindings[2]);
        // the scroll view is looked up but gets no binding field
        ScrollView scroll = (ScrollView) bindings[12];

        // Clears the tags that mapBindings used to find each view.
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.iconImage.setTag(null);
        this.secondaryButton.setTag(null);
        this.statusImage.setTag(null);
        this.valueText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.unitText.setTag(null);
        this.actionButton.setTag(null);
        this.hintText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The second argument comes back as sourceId in onItemClick and must match its case labels.
        this.navigateListener = new IndexedClickListener(this, 3);
        // executeBindings puts enableListener on secondaryButton and disableListener on
        // primaryButton, so those buttons set the flag to true and false.
        this.enableListener = new IndexedClickListener(this, 1);
        this.disableListener = new IndexedClickListener(this, 2);

        // Sets only 0x10, which every mask in executeBindings includes, so the first pass reads
        // all inputs. Only a pass carrying 0x10 attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // Each case copies mViewModel and checks it for null, so a click that comes before a view
        // model is set does nothing.
        switch (sourceId) {
            case 1: {
                LicenseRankChangeViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.getLocationServiceFlag().setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                LicenseRankChangeViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.getLocationServiceFlag().setValue(Boolean.FALSE);
                }
                break;
            }
            case 3: {
                LicenseRankChangeViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.getNavigationEvents().emit(Unit.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is BR._all
        switch (localFieldId) {
            // Slot 0 is the location flag registered in executeBindings and slot 1 is the
            // recipient name. Returning true lets the base class schedule a rebind.
            case 0: {
                MutableLiveData observable = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData observable = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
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
        // Snapshot and clear happen under the lock, so a change during this pass sets fresh bits
        // for the next pass and is not wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final LicenseRankChangeViewModel mViewModel = this.mViewModel;
        final BrandResources mSettingModel = this.mSettingModel;

        int backgroundColor = 0;
        boolean flagOn;
        boolean flagOff;
        String recipientName;
        int statusImageVisibility;
        int iconImageVisibility;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x1d adds the setting model bit to the flag inputs because the button colors below
            // depend on both. 0x2 is left out because a name change does not affect the flag.
            long flagDirty = dirtyFlags & 0x1dL;
            if (flagDirty != 0L) {
                LiveData locationServiceFlag = mViewModel != null ? mViewModel.getLocationServiceFlag() : null;
                // Moves the slot 0 observer to the current LiveData, or drops it when there is no
                // view model.
                updateLiveDataRegistration(0, locationServiceFlag);
                Boolean flag = locationServiceFlag != null ? (Boolean) locationServiceFlag.getValue() : null;
                // safeUnbox turns null into false, so with no view model or no value yet the flag
                // reads as off.
                boolean flagValue = ViewDataBinding.safeUnbox(flag);
                flagOn = ViewDataBinding.safeUnbox(flag);
                if (flagDirty != 0L) {
                    if (flagOn) {
                        // These bits, together with the ones added at the flagOff step, steer the
                        // color masks below. Either combination loads all five button color lists.
                        dirtyFlags |= 0x40L | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x800L | 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= flagOn ? 0x400L : 0x200L;
                }
                flagOff = ViewDataBinding.safeUnbox(!flagValue);
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= flagOff ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1dL) != 0L) {
                    if (flagOff) {
                        dirtyFlags |= 0x10000L | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L | 0x80000L;
                    }
                }
                long visibilityDirty = dirtyFlags & 0x15L;
                // Exactly one image shows. With the flag true, iconImage is INVISIBLE and
                // statusImage is VISIBLE. With the flag false it is the reverse, and INVISIBLE
                // keeps each image's space.
                iconImageVisibility = (visibilityDirty != 0L && !flagOff) ? View.INVISIBLE : View.VISIBLE;
                statusImageVisibility = (visibilityDirty != 0L && !flagOn) ? View.INVISIBLE : View.VISIBLE;
            } else {
                flagOff = false;
                statusImageVisibility = 0;
                flagOn = false;
                iconImageVisibility = 0;
            }
            // 0x16 covers a name change, a new view model or full invalidation. The name is
            // observed in slot 1 and ends up in hintText.
            if ((dirtyFlags & 0x16L) != 0L) {
                LiveData recipientNameData = mViewModel != null ? mViewModel.getRecipientName() : null;
                updateLiveDataRegistration(1, recipientNameData);
                recipientName = recipientNameData != null ? (String) recipientNameData.getValue() : null;
            } else {
                recipientName = null;
            }
        } else {
            flagOff = false;
            statusImageVisibility = 0;
            flagOn = false;
            iconImageVisibility = 0;
            recipientName = null;
        }

        long settingDirty = dirtyFlags & 0x18L;
        int iconColor;
        int textColor;
        ColorStateList onPrimaryColors;
        ColorStateList primaryColors;
        int dividerColor;
        // With no mSettingModel, the colors stay 0 or null.
        if (settingDirty != 0L && mSettingModel != null) {
            iconColor = mSettingModel.getFillBlackColor();
            primaryColors = mSettingModel.getPrimaryButtonBackgroundColors();
            backgroundColor = mSettingModel.getFillWhiteColor();
            textColor = mSettingModel.getTextPrimaryColor();
            dividerColor = mSettingModel.getStrokePrimaryColor();
            onPrimaryColors = mSettingModel.getPrimaryButtonTextColors();
        } else {
            onPrimaryColors = null;
            iconColor = 0;
            dividerColor = 0;
            primaryColors = null;
            textColor = 0;
        }

        // colors of the outlined style; replaced by the filled style below when selected
        ColorStateList primaryBackground;
        ColorStateList primaryStroke;
        ColorStateList primaryTextColors;
        // These masks test only branch bits. With the flag true, 0x80000, 0x8000 and 0x20000 load
        // the outlined stroke, text and background, and 0x40 and 0x1000 load the filled ones. With
        // it false, 0x20, 0x800 and 0x2000 load the outlined colors, and 0x100000 and 0x10000 load
        // the filled ones.
        if ((dirtyFlags & 0x1ff860L) != 0L) {
            if ((dirtyFlags & 0x80020L) != 0L && mSettingModel != null) {
                primaryStroke = mSettingModel.getSecondaryButtonStrokeColors();
            } else {
                primaryStroke = null;
            }
            if ((dirtyFlags & 0x8800L) != 0L && mSettingModel != null) {
                primaryTextColors = mSettingModel.getSecondaryButtonTextColors();
            } else {
                primaryTextColors = null;
            }
            if ((dirtyFlags & 0x144040L) != 0L && mSettingModel != null) {
                primaryColors = mSettingModel.getPrimaryButtonBackgroundColors();
            }
            if ((dirtyFlags & 0x11000L) != 0L && mSettingModel != null) {
                onPrimaryColors = mSettingModel.getPrimaryButtonTextColors();
            }
            if ((dirtyFlags & 0x22000L) != 0L && mSettingModel != null) {
                primaryBackground = mSettingModel.getSecondaryButtonBackgroundColors();
            } else {
                primaryBackground = null;
            }
        } else {
            primaryStroke = null;
            primaryTextColors = null;
            primaryBackground = null;
        }

        long buttonDirty = dirtyFlags & 0x1dL;
        ColorStateList secondaryStroke;
        ColorStateList secondaryTextColors;
        ColorStateList secondaryBackground;
        if (buttonDirty != 0L) {
            // Worked case: with the flag true, secondaryButton takes primaryColors and
            // onPrimaryColors while primaryButton keeps the outlined colors. With the flag false,
            // primaryButton is switched to the filled set. Either way, the filled button is the
            // one whose click sets the flag to its current value.
            secondaryStroke = flagOn ? primaryColors : primaryStroke;
            secondaryTextColors = flagOn ? onPrimaryColors : primaryTextColors;
            secondaryBackground = flagOn ? primaryColors : primaryBackground;
            if (flagOff) {
                primaryTextColors = onPrimaryColors;
            }
            if (flagOff) {
                primaryBackground = primaryColors;
            }
            if (flagOff) {
                primaryStroke = primaryColors;
            }
        } else {
            secondaryStroke = null;
            primaryBackground = null;
            primaryTextColors = null;
            primaryStroke = null;
            secondaryTextColors = null;
            secondaryBackground = null;
        }

        // Applied only on 0x18, meaning a new setting model or full invalidation, using the values
        // read above or their 0 and null defaults.
        if (settingDirty != 0L) {
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.topDivider);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.bottomDivider);
            this.titleText.setTextColor(textColor);
            this.valueText.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, this.container);
            this.unitText.setTextColor(textColor);
            this.actionButton.setTextColor(onPrimaryColors);
            this.hintText.setTextColor(textColor);
            // setImageTintList and setBackgroundTintList exist from API 21, so on older releases
            // these tints are skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(ColorStateList.valueOf(iconColor));
                this.statusImage.setImageTintList(ColorStateList.valueOf(iconColor));
                this.actionButton.setBackgroundTintList(primaryColors);
            }
        }
        if (buttonDirty != 0L) {
            this.primaryButton.setTextColor(primaryTextColors);
            this.primaryButton.setStrokeColor(primaryStroke);
            this.secondaryButton.setTextColor(secondaryTextColors);
            this.secondaryButton.setStrokeColor(secondaryStroke);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(primaryBackground);
                this.secondaryButton.setBackgroundTintList(secondaryBackground);
            }
        }
        // Only full invalidation attaches listeners, and the same three listener objects stay on
        // the buttons across later passes.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.primaryButton.setOnClickListener(this.disableListener);
            this.secondaryButton.setOnClickListener(this.enableListener);
            this.actionButton.setOnClickListener(this.navigateListener);
        }
        // 0x15 leaves out the setting model bit because the images' visibility depends only on the
        // flag.
        if ((dirtyFlags & 0x15L) != 0L) {
            this.iconImage.setVisibility(iconImageVisibility);
            this.statusImage.setVisibility(statusImageVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            TextBindingAdapter.setText(this.hintText, recipientName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setSettingModel(BrandResources mSettingModel) {
        // Marks 0x8 so the next pass re-reads and reapplies the colors. 19 is the id setVariable
        // routes here, and requestRebind schedules executeBindings.
        this.mSettingModel = mSettingModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setViewModel(LicenseRankChangeViewModel mViewModel) {
        // Marks 0x4, which reruns the flag and name work and moves both LiveData observers onto
        // the new view model. 30 matches setVariable.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with 0x10. This is enough because
            // every mask includes 0x10.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setSettingModel((BrandResources) variable);
                break;
            case 30:
                setViewModel((LicenseRankChangeViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
