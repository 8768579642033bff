/*
 * Binds an alert-notification card to its view model and theme. Six LiveData fields of the model
 * (message, location-service flag, alert visibility, car image URI, title and detection time) are
 * each observed in their own slot, and a change in slot k sets bit 1<<k in mDirtyFlags, while
 * setIconModel sets 0x40, setThemeStyle 0x80 and invalidateAll 0x100. executeBindings clears the
 * bits under the lock, re-reads only the sources whose mask matches, and then writes text, colors,
 * visibility and the image. mCallback, built with this binding as handler, is set on the action
 * button, and onItemClick packs the model's current values into navigation arguments and posts
 * them.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import alertnotification.AlertNotificationViewModel;
import alertnotification.Mu7108ToMu7109NavArgs;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import livedata.SingleLiveEvent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class AlertDetailBinding extends Mu7108AlertNotificationFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Views found by id rather than by binding tag: checkDetailBase goes into slot 6 and
     * alertImage into slot 7 of the array mapBindings fills, and neither is bound later.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.checkDetailBase, 6);
        AlertDetailBinding.sViewsWithIds.put(R.id.alertImage, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    /**
     * Created once with this binding as handler and index 1, and attached to actionButton only in
     * a pass that carries the full-refresh bit 0x100.
     */
    @Nullable
    public final IndexedClickListener mCallback;
    public long mDirtyFlags;

    public AlertDetailBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // 8 is the number of slots: 0 to 5 for tagged views, and 6 and 7 for the ids in
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, AlertDetailBinding.sViewsWithIds));
    }

    private AlertDetailBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.actionButton = (MaterialButton)bindings[5];
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        // setTag(null) clears the layout's binding tags from each bound view, the root included
        // above; the root then carries this binding under R.id.dataBinding so it can be found from
        // the view.
        this.actionButton.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        this.iconImage.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.mCallback = (IndexedClickListener)new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits together under the lock means a change arriving mid-pass
        // sets a new bit and is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AlertNotificationViewModel iconModel = this.mIconModel;
        final BrandResources themeStyle = this.mThemeStyle;
        String alertMessage;
        int alertVisibility;
        String alertTitle;
        String detectionTime;
        Uri alertImageUri;
        boolean imageUriMissing;
        int buttonVisibility;
        // Every later mask lies inside 0x1ff, so a pass with none of these bits writes nothing.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Each source mask joins one source bit with the model bit 0x40 and the full-refresh
            // bit 0x100; 0x141 is the message bit 0x1 plus those two.
            if ((dirtyFlags & 0x141L) != 0L) {
                LiveData messageData;
                if (iconModel != null) {
                    messageData = iconModel.alertNotificationMessage;
                } else {
                    messageData = null;
                }
                this.updateLiveDataRegistration(0, messageData);
                if (messageData != null) {
                    alertMessage = (String) messageData.getValue();
                } else {
                    alertMessage = null;
                }
            } else {
                alertMessage = null;
            }
            final long buttonFlags = dirtyFlags & 0x142L;
            if (buttonFlags != 0L) {
                LiveData buttonData;
                if (iconModel != null) {
                    buttonData = iconModel.locationServiceAllowed;
                } else {
                    buttonData = null;
                }
                this.updateLiveDataRegistration(1, buttonData);
                // safeUnbox turns a missing model, a missing source or a null value into false, so
                // the button is then hidden.
                final boolean buttonVisible = ViewDataBinding.safeUnbox(buttonData != null ? (Boolean) buttonData.getValue() : null);
                if (buttonFlags != 0L) {
                    dirtyFlags |= buttonVisible ? 1024L : 512L;
                }
                if (!buttonVisible) {
                    // 8 is View.GONE, so a hidden button also gives up its space in the layout.
                    buttonVisibility = 8;
                } else {
                    buttonVisibility = 0;
                }
            } else {
                buttonVisibility = 0;
            }
            final long alertFlags = dirtyFlags & 0x144L;
            if (alertFlags != 0L) {
                LiveData alertData;
                if (iconModel != null) {
                    alertData = iconModel.alertVisible;
                } else {
                    alertData = null;
                }
                this.updateLiveDataRegistration(2, alertData);
                final boolean alertVisible = ViewDataBinding.safeUnbox(alertData != null ? (Boolean) alertData.getValue() : null);
                if (alertFlags != 0L) {
                    dirtyFlags |= alertVisible ? 4096L : 2048L;
                }
                if (!alertVisible) {
                    // 4 is View.INVISIBLE: the whole card keeps its place in the layout but is not
                    // drawn while alertVisible is false or missing.
                    alertVisibility = 4;
                } else {
                    alertVisibility = 0;
                }
            } else {
                alertVisibility = 0;
            }
            // 0x1c8 also holds the theme bit 0x80, because the placeholder used with the image
            // comes from the theme; a theme change alone (0x80) therefore re-reads the URI as
            // well.
            final long uriFlags = dirtyFlags & 0x1c8L;
            if (uriFlags != 0L) {
                LiveData uriData;
                if (iconModel != null) {
                    uriData = iconModel.carImageUri;
                } else {
                    uriData = null;
                }
                this.updateLiveDataRegistration(3, uriData);
                if (uriData != null) {
                    alertImageUri = (Uri) uriData.getValue();
                } else {
                    alertImageUri = null;
                }
                // True for a missing model, a missing source or a null value alike.
                imageUriMissing = alertImageUri == null;
                if (uriFlags != 0L) {
                    dirtyFlags |= imageUriMissing ? 16384L : 8192L;
                }
            } else {
                alertImageUri = null;
                imageUriMissing = false;
            }
            if ((dirtyFlags & 0x150L) != 0L) {
                LiveData titleData;
                if (iconModel != null) {
                    titleData = iconModel.alertNotificationTitle;
                } else {
                    titleData = null;
                }
                this.updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    alertTitle = (String) titleData.getValue();
                } else {
                    alertTitle = null;
                }
            } else {
                alertTitle = null;
            }
            if ((0x160L & dirtyFlags) != 0L) {
                LiveData timeData;
                if (iconModel != null) {
                    timeData = iconModel.detectionTime;
                } else {
                    timeData = null;
                }
                this.updateLiveDataRegistration(5, timeData);
                if (timeData != null) {
                    detectionTime = (String) timeData.getValue();
                } else {
                    detectionTime = null;
                }
            } else {
                detectionTime = null;
            }
        } else {
            detectionTime = null;
            alertMessage = null;
            alertVisibility = 0;
            alertTitle = null;
            imageUriMissing = false;
            alertImageUri = null;
            buttonVisibility = 0;
        }
        // Same mask as the URI, so the image and its placeholder are always rebound together.
        final long imageBindFlags = 0x1c8L & dirtyFlags;
        int textSecondaryColor;
        ColorStateList primaryButtonBackgroundColors;
        int fillWhiteColor;
        int textPrimaryColor;
        Drawable placeholderImage;
        ColorStateList primaryButtonTextColors;
        if (imageBindFlags != 0L) {
            // 0x180 lies inside 0x1c8, so the colors are fetched here whenever the theme bit or a
            // full refresh is pending; without a theme they fall back to 0 and null.
            if ((dirtyFlags & 0x180L) != 0L && themeStyle != null) {
                textSecondaryColor = themeStyle.getTextSecondaryColor();
                primaryButtonBackgroundColors = themeStyle.getPrimaryButtonBackgroundColors();
                fillWhiteColor = themeStyle.getFillWhiteColor();
                textPrimaryColor = themeStyle.getTextPrimaryColor();
                primaryButtonTextColors = themeStyle.getPrimaryButtonTextColors();
            } else {
                fillWhiteColor = 0;
                textSecondaryColor = 0;
                textPrimaryColor = 0;
                primaryButtonBackgroundColors = null;
                primaryButtonTextColors = null;
            }
            // The placeholder is fetched even when only the URI changed, since loadImage below
            // needs it on every image pass.
            if (themeStyle != null) {
                placeholderImage = themeStyle.getDummyCar2Icon();
            } else {
                placeholderImage = null;
            }
        } else {
            placeholderImage = null;
            textSecondaryColor = 0;
            textPrimaryColor = 0;
            fillWhiteColor = 0;
            primaryButtonBackgroundColors = null;
            primaryButtonTextColors = null;
        }
        // The placeholder is shown directly only while there is no image URI.
        final Drawable missingImage = imageBindFlags != 0L && imageUriMissing ? placeholderImage : null;
        // With a URI present the view is first cleared to null, and loadImage then receives both
        // the URI and the placeholder.
        if (imageBindFlags != 0L) {
            this.iconImage.setImageDrawable(missingImage);
            RecyclerBindingAdapters.loadImage(this.iconImage, alertImageUri, placeholderImage);
        }
        if ((0x150L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, alertTitle);
        }
        // titleText and subtitleText both take the secondary text color, valueText the primary
        // one; a missing theme sets color 0 and null color lists.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.titleText.setTextColor(textSecondaryColor);
            this.subtitleText.setTextColor(textSecondaryColor);
            this.valueText.setTextColor(textPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rootLayout);
            this.actionButton.setTextColor(primaryButtonTextColors);
            // setBackgroundTintList exists on View only from API 21, so on older builds the button
            // keeps its own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(primaryButtonBackgroundColors);
            }
        }
        if ((0x160L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, detectionTime);
        }
        if ((0x141L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, alertMessage);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            this.rootLayout.setVisibility(alertVisibility);
        }
        // Only a full refresh attaches the listener; mCallback never changes, so later passes have
        // no need to set it again.
        if ((0x100L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            this.actionButton.setVisibility(buttonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable final Object o, final int n) {
        // Slot k, in the order registered in executeBindings, maps to bit 1<<k; slot 3, the image
        // URI event, sets 0x8. Only change id 0 counts; other ids and unknown slots return false
        // without a rebind.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                return false;
                            }
                            final MutableLiveData liveData = (MutableLiveData)o;
                            if (n == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 0x20L;
                                    return true;
                                }
                            }
                            return false;
                        }
                        else {
                            final MutableLiveData liveData2 = (MutableLiveData)o;
                            if (n == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 0x10L;
                                    return true;
                                }
                            }
                            return false;
                        }
                    }
                    else {
                        final SingleLiveEvent singleLiveEvent = (SingleLiveEvent)o;
                        if (n == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x8L;
                                return true;
                            }
                        }
                        return false;
                    }
                }
                else {
                    final MutableLiveData liveData3 = (MutableLiveData)o;
                    if (n == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                    return false;
                }
            }
            else {
                final MutableLiveData liveData4 = (MutableLiveData)o;
                if (n == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
        }
        else {
            final MutableLiveData liveData5 = (MutableLiveData)o;
            if (n == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x100, which every mask in executeBindings contains, so
            // the next pass rebuilds everything and attaches the click listener.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int i, final View view) {
        final AlertNotificationViewModel mIconModel = this.mIconModel;
        // Does nothing without a model.
        if ((mIconModel != null ? true : false)) {
            final MutableLiveData navigationEvent = mIconModel.navigateEvent;
            // Each null value becomes an empty string, so the arguments never hold null even
            // before the LiveData have values.
            String title = mIconModel.displayTitle.getValue();
            if (title == null) {
                title = "";
            }
            String categoryId = mIconModel.categoryId.getValue();
            if (categoryId == null) {
                categoryId = "";
            }
            String detectionTime = mIconModel.detectionTime.getValue();
            if (detectionTime == null) {
                detectionTime = "";
            }
            String detectionLatitude = mIconModel.detectionLatitude.getValue();
            if (detectionLatitude == null) {
                detectionLatitude = "";
            }
            String detectionLongitude = mIconModel.detectionLongitude.getValue();
            if (detectionLongitude == null) {
                detectionLongitude = "";
            }
            // The arguments go in as title, category id, latitude, longitude and time, an order
            // that differs from the reads above; postValue hands the value over on the main
            // thread, so this works from any thread.
            navigationEvent.postValue(new Mu7108ToMu7109NavArgs(title, categoryId, detectionLatitude, detectionLongitude, detectionTime));
        }
    }

    @Override
    public final void setIconModel(@Nullable final AlertNotificationViewModel mIconModel) {
        this.mIconModel = mIconModel;
        synchronized (this) {
            // 0x40 is in every source mask, so a new model re-registers and re-reads all six
            // LiveData.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setThemeStyle(@Nullable final BrandResources mThemeStyle) {
        this.mThemeStyle = mThemeStyle;
        synchronized (this) {
            // 0x80 reaches the color block and, through 0x1c8, the image URI and placeholder, but
            // none of the text.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setIconModel((AlertNotificationViewModel) variable);
                break;
            case 19:
                setThemeStyle((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
