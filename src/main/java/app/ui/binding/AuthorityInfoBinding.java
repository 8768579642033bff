package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.authority.license.AuthorityInfoListViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityCustomListView;

/**
 * Holds the views of the authority info layout and the two variables it binds. A concrete subclass
 * maps the views and implements the setters.
 */
public abstract class AuthorityInfoBinding extends ViewDataBinding {
    public static final int TITLE_ID = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton actionButton;
    public final ConstraintLayout headerLayout;
    public final TextView nameText;
    public final ConstraintLayout contentLayout;
    public final TextView valueText;
    public final MU07_20_AuthorityCustomListView listView;
    public final ConstraintLayout footerLayout;
    public final TextView descriptionText;
    public final TextView statusText;
    public final TextView hintText;
    public final TextView infoText;
    public final TextView noteText;
    public final ImageView imageView;
    public final ConstraintLayout bottomLayout;
    public final TextView footerText;
    public final TextView extraText;

    /**
     * Writing these fields directly triggers nothing in this class; the abstract setters are where
     * a subclass can react to a change.
     */
    public BrandResources uiState;
    public AuthorityInfoListViewModel itemModel;

    public abstract void setUiState(BrandResources uiState);
    public abstract void setItemModel(AuthorityInfoListViewModel itemModel);

    public AuthorityInfoBinding(
            Object component,
            View root,
            TextView titleText,
            TextView subtitleText,
            MaterialButton actionButton,
            ConstraintLayout headerLayout,
            TextView nameText,
            ConstraintLayout contentLayout,
            TextView valueText,
            MU07_20_AuthorityCustomListView listView,
            ConstraintLayout footerLayout,
            TextView descriptionText,
            TextView statusText,
            TextView hintText,
            TextView infoText,
            TextView noteText,
            ImageView imageView,
            ConstraintLayout bottomLayout,
            TextView footerText,
            TextView extraText
    ) {
        // The 6 sizes the table of observable slots, so a subclass may register local field ids 0
        // to 5 only. A higher id falls outside the table.
        super(component, root, 6);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
        this.extraText = extraText;
    }
}
