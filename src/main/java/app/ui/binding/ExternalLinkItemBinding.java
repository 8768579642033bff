/*
 * Binds one link row: it shows an item's serviceName in a text view and applies brand colors. On
 * click it either asks the view model to open a link externally, or starts an analytics coroutine
 * and asks the view model to open a web view. Each setter stores its variable, sets a dirty bit
 * and requests a rebind. executeBindings reads and clears the bits under lock and updates only the
 * views whose mask matches; each mask includes bit 8 (full refresh).
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import app.di.BrandResources;
import kotlinx.coroutines.Dispatchers;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import logging.AppLogger;
import app.trouble.SendWebViewAnalyticsEventCoroutine;
import app.trouble.TroubleItem;
import app.trouble.TroubleViewModel;
import app.trouble.WebViewNavAction;
import app.memory.UiHelper;
import kotlinx.coroutines.CoroutineStart;

public final class ExternalLinkItemBinding extends SingleTextBinding implements IndexedClickListener.ClickHandler {
    /**
     * Built with handler this and index 1; onItemClick does not read the index.
     */
    public final IndexedClickListener mCallback10;
    /**
     * Dirty bits are 1 for the view model, 2 for the item, 4 for the brand resources and 8 for a
     * full refresh; -1 holds only until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View mboundView2;

    public ExternalLinkItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id-only views, so null is passed for the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ExternalLinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback10 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = null;
        TroubleItem firstModelItem = this.mFirstModel;
        BrandResources uiState = this.mUiState;
        // Mask 10 is the item bit (2) or a full refresh; with a null item the text stays null,
        // which clears the view.
        if ((10 & dirtyFlags) != 0 && firstModelItem != null) {
            str = firstModelItem.serviceName;
        }
        int textPrimaryColor = 0;
        int strokeColor;
        // Mask 12 is the brand-resources bit or a full refresh; a null uiState gives color 0. The
        // background is applied without an API level check.
        if ((12 & dirtyFlags) != 0 && uiState != null) {
            textPrimaryColor = uiState.getTextPrimaryColor();
            strokeColor = uiState.getStrokePrimaryColor();
        } else {
            strokeColor = 0;
        }
        if ((dirtyFlags & 12) != 0) {
            this.titleText.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(strokeColor, this.mboundView2);
        }
        if ((dirtyFlags & 10) != 0) {
            this.titleText.setText(str);
        }
        // The click listener is attached only on a full refresh, which the constructor triggers.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback10);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 8 is in all three masks, so no pending change is
            // skipped.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override // app.ui.binding.SingleTextBinding
    public final void setSecondModel(TroubleViewModel SecondModel) {
        this.mSecondModel = SecondModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override // app.ui.binding.SingleTextBinding
    public final void setFirstModel(TroubleItem FirstModel) {
        this.mFirstModel = FirstModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // app.ui.binding.SingleTextBinding
    public final void setUiState(BrandResources UiState) {
        this.mUiState = UiState;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int index, View root) {
        TroubleViewModel secondModel = this.mSecondModel;
        TroubleItem firstModel = this.mFirstModel;
        boolean secondModelIsNotNull = secondModel != null;
        boolean firstModelIsNotNull = firstModel != null;
        if (secondModelIsNotNull && firstModelIsNotNull) {
            String url = firstModel.brandName;
            String itemName = firstModel.serviceName;
            String launchExternal = firstModel.relationId;
            String remoteCallback = firstModel.url;
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(itemName, "itemName");
            Intrinsics.checkNotNullParameter(launchExternal, "launchExternal");
            Intrinsics.checkNotNullParameter(remoteCallback, "remoteCallback");
            AppLogger.ErrorLogger.log("onClick itemName=" + itemName + " launchExternal=" + launchExternal + " remoteCallback=" + remoteCallback);
            // parseBoolean is true only for "true" in any letter case, such as "TRUE"; "1" or
            // "yes" take the web view path. The external path posts the brandName value and
            // returns, so it starts no analytics coroutine.
            if (Boolean.parseBoolean(launchExternal)) {
                secondModel.getNavigationEvent().postValue(url);
                return;
            }
            // launch returns at once: the analytics coroutine runs on the main dispatcher, in the
            // scope UiHelper returns for the view model. The web view action below is therefore
            // posted without waiting for it.
            BuildersKt.launch(UiHelper.getViewModelScope(secondModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SendWebViewAnalyticsEventCoroutine(secondModel, url).execute(continuation));
            // The action carries the brandName value, an empty array, the serviceName, and a
            // one-element array holding the item's url field.
            secondModel.navigateEvent.postValue(new WebViewNavAction(url, new String[0], itemName, new String[]{remoteCallback}));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setSecondModel((TroubleViewModel) variable);
                break;
            case 5:
                setFirstModel((TroubleItem) variable);
                break;
            case 19:
                setUiState((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
