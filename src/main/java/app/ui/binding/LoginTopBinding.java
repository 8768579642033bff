/*
 * Gives four views of a login screen click handling that acts on the view model read at the moment
 * of the click. A full rebind attaches one IndexedClickListener to each view, and each listener's
 * id is turned by onItemClick into an action. Three of those actions are coroutines launched on
 * the IO dispatcher in the view model's scope, and one is a direct call that passes a string
 * resource. No view content is bound from the view model, so its setter only stores the reference
 * and sets a bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import android.widget.ScrollView;

import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.login.OpenCommonIdHelpCoroutine;
import app.login.OpenInquiryAppCoroutine;
import about.app.use.AboutAppUseViewModel;
import about.app.use.OpenFederationContinuationKt;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class LoginTopBinding extends Mu2304AboutAppUseFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps ids of views that have no fields here to slots 5 to 15 of the array that mapBindings
     * fills; the constructor reads only slots 0 to 4.
     */
    public static final SparseIntArray viewIdIndices;
    // 0x1: view model, 0x2: full rebind
    public long dirtyFlags;
    public final IndexedClickListener createListener;
    public final IndexedClickListener loginListener;
    public final IndexedClickListener registerListener;
    public final IndexedClickListener helpListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.mu23_04_app_usage_message1, 5);
        viewIdIndices.put(R.id.mu23_04_has_car_card_view, 6);
        viewIdIndices.put(R.id.mu23_04_has_car_title, 7);
        viewIdIndices.put(R.id.mu23_04_has_car_description, 8);
        viewIdIndices.put(R.id.mu23_04_has_not_car_card_view, 9);
        viewIdIndices.put(R.id.mu23_04_has_not_car_title, 10);
        viewIdIndices.put(R.id.mu23_04_has_not_car_description, 11);
        viewIdIndices.put(R.id.mu23_04_about_common_id_link, 12);
        viewIdIndices.put(R.id.mu23_04_about_common_id_link_line, 13);
        viewIdIndices.put(R.id.mu23_04_common_id_faq_link, 14);
        viewIdIndices.put(R.id.mu23_04_common_id_faq_link_line, 15);
    }

    public LoginTopBinding(DataBindingComponent bindingComponent, View view) {
        // 16 slots: 0 is the scroll view root, 1 confirmButton, 2 cancelButton, 3 rootLayout, 4
        // contentLayout, and the rest are the id-tagged views above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdIndices));
    }

    private LoginTopBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (MaterialButton) bindings[2], (MaterialButton) bindings[1]);
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 3, 4, 1 and 2 are the values onItemClick switches on, and executeBindings decides
        // which view gets which listener.
        this.createListener = new IndexedClickListener(this, 3);
        this.loginListener = new IndexedClickListener(this, 4);
        this.registerListener = new IndexedClickListener(this, 1);
        this.helpListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public final void onItemClick(int i, View v) {
        boolean mViewModel;
        // Id 1 (confirmButton) launches openFederation, id 2 (cancelButton) calls startCreate, id
        // 3 (rootLayout) launches OpenCommonIdHelpCoroutine, and id 4 (contentLayout) launches
        // OpenInquiryAppCoroutine. Each branch does nothing while mViewModel is null, and any
        // other id is ignored.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        AboutAppUseViewModel config2 = this.mViewModel;
                        mViewModel = config2 != null;
                        if (mViewModel) {
                            BuildersKt.launch(UiHelper.getViewModelScope(config2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenInquiryAppCoroutine(config2, null));
                        }
                    }
                } else {
                    AboutAppUseViewModel config3 = this.mViewModel;
                    mViewModel = config3 != null;
                    if (mViewModel) {
                        BuildersKt.launch(UiHelper.getViewModelScope(config3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenCommonIdHelpCoroutine(config3, null));
                    }
                }
            } else {
                MU23_01_BaseLoginViewModel config4 = this.mViewModel;
                mViewModel = config4 != null;
                if (mViewModel) {
                    // This runs directly on the click thread rather than in a coroutine. The
                    // button's resources are used only to read the string argument.
                    config4.startCreate(this.cancelButton.getResources().getString(R.string.mu23_01_create_param));
                }
            }
        } else {
            AboutAppUseViewModel config5 = this.mViewModel;
            mViewModel = config5 != null;
            if (mViewModel) {
                BuildersKt.launch(UiHelper.getViewModelScope(config5), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OpenFederationContinuationKt.openFederation(config5, continuation));
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(AboutAppUseViewModel aboutAppUseViewModel) {
        this.mViewModel = aboutAppUseViewModel;
        synchronized (this) {
            // Bit 0x1 still causes a rebind, but that pass attaches nothing new.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a full rebind. setConfig's bit 0x1 is never read here,
        // because each click reads mViewModel when it happens.
        if ((flags & 0x2L) != 0) {
            rootLayout.setOnClickListener(createListener);
            contentLayout.setOnClickListener(loginListener);
            cancelButton.setOnClickListener(helpListener);
            confirmButton.setOnClickListener(registerListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setViewModel((AboutAppUseViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
