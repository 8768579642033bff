/*
 * Declares an abstract data-binding base for a layout with four text views and three bound
 * variables: an MD16_AlroZaData record, an AlroZaViewModel and BrandResources. A subclass
 * implements the three setters, while the getters here only read the matching m-fields, so they
 * return null until a setter stores a value. Instances come from inflate, where the binding mapper
 * picks the concrete subclass for the layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.alroza.AlroZaViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;

/**
 * Abstract binding for one record row: title, value, date and a noteText text.
 */
public abstract class AlroZaBinding extends ViewDataBinding {

    /**
     * Assigned in the static block instead of at its declaration, so it is not a compile-time
     * constant and other classes read it at run time rather than inlining 0.
     */
    public static final int DEFAULT_VALUE;

    public MD16_AlroZaData mRecordData;

    /**
     * Holds a AlroZaViewModel; the record itself is in mRecordData.
     */
    public AlroZaViewModel mDetailData;

    public BrandResources mUiState;

    public final AppCompatTextView dateText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView typeText;

    public final AppCompatTextView noteText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AlroZaBinding(
            final Object bindingComponent,
            final View root,
            final AppCompatTextView dateText,
            final AppCompatTextView amountText,
            final AppCompatTextView typeText,
            final AppCompatTextView noteText
    ) {
        // A local field count of 0 gives this binding no observer slots, so no LiveData or
        // Observable value can be registered for change callbacks.
        super(
                bindingComponent,
                root,
                0
        );
        this.dateText = dateText;
        this.amountText = amountText;
        this.typeText = typeText;
        this.noteText = noteText;
    }

    public abstract void setRecordData(final MD16_AlroZaData recordData);

    public abstract void setDetailData(final AlroZaViewModel detailData);

    public abstract void setUiState(final BrandResources uiState);

    public MD16_AlroZaData getRecordData() {
        return mRecordData;
    }

    public AlroZaViewModel getDetailData() {
        return mDetailData;
    }

    public BrandResources getUiState() {
        return mUiState;
    }

    /** Inflates mu16_01_hydrogen_record_data_fragment into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static AlroZaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AlroZaBinding>inflateInternal(inflater, R.layout.mu16_01_hydrogen_record_data_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
