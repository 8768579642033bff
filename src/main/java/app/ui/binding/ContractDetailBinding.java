/*
 * Binds a contract detail screen to two inputs: a BrandResources colour source and a
 * SylevoContractInfoViewModel whose seven LiveData fields supply support, service, terms,
 * contract, vehicle, customer and link data. Setters, LiveData callbacks arriving through
 * onFieldChange, and invalidateAll each OR a bit into dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * view groups whose mask they hit. The constructor calls invalidateAll last, so the first pass
 * carries 0x200, fills every view and attaches both click listeners.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import kotlin.Pair;
import app.listener2.IndexedClickListener;
import app.sylevo.contract.ConfirmContractContinuation;
import app.sylevo.contract.ContractOptionAdapter;
import app.sylevo.contract.SylevoContractInfoData;
import app.sylevo.contract.SylevoContractInfoViewModel;
import app.adapters.RecyclerBindingAdapters;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.AutoContinuationType;
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.DateDirection;
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.Period;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.MemberDivision;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Binds the contract detail screen. A dirty-flag word in the field records which inputs changed,
 * and executeBindings pushes only the affected values to the views. Click indexes 1 and 2 from the
 * two IndexedClickListener instances are routed back through onItemClick.
 */
public final class ContractDetailBinding extends Mu1102SylevoContractInfoFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps five layout ids to binding slots 83 to 87. mapBindings uses it to place views that have
     * an id but no binding tag into those slots of its array.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    // Bits 0x1-0x40: observed LiveData fields, 0x80: mUserModel, 0x100: mDetailModel, 0x200: initial binding
    public long dirtyFlags = -1L;
    /**
     * The fields from here to rowDividerN are cast from fixed slots of the mapBindings array in
     * the constructor. The plain View ones take the stroke colour as background on each colour
     * pass.
     */
    public final View phoneRow;
    public final View emailRow;
    /**
     * periodContainer and periodDivider are hidden together whenever the service end date is null.
     */
    public final ConstraintLayout periodContainer;
    public final View periodDivider;
    public final View brandDivider;
    public final View memberDivider;
    /**
     * optionLayout, optionDivider, autoLayout and autoDivider share customerVisibility, so they
     * appear and disappear as one group.
     */
    public final ConstraintLayout optionLayout;
    public final View optionDivider;
    public final ConstraintLayout autoLayout;
    public final View autoDivider;
    public final View headerDivider;
    public final View rowDividerA;
    public final View rowDividerB;
    public final View rowDividerC;
    public final View rowDividerD;
    public final View rowDividerE;
    public final View rowDividerF;
    public final View rowDividerG;
    public final View rowDividerH;
    public final View rowDividerI;
    public final View rowDividerJ;
    public final View rowDividerK;
    public final View rowDividerL;
    public final View rowDividerM;
    public final View rowDividerN;
    /**
     * Index 1 is attached to submitButton and index 2 to scoreText; onItemClick switches on these
     * indexes.
     */
    public final IndexedClickListener secondaryClickListener;
    /**
     * The index 2 listener. It is set on scoreText only during a pass that carries 0x200.
     */
    public final IndexedClickListener linkClickListener;

    static {
        // Slots 83 to 87 sit after the 0 to 82 range read from tagged views, so the 88-slot array
        // asked for in the public constructor holds both kinds.
        idIndexMap.put(R.id.phone_items, 83);
        idIndexMap.put(R.id.item_list3, 84);
        idIndexMap.put(R.id.item_list4, 85);
        idIndexMap.put(R.id.item_list5, 86);
        idIndexMap.put(R.id.item_list6, 87);
    }

    public ContractDetailBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and returns the 88-slot array that the private
        // constructor casts into fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 88, null, idIndexMap));
    }

    private ContractDetailBinding(DataBindingComponent component, View view, Object[] object) {
        // The superclass takes its views by position, so the order of the slots in this call
        // decides which superclass field each view lands in.
        super(component, view, (AppCompatTextView) object[56], (AppCompatTextView) object[11],
                (AppCompatTextView) object[10], (AppCompatTextView) object[8], (AppCompatTextView) object[7],
                (AppCompatTextView) object[14], (AppCompatTextView) object[13], (AppCompatTextView) object[18],
                (AppCompatTextView) object[17], (AppCompatTextView) object[36], (AppCompatTextView) object[35],
                (ConstraintLayout) object[1], (AppCompatTextView) object[5], (AppCompatTextView) object[21],
                (AppCompatTextView) object[23], (AppCompatTextView) object[55], (AppCompatTextView) object[28],
                (AppCompatTextView) object[27], (LinearLayout) object[6], (AppCompatTextView) object[48],
                (AppCompatTextView) object[47], (AppCompatTextView) object[62], (AppCompatTextView) object[61],
                (AppCompatTextView) object[53], (AppCompatTextView) object[52], (AppCompatTextView) object[24],
                (AppCompatTextView) object[25], (AppCompatTextView) object[75], (AppCompatTextView) object[74],
                (RecyclerView) object[22], (AppCompatTextView) object[19], (AppCompatTextView) object[45],
                (AppCompatTextView) object[44], (AppCompatTextView) object[39], (AppCompatTextView) object[38],
                (AppCompatTextView) object[68], (AppCompatTextView) object[67], (AppCompatTextView) object[65],
                (AppCompatTextView) object[64], (TextView) object[78], (AppCompatTextView) object[32],
                (AppCompatTextView) object[31], (AppCompatTextView) object[59], (AppCompatTextView) object[58],
                (AppCompatTextView) object[42], (AppCompatTextView) object[41], (TextView) object[51],
                (AppCompatTextView) object[50], (AppCompatTextView) object[3], (AppCompatTextView) object[2],
                (AppCompatTextView) object[81], (AppCompatTextView) object[82], (AppCompatTextView) object[80],
                (Button) object[77], (AppCompatTextView) object[70], (AppCompatTextView) object[72],
                (AppCompatTextView) object[71]);
        // Clearing the tags removes the binding markers that mapBindings read from the layout.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.hintText.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        this.codeText.setTag(null);
        this.summaryText.setTag(null);
        this.customerNameText.setTag(null);
        this.linkText.setTag(null);
        this.listLayout.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        ((ScrollView) object[0]).setTag(null);
        // Views that only this subclass exposes are read from their slots here, and their tags are
        // cleared in the same way.
        this.phoneRow = (View) object[12];
        this.phoneRow.setTag(null);
        this.emailRow = (View) object[15];
        this.emailRow.setTag(null);
        this.periodContainer = (ConstraintLayout) object[16];
        this.periodContainer.setTag(null);
        this.periodDivider = (View) object[20];
        this.periodDivider.setTag(null);
        this.brandDivider = (View) object[26];
        this.brandDivider.setTag(null);
        this.memberDivider = (View) object[29];
        this.memberDivider.setTag(null);
        this.optionLayout = (ConstraintLayout) object[30];
        this.optionLayout.setTag(null);
        this.optionDivider = (View) object[33];
        this.optionDivider.setTag(null);
        this.autoLayout = (ConstraintLayout) object[34];
        this.autoLayout.setTag(null);
        this.autoDivider = (View) object[37];
        this.autoDivider.setTag(null);
        this.headerDivider = (View) object[4];
        this.headerDivider.setTag(null);
        this.rowDividerA = (View) object[40];
        this.rowDividerA.setTag(null);
        this.rowDividerB = (View) object[43];
        this.rowDividerB.setTag(null);
        this.rowDividerC = (View) object[46];
        this.rowDividerC.setTag(null);
        this.rowDividerD = (View) object[49];
        this.rowDividerD.setTag(null);
        this.rowDividerE = (View) object[54];
        this.rowDividerE.setTag(null);
        this.rowDividerF = (View) object[57];
        this.rowDividerF.setTag(null);
        this.rowDividerG = (View) object[60];
        this.rowDividerG.setTag(null);
        this.rowDividerH = (View) object[63];
        this.rowDividerH.setTag(null);
        this.rowDividerI = (View) object[66];
        this.rowDividerI.setTag(null);
        this.rowDividerJ = (View) object[69];
        this.rowDividerJ.setTag(null);
        this.rowDividerK = (View) object[73];
        this.rowDividerK.setTag(null);
        this.rowDividerL = (View) object[76];
        this.rowDividerL.setTag(null);
        this.rowDividerM = (View) object[79];
        this.rowDividerM.setTag(null);
        this.rowDividerN = (View) object[9];
        this.rowDividerN.setTag(null);
        this.sizeText.setTag(null);
        this.colorText.setTag(null);
        this.weightText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.openText.setTag(null);
        this.closeText.setTag(null);
        this.itemsList.setTag(null);
        this.pageText.setTag(null);
        this.countText.setTag(null);
        this.rateText.setTag(null);
        this.taxText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.balanceText.setTag(null);
        this.limitText.setTag(null);
        this.offsetText.setTag(null);
        this.errorText.setTag(null);
        this.warningText.setTag(null);
        this.infoLabel.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.menuText.setTag(null);
        this.tipText.setTag(null);
        this.helperText.setTag(null);
        this.promptText.setTag(null);
        this.dialogText.setTag(null);
        this.buttonText.setTag(null);
        this.progressText.setTag(null);
        this.scoreText.setTag(null);
        this.rankText.setTag(null);
        this.submitButton.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.resetText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the binding be looked up
        // from that view later.
        view.setTag(R.id.dataBinding, this);
        // Both listeners must exist before invalidateAll, because the pass it schedules attaches
        // them to their views.
        this.secondaryClickListener = new IndexedClickListener(this, 1);
        this.linkClickListener = new IndexedClickListener(this, 2);
        // Sets dirtyFlags to 0x200 and requests the first executeBindings pass, which writes every
        // view.
        this.invalidateAll();
    }

    /**
     * Does nothing when mDetailModel is null. An index other than 1 or 2 is ignored.
     */
    @Override
    public final void onItemClick(int i, View clickListener) {
        // The nested test sends index 1 to the else branch and index 2 to the inner branch.
        if (i != 1) {
            if (i == 2) {
                // Index 2 comes from scoreText. It wraps the parsed value of officialDetailUrl in
                // a Pair with a null second element.
                SylevoContractInfoViewModel contractInfoViewModel = this.mDetailModel;
                // The view model is read into a local once, so the null test and the call below
                // use the same reference.
                if ((contractInfoViewModel != null ? 1 : 0) != 0) {
                    // postValue can be called from any thread. The URL is read from the LiveData
                    // at click time, not from the text last bound to scoreText.
                    contractInfoViewModel.externalLinkEvent.postValue(new Pair<>(Uri.parse(contractInfoViewModel.officialDetailUrl.getValue()), null));
                }
            }
        } else {
            // Index 1 comes from submitButton. It passes a new ConfirmContractContinuation for the
            // current view model into BuildersKt.launch.
            SylevoContractInfoViewModel contractInfoViewModel = this.mDetailModel;
            if ((contractInfoViewModel != null ? 1 : 0) != 0) {
                // The coroutine runs in the view model's scope, so it is cancelled together with
                // that view model. It runs on the IO dispatcher rather than the main thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(contractInfoViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfirmContractContinuation(contractInfoViewModel, null));
            }
        }
    }

    /**
     * A return of true tells the data binding runtime that a new binding pass is needed, and false
     * leaves it idle.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id n sets bit 1 << n. The ids map to supportAddressInfo 0, basicServiceInfo 1,
        // termsOfService 2, sylevoContractInfo 3, vehicleInfo 4, customerInfo 5 and
        // officialDetailUrl 6.
        switch (i) {
            case 0:
                // Only change id 0 counts as a change, and any other id returns false without
                // touching the flags. Example: a customerInfo update arrives as field 5 with id 0,
                // sets 0x20 and returns true.
                if (i2 != 0) {
                    return false;
                }
                // This lock pairs with the snapshot in executeBindings. A bit set here is either
                // taken by the running snapshot or kept for the next pass, and is never lost.
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            // Ids above 6 match no LiveData that this binding registers.
            default:
                return false;
        }
    }

    /**
     * Each block below is guarded by a mask: one input bit plus 0x100 (mDetailModel) and 0x200
     * (full rebind). For example, a customerInfo change alone sets 0x20. That matches 0x320, so
     * only the customer texts and visibilities are rewritten.
     */
    @Override
    public final void executeBindings() {
        // The direction that counts as the user direction. The contract block compares the
        // DateDirection it looks up against this constant by reference.
        DateDirection userDirection = DateDirection.DateDirection19User;
        long dirtyFlags;
        // The flags are copied and cleared under the lock. Bits set by setters or LiveData while
        // views are being written stay in the field and cause another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both inputs are read once into locals, so every block in this pass works from the same
        // pair.
        BrandResources mUserModel = this.mUserModel;
        SylevoContractInfoViewModel mDetailModel = this.mDetailModel;
        // optionAdapter stays null unless the adapter read below runs.
        ContractOptionAdapter optionAdapter = null;
        // The colour locals are filled only when 0x280 hits. They are used only by the colour
        // block, which checks the same mask.
        int primaryTextColor;
        ColorStateList accentColors;
        int backgroundColor;
        ColorStateList buttonTextColor;
        ColorStateList accentDrawableTint;
        ColorStateList buttonBackgroundTint;
        ColorStateList accentBackgroundTint;
        int secondaryTextColor;
        int dividerColor;
        // 0x280 is mUserModel or full rebind. The defaults in the else branch are never applied,
        // because the colour block below uses the same mask.
        if ((0x280L & dirtyFlags) != 0L) {
            ColorStateList buttonTextColorValue;
            // accentDrawableTint and accentColors both come from getTextLinkTextColors, so the
            // text and compound drawables of scoreText share one colour list.
            if (mUserModel != null) {
                primaryTextColor = mUserModel.getTextPrimaryColor();
                buttonTextColorValue = mUserModel.getPrimaryButtonTextColors();
                accentBackgroundTint = mUserModel.getTextLinkBackgroundColors();
                accentColors = mUserModel.getTextLinkTextColors();
                buttonBackgroundTint = mUserModel.getPrimaryButtonBackgroundColors();
                backgroundColor = mUserModel.getFillWhiteColor();
                secondaryTextColor = mUserModel.getTextSecondaryColor();
                dividerColor = mUserModel.getStrokePrimaryColor();
                accentDrawableTint = mUserModel.getTextLinkTextColors();
            } else {
                accentDrawableTint = null;
                accentBackgroundTint = null;
                accentColors = null;
                buttonBackgroundTint = null;
                primaryTextColor = 0;
                buttonTextColorValue = null;
                backgroundColor = 0;
                secondaryTextColor = 0;
                dividerColor = 0;
            }
            // With a null mUserModel, every colour is 0 and every ColorStateList is null.
            buttonTextColor = buttonTextColorValue;
        } else {
            accentDrawableTint = null;
            accentBackgroundTint = null;
            accentColors = null;
            buttonBackgroundTint = null;
            primaryTextColor = 0;
            buttonTextColor = null;
            backgroundColor = 0;
            secondaryTextColor = 0;
            dividerColor = 0;
        }
        // Starts as 8 (GONE) and becomes 0 (VISIBLE) only when the customer rules further down
        // decide that the rows show.
        int customerVisibility = 8;
        String vehicleNumber;
        String vehicleName;
        String idLabel;
        String supportPhone;
        String supportName;
        String supportNote;
        String serviceName;
        String memberId;
        String mobilePhone;
        String mailAddress;
        String homePhone;
        String postalCode;
        String sex;
        String address;
        String nameKana;
        String birthday;
        String customerName;
        boolean onlyIdPassword;
        String serviceNumber;
        String paymentLabel;
        String officialDetailUrl;
        String supportPostalCode;
        String supportHours;
        String supportAddress;
        String serviceEndDate;
        String termsOfService;
        MemberDivision division;
        int endDateVisibility;
        int userVisibility;
        int brandVisibility;
        // 0x37f covers every bit except 0x80, so a change to mUserModel alone skips all data
        // lookups.
        if ((dirtyFlags & 0x37fL) != 0L) {
            // The adapter is read only when mDetailModel itself changed or on a full rebind. A null
            // mDetailModel leaves it null, and null is then passed to setAdapter.
            if ((dirtyFlags & 0x300L) != 0L && mDetailModel != null) {
                optionAdapter = mDetailModel.optionAdapter;
                // A non-null mDetailModel with a null optionAdapter calls Intrinsics.throwUninitializedPropertyAccessException with
                // the field name. If that returns, throw null raises a NullPointerException, so
                // binding never continues with a missing adapter.
                if (optionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
                    throw null;
                }
            }
            // The labelled block lets the path that finds data jump past the reset with break.
            // Every other path falls through and nulls all six support strings: the mask missed,
            // the model is null, or the value is null.
            supportInfoBlock:
            {
                if ((dirtyFlags & 0x301L) != 0L) {
                    // Each LiveData block takes the same steps. It picks the field from the model
                    // or null, re-registers the observer under a fixed id, then reads getValue.
                    // That id must match the onFieldChange case that sets the same bit.
                    LiveData supportData = mDetailModel != null ? mDetailModel.supportAddressInfo : null;
                    // Called on every mDetailModel change, so the observer moves to the new model's
                    // LiveData; a null LiveData clears the registration for id 0.
                    this.updateLiveDataRegistration(0, supportData);
                    // getValue returns null before the LiveData has been given a value, and that
                    // case takes the reset path.
                    SylevoContractInfoData.SupportAddressInfoData supportInfo = supportData != null
                            ? (SylevoContractInfoData.SupportAddressInfoData) supportData.getValue()
                            : null;
                    if (supportInfo != null) {
                        supportPostalCode = supportInfo.postalCode;
                        supportHours = supportInfo.receptionHours;
                        supportAddress = supportInfo.address;
                        supportPhone = supportInfo.phoneNumber;
                        supportNote = supportInfo.note;
                        supportName = supportInfo.name;
                        break supportInfoBlock;
                    }
                }
                supportAddress = null;
                supportNote = null;
                supportName = null;
                supportPhone = null;
                supportHours = null;
                supportPostalCode = null;
            }
            // Kept in a local because the same mask is tested again after the label is built,
            // before extra bits are ORed into the copy.
            long basicServiceDirty = dirtyFlags & 0x302L;
            if (basicServiceDirty != 0L) {
                LiveData basicServiceData = mDetailModel != null ? mDetailModel.basicServiceInfo : null;
                this.updateLiveDataRegistration(1, basicServiceData);
                SylevoContractInfoData.BasicServiceInfoData serviceInfo = basicServiceData != null
                        ? (SylevoContractInfoData.BasicServiceInfoData) basicServiceData.getValue()
                        : null;
                if (serviceInfo != null) {
                    serviceEndDate = serviceInfo.endDate;
                    String periodCode = serviceInfo.period;
                    // The scan runs from the last enum entry down and stops at the first entry
                    // whose code passes Intrinsics.areEqual. If two entries share a code, the
                    // later-declared one wins.
                    Period[] periods = Period.values();
                    Period period = null;
                    for (int index = periods.length - 1; index >= 0; index--) {
                        if (Intrinsics.areEqual(periods[index].getCode(), periodCode)) {
                            period = periods[index];
                            break;
                        }
                    }
                    int periodCase = period == null
                            ? -1
                            : SylevoContractInfoData.BasicServiceInfoData.BasicServiceSwitchMaps.PERIOD_CASES[period.ordinal()];
                    // periodCase 1 and periodCase 2 each choose among three fixed labels by the
                    // auto-continuation case. typeCase 1 gives the last string listed, 2 gives the
                    // middle one, and any other value, including -1 for no match, gives the first.
                    if (periodCase == 1) {
                        String continuationCode = serviceInfo.autoContinuationType;
                        AutoContinuationType[] types = AutoContinuationType.values();
                        AutoContinuationType type = null;
                        for (int index = types.length - 1; index >= 0; index--) {
                            if (Intrinsics.areEqual(types[index].getCode(), continuationCode)) {
                                type = types[index];
                                break;
                            }
                        }
                        int typeCase = type == null
                                ? -1
                                : SylevoContractInfoData.BasicServiceInfoData.BasicServiceSwitchMaps.AUTO_CONTINUATION_TYPE_CASES[type.ordinal()];
                        paymentLabel = typeCase != 1
                                ? typeCase != 2 ? "\u6708\u6255\u3044"
                                : "\u6708\u6255\u3044\uff08\u81ea\u52d5\u66f4\u65b0\uff09"
                                : "\u6708\u6255\u3044\uff08\u81ea\u52d5\u89e3\u7d04\uff09";
                    } else if (periodCase == 2) {
                        // The same continuation lookup as in the periodCase 1 branch, choosing
                        // from a second set of three labels.
                        String continuationCode = serviceInfo.autoContinuationType;
                        AutoContinuationType[] types = AutoContinuationType.values();
                        AutoContinuationType type = null;
                        for (int index = types.length - 1; index >= 0; index--) {
                            if (Intrinsics.areEqual(types[index].getCode(), continuationCode)) {
                                type = types[index];
                                break;
                            }
                        }
                        int typeCase = type == null
                                ? -1
                                : SylevoContractInfoData.BasicServiceInfoData.BasicServiceSwitchMaps.AUTO_CONTINUATION_TYPE_CASES[type.ordinal()];
                        paymentLabel = typeCase != 1
                                ? typeCase != 2 ? "\u5e74\u6255\u3044"
                                : "\u5e74\u6255\u3044\uff08\u81ea\u52d5\u66f4\u65b0\uff09"
                                : "\u5e74\u6255\u3044\uff08\u81ea\u52d5\u89e3\u7d04\uff09";
                    } else if (periodCase == 3) {
                        // Cases 3 and 4 use fixed labels and do no continuation lookup.
                        paymentLabel = "3\u5e74\u9593\u7121\u511f";
                    } else if (periodCase == 4) {
                        paymentLabel = "5\u5e74\u9593\u7121\u511f";
                    } else {
                        // An unknown period gives an empty label, while a missing service record
                        // gives null.
                        paymentLabel = "";
                    }
                    serviceName = serviceInfo.serviceName;
                    serviceNumber = serviceInfo.contractNumber;
                } else {
                    serviceNumber = null;
                    serviceEndDate = null;
                    paymentLabel = null;
                    serviceName = null;
                }
                // Visibility follows the end date, not the record. A record whose endDate is null
                // hides the period rows just as a missing record does.
                boolean noEndDate = serviceEndDate == null;
                if (basicServiceDirty != 0L) {
                    // These bits go into the local copy only, so they last for this pass and never
                    // reach the field.
                    dirtyFlags |= noEndDate ? 131072L : 65536L;
                }
                // 8 is GONE and 0 is VISIBLE.
                endDateVisibility = noEndDate ? 8 : 0;
            } else {
                // Values from this branch are never written, because the block that writes them
                // needs the same 0x302 mask.
                serviceNumber = null;
                serviceEndDate = null;
                paymentLabel = null;
                serviceName = null;
                endDateVisibility = 0;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                // The terms text is read as a plain String, with no parsing.
                LiveData termsData = mDetailModel != null ? mDetailModel.termsOfService : null;
                this.updateLiveDataRegistration(2, termsData);
                termsOfService = termsData != null ? (String) termsData.getValue() : null;
            } else {
                termsOfService = null;
            }
            // Kept in a local, like basicServiceDirty, so the test after the lookup sees only the
            // original bits.
            long contractDirty = dirtyFlags & 0x308L;
            if (contractDirty != 0L) {
                LiveData contractData = mDetailModel != null ? mDetailModel.sylevoContractInfo : null;
                this.updateLiveDataRegistration(3, contractData);
                SylevoContractInfoData contractInfo = contractData != null
                        ? (SylevoContractInfoData) contractData.getValue()
                        : null;
                boolean isUser;
                boolean showBrandRow;
                if (contractInfo != null) {
                    String directionCode = contractInfo.dataDirection;
                    DateDirection[] directions = DateDirection.values();
                    DateDirection direction = null;
                    // A reverse scan as for Period. Comparing the result with userDirection by
                    // reference works because enum constants are singletons.
                    for (int index = directions.length - 1; index >= 0; index--) {
                        if (Intrinsics.areEqual(directions[index].getCode(), directionCode)) {
                            direction = directions[index];
                            break;
                        }
                    }
                    // A direction code that matches no entry gives false, which hides the
                    // user-only rows.
                    isUser = direction == userDirection;
                    String serviceType = contractInfo.serviceName;
                    if (serviceType != null) {
                        // The null test above is needed because a switch on a null String throws
                        // NullPointerException. Matching uses equals, so it is case-sensitive, and
                        // any other name gets the same label as the explicit third case.
                        switch (serviceType) {
                            case "G-LINK_LITE":
                                idLabel = "G-Link LiteID";
                                break;
                            case "LEXUS_OWNERS_CARD":
                                idLabel = "\u30ec\u30af\u30b5\u30b9\u30aa\u30fc\u30ca\u30fc\u30ba\u30ab\u30fc\u30c9ID";
                                break;
                            case "T-CONNECT":
                            default:
                                idLabel = "T-Connect ID";
                                break;
                        }
                    } else {
                        idLabel = "T-Connect ID";
                    }
                    // The direction is looked up a second time with the same scan and gives the
                    // same result as above; here it drives the brand test.
                    String directionCode2 = contractInfo.dataDirection;
                    DateDirection[] directions2 = DateDirection.values();
                    DateDirection direction2 = null;
                    for (int index = directions2.length - 1; index >= 0; index--) {
                        if (Intrinsics.areEqual(directions2[index].getCode(), directionCode2)) {
                            direction2 = directions2[index];
                            break;
                        }
                    }
                    if (direction2 == userDirection) {
                        String brandCode = contractInfo.serviceName;
                        if (brandCode != null) {
                            // A null brand gives -1. Only a BRAND_CASES value of 1 shows the row,
                            // so brands that map to any other case hide it as well.
                            Brand brand = Brand.BrandResolver.fromServiceName(brandCode);
                            int brandCase = brand != null
                                    ? SylevoContractInfoData.BrandSwitchMap.BRAND_CASES[brand.ordinal()]
                                    : -1;
                            showBrandRow = brandCase == 1;
                        } else {
                            showBrandRow = false;
                        }
                    } else {
                        showBrandRow = false;
                    }
                    memberId = contractInfo.memberId;
                } else {
                    memberId = null;
                    isUser = false;
                    showBrandRow = false;
                    idLabel = null;
                }
                if (contractDirty != 0L) {
                    // As with the end-date bits, this changes only the local copy.
                    dirtyFlags |= isUser ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    // This test uses the same mask as the enclosing block, so it always runs once
                    // the block is entered.
                    dirtyFlags |= showBrandRow ? 2048L : 1024L;
                }
                // userVisibility drives statusText and listLayout, and brandVisibility drives
                // typeText and itemsList. The option list therefore appears only for the user
                // direction with a brand case of 1.
                userVisibility = isUser ? 0 : 8;
                brandVisibility = showBrandRow ? 0 : 8;
            } else {
                // These values are never written when 0x308 missed, because the block that writes
                // them checks the same mask.
                memberId = null;
                userVisibility = 0;
                brandVisibility = 0;
                idLabel = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData vehicleData = mDetailModel != null ? mDetailModel.vehicleInfo : null;
                this.updateLiveDataRegistration(4, vehicleData);
                SylevoContractInfoData.VehicleInfoData vehicleInfo = vehicleData != null
                        ? (SylevoContractInfoData.VehicleInfoData) vehicleData.getValue()
                        : null;
                // Name and number come from the same value, and a null value clears both.
                if (vehicleInfo != null) {
                    vehicleName = vehicleInfo.vehicleName;
                    vehicleNumber = vehicleInfo.vehicleNumber;
                } else {
                    vehicleNumber = null;
                    vehicleName = null;
                }
            } else {
                vehicleNumber = null;
                vehicleName = null;
            }
            long customerDirty = dirtyFlags & 0x320L;
            if (customerDirty != 0L) {
                LiveData customerData = mDetailModel != null ? mDetailModel.customerInfo : null;
                this.updateLiveDataRegistration(5, customerData);
                SylevoContractInfoData.CustomerInfoData customerInfo = customerData != null
                        ? (SylevoContractInfoData.CustomerInfoData) customerData.getValue()
                        : null;
                // All ten customer fields come from a single read of the LiveData value.
                if (customerInfo != null) {
                    mobilePhone = customerInfo.mobilePhone;
                    mailAddress = customerInfo.mailAddress;
                    homePhone = customerInfo.homePhone;
                    postalCode = customerInfo.postalCode;
                    sex = customerInfo.sex;
                    division = customerInfo.memberDivision;
                    nameKana = customerInfo.nameKana;
                    birthday = customerInfo.birthday;
                    address = customerInfo.address;
                    customerName = customerInfo.name;
                } else {
                    division = null;
                    customerName = null;
                    birthday = null;
                    nameKana = null;
                    address = null;
                    sex = null;
                    postalCode = null;
                    homePhone = null;
                    mailAddress = null;
                    mobilePhone = null;
                }
                // A missing record gives a null division, so onlyIdPassword is false and bit
                // 0x4000 is set.
                onlyIdPassword = division == MemberDivision.OnlyIdPassword;
                if (customerDirty != 0L) {
                    if (onlyIdPassword) {
                        // Bit 0x4000 is read just after this block to decide whether a Private
                        // division shows the customer rows.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                // None of these values are written when the customer mask missed.
                customerName = null;
                onlyIdPassword = false;
                division = null;
                mobilePhone = null;
                mailAddress = null;
                homePhone = null;
                postalCode = null;
                sex = null;
                address = null;
                nameKana = null;
                birthday = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData officialDetailData = mDetailModel != null ? mDetailModel.officialDetailUrl : null;
                this.updateLiveDataRegistration(6, officialDetailData);
                officialDetailUrl = officialDetailData != null ? (String) officialDetailData.getValue() : null;
            } else {
                officialDetailUrl = null;
            }
        } else {
            // Reached only when the pass carries nothing but 0x80. In that case only the colour
            // block runs and these values go unused.
            idLabel = null;
            vehicleNumber = null;
            vehicleName = null;
            optionAdapter = null;
            endDateVisibility = 0;
            mobilePhone = null;
            mailAddress = null;
            homePhone = null;
            postalCode = null;
            sex = null;
            address = null;
            nameKana = null;
            birthday = null;
            division = null;
            serviceNumber = null;
            userVisibility = 0;
            paymentLabel = null;
            supportName = null;
            customerName = null;
            supportPostalCode = null;
            officialDetailUrl = null;
            supportNote = null;
            supportPhone = null;
            memberId = null;
            serviceName = null;
            serviceEndDate = null;
            brandVisibility = 0;
            onlyIdPassword = false;
            supportAddress = null;
            supportHours = null;
            termsOfService = null;
        }
        // Customer rows are shown for private members and for ID/password-only members
        boolean showCustomer = (dirtyFlags & 0x4000L) != 0L && division == MemberDivision.Private;
        // Example: customerInfo changes to a Private member. 0x20 hits, onlyIdPassword is false so
        // 0x4000 is set, showCustomer is true and customerVisibility becomes 0. An
        // ID/password-only member reaches 0 through the onlyIdPassword test instead. Any other
        // division, or no record, keeps 8.
        long customerDirty = dirtyFlags & 0x320L;
        if (customerDirty != 0L) {
            if (onlyIdPassword) {
                showCustomer = true;
            }
            // This uses the same mask as the enclosing test, so it always runs here, and the bit
            // goes to the local copy only.
            if (customerDirty != 0L) {
                dirtyFlags |= showCustomer ? 8192L : 4096L;
            }
            if (showCustomer) {
                customerVisibility = 0;
            }
        } else {
            // Not written to any view when 0x320 missed.
            customerVisibility = 0;
        }
        // Texts go through TextViewBindingAdapter.setText, which receives null when the data is missing.
        if ((dirtyFlags & 0x301L) != 0L) {
            // The six support strings are written together, so a support update refreshes them as
            // one set.
            TextViewBindingAdapter.setText(this.titleText, supportName);
            TextViewBindingAdapter.setText(this.sizeText, supportPostalCode);
            TextViewBindingAdapter.setText(this.weightText, supportAddress);
            TextViewBindingAdapter.setText(this.totalText, supportPhone);
            TextViewBindingAdapter.setText(this.limitText, supportHours);
            TextViewBindingAdapter.setText(this.headerText, supportNote);
        }
        // Runs on a mUserModel change or a full rebind. The colours come from the values read under
        // the same mask above.
        if ((0x280L & dirtyFlags) != 0L) {
            // Each plain text view takes either the primary or the secondary text colour. Only
            // scoreText and submitButton take ColorStateLists.
            this.titleText.setTextColor(primaryTextColor);
            this.subtitleText.setTextColor(primaryTextColor);
            this.captionText.setTextColor(secondaryTextColor);
            this.labelText.setTextColor(primaryTextColor);
            this.valueText.setTextColor(secondaryTextColor);
            this.detailText.setTextColor(primaryTextColor);
            this.hintText.setTextColor(secondaryTextColor);
            this.nameText.setTextColor(primaryTextColor);
            this.emailText.setTextColor(secondaryTextColor);
            this.phoneText.setTextColor(primaryTextColor);
            this.addressText.setTextColor(secondaryTextColor);
            // rootLayout takes the fill colour. phoneRow, emailRow and every divider take the
            // stroke colour.
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, this.rootLayout);
            this.statusText.setTextColor(secondaryTextColor);
            this.typeText.setTextColor(secondaryTextColor);
            this.codeText.setTextColor(secondaryTextColor);
            this.summaryText.setTextColor(secondaryTextColor);
            this.customerNameText.setTextColor(primaryTextColor);
            this.linkText.setTextColor(secondaryTextColor);
            this.startText.setTextColor(primaryTextColor);
            this.endText.setTextColor(secondaryTextColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.phoneRow);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.emailRow);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.periodDivider);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.brandDivider);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.memberDivider);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.optionDivider);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.autoDivider);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.headerDivider);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerA);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerB);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerC);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerD);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerE);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerF);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerG);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerH);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerI);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerJ);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerK);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerL);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerM);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.rowDividerN);
            this.sizeText.setTextColor(primaryTextColor);
            this.colorText.setTextColor(secondaryTextColor);
            this.weightText.setTextColor(primaryTextColor);
            this.firstText.setTextColor(secondaryTextColor);
            this.secondText.setTextColor(secondaryTextColor);
            this.thirdText.setTextColor(primaryTextColor);
            this.openText.setTextColor(primaryTextColor);
            this.closeText.setTextColor(secondaryTextColor);
            this.pageText.setTextColor(primaryTextColor);
            this.countText.setTextColor(primaryTextColor);
            this.rateText.setTextColor(secondaryTextColor);
            this.taxText.setTextColor(primaryTextColor);
            this.discountText.setTextColor(secondaryTextColor);
            this.totalText.setTextColor(primaryTextColor);
            this.balanceText.setTextColor(secondaryTextColor);
            this.limitText.setTextColor(primaryTextColor);
            this.offsetText.setTextColor(secondaryTextColor);
            this.errorText.setTextColor(primaryTextColor);
            this.warningText.setTextColor(primaryTextColor);
            this.infoLabel.setTextColor(secondaryTextColor);
            this.headerText.setTextColor(primaryTextColor);
            this.footerText.setTextColor(secondaryTextColor);
            this.menuText.setTextColor(primaryTextColor);
            this.tipText.setTextColor(secondaryTextColor);
            this.helperText.setTextColor(primaryTextColor);
            this.promptText.setTextColor(secondaryTextColor);
            this.dialogText.setTextColor(primaryTextColor);
            this.buttonText.setTextColor(secondaryTextColor);
            this.progressText.setTextColor(primaryTextColor);
            this.scoreText.setTextColor(accentColors);
            this.rankText.setTextColor(secondaryTextColor);
            // submitButton takes the primary button text colours, as the other screens' buttons do.
            this.submitButton.setTextColor(buttonTextColor);
            this.cancelText.setTextColor(secondaryTextColor);
            this.confirmText.setTextColor(primaryTextColor);
            this.resetText.setTextColor(secondaryTextColor);
            // setBackgroundTintList exists only from API 21 and setCompoundDrawableTintList only
            // from API 23, so on older devices those tints are not set.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.scoreText.setBackgroundTintList(accentBackgroundTint);
                this.submitButton.setBackgroundTintList(buttonBackgroundTint);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.scoreText.setCompoundDrawableTintList(accentDrawableTint);
            }
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // The service texts and the end-date visibility update together under 0x302.
            TextViewBindingAdapter.setText(this.subtitleText, serviceNumber);
            TextViewBindingAdapter.setText(this.labelText, serviceName);
            TextViewBindingAdapter.setText(this.detailText, paymentLabel);
            TextViewBindingAdapter.setText(this.nameText, serviceEndDate);
            // periodContainer and periodDivider always get the same visibility value.
            this.periodContainer.setVisibility(endDateVisibility);
            this.periodDivider.setVisibility(endDateVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // Only the four customer containers depend on the division. The customer texts are
            // written whatever the division is.
            TextViewBindingAdapter.setText(this.phoneText, mailAddress);
            TextViewBindingAdapter.setText(this.customerNameText, customerName);
            TextViewBindingAdapter.setText(this.startText, nameKana);
            this.optionLayout.setVisibility(customerVisibility);
            this.optionDivider.setVisibility(customerVisibility);
            this.autoLayout.setVisibility(customerVisibility);
            this.autoDivider.setVisibility(customerVisibility);
            TextViewBindingAdapter.setText(this.secondText, birthday);
            TextViewBindingAdapter.setText(this.thirdText, sex);
            TextViewBindingAdapter.setText(this.countText, postalCode);
            TextViewBindingAdapter.setText(this.taxText, address);
            TextViewBindingAdapter.setText(this.warningText, homePhone);
            TextViewBindingAdapter.setText(this.menuText, mobilePhone);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // The user and brand visibilities are written alongside memberId and the id label, all
            // under 0x308.
            this.statusText.setVisibility(userVisibility);
            this.typeText.setVisibility(brandVisibility);
            this.listLayout.setVisibility(userVisibility);
            this.itemsList.setVisibility(brandVisibility);
            // memberId and the id label are written even when the user rows are hidden.
            TextViewBindingAdapter.setText(this.dialogText, memberId);
            TextViewBindingAdapter.setText(this.buttonText, idLabel);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // The vehicle number and name are refreshed together only when 0x310 hits.
            TextViewBindingAdapter.setText(this.openText, vehicleNumber);
            TextViewBindingAdapter.setText(this.confirmText, vehicleName);
        }
        // Rebound only on a mDetailModel change or a full rebind. LiveData changes never replace
        // the adapter.
        if ((dirtyFlags & 0x300L) != 0L) {
            // A null optionAdapter reaches this point only when mDetailModel is null, because a
            // non-null model without an adapter stops binding earlier.
            RecyclerBindingAdapters.setAdapter(this.itemsList, optionAdapter);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // The terms text is refreshed only on its own bit or on a model change or full rebind.
            TextViewBindingAdapter.setText(this.progressText, termsOfService);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // scoreText shows the raw URL string, while the click handler reads the LiveData again
            // instead of this text.
            TextViewBindingAdapter.setText(this.scoreText, officialDetailUrl);
        }
        // Listeners are attached only on the full-rebind pass. They stay for the life of the views
        // and read mDetailModel at click time.
        if ((0x200L & dirtyFlags) != 0L) {
            // Each listener carries its own index, so onItemClick tells scoreText (2) from
            // submitButton (1) without looking at the View argument.
            this.scoreText.setOnClickListener(this.linkClickListener);
            this.submitButton.setOnClickListener(this.secondaryClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x200 after invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setUserModel(BrandResources mUserModel) {
        // The field is assigned before the bit is set, so the pass that sees 0x80 reads the new
        // colour source.
        this.mUserModel = mUserModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        // 19 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(19);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls made before that pass are handled by one pass.
        this.requestRebind();
    }

    @Override
    public final void setDetailModel(SylevoContractInfoViewModel mDetailModel) {
        // A new model sets 0x100, which hits every data mask from 0x301 to 0x340 and 0x300. All
        // seven LiveData are then re-registered against the new model and the adapter is read
        // again, while colours and listeners are skipped.
        this.mDetailModel = mDetailModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping earlier bits. 0x200 is part of every mask, so
            // this one bit makes the next pass rewrite every view and attach the listeners.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable. A
        // value of the wrong type fails at the cast with ClassCastException.
        switch (variableId) {
            case 19:
                setUserModel((BrandResources) variable);
                break;
            case 30:
                setDetailModel((SylevoContractInfoViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
