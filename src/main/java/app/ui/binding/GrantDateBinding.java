/*
 * Binds one list row for an AuthorityListItem: its label, its enabled flag and its date-time field
 * go into three text views, a BrandResources theme colors the texts, divider and icon, and a click
 * listener goes on the icon image. Each setter stores its value, sets one dirty bit under the lock
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * view groups whose mask they hit. The full-rebind bit 8 falls inside every mask, so
 * invalidateAll, which the constructor calls, refreshes everything.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.LayoutBindingAdapter;
import org.threeten.bp.ZonedDateTime;
import jp.co.melneren.mytoyotaplus.R;
import app.authority.license.AuthorityListItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;

public final class GrantDateBinding extends ClickableItemBinding {
    /**
     * Gives grant_date_view slot 7 in the bindings array, found by its id rather than by a binding
     * tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Dirty bits: 1 profile, 2 click listener, 4 theme, 8 rebind all
    public long dirtyFlags = -1L;
    public final View secondaryView;

    static {
        viewIdMap.put(R.id.grant_date_view, 7);
    }

    public GrantDateBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into 8 slots: slot 0 is the root, tagged views take
        // slots 1 to 6, and slot 7 comes from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private GrantDateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[5], (AppCompatTextView) bindings[4],
                (TextView) bindings[1]);
        TextView dateView = (TextView) bindings[3];
        TextView labelView = (TextView) bindings[2];
        ConstraintLayout grantDateLayout = (ConstraintLayout) bindings[7];
        // Clearing the binding tags keeps these views from being mapped again; the root then
        // carries this binding under R.id.dataBinding so it can be found from the view.
        titleText.setTag(null);
        subtitleText.setTag(null);
        statusImage.setTag(null);
        valueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        secondaryView = (View) bindings[6];
        secondaryView.setTag(null);
        unitText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing under the lock means a setter called while bindings run marks bits
        // for the next pass instead of losing them.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AuthorityListItem profile = profileModel;
        View.OnClickListener listener = clickListener;
        BrandResources theme = themeModel;
        // Mask 9 is the profile bit or a full rebind; either way label, enabled flag and date are
        // read again, and a null profile reads as no label, disabled and no date.
        long profileFlags = flags & 9L;
        int accentColor = 0;
        ZonedDateTime grantDate;
        int nameMissing;
        String locationServiceText;
        String name;
        if (profileFlags != 0L) {
            boolean locationServiceOn;
            if (profile != null) {
                name = profile.label;
                locationServiceOn = profile.enabled;
                grantDate = profile.icon;
            } else {
                grantDate = null;
                name = null;
                locationServiceOn = false;
            }
            if (profileFlags != 0L) {
                flags |= locationServiceOn ? 128L : 64L;
            }
            // A null label, including the one from a null profile, is later swapped for the
            // no-name string.
            if (name == null) {
                nameMissing = 1;
            } else {
                nameMissing = 0;
            }
            Resources resources;
            int stringId;
            // The enabled flag only picks which location-service string valueText shows.
            if (locationServiceOn) {
                resources = valueText.getResources();
                stringId = R.string.mu07_20_location_service_on;
            } else {
                resources = valueText.getResources();
                stringId = R.string.mu07_20_location_service_off;
            }
            locationServiceText = resources.getString(stringId);
            if ((flags & 9L) != 0L) {
                flags |= nameMissing != 0 ? 32L : 16L;
            }
        } else {
            grantDate = null;
            name = null;
            locationServiceText = null;
            nameMissing = 0;
        }
        // Mask 0xa (bit 2 or 8) reattaches the listener and 0xc (bit 4 or 8) reapplies the theme,
        // so each setter refreshes only its own views.
        long listenerFlags = 0xaL & flags;
        long themeFlags = 0xcL & flags;
        int primaryTextColor;
        int dividerColor;
        Drawable icon;
        // With the theme bit set but no theme, colors fall to 0 and the icon to null, which clears
        // them on the views.
        if (themeFlags != 0L && theme != null) {
            icon = theme.getKebabMenuIcon();
            accentColor = theme.getTextSecondaryColor();
            primaryTextColor = theme.getTextPrimaryColor();
            dividerColor = theme.getStrokePrimaryColor();
        } else {
            icon = null;
            primaryTextColor = 0;
            dividerColor = 0;
        }
        // Example: a profile whose label is null sets nameMissing, so unitText shows
        // md07_share_user_no_name; a label "A" is shown unchanged.
        long nameFlags = flags & 9L;
        if (nameFlags != 0L) {
            if (nameMissing != 0) {
                name = unitText.getResources().getString(R.string.md07_share_user_no_name);
            }
        } else {
            name = null;
        }
        // The secondary text color goes on titleText, subtitleText and valueText, the primary
        // color on unitText, and the stroke color becomes secondaryView's background.
        if (themeFlags != 0L) {
            titleText.setTextColor(accentColor);
            subtitleText.setTextColor(accentColor);
            statusImage.setImageDrawable(icon);
            valueText.setTextColor(accentColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, secondaryView);
            unitText.setTextColor(primaryTextColor);
        }
        if (nameFlags != 0L) {
            LayoutBindingAdapter.bindDate(titleText, grantDate, R.string.date_time_format_empty);
            TextViewBindingAdapter.setText(valueText, locationServiceText);
            TextViewBindingAdapter.setText(unitText, name);
        }
        if (listenerFlags != 0L) {
            // The listener goes on statusImage, the icon view, not on the row root.
            statusImage.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, because bit 8 alone passes the 9, 0xa and 0xc masks.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Reports under BR id 12; the profile and theme setters use 10 and 19, the ids setVariable
        // routes.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setProfileModel(AuthorityListItem profile) {
        profileModel = profile;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setThemeModel(BrandResources theme) {
        themeModel = theme;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        switch (variableId) {
            case 12:
                setClickListener((View.OnClickListener) variable);
                break;
            case 10:
                setProfileModel((AuthorityListItem) variable);
                break;
            case 19:
                setThemeModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
