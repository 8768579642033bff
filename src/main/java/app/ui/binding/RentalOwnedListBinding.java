/*
 * Binds a scrollable screen showing two lists from a view model, owned items and rented items,
 * plus theme text and background colors. Each list has its own RecyclerView and a text that is
 * shown in its place when the list is empty. The two display lists are LiveData registered as
 * observed fields 0 and 1. A change to either list sets only its own dirty bit, so only that
 * list's visibility step reruns. Adapters come from the view model and are rebound only when the
 * view model or a full rebind is pending.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapters.RecyclerBindingAdapters;
import app.carselect.CarSelectAdapter;
import app.carselect.CarSelectViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class RentalOwnedListBinding extends ListContentBinding {
    public static final SparseIntArray viewIdIndices;
    // 0x1: rented list, 0x2: owned list, 0x4: view model, 0x8: theme colors, 0x10: full rebind
    public long dirtyFlags;
    public final NestedScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.description_constraint_layout, 8);
        viewIdIndices.put(R.id.constraintLayout, 9);
        viewIdIndices.put(R.id.rental_constraintLayout, 10);
    }

    public RentalOwnedListBinding(DataBindingComponent bindingComponent, View view) {
        // 11 slots; slots 8 to 10 come from viewIdIndices and hold layouts that get no field here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdIndices));
    }

    private RentalOwnedListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (RecyclerView) bindings[4], (AppCompatTextView) bindings[6], (RecyclerView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        // Every bit starts set, but invalidateAll replaces them with 0x10, which every mask in
        // executeBindings includes.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.footerText.setTag(null);
        this.summaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is rentedDisplayList and field 1 is ownedDisplayList, matching the indexes
        // passed to updateLiveDataRegistration. fieldId 0 sets bit 0x1 or 0x2 and returns true;
        // other cases return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData observerBinding = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        MutableLiveData observerBinding2 = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long index;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so bits set during this pass start a
            // new one.
            index = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CarSelectViewModel mViewModel = this.mViewModel;
        BrandResources colors = this.mItem;
        CarSelectAdapter rentedAdapter;
        CarSelectAdapter ownedAdapter;
        int rentedListVisibility;
        int rentedEmptyVisibility;
        int ownedListVisibility;
        int ownedEmptyVisibility;

        // Masks: 23 is full, view model and both lists; 20 is full and view model; 21 is full,
        // view model and rented list; 22 is full, view model and owned list; 24 is full and theme.
        if ((index & 23L) != 0) {
            if ((index & 20L) != 0 && mViewModel != null) {
                rentedAdapter = mViewModel.rentedAdapter;
                // Both adapters must already be set on the view model when it is bound; a null one
                // throws UninitializedPropertyAccessException naming the property.
                if (rentedAdapter == null) {
                    // Uninitialized lateinit property
                    Intrinsics.throwUninitializedPropertyAccessException("rentedAdapter");
                    throw null;
                }
                ownedAdapter = mViewModel.ownedAdapter;
                if (ownedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ownedAdapter");
                    throw null;
                }
            } else {
                rentedAdapter = null;
                ownedAdapter = null;
            }
            if ((index & 21L) != 0) {
                LiveData rentedDisplayList = mViewModel != null ? mViewModel.rentedDisplayList : null;
                updateLiveDataRegistration(0, rentedDisplayList);
                List list1 = rentedDisplayList != null ? (List) rentedDisplayList.getValue() : null;

                // A null LiveData, a null value and an empty list all count as empty. Example: an
                // empty rented list gives rentedEmpty true, so the list gets 8 (GONE) and its
                // empty text gets 0 (VISIBLE). A list of three items gives the reverse.
                boolean rentedEmpty = ((list1 != null) ? list1.size() : 0) == 0;
                if ((index & 21L) != 0) {
                    long flags;
                    if (rentedEmpty) {
                        index |= 0x40L;
                        flags = 0x1000L;
                    } else {
                        index |= 0x20L;
                        flags = 0x800L;
                    }
                    index |= flags;
                }
                rentedListVisibility = rentedEmpty ? 8 : 0;
                rentedEmptyVisibility = rentedEmpty ? 0 : 8;
            } else {
                rentedListVisibility = 0;
                rentedEmptyVisibility = 0;
            }
            if ((index & 22L) != 0) {
                LiveData ownedDisplayList = mViewModel != null ? mViewModel.ownedDisplayList : null;
                // Registered as field 1, so onFieldChange sets bit 0x2 for it and only the
                // owned-list steps rerun.
                updateLiveDataRegistration(1, ownedDisplayList);
                List list2 = ownedDisplayList != null ? (List) ownedDisplayList.getValue() : null;

                boolean ownedEmpty = (list2 != null ? list2.size() : 0) == 0;
                if ((index & 22L) != 0) {
                    long flags;
                    if (ownedEmpty) {
                        index |= 0x100L;
                        flags = 0x400L;
                    } else {
                        index |= 0x80L;
                        flags = 0x200L;
                    }
                    index |= flags;
                }
                ownedListVisibility = ownedEmpty ? 8 : 0;
                ownedEmptyVisibility = ownedEmpty ? 0 : 8;
            } else {
                ownedListVisibility = 0;
                ownedEmptyVisibility = 0;
            }
        } else {
            ownedListVisibility = 0;
            rentedEmptyVisibility = 0;
            rentedListVisibility = 0;
            ownedEmptyVisibility = 0;
            rentedAdapter = null;
            ownedAdapter = null;
        }
        long flags3 = index & 24L;
        int textPrimaryColor = 0;
        int fillWhiteColor;
        // With no theme set, both colors stay 0.
        if (flags3 != 0 && colors != null) {
            fillWhiteColor = colors.getFillWhiteColor();
            textPrimaryColor = colors.getTextPrimaryColor();
        } else {
            fillWhiteColor = 0;
        }
        if (flags3 != 0) {
            // The text color goes to all five text views and the background to the scroll view,
            // and only when the theme or a full rebind is pending.
            this.titleText.setTextColor(textPrimaryColor);
            this.scrollView.setBackground(new ColorDrawable(fillWhiteColor));
            this.subtitleText.setTextColor(textPrimaryColor);
            this.emptyText.setTextColor(textPrimaryColor);
            this.footerText.setTextColor(textPrimaryColor);
            this.summaryText.setTextColor(textPrimaryColor);
        }
        if ((index & 22L) != 0) {
            // The owned list pairs recyclerView with subtitleText, which is shown only while the
            // owned list is empty.
            this.subtitleText.setVisibility(ownedEmptyVisibility);
            this.recyclerView.setVisibility(ownedListVisibility);
        }
        if ((index & 20L) != 0) {
            // The owned adapter goes to recyclerView and the rented adapter to secondRecyclerView;
            // with a null view model both get null.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, ownedAdapter);
            RecyclerBindingAdapters.bindAdapter(this.secondRecyclerView, rentedAdapter);
        }
        if ((index & 21L) != 0) {
            // The rented list pairs secondRecyclerView with emptyText, which is shown only while
            // the rented list is empty.
            this.emptyText.setVisibility(rentedEmptyVisibility);
            this.secondRecyclerView.setVisibility(rentedListVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(BrandResources mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(CarSelectViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setItem((BrandResources) variable);
                break;
            case 30:
                setViewModel((CarSelectViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
