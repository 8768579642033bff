/*
 * Binds a week-selection list screen. The item model supplies the list's adapter and the theme
 * supplies the root background color. Each setter stores its variable, sets its dirty bit under
 * the lock, notifies its property id and requests a rebind. executeBindings then takes and clears
 * the bits and pushes only the parts whose bits are set. The constructor maps the root and the
 * list from the view tree, clears their tags, registers the binding on the root and calls
 * invalidateAll so the first pass applies everything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import app.draletra.ReserveStateViewModel;
import app.draletra.SelectWeekAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ReserveWeekListBinding extends MU76_04_ChargeReserve18PhvSelectWeekFragmentBinding {
    /**
     * Bits: 1 is the item model, 4 is the theme, and 8 is the full pass set by invalidateAll. -1 leaves
     * everything pending until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ReserveWeekListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped with no id table; slot 0 is the root layout and slot 1 is cast to
        // ListView below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views are mapped once and handed on to the super constructor.
    private ReserveWeekListBinding(DataBindingComponent bindingComponent, View root, Object[] rawValues) {
        super(bindingComponent, root, (ListView) rawValues[1]);
        this.rootLayout = (ConstraintLayout) rawValues[0];
        this.rootLayout.setTag(null);
        // Once the views are mapped, the tags the layout set for view lookup are cleared.
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int view;
        ReserveStateViewModel localModel;
        SelectWeekAdapter adapter;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter called during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        localModel = this.mItemModel;
        view = 0;
        BrandResources localBrandResources = this.mThemeStyle;

        // 9 is the item model bit 1 plus the full-pass bit 8. For example, after setThemeStyle
        // alone the flags are 4, 4 & 9 = 0, and the adapter is left untouched.
        if (((9 & dirtyFlags)) != 0) {
            if (localModel != null) {
                adapter = localModel.dataStore;
                if (adapter == null) {
                    // An item model whose dataStore is null throws here instead of clearing the
                    // list.
                    Intrinsics.throwUninitializedPropertyAccessException("chargeReserveSelectWeek18PhvAdapter");
                    throw null;
                }
            } else {
                adapter = null;
            }
        } else {
            adapter = null;
        }
        // 12 is the theme bit 4 plus the full-pass bit 8. With no theme the color stays 0 and is
        // still passed to the background call when a bit matches.
        if (((12 & dirtyFlags)) != 0 && localBrandResources != null) {
            view = localBrandResources.getFillWhiteColor();
        }
        if ((((long) 12 & dirtyFlags) != 0L)) {
            BackgroundColorUtil.setBackgroundColor(view, this.rootLayout);
        }
        if ((((long) 9 & dirtyFlags) != 0L)) {
            this.itemList.setAdapter(adapter);
        }
    }

    @Override
    public final void setThemeStyle(BrandResources brandResources) {
        this.mThemeStyle = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 19 is the BR id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setItemModel(ReserveStateViewModel reserveStateViewModel) {
        this.mItemModel = reserveStateViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 30 is the BR id that setVariable routes to setItemModel.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returning false means no observed field change marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed. 8 alone matches both the 9 and the 12
            // masks, so the next pass binds every part.
            this.dirtyFlags = 8;
        }
        requestRebind();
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
                setItemModel((ReserveStateViewModel) variable);
                break;
            // An unknown id returns false so the caller can tell the variable was not taken.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
