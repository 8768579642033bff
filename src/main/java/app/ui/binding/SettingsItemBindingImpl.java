/*
 * Binds a start-up layout to a theme and a view model with a three-bit dirty mask. Each setter
 * sets its bit and requests a rebind. executeBindings then clears the mask, applies the theme's
 * colours and picture, and attaches the start button's listener on a full rebind. No LiveData is
 * observed, because onFieldChange always returns false. The views therefore change only after a
 * setter call or invalidateAll.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.dalvevel.TorsaRelStartUpViewModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu09_01_drive_diagnosis_start_up_fragment (the drive diagnosis start-up MU09_01), in the form of
 * the car log's start binding (Mu0805StartMyCarLogFragmentBindingImpl): the theme gives the texts, the intro image and the start
 * button their colours and picture; the start button starts the diagnosis (the view model's torsaRelStart).
 * Dirty bits: 0x1 viewModel, 0x2 theme, 0x4 full rebind.
 */
public final class SettingsItemBindingImpl extends Mu0901DriveDiagnosisStartUpFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Dispatches to onItemClick, which ignores the id because this is the only click source.
     */
    public final IndexedClickListener clickListener;

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public SettingsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 11 views: index 0 is the root layout, and 1 to 10 are the views
        // passed up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private SettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes do not follow the parameter order (the button is index 10 and the image
        // index 1), so these casts must track the super constructor's signature.
        super(bindingComponent, root,
                (MaterialButton) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (TextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[9]);
        // Kept as a field so executeBindings can give it the theme's white fill.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        this.detailText.setTag(null);
        this.iconImage.setTag(null);
        this.footerText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll so the listener exists when the first pass attaches it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /** Reads the view model at click time; with none bound the click does nothing. */
    @Override
    public final void onItemClick(int position, View view) {
        TorsaRelStartUpViewModel model = this.viewModel;
        if (model != null) {
            model.torsaRelStart();
        }
    }

    @Override
    public final void setViewModel(TorsaRelStartUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is in no mask that executeBindings tests, so a new view model changes no view;
            // clicks read it directly.
            this.dirtyFlags |= 0x1L;
        }
        // 30 and 19 are the ids that setVariable dispatches to these two setters.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setTheme(BrandResources theme) {
        this.theme = theme;
        synchronized (this) {
            // 0x2 falls in the 0x6 mask, so the next pass reapplies the theme's colours.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 30:
                setViewModel((TorsaRelStartUpViewModel) variable);
                return true;
            case 19:
                setTheme((BrandResources) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending bits. 0x4 still falls in the 0x6 mask,
            // so the next pass both themes the views and attaches the listener.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a setter racing the pass leaves its bit for
            // the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandResources theme = this.theme;
        // With a null theme nothing is recoloured, and the views keep their layout defaults or
        // last values.
        if ((dirtyFlags & 0x6L) != 0 && theme != null) {
            int textColor = theme.getTextPrimaryColor();
            Drawable introImage = theme.getReportIntroImageIcon();
            ColorStateList buttonBackground = theme.getPrimaryButtonBackgroundColors();
            ColorStateList buttonText = theme.getPrimaryButtonTextColors();
            // All eight text views take the primary text colour, while the button gets its own
            // state lists below.
            for (TextView text : new TextView[]{titleText, valueText, labelText, subtitleText, statusText, hintText,
                    detailText, footerText}) {
                text.setTextColor(textColor);
            }
            this.iconImage.setImageDrawable(introImage);
            BackgroundColorUtil.setBackgroundColor(theme.getFillWhiteColor(), this.rootLayout);
            this.actionButton.setTextColor(buttonText);
            // The tint list gives each button state its background colour from the theme.
            this.actionButton.setBackgroundTintList(buttonBackground);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind; the listener reads the view model at click time.
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }
}
