/*
 * Typed binding holding one title text view and a StatusViewModel; inflate creates it with no
 * parent, through the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import viewmodel.state.StatusViewModel;

public abstract class TextItemBinding extends ViewDataBinding {

    // variables
    public StatusViewModel mModel;

    // UIコンポーネント
    public final AppCompatTextView titleText;

    public TextItemBinding(Object bindingComponent, View view, AppCompatTextView titleText) {
        // The view argument becomes the binding root, and 2 local field slots are reserved for
        // observed values.
        super(bindingComponent, view, 2);
        this.titleText = titleText;
    }

    public abstract void setModel(StatusViewModel statusViewModel);

    /**
     * Reads mModel directly and returns null if nothing has assigned it yet.
     */
    public StatusViewModel getModel() {
        return mModel;
    }

    /** Inflates mu922_b_sample_fragment and binds it through the app's binding mapper. */
    public static TextItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.mu922_b_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
