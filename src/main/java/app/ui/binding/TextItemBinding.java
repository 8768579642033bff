package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import viewmodel.state.StatusViewModel;

/**
 * View binding for a single title text, driven by a StatusViewModel.
 */
public abstract class TextItemBinding extends ViewDataBinding {

    // variables
    public StatusViewModel mModel;

    // UIコンポーネント
    public final AppCompatTextView titleText;

    public TextItemBinding(Object bindingComponent, View view, AppCompatTextView titleText) {
        // The 2 is the number of observable fields the subclass may track; ViewDataBinding sizes
        // its listener slots from it.
        super(bindingComponent, view, 2);
        this.titleText = titleText;
    }

    public abstract void setModel(StatusViewModel statusViewModel);

    public StatusViewModel getModel() {
        return mModel;
    }
}
