package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

/**
 * Base for a list-row binding with an icon, a content layout and a divider. Its selected flag and
 * label are set through the subclass.
 */
public abstract class DiagnosisItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final View dividerView;

    public BrandResources diagnosisData;
    public boolean selected;
    public String labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DiagnosisItemBinding(Object
                                        bindingComponent, View root, AppCompatImageView iconImage,
                                ConstraintLayout contentLayout, View dividerView) {
        // No observable slots are reserved, so nothing in this binding is observed through slots.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
    }

    public abstract void setDiagnosisData(BrandResources diagnosisData);

    public abstract void setSelected(boolean selected);

    public abstract void setLabel(String labelText);
}
