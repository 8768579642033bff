/*
 * Binds an alert card's views to a click listener and a BrandResources colour source, using a
 * dirty-bit mask so executeBindings reapplies only what changed. Each setter stores its value,
 * sets its bit under the object's lock, announces the change and requests a rebind.
 * executeBindings then snapshots and clears the mask and applies the listener part, the styling
 * part, or both. The constructor maps eight layout views and calls invalidateAll so the first pass
 * applies everything.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

public final class AlertCardBinding extends CardItemBinding2 {

    /**
     * Dirty bits: 1 mClickListener, 2 mLifecycleOwner, 4 full rebind. -1 marks everything dirty.
     */
    public long dirtyFlags = -1L;
    public final CardView cardView;

    /**
     * No observable fields are tracked, so field changes never trigger a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {


        long l;
        View.OnClickListener onclicklistener = null;
        BrandResources brandresources = null;
        int colorDrawable = 0;
        int colorios = 0;
        int byte0 = 0;
        android.graphics.drawable.Drawable drawable = null;
        int j = 0;
        // The mask is read and cleared under the lock, so a setter racing this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        onclicklistener = mClickListener;
        brandresources = mLifecycleOwner;
        // Mask 5 covers the listener bit and the full-rebind bit; after invalidateAll, 4 & 5 = 4,
        // so the listener is applied.
        long l1 = l & 5L;

        // Mask 6 covers the BrandResources bit and full rebind; after setClickListener alone, 1 &
        // 6 = 0, so colours and icon stay untouched.
        long l2 = l & 6L;
        // With a null BrandResources the locals keep 0 and null, so the views get colour 0 and the
        // icon is cleared.
        if (l2 != 0L && brandresources != null) {
            colorDrawable = brandresources.getTextPrimaryColor();
            colorios = brandresources.getStrokePrimaryColor();
            byte0 = brandresources.getFillUltraLightGrayColor();
            drawable = brandresources.getSettingsIcon();
            j = brandresources.getFillWhiteColor();
        }

        if (l1 != 0L)
            this.rootLayout.setOnClickListener(onclicklistener);

        if (l2 != 0L) {
            titleText.setTextColor(colorDrawable);
            BackgroundColorBinder.applyBackgroundColor(colorios, dividerView);
            subtitleText.setTextColor(colorDrawable);
            iconImage.setImageDrawable(drawable);
            badgeText.setTextColor(colorDrawable);
            contentFrame.setBackground(new ColorDrawable(byte0));
            // View background tint lists need API 21, so older builds skip the card tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21)
                cardView.setBackgroundTintList(ColorStateList.valueOf(j));
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending.
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener click) {
        mClickListener = click;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(BrandResources fragment) {
        mLifecycleOwner = fragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls in both masks, so it makes the next pass apply everything.
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    public AlertCardBinding(DataBindingComponent bindingComponent, View root) {
        // The layout is scanned for eight views; the indexes below fix which view fills each
        // base-class slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private AlertCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (ConstraintLayout) views[5],
                (AppCompatTextView) views[3],
                (View) views[4],
                (AppCompatTextView) views[7],
                (AppCompatImageView) views[6],
                (AppCompatTextView) views[2],
                (FrameLayout) views[0]);

        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        this.cardView = (CardView) views[1];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.badgeText.setTag(null);
        this.contentFrame.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 12:
                setClickListener((View.OnClickListener) variable);
                break;
            case 19:
                setLifecycleOwner((BrandResources) variable);
                break;
            // Unknown ids return false so the caller knows the variable was not taken.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
