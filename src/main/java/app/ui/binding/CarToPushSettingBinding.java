/*
 * Mirrors a view model's nine LiveData values and a brand resource set onto a settings screen,
 * covering texts, colors, visibilities, an action button and an included card layout. The two
 * setters and the LiveData change callbacks OR bits into the shared dirtyFlags word under the
 * object's lock and request a rebind. executeBindings later takes and clears that word, recomputes
 * only the values whose masks matched, writes only the matching views, and then flushes the
 * included card. Icon, chevron and title color follow an integer security state, while the button
 * and card visibility follow a priority value and the button name. Button clicks go through an
 * IndexedClickListener into onItemClick, which emits on the model's pass event.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.zenrora.CyreBexViewModel;
import app.listener2.IndexedClickListener;
import app.settings.SharedClickListener;
import app.di.BrandResources;

import com.google.android.material.button.MaterialButton;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds a CyreBexViewModel and BrandResources into the car-to-push settings screen and its
 * included card layout.
 */
public final class CarToPushSettingBinding extends ThreeTextButtonBinding implements IndexedClickListener.ClickHandler {
    /**
     * Fifteen binding slots, with the included card layout registered here so that mapBindings can
     * place its binding in slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps view ids that carry no binding expression to slots 12 to 14, so mapBindings still
     * resolves those views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView alertIcon;
    /**
     * Bit layout: 0x1 is the included card binding, 0x2 to 0x200 are the nine LiveData fields in
     * onFieldChange order (dispDateTimeTitle, refreshDateTime, title, description, buttonState,
     * buttonName, annotationVisible, annotation, security), 0x400 is mViewState, 0x800 is mItemModel
     * and 0x1000 is a full invalidate. Higher bits are set only inside executeBindings to record
     * which branch a value took.
     */
    public long dirtyFlags;
    public final AppCompatImageView iconView;
    /**
     * Created once in the constructor and attached to the action button only in a full-invalidate
     * pass, so the same listener serves every click.
     */
    public final IndexedClickListener callback95;
    public final AppCompatImageView chevronView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * Slot 0, the root view, which also receives the brand background color.
     */
    public final ScrollView scrollRoot;

    static {
        // The card layout is included inside slot 1 (the title layout), and its binding lands in
        // slot 11.
        INCLUDES.setIncludes(1, new String[]{"pd70_car_to_push_setting"}, new int[]{11},
                new int[]{R.layout.pd70_car_to_push_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_base, 12);
        sViewsWithIds.put(R.id.icon_base, 13);
        sViewsWithIds.put(R.id.judge_date, 14);
    }

    /**
     * mapBindings walks the root view and fills a 15-entry array indexed by the slot numbers
     * above, and the private constructor then casts each slot to its view type.
     */
    public CarToPushSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
    }

    private CarToPushSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 9, 8, 5, 10 and 11 as its first, second and third text
        // views, the action button and the included card binding; a view of another type at one of
        // these slots fails the cast.
        super(bindingComponent, root, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (MaterialButton) bindings[10], (CardItemBinding2) bindings[11]);
        // All bits are set here, and invalidateAll replaces them with 0x1000 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        FrameLayout iconBase = (FrameLayout) bindings[13];
        LinearLayout judgeDate = (LinearLayout) bindings[14];
        ConstraintLayout mainBase = (ConstraintLayout) bindings[12];
        // Clears the tags that mapBindings used to find the bound views; the same is done for each
        // bound view below.
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        thirdTextView.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        LinearLayout titleLayout = (LinearLayout) bindings[1];
        titleLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.chevronView = (AppCompatImageView) bindings[3];
        this.chevronView.setTag(null);
        this.alertIcon = (AppCompatImageView) bindings[4];
        this.alertIcon.setTag(null);
        this.titleView = (AppCompatTextView) bindings[6];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[7];
        this.subtitleView.setTag(null);
        actionButton.setTag(null);
        // The included binding is registered as a child only when the layout supplied one.
        ViewDataBinding binding = this.includedBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Storing the binding under the root's dataBinding tag lets it be fetched back from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        // The id 1 is the sourceId that onItemClick receives.
        this.callback95 = new IndexedClickListener(this, 1);
        // Schedules the first full pass so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1000 is part of every top-level mask tested in
            // executeBindings, so a full invalidate already covers any pending bit.
            this.dirtyFlags = 4096L;
        }
        // The included card is invalidated too, so both layouts rebind in the next pass.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has any dirty bit or if the included card still
            // has work of its own.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change notices for observables registered under local ids 0 to 9. For ids 1 to 9, a
     * fieldId of 0 means the LiveData value changed, and the handler sets bit 1 << id; for
     * example, id 5 (the remote priority LiveData) sets 32. Returning true asks the framework to
     * schedule a rebind, while unknown ids and other field ids return false and change nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        MutableLiveData liveData;
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((CardItemBinding2) object, fieldId);
            case 1:
                liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5:
                liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6:
                liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            case 7:
                liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            case 8:
                liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            case 9:
                liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Marks bit 0x1 only when the included card reports a whole-object change (fieldId 0), and
     * ignores other field ids.
     */
    private boolean onChangeIncludedBinding(CardItemBinding2 includedBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Snapshots the dirty word and clears it under the lock, so changes posted during this pass
     * set fresh bits for the next one. The pass computes each value whose mask matched, adds
     * branch bits to the local copy, writes the views whose masks matched, and flushes the
     * included card last. A value whose mask did not match stays at a default and is not written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once per pass. A null item model yields null texts and false or
        // zero flags, and a null brand keeps every brand color at 0 or null.
        BrandResources brandValue = this.mViewState;
        CyreBexViewModel itemModelValue = this.mItemModel;
        int brandTextPrimaryColor;
        int backgroundColor;
        int alertIconTint;
        int iconTint;
        Drawable alertIconValue;
        ColorStateList btnTxtClr;
        int brandTextSecondaryColor;
        ColorStateList btnBgClr;
        // Mask 0x1400 is a full invalidate or a new mViewState. Otherwise the brand values fall
        // back to 0 or null, which is why the secondary color is read again further down when only
        // the security state changed.
        if ((dirtyFlags & 0x1400L) != 0L && brandValue != null) {
            brandTextPrimaryColor = brandValue.getTextPrimaryColor();
            btnBgClr = brandValue.getPrimaryButtonBackgroundColors();
            backgroundColor = brandValue.getFillWhiteColor();
            brandTextSecondaryColor = brandValue.getTextSecondaryColor();
            alertIconTint = brandValue.getFillBlackColor();
            iconTint = brandValue.getPrimaryColor();
            alertIconValue = brandValue.getSystemErrorIcon();
            btnTxtClr = brandValue.getPrimaryButtonTextColors();
        } else {
            brandTextPrimaryColor = 0;
            alertIconValue = null;
            btnTxtClr = null;
            btnBgClr = null;
            backgroundColor = 0;
            brandTextSecondaryColor = 0;
            alertIconTint = 0;
            iconTint = 0;
        }
        String titleValue;
        boolean descriptionIsNull;
        boolean buttonStateIsZero;
        String refreshDateTimeValue;
        SharedClickListener clickListener;
        int alertIconVisibility;
        boolean isSecurity1;
        int chevronVisibility;
        String descriptionValue;
        boolean isSecurity2;
        int security;
        String dispDateTimeTitleValue;
        String annotationValue;
        int annotationVisibility;
        LiveData buttonName;
        String buttonNameValue;
        values: {
            // 0x1ffe covers the nine LiveData bits, mViewState, mItemModel and a full invalidate;
            // with none of them set, every derived value keeps its default.
            if ((dirtyFlags & 0x1ffeL) != 0L) {
                // Each LiveData is guarded by its own bit plus 0x1800 (a new model or a full
                // invalidate). Re-registering it under its id means a swapped model's LiveData is
                // observed from then on, and its changes come back through onFieldChange with that
                // id.
                if ((dirtyFlags & 0x1802L) != 0L) {
                    LiveData dispDateTimeTitle = itemModelValue != null ? itemModelValue.getDispDateTimeTitle() : null;
                    updateLiveDataRegistration(1, dispDateTimeTitle);
                    dispDateTimeTitleValue = dispDateTimeTitle != null ? (String) dispDateTimeTitle.getValue() : null;
                } else {
                    dispDateTimeTitleValue = null;
                }
                if ((dirtyFlags & 0x1804L) != 0L) {
                    LiveData refreshDateTime = itemModelValue != null ? itemModelValue.getRefreshDateTime() : null;
                    updateLiveDataRegistration(2, refreshDateTime);
                    refreshDateTimeValue = refreshDateTime != null ? (String) refreshDateTime.getValue() : null;
                } else {
                    refreshDateTimeValue = null;
                }
                if ((dirtyFlags & 0x1808L) != 0L) {
                    LiveData title = itemModelValue != null ? itemModelValue.getTitle() : null;
                    updateLiveDataRegistration(3, title);
                    titleValue = title != null ? (String) title.getValue() : null;
                } else {
                    titleValue = null;
                }
                long descriptionFlags = dirtyFlags & 0x1810L;
                if (descriptionFlags != 0L) {
                    LiveData description = itemModelValue != null ? itemModelValue.getDescription() : null;
                    updateLiveDataRegistration(4, description);
                    // For example, a null description sets descriptionIsNull and marks 0x1000000,
                    // while "Hello" marks 0x800000, which later lets the empty check run.
                    descriptionValue = description != null ? (String) description.getValue() : null;
                    descriptionIsNull = descriptionValue == null;
                    if (descriptionFlags != 0L) {
                        if (descriptionIsNull) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    descriptionValue = null;
                    descriptionIsNull = false;
                }
                long buttonStateFlags = dirtyFlags & 0x1860L;
                if (buttonStateFlags != 0L) {
                    // The remote priority value drives the button; safeUnbox turns a null Integer
                    // into 0, so a missing value counts as zero and later hides the button.
                    LiveData buttonState = itemModelValue != null ? itemModelValue.getRemotePriority() : null;
                    updateLiveDataRegistration(5, buttonState);
                    buttonStateIsZero = ViewDataBinding.safeUnbox(buttonState != null ? (Integer) buttonState.getValue() : null) == 0;
                    if (buttonStateFlags != 0L) {
                        if (buttonStateIsZero) {
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                } else {
                    buttonStateIsZero = false;
                }
                // A new listener wrapping the current model is built on each model change or full
                // invalidate; with no model, the card's listener is cleared to null.
                if ((dirtyFlags & 0x1800L) != 0L && itemModelValue != null) {
                    clickListener = new SharedClickListener(itemModelValue, 7);
                } else {
                    clickListener = null;
                }
                if ((dirtyFlags & 0x1840L) != 0L) {
                    buttonName = itemModelValue != null ? itemModelValue.getButtonName() : null;
                    updateLiveDataRegistration(6, buttonName);
                    buttonNameValue = buttonName != null ? (String) buttonName.getValue() : null;
                } else {
                    buttonNameValue = null;
                    buttonName = null;
                }
                long annotationVisibleFlags = dirtyFlags & 0x1880L;
                if (annotationVisibleFlags != 0L) {
                    LiveData annotationVisible = itemModelValue != null ? itemModelValue.getAnnotationVisible() : null;
                    updateLiveDataRegistration(7, annotationVisible);
                    // safeUnbox maps a null Boolean to false, so true gives VISIBLE (0) and false
                    // or a missing value gives GONE (8).
                    boolean annotationVisibleValue = ViewDataBinding.safeUnbox(annotationVisible != null ? (Boolean) annotationVisible.getValue() : null);
                    if (annotationVisibleFlags != 0L) {
                        dirtyFlags |= annotationVisibleValue ? 0x400000000L : 0x200000000L;
                    }
                    annotationVisibility = annotationVisibleValue ? 0 : 8;
                } else {
                    annotationVisibility = 0;
                }
                if ((dirtyFlags & 0x1900L) != 0L) {
                    LiveData annotation = itemModelValue != null ? itemModelValue.getAnnotation() : null;
                    updateLiveDataRegistration(8, annotation);
                    annotationValue = annotation != null ? (String) annotation.getValue() : null;
                } else {
                    annotationValue = null;
                }
                // Mask 0x1e00 also includes mViewState because the title color further down mixes
                // the brand color with the security state.
                if ((dirtyFlags & 0x1e00L) != 0L) {
                    // Security is read when its own bit, the model, the brand or a full invalidate
                    // is dirty, because the icon visibilities and the title color depend on it; a
                    // null value unboxes to 0.
                    LiveData securityData = itemModelValue != null ? itemModelValue.getSecurity() : null;
                    updateLiveDataRegistration(9, securityData);
                    security = ViewDataBinding.safeUnbox(securityData != null ? (Integer) securityData.getValue() : null);
                    // Icon and alert visibility are recomputed only when 0x1a00 matched; a
                    // brand-only change (0x400) leaves them at 0, and they are then not written.
                    long securityFlags = dirtyFlags & 0x1a00L;
                    if (securityFlags != 0L) {
                        boolean isSecurity9 = security == 9;
                        isSecurity1 = security == 1;
                        if (securityFlags != 0L) {
                            dirtyFlags |= isSecurity9 ? 0x40000L : 0x20000L;
                        }
                        if ((dirtyFlags & 0x1a00L) != 0L) {
                            if (isSecurity1) {
                                dirtyFlags |= 0x40000000L;
                            } else {
                                dirtyFlags |= 0x20000000L;
                            }
                        }
                        // The alert icon is VISIBLE (0) only for security 9 and INVISIBLE (4)
                        // otherwise, so it keeps its space in the layout.
                        alertIconVisibility = isSecurity9 ? 0 : 4;
                    } else {
                        alertIconVisibility = 0;
                        isSecurity1 = false;
                    }
                    isSecurity2 = security == 2;
                    if ((dirtyFlags & 0x1a00L) != 0L) {
                        dirtyFlags |= isSecurity2 ? 0x400000L : 0x200000L;
                    }
                    if ((dirtyFlags & 0x1e00L) != 0L) {
                        if (isSecurity2) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    // The chevron is VISIBLE only for security 2 and INVISIBLE otherwise; outside
                    // 0x1a00 it stays at 0 but is then not written.
                    chevronVisibility = (dirtyFlags & 0x1a00L) != 0L && !isSecurity2 ? 4 : 0;
                    // Leaving the block here keeps the security results, while every other path
                    // falls through to the resets below.
                    break values;
                }
            } else {
                buttonName = null;
                titleValue = null;
                refreshDateTimeValue = null;
                descriptionValue = null;
                buttonStateIsZero = false;
                annotationValue = null;
                clickListener = null;
                descriptionIsNull = false;
                buttonNameValue = null;
                annotationVisibility = 0;
                dispDateTimeTitleValue = null;
            }
            // Reached when the security mask did not match or nothing matched; these defaults are
            // not written, because their view updates need the same masks.
            isSecurity2 = false;
            isSecurity1 = false;
            security = 0;
            alertIconVisibility = 0;
            chevronVisibility = 0;
        }
        // The icon is shown for security state 1 or 4
        boolean showIcon = (dirtyFlags & 0x20000000L) != 0L && security == 4;
        // 0x2000000 marks a security state other than 2, so the title color below needs the brand
        // secondary color.
        if ((dirtyFlags & 0x2000000L) != 0L && brandValue != null) {
            brandTextSecondaryColor = brandValue.getTextSecondaryColor();
        }
        boolean hideButton;
        // 0x80000000 is set when the priority is nonzero, and the button is then hidden only if
        // its name is null; for example, priority 3 with the name "Send" leaves hideButton false.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (itemModelValue != null) {
                buttonName = itemModelValue.getButtonName();
            }
            updateLiveDataRegistration(6, buttonName);
            if (buttonName != null) {
                buttonNameValue = (String) buttonName.getValue();
            }
            hideButton = buttonNameValue == null;
        } else {
            hideButton = false;
        }
        boolean descriptionIsEmpty;
        // Only a non-null description reaches isEmpty, so a null string is never dereferenced.
        if ((dirtyFlags & 0x800000L) != 0L && descriptionValue != null) {
            descriptionIsEmpty = descriptionValue.isEmpty();
        } else {
            descriptionIsEmpty = false;
        }
        long descriptionVisibilityFlags = dirtyFlags & 0x1810L;
        int descriptionVisibility;
        // Description visibility: null or "" gives GONE (8), and any other text gives VISIBLE (0).
        if (descriptionVisibilityFlags != 0L) {
            if (descriptionIsNull) {
                descriptionIsEmpty = true;
            }
            if (descriptionVisibilityFlags != 0L) {
                dirtyFlags |= descriptionIsEmpty ? 0x4000L : 0x2000L;
            }
            descriptionVisibility = descriptionIsEmpty ? 8 : 0;
        } else {
            descriptionVisibility = 0;
        }
        int titleTextColor;
        // The title text uses the warning color for security 2 and the brand secondary color
        // otherwise; with a null brand that color is 0.
        if ((dirtyFlags & 0x1e00L) != 0L) {
            if (isSecurity2) {
                titleTextColor = ViewDataBinding.getColorFromResource(thirdTextView, R.color.always_status_warning);
            } else {
                titleTextColor = brandTextSecondaryColor;
            }
        } else {
            titleTextColor = 0;
        }
        long iconFlags = dirtyFlags & 0x1a00L;
        int iconVisibility;
        // Icon visibility trace: security 1 sets showIcon through isSecurity1, and security 4 sets
        // it through the earlier check because 0x20000000 marks a state other than 1. Any other
        // value, such as 0, gives INVISIBLE (4).
        if (iconFlags != 0L) {
            if (isSecurity1) {
                showIcon = true;
            }
            if (iconFlags != 0L) {
                dirtyFlags |= showIcon ? 0x10000000L : 0x8000000L;
            }
            iconVisibility = showIcon ? 0 : 4;
        } else {
            iconVisibility = 0;
        }
        long hideButtonFlags = dirtyFlags & 0x1860L;
        // A zero priority forces hideButton; otherwise the null-name result from above stands.
        if (hideButtonFlags != 0L) {
            if (buttonStateIsZero) {
                hideButton = true;
            }
            if (hideButtonFlags != 0L) {
                dirtyFlags |= hideButton ? 0x100000L : 0x80000L;
            }
        } else {
            hideButton = false;
        }
        boolean buttonNameIsEmpty;
        // 0x80000 means the button is not hidden yet, so the name is fetched again and checked for
        // an empty string.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (itemModelValue != null) {
                buttonName = itemModelValue.getButtonName();
            }
            updateLiveDataRegistration(6, buttonName);
            if (buttonName != null) {
                buttonNameValue = (String) buttonName.getValue();
            }
            if (buttonNameValue != null) {
                buttonNameIsEmpty = buttonNameValue.isEmpty();
            } else {
                buttonNameIsEmpty = false;
            }
        } else {
            buttonNameIsEmpty = false;
        }
        long buttonVisibilityFlags = dirtyFlags & 0x1860L;
        int buttonVisibility;
        // Button visibility: priority 0, a null name or "" gives GONE (8), while priority 3 with
        // "Send" gives VISIBLE (0).
        if (buttonVisibilityFlags != 0L) {
            if (hideButton) {
                buttonNameIsEmpty = true;
            }
            if (buttonVisibilityFlags != 0L) {
                dirtyFlags |= buttonNameIsEmpty ? 0x10000L : 0x8000L;
            }
            buttonVisibility = buttonNameIsEmpty ? 8 : 0;
        } else {
            buttonVisibility = 0;
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            TextViewBindingAdapter.setText(firstTextView, annotationValue);
        }
        // The brand values are applied together only when the brand changed or on a full
        // invalidate, so a LiveData-only pass never overwrites them with the 0 or null fallbacks.
        if ((dirtyFlags & 0x1400L) != 0L) {
            firstTextView.setTextColor(brandTextPrimaryColor);
            secondTextView.setTextColor(brandTextSecondaryColor);
            ViewBackgrounds.setBackgroundColor(backgroundColor, this.scrollRoot);
            this.alertIcon.setImageDrawable(alertIconValue);
            this.titleView.setTextColor(brandTextPrimaryColor);
            this.subtitleView.setTextColor(brandTextPrimaryColor);
            actionButton.setTextColor(btnTxtClr);
            this.includedBinding.setLifecycleOwner(brandValue);
            // Image and background tint lists need API 21, so builds below it skip these three
            // tints.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(iconTint));
                this.alertIcon.setImageTintList(ColorStateList.valueOf(alertIconTint));
                actionButton.setBackgroundTintList(btnBgClr);
            }
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            firstTextView.setVisibility(annotationVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(secondTextView, descriptionValue);
            secondTextView.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(thirdTextView, titleValue);
        }
        // Uses the wider 0x1e00 mask so that a brand change also recolors the title with the new
        // secondary color.
        if ((dirtyFlags & 0x1e00L) != 0L) {
            thirdTextView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
            this.chevronView.setVisibility(chevronVisibility);
            this.alertIcon.setVisibility(alertIconVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, dispDateTimeTitleValue);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, refreshDateTimeValue);
        }
        // The click listener is attached only on a full invalidate, because callback95 reads
        // mItemModel at click time.
        if ((dirtyFlags & 0x1000L) != 0L) {
            actionButton.setOnClickListener(this.callback95);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(actionButton, buttonNameValue);
        }
        if ((dirtyFlags & 0x1860L) != 0L) {
            actionButton.setVisibility(buttonVisibility);
            // The included card follows the button's visibility, so both appear or disappear
            // together.
            this.includedBinding.getRoot().setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.includedBinding.setClickListener(clickListener);
        }
        // Runs the included card's own pending bindings after this binding's views are set.
        executeBindingsOn(this.includedBinding);
    }

    /**
     * The source id and view are ignored. A click emits "send" on the current model's pass event
     * and does nothing while no model is set.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        CyreBexViewModel mItemModel = this.mItemModel;
        if (mItemModel != null) {
            mItemModel.getPassEvent().emit("send");
        }
    }

    /**
     * Stores the brand set, marks bit 0x400, reports BR id 19 (the same id setVariable accepts for
     * it) and schedules a rebind.
     */
    @Override
    public final void setViewState(BrandResources mViewState) {
        this.mViewState = mViewState;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Stores the model, marks 0x800 and reports BR id 30. Since every LiveData mask includes
     * 0x800, the next pass re-reads and re-registers all nine LiveData values and rebuilds the
     * card listener.
     */
    @Override
    public final void setItemModel(CyreBexViewModel mItemModel) {
        this.mItemModel = mItemModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Returns false for ids other than 19 and 30, so the caller can tell that the variable was not
     * taken; a value of the wrong type fails the cast in the setter call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewState((BrandResources) variable);
                break;
            case 30:
                setItemModel((CyreBexViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
