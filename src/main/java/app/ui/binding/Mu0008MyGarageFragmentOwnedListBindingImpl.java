/*
 * Binds one garage list row to three inputs. ZalteNorData supplies text, status icons, delete and
 * loading state and the button label; BrandResources supplies colors, tints and drawables.
 * ZalteNorViewModel supplies a LiveData that shows or hides the image container, and it receives
 * button taps. Setters and the LiveData callback only set mDirtyFlags bits (1 image LiveData, 4
 * row data, 8 brand, 0x10 status model, 0x20 full invalidate) and request a rebind.
 * executeBindings clears them and rewrites only views whose masks they hit.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.adapters.RecyclerBindingAdapters;
import app.listener2.IndexedClickListener;
import app.zaltenor.ZalteNorData;
import app.zaltenor.ZalteNorViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorButtonName;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorDeleteData;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorIconDisplay;

public final class Mu0008MyGarageFragmentOwnedListBindingImpl
extends LoadingCardBinding
implements IndexedClickListener.ClickHandler {

    public Mu0008MyGarageFragmentOwnedListBindingImpl(DataBindingComponent bindingComponent,
            final View root) {
        // 15 slots: indices 0 to 11 hold the bound views cast in the private constructor and 12 to
        // 14 the ids in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, null, Mu0008MyGarageFragmentOwnedListBindingImpl.sViewsWithIds));
    }

    private Mu0008MyGarageFragmentOwnedListBindingImpl(DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton)bindings[8],
                (AppCompatImageView)bindings[1],
                (TextView)bindings[6],
                (TextView)bindings[7],
                (FrameLayout)bindings[2],
                (ProgressBar)bindings[11],
                (AppCompatImageView)bindings[10]);
        Object typedBinds;

        this.button.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.container.setTag(null);

        // Views the superclass does not declare are taken from their slots into this class's own
        // fields.
        typedBinds = bindings[0];
        this.rootLayout = (ConstraintLayout)typedBinds;
        this.rootLayout.setTag(null);
        typedBinds = bindings[3];
        this.carIconInfo = (AppCompatImageView)typedBinds;
        this.carIconInfo.setTag(null);
        typedBinds = bindings[4];
        this.iconWarn = (AppCompatImageView)typedBinds;
        this.iconWarn.setTag(null);
        typedBinds = bindings[5];
        this.iconAlert = (AppCompatImageView)typedBinds;
        this.iconAlert.setTag(null);
        typedBinds = bindings[9];
        this.dividerView = (View)typedBinds;
        this.dividerView.setTag(null);
        this.progressBar.setTag(null);
        this.icon.setTag(null);

        Object dataBinding = this;
        root.setTag(R.id.dataBinding, dataBinding);
        // Id 1 comes back as sourceId in onItemClick, which ignores it because this is the only
        // listener.
        this.mCallback1 = new IndexedClickListener(this, 1);

        // Sets 0x20, so the first pass writes every view and attaches the button listener.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int id, final Object data, final int id2) {
        // Only local field 0, the car image LiveData registered in executeBindings, is observed;
        // any other id reports no change.
        switch (id) {
            default:
                return false;
            case 0:
                return this.onChangeCarImageUrl((LiveData)data, id2);
        }
    }

    private boolean onChangeCarImageUrl(final LiveData d, final int id2) {
        boolean rc = false;
        if (id2 == 0) {
            synchronized (this) {
                final long flags = this.mDirtyFlags;
                this.mDirtyFlags = ((long)1) | flags;

                rc = true;
                return rc;
            }
        } else {
            return rc;
        }
    }

    @Override
    public final void setStatusViewModel(final ZalteNorViewModel re) {
        // Bit 0x10 falls only in the container mask 0x31; onItemClick reads this field at tap
        // time, so a swap needs no listener reattach.
        this.statusViewModel = re;

        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        // 30, 5 and 21 in these setters are the BR ids setVariable routes back to them.
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setLoadingViewModel(final ZalteNorData rd) {
        // Bit 4 falls in 0x24 and 0x2c, so new row data rewrites text, icons, button and image but
        // not colors.
        this.loadingViewModel = rd;

        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setImageViewModel(final BrandResources bd) {
        // Bit 8 falls in 0x28 and 0x2c, so new brand resources recolor the row and reapply the
        // image with the new placeholder.
        this.imageViewModel = bd;

        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public final void setHealthCheckViewModel(final BrandLiveDataHolder ch) {
    }

    @Override
    public final void onItemClick(final int sourceId, final View v) {
        // Both models are read at tap time; the row data may be null and is passed to
        // changeChoiceButton as it is.
        final ZalteNorViewModel m = this.statusViewModel;
        final ZalteNorData m2 = this.loadingViewModel;

        if ((m != null ? true:false)) {
            m.changeChoiceButton(m2);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change during this pass sets new
            // bits and schedules another pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = ((long)0);
        }
        final ZalteNorData garageData = this.loadingViewModel;
        final BrandResources brandResources = this.imageViewModel;
        final ZalteNorViewModel garageViewModel = this.statusViewModel;

        String carName;
        String carNumber;
        ZalteNorButtonName buttonName;
        boolean display;
        boolean enable;
        int rootLayoutVisibility;
        int progressBarVisibility;
        int infoVisibility;
        int warnVisibility;
        int alertVisibility;
        Uri imageUri;
        Drawable placeholderDrawable;
        int textSecondaryColor;
        int fillWhiteColor;
        int primaryColor;
        ColorStateList secondaryButtonTextColors;
        int fillBlackColor;
        int textPrimaryColor;
        int strokePrimaryColor;
        ColorStateList secondaryButtonBackgroundColors;
        Drawable statusDrawable;

        // 0x2c is 4|8|0x20; when none is set every local below keeps a default and no view that
        // uses them is written.
        if ((flags & 0x2cL) != 0L) {
            long itemFlags = flags & 0x24L;
            // 0x24 is 4|0x20: row fields are recomputed only for new row data or a full
            // invalidate.
            if (itemFlags != 0L) {
                ZalteNorDeleteData idf;
                ZalteNorIconDisplay igd;
                boolean complete;

                if (garageData != null) {
                    idf = garageData.deleteFlag;
                    enable = garageData.buttonEnable;
                    complete = garageData.complete;
                    igd = garageData.iconStatus;
                    carName = garageData.carName;
                    carNumber = garageData.carNumber;
                    buttonName = garageData.buttonName;
                } else {
                    // With no row data the row shows as loading: complete false makes loading
                    // true, delete false keeps the row visible, and a null button name later picks
                    // the switch label.
                    carNumber = null;
                    buttonName = null;
                    idf = null;
                    enable = false;
                    complete = false;
                    igd = null;
                    carName = null;
                }
                // Enum fields are compared by identity, so a null field makes each test false.
                boolean delete = idf == ZalteNorDeleteData.Delete;
                boolean loading = !complete;
                boolean info = igd == ZalteNorIconDisplay.Info;
                boolean warn = igd == ZalteNorIconDisplay.Warn;
                boolean alert = igd == ZalteNorIconDisplay.Alert;
                display = buttonName == ZalteNorButtonName.Display;

                if (itemFlags != 0L) {
                    if (delete)
                        flags |= 2097152L;
                    else
                        flags |= 1048576L;
                }

                if ((flags & 0x24L) != 0L) {
                    if (loading)
                        flags |= 128L;
                    else
                        flags |= 64L;
                }
                if ((flags & 0x24L) != 0L) {
                    if (info)
                        flags |= 524288L;
                    else
                        flags |= 262144L;
                }
                if ((flags & 0x24L) != 0L) {
                    if (warn)
                        flags |= 131072L;
                    else
                        flags |= 65536L;
                }
                if ((flags & 0x24L) != 0L) {
                    if (alert)
                        flags |= 8192L;
                    else
                        flags |= 4096L;
                }
                if ((flags & 0x24L) != 0L) {
                    // 0x4000 marks a row that is not displaying; it is the only branch bit read
                    // later, where it selects the update or switch label.
                    if (display)
                        flags |= 0x8000L;
                    else
                        flags |= 0x4000L;
                }

                // GONE takes a deleted row out of layout, while the icons use INVISIBLE and keep
                // their space. For example iconStatus Warn with complete true gives warnVisibility
                // VISIBLE, info and alert INVISIBLE and progressBarVisibility GONE.
                rootLayoutVisibility = delete ? View.GONE : View.VISIBLE;
                progressBarVisibility = loading ? View.VISIBLE : View.GONE;
                infoVisibility = info ? View.VISIBLE : View.INVISIBLE;
                warnVisibility = warn ? View.VISIBLE : View.INVISIBLE;
                alertVisibility = alert ? View.VISIBLE : View.INVISIBLE;
            } else {
                // Reached when only bit 8 is set; these defaults are never written because the
                // 0x24 writes are skipped.
                alertVisibility = 0;
                buttonName = null;
                rootLayoutVisibility = 0;
                warnVisibility = 0;
                carName = null;
                carNumber = null;
                enable = false;
                progressBarVisibility = 0;
                infoVisibility = 0;
                display = false;
            }

            // Recomputed on any 0x2c bit, so a brand change also reapplies the current row image.
            imageUri = garageData != null ? garageData.getVehicleImageUri() : null;

            placeholderDrawable = brandResources != null ? brandResources.getDummyCar2Icon() : null;

            // With no BrandResources the colors are 0 and the tint lists null, and they are still
            // applied under 0x28.
            if ((flags & 0x28L) != 0L && brandResources != null) {
                textSecondaryColor = brandResources.getTextSecondaryColor();
                fillWhiteColor = brandResources.getFillWhiteColor();
                primaryColor = brandResources.getPrimaryColor();
                secondaryButtonTextColors = brandResources.getSecondaryButtonTextColors();
                fillBlackColor = brandResources.getFillBlackColor();
                textPrimaryColor = brandResources.getTextPrimaryColor();
                strokePrimaryColor = brandResources.getStrokePrimaryColor();
                secondaryButtonBackgroundColors = brandResources.getSecondaryButtonBackgroundColors();
                statusDrawable = brandResources.getIndicatorBaseIcon();
            } else {
                textPrimaryColor = 0;
                statusDrawable = null;
                fillWhiteColor = 0;
                secondaryButtonTextColors = null;
                secondaryButtonBackgroundColors = null;
                textSecondaryColor = 0;
                primaryColor = 0;
                fillBlackColor = 0;
                strokePrimaryColor = 0;
            }
        } else {
            carNumber = null;
            textPrimaryColor = 0;
            buttonName = null;
            statusDrawable = null;
            rootLayoutVisibility = 0;
            enable = false;
            fillWhiteColor = 0;
            secondaryButtonTextColors = null;
            secondaryButtonBackgroundColors = null;
            textSecondaryColor = 0;
            display = false;
            carName = null;
            imageUri = null;
            placeholderDrawable = null;
            progressBarVisibility = 0;
            primaryColor = 0;
            infoVisibility = 0;
            fillBlackColor = 0;
            alertVisibility = 0;
            strokePrimaryColor = 0;
            warnVisibility = 0;
        }

        // 0x31 is 1|0x10|0x20: a new LiveData value, a new status model or a full invalidate.
        long carImageUrlFlags = flags & 0x31L;
        int frameLayoutVisibility;
        if (carImageUrlFlags != 0L) {
            LiveData d = null;
            if (garageViewModel != null) {
                d = garageViewModel.getCarImageUrl();
            }
            // Moves slot 0's observer to the current model's LiveData, or drops it when there is
            // none; this routes later changes to onFieldChange case 0.
            updateLiveDataRegistration(0, d);

            // A null value, including one from a missing model, unboxes to false and hides the
            // container with INVISIBLE.
            final Boolean carImageUrlData = d != null ? (Boolean) d.getValue() : null;
            boolean carImageUrl = ViewDataBinding.safeUnbox(carImageUrlData);

            if (carImageUrlFlags != 0L) {
                if (carImageUrl)
                    flags |= 2048L;
                else
                    flags |= 1024L;
            }
            frameLayoutVisibility = carImageUrl ? View.VISIBLE : View.INVISIBLE;
        } else {
            frameLayoutVisibility = 0;
        }

        // 0x4000 is set only when row data was recomputed and buttonName is not Display.
        long buttonTextFlags = flags & 0x4000L;
        String bt;
        if (buttonTextFlags != 0L) {
            boolean updateName;
            if (buttonName == ZalteNorButtonName.Update)
                updateName = true;
            else
                updateName = false;

            if (buttonTextFlags != 0L) {
                if (updateName)
                    flags |= 512L;
                else
                    flags |= 256L;
            }

            // buttonName Update gives the update label; any other non-Display value, null
            // included, gives the switch label.
            bt = this.button.getResources().getString(updateName ? R.string.mu00_08_button_update : R.string.mu00_08_button_switch);
        } else {
            bt = null;
        }

        // Display overrides the label with the displaying string; without a 0x24 bit bt becomes
        // null, but then no text is written.
        long boundFlags = flags & 0x24L;
        if (boundFlags != 0L) {
            if (display)
                bt = this.button.getResources().getString(R.string.mu00_08_button_displaying);
        } else {
            bt = null;
        }

        if ((flags & 0x28L) != 0L) {
            // setBackgroundTintList, setImageTintList and setIndeterminateTintList need API 21, so
            // older devices keep their default tints.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(secondaryButtonBackgroundColors);
                this.iconAlert.setImageTintList(ColorStateList.valueOf(fillBlackColor));
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
            }
            this.button.setTextColor(secondaryButtonTextColors);
            this.button.setStrokeColor(ColorStateList.valueOf(strokePrimaryColor));
            this.titleText.setTextColor(textPrimaryColor);
            this.messageText.setTextColor(textSecondaryColor);
            // fillWhiteColor paints the row background, and strokePrimaryColor colors both the
            // button stroke and the divider.
            BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, this.rootLayout);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.dividerView);
            this.icon.setImageDrawable(statusDrawable);
        }

        if (boundFlags != 0L) {
            this.button.setEnabled(enable);
            TextViewBindingAdapter.setText(this.button, bt);
            TextViewBindingAdapter.setText(this.titleText, carName);
            TextViewBindingAdapter.setText(this.messageText, carNumber);

            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.carIconInfo.setVisibility(warnVisibility);
            this.iconWarn.setVisibility(alertVisibility);
            this.iconAlert.setVisibility(infoVisibility);

            this.progressBar.setVisibility(progressBarVisibility);
            // icon shares the progress bar's visibility, so it shows only while the row is
            // loading.
            this.icon.setVisibility(progressBarVisibility);
        }

        // Only a full invalidate attaches the listener; onItemClick reads both models at tap time,
        // so swapping them needs no reattach.
        if ((flags & 0x20L) != 0L) {
            this.button.setOnClickListener(this.mCallback1);
        }

        if ((flags & 0x2cL) != 0L) {
            // Runs on row or brand changes, so a new URI or a new placeholder both take effect.
            RecyclerBindingAdapters.setImageUri(this.image, imageUri, placeholderDrawable);
        }

        if ((flags & 0x31L) != 0L) {
            // A status model swap alone still updates the container, since 0x10 falls in 0x31.
            this.container.setVisibility(frameLayoutVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The constructor leaves 0x20 here, so a binding is pending until its first
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 on its own falls in every input mask
            // executeBindings tests.
            this.mDirtyFlags = ((long)32);
        }
        this.requestRebind();
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x20 before any pass.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView carIconInfo;
    public final AppCompatImageView iconWarn;
    public final AppCompatImageView iconAlert;
    public final View dividerView;
    /**
     * The button's only click listener, built with id 1.
     */
    public final IndexedClickListener mCallback1;

    /**
     * Ids of views with no binding expression, mapped to slots 12 to 14 so mapBindings can still
     * find them.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout_sub, 12);
        sViewsWithIds.put(R.id.car_info, 13);
        sViewsWithIds.put(R.id.noButton, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any id other than 30, 5 or 21 returns false and leaves the models unchanged.
        switch (variableId) {
            case 30:
                setStatusViewModel((ZalteNorViewModel) variable);
                break;
            case 5:
                setLoadingViewModel((ZalteNorData) variable);
                break;
            case 21:
                setImageViewModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
