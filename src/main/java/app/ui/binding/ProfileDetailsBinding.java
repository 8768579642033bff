/*
 * Holds fourteen view references and two bound variables, a BrandResources item and a
 * SelterelTopViewModel profile. The views are one MaterialButton, two images, a divider View and
 * ten text views. The constructor wires the views once. Subclasses implement setItem and
 * setProfile, storing into mItem and mProfile, which the getters return.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.zendevio.SelterelTopViewModel;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView addressText;
    public final MaterialButton actionButton;
    public final AppCompatTextView websiteText;
    public final AppCompatTextView emailText;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView bioText;
    public final AppCompatTextView statusText;
    public final AppCompatImageView badgeImage;
    public final View dividerView;
    public final AppCompatTextView locationText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView joinedText;
    public final AppCompatTextView nameText;
    public BrandResources mItem;
    public final AppCompatTextView phoneText;
    public SelterelTopViewModel mProfile;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileDetailsBinding(Object _bindingComponent, View _root, MaterialButton actionButton, View dividerView, AppCompatImageView avatarImage, AppCompatImageView badgeImage, AppCompatTextView nameText, AppCompatTextView emailText, AppCompatTextView phoneText, AppCompatTextView addressText, AppCompatTextView bioText, AppCompatTextView locationText, AppCompatTextView websiteText, AppCompatTextView joinedText, AppCompatTextView statusText, AppCompatTextView footerText) {
        // Registers seven observable local fields with the base class, against one or two in the
        // other bindings of this package. Arguments are positional and ten of them share the
        // AppCompatTextView type. For example, passing emailText and phoneText swapped compiles,
        // but each value then appears in the other's view. The assignments below run in a
        // different order from the parameters, which has no effect on the result.
        super(_bindingComponent, _root, 7);
        this.addressText = addressText;
        this.actionButton = actionButton;
        this.websiteText = websiteText;
        this.emailText = emailText;
        this.avatarImage = avatarImage;
        this.bioText = bioText;
        this.statusText = statusText;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.locationText = locationText;
        this.footerText = footerText;
        this.joinedText = joinedText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setItem(BrandResources item);

    public abstract void setProfile(SelterelTopViewModel profile);

    /**
     * Returns what a subclass's setItem stored; this class never assigns mItem itself.
     */
    public BrandResources getItem() {
        return mItem;
    }

    public SelterelTopViewModel getProfile() {
        return mProfile;
    }
}
