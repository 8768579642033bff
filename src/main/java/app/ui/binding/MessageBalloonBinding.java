/*
 * Binds an AnniversaryViewModel and BrandResources to an anniversary message card: four LiveData
 * values fill the description text, car image and badge image, the colors style the card and
 * action button, and a click on the button posts a close or navigation event. Setters and LiveData
 * callbacks set bits in dirtyFlags and request a rebind; executeBindings takes and clears those
 * bits, then updates only the view groups whose mask matches. The LiveData values use observer
 * slots 0 to 3 (message, image URI, anniversary type, action mode) and are re-registered whenever
 * the view model changes.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import anniversary.AnniversaryMessage;
import anniversary.AnniversaryViewModel;
import app.di.BrandResources;
import app.imaging.ImageBindingAdapters;
import app.listener2.IndexedClickListener;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class MessageBalloonBinding extends ImageCardBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps view ids that carry no binding tag to fixed slots 7 to 11 of the array from
     * mapBindings; the constructor casts those slots, so message_view must be a ConstraintLayout,
     * message_title and message_body TextViews, and balloon_left and balloon_right ImageViews.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout innerLayout;
    public final MaterialButton actionButton;
    public final IndexedClickListener clickListener;
    // Bits of bound values that still have to be pushed to the views
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEXES.put(R.id.message_view, 7);
        VIEW_ID_INDEXES.put(R.id.message_title, 8);
        VIEW_ID_INDEXES.put(R.id.message_body, 9);
        VIEW_ID_INDEXES.put(R.id.balloon_left, 10);
        VIEW_ID_INDEXES.put(R.id.balloon_right, 11);
    }

    public MessageBalloonBinding(DataBindingComponent component, View root) {
        // The 12 sizes the array mapBindings fills; slots not listed in VIEW_ID_INDEXES are filled
        // from the layout's binding tags.
        this(component, root, mapBindings(component, root, 12,
                null, VIEW_ID_INDEXES));
    }

    private MessageBalloonBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[7]
        );
        backgroundImage.setTag(null);
        badgeImage.setTag(null);
        carImage.setTag(null);
        descriptionText.setTag(null);
        containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);
        innerLayout = (ConstraintLayout) bindings[1];
        innerLayout.setTag(null);
        actionButton = (MaterialButton) bindings[6];
        actionButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        clickListener = new IndexedClickListener(this, 1);
        // invalidateAll replaces the initial -1 with 0x40, so the first executeBindings runs every
        // block and attaches clickListener.
        invalidateAll();
    }

    /**
     * Runs when an observed LiveData in slot localFieldId changes. Slots 0 to 3 set bits 0x1, 0x2,
     * 0x4 and 0x8 and return true so a rebind follows; a fieldId other than 0 or an unknown slot
     * returns false and leaves dirtyFlags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        MutableLiveData binding;
        LiveData<kotlin.Pair> typeLive;
        LiveData<Integer> actionLive;
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                binding = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    changed = true;
                }
                return changed;
            case 1:
                binding = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    changed = true;
                }
                return changed;
            case 2:
                typeLive = (LiveData<kotlin.Pair>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    changed = true;
                }
                return changed;
            case 3:
                actionLive = (LiveData<Integer>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    changed = true;
                }
                return changed;
        }
        return false;
    }

    /**
     * Bits: 0x1 to 0x8 mean a LiveData changed, 0x10 a new view model, 0x20 new BrandResources,
     * 0x40 a full refresh. Each LiveData block's mask joins its own bit with 0x10 and 0x40; for
     * example a new image URI sets 0x2, and 0x2 & 0x52 is non-zero while 0x2 & 0x51, 0x54, 0x58
     * and 0x60 are zero, so only carImage is updated.
     */
    @Override
    public final void executeBindings() {
        // Snapshot flags
        long dirty;
        // Copying and zeroing the flags under the lock means a change arriving while the views are
        // updated sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bound variables
        AnniversaryViewModel vm = mImageModel;
        BrandResources colors = mUiState;

        // UI state
        String message = null;
        Uri imageUri = null;
        kotlin.Pair anniversaryType = null;
        Integer actionMode = null;
        int visibility = 0;

        // ---- Bind: message ----
        if ((dirty & 0x51L) != 0) {
            // A null view model clears slot 0's registration and leaves message null, so the text
            // is emptied and hidden below.
            LiveData<AnniversaryMessage> msgLive = vm != null ? vm.anniversaryMessage : null;
            updateLiveDataRegistration(0, msgLive);
            AnniversaryMessage msg = msgLive != null ? msgLive.getValue() : null;
            message = msg != null ? msg.description : null;
            boolean hasMessage = ViewDataBinding.safeUnbox(message != null);
            if ((dirty & 0x51L) != 0) {
                dirty |= hasMessage ? 0x100L : 0x80L;
            }
            if (!hasMessage) {
                visibility = 8;
            }
        }

        // ---- Bind: image uri ----
        if ((dirty & 0x52L) != 0) {
            LiveData<Uri> uriLive = vm != null ? vm.carImageUri : null;
            updateLiveDataRegistration(1, uriLive);
            imageUri = uriLive != null ? uriLive.getValue() : null;
        }

        // ---- Bind: anniversary type ----
        if ((dirty & 0x54L) != 0) {
            LiveData<kotlin.Pair> typeLive = vm != null ? (LiveData) vm.anniversaryType : null;
            updateLiveDataRegistration(2, typeLive);
            anniversaryType = typeLive != null ? typeLive.getValue() : null;
        }

        // ---- Bind: action mode ----
        if ((dirty & 0x58L) != 0) {
            LiveData<Integer> actionLive = vm != null ? vm.actionMode : null;
            updateLiveDataRegistration(3, actionLive);
            actionMode = actionLive != null ? actionLive.getValue() : null;
        }

        // ---- Colors ----
        int fillWhite = 0;
        int textPrimary = 0;
        ColorStateList buttonBg = null;
        ColorStateList buttonText = null;
        ColorStateList buttonStroke = null;
        Drawable bg = null;
        // Mask 0x60 is a full refresh or a new mUiState. With a null mUiState the views are still
        // updated and receive color 0 and null lists and drawable.
        if ((dirty & 0x60L) != 0 && colors != null) {
            buttonStroke = colors.getSecondaryButtonStrokeColors();
            buttonText = colors.getSecondaryButtonTextColors();
            fillWhite = colors.getFillWhiteColor();
            textPrimary = colors.getTextPrimaryColor();
            bg = colors.getLogBackgroundGradIcon();
            buttonBg = colors.getSecondaryButtonBackgroundColors();
        }
        if ((dirty & 0x60L) != 0) {
            backgroundImage.setBackground(bg);
            descriptionText.setTextColor(textPrimary);
            BackgroundColorUtil.setBackgroundColor(fillWhite, containerLayout);
            BackgroundColorUtil.setBackgroundColor(fillWhite, innerLayout);
            actionButton.setTextColor(buttonText);
            actionButton.setStrokeColor(buttonStroke);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(buttonBg);
            }
        }

        // ---- Icons ----
        if ((dirty & 0x58L) != 0) {
            // Both adapters write to badgeImage; when action mode and anniversary type change in
            // one pass, bindAnniversaryType runs after bindActionMode.
            ImageBindingAdapters.bindActionMode(badgeImage, actionMode);
        }
        if ((dirty & 0x54L) != 0) {
            ImageBindingAdapters.bindAnniversaryType(badgeImage, anniversaryType);
        }
        if ((dirty & 0x52L) != 0) {
            carImage.setImageURI(imageUri);
            ImageBindingAdapters.bindImageUri(carImage, imageUri, null);
        }

        // ---- Text ----
        if ((dirty & 0x51L) != 0) {
            TextViewBindingAdapter.setText(descriptionText, message);
            descriptionText.setVisibility(visibility);
        }

        // ---- Click listener ----
        if ((dirty & 0x40L) != 0) {
            // Attached only on a full refresh, as the same listener instance serves the whole life
            // of the binding.
            actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Non-zero from construction, because invalidateAll leaves 0x40 set, until the first
        // executeBindings clears the flags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setUiState(BrandResources mUiState) {
        this.mUiState = mUiState;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setImageModel(AnniversaryViewModel viewModel) {
        this.mImageModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // Without a view model the click does nothing. Otherwise it emits closeEvent when
        // closeOnAction equals Boolean.TRUE, and an ActionOnlyNavDirections with the shown action id when it
        // does not.
        AnniversaryViewModel vm = mImageModel;
        boolean hasViewModel = vm != null;
        if (hasViewModel) {
            if (Intrinsics.areEqual(vm.closeOnAction.getValue(), Boolean.TRUE)) {
                vm.closeEvent.postValue(null);
            } else {
                vm.navigateEvent.postValue(
                        new ActionOnlyNavDirections(
                                R.id.action_mu08_60_anniversary_fragment_to_mu08_01_my_car_log_top_fragment
                        )
                );
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setUiState((BrandResources) variable);
                break;
            case 30:
                setImageModel((AnniversaryViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
