/*
 * Binds one option-service contract record and a set of theme colors onto a fixed card layout of
 * text views, two alternating panels and four dividers. Setting either variable marks a bit in
 * dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits under
 * the lock, then refreshes only the group of views whose bit is set. The record drives the title,
 * dates, usage, a payment label built from its period and auto-continuation codes, and which of
 * the two panels shows; the theme supplies text, fill and stroke colors. Bit 8, set by
 * invalidateAll, forces both groups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.sylevo.contract.SylevoContractInfoData;
import app.sylevo.contract.SylevoContractInfoViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.OptionContractType;
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.AutoContinuationType;
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.Period;
import app.di.BrandResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ContractInfoBinding extends MultiTextBinding {
    /**
     * Bit meanings: 1 means the record changed, 4 the theme, and 8 a full refresh; starting at -1
     * marks everything pending until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;

    public ContractInfoBinding(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings collects the 16 tagged views of the layout into an array indexed by binding
        // slot; no include layouts or extra view-ID map are passed, so every slot comes from a
        // binding tag.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 16, null, null));
    }

    private ContractInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // The slot indices here fix which layout view backs each superclass field, so changing
        // them would put text and colors on the wrong view.
        super(bindingComponent, root, (TextView) bindingViews[1], (LinearLayout) bindingViews[2], (LinearLayout) bindingViews[13], (AppCompatTextView) bindingViews[14], (AppCompatTextView) bindingViews[4], (AppCompatTextView) bindingViews[3], (AppCompatTextView) bindingViews[7], (AppCompatTextView) bindingViews[6], (AppCompatTextView) bindingViews[10], (AppCompatTextView) bindingViews[11], (AppCompatTextView) bindingViews[9]);
        // Clearing each view's tag removes the binding marker that mapBindings read, leaving the
        // tag free for other uses.
        this.titleText.setTag(null);
        this.leftLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingViews[0];
        this.rootLayout.setTag(null);
        this.divider1 = (View) bindingViews[12];
        this.divider1.setTag(null);
        this.divider2 = (View) bindingViews[15];
        this.divider2.setTag(null);
        this.divider3 = (View) bindingViews[5];
        this.divider3.setTag(null);
        this.divider4 = (View) bindingViews[8];
        this.divider4.setTag(null);
        this.rightLayout.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.genderText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.addressText.setTag(null);
        this.zipText.setTag(null);
        this.countryText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // return this instance for that view instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // The full-refresh bit makes the first executeBindings fill in every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over since the last executeBindings means the views are stale.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because bit 8 alone already selects both view
            // groups in executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read once into locals, so the whole pass uses one record and one theme
        // even if a setter replaces them meanwhile.
        SylevoContractInfoData.OptionServiceInfoData optionServiceInfoData = this.viewModel;
        BrandResources themeColors = this.vehicle;
        // Mask 9 is the record bit 1 plus the full-refresh bit 8. After setViewModel alone the
        // flags are 1, so 9 & 1 is nonzero while the theme mask 12 & 1 is zero and the colors are
        // left as they are.
        long viewModelDirty = 9L & dirtyFlags;
        String title;
        String contractStartEndTextValue;
        String usingPaidTextValue;
        String paymentText;
        int leftVisibility;
        int rightVisibility;
        if (viewModelDirty != 0L) {
            OptionContractType contractTypeValue;
            // A null record yields null text for every field, which clears those views, and the
            // panel choice falls to the not-contracted side.
            if (optionServiceInfoData != null) {
                title = optionServiceInfoData.optionServiceTitle;
                contractStartEndTextValue = optionServiceInfoData.contractStartEndDateTime;
                usingPaidTextValue = optionServiceInfoData.usingPaid;
                contractTypeValue = optionServiceInfoData.optionContractType;
                String periodCode = optionServiceInfoData.period;
                // Searches from the last constant, so the last one with a matching code wins
                Period periodVal = null;
                Period[] periods = Period.values();
                for (int i = periods.length - 1; i >= 0; i--) {
                    if (Intrinsics.areEqual(periods[i].getCode(), periodCode)) {
                        periodVal = periods[i];
                        break;
                    }
                }
                int periodIndex;
                if (periodVal == null) {
                    periodIndex = -1;
                } else {
                    // PERIOD_CASES turns the enum's ordinal into a case number. Case 1 builds the
                    // monthly label and case 2 the yearly one, while an unknown code (-1) or any
                    // other case leaves the payment text empty.
                    periodIndex = SylevoContractInfoData.OptionServiceInfoData.OptionServiceSwitchMaps.PERIOD_CASES[periodVal.ordinal()];
                }
                if (periodIndex != 1) {
                    if (periodIndex != 2) {
                        paymentText = "";
                    } else {
                        // Within the yearly branch, the continuation code picks a suffix: case 1
                        // adds the automatic-cancellation note, case 2 the automatic-renewal note,
                        // and an unmatched code leaves the plain yearly label.
                        String autoContinuationCode = optionServiceInfoData.autoContinuationType;
                        AutoContinuationType autoContinuationType = null;
                        AutoContinuationType[] autoContinuationTypes = AutoContinuationType.values();
                        for (int i = autoContinuationTypes.length - 1; i >= 0; i--) {
                            if (Intrinsics.areEqual(autoContinuationTypes[i].getCode(), autoContinuationCode)) {
                                autoContinuationType = autoContinuationTypes[i];
                                break;
                            }
                        }
                        int continuationIndex;
                        if (autoContinuationType == null) {
                            continuationIndex = -1;
                        } else {
                            continuationIndex = SylevoContractInfoData.OptionServiceInfoData.OptionServiceSwitchMaps.AUTO_CONTINUATION_TYPE_CASES[autoContinuationType.ordinal()];
                        }
                        paymentText = continuationIndex != 1
                                ? continuationIndex != 2 ? "年払い" : "年払い（自動更新）"
                                : "年払い（自動解約）";
                    }
                } else {
                    // This is the same continuation lookup as in the yearly branch, with the
                    // monthly label as the base instead.
                    String autoContinuationCode = optionServiceInfoData.autoContinuationType;
                    AutoContinuationType autoContinuationType = null;
                    AutoContinuationType[] autoContinuationTypes = AutoContinuationType.values();
                    for (int i = autoContinuationTypes.length - 1; i >= 0; i--) {
                        if (Intrinsics.areEqual(autoContinuationTypes[i].getCode(), autoContinuationCode)) {
                            autoContinuationType = autoContinuationTypes[i];
                            break;
                        }
                    }
                    int continuationIndex;
                    if (autoContinuationType == null) {
                        continuationIndex = -1;
                    } else {
                        continuationIndex = SylevoContractInfoData.OptionServiceInfoData.OptionServiceSwitchMaps.AUTO_CONTINUATION_TYPE_CASES[autoContinuationType.ordinal()];
                    }
                    paymentText = continuationIndex != 1
                            ? continuationIndex != 2 ? "月払い" : "月払い（自動更新）"
                            : "月払い（自動解約）";
                }
            } else {
                paymentText = null;
                contractTypeValue = null;
                contractStartEndTextValue = null;
                usingPaidTextValue = null;
                title = null;
            }
            // Exactly one of the two panels is shown: Contracted shows leftLayout and hides
            // rightLayout, while any other type, null included, does the reverse.
            boolean contractTypeNotContractedValue = contractTypeValue != OptionContractType.Contracted;
            boolean contractTypeContractedValue = contractTypeValue == OptionContractType.Contracted;
            if (viewModelDirty != 0L) {
                dirtyFlags |= contractTypeNotContractedValue ? 32L : 16L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= contractTypeContractedValue ? 128L : 64L;
            }
            leftVisibility = contractTypeContractedValue ? View.VISIBLE : View.GONE;
            rightVisibility = contractTypeNotContractedValue ? View.VISIBLE : View.GONE;
        } else {
            title = null;
            // These zero defaults are never applied, since the view updates below run only when
            // mask 9 is set.
            leftVisibility = 0;
            rightVisibility = 0;
            paymentText = null;
            contractStartEndTextValue = null;
            usingPaidTextValue = null;
        }

        // Mask 12 is the theme bit 4 plus the full-refresh bit 8.
        long vehicleDirty = 12L & dirtyFlags;
        int textSecondary;
        int fillWhite;
        int textPrimary;
        int strokePrimaryForBind;
        if (vehicleDirty != 0L && themeColors != null) {
            textSecondary = themeColors.getTextSecondaryColor();
            fillWhite = themeColors.getFillWhiteColor();
            textPrimary = themeColors.getTextPrimaryColor();
            strokePrimaryForBind = themeColors.getStrokePrimaryColor();
        } else {
            // With the theme bit set but no theme object, every color falls back to 0, so the
            // views get fully transparent colors rather than keeping their previous ones.
            strokePrimaryForBind = 0;
            fillWhite = 0;
            textSecondary = 0;
            textPrimary = 0;
        }

        // Text and visibility are pushed only for a record change or a full refresh, and
        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.leftLayout.setVisibility(leftVisibility);
            this.rightLayout.setVisibility(rightVisibility);
            TextViewBindingAdapter.setText(this.ageText, contractStartEndTextValue);
            TextViewBindingAdapter.setText(this.phoneText, paymentText);
            TextViewBindingAdapter.setText(this.addressText, usingPaidTextValue);
        }
        if (vehicleDirty != 0L) {
            this.titleText.setTextColor(textPrimary);
            // The card background takes the fill color and each divider takes the stroke color;
            // the text views are split between the primary and secondary text colors.
            BackgroundColorUtil.setBackgroundColor(fillWhite, this.rootLayout);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryForBind, this.divider1);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryForBind, this.divider2);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryForBind, this.divider3);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryForBind, this.divider4);
            this.nameText.setTextColor(textPrimary);
            this.ageText.setTextColor(textSecondary);
            this.genderText.setTextColor(textPrimary);
            this.phoneText.setTextColor(textSecondary);
            this.emailText.setTextColor(textPrimary);
            this.addressText.setTextColor(textSecondary);
            this.zipText.setTextColor(textSecondary);
            this.countryText.setTextColor(textPrimary);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are registered, so field changes never trigger a rebind
        // here; only the setters do.
        return false;
    }

    @Override
    public final void setViewModel(SylevoContractInfoData.OptionServiceInfoData optionServiceInfoData) {
        this.viewModel = optionServiceInfoData;
        synchronized (this) {
            // OR-ing keeps other pending bits, such as a theme change set earlier before the next
            // pass.
            this.dirtyFlags |= 1L;
        }
        // 5 is the BR id of this variable, the same id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setPreferences(SylevoContractInfoViewModel sylevoContractInfoViewModel) {
    }

    @Override
    public final void setVehicle(BrandResources themeColors) {
        this.vehicle = themeColors;
        synchronized (this) {
            // Bit 4 selects only the color group in executeBindings, unless a full refresh is also
            // pending.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setViewModel((SylevoContractInfoData.OptionServiceInfoData) variable);
                break;
            case 19:
                setVehicle((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
