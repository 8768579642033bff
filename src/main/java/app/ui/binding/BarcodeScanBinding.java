/*
 * Abstract data-binding class for the QR code reader layout that keeps the barcode view, button,
 * image, title and root layout as final fields, plus the item model and scan view model as mutable
 * fields. Concrete subclasses supply the two setters, and the getters return the mItemModel and
 * mScanViewModel fields as they stand. Callers create an instance through inflate, which looks the
 * layout up by resource id and uses DataBindingUtil's default component, optionally attaching the
 * inflated root to the given parent.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import app.qrfragment.QrCodeReaderViewModel;
import app.di.BrandResources;

public abstract class BarcodeScanBinding extends ViewDataBinding {

    public static final int SENTINEL_ID;

    public final CompoundBarcodeView barcodeView;

    public final MaterialButton button;

    public final ImageView imageView;

    public BrandResources mItemModel;

    public final ConstraintLayout layoutRoot;

    public QrCodeReaderViewModel mScanViewModel;

    public final AppCompatTextView titleView;

    public BarcodeScanBinding(final Object o, final View view, final ImageView imageView, final MaterialButton button, final AppCompatTextView titleView, final CompoundBarcodeView barcodeView, final ConstraintLayout layoutRoot) {
        // The 2 is ViewDataBinding's count of observable local fields, so subclass LiveData
        // registrations must use ids 0 and 1.
        super(o, view, 2);
        this.imageView = imageView;
        this.button = button;
        this.titleView = titleView;
        this.barcodeView = barcodeView;
        this.layoutRoot = layoutRoot;
    }

    static {
        SENTINEL_ID = 0;
    }

    public abstract void setItemModel(BrandResources viewModel);

    public abstract void setScanViewModel(QrCodeReaderViewModel mScanViewModel);

    public QrCodeReaderViewModel getScanViewModel() {
        return mScanViewModel;
    }

    /** Inflates func013_qrcode_reader_fragment into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static BarcodeScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BarcodeScanBinding>inflateInternal(inflater, R.layout.func013_qrcode_reader_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public BrandResources getItemModel() {
        return mItemModel;
    }
}
