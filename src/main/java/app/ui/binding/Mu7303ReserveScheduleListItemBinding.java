/*
 * Holds five text views of one reserve schedule row, plus three bound variables: a
 * ReserveScheduleViewModel in mVehicle, a BrandResources in mOwner and an MU73_ItemRepetitionInfo
 * in mRepetitionInfo. Rows are not inflated here; bind attaches a binding to a view already
 * inflated from the row layout. The getters read the public fields back and return null until the
 * matching setter has run.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import selterel.schedule.ReserveScheduleViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList.MU73_ItemRepetitionInfo;

public abstract class Mu7303ReserveScheduleListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatTextView firstButton;

    public final AppCompatTextView secondButton;

    public final AppCompatTextView thirdButton;

    public final AppCompatTextView fourthButton;

    public final AppCompatTextView fifthButton;

    public ReserveScheduleViewModel mVehicle;

    public BrandResources mOwner;

    public MU73_ItemRepetitionInfo mRepetitionInfo;

    /**
     * Zero observable local fields are reserved. The five text views are stored in argument order,
     * first to fifth.
     */
    public Mu7303ReserveScheduleListItemBinding(Object _bindingComponent, View _root, AppCompatTextView firstButton, AppCompatTextView secondButton, AppCompatTextView thirdButton, AppCompatTextView fourthButton, AppCompatTextView fifthButton) { super(_bindingComponent, _root, 0); this.firstButton=firstButton; this.secondButton=secondButton; this.thirdButton=thirdButton; this.fourthButton=fourthButton; this.fifthButton=fifthButton; }

    public abstract void setOwner(BrandResources mOwner);
    public abstract void setRepetitionInfo(MU73_ItemRepetitionInfo mRepetitionInfo);
    public abstract void setVehicle(ReserveScheduleViewModel mVehicle);

    public BrandResources getOwner() {
        return mOwner;
    }

    public MU73_ItemRepetitionInfo getRepetitionInfo() {
        return mRepetitionInfo;
    }

    public ReserveScheduleViewModel getVehicle() {
        return mVehicle;
    }

    /** Binds an inflated mu73_03_reserve_schedule_list_item row (ReserveScheduleAdapter's view holder). */
    public static Mu7303ReserveScheduleListItemBinding bind(View view) {
        // ViewDataBinding.bind goes through the default binding component and resolves the
        // concrete subclass by the row layout's id. The cast assumes the view was inflated from
        // that layout.
        return (Mu7303ReserveScheduleListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu73_03_reserve_schedule_list_item);
    }
}
