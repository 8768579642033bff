package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.chargelimit.SelectUpperLimitViewModel;

/**
 * Holder for a footer list screen. The subclass passes in the inflated views and implements both
 * setters. The base tracks no observable fields (0), so any LiveData observation is up to the
 * subclass.
 */
public abstract class TorsaRelFooterBinding2 extends ViewDataBinding {

    public static final int UNSET;
    public BrandResources torsaRelData;
    public SelectUpperLimitViewModel viewModel;
    public final AppCompatTextView titleView;
    public final MaterialButton actionButton;
    public final ConstraintLayout containerLayout;
    public final View separatorView;
    public final ListView listView;

    static {
        UNSET = 0;
    }

    public TorsaRelFooterBinding2(final Object component, final View root,
            final AppCompatTextView titleView,
            final MaterialButton actionButton, final ConstraintLayout containerLayout,
            final View separatorView, final ListView listView) {
        super(component, root, 0);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.separatorView = separatorView;
        this.listView = listView;
    }

    public abstract void setTorsaRelData(BrandResources mStatusState);

    public abstract void setViewModel(SelectUpperLimitViewModel mViewModel);

}
