/*
 * Stores three bound values, BrandResources data, a selected flag and a label, behind abstract
 * setters and plain getters, alongside three final view fields fixed in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

/**
 * Base for a list-row binding with an icon, a content layout and a divider. Its mSelected flag and
 * label are set through the subclass.
 */
public abstract class DiagnosisItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final View dividerView;

    public BrandResources mDiagnosisData;
    /**
     * mSelected starts false and mLabel starts null until a subclass setter or a direct write
     * changes them, so getSelected and getLabel return those defaults before any binding.
     */
    public boolean mSelected;
    public String mLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public DiagnosisItemBinding(Object
                                        bindingComponent, View root, AppCompatImageView iconImage,
                                ConstraintLayout contentLayout, View dividerView) {
        // The 0 tells the base class this binding observes no fields of its own.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
    }

    public abstract void setDiagnosisData(BrandResources mDiagnosisData);

    public abstract void setSelected(boolean mSelected);

    public abstract void setLabel(String mLabel);

    public BrandResources getDiagnosisData() {
        return mDiagnosisData;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public String getLabel() {
        return mLabel;
    }
}
