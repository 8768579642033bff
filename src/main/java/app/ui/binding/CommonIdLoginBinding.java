/*
 * Drives the pre-login top screen from one TopBeforeLoginViewModel. It writes the version text,
 * decides which of two buttons is shown, and routes taps on five views to login, account creation,
 * navigation or help actions. setPanelItem stores the model and marks bit 1, invalidateAll marks
 * bit 2, and executeBindings consumes those bits under the object lock. Each tappable view holds
 * an IndexedClickListener whose id selects a branch in onItemClick. The model is read at tap time
 * there, so replacing it needs no rebind of the listeners.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base2.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.listener2.IndexedClickListener;
import app.login.OpenCommonIdHelpCoroutine;
import app.login.OpenInquiryAppCoroutine;
import app.login.top.TopBeforeLoginViewModel;
import ui.NavigationEventsKt;
import androidx.lifecycle.ViewModelKt;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the top panel shown before login: the version text, click routing for five views and
 * button visibility. Dirty bits: 1 is mPanelItem, 2 a full rebind.
 */
public final class CommonIdLoginBinding extends MU23_01_TopBeforeLoginFragmentBinding implements IndexedClickListener.ClickHandler {
    public final IndexedClickListener aboutAppListener;
    public final MaterialButton createAccountButton;
    public final IndexedClickListener createCommonIdListener;
    public final MaterialButton createCommonIdButton;
    public final IndexedClickListener faqListener;
    public final IndexedClickListener linkListener;
    public final IndexedClickListener loginListener;
    public long dirtyFlags = -1L;
    /**
     * Gives views that have no binding tag their slots, 7 to 15, in the 16-slot array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.app_icon_image, 7);
        viewIdIndex.put(R.id.app_title_text, 8);
        viewIdIndex.put(R.id.common_id_description_text, 9);
        viewIdIndex.put(R.id.mu23_01_create_common_id_layout, 10);
        viewIdIndex.put(R.id.mu23_01_link_layout, 11);
        viewIdIndex.put(R.id.mu23_01_about_common_id_link, 12);
        viewIdIndex.put(R.id.mu23_01_about_common_id_link_line, 13);
        viewIdIndex.put(R.id.mu23_01_common_id_faq_link, 14);
        viewIdIndex.put(R.id.mu23_01_common_id_faq_link_line, 15);
    }

    public CommonIdLoginBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, viewIdIndex));
    }

    private CommonIdLoginBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[1], (MaterialButton) bindings[2],
                (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6]);
        this.appVersionText.setTag(null);
        this.commonIdLoginButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.createCommonIdButton = (MaterialButton) bindings[3];
        this.createCommonIdButton.setTag(null);
        this.createAccountButton = (MaterialButton) bindings[4];
        this.createAccountButton.setTag(null);
        this.panelTopLayout.setTag(null);
        this.panelLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listener ids 1 to 5 select the branches in onItemClick. Which view gets which
        // listener is decided in executeBindings.
        this.aboutAppListener = new IndexedClickListener(this, 4);
        this.loginListener = new IndexedClickListener(this, 2);
        this.createCommonIdListener = new IndexedClickListener(this, 1);
        this.faqListener = new IndexedClickListener(this, 5);
        this.linkListener = new IndexedClickListener(this, 3);
        // Replaces the initial -1 with bit 2 alone and requests the first bind.
        invalidateAll();
    }

    /**
     * mPanelItem is read when the click happens, and each branch ignores the click if it is null.
     * Ids 1 and 3 both call openAuth and differ only in the string resource they
     * pass. Id 2 dispatches a navigation action. Ids 4 and 5 launch coroutines in the view model's
     * scope.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasItem = false;
        MU23_01_BaseLoginViewModel loginViewModel;
        Resources resources;
        int paramResId;
        // mPanelItem is a TopBeforeLoginViewModel, and the assignments in these branches show it
        // is also a MU23_01_BaseLoginViewModel and a BaseViewModel. Any id outside 1 to 5 passes
        // through every branch and does nothing.
        if (sourceId == 1) {
            loginViewModel = this.mPanelItem;
            if (loginViewModel != null) {
                hasItem = true;
            }
            if (hasItem) {
                // Reached from commonIdLoginButton, whose listener carries id 1. The parameter
                // string is looked up again on each tap.
                resources = this.commonIdLoginButton.getResources();
                paramResId = R.string.mu23_01_login_param;
                String loginParam = resources.getString(paramResId);
                loginViewModel.openAuth(loginParam);
            }
        } else if (sourceId == 2) {
            BaseViewModel baseViewModel = this.mPanelItem;
            if (baseViewModel != null) {
                hasItem = true;
            }
            if (hasItem) {
                // Reached from createCommonIdButton with id 2. dispatchAction puts the destination
                // action id into the model's navigateEvent.
                NavigationEventsKt.dispatchAction(R.id.action_mu23_01_top_before_login_fragment_to_mu23_04_about_app_use_fragment, baseViewModel.navigateEvent);
            }
        } else if (sourceId != 3) {
            TopBeforeLoginViewModel topBeforeLoginViewModel;
            if (sourceId == 4) {
                topBeforeLoginViewModel = this.mPanelItem;
                if (topBeforeLoginViewModel != null) {
                    hasItem = true;
                }
                if (hasItem) {
                    // Reached from panelTopLayout with id 4. Dispatchers.getIO() moves the help
                    // coroutine off the main thread, and the view model scope cancels it together
                    // with the model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(topBeforeLoginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenCommonIdHelpCoroutine(topBeforeLoginViewModel, null));
                }
            } else if (sourceId == 5) {
                topBeforeLoginViewModel = this.mPanelItem;
                if (topBeforeLoginViewModel != null) {
                    hasItem = true;
                }
                if (hasItem) {
                    // Reached from panelLayout with id 5, and launched the same way as id 4.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(topBeforeLoginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenInquiryAppCoroutine(topBeforeLoginViewModel, null));
                }
            }
        } else {
            loginViewModel = this.mPanelItem;
            if (loginViewModel != null) {
                hasItem = true;
            }
            if (hasItem) {
                // Reached from createAccountButton with id 3. Apart from its string resource, it
                // follows the same path as id 1.
                resources = this.createAccountButton.getResources();
                paramResId = R.string.mu23_01_create_param;
                String createParam = resources.getString(paramResId);
                loginViewModel.openAuth(createParam);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long visibilityDirty = dirty & 3L;
        int createCommonIdVisibility;
        int createAccountVisibility;
        if (visibilityDirty != 0L) {
            // Both flags are constants, so the outcome is fixed. showCreateAccount is false, which
            // makes createAccountVisibility 8 (View.GONE). showCreateCommonId is true, which
            // lowers createCommonIdVisibility from 8 to 0 (View.VISIBLE).
            boolean showCreateAccount = ViewDataBinding.safeUnbox(Boolean.FALSE);
            if (visibilityDirty != 0L) {
                dirty |= showCreateAccount ? 8L : 4L;
            }
            createCommonIdVisibility = 8;
            createAccountVisibility = showCreateAccount ? 0 : 8;
            boolean showCreateCommonId = ViewDataBinding.safeUnbox(Boolean.TRUE);
            if ((dirty & 3L) != 0L) {
                dirty |= showCreateCommonId ? 32L : 16L;
            }
            if (showCreateCommonId) {
                createCommonIdVisibility = 0;
            }
        } else {
            // These zeros are never applied, because with bits 1 and 2 both clear the visibility
            // block below is skipped.
            createCommonIdVisibility = 0;
            createAccountVisibility = 0;
        }
        // Only invalidateAll sets bit 2. The version text and all five listeners are bound once
        // per full rebind, and a new mPanelItem on its own does not rebind them.
        if ((2L & dirty) != 0L) {
            AppCompatTextView versionView = this.appVersionText;
            TextViewBindingAdapter.setText(versionView, versionView.getResources().getString(R.string.mu23_01_app_version, "1.11.3"));
            // Each view gets the listener whose id picks its branch: commonIdLoginButton id 1,
            // createCommonIdButton id 2, createAccountButton id 3, panelTopLayout id 4 and
            // panelLayout id 5.
            this.commonIdLoginButton.setOnClickListener(this.createCommonIdListener);
            this.createCommonIdButton.setOnClickListener(this.loginListener);
            this.createAccountButton.setOnClickListener(this.linkListener);
            this.panelTopLayout.setOnClickListener(this.aboutAppListener);
            this.panelLayout.setOnClickListener(this.faqListener);
        }
        if ((dirty & 3L) != 0L) {
            // Runs after setPanelItem or a full rebind. Example: after setPanelItem alone, dirty
            // is 1, so only these two calls run and the version text and listeners stay as they
            // were.
            this.createCommonIdButton.setVisibility(createCommonIdVisibility);
            this.createAccountButton.setVisibility(createAccountVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 still passes the mask 3, so a full rebind applies
            // visibility too.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setPanelItem(TopBeforeLoginViewModel topBeforeLoginViewModel) {
        this.mPanelItem = topBeforeLoginViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 30 matches the case that setVariable routes to setPanelItem.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setPanelItem((TopBeforeLoginViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
