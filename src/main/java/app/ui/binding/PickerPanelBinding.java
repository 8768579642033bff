/*
 * Binds a PickerViewModel to a picker panel layout. Three LiveData string fields fill three text
 * views, and five buttons or texts forward clicks to the model. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock and updates just the views whose bits were set. Each click goes
 * through an IndexedClickListener, which calls onItemClick with its index; onItemClick reads the
 * current model and posts Boolean.TRUE to one of the model's LiveData fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedClickListener;
import logging.AppLogger;
import app.picker.PickerViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class PickerPanelBinding extends TripDetailBinding implements IndexedClickListener.ClickHandler {

    /**
     * Layout views that carry ids but no binding expressions, placed by mapBindings into slots 7
     * and 8 of the nine-slot bindings array. The constructor does not hand these slots to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_area, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    // views
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x10 bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // hourText, 1 is minuteText and 2 is pickerSelected. Any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeItemModelHourText((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeItemModelMinuteText((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeItemModelPickerSelected((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeItemModelHourText(MutableLiveData ItemModelHourText, int fieldId) {
        // Only fieldId 0 marks the hour bit dirty; other ids return false, so the caller sees no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelMinuteText(MutableLiveData ItemModelMinuteText, int fieldId) {
        // Same rule as the hour handler, for the minute bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelPickerSelected(MutableLiveData ItemModelPickerSelected, int fieldId) {
        // Same rule as the hour handler, for the pickerSelected bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public PickerPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The root is scanned into nine slots, and sViewsWithIds supplies the id-only ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PickerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 become the superclass view fields and slot 0 is the root ConstraintLayout.
        // All their tags are cleared after mapping, and then the root gets this binding under
        // R.id.dataBinding.
        super(bindingComponent, root, (MaterialButton) bindings[3], (TextView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[6], (MaterialButton) bindings[2], (MaterialButton) bindings[4]);
                this.primaryButton.setTag(null);
                this.firstText.setTag(null);
                this.secondText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                this.thirdText.setTag(null);
                this.firstAction.setTag(null);
                this.secondAction.setTag(null);
            root.setTag(R.id.dataBinding, this);
            // listeners
            minuteClickListener = new IndexedClickListener(this, 5);
            dateTimeClickListener = new IndexedClickListener(this, 2);
            numberClickListener = new IndexedClickListener(this, 1);
            hourClickListener = new IndexedClickListener(this, 4);
            timeClickListener = new IndexedClickListener(this, 3);
            // Runs last, after the final listener fields are assigned, because the first
            // executeBindings attaches them.
            invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough, since every mask tested in
                // executeBindings includes it, so all text reads and listener attachments run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final void setItemModel(PickerViewModel itemModel) {
        // Only bit 0x8 is added. The three text masks 0x19, 0x1a and 0x1c all contain it, so each
        // LiveData is re-read and re-registered for the new model, while the listeners under bit
        // 0x10 are not reattached.
        this.mItemModel = itemModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        // Id 30 is the same id that setVariable dispatches on.
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means flags set during this pass start another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemModelHourText = null;
        java.lang.String itemModelPickerSelected = null;
        androidx.lifecycle.LiveData ItemModelHourText = null;
        java.lang.String itemModelMinuteText = null;
        androidx.lifecycle.LiveData ItemModelPickerSelected = null;
        PickerViewModel itemModel = mItemModel;
        androidx.lifecycle.LiveData ItemModelMinuteText = null;

        // 0x1f is the union of all five flags, so any dirty bit enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. For example, an hourText change sets only 0x1, so only this
            // read and the secondText update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.hourText
                        ItemModelHourText = itemModel.hourText;
                    }
                    // Registration runs even when the field is null, which moves slot 0 off any
                    // earlier model's LiveData. With a null model or a null value, the text stays
                    // null.
                    updateLiveDataRegistration(0, ItemModelHourText);


                    if (ItemModelHourText != null) {
                        // read itemModel.hourText.getValue()
                        itemModelHourText = (java.lang.String) ItemModelHourText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.minuteText
                        ItemModelMinuteText = itemModel.minuteText;
                    }
                    // Slot 1, mask 0x1a = 0x10 | 0x8 | 0x2; null handling is the same as for
                    // hourText.
                    updateLiveDataRegistration(1, ItemModelMinuteText);


                    if (ItemModelMinuteText != null) {
                        // read itemModel.minuteText.getValue()
                        itemModelMinuteText = (java.lang.String) ItemModelMinuteText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.pickerSelected
                        ItemModelPickerSelected = itemModel.pickerSelected;
                    }
                    // Slot 2, mask 0x1c = 0x10 | 0x8 | 0x4; null handling is the same as for
                    // hourText.
                    updateLiveDataRegistration(2, ItemModelPickerSelected);


                    if (ItemModelPickerSelected != null) {
                        // read itemModel.pickerSelected.getValue()
                        itemModelPickerSelected = (java.lang.String) ItemModelPickerSelected.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, because the listener fields are final and never change
        // with the model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.primaryButton.setOnClickListener(dateTimeClickListener);
            this.secondText.setOnClickListener(hourClickListener);
            this.thirdText.setOnClickListener(minuteClickListener);
            this.firstAction.setOnClickListener(numberClickListener);
            this.secondAction.setOnClickListener(timeClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each text write uses the same mask as the read that produced its value, so a null
            // from a missing model is written too and clears the text.
            TextViewBindingAdapter.setText(this.firstText, itemModelPickerSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, itemModelHourText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, itemModelMinuteText);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg_0) {
        // Each case copies mItemModel once into a local, so a concurrent setItemModel cannot null
        // it between the check and the use; with no model the click does nothing. postValue
        // delivers the value on the main thread whatever thread calls it.
        switch(viewId) {
            case 2: {
                // localize variables for thread safety
                // itemModel
                PickerViewModel itemModel = mItemModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull = false;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    AppLogger.Logger logger = AppLogger.LOGGER;
                    logger.debug("callDateTimePicker Start");
                    itemModel.datePickerRequest.postValue(Boolean.TRUE);
                    logger.debug("callDateTimePicker End");
                }
                break;
            }
            // Index 1, from firstAction, posts to timePickerRequest.
            case 1: {
                // localize variables for thread safety
                // itemModel
                PickerViewModel itemModel = mItemModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull = false;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    AppLogger.Logger logger = AppLogger.LOGGER;
                    logger.debug("callNumberPicker Start");
                    itemModel.timePickerRequest.postValue(Boolean.TRUE);
                    logger.debug("callNumberPicker End");
                }
                break;
            }
            // Index 5, from thirdText, posts to clearEnabled.
            case 5: {
                // localize variables for thread safety
                // itemModel != null
                boolean itemModelJavaLangObjectNull = false;
                // itemModel
                PickerViewModel itemModel = mItemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    AppLogger.Logger logger = AppLogger.LOGGER;
                    logger.debug("callMinutePicker Start");
                    itemModel.clearEnabled.postValue(Boolean.TRUE);
                    logger.debug("callMinutePicker End");
                }
                break;
            }
            // Index 4, from secondText, posts to errorVisible.
            case 4: {
                // localize variables for thread safety
                // itemModel
                PickerViewModel itemModel = mItemModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull = false;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    AppLogger.Logger logger = AppLogger.LOGGER;
                    logger.debug("callHourPicker Start");
                    itemModel.errorVisible.postValue(Boolean.TRUE);
                    logger.debug("callHourPicker End");
                }
                break;
            }
            // Index 3, from secondAction, posts to numberPickerRequest.
            case 3: {
                // localize variables for thread safety
                // itemModel != null
                boolean itemModelJavaLangObjectNull = false;
                // itemModel
                PickerViewModel itemModel = mItemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    AppLogger.Logger logger = AppLogger.LOGGER;
                    logger.debug("callTimePicker Start");
                    itemModel.numberPickerRequest.postValue(Boolean.TRUE);
                    logger.debug("callTimePicker End");
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor and never replaced; their indices are the case labels in
     * onItemClick.
     */
    public final IndexedClickListener minuteClickListener;
    public final IndexedClickListener dateTimeClickListener;
    public final IndexedClickListener numberClickListener;
    public final IndexedClickListener hourClickListener;
    public final IndexedClickListener timeClickListener;
    /* flag mapping
        flag 0 (0x1L): itemModel.hourText
        flag 1 (0x2L): itemModel.minuteText
        flag 2 (0x4L): itemModel.pickerSelected
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any id other than 30 is reported as not set, and the model is left unchanged.
        switch (variableId) {
            case 30:
                setItemModel((PickerViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
