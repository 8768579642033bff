/*
 * Applies theme colors to the views of the unregister screen and routes the button click to a
 * navigation action. Each setter records a dirty bit and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and applies only the parts they select. The
 * constructor calls invalidateAll, so the first pass does two things: it colors every view and
 * attaches the click listener. The text model is read only when the button is clicked, not while
 * binding.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import kotlin.NoWhenBranchMatchedException;
import app.landarix.LandaRixViewModel;

import jp.co.melneren.mytoyotaplus.R;

public final class Mu1204ServiceUnregisterFragmentBindingImpl extends Mu1204ServiceUnregisterFragmentBinding implements IndexedClickListener.ClickHandler {
    public final IndexedClickListener clickListener;
    /**
     * Dirty bits are 1 for the text model, 2 for the theme and 4 for a full rebind. Only bits 2
     * and 4 cause any view to be updated.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public Mu1204ServiceUnregisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The binding array has four slots: 0 is the root layout, 1 the subtitle, 2 the title and
        // 3 the button. These match the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private Mu1204ServiceUnregisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (MaterialButton) bindings[3], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // The listener calls back onItemClick with id 1, which the handler ignores.
        this.clickListener = new IndexedClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings both applies colors and
        // binds the click listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int index, View view) {
        // The model is read at click time, so a model set later takes effect without a rebind.
        // While it is null, a click does nothing.
        BaseViewModel viewModel = this.mTextModel;
        if (viewModel != null) {
            NavigationEventsKt.dispatchAction(R.id.action_mu12_04_service_unregister_fragment_to_mu23_01_top_before_login_fragment, viewModel.navigateEvent);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment overwrites any pending bits rather than adding to them. Nothing is
            // lost, because bit 4 passes both masks that executeBindings checks.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override // app.ui.binding.Mu1204ServiceUnregisterFragmentBinding
    public final void setThemeStyle(BrandResources themeStyle) {
        this.mThemeStyle = themeStyle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // This property id is the same one that setVariable routes to this setter.
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override // app.ui.binding.Mu1204ServiceUnregisterFragmentBinding
    public final void setTextModel(LandaRixViewModel textModel) {
        this.mTextModel = textModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ColorStateList backgroundColors;
        ColorStateList buttonTextColors = null;
        int titleColor = 0;
        int fillWhite;
        int subtitleColor;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are read and cleared under the lock, so a setter that runs during the pass
            // marks a fresh bit and schedules another pass.
            this.dirtyFlags = 0;
        }
        BrandResources resources = this.mThemeStyle;
        // Masking with 6 keeps the theme and full-rebind bits. A text model change alone (bits =
        // 1) gives 0 here and updates no view.
        long j = dirtyFlags & 6;
        // When the bits are set but the theme is null, the views still receive color 0 and null
        // color lists.
        if (j == 0 || resources == null) {
            backgroundColors = null;
            fillWhite = 0;
            subtitleColor = 0;
        } else {
            titleColor = resources.getTextPrimaryColor();
            // The copy text color depends on the current brand
            int ordinal = BrandResources.brandState.ordinal();
            int colorRes;
            // Ordinals 0, 1 and 2 each pick their own copy color. Any further brand constant
            // throws NoWhenBranchMatchedException until a color is added here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    colorRes = R.color.oem_text_copy;
                } else {
                    colorRes = R.color.lexus_text_copy;
                }
            } else {
                colorRes = R.color.toyota_text_copy;
            }
            subtitleColor = resources.getColor(colorRes);
            backgroundColors = resources.getPrimaryButtonBackgroundColors();
            buttonTextColors = resources.getPrimaryButtonTextColors();
            fillWhite = resources.getFillWhiteColor();
        }
        if (j != 0) {
            this.titleText.setTextColor(titleColor);
            this.actionButton.setTextColor(buttonTextColors);
            BackgroundColorUtil.setBackgroundColor(fillWhite, this.rootLayout);
            this.subtitleText.setTextColor(subtitleColor);
            // The background tint is applied only from API level 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(backgroundColors);
            }
        }
        // The click listener is only bound on a full rebind
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setThemeStyle((BrandResources) variable);
                break;
            case 30:
                setTextModel((LandaRixViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
