/*
 * Binds one record row: each pass copies four display strings from the record data and colors from
 * the brand resources onto four text views, sets a plain View's background, and attaches the row's
 * click listener. Each setter stores its variable, sets one dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the object's lock and touches only the
 * views whose mask matches. A click reads the stored view model and record and posts the record's
 * sequence number to the view model.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import app.di.BrandResources;
import app.alroza.AlroZaViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;
import app.listener2.IndexedClickListener;

public final class AlroZaItemBinding extends AlroZaBinding implements IndexedClickListener.ClickHandler {
    /**
     * Puts list_hydrogen_record_layout in slot 6 of the bindings array; mapBindings locates that
     * view, but no field keeps it because no expression uses it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built with handler this and index 1; onItemClick does not read its index argument.
     */
    public final IndexedClickListener mCallback7;
    /**
     * Dirty bits are 1 for the detail view model, 2 for the record, 4 for the brand resources and
     * 8 for a full refresh. The value starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View mboundView5;

    static {
        sViewsWithIds.put(R.id.list_hydrogen_record_layout, 6);
    }

    public AlroZaItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: indices 0 to 5 are the views stored below, and 6 is the id-only view from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AlroZaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 1 and 2 go to the base class's text views in the order its constructor takes
        // them. The setTag(null) calls clear the layout tags that mapBindings used to find each
        // view.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.typeText.setTag(null);
        this.noteText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback7 = new IndexedClickListener(this, 1);
        // Must come last: it sets bit 8 and schedules the first pass, which needs every field
        // above to be assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets the bits under the same lock the setters use. A setter that runs
        // during this pass therefore marks its bit for the next pass, and the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MD16_AlroZaData alroZa = this.mRecordData;
        BrandResources uiState = this.mUiState;
        String averageFuelMileage = null;
        String distance;
        String fillingDate;
        String averageFuelConsumption;
        // Mask 10 is the record bit (2) or a full refresh (8). For example, setRecordData alone
        // sets bit 2, so 10 & 2 is nonzero and only these four strings are recomputed. Each record
        // getter is also given a string resource read through a text view's Resources.
        if ((10 & dirtyFlags) != 0 && alroZa != null) {
            AppCompatTextView appCompatTextView = this.noteText;
            String mileage = appCompatTextView.getResources().getString(R.string.mu16_01_mileage_empty);
            distance = alroZa.getDistance(mileage);
            AppCompatTextView appCompatTextView2 = this.dateText;
            String fuelhint = appCompatTextView2.getResources().getString(R.string.mu16_01_average_cost_empty);
            averageFuelMileage = alroZa.getAverageFuelMileage(fuelhint);
            AppCompatTextView appCompatTextView3 = this.typeText;
            String format = appCompatTextView3.getResources().getString(R.string.date_format);
            AppCompatTextView appCompatTextView4 = this.typeText;
            String stringNoHint = appCompatTextView4.getResources().getString(R.string.date_format_empty);
            fillingDate = alroZa.getFillingDate(format, stringNoHint);
            AppCompatTextView appCompatTextView5 = this.amountText;
            String fuelhint2 = appCompatTextView5.getResources().getString(R.string.mu16_01_average_fuel_economy_empty);
            averageFuelConsumption = alroZa.getAverageFuelConsumption(fuelhint2);
        } else {
            averageFuelConsumption = null;
            distance = null;
            fillingDate = null;
        }
        int uiTextPrimary = 0;
        int strokeColor;
        // Mask 12 is the brand-resources bit (4) or a full refresh (8); a null uiState leaves both
        // colors at 0.
        if ((12 & dirtyFlags) != 0 && uiState != null) {
            uiTextPrimary = uiState.getTextPrimaryColor();
            strokeColor = uiState.getStrokePrimaryColor();
        } else {
            strokeColor = 0;
        }
        // Each view gets its value by position in this code, not by its name: dateText shows the
        // average mileage string, amountText the consumption string, typeText the date and
        // noteText the distance.
        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dateText, averageFuelMileage);
            TextViewBindingAdapter.setText(this.amountText, averageFuelConsumption);
            TextViewBindingAdapter.setText(this.typeText, fillingDate);
            TextViewBindingAdapter.setText(this.noteText, distance);
        }
        if ((dirtyFlags & 12) != 0) {
            this.dateText.setTextColor(uiTextPrimary);
            this.amountText.setTextColor(uiTextPrimary);
            this.typeText.setTextColor(uiTextPrimary);
            this.noteText.setTextColor(uiTextPrimary);
            // The mboundView5 background is applied only on API 16 or newer; below that, only the
            // text colors change.
            if (Build.VERSION.SDK_INT >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokeColor, this.mboundView5);
            }
        }
        // The click listener is attached only under bit 8, which the constructor's invalidateAll
        // always sets.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback7);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which loses nothing because bit 8 is part of every mask in
            // executeBindings (10, 12 and 8).
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override // app.ui.binding.AlroZaBinding
    public final void setDetailData(AlroZaViewModel DetailData) {
        this.mDetailData = DetailData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override // app.ui.binding.AlroZaBinding
    public final void setRecordData(MD16_AlroZaData RecordData) {
        this.mRecordData = RecordData;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // app.ui.binding.AlroZaBinding
    public final void setUiState(BrandResources UiState) {
        this.mUiState = UiState;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int index, View root) {
        AlroZaViewModel detailData = this.mDetailData;
        MD16_AlroZaData recordData = this.mRecordData;
        boolean detailDataIsNotNull = detailData != null;
        boolean recordDataIsNotNull = recordData != null;
        if (detailDataIsNotNull && recordDataIsNotNull) {
            String seqNo = recordData.getSeqNo();
            Intrinsics.checkNotNullParameter(seqNo, "seqNo");
            detailData.errorMessage.postValue(seqNo);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setDetailData((AlroZaViewModel) variable);
                break;
            case 5:
                setRecordData((MD16_AlroZaData) variable);
                break;
            case 19:
                setUiState((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
