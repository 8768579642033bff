/*
 * Binds a single load-more button and its container to a ZalteNorViewModel and a BrandResources
 * theme helper. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads just the view-model LiveData those bits
 * touch, and updates the button's visibility, label, enabled state and colors. A click starts a
 * LoadMoreCoroutine. Bits: 0x1 carStatusIcon, 0x2 button text, 0x4 addButtonVisibility, 0x10
 * themeHelper, 0x20 uiModel, 0x40 full rebind.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.brand.BrandLiveDataHolder;
import app.listener2.IndexedClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import jp.co.melneren.mytoyotaplus.R;
import app.zaltenor.LoadMoreCoroutine;
import app.zaltenor.ZalteNorViewModel;
import app.memory.UiHelper;
import app.di.BrandResources;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class LoadMoreButtonBinding extends AirConditionerBaseBinding implements IndexedClickListener.ClickHandler {

    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final IndexedClickListener clickListener;

    public LoadMoreButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings returns two tagged views: index 0 is the container, and index 1 is the
        // MaterialButton handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views found once by mapBindings
    private LoadMoreButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        this.submitButton.setTag(null);
        this.container = ( (ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once; executeBindings attaches it to the submit button only on a full rebind
        // (0x40).
        this.clickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Reads uiModel once, so the null check and the launch use the same model; with no model
        // the click is ignored. The coroutine runs on the main dispatcher in the scope UiHelper
        // returns for that model.
        final ZalteNorViewModel uiModel = this.uiModel;
        if (uiModel != null) {
            BuildersKt.launch(UiHelper.getViewModelScope(uiModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadMoreCoroutine(uiModel, null));
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int i) {
        // Maps LiveData slots to dirty bits: 0 carStatusIcon to 0x1, 1 the additional-load button
        // text to 0x2, 2 addButtonVisibility to 0x4. Only field id 0 sets the bit and returns
        // true; other field ids and unknown slots return false.
        boolean b = false;
        LiveData liveData = null;
        MutableLiveData liveDataHolder = null;
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                liveData = (LiveData)o;
                if (i == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        b = true;
                    }
                }
                return b;
            }
            case 1: {
                liveDataHolder = (MutableLiveData)o;
                if (i == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        b = true;
                    }
                }
                return b;
            }
            case 0: {
                liveData = (LiveData)o;
                if (i == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BrandResources themeHelper = this.themeHelper;
        final ZalteNorViewModel uiModel = this.uiModel;
        int visibility = 0;
        ColorStateList colorStateList;
        int fillWhiteColor;
        int strokePrimaryColor;
        ColorStateList secondaryButtonBackgroundColors;
        // Theme colors load on a themeHelper or full-rebind change (0x50). A null themeHelper
        // still lets the writes below run, with null color lists, stroke color 0 and a transparent
        // container fill.
        if ((0x50L & n) != 0x0L && themeHelper != null) {
            colorStateList = themeHelper.getSecondaryButtonTextColors();
            fillWhiteColor = themeHelper.getFillWhiteColor();
            strokePrimaryColor = themeHelper.getStrokePrimaryColor();
            secondaryButtonBackgroundColors = themeHelper.getSecondaryButtonBackgroundColors();
        }
        else {
            secondaryButtonBackgroundColors = null;
            colorStateList = null;
            fillWhiteColor = 0;
            strokePrimaryColor = 0;
        }
        String s;
        boolean isEmpty;
        boolean enabled;
        // 0x67 gathers the three LiveData bits, uiModel and full rebind.
        if ((0x67L & n) != 0x0L) {
            final long n2 = n & 0x61L;
            if (n2 != 0x0L) {
                LiveData carStatusIcon;
                if (uiModel != null) {
                    carStatusIcon = uiModel.getCarStatusIcon();
                }
                else {
                    carStatusIcon = null;
                }
                this.updateLiveDataRegistration(0, carStatusIcon);
                // safeUnbox turns a null model, LiveData or value into false, so the button is
                // hidden with visibility 8 unless carStatusIcon holds true.
                final boolean visible = ViewDataBinding.safeUnbox(carStatusIcon != null ? (Boolean) carStatusIcon.getValue() : null);
                if (n2 != 0x0L) {
                    n |= visible ? 1024L : 512L;
                }
                if (!visible) {
                    visibility = 8;
                }
            }
            final long n3 = n & 0x62L;
            if (n3 != 0x0L) {
                LiveData liveData;
                if (uiModel != null) {
                    liveData = uiModel.getAdditionalLoadButtonOtherText();
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    s = (String)liveData.getValue();
                }
                else {
                    s = null;
                }
                // TextUtils.isEmpty is true for both null and zero-length text, and that case
                // later swaps in the mu00_08_other_additional_load_button string.
                isEmpty = TextUtils.isEmpty(s);
                if (n3 != 0x0L) {
                    n |= isEmpty ? 256L : 128L;
                }
            }
            else {
                s = null;
                isEmpty = false;
            }
            if ((n & 0x64L) != 0x0L) {
                LiveData addButtonVisibility;
                if (uiModel != null) {
                    addButtonVisibility = uiModel.getAddButtonVisibility();
                }
                else {
                    addButtonVisibility = null;
                }
                this.updateLiveDataRegistration(2, addButtonVisibility);
                // The button's enabled state follows addButtonVisibility; a null anywhere in the
                // chain disables it.
                enabled = ViewDataBinding.safeUnbox(addButtonVisibility != null ? (Boolean) addButtonVisibility.getValue() : null);
            }
            else {
                enabled = false;
            }
        }
        else {
            enabled = false;
            s = null;
            isEmpty = false;
            visibility = 0;
        }
        // The fallback string is resolved from the root's context only on a text-affecting pass
        // (0x62); otherwise s is nulled and the text write is skipped. Example: a null value gives
        // isEmpty true, so the resource text is shown.
        final long n5 = n & 0x62L;
        if (n5 != 0x0L) {
            if (isEmpty) {
                s = this.getRoot().getContext().getString(R.string.mu00_08_other_additional_load_button);
            }
        }
        else {
            s = null;
        }
        if (n5 != 0x0L) {
            TextViewBindingAdapter.setText(this.submitButton, s);
        }
        if ((0x50L & n) != 0x0L) {
            this.submitButton.setTextColor(colorStateList);
            this.submitButton.setStrokeColor(ColorStateList.valueOf(strokePrimaryColor));
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.container);
            // View.setBackgroundTintList exists from API 21, so older builds leave the button's
            // background tint unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(secondaryButtonBackgroundColors);
            }
        }
        if ((n & 0x64L) != 0x0L) {
            this.submitButton.setEnabled(enabled);
        }
        if ((n & 0x61L) != 0x0L) {
            this.submitButton.setVisibility(visibility);
        }
        if ((n & 0x40L) != 0x0L) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setPalette(final BrandLiveDataHolder brand) {
    }

    @Override
    public final void setUiModel(final ZalteNorViewModel uiModel) {
        this.uiModel = uiModel;
        synchronized (this) {
            // Bit 0x20 is in the 0x61, 0x62 and 0x64 masks, so a new uiModel re-registers all
            // three LiveData and refreshes visibility, text and enabled state.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setThemeHelper(final BrandResources themeHelper) {
        this.themeHelper = themeHelper;
        synchronized (this) {
            // Bit 0x10 reaches only the 0x50 mask, so just the colors are rewritten.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set; every write mask includes it, so the next pass updates everything
            // and attaches the listener.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setUiModel((ZalteNorViewModel) variable);
                break;
            case 21:
                setThemeHelper((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
