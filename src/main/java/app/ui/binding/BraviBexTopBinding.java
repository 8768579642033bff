/*
 * Binds the remote air-conditioner top screen by turning three bound variables and three observed
 * LiveData values into view state, with two included layouts bound alongside. Each setter or
 * LiveData change ORs a bit into mDirtyFlags and asks for a rebind, and executeBindings later
 * reads the accumulated bits, clears them and updates only the views whose inputs changed. Clicks
 * on the content row and the two buttons reach onItemClick through IndexedClickListener ids 1–3,
 * which write back into the panel model's LiveData. That write can in turn trigger an observed
 * change and a fresh rebind.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import airconditioner2.AirConditionerDescriptionModel;
import app.airconditioner.nav.BraviBexTopModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.settings.ClickRouter;
import app.settings.SharedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * The dirty-bit layout is 0x1 header include, 0x2 connectType, 0x4 description include, 0x8
 * checkNextViewing, 0x10 tranFromQuickPanel, 0x40 cart model, 0x80 panel model, 0x100 user model,
 * and 0x200 full invalidation; executeBindings adds higher bits for the boolean branches.
 */
public final class BraviBexTopBinding
extends Mu7501RemoteAirConditionerTopFragmentBinding
implements IndexedClickListener.ClickHandler {

    /**
     * Maps the 10 tagged views and includes under root into an array indexed by binding position,
     * then hands it to the private constructor.
     */
    public BraviBexTopBinding(DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, BraviBexTopBinding.INCLUDES, null));
    }

    private BraviBexTopBinding(DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The casts must match the positions in INCLUDES and the layout tags: 8 and 9 are the
        // included bindings, 0 is the root ScrollView and 1 the LinearLayout hosting the header
        // include.
        super(bindingComponent, root,
                (ImageView)bindings[4],
                (TextView)bindings[5],
                (ConstraintLayout)bindings[3],
                (SettingListBinding)bindings[8],
                (ConstraintLayout)bindings[2],
                (MaterialButton)bindings[6],
                (MaterialButton)bindings[7],
                (CardItemBinding2)bindings[9]);

        // Clearing the binding tags on each bound view stops them being mapped again.
        this.iconImage.setTag(null);
        this.captionText.setTag(null);
        this.contentLayout.setTag(null);
        // Registers each include as a child binding so its own dirty state feeds into this one.
        if (this.innerPanel != null)
            setContainedBinding(this.innerPanel);
        this.actionLayout.setTag(null);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        if (this.headerPanel != null)
            setContainedBinding(this.headerPanel);

        // Storing the binding on the root view lets it be found later from that view.
        Object dataBinding = this;
        root.setTag(R.id.dataBinding, dataBinding);

        // The numbers given here are the sourceId values that onItemClick switches on, so they
        // must stay in step with its cases.
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);

        // Sets the full-invalidation bit so the first executeBindings fills every view.
        this.invalidateAll();
    }

    /**
     * Runs for taps on views given an IndexedClickListener: id 1 is the content row, id 2 the
     * primary button and id 3 the secondary button. With no panel model set, every case does
     * nothing.
     */
    @Override
    public final void onItemClick(final int sourceId, final View button) {
        BraviBexTopModel model;

        switch (sourceId) {
            case 1:
                model = this.mPanelModel;
                if (model != null) {
                    // Toggles the "check next viewing" box
                    Boolean checked = model.checkNextViewing.getValue();
                    // A null current value leaves the box unchanged rather than treating it as
                    // false.
                    if (checked != null) {
                        // postValue applies the new value later on the main thread, so reading the
                        // LiveData straight after this line still shows the old value.
                        model.checkNextViewing.postValue(!checked);
                    }
                }
                break;
            case 2:
                model = this.mPanelModel;
                if (model != null) {
                    model.isLoading.postValue(Boolean.TRUE);
                }
                break;
            case 3:
                model = this.mPanelModel;
                if (model != null) {
                    model.isError.postValue(Boolean.TRUE);
                }
                break;
            default:
            }
    }

    /**
     * Storing the model, setting bit 0x80, notifying BR id 30 and requesting a rebind happen in
     * this order so the rebind sees the new reference; setCartModel and setUserModel follow the
     * same pattern with bits 0x40 and 0x100.
     */
    @Override
    public final void setPanelModel(final BraviBexTopModel rc) {
        this.mPanelModel = rc;

        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }

        this.notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setCartModel(final AirConditionerDescriptionModel cm) {
        this.mCartModel = cm;

        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }

        this.notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setUserModel(final BrandResources bd) {
        this.mUserModel = bd;

        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }

        this.notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * The includes get the same owner so their LiveData bindings follow this screen's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        this.innerPanel.setLifecycleOwner(owner);
        this.headerPanel.setLifecycleOwner(owner);
    }

    @Override
    public final void clearBindings() {
    }

    /**
     * Called when an observed object changes, where id is the registration slot used in
     * executeBindings and id2 is the changed property; only id2 == 0 marks anything dirty.
     */
    @Override
    public final boolean onFieldChange(final int id, final Object data, final int id2) {
        switch (id) {
            default:
                return false;
            case 0:
                return this.onChangeHeaderPanel((CardItemBinding2)data, id2);
            // Slots 1–4 need no per-type handling, so they fall through to the shared bit mapping
            // below.
            case 1:
                LiveData ld = (LiveData)data;
                break;
            case 2:
                SettingListBinding panel = (SettingListBinding)data;
                break;
            case 3:
                MutableLiveData checkNextViewingData = (MutableLiveData)data;
                break;
            case 4:
                MutableLiveData tranFromQuickPanelData = (MutableLiveData)data;
                break;
        }

        boolean rc = false;
        if (id2 == 0) {
            synchronized (this) {
                final long flag = this.mDirtyFlags;
                // Maps slot to bit, for example 1→0x2, 2→0x4, 3→0x8 and 4→0x10; unknown ids have
                // already returned false.
                final long bit = id != 1 ? (id != 2 ? (id != 3 ? 16 : 8) : 4) : 2;
                this.mDirtyFlags = bit | flag;

                rc = true;
                return rc;
            }
        } else {
            return rc;
        }
    }

    /**
     * Handles slot 0, the header include, by setting dirty bit 0x1.
     */
    private boolean onChangeHeaderPanel(final CardItemBinding2 np, final int id2) {
        boolean rc = false;
        if (id2 == 0) {
            synchronized (this) {
                final long flag = this.mDirtyFlags;
                this.mDirtyFlags = ((long)1) | flag;

                rc = true;
                return rc;
            }
        } else {
            return rc;
        }
    }

    /**
     * Builds every value first and writes to views afterwards, and each write is guarded by the
     * bits that could have changed it.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }
        final AirConditionerDescriptionModel cm = this.mCartModel;
        final BraviBexTopModel rtm = this.mPanelModel;
        final BrandResources bd = this.mUserModel;

        ClickRouter cr;
        SharedClickListener mcr;

        int connectTypeVisibility;
        boolean checkNextViewing;
        int tranFromQuickPanelVisibility;

        // 0x39a covers every bit that depends on the panel model or its LiveData: 0x2, 0x8, 0x10,
        // 0x80, 0x100 and 0x200.
        if ((flags & 0x39aL) != 0L) {
            // Both click routers wrap the panel model, so they are rebuilt only when it is
            // replaced or everything is invalidated.
            if ((flags & 0x280L) != 0L && rtm != null) {
                cr = new ClickRouter(rtm, 12);
                mcr = new SharedClickListener(rtm, 8);
            } else {
                cr = null;
                mcr = null;
            }

            // updateLiveDataRegistration moves the slot 1 observer to the current model's
            // LiveData, or drops it when the model is null.
            long connectTypeFlags = flags & 0x282L;
            if (connectTypeFlags != 0L) {
                LiveData ct = null;
                if (rtm != null)
                    ct = rtm.connectType;
                updateLiveDataRegistration(1, ct);

                Object connectTypeData = ct != null ? ct.getValue() : null;
                // safeUnbox turns a null value into false, so a missing model or unset LiveData
                // hides the secondary button.
                boolean connectType = ViewDataBinding.safeUnbox((Boolean)connectTypeData);
                if (connectTypeFlags != 0L) {
                    if (connectType)
                        flags |= 2048L;
                    else
                        flags |= 1024L;
                }

                connectTypeVisibility = !connectType ? View.GONE : View.VISIBLE;
            } else {
                connectTypeVisibility = 0;
            }

            // 0x388 includes the user-model bit because the checkbox icons come from
            // BrandResources even though the checked state comes from the panel model.
            long checkNextViewingFlags = flags & 0x388L;
            if (checkNextViewingFlags != 0L) {
                LiveData ld = null;
                if (rtm != null)
                    ld = rtm.checkNextViewing;
                updateLiveDataRegistration(3, ld);

                Object checkNextViewingObj = ld != null ? ld.getValue() : null;
                checkNextViewing = ViewDataBinding.safeUnbox((Boolean)checkNextViewingObj);
                if (checkNextViewingFlags != 0L) {
                    if (checkNextViewing)
                        flags |= 0x2000L;
                    else
                        flags |= 0x1000L;
                }
            } else {
                checkNextViewing = false;
            }

            // Slot 4 drives whether the content row is shown, with null or false meaning GONE.
            long tranFromQuickPanelFlags = flags & 0x290L;
            if (tranFromQuickPanelFlags != 0L) {
                LiveData ld = null;
                if (rtm != null)
                    ld = rtm.tranFromQuickPanel;
                updateLiveDataRegistration(4, ld);

                Object tranFromQuickPanelObj = ld != null ? ld.getValue() : null;
                boolean temp = ViewDataBinding.safeUnbox((Boolean)tranFromQuickPanelObj);
                if (tranFromQuickPanelFlags != 0L) {
                    if (temp)
                        flags |= 32768L;
                    else
                        flags |= 16384L;
                }

                tranFromQuickPanelVisibility = !temp ? View.GONE : View.VISIBLE;
            } else {
                tranFromQuickPanelVisibility = 0;
            }
        } else {
            connectTypeVisibility = 0;
            checkNextViewing = false;
            cr = null;
            mcr = null;
            tranFromQuickPanelVisibility = 0;
        }

        // Brand colors are reread only when the user model changes or on full invalidation.
        long brandFlags = flags & 0x300L;
        ColorStateList secondaryButtonTextColors;
        int strokePrimaryColor;
        ColorStateList primaryButtonBackgroundColors;
        int fillWhiteColor;
        int textPrimaryColor;
        ColorStateList primaryButtonTextColors;
        ColorStateList secondaryButtonBackgroundColors;
        if (brandFlags != 0L && bd != null) {
            secondaryButtonTextColors = bd.getSecondaryButtonTextColors();
            primaryButtonBackgroundColors = bd.getPrimaryButtonBackgroundColors();
            fillWhiteColor = bd.getFillWhiteColor();
            textPrimaryColor = bd.getTextPrimaryColor();
            strokePrimaryColor = bd.getStrokePrimaryColor();
            primaryButtonTextColors = bd.getPrimaryButtonTextColors();
            secondaryButtonBackgroundColors = bd.getSecondaryButtonBackgroundColors();
        } else {
            strokePrimaryColor = 0;
            fillWhiteColor = 0;
            textPrimaryColor = 0;
            secondaryButtonTextColors = null;
            primaryButtonBackgroundColors = null;
            primaryButtonTextColors = null;
            secondaryButtonBackgroundColors = null;
        }

        Drawable uncheckedDrawable;
        Drawable imageDrawable;
        // Bits 0x1000 and 0x2000 were set just above for unchecked and checked, so at most one
        // icon is fetched per pass.
        if ((flags & 0x3000L) != 0L) {
            uncheckedDrawable = (flags & 0x1000L) != 0L && bd != null ? bd.getCheckboxUnselectedIcon() : null;
            imageDrawable = (flags & 0x2000L) != 0L && bd != null ? bd.getCheckboxSelectedIcon() : null;
        } else {
            imageDrawable = null;
            uncheckedDrawable = null;
        }

        // Example: after setUserModel, flags is 0x100; the check branch runs, and a true
        // checkNextViewing adds 0x2000, so the selected icon is loaded and shown, while click
        // listeners (0x280) stay untouched.
        long iconFlags = flags & 0x388L;
        if (iconFlags != 0L) {
            if (!checkNextViewing) {
                imageDrawable = uncheckedDrawable;
            }
        } else {
            imageDrawable = null;
        }

        if (iconFlags != 0L) {
            this.iconImage.setImageDrawable(imageDrawable);
        }

        // Pre-21 builds skip the tint lists below, so the buttons keep their layout backgrounds
        // there.
        if (brandFlags != 0L) {
            this.captionText.setTextColor(textPrimaryColor);
            this.innerPanel.setItem(bd);
            ViewBackgrounds.setBackgroundColor(fillWhiteColor, this.scrollView);
            this.primaryButton.setTextColor(primaryButtonTextColors);
            this.secondaryButton.setTextColor(secondaryButtonTextColors);
            this.secondaryButton.setStrokeColor(ColorStateList.valueOf(strokePrimaryColor));
            this.headerPanel.setLifecycleOwner(bd);

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(primaryButtonBackgroundColors);
                this.secondaryButton.setBackgroundTintList(secondaryButtonBackgroundColors);
            }
        }

        // The click callbacks never change, so they are attached only on full invalidation.
        if ((flags & 0x200L) != 0L) {
            this.contentLayout.setOnClickListener(this.mCallback1);
            this.primaryButton.setOnClickListener(this.mCallback2);
            this.secondaryButton.setOnClickListener(this.mCallback3);
        }

        if ((flags & 0x290L) != 0L) {
            this.contentLayout.setVisibility(tranFromQuickPanelVisibility);
        }

        if ((flags & 0x280L) != 0L) {
            this.innerPanel.setClickListener(cr);
            this.headerPanel.setClickListener(mcr);
        }

        // The cart model is passed on to the description include whenever it is replaced.
        if ((flags & 0x240L) != 0L) {
            this.innerPanel.setViewModel(cm);
        }

        if ((flags & 0x282L) != 0L) {
            this.secondaryButton.setVisibility(connectTypeVisibility);
        }

        // Child includes run their own pending bindings after the parent has pushed values into
        // them.
        executeBindingsOn(this.innerPanel);
        executeBindingsOn(this.headerPanel);
    }

    /**
     * Reports pending work if this binding or either include has dirty bits set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.innerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing replaces any partial bits, because 0x200 alone already
            // satisfies every guard in executeBindings.
            this.mDirtyFlags = 512L;
        }
        this.innerPanel.invalidateAll();
        this.headerPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Read and written only inside synchronized(this) blocks, apart from this initializer.
     */
    public long mDirtyFlags = -1L;

    public final ScrollView scrollView;
    public final IndexedClickListener mCallback2;
    public final IndexedClickListener mCallback3;
    public final IndexedClickListener mCallback1;

    /**
     * Describes the two include points: the view at index 1 hosts the push-setting layout as
     * binding 9, and the view at index 2 hosts the description layout as binding 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(10);
    static {
        INCLUDES.setIncludes(1,
                new String[]{"pd70_car_to_push_setting"},
                new int[]{9},
                new int[]{R.layout.pd70_car_to_push_setting});
        INCLUDES.setIncludes(2,
                new String[]{"mu75_01_remote_air_conditioner_top_fragment_description"},
                new int[]{8},
                new int[]{R.layout.mu75_01_remote_air_conditioner_top_fragment_description});
    }

    /**
     * Returning false for an unknown id lets the caller know this binding does not declare that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setPanelModel((BraviBexTopModel) variable);
                break;
            case 6:
                setCartModel((AirConditionerDescriptionModel) variable);
                break;
            case 19:
                setUserModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
