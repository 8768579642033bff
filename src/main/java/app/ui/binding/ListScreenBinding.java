/*
 * Binds a notice-list screen to a view model and a brand-resources object. The view model supplies
 * a display list, shop title, phone number, shop name and an adapter, and the brand object
 * supplies colors, a selector and an icon. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits and
 * recomputes only the values whose masks are hit. It writes only the views that depend on them. A
 * tap on addButton goes through clickHandler to onItemClick, which posts either a dial event or an
 * error-dialog event on the view model.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.di.BrandResources;
import logging.AppLogger.Logger;
import app.dorrator.NoticeListAdapter;
import app.dorrator.DorraTorNoticeListViewModel;
import kotlin.text.StringsKt;
import app.adapters.RecyclerBindingAdapters;
import app.listener2.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.brand.resources.MessageBuilder;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import androidx.lifecycle.MutableLiveData;

public final class ListScreenBinding extends Mu1313NoticeListFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps R.id.list_layout to slot 8 so mapBindings stores that view in bindings[8] even though
     * no expression targets it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * A single listener with source id 1 that forwards taps to onItemClick; it is attached to
     * addButton only on passes that carry bit 0x40.
     */
    public final IndexedClickListener clickHandler;

    static {
        sViewsWithIds.put(R.id.list_layout, 8);
    }

    public ListScreenBinding(final DataBindingComponent bindingComponent, View root) {
        // Nine slots are requested because the binding indices used here run from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ListScreenBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The superclass receives slots 1 to 7 in its parameter order; slot 0 (the scroll view)
        // and slot 8 are handled in this constructor.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        androidx.constraintlayout.widget.ConstraintLayout listLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        // Once mapBindings has located each bound view, the tag it used for that lookup is
        // cleared.
        this.mboundView0.setTag(null);
        androidx.core.widget.NestedScrollView _oldview0_1 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView = _oldview0_1;
        this.scrollView.setTag(null);
        this.headerText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        this.addButton.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the root
        // view later.
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new IndexedClickListener(this, 1);
        // Schedules the first pass, which fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing it in: every mask in executeBindings includes
                // 0x40 (0x5f, 0x51, 0x52, 0x50, 0x54, 0x58, 0x60), so one full pass recomputes
                // everything any pending bit would have.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the derived ones, counts as pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setUiState(app.di.BrandResources ui_state) {
        // The field is stored before the bit is set, so a pass triggered by the bit always sees
        // the new object.
        this.mUiState = ui_state;
        synchronized(this) {
            // Bit 0x20 feeds only the 0x60 branches, which recolor views without touching
            // view-model data.
            mDirtyFlags |= 0x20L;
        }
        // 19 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(app.dorrator.DorraTorNoticeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside every view-model mask (0x51, 0x52, 0x50, 0x54, 0x58), so swapping
            // the view model rebinds the list, title, adapter, phone and name.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration (0 list, 1 title, 2 phone, 3
     * name); fieldId 0 signals a new value, and only then is the matching bit set and true
     * returned.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                MutableLiveData displayList = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                MutableLiveData shopTitle = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2 : {
                MutableLiveData shopPhoneNumber = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3 : {
                MutableLiveData shopName = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        // An unknown slot changes no bit and reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits for
        // a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DorraTorNoticeListViewModel mViewModel = this.mViewModel;
        BrandResources mUiState = this.mUiState;
        int headerTextVisibility = 0;
        java.lang.String viewModelShopTitleGetValue;
        NoticeListAdapter viewModelAdapter;
        int addButtonVisibility;
        java.lang.String viewModelShopNameGetValue;
        boolean viewModelShopNameGetValueIsNull;

        // 0x5f is the union of all view-model masks; if none is hit, the else branch supplies
        // neutral values.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData viewModelDisplayList = null;
                if (mViewModel != null) {
                    // read mViewModel.displayList
                    viewModelDisplayList = mViewModel.displayList;
                }
                // Re-registers slot 0 with the current LiveData (or null), so after a view-model
                // swap the old list is no longer observed and the new one is.
                updateLiveDataRegistration(0, viewModelDisplayList);
                ArrayList viewModelDisplayListGetValue = null;
                if (viewModelDisplayList != null) {
                    // read mViewModel.displayList.getValue()
                    viewModelDisplayListGetValue = (ArrayList) viewModelDisplayList.getValue();
                }

                // read mViewModel.displayList.getValue().size() == 0
                boolean viewModelDisplayListGetValueSizeEqualsInt0 = (((viewModelDisplayListGetValue != null) ? viewModelDisplayListGetValue.size() : 0)) == (0);
                // A null view model, LiveData or list counts as size 0, so it is treated as an
                // empty list.
                if(viewModelDisplayListGetValueSizeEqualsInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read mViewModel.displayList.getValue().size() == 0 ? View.VISIBLE : View.GONE
                if (!viewModelDisplayListGetValueSizeEqualsInt0) {
                    // headerTextVisibility starts at 0, which is View.VISIBLE, so the header shows
                    // only for an empty list; a list of 3 items hides it.
                    headerTextVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData viewModelShopTitle = null;
                if (mViewModel != null) {
                    // read mViewModel.shopTitle
                    viewModelShopTitle = mViewModel.shopTitle;
                }
                // Slot 1 tracks the title; its value goes to countText near the end.
                updateLiveDataRegistration(1, viewModelShopTitle);
                if (viewModelShopTitle != null) {
                    viewModelShopTitleGetValue = (java.lang.String) viewModelShopTitle.getValue();
                } else {
                    viewModelShopTitleGetValue = null;
                }
            } else {
                viewModelShopTitleGetValue = null;
            }
            // The adapter is not LiveData, so it is read only when the view model changes or on a
            // full invalidation; a null view model yields a null adapter.
            if ((dirtyFlags & 0x50L) != 0 && mViewModel != null) {
                // read mViewModel.adapter, a property that must be set before binding
                viewModelAdapter = mViewModel.adapter;
                // An unset adapter raises UninitializedPropertyAccessException naming "adapter";
                // the following throw is never reached.
                if (viewModelAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                viewModelAdapter = null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData viewModelShopPhoneNumber = null;
                if (mViewModel != null) {
                    // read mViewModel.shopPhoneNumber
                    viewModelShopPhoneNumber = mViewModel.shopPhoneNumber;
                }
                // Slot 2 tracks the phone number, which controls the add button's visibility.
                updateLiveDataRegistration(2, viewModelShopPhoneNumber);

                // read mViewModel.shopPhoneNumber.getValue() == null
                boolean viewModelShopPhoneNumberGetValueIsNull = ((viewModelShopPhoneNumber != null) ? (java.lang.String) viewModelShopPhoneNumber.getValue() : null) == (null);
                // An empty string is not null, so the button stays visible for it; a null view
                // model also gives null here and hides the button.
                if(viewModelShopPhoneNumberGetValueIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read mViewModel.shopPhoneNumber.getValue() == null ? View.GONE : View.VISIBLE
                addButtonVisibility = ((viewModelShopPhoneNumberGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            } else {
                // The 0 here is never written to a view, because addButton's visibility is set
                // only under mask 0x54.
                addButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData viewModelShopName = null;
                if (mViewModel != null) {
                    // read mViewModel.shopName
                    viewModelShopName = mViewModel.shopName;
                }
                // Slot 3 tracks the shop name shown in emptyText.
                updateLiveDataRegistration(3, viewModelShopName);
                if (viewModelShopName != null) {
                    // read mViewModel.shopName.getValue()
                    viewModelShopNameGetValue = (java.lang.String) viewModelShopName.getValue();
                } else {
                    viewModelShopNameGetValue = null;
                }
                // The null result is kept so the emptiness check after the brand block can treat
                // null and empty alike.
                viewModelShopNameGetValueIsNull = viewModelShopNameGetValue == null;
                if(viewModelShopNameGetValueIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            } else {
                viewModelShopNameGetValue = null;
                viewModelShopNameGetValueIsNull = false;
            }
        } else {
            viewModelAdapter = null;
            viewModelShopTitleGetValue = null;
            addButtonVisibility = 0;
            viewModelShopNameGetValue = null;
            viewModelShopNameGetValueIsNull = false;
        }

        int uiStateTextSecondaryColor = 0;
        java.lang.Integer uiStateOngraySelectorRes = null;
        int uiStateFillWhiteColor = 0;
        int uiStateTextPrimaryColor = 0;
        int uiStateFillUltraLightGrayColor = 0;
        Drawable uiStateSymbolDefaultIcon = null;
        // With a null mUiState every color stays 0 (transparent) and the icon and selector stay
        // null; the 0x60 block still writes them, replacing earlier values.
        if ((dirtyFlags & 0x60L) != 0 && mUiState != null) {
            uiStateTextSecondaryColor = mUiState.getTextSecondaryColor();
            uiStateOngraySelectorRes = mUiState.getOngraySelectorRes();
            uiStateFillWhiteColor = mUiState.getFillWhiteColor();
            uiStateTextPrimaryColor = mUiState.getTextPrimaryColor();
            uiStateFillUltraLightGrayColor = mUiState.getFillUltraLightGrayColor();
            uiStateSymbolDefaultIcon = mUiState.getSymbolDefaultIcon();
        }

        // read mViewModel.shopName.getValue() == null || mViewModel.shopName.getValue().isEmpty()
        boolean viewModelShopNameGetValueIsEmpty = false;
        // Bit 0x200 is set only when this pass found a non-null name, so isEmpty is never called
        // on null.
        if ((dirtyFlags & 0x200L) != 0 && viewModelShopNameGetValue != null) {
            viewModelShopNameGetValueIsEmpty = viewModelShopNameGetValue.isEmpty();
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Null and empty both choose the placeholder: "" or null shows the resource string,
            // while "Shop A" is shown as it is.
            if (viewModelShopNameGetValueIsNull) {
                viewModelShopNameGetValueIsEmpty = true;
            }
            if(viewModelShopNameGetValueIsEmpty) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        } else {
            viewModelShopNameGetValueIsEmpty = false;
        }
        java.lang.String emptyTextText = null;
        if ((dirtyFlags & 0x58L) != 0) {
            if (viewModelShopNameGetValueIsEmpty) {
                // The placeholder comes from the view's own resources, so it follows the current
                // configuration's strings.
                emptyTextText = this.emptyText.getResources().getString(R.string.mu13_remote_maintenance_shop_name_empty);
            } else {
                emptyTextText = viewModelShopNameGetValue;
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // All brand colors, the selector and the icon are applied together under 0x60, so a
            // brand change rewrites every themed view at once.
            app.ui.binding.BackgroundColorUtil.setBackgroundColor(uiStateFillUltraLightGrayColor, this.mboundView0);
            this.scrollView.setBackground(new ColorDrawable(uiStateFillWhiteColor));
            this.headerText.setTextColor(uiStateTextPrimaryColor);
            this.emptyText.setTextColor(uiStateTextPrimaryColor);
            this.footerText.setTextColor(uiStateTextPrimaryColor);
            // The selector resource is an Integer and may be null when mUiState is null.
            RecyclerBindingAdapters.setForeground(this.addButton, uiStateOngraySelectorRes);
            RecyclerBindingAdapters.setImage(this.addButton, uiStateSymbolDefaultIcon);
            this.countText.setTextColor(uiStateTextSecondaryColor);
        }
        // Each view write uses the same mask as the read that produced its value, so unchanged
        // views are left alone.
        if ((dirtyFlags & 0x51L) != 0) {
            this.headerText.setVisibility(headerTextVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, emptyTextText);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.addButton.setVisibility(addButtonVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is set only on full-invalidation passes; later passes leave it
            // attached.
            this.addButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // countText shows the title value, or null when the view model is absent.
            TextViewBindingAdapter.setText(this.countText, viewModelShopTitleGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        app.dorrator.DorraTorNoticeListViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the tap does nothing.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The phone number is read from the LiveData at tap time, not from the value cached by
            // the last pass.
            java.lang.String phoneNumber = (java.lang.String) mViewModel.shopPhoneNumber.getValue();
            Logger.Companion logger = Logger.Companion;
            logger.debug(MessageBuilder.concat("onClickToCall phoneNumber:", phoneNumber));
            Unit called = null;
            java.lang.String dialNumber;
            // Dashes are passed to StringsKt.replace for removal before the number is posted as a
            // call event.
            if (phoneNumber != null) {
                // The false argument means case is not ignored; for example "012-345-6789" becomes
                // "0123456789".
                dialNumber = StringsKt.replace(phoneNumber, "-", "", false);
            } else {
                dialNumber = null;
            }
            // Only a null number skips the dial event; "---" becomes "" and is still posted.
            if (dialNumber != null) {
                mViewModel.callPhoneEvent.setValue(dialNumber);
                called = Unit.INSTANCE;
            }
            // called is still null only when no number was posted, so this path logs and raises an
            // error dialog with id "DIALOG_ID_INTERNAL_ERROR", MessageId.E50001 and the
            // ERROR_DIALOG tag.
            if (called == null) {
                logger.error(MessageBuilder.concat("phoneNumber error :", dialNumber));
                mViewModel.dialogEvent.setValue(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001,
                        Dialog.TAG.ERROR_DIALOG));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel.displayList
        flag 1 (0x2L): mViewModel.shopTitle
        flag 2 (0x4L): mViewModel.shopPhoneNumber
        flag 3 (0x8L): mViewModel.shopName
        flag 4 (0x10L): mViewModel
        flag 5 (0x20L): mUiState
        flag 6 (0x40L): null
        flag 7 (0x80L): mViewModel.shopPhoneNumber.getValue() != null
        flag 8 (0x100L): mViewModel.shopPhoneNumber.getValue() == null
        flag 9 (0x200L): mViewModel.shopName.getValue() != null
        flag 10 (0x400L): mViewModel.shopName.getValue() == null
        flag 11 (0x800L): mViewModel.displayList.getValue() not empty
        flag 12 (0x1000L): mViewModel.displayList.getValue() empty
        flag 13 (0x2000L): shop name present
        flag 14 (0x4000L): shop name null or empty
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // An unmatched id returns false so the caller knows this binding did not take the
        // variable.
        switch (variableId) {
            case 19:
                // Id 19 is the one setUiState reports through notifyPropertyChanged.
                setUiState((app.di.BrandResources) variable);
                break;
            case 30:
                // Id 30 is the one setViewModel reports, so setting the view model through this
                // path also marks bit 0x10.
                setViewModel((app.dorrator.DorraTorNoticeListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
