/*
 * Typed binding for a layout with a title, a subtitle, body text and a MaterialButton, all bound
 * against a single MessageBeforeLoginViewModel that is supplied through the abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.login.message.MessageBeforeLoginViewModel;

public abstract class LabelButtonBinding extends ViewDataBinding {

    // variables
    public MessageBeforeLoginViewModel mViewModel;

    // UIコンポーネント
    public final AppCompatTextView titleText;
    public final MaterialButton actionButton;
    public final AppCompatTextView subtitleText;
    public final TextView bodyText;

    public LabelButtonBinding(Object bindingComponent, View root, AppCompatTextView titleText,
                              MaterialButton actionButton, AppCompatTextView subtitleText, TextView bodyText) {
        // A local field count of 4 makes the base class reserve four observer slots for values
        // this binding watches.
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }

    public abstract void setViewModel(MessageBeforeLoginViewModel viewModel);

    /**
     * Returns the public field as is, which is null until it is assigned.
     */
    public MessageBeforeLoginViewModel getViewModel() {
        return mViewModel;
    }
}
