/*
 * Holds the nine views of one settings layout together with two nullable models, a
 * SettingProposalViewModel item model and a BrandResources state model, whose setters a concrete
 * subclass supplies. The views arrive once through the constructor and stay final, while the
 * models change through those setters or direct writes to the public fields. The static inflate
 * builds an instance through the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.pushsetting.SettingProposalViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // variables
        @Nullable
        public SettingProposalViewModel mItemModel;
        @Nullable
        public BrandResources mStateModel;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SwitchCompat enableSwitch;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final AppCompatTextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingsBinding(final Object bindingComponent, @NonNull final View root,
            final View divider,
            final MaterialButton actionButton,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText,
            final ImageView iconView,
            final SwitchCompat enableSwitch,
            final AppCompatTextView descriptionText,
            final ScrollView scrollContainer,
            final AppCompatTextView footerText) {
        // The 4 passed to ViewDataBinding is the number of observable local fields this binding
        // tracks.
        super(bindingComponent, root, 4
        );
        this.divider = divider;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.enableSwitch = enableSwitch;
        this.descriptionText = descriptionText;
        this.scrollContainer = scrollContainer;
        this.footerText = footerText;
    }

    /**
     * mItemModel and mStateModel are public, so writing them directly skips whatever the setter
     * does.
     */
    public abstract void setStateModel(@Nullable final BrandResources mStateModel);

    public abstract void setItemModel(@Nullable final SettingProposalViewModel mItemModel);

    public BrandResources getStateModel() {
        // Returns the public field as last written, so it is null until a state model is stored.
        return mStateModel;
    }

    public SettingProposalViewModel getItemModel() {
        // Returns the public field as last written, so a direct write that bypasses setItemModel
        // is seen here too.
        return mItemModel;
    }

    /** Inflates mu98_22_setting_proposal_fragment and binds it through the app's binding mapper. */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached view, so the caller must add
        // getRoot() to its own container.
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.mu98_22_setting_proposal_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
