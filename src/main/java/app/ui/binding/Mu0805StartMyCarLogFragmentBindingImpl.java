/*
 * Binds a layout of eighteen text views, an image, a detail layout and an action button to a
 * BrandResources color set (user) and a StartJalriTixViewModel (status). Setters and changes of
 * the view model's viewVisible LiveData set bits in dirtyFlags. executeBindings takes those bits
 * under the lock and, mask by mask, updates the detail layout's visibility, the colors, image and
 * button tint from the color set, and the button listener on a full invalidation. A button click
 * reaches onItemClick, which launches the view model's start request off the main thread.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.jalritix.RequestStartJalriTixKt;
import app.jalritix.StartJalriTixViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Inherits the eighteen text views, statusImage, status and user from its superclass; rootLayout,
 * detailLayout and actionButton are mapped here.
 */
public final class Mu0805StartMyCarLogFragmentBindingImpl extends VehicleStatusBinding2 implements IndexedClickListener.ClickHandler {

    /**
     * Created once in the constructor with this binding as handler and id 1; the id is not used
     * when a click is handled.
     */
    public final IndexedClickListener clickListener;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout detailLayout;

    public final MaterialButton actionButton;


    /**
     * Bit 0 (1) marks a viewVisible change, bit 1 (2) a new status, bit 2 (4) a new user and bit 3
     * (8) a full invalidation; every read and write is synchronized on this.
     */
    public long dirtyFlags;

    public Mu0805StartMyCarLogFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The 22-slot array holds the root layout at 0, the detail layout at 1, the image at 2,
        // the eighteen text views at 3 to 20 and the button at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, null));
    }
    private Mu0805StartMyCarLogFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each pair of text-view slots is passed higher index first (4, 3, then 6, 5 and so on),
        // with the image last, matching the superclass parameter order.
        super(
                bindingComponent,
                root,
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (TextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (TextView) bindings[12],
                (AppCompatTextView) bindings[11],
                (TextView) bindings[14],
                (AppCompatTextView) bindings[13],
                (TextView) bindings[16],
                (AppCompatTextView) bindings[15],
                (TextView) bindings[18],
                (AppCompatTextView) bindings[17],
                (TextView) bindings[20],
                (AppCompatTextView) bindings[19],
                (ImageView) bindings[2]
        );

        // Starts as all bits until invalidateAll below narrows it to bit 3, which still selects
        // every block in executeBindings.
        this.dirtyFlags = -1L;
        // Clearing each tag drops the marker mapBindings used to find that view.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        this.tenthText.setTag(null);
        this.eleventhText.setTag(null);
        this.twelfthText.setTag(null);
        this.thirteenthText.setTag(null);
        this.fourteenthText.setTag(null);
        this.fifteenthText.setTag(null);
        this.sixteenthText.setTag(null);
        this.seventeenthText.setTag(null);
        this.eighteenthText.setTag(null);
        this.statusImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailLayout = (ConstraintLayout) bindings[1];
        this.detailLayout.setTag(null);
        this.actionButton = (MaterialButton) bindings[21];
        this.actionButton.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the library look the
        // binding up from the view later.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Runs after every view field is assigned, because the pass it requests touches all of
        // them.
        invalidateAll();
    }

    
    /**
     * With status null the click is ignored. Otherwise the request runs as a coroutine on the IO
     * dispatcher inside the view model's scope, so it is cancelled when that view model is cleared
     * rather than when the view goes away.
     */
    private void onClick1(final View $v) {
        // Read once into a local so the null check and the launch use the same view model even if
        // setStatus runs meanwhile.
        final StartJalriTixViewModel mModel = this.status;
        final boolean mModelPresent = mModel != null;
        if (mModelPresent) {
            // starts the request coroutine in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(mModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RequestStartJalriTixKt.requestStartJalriTix(mModel, continuation));
        }
    }
    
    @Override
    public final void onItemClick(final int source, final View $v) {
        // Every click is forwarded whatever its source id, since this binding creates only one
        // listener.
        this.onClick1($v);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        final StartJalriTixViewModel mModel = this.status;
        final BrandResources mUser = this.user;
        int detailLayoutVisibility = 0;
        Drawable mUserLogIntroImageIcon5 = null;
        ColorStateList mUserPrimaryButtonBackgroundColors6 = null;
        ColorStateList mUserPrimaryButtonTextColors11 = null;
        int mUserFillWhiteColor7 = 0;
        int mUserTextPrimaryColor8 = 0;
        // Mask 0xb is bits 0, 1 and 3. Example: setStatus alone leaves flags 2, and 2 & 0xb = 2,
        // so viewVisible is read again from the new status.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData mModelViewVisible = null;
            if (mModel != null) {
                // read mModel.viewVisible
                mModelViewVisible = mModel.viewVisible;
            }
            // Registering under local field id 0 makes the library observe this LiveData and
            // report its changes to onFieldChange with that id; passing null drops any earlier
            // registration, as when status becomes null.
            this.updateLiveDataRegistration(0, mModelViewVisible);
            // safeUnbox turns a null value, or a missing LiveData, into false, so an unset or
            // absent flag hides the detail layout.
            final boolean mModelViewVisibleBoolean12 = ViewDataBinding.safeUnbox(
                    mModelViewVisible != null ? (Boolean) mModelViewVisible.getValue() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                if (mModelViewVisibleBoolean12) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // hidden but still taking up space while not visible
            if (!mModelViewVisibleBoolean12) {
                // 4 is View.INVISIBLE and the default 0 is View.VISIBLE; a true viewVisible leaves
                // 0.
                detailLayoutVisibility = 4;
            }
        }
        // Mask 0xc is bits 2 and 3: a new user or a full invalidation. A null user leaves null
        // drawables and tint lists and color 0, and those defaults are still written below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (mUser != null) {
                // read mUser.logIntroImageIcon
                mUserLogIntroImageIcon5 = mUser.getLogIntroImageIcon();
                // read mUser.primaryButtonBackgroundColors
                mUserPrimaryButtonBackgroundColors6 = mUser.getPrimaryButtonBackgroundColors();
                // read mUser.fillWhiteColor
                mUserFillWhiteColor7 = mUser.getFillWhiteColor();
                // read mUser.textPrimaryColor
                mUserTextPrimaryColor8 = mUser.getTextPrimaryColor();
                // read mUser.primaryButtonTextColors
                mUserPrimaryButtonTextColors11 = mUser.getPrimaryButtonTextColors();

            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All eighteen text views take the same primary text color.
            this.firstText.setTextColor(mUserTextPrimaryColor8);
            this.secondText.setTextColor(mUserTextPrimaryColor8);
            this.thirdText.setTextColor(mUserTextPrimaryColor8);
            this.fourthText.setTextColor(mUserTextPrimaryColor8);
            this.fifthText.setTextColor(mUserTextPrimaryColor8);
            this.sixthText.setTextColor(mUserTextPrimaryColor8);
            this.seventhText.setTextColor(mUserTextPrimaryColor8);
            this.eighthText.setTextColor(mUserTextPrimaryColor8);
            this.ninthText.setTextColor(mUserTextPrimaryColor8);
            this.tenthText.setTextColor(mUserTextPrimaryColor8);
            this.eleventhText.setTextColor(mUserTextPrimaryColor8);
            this.twelfthText.setTextColor(mUserTextPrimaryColor8);
            this.thirteenthText.setTextColor(mUserTextPrimaryColor8);
            this.fourteenthText.setTextColor(mUserTextPrimaryColor8);
            this.fifteenthText.setTextColor(mUserTextPrimaryColor8);
            this.sixteenthText.setTextColor(mUserTextPrimaryColor8);
            this.seventeenthText.setTextColor(mUserTextPrimaryColor8);
            this.eighteenthText.setTextColor(mUserTextPrimaryColor8);
            this.statusImage.setImageDrawable(mUserLogIntroImageIcon5);
            BackgroundColorUtil.setBackgroundColor(mUserFillWhiteColor7, this.rootLayout);
            BackgroundColorUtil.setBackgroundColor(mUserFillWhiteColor7, this.detailLayout);
            this.actionButton.setTextColor(mUserPrimaryButtonTextColors11);

            // api=21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(mUserPrimaryButtonBackgroundColors6);
            }
        }
        // Written only when mask 0xb matched; otherwise the layout keeps its current visibility
        // rather than taking the default 0 of the local.
        if ((dirtyFlags & 0xbL) != 0) {
            this.detailLayout.setVisibility(detailLayoutVisibility);
        }
        // Bit 3 alone, so the listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0 from a LiveData change.
            if(this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    @Override
    public final void setUser(final BrandResources user) {
        this.user = user;
        synchronized(this) {
            // Bit 2 selects only the 0xc block; visibility is not recomputed for a color change.
            this.dirtyFlags |= 4;
        }
        // Id 19 matches the case in setVariable that calls this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }
    
    @Override
    public final void setStatus(final StartJalriTixViewModel status) {
        this.status = status;
        synchronized(this) {
            // Bit 1 reruns the visibility block, which reads viewVisible from the new status and
            // moves the LiveData registration to it.
            this.dirtyFlags |= 2;
        }
        // Id 30 matches the case in setVariable that calls this setter.
        notifyPropertyChanged(30);
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the viewVisible registration, is handled; any other id returns false
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusViewVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusViewVisible(final MutableLiveData statusViewVisible, final int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which lets the library schedule a rebind;
        // other field ids are ignored.
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending bits 0 to 2, but bit 3 alone selects every block those
                // bits would.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false and leave both variables unchanged.
        switch (variableId) {
            case 19:
                setUser((BrandResources) variable);
                break;
            case 30:
                setStatus((StartJalriTixViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
