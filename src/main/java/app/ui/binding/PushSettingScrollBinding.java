/*
 * Binds a PIN confirmation screen inside a scroll view: colors come from BrandResources, the
 * model's securityMail LiveData becomes the summary text, and there are two click targets. Setters
 * and the LiveData change callback only set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the groups they
 * mark. Clicks on the action button and on the action label both go through IndexedClickListener
 * to onItemClick, which starts a coroutine in the model's scope on the main dispatcher.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import app.listener2.IndexedClickListener;
import app.confirmpin.ConfirmPinViewModel;
import app.confirmpin.OnSupportAddressCoroutine;
import app.confirmpin.RequestAuthCodeCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import jp.co.melneren.mytoyotaplus.R;
import app.memory.UiHelper;
import app.di.BrandResources;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class PushSettingScrollBinding extends Mu7308ConfirmPinInformationFragmentBinding implements IndexedClickListener.ClickHandler {
    // 1: securityMail changed, 2: itemModel, 4: viewState, 8: full rebind
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;
    public final IndexedClickListener callbackOne;
    public final IndexedClickListener callbackTwo;

    public PushSettingScrollBinding(DataBindingComponent bindingComponent, View view) {
        // Ten views are mapped and there are no included layouts; index 0 is the root scroll view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
    }

    private PushSettingScrollBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order of indexes here decides which tagged view becomes which field; for example,
        // index 8 is the action button, 9 the action label and 1 the title.
        super(bindingComponent, view, (MaterialButton) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        // The tags that mapBindings used to find the views are cleared once the views are held.
        this.actionButton.setTag((Object) null);
        this.actionLabel.setTag((Object) null);
        ScrollView scrollView2 = (ScrollView) bindings[0];
        this.scrollView = scrollView2;
        scrollView2.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.headerText.setTag((Object) null);
        this.summaryText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // callbackOne carries id 2 and is attached to actionLabel. callbackTwo carries id 1 and is
        // attached to actionButton. onItemClick dispatches on these ids.
        this.callbackOne = new IndexedClickListener(this, 2);
        this.callbackTwo = new IndexedClickListener(this, 1);
        // Replaces the starting -1 with the full-rebind bit 8 and queues the first bind.
        invalidateAll();
    }

    /**
     * Id 1, the action button, launches RequestAuthCodeCoroutine, and id 2, the action label,
     * launches OnSupportAddressCoroutine. Without a model, neither does anything, and any other id
     * is ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ConfirmPinViewModel itemModelPresenter = this.itemModel;
                if (itemModelPresenter != null) {
                    // Each launch builds a new OnSupportAddressCoroutine and runs it with the
                    // continuation that the launch supplies.
                    BuildersKt.launch(UiHelper.getViewModelScope(itemModelPresenter), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new OnSupportAddressCoroutine(itemModelPresenter).execute(continuation));
                }
            }
        } else {
            ConfirmPinViewModel itemModelPresenter2 = this.itemModel;
            if (itemModelPresenter2 != null) {
                BuildersKt.launch(UiHelper.getViewModelScope(itemModelPresenter2), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RequestAuthCodeCoroutine(itemModelPresenter2));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConfirmPinViewModel model = this.itemModel;
        BrandResources state = this.viewState;
        // 0xb joins the securityMail, itemModel and full-rebind bits. For example, a new
        // securityMail value alone gives dirty 1, so only the summary text is refreshed and the
        // colors are left as they are.
        long modelFlags = 0xbL & dirty;
        ColorStateList buttonBackgroundColors = null;
        int textPrimaryColor = 0;
        String securityMail;
        if (modelFlags != 0L) {
            LiveData securityMailData;
            if (model != null) {
                securityMailData = model.securityMail;
            } else {
                securityMailData = null;
            }
            // Ties the model's securityMail to slot 0, so its changes come back through
            // onFieldChange as bit 1.
            updateLiveDataRegistration(0, securityMailData);
            if (securityMailData != null) {
                securityMail = (String) securityMailData.getValue();
            } else {
                securityMail = null;
            }
        } else {
            securityMail = null;
        }
        // 0xc joins the viewState and full-rebind bits. For example, setViewState alone gives
        // dirty 4, so the colors change but the summary text is left as it is.
        long viewStateFlags = 0xcL & dirty;
        ColorStateList buttonTextColors;
        int fillWhiteColor;
        int textLinkColor;
        // With no viewState, every color stays 0 or null, and these are still applied below when
        // the bits are set.
        if (viewStateFlags != 0L && state != null) {
            textPrimaryColor = state.getTextPrimaryColor();
            textLinkColor = state.getTextLinkColor();
            buttonBackgroundColors = state.getPrimaryButtonBackgroundColors();
            buttonTextColors = state.getPrimaryButtonTextColors();
            fillWhiteColor = state.getFillWhiteColor();
        } else {
            buttonTextColors = null;
            textLinkColor = 0;
            fillWhiteColor = 0;
        }
        if (viewStateFlags != 0L) {
            // The background tint is only set when running on API 21 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(buttonBackgroundColors);
            }
            this.actionButton.setTextColor(buttonTextColors);
            // The label gets the link color, while all seven text views below share the primary
            // text color.
            this.actionLabel.setTextColor(textLinkColor);
            BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, this.scrollView);
            this.titleText.setTextColor(textPrimaryColor);
            this.headerText.setTextColor(textPrimaryColor);
            this.summaryText.setTextColor(textPrimaryColor);
            this.subtitleText.setTextColor(textPrimaryColor);
            this.detailText.setTextColor(textPrimaryColor);
            this.footerText.setTextColor(textPrimaryColor);
            this.hintText.setTextColor(textPrimaryColor);
        }
        if ((dirty & 8L) != 0L) {
            // The listeners never change, so they are attached only on a full rebind; the button
            // gets id 1 and the label gets id 2.
            this.actionButton.setOnClickListener(this.callbackTwo);
            this.actionLabel.setOnClickListener(this.callbackOne);
        }
        if (modelFlags != 0L) {
            // The text is null when there is no model or securityMail has no value.
            TextBindingAdapter.setText(this.summaryText, securityMail);
        }
    }

    /**
     * There are no child bindings, so only this binding's own bits count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets bit 4 and notifies BR id 19, the id that setVariable routes here.
     */
    @Override
    public final void setViewState(BrandResources viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Sets bit 2 under id 30; the next pass registers the new model's securityMail in slot 0.
     */
    @Override
    public final void setItemModel(ConfirmPinViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Only slot 0, the securityMail LiveData, is registered. fieldId 0 marks bit 1, and anything
     * else returns false and requests no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData securityMailData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns 8 and drops any other bits, which is enough because both masks in executeBindings
     * include 8.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * An unknown id returns false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewState((BrandResources) variable);
                break;
            case 30:
                setItemModel((ConfirmPinViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
