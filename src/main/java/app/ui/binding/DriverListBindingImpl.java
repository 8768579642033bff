/*
 * Keeps the eleven views of a driver-list screen in step with three bound variables: a
 * BrandResources set of colors and an icon, a list adapter, and a DriverListViewModel whose three
 * LiveData values (vehicle image URI, driver list, vehicle name) are observed. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits in one locked step and writes only the values whose inputs changed.
 * Bits 0x1 to 0x40 track inputs, while higher bits are set only in a local copy during a pass, to
 * choose branches.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.di.BrandResources;
import app.driverlist.DriverListViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList.MU01_22_DriverListAdapter;
import androidx.lifecycle.MutableLiveData;

public final class DriverListBindingImpl extends DriverListBinding  {

    /* dirty flags
        0x1L: driverModel.vehicleImageUrl
        0x2L: driverModel.driverList
        0x4L: driverModel.vehicleName
        0x8L: listModel
        0x10L: adapter
        0x20L: driverModel
        0x40L: invalidate all
    */
    public long mDirtyFlags = -1L;

    public DriverListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings gathers 11 views from the inflated tree into an array indexed by their place
        // in the layout, and the private constructor casts each slot to its view type, so slot 0
        // is the ScrollView root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, 
                null, null));
    }
    private DriverListBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (ScrollView) bindings[0]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // The tags used to find views during mapping are cleared once each view is held in a
        // field.
        this.headerText.setTag(null);
        this.listLayout.setTag(null);
        this.driverRecyclerView.setTag(null);
        this.noDriverText.setTag(null);
        this.scrollView.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.profileImage.setTag(null);
        this.vehicleLayout.setTag(null);
        this.vehicleText.setTag(null);
        this.roleText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be retrieved from that
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Must come last, after every field is set, so the first pass can write to all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. 0x40 is part of every
                // mask tested in executeBindings (0x69, 0x6f, 0x62, 0x64, 0x48, 0x50), so the next
                // pass rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so this reports pending work even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setListModel(@Nullable BrandResources ListModel) {
        // The field is written outside the lock, and only bit 0x8 is set under it. Id 20 is the
        // same id that setVariable routes to this setter.
        this.mlistModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setAdapter(@Nullable MU01_22_DriverListAdapter Adapter) {
        // Bit 0x10 only feeds the adapter mask 0x50, so a new adapter does not cause the LiveData
        // values to be read again.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setDriverModel(@Nullable DriverListViewModel DriverModel) {
        // Bit 0x20 is in every LiveData mask, so a new model re-reads and re-registers all three
        // LiveData slots on the next pass.
        this.mDriverModel = DriverModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the image URL, 1 the driver list and 2 the vehicle name. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDriverModelVehicleImageUrl((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeDriverModelDriverList((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDriverModelVehicleName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDriverModelVehicleImageUrl(MutableLiveData DriverModelVehicleImageUrl, int fieldId) {
        // Only a fieldId of 0 marks the slot dirty. Returning true reports that a rebind is
        // needed, while any other fieldId returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDriverModelDriverList(MutableLiveData DriverModelDriverList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDriverModelVehicleName(MutableLiveData DriverModelVehicleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing under the lock means a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int driverModelDriverListViewVisibleViewGONEViewVISIBLE = 0;
        Uri driverModelVehicleImageUrl = null;
        int lBrandResourcesTextSecondaryColor = 0;
        List driverModelDriverList = null;
        boolean driverModelDriverListNull = false;
        boolean driverModelDriverListNullOrNotEmpty = false;
        String driverModelVehicleName = null;
        int lBrandResourcesFillWhiteColor = 0;
        int lBrandResourcesFillUltraLightGrayColor = 0;
        int driverModelDriverListViewVisibleViewGONEViewVISIBLEInt0 = 0;
        int lBrandResourcesTextPrimaryColor = 0;
        boolean driverModelVehicleNameNull = false;
        MU01_22_DriverListAdapter adapter = mAdapter;
        BrandResources listModel = mlistModel;
        Drawable lBrandResourcesDummyCar2Icon = null;
        DriverListViewModel driverModel = mDriverModel;

        if ((dirtyFlags & 0x69L) != 0) {
                if ((dirtyFlags & 0x48L) != 0) {
                    // With a null listModel every color keeps its default of 0, and those zeros
                    // are still written to the views below.
                    if (listModel != null) {
                        // read listModel.textSecondaryColor
                        lBrandResourcesTextSecondaryColor = listModel.getTextSecondaryColor();
                        // read listModel.fillWhiteColor
                        lBrandResourcesFillWhiteColor = listModel.getFillWhiteColor();
                        // read listModel.fillUltraLightGrayColor
                        lBrandResourcesFillUltraLightGrayColor = listModel.getFillUltraLightGrayColor();
                        // read listModel.textPrimaryColor
                        lBrandResourcesTextPrimaryColor = listModel.getTextPrimaryColor();
                    }
                }
            if ((dirtyFlags & 0x69L) != 0) {

                    // The icon is read under the image mask 0x69 rather than 0x48, because it is
                    // passed as the placeholder whenever the image is loaded again, even when only
                    // the URL changed.
                    if (listModel != null) {
                        // read listModel.dummyCar2Icon
                        lBrandResourcesDummyCar2Icon = listModel.getDummyCar2Icon();
                    }
            }
        }
        if ((dirtyFlags & 0x6fL) != 0) {

                if ((dirtyFlags & 0x69L) != 0) {
                        LiveData driverModelVehicleImageUrl1 = null;
                        if (driverModel != null) {
                            // read driverModel.vehicleImageUrl
                            driverModelVehicleImageUrl1 = driverModel.getVehicleImageUrl();
                        }
                        // This registers the current LiveData, or null, in slot 0, replacing the
                        // previous one, so that later changes arrive at onFieldChange with
                        // localFieldId 0.
                        updateLiveDataRegistration(0, driverModelVehicleImageUrl1);

                        if (driverModelVehicleImageUrl1 != null) {
                            // read driverModel.vehicleImageUrl.getValue()
                            driverModelVehicleImageUrl = (Uri) driverModelVehicleImageUrl1.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        LiveData driverModelDriverList1 = null;
                        if (driverModel != null) {
                            // read driverModel.driverList
                            driverModelDriverList1 = driverModel.getDriverList();
                        }
                        updateLiveDataRegistration(1, driverModelDriverList1);

                        if (driverModelDriverList1 != null) {
                            // read driverModel.driverList.getValue()
                            driverModelDriverList = (List) driverModelDriverList1.getValue();
                        }

                        // read (driverModel.driverList.getValue()) == (null)
                        driverModelDriverListNull = (driverModelDriverList) == (null);
                    // Local-only bits pick the branch: 0x4000 for a null list and 0x2000 for a
                    // present list, which then needs the size check below.
                    if((dirtyFlags & 0x62L) != 0) {
                        if(driverModelDriverListNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData driverModelVehicleName1 = null;
                        if (driverModel != null) {
                            // read driverModel.vehicleName
                            driverModelVehicleName1 = driverModel.getVehicleName();
                        }
                        updateLiveDataRegistration(2, driverModelVehicleName1);

                        if (driverModelVehicleName1 != null) {
                            // read driverModel.vehicleName.getValue()
                            driverModelVehicleName = (String) driverModelVehicleName1.getValue();
                        }

                        // read (driverModel.vehicleName.getValue()) != (null)
                        driverModelVehicleNameNull = (driverModelVehicleName) != (null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(driverModelVehicleNameNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
        }
        // A null vehicle name falls back to R.string.car_name_empty, so the text view never
        // receives null from this path.
        if ((dirtyFlags & 0x64L) != 0) {

                // read (driverModel.vehicleName.getValue()) != (null) ? driverModel.vehicleName.getValue() : @{context.getString(R.string.car_name_empty)}
                driverModelVehicleName = ((driverModelVehicleNameNull) ? (driverModelVehicleName) : (getRoot().getContext().getString(R.string.car_name_empty)));
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // the list is not null here: check whether it has entries
                driverModelDriverListNullOrNotEmpty = ViewDataBinding.safeUnbox(driverModelDriverList != null ? driverModelDriverList.size() : 0) > 0;
        }
        // For example, a null list gives true and shows the RecyclerView, three items give 3 > 0,
        // which is also true, and an empty list gives false, which hides the RecyclerView and
        // shows the header text.
        if ((dirtyFlags & 0x62L) != 0) {

            // driverModel.driverList == null || size > 0
            if (driverModelDriverListNull) {
                driverModelDriverListNullOrNotEmpty = true;
            }
            // The local bits 0x100/0x400 and 0x80/0x200 record which visibility branch was taken
            // and are not written back to mDirtyFlags.
            if((dirtyFlags & 0x62L) != 0) {
                if (driverModelDriverListNullOrNotEmpty) {
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
            }
            // the list is shown unless it is empty; the header text only when it is empty
            driverModelDriverListViewVisibleViewGONEViewVISIBLE = ((driverModelDriverListNullOrNotEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
            // The header always takes the opposite visibility to the RecyclerView, so exactly one
            // of the two is visible. The hidden view stays INVISIBLE rather than GONE and keeps
            // its space in the layout.
            driverModelDriverListViewVisibleViewGONEViewVISIBLEInt0 = ((driverModelDriverListNullOrNotEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Colors are applied only when listModel was set or everything was invalidated. Text views
        // take the primary color, except roleText, which takes the secondary color. Backgrounds
        // take white, except vehicleLayout, which takes ultra-light gray.
        if ((0x48L & dirtyFlags) != 0) {
            this.headerText.setTextColor(lBrandResourcesTextPrimaryColor);
            app.ui.binding.BackgroundColorUtil.setBackgroundColor(lBrandResourcesFillWhiteColor, this.listLayout);
            this.noDriverText.setTextColor(lBrandResourcesTextPrimaryColor);
            app.ui.binding.ViewBackgrounds.setBackgroundColor(lBrandResourcesFillWhiteColor, this.scrollView);
            this.nameText.setTextColor(lBrandResourcesTextPrimaryColor);
            this.phoneText.setTextColor(lBrandResourcesTextPrimaryColor);
            app.ui.binding.BackgroundColorUtil.setBackgroundColor(lBrandResourcesFillUltraLightGrayColor, this.vehicleLayout);
            this.vehicleText.setTextColor(lBrandResourcesTextPrimaryColor);
            this.roleText.setTextColor(lBrandResourcesTextSecondaryColor);
        }
        // This runs under the same mask 0x62 that computed both visibility values, so they are
        // never applied stale.
        if ((0x62L & dirtyFlags) != 0) {

            this.headerText.setVisibility(driverModelDriverListViewVisibleViewGONEViewVISIBLEInt0);
            this.driverRecyclerView.setVisibility(driverModelDriverListViewVisibleViewGONEViewVISIBLE);
        }
        if ((0x50L & dirtyFlags) != 0) {
            // The adapter is attached when it changes or on a full invalidate. A null adapter is
            // passed through unchanged.
            app.adapters.RecyclerBindingAdapters.setRecyclerAdapter(this.driverRecyclerView, adapter);
        }
        if ((0x69L & dirtyFlags) != 0) {
            // The URL and the placeholder may each be null, for example before driverModel or
            // listModel is set.
            app.adapters.RecyclerBindingAdapters.loadAvatarImage(profileImage, driverModelVehicleImageUrl, lBrandResourcesDummyCar2Icon);
        }
        if ((0x64L & dirtyFlags) != 0) {
            // This receives either the observed name or the fallback string resolved above.
            TextViewBindingAdapter.setText(this.vehicleText, driverModelVehicleName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // The ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and leaves the state unchanged.
        switch (variableId) {
            case 20:
                setListModel((BrandResources) variable);
                break;
            case 1:
                setAdapter((MU01_22_DriverListAdapter) variable);
                break;
            case 30:
                setDriverModel((DriverListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
