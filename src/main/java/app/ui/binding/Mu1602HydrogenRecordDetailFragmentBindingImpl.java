/*
 * Fills a hydrogen record detail view with five rows (filling date and time, amount, fee, odometer
 * and memo) from the MD16_AlroZaData in the item model's hydrogenInfoData LiveData. It colors
 * labels, values, separators and the scroll view from the BrandResources set as view state.
 * setItemModel raises bit 2, setViewState bit 4, a LiveData emission bit 1 and invalidateAll bit
 * 8. executeBindings takes the bits under the lock and reruns the text group for mask 11 and the
 * color group for mask 12.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.BrandResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import hydrogen.AlroZaDetailViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;

public final class Mu1602HydrogenRecordDetailFragmentBindingImpl extends TextBlocksBinding {

    /**
     * Maps the five row layouts, which carry no binding expression, to slots 16–20. No field keeps
     * them, so they are only located.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Stays -1 until invalidateAll, at the end of the constructor, sets it to 8.
     */
    public long dirtyFlags = -1;
    /**
     * The separators are held in this class rather than the base: dateSeparator, amountSeparator,
     * feeSeparator, odoSeparator and memoSeparator are slots 12, 15, 3, 6 and 9.
     */
    public final View dateSeparator;
    public final View amountSeparator;
    public final View feeSeparator;
    public final View odoSeparator;
    public final View memoSeparator;

    static {
        viewIndexes.put(R.id.filling_date_layout, 16);
        viewIndexes.put(R.id.filling_amount_layout, 17);
        viewIndexes.put(R.id.fee_layout, 18);
        viewIndexes.put(R.id.odo_layout, 19);
        viewIndexes.put(R.id.memo_layout, 20);
    }

    public Mu1602HydrogenRecordDetailFragmentBindingImpl(DataBindingComponent component, View root) {
        // 21 slots: 0–15 are the bound views passed to the constructor below, and 16–20 come from
        // viewIndexes.
        this(component, root, mapBindings(component, root, 21, null, viewIndexes));
    }

    private Mu1602HydrogenRecordDetailFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The base class takes ten TextViews and the root ScrollView in its own parameter order.
        // Slot numbers follow layout order, so each cast must line up with the base parameter it
        // fills.
        super(component, root, (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[11], (ScrollView) bindings[0]);
        this.dateLabel.setTag((Object) null);
        this.feeValue.setTag((Object) null);
        this.amountLabel.setTag((Object) null);
        this.amountValue.setTag((Object) null);
        this.feeLabel.setTag((Object) null);
        this.dateValue.setTag((Object) null);
        this.dateSeparator = (View) bindings[12];
        this.dateSeparator.setTag((Object) null);
        this.amountSeparator = (View) bindings[15];
        this.amountSeparator.setTag((Object) null);
        this.feeSeparator = (View) bindings[3];
        this.feeSeparator.setTag((Object) null);
        this.odoSeparator = (View) bindings[6];
        this.odoSeparator.setTag((Object) null);
        this.memoSeparator = (View) bindings[9];
        this.memoSeparator.setTag((Object) null);
        this.memoLabel.setTag((Object) null);
        this.memoValue.setTag((Object) null);
        this.odoLabel.setTag((Object) null);
        this.odoValue.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is in both masks (11 and 12), so a full refresh redoes texts and colors.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the only one registered, by executeBindings for hydrogenInfoData.
        switch (localFieldId) {
            case 0:
                return onChangeItemModelHydrogenInfoData((MutableLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemModelHydrogenInfoData(MutableLiveData<MD16_AlroZaData> liveData, int i) {
        // LiveData changes arrive with id 0. Any other id leaves the flags untouched and returns
        // false, so no rebind is scheduled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewState(BrandResources brandResources) {
        this.mViewState = brandResources;
        synchronized (this) {
            // Bit 4 reaches only the color group (mask 12), so the texts are not rebuilt.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setItemModel(AlroZaDetailViewModel alroZaDetailViewModel) {
        this.mItemModel = alroZaDetailViewModel;
        synchronized (this) {
            // Bit 2 reaches only the text group (mask 11), which also re-registers the LiveData of
            // the new model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        int i4;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlroZaDetailViewModel alroZaDetailViewModel = this.mItemModel;
        BrandResources brandResources = this.mViewState;
        // 11 is 1 | 2 | 8. Example: setItemModel alone leaves j = 2. 2 & 11 is 2, so the texts are
        // rebuilt, while 2 & 12 is 0, so the colors are not touched.
        if ((j & 11) != 0) {
            LiveData<MD16_AlroZaData> liveData = alroZaDetailViewModel != null ? alroZaDetailViewModel.hydrogenInfoData : null;
            // Registers the LiveData under slot 0 so its changes reach onFieldChange. A null model
            // passes null, which removes any earlier observer.
            updateLiveDataRegistration(0, liveData);
            MD16_AlroZaData value = liveData != null ? (MD16_AlroZaData) liveData.getValue() : null;
            // getAmount, getPayment and getOdo each get an empty-case string and a unit string,
            // and getFillingDateTime gets a format and an empty-case string. getNote gets nothing,
            // so the memo shows whatever the record holds.
            if (value != null) {
                String string = this.dateValue.getResources().getString(R.string.date_time_format);
                String string2 = this.dateValue.getResources().getString(R.string.date_time_format_empty);
                String string3 = this.amountValue.getResources().getString(R.string.mu16_02_filling_amount_empty);
                String string4 = this.amountValue.getResources().getString(R.string.mu16_02_filling_amount_unit);
                String note = value.getNote();
                String string5 = this.feeValue.getResources().getString(R.string.mu16_02_fee_empty);
                String string6 = this.feeValue.getResources().getString(R.string.mu16_02_fee_unit);
                String odo = value.getOdo(this.odoValue.getResources().getString(R.string.mu16_02_odo_empty), this.odoValue.getResources().getString(R.string.mu16_02_odo_unit));
                str4 = value.getFillingDateTime(string, string2);
                str5 = value.getAmount(string3, string4);
                str3 = note;
                str2 = value.getPayment(string5, string6);
                str = odo;
            } else {
                str4 = null;
                str5 = null;
                str3 = null;
                str2 = null;
                str = null;
            }
        } else {
            str5 = null;
            str4 = null;
            str3 = null;
            str2 = null;
            str = null;
        }
        if ((j & 12) != 0) {
            // A null view state leaves all four colors at 0, which is fully transparent.
            if (brandResources != null) {
                i3 = brandResources.getTextSecondaryColor();
                i2 = brandResources.getFillWhiteColor();
                i = brandResources.getTextPrimaryColor();
                i4 = brandResources.getStrokePrimaryColor();
            } else {
                i4 = 0;
                i2 = 0;
                i3 = 0;
                i = 0;
            }
        } else {
            i4 = 0;
            i2 = 0;
            i3 = 0;
            i = 0;
        }
        // The scroll view's background goes through ViewBackgrounds, while the separators use
        // BackgroundColorBinder.
        if ((j & 12) != 0) {
            this.dateLabel.setTextColor(i3);
            this.feeValue.setTextColor(i);
            this.amountLabel.setTextColor(i3);
            this.amountValue.setTextColor(i);
            this.feeLabel.setTextColor(i3);
            this.dateValue.setTextColor(i);
            BackgroundColorBinder.applyBackgroundColor(i4, this.dateSeparator);
            BackgroundColorBinder.applyBackgroundColor(i4, this.amountSeparator);
            BackgroundColorBinder.applyBackgroundColor(i4, this.feeSeparator);
            BackgroundColorBinder.applyBackgroundColor(i4, this.odoSeparator);
            BackgroundColorBinder.applyBackgroundColor(i4, this.memoSeparator);
            this.memoLabel.setTextColor(i3);
            this.memoValue.setTextColor(i);
            this.odoLabel.setTextColor(i3);
            this.odoValue.setTextColor(i);
            ViewBackgrounds.setBackgroundColor(i2, this.scrollView);
        }
        // The color and text groups set different properties on the same value views, so either
        // group can run without the other.
        if ((j & 11) != 0) {
            TextViewBindingAdapter.setText(this.feeValue, str2);
            TextViewBindingAdapter.setText(this.amountValue, str5);
            TextViewBindingAdapter.setText(this.dateValue, str4);
            TextViewBindingAdapter.setText(this.memoValue, str3);
            TextViewBindingAdapter.setText(this.odoValue, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // A wrong type for id 19 or 30 fails the cast with ClassCastException, and unknown ids
        // return false.
        switch (variableId) {
            case 19:
                setViewState((BrandResources) variable);
                break;
            case 30:
                setItemModel((AlroZaDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
