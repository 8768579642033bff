/*
 * Keeps the QR scanner views in step with two view models through a bit mask of dirty flags.
 * Setters and LiveData change callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, re-reads only the inputs
 * whose bits are set, and writes them to the views. Click listeners carry a source id back into
 * onItemClick, and the flag mapping comment near the end names each bit.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.qrfragment.QrCodeReaderViewModel;
import jp.co.melneren.mytoyotaplus.R;
import logging.AppLogger;

/**
 * Binds the QR scanner screen. Instruction and fallback texts come from mScanViewModel LiveData,
 * and the close icon and colours come from itemViewModel. Clicks return through onItemClick.
 */
public final class QrScannerBinding extends BarcodeScanBinding implements IndexedClickListener.ClickHandler {

  /**
   * Maps a view id to its slot in the bindings array. The scanner view has no binding expression,
   * so it is found only through slot 4.
   */
  public static final SparseIntArray idToIndex;
  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.qr_view, 4);
  }

  /**
   * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with
   * 0x10. Every later read and write goes through synchronized(this).
   */
  public long dirtyFlags = -1L;

  public final IndexedClickListener fallbackClickHandler;

  public final IndexedClickListener closeClickHandler;

  public QrScannerBinding(DataBindingComponent bindingComponent, View root) {

    // mapBindings walks the inflated tree into an array of 5 slots. It places tagged views by
    // their index and puts qr_view in slot 4 through idToIndex.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idToIndex));
  }

  private QrScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (MaterialButton) bindings[3], (AppCompatTextView) bindings[2], (CompoundBarcodeView) bindings[4], (ConstraintLayout) bindings[0]);
    // Clearing the tags removes the markers mapBindings used to find these views. The scanner view
    // in slot 4 was found by id, so its tag is not touched.
    this.imageView.setTag(null);
    this.button.setTag(null);
    this.titleView.setTag(null);
    this.layoutRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);

    // Source ids 2 and 1 must match the branches in onItemClick. In executeBindings, 2 goes to the
    // fallback button and 1 to the close icon.
    this.fallbackClickHandler = new IndexedClickListener(this, 2);

    this.closeClickHandler = new IndexedClickListener(this, 1);

    // Schedules the first full pass, which also attaches both click listeners.
    invalidateAll();
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    QrCodeReaderViewModel mScanViewModel = this.mScanViewModel;
    // A click does nothing when no mScanViewModel is set. Otherwise it is logged under the QRCode
    // tag and Boolean.TRUE is passed to the matching LiveData through postValue.
    if (sourceId == 1) {
        if (mScanViewModel != null) {
            AppLogger.Writer logger = AppLogger.WRITER;
            logger.tag("QRCode");
            logger.log("closeButtonClick");
            mScanViewModel.errorFlag.postValue(Boolean.TRUE);
        }
    }
    else if (sourceId == 2) {
        if (mScanViewModel != null) {
            AppLogger.Writer logger = AppLogger.WRITER;
            logger.tag("QRCode");
            logger.log("fallbackClick");
            mScanViewModel.loadingFlag.postValue(Boolean.TRUE);
        }
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the instructions text
    // and 1 for the fallback text. Returning true asks the base class for a rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeScanViewModelInstructionsText((MutableLiveData) object, fieldId);
      }
      case 1: {
        return onChangeScanViewModelFallbackText((MutableLiveData) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeScanViewModelInstructionsText(MutableLiveData<String> ScanViewModelInstructionsText, int fieldId) {
    // Only fieldId 0 sets a bit. Any other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScanViewModelFallbackText(MutableLiveData<String> ScanViewModelFallbackText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The mask is copied and reset in one locked step. A change that arrives while this method
    // runs therefore sets fresh bits and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    QrCodeReaderViewModel mScanViewModel = this.mScanViewModel;
    Drawable closeButtonIcon = null;
    String stringScanViewModelInstructionsText = null;
    BrandResources itemViewModel = this.mItemModel;
    boolean boolScanViewModelInstructionsTextJavaLangStringNull = false;
    ColorStateList textLinkBackgroundColors = null;
    int visibilityScanViewModelFallbackTextViewVISIBLEGONE = 0;
    String stringScanViewModelFallbackText = null;
    ColorStateList textLinkTextColors = null;
    boolean boolScanViewModelFallbackTextJavaLangStringNull = false;
    int visibilityScanViewModelInstructionsTextViewVISIBLEGONE = 0;

    // 0x17 = 0x10 | 0x4 | 0x2 | 0x1, so this block runs on full invalidation, a new mScanViewModel,
    // or a change in either text.
    if ((dirtyFlags & 0x17L) != 0) {



        // 0x15 = 0x10 | 0x4 | 0x1. The instructions text is re-read on full invalidation, on a new
        // scan view model, or on an instructions change, but not when only the fallback text
        // changes.
        if ((dirtyFlags & 0x15L) != 0) {

                LiveData<String> scanViewModelInstructionsText = null;
                if (mScanViewModel != null) {
                    // read ScanViewModel.instructionsText
                    scanViewModelInstructionsText = mScanViewModel.instructionsText;
                }
                // This moves the slot 0 observer to the current LiveData, or drops it when there
                // is none, so a replaced view model stops driving the title.
                updateLiveDataRegistration(0, scanViewModelInstructionsText);
                if (scanViewModelInstructionsText != null) {
                    stringScanViewModelInstructionsText = scanViewModelInstructionsText.getValue();
                }


                boolScanViewModelInstructionsTextJavaLangStringNull = ViewDataBinding.safeUnbox((stringScanViewModelInstructionsText) != (null));
            if((dirtyFlags & 0x15L) != 0) {
                if(boolScanViewModelInstructionsTextJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ScanViewModel.instructionsText != null ? View.VISIBLE : View.GONE
                visibilityScanViewModelInstructionsTextViewVISIBLEGONE = ((boolScanViewModelInstructionsTextJavaLangStringNull) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x16 = 0x10 | 0x4 | 0x2. For example, a fallbackText change alone sets 0x2, so this
        // block and the button updates below run while the title is left as it is.
        if ((dirtyFlags & 0x16L) != 0) {

                LiveData<String> scanViewModelFallbackText = null;
                if (mScanViewModel != null) {
                    // read ScanViewModel.fallbackText
                    scanViewModelFallbackText = mScanViewModel.fallbackText;
                }
                updateLiveDataRegistration(1, scanViewModelFallbackText);
                if (scanViewModelFallbackText != null) {
                    stringScanViewModelFallbackText = scanViewModelFallbackText.getValue();
                }


                boolScanViewModelFallbackTextJavaLangStringNull = ViewDataBinding.safeUnbox((stringScanViewModelFallbackText) != (null));
            if((dirtyFlags & 0x16L) != 0) {
                if(boolScanViewModelFallbackTextJavaLangStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ScanViewModel.fallbackText != null ? View.VISIBLE : View.GONE
                visibilityScanViewModelFallbackTextViewVISIBLEGONE = ((boolScanViewModelFallbackTextJavaLangStringNull) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // 0x18 = 0x10 | 0x8. The icon and colours are read only on full invalidation or on a new item
    // model. A null item model leaves them null, and the views below receive those nulls.
    if ((dirtyFlags & 0x18L) != 0) {

        if (itemViewModel != null) {
            // read itemViewModel.getTextLinkBackgroundColors()
            textLinkBackgroundColors = itemViewModel.getTextLinkBackgroundColors();
            // read itemViewModel.getCloseButtonIcon()
            closeButtonIcon = itemViewModel.getCloseButtonIcon();
            // read itemViewModel.getTextLinkTextColors()
            textLinkTextColors = itemViewModel.getTextLinkTextColors();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        {

            this.imageView.setImageDrawable(closeButtonIcon);
            this.button.setTextColor(textLinkTextColors);
        }
        // setBackgroundTintList is called only from API 21 on.
        if (getBuildSdkInt() >= 21) {
            {
                this.button.setBackgroundTintList(textLinkBackgroundColors);
            }
        }
    }
    // Listeners are attached only on full invalidation. onItemClick reads mScanViewModel at click
    // time, so a later view model needs no re-attach.
    if ((dirtyFlags & 0x10L) != 0) {

        this.imageView.setOnClickListener(this.closeClickHandler);
        this.button.setOnClickListener(this.fallbackClickHandler);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        TextViewBindingAdapter.setText(this.button, stringScanViewModelFallbackText);
        this.button.setVisibility(visibilityScanViewModelFallbackTextViewVISIBLEGONE);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, stringScanViewModelInstructionsText);
        this.titleView.setVisibility(visibilityScanViewModelInstructionsTextViewVISIBLEGONE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void setItemModel(BrandResources ItemViewModel) {
    // Sets bit 0x8, notifies BR id 19, and schedules a pass that runs the 0x18 blocks.
    this.mItemModel = ItemViewModel;
    synchronized(this) {
        this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final void setScanViewModel(QrCodeReaderViewModel ScanViewModel) {
    // Bit 0x4 lies in both 0x15 and 0x16. On the next pass, both LiveData registrations therefore
    // move to the new view model.
    this.mScanViewModel = ScanViewModel;
    synchronized(this) {
        this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns 0x10 rather than OR-ing it in. Every mask tested in executeBindings
        // includes 0x10, so this bit alone covers any bits it discards.
        this.dirtyFlags = 0x10L;
    }
    requestRebind();
  }
  /* flag mapping
        flag 0 (0x1L): mScanViewModel.instructionsText
        flag 1 (0x2L): mScanViewModel.fallbackText
        flag 2 (0x4L): mScanViewModel
        flag 3 (0x8L): itemViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): mScanViewModel.instructionsText != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): mScanViewModel.instructionsText != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): mScanViewModel.fallbackText != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): mScanViewModel.fallbackText != null ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that the variable is not part of this
        // layout.
        switch (variableId) {
            case 19:
                setItemModel((BrandResources) variable);
                break;
            case 30:
                setScanViewModel((QrCodeReaderViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
