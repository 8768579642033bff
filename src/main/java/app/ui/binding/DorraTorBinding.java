/*
 * Shows a shop comment and a reply comment from a ReplyMessageViewModel, and paints the footer,
 * the divider and two buttons from a BrandResources theme. Both comments are LiveData.
 * executeBindings registers each under a local field id, onFieldChange turns a change in slot 0 or
 * 1 into dirty bit 1 or 2, and the next pass rereads only the value that changed. Setters,
 * invalidateAll and onFieldChange all write dirtyFlags under the object lock, and executeBindings
 * takes and clears it once per pass. The two buttons call back into onItemClick with ids 1 and 2,
 * which read the current view model at tap time.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base2.BaseViewModel;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.listener2.IndexedClickListener;
import app.qualadex.ReplyMessageViewModel;
import app.qualadex.SendButtonClickCoroutineKt;
import app.di.BrandResources;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds a reply-message view model and theme colors onto the footer views. Dirty bits: 1 is the
 * shop comment LiveData, 2 the reply comment LiveData, 4 mCarLogItem, 8 mFooterState and 16 a full
 * rebind.
 */
public final class DorraTorBinding extends Mu1310ConfirmationReplyFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Assigns slots 10 and 11 of the 12 slots mapBindings fills to views that are found by id and
     * not by binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final IndexedClickListener acceptListener;
    public final IndexedClickListener rejectListener;
    public final ConstraintLayout rootLayout;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 16.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.scroll_view, 10);
        VIEWS_WITH_IDS.put(jp.co.ralmetro.hmi.R.id.layout, 11);
    }

    public DorraTorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, VIEWS_WITH_IDS));
    }

    private DorraTorBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (View) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (MaterialButton) bindings[8],
                (MaterialButton) bindings[9], (TextView) bindings[2]);
        this.detailsDivider.setTag(null);
        this.footerBackground.setTag(null);
        this.footerCarType.setTag(null);
        this.footerCheckedBy.setTag(null);
        this.footerInspectionProgress.setTag(null);
        this.footerInspectionProgressIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.rejectButton.setTag(null);
        this.footerNotice.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listener ids 1 and 2 must match the branches in onItemClick.
        this.acceptListener = new IndexedClickListener(this, 1);
        this.rejectListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Reads mCarLogItem when the click happens. With no item set, the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasItem = false;
        if (sourceId == 1) {
            // This assignment shows that ReplyMessageViewModel is a BaseViewModel. postValue hands
            // the pair to the analyticsEvent LiveData and may be called from any thread.
            BaseViewModel baseViewModel = this.mCarLogItem;
            if (baseViewModel != null) {
                hasItem = true;
            }
            if (hasItem) {
                baseViewModel.analyticsEvent.postValue(new Pair<>("CALLBACK_KEY_REMOTE_MAINTENANCE", "CALLBACK_VALUE_REPLY"));
            }
        } else if (sourceId == 2) {
            ReplyMessageViewModel replyMessageViewModel = this.mCarLogItem;
            if (replyMessageViewModel != null) {
                hasItem = true;
            }
            if (hasItem) {
                // The lambda is the coroutine body. It passes its continuation to sendButtonClick,
                // so the send runs in the view model's scope on that scope's dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(replyMessageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendButtonClickCoroutineKt.sendButtonClick(replyMessageViewModel, continuation));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the shop comment and
        // 1 the reply comment. Only fieldId 0 counts. Any other id returns false and leaves the
        // bits alone.
        switch (localFieldId) {
            case 0:
                MutableLiveData liveDataObserverBinding = (MutableLiveData) object;
                if (fieldId != 0) {
                    changed = false;
                } else {
                    synchronized (this) {
                        // Bit 1 is inside 0x15, so the next pass rereads and redraws the shop
                        // comment.
                        this.dirtyFlags |= 1L;
                    }
                }
                return changed;
            case 1:
                MutableLiveData liveDataObserverBinding2 = (MutableLiveData) object;
                if (fieldId != 0) {
                    changed = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReplyMessageViewModel replyMessageViewModel = this.mCarLogItem;
        BrandResources themeColors = this.mFooterState;
        ColorStateList outlinedButtonTint = null;
        String shopComment;
        String replyComment;
        // 0x17 is bits 1, 2, 4 and 16. A pass with only the theme bit 8 skips both reads, and the
        // null comments it leaves are not applied.
        if ((0x17L & dirty) != 0L) {
            // 0x15 is bits 1, 4 and 16. The shop comment is reread when its LiveData changes, when
            // a new item is set, or on a full rebind. Example: after setCarLogItem, dirty is 4 and
            // 4 & 0x15 is 4, so the shop LiveData is fetched again.
            if ((0x15L & dirty) != 0L) {
                LiveData liveData;
                if (replyMessageViewModel != null) {
                    liveData = replyMessageViewModel.getShopComment();
                } else {
                    liveData = null;
                }
                // Moves the observation in slot 0 to the current LiveData. With a null item it
                // passes null, so nothing is observed there and the text becomes null.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    shopComment = (String) liveData.getValue();
                } else {
                    shopComment = null;
                }
            } else {
                shopComment = null;
            }
            // 0x16 is bits 2, 4 and 16, giving the same rule for the reply comment in slot 1.
            if ((dirty & 0x16L) != 0L) {
                LiveData liveData2;
                if (replyMessageViewModel != null) {
                    liveData2 = replyMessageViewModel.getReplyComment();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    replyComment = (String) liveData2.getValue();
                } else {
                    replyComment = null;
                }
            } else {
                replyComment = null;
            }
        } else {
            replyComment = null;
            shopComment = null;
        }
        // 0x18 is bits 8 and 16, so theme colors are applied only after setFooterState or a full
        // rebind. A null mFooterState paints every color as 0 and leaves both tints null.
        long themeDirty = 0x18L & dirty;
        int textColor;
        ColorStateList filledButtonTint;
        int backgroundColor;
        int outlinedButtonTextColor;
        int filledButtonTextColor;
        int dividerColor;
        if (themeDirty != 0L) {
            int rawOutlinedButtonTextColor;
            int rawFilledButtonTextColor;
            if (themeColors != null) {
                filledButtonTint = themeColors.getPrimaryButtonBackgroundColors();
                backgroundColor = themeColors.getFillWhiteColor();
                textColor = themeColors.getTextPrimaryColor();
                dividerColor = themeColors.getStrokePrimaryColor();
                rawOutlinedButtonTextColor = themeColors.getButtonTextSecondaryColor();
                rawFilledButtonTextColor = themeColors.getButtonTextPrimaryColor();
                outlinedButtonTint = themeColors.getSecondaryButtonBackgroundColors();
            } else {
                filledButtonTint = null;
                textColor = 0;
                backgroundColor = 0;
                dividerColor = 0;
                rawOutlinedButtonTextColor = 0;
                rawFilledButtonTextColor = 0;
            }
            outlinedButtonTextColor = ViewDataBinding.safeUnbox(rawOutlinedButtonTextColor);
            filledButtonTextColor = ViewDataBinding.safeUnbox(rawFilledButtonTextColor);
        } else {
            // These values are not applied, because with themeDirty at 0 the color block below
            // does not run.
            filledButtonTint = null;
            textColor = 0;
            backgroundColor = 0;
            outlinedButtonTextColor = 0;
            filledButtonTextColor = 0;
            dividerColor = 0;
        }
        if (themeDirty != 0L) {
            // Runs only when ViewDataBinding.getBuildSdkInt() is at least 16. Otherwise the divider keeps its
            // previous background.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(dividerColor, this.detailsDivider);
            }
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.footerBackground);
            // The car type, checked-by, progress, progress icon and notice texts all share the
            // primary text color.
            this.footerCarType.setTextColor(textColor);
            this.footerCheckedBy.setTextColor(textColor);
            this.footerInspectionProgress.setTextColor(textColor);
            this.footerInspectionProgressIcon.setTextColor(textColor);
            // The root layout and the footer background take the same fill color.
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
            this.secondaryButton.setTextColor(outlinedButtonTextColor);
            // The secondary button's outline reuses the divider stroke color, wrapped as a
            // single-state list.
            this.secondaryButton.setStrokeColor(ColorStateList.valueOf(dividerColor));
            this.rejectButton.setTextColor(filledButtonTextColor);
            this.footerNotice.setTextColor(textColor);
            // The button tints are set only when getBuildSdkInt() is at least 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.secondaryButton.setBackgroundTintList(outlinedButtonTint);
                this.rejectButton.setBackgroundTintList(filledButtonTint);
            }
        }
        if ((dirty & 0x16L) != 0L) {
            // The reply comment goes to footerCarType. A null item or a null LiveData value sets
            // the text to null.
            TextViewBindingAdapter.setText(this.footerCarType, replyComment);
        }
        if ((0x15L & dirty) != 0L) {
            // The shop comment goes to footerInspectionProgressIcon, with the same null handling.
            TextViewBindingAdapter.setText(this.footerInspectionProgressIcon, shopComment);
        }
        if ((dirty & 0x10L) != 0L) {
            // Only a full rebind sets the listeners. secondaryButton carries id 1 and rejectButton
            // id 2, matching the branches in onItemClick.
            this.secondaryButton.setOnClickListener(this.acceptListener);
            this.rejectButton.setOnClickListener(this.rejectListener);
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
            // Assigns rather than ORs. Bit 16 is inside 0x15, 0x16 and 0x18, so one full pass
            // rereads both comments, repaints the theme and sets the listeners.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void setCarLogItem(ReplyMessageViewModel replyMessageViewModel) {
        this.mCarLogItem = replyMessageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 30 and 19 are the ids that setVariable routes to setCarLogItem and setFooterState.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setFooterState(BrandResources themeColors) {
        this.mFooterState = themeColors;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setCarLogItem((ReplyMessageViewModel) variable);
                break;
            case 19:
                setFooterState((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
