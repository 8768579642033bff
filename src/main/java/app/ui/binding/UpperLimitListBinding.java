/*
 * Binds a screen for picking an upper limit from a list. It fills a ListView from the view model's
 * adapter, wires a save MaterialButton, and applies background and text colors from a
 * BrandResources. setViewModel sets bit 1, setTorsaRelData sets bit 2 and invalidateAll sets bit
 * 4. executeBindings applies the adapter on mask 0x5, the colors on 0x6, and the click listener
 * only on 4. A save click launches OnClickSaveContinuation from the view model. setVariable routes
 * BR ids 19 and 30 to the two setters.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.chargelimit.OnClickSaveContinuation;
import app.chargelimit.SelectUpperLimitViewModel;
import app.chargelimit.UpperLimitAdapter;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UpperLimitListBinding extends Mu7618SelectUpperLimitSettingFragmentBinding implements IndexedClickListener.ClickHandler
{

    /**
     * The initial all-ones value is replaced with 4 by the constructor's invalidateAll, so the
     * first pass is a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final IndexedClickListener mCallback1;

    public UpperLimitListBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private UpperLimitListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (MaterialButton) bindings[5], (ConstraintLayout) bindings[4], (View) bindings[3], (ListView) bindings[2]);

        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView6.setTag(null);
        mboundView5.setTag(null);
        mboundView4.setTag(null);
        mboundView1.setTag(null);
        listView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0)
    {
        // Reading the field once keeps the check and the launch on the same view model. With none
        // set, the click is ignored.
        SelectUpperLimitViewModel selectUpperLimitViewModel = this.mViewModel;
        boolean viewModel = (selectUpperLimitViewModel) != (null);
        if (viewModel) {
            // The save runs on the IO dispatcher inside the view model's scope, so it does not
            // block the click handler.
            BuildersKt.launch(UiHelper.getViewModelScope(selectUpperLimitViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OnClickSaveContinuation(selectUpperLimitViewModel, null));
        }
    }

    @Override
    public void setTorsaRelData(BrandResources TorsaRelData)
    {
        this.mTorsaRelData = TorsaRelData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setViewModel(SelectUpperLimitViewModel ViewModel)
    {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectUpperLimitViewModel viewModel = mViewModel;
        BrandResources torsaRelData = mTorsaRelData;
        UpperLimitAdapter viewModelSelectUpperLimitSettingAdapter = null;
        int torsaRelDataPrimaryColor3 = 0;
        ColorStateList torsaRelDataPrimaryColor = null;
        ColorStateList torsaRelDataPrimaryColor1 = null;
        int torsaRelDataPrimaryColor2 = 0;
        int torsaRelDataSurfacePrimaryColor = 0;

        // Mask 0x5 means a new view model or a full rebind. With no view model, the adapter stays
        // null, and setAdapter(null) leaves the list empty.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelSelectUpperLimitSettingAdapter = viewModel.currentSelection;
                    // the adapter is a late-initialized property
                    if (viewModelSelectUpperLimitSettingAdapter == null) {
                        // If a view model's currentSelection is still null, this pass throws an
                        // exception naming selectUpperLimitSettingAdapter. The view model must
                        // have its adapter assigned before it is bound.
                        Intrinsics.throwUninitializedPropertyAccessException("selectUpperLimitSettingAdapter");
                        throw null;
                    }
                }
                else {
                    viewModelSelectUpperLimitSettingAdapter = null;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Without BrandResources, the three ints stay 0 and both color lists stay null. Those
            // values are still applied below whenever mask 0x6 is set.
            if (torsaRelData != null) {
                torsaRelDataPrimaryColor3 = torsaRelData.getTextPrimaryColor();
                torsaRelDataPrimaryColor2 = torsaRelData.getStrokePrimaryColor();
                torsaRelDataPrimaryColor = torsaRelData.getPrimaryButtonBackgroundColors();
                torsaRelDataPrimaryColor1 = torsaRelData.getPrimaryButtonTextColors();
                torsaRelDataSurfacePrimaryColor = torsaRelData.getFillWhiteColor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BackgroundColorUtil.setBackgroundColor(torsaRelDataSurfacePrimaryColor, this.mboundView0);
            this.mboundView6.setTextColor(torsaRelDataPrimaryColor3);
            this.mboundView5.setTextColor(torsaRelDataPrimaryColor1);
            BackgroundColorUtil.setBackgroundColor(torsaRelDataSurfacePrimaryColor, this.mboundView4);
            // setBackgroundTintList exists only from API 21, so older builds keep the button's own
            // background tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView5.setBackgroundTintList(torsaRelDataPrimaryColor);
            }
            // This API 16 check gates only the stroke color on mboundView1. The other background
            // colors above are applied on any API level.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(torsaRelDataPrimaryColor2, this.mboundView1);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full rebind attaches the listener, and the same mCallback1 stays on the
            // button afterwards.
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.listView.setAdapter(viewModelSelectUpperLimitSettingAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setTorsaRelData((BrandResources) variable);
                break;
            case 30:
                setViewModel((SelectUpperLimitViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
