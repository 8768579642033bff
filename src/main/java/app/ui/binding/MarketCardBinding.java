/*
 * Binds a marketplace card made of a card view, its root layout and an image view. A click on the
 * root layout sends the card's landing page type to the panel view model. Setting the presenter or
 * the model marks dirtyFlags and requests a rebind, but executeBindings acts only on the
 * full-rebind bit, which is where it attaches the click listener. The click handler reads the
 * presenter and model when the click happens, so later changes to either apply without another
 * binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.IndexedClickListener;
import app.marketplace.MarketPlaceData;
import app.marketplace.MarketPlacePanelViewModel;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MarketCardBinding extends CardImageBinding implements IndexedClickListener.ClickHandler {
    public final IndexedClickListener clickCallback;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.marketImageView, 2);
        viewIdMap = sparseArray;
    }

    public MarketCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private MarketCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (AppCompatImageView) bindings[2]);
        // All bits are set here until invalidateAll, at the end of the constructor, narrows them
        // to bit 16.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only id this binding hands out, so onItemClick never checks it.
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setPresenter(MarketPlacePanelViewModel marketPlacePanelViewModel) {
        // Bit 2 marks the presenter and 30 is its BR id. executeBindings never reads bit 2, so
        // this only schedules a pass.
        this.presenter = marketPlacePanelViewModel;
        synchronized (this) {
            long j2 = this.dirtyFlags | 2;
            this.dirtyFlags = j2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setModel(MarketPlaceData marketPlaceData) {
        this.model = marketPlaceData;
        synchronized (this) {
            // Bit 4 marks the model and 5 is its BR id. Like the presenter bit, it only schedules
            // a pass.
            long j2 = this.dirtyFlags | 4;
            this.dirtyFlags = j2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the only bit executeBindings checks.
            this.dirtyFlags = 16L;
        }
        requestRebind();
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
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full rebind because the same listener object is used
        // for the binding's whole life.
        if ((j2 & 16) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override // callback.ClickListener.ClickHandler
    public final void onItemClick(int _sourceId, View callbackArg_0) {
        MarketPlacePanelViewModel marketPlacePanelViewModel = this.presenter;
        MarketPlaceData marketPlaceData = this.model;
        boolean z = true;
        // The click needs both the presenter and the model, and a click with either one null is
        // ignored. checkNotNullParameter still throws if the model's tranLandingPage is null.
        boolean z2 = marketPlacePanelViewModel != null;
        if (marketPlaceData == null) {
            z = false;
        }
        if (z2 && z) {
            LandingPageType landingPageType = marketPlaceData.tranLandingPage;
            Objects.requireNonNull(marketPlacePanelViewModel);
            Intrinsics.checkNotNullParameter(landingPageType, "type");
            marketPlacePanelViewModel.transitionLandingPage(landingPageType);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setPresenter((MarketPlacePanelViewModel) variable);
                break;
            case 5:
                setModel((MarketPlaceData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
