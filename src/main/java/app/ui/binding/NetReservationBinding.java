/*
 * Binds the net-reservation contact-shop confirmation screen. It pushes four presenter LiveData
 * values (comment, contact tool text, phone number and preferred contact tool) and the
 * BrandResources colors into the views, and sends the two button clicks back to the presenter.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and call requestRebind.
 * executeBindings later reads and clears those bits and touches just the views whose inputs
 * changed. Bits 0x1 to 0x8 are LiveData slots 0 to 3, 0x10 is the presenter, 0x20 the state and
 * 0x40 a full rebind, while 0x80 and 0x100 only record which phone-visibility branch ran.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.solvavio.ClickSendButtonCoroutineKt;
import app.solvavio.ConfirmationContactCarShopViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class NetReservationBinding extends Mu1309ConfirmationContactShopFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Listener built with index 1; executeBindings attaches it to buttonPrimary, and onItemClick
     * receives that index.
     */
    public final IndexedClickListener firstClickCallback;
    /**
     * Index 2 listener, attached to buttonSecondary.
     */
    public final IndexedClickListener secondClickCallback;
    /**
     * Outermost layout, taken from binding slot 0; it receives the same fill color as
     * contentLayout.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Maps ids of views that carry no binding expression to their slots in the array that
     * mapBindings returns.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Each set bit marks one input whose views need refreshing; every read and write synchronizes
     * on this instance.
     */
    public long mDirtyFlags;

    static {
        // Slots 13 and 14 lie past the twelve views handed to the superclass, so the constructor
        // only reads them into locals.
        sViewIdMap.put(R.id.scroll_view, 13);
        sViewIdMap.put(jp.co.ralmetro.hmi.R.id.layout, 14);
    }

    public NetReservationBinding(DataBindingComponent component, View root) {
        // Fifteen slots cover indices 0 to 14: the twelve superclass views, the root layout and
        // the two mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, sViewIdMap));
    }

    private NetReservationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (View) bindings[9],
                (ConstraintLayout) bindings[10],
                (TextView) bindings[7],
                (View) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (MaterialButton) bindings[11],
                (MaterialButton) bindings[12],
                (TextView) bindings[2]);
        mDirtyFlags = -1L;

        ScrollView scrollView = (ScrollView) bindings[13];
        ConstraintLayout layoutView = (ConstraintLayout) bindings[14];

        // Clears the tags that mapBindings used to locate each bound view.
        rootView.setTag(null);
        contentLayout.setTag(null);
        titleView.setTag(null);
        dividerView.setTag(null);
        labelFirst.setTag(null);
        labelSecond.setTag(null);
        labelThird.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        labelFourth.setTag(null);
        spacerView.setTag(null);
        buttonPrimary.setTag(null);
        buttonSecondary.setTag(null);
        footerText.setTag(null);

        // Lets data binding look this instance up from its root view later.
        root.setTag(R.id.dataBinding, this);
        firstClickCallback = new IndexedClickListener(this, 1);
        secondClickCallback = new IndexedClickListener(this, 2);
        // Replaces the all-ones value set above with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both inputs are read once into locals, so a setter called during this pass only affects
        // the next one.
        ConfirmationContactCarShopViewModel model = mPresenter;
        BrandResources res = mState;

        String phoneNumberText = null;
        int phoneVisible = 0;
        String commentText = null;
        String contactToolText = null;

        // 0x5f covers the four LiveData bits plus the presenter and full-rebind bits, so this
        // block is skipped when only the state changed.
        if ((0x5f & flags) != 0) {
            FUNC296_RequestNetReservationRowEntity.PreferredContactTool preferred = null;
            LiveData<FUNC296_RequestNetReservationRowEntity.PreferredContactTool> toolType = null;

            if ((0x51 & flags) != 0) {
                if (model != null) {
                    toolType = model.getContactToolType();
                }
                // Observing slot 0 makes a later value change call onFieldChange with index 0;
                // with a null presenter the slot is registered with null, so nothing is observed.
                updateLiveDataRegistration(0, toolType);
                if (toolType != null) {
                    preferred = toolType.getValue();
                }
                // Example: a value of Phone sets bit 0x100 and makes labelFourth VISIBLE. Any
                // other value, a null value or a null presenter sets 0x80 and hides it with GONE.
                boolean isPhone = preferred == FUNC296_RequestNetReservationRowEntity.PreferredContactTool.Phone;
                if ((0x51 & flags) != 0) {
                    flags |= isPhone ? 0x100 : 0x80;
                }
                phoneVisible = isPhone ? View.VISIBLE : View.GONE;
            }

            // Each of the next three blocks runs for its own LiveData bit, a presenter change or a
            // full rebind. Each leaves its text null when the presenter or its LiveData is null.
            if ((flags & 0x52) != 0) {
                LiveData<String> phone = null;
                if (model != null) {
                    phone = model.getPhoneNumber();
                }
                updateLiveDataRegistration(1, phone);
                if (phone != null) {
                    phoneNumberText = phone.getValue();
                }
            }
            if ((flags & 0x54) != 0) {
                LiveData<String> comment = null;
                if (model != null) {
                    comment = model.getComment();
                }
                updateLiveDataRegistration(2, comment);
                if (comment != null) {
                    commentText = comment.getValue();
                }
            }
            if ((flags & 0x58) != 0) {
                LiveData<String> tool = null;
                if (model != null) {
                    tool = model.getContactTool();
                }
                updateLiveDataRegistration(3, tool);
                if (tool != null) {
                    contactToolText = tool.getValue();
                }
            }
        }

        int primaryText = 0, primaryStroke = 0, secondaryText = 0, buttonPrimaryText = 0;
        ColorStateList primaryTint = null, secondaryTint = null;
        int contentBackground = 0;

        // Colors come only from the state. When the state is null, every color stays 0 and both
        // tint lists stay null, and those values are still written to the views below.
        if ((0x60 & flags) != 0) {
            if (res != null) {
                primaryTint = res.getPrimaryButtonBackgroundColors();
                contentBackground = res.getFillWhiteColor();
                primaryText = res.getTextPrimaryColor();
                primaryStroke = res.getStrokePrimaryColor();
                buttonPrimaryText = res.getButtonTextSecondaryColor();
                secondaryText = res.getButtonTextPrimaryColor();
                secondaryTint = res.getSecondaryButtonBackgroundColors();
            }
            // safeUnbox is applied only to the two button text colors, never to primaryText or
            // primaryStroke.
            buttonPrimaryText = ViewDataBinding.safeUnbox(buttonPrimaryText);
            secondaryText = ViewDataBinding.safeUnbox(secondaryText);
        }

        // Writes use the same masks as the reads above, so a view is touched only when its value
        // was recomputed in this pass.
        if ((flags & 0x54) != 0) {
            TextViewBindingAdapter.setText(titleView, commentText);
        }
        if ((flags & 0x58) != 0) {
            TextViewBindingAdapter.setText(labelThird, contactToolText);
        }
        if ((flags & 0x52) != 0) {
            TextViewBindingAdapter.setText(labelFourth, phoneNumberText);
        }
        if ((flags & 0x51) != 0) {
            labelFourth.setVisibility(phoneVisible);
        }
        if ((flags & 0x60) != 0) {
            // rootView's background is set only when getBuildSdkInt() is at least 16. Otherwise it keeps
            // whatever the layout gave it.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(primaryStroke, rootView);
            }
            BackgroundColorUtil.setBackgroundColor(contentBackground, contentLayout);
            titleView.setTextColor(primaryText);
            BackgroundColorBinder.applyBackgroundColor(primaryStroke, dividerView);
            labelFirst.setTextColor(primaryText);
            labelSecond.setTextColor(primaryText);
            labelThird.setTextColor(primaryText);
            BackgroundColorUtil.setBackgroundColor(contentBackground, rootLayout);
            labelFourth.setTextColor(primaryText);
            BackgroundColorBinder.applyBackgroundColor(primaryStroke, spacerView);
            buttonPrimary.setTextColor(buttonPrimaryText);
            buttonPrimary.setStrokeColor(ColorStateList.valueOf(primaryStroke));
            buttonSecondary.setTextColor(secondaryText);
            footerText.setTextColor(primaryText);
            
            // Background tint lists are applied only from API 21 on.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                buttonPrimary.setBackgroundTintList(secondaryTint);
                buttonSecondary.setBackgroundTintList(primaryTint);
            }
        }
        // Listeners are attached only on a full rebind, which invalidateAll triggers from the
        // constructor.
        if ((flags & 0x40) != 0) {
            buttonPrimary.setOnClickListener(firstClickCallback);
            buttonSecondary.setOnClickListener(secondClickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any change bit is still waiting for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setState(BrandResources val) {
        // Marks only the color bit 0x20; 19 is the id that setVariable routes to this setter.
        mState = val;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setPresenter(ConfirmationContactCarShopViewModel val) {
        // Bit 0x10 is in every presenter-side mask, so all four LiveData values are re-read and
        // re-registered against the new presenter.
        mPresenter = val;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int flag) {
        // index is the slot given to updateLiveDataRegistration: 0 contact tool type, 1 phone
        // number, 2 comment, 3 contact tool text.
        switch (index) {
            case 0:
                return handleContactToolChange((MutableLiveData) obj, flag);
            case 1:
                return handlePhoneNumberChange((MutableLiveData) obj, flag);
            case 2:
                return handleCommentChange((MutableLiveData) obj, flag);
            case 3:
                return handleContactToolChangeAlt((MutableLiveData) obj, flag);
            default:
                return false;
        }
    }

    /**
     * Only flag 0, a change of the whole value, marks bit 0x1 and returns true to request a
     * rebind; any other flag is ignored.
     */
    private boolean handleContactToolChange(MutableLiveData data, int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as slot 0, marking bit 0x2 so labelFourth gets the new phone text.
     */
    private boolean handlePhoneNumberChange(MutableLiveData data, int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, which refreshes titleView with the comment.
     */
    private boolean handleCommentChange(MutableLiveData data, int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8, which refreshes labelThird with the contact tool text.
     */
    private boolean handleContactToolChangeAlt(MutableLiveData data, int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x40 is part of every mask in executeBindings, so this
            // one bit redoes every view.
            mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // viewId is the listener's index: 1 for buttonPrimary, 2 for buttonSecondary. Clicks do
        // nothing while no presenter is set.
        if (viewId == 1) {
            BaseViewModel model = mPresenter;
            if (model != null) {
                // Only posts an analytics key/value pair; no other presenter state changes here.
                model.analyticsEvent.postValue(new Pair<>("CALLBACK_KEY_REMOTE_MAINTENANCE", "CALLBACK_VALUE_INQUIRY"));
            }
        } else if (viewId == 2) {
            ConfirmationContactCarShopViewModel model = mPresenter;
            if (model != null) {
                // Runs onClickSendButton as a coroutine on the Main dispatcher in the presenter's
                // view model scope, so the click handler returns at once.
                BuildersKt.launch(UiHelper.getViewModelScope(model), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ClickSendButtonCoroutineKt.onClickSendButton(model, continuation));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setState((BrandResources) variable);
                break;
            case 30:
                setPresenter((ConfirmationContactCarShopViewModel) variable);
                break;
            // Unknown ids change nothing and report false.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
