/*
 * Binds one vehicle list card from three variables: a card item for the label, badge count and
 * image uri; a colour scheme for icons and colours; and a click listener for the title view. Each
 * setter ORs in its own bit (model 0x1, listener 0x2, scheme 0x4) and requests a rebind, while 0x8
 * stands for all. executeBindings takes and clears the bits, derives the values, and writes only
 * the views whose masks match, so a listener change leaves text and images alone.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.RecyclerBindingAdapters;
import app.jalritix.item.CardItem;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;

@SuppressWarnings("unchecked")
public final class VehicleCardBindingImpl extends Md01UserProfileVehicleListItemBinding {

    public final View divider;
    public long mDirtyFlags;
    public VehicleCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots and no id map: slot 0 is the root layout, slot 5 is the divider, and the other
        // four go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private VehicleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2]);
        // invalidateAll replaces this with 0x8 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.badgeView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ConstraintLayout constraintLayout;
        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is never anything to mark dirty
        // here.
        return false;
    }

    @Override
    public final void setModel(CardItem model) {
        this.mModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);

        this.requestRebind();
    }
    @Override
    public final void setColorScheme(BrandResources colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardItem cardItem = this.mModel;
        View.OnClickListener clickListener = this.mClickListener;
        BrandResources colorScheme = this.mColorScheme;
        String string;
        boolean labelIsNull;
        boolean uriIsNull;
        int badgeVisibility;
        Uri uri;
        Drawable placeholder;
        Drawable iconDrawable;
        int badgeTextColor;
        int subtitleTextColor;
        int dividerColor;
        // Mask 0xd covers model, scheme and all, which are the inputs of the uri and the
        // placeholder.
        if ((dirtyFlags & 0xd) != 0) {
            if ((dirtyFlags & 0x9) != 0) {
                Integer num;
                if (cardItem != null) {
                    //read model.label
                    string = cardItem.label;
                    //read model.badgeCount
                    num = cardItem.badgeCount;
                } else {
                    num = null;
                    string = null;
                }

                labelIsNull = string == null;
                // A null badge count unboxes to 0, so a missing count is handled the same as zero.
                int badgeCount = ViewDataBinding.safeUnbox(num);
                if ((dirtyFlags & 0x9) != 0) {
                    dirtyFlags |= labelIsNull ? 0x20 : 0x10;
                }
                boolean noBadge = badgeCount == 0;
                if ((dirtyFlags & 0x9) != 0) {
                    dirtyFlags |= noBadge ? 0x80 : 0x40;
                }
                // For example, a badgeCount of 0 or null gives VISIBLE, and a badgeCount of 3
                // gives INVISIBLE.
                badgeVisibility = noBadge ? View.VISIBLE : View.INVISIBLE;
            } else {
                string = null;
                badgeVisibility = 0;
                labelIsNull = false;
            }
            if (cardItem != null) {
                //read model.uri
                uri = cardItem.uri;
            } else {
                uri = null;
            }

            // The placeholder is read whenever the model or the scheme changed, because the image
            // load below takes it together with the uri.
            if (colorScheme != null) {
                //read colorScheme.getPlaceholderDrawable()
                placeholder = colorScheme.getDummyCar2Icon();
            } else {
                placeholder = null;
            }

            uriIsNull = uri == null;
            if ((dirtyFlags & 0xd) != 0) {
                dirtyFlags |= uriIsNull ? 0x200 : 0x100;
            }
            // Colours are read only on a scheme or all pass with a scheme present. A null scheme
            // gives a null icon and colour value 0 for the title, subtitle and divider.
            if ((dirtyFlags & 0xc) != 0 && colorScheme != null) {
                iconDrawable = colorScheme.getKebabMenuIcon();
                badgeTextColor = colorScheme.getTextPrimaryColor();
                subtitleTextColor = colorScheme.getTextSecondaryColor();
                dividerColor = colorScheme.getStrokePrimaryColor();
            } else {
                iconDrawable = null;
                subtitleTextColor = 0;
                dividerColor = 0;
                badgeTextColor = 0;
            }
        } else {
            uri = null;
            iconDrawable = null;
            placeholder = null;
            string = null;
            subtitleTextColor = 0;
            labelIsNull = false;
            uriIsNull = false;
            dividerColor = 0;
            badgeTextColor = 0;
            badgeVisibility = 0;
        }
        // The fallback label is looked up from resources only on a model or all pass, so a null
        // label shows the car_name_empty string.
        if ((dirtyFlags & 0x9) != 0) {
            if (labelIsNull) {
                string = this.subtitleView.getResources().getString(R.string.car_name_empty);
            }
        } else {
            string = null;
        }
        // the placeholder is shown directly only while there is no image to load
        Drawable imageDrawable = (dirtyFlags & 0xd) != 0 && uriIsNull ? placeholder : null;
        if ((dirtyFlags & 0x9) != 0) {
            this.badgeView.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, string);
        }
        // Mask 0xa means only a listener change or a full rebind touches the click listener.
        if ((dirtyFlags & 0xa) != 0) this.titleView.setOnClickListener(clickListener);
        // On a model-only pass the zero colours set above are not applied, because this mask
        // excludes 0x1.
        if ((dirtyFlags & 0xc) != 0) {
            this.titleView.setTextColor(badgeTextColor);
            this.badgeView.setImageDrawable(iconDrawable);
            this.subtitleView.setTextColor(subtitleTextColor);
            //divider
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.divider);
        }
        // With a uri present, imageDrawable is null, so the icon is cleared before loadImage
        // receives the uri and placeholder. Without a uri, the placeholder is set here and
        // loadImage receives a null uri.
        if ((dirtyFlags & 0xd) != 0) this.iconView.setImageDrawable(imageDrawable);

        if ((dirtyFlags & 0xd) != 0) RecyclerBindingAdapters.loadImage(this.iconView, uri, placeholder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The assignment replaces pending bits with 0x8, which every mask in executeBindings
            // includes.
            this.mDirtyFlags = 0x8;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false. Ids 10, 19 and 12 match the ids each setter passes to
        // notifyPropertyChanged.
        switch (variableId) {
            case 10:
                setModel((CardItem) variable);
                break;
            case 19:
                setColorScheme((BrandResources) variable);
                break;
            case 12:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
