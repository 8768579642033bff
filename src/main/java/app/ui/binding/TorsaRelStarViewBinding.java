/*
 * Drives a monthly driving report screen: it maps the inflated layout's 29 view slots, three of
 * them included star-view bindings, into the TorsaRelBinding base, then redraws them from a
 * BrandResources theme and a TorsaRelPastSafeReportViewModel. Setters and LiveData change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, recomputes and applies just the groups whose mask matches, then runs the included
 * bindings. The two arrow views send clicks through IndexedClickListener back into onItemClick,
 * which posts the adjacent month to the view model.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.time.LocalDate;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.TorsaRelMeterView;
import app.drive.report.TorsaRelSafeReportData;
import app.torsarel.pastsafe.TorsaRelPastSafeReportViewModel;
import androidx.lifecycle.MutableLiveData;

public final class TorsaRelStarViewBinding extends TorsaRelBinding implements IndexedClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap;
    public static final ViewDataBinding.IncludedLayouts bindingInfo;

    static {
        // 29 is the total slot count mapBindings fills; the view in slot 1 hosts three includes of
        // the same star-view layout at slots 22, 23 and 24.
        bindingInfo = new ViewDataBinding.IncludedLayouts(29);
        bindingInfo.setIncludes(
                1,
                new String[]{"mu09_drive_diagnosis_star_view", "mu09_drive_diagnosis_star_view", "mu09_drive_diagnosis_star_view"},
                new int[]{22, 23, 24},
                new int[]{R.layout.mu09_drive_diagnosis_star_view, R.layout.mu09_drive_diagnosis_star_view, R.layout.mu09_drive_diagnosis_star_view}
        );

        // Views with no binding expression are found by id and land in slots 25 to 28.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(jp.co.ralmetro.hmi.R.id.scrollView, 25);
        viewIdMap.put(R.id.score_layout, 26);
        viewIdMap.put(R.id.score_label, 27);
        viewIdMap.put(R.id.point, 28);
    }

    /**
     * Views at slots 0 and 9, held on this class rather than the base; both take data in
     * executeBindings.
     */
    public final ConstraintLayout backgroundLayout;
    public final ConstraintLayout warningLayout;
    /**
     * Created once in the constructor and attached to the arrow views only on a full invalidate
     * (bit 0x200).
     */
    public final IndexedClickListener nextClickListener;
    public final IndexedClickListener prevClickListener;

    /**
     * Pending-work bits, read and written under this lock: 0x1 prev-enable LiveData, 0x4
     * next-enable LiveData, 0x10 report item LiveData, 0x2, 0x8 and 0x20 included-binding changes,
     * 0x80 brand resources, 0x100 ui state, 0x200 full invalidate. Starting at -1 marks every bit
     * dirty until invalidateAll narrows it to 0x200.
     */
    public long dirtyFlags = -1L;

    public TorsaRelStarViewBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the root once, filling a 29-slot array from view tags, the include
        // table and viewIdMap; the private constructor then reads each view from it by slot.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 29, bindingInfo, viewIdMap));
    }

    private TorsaRelStarViewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(
                dataBindingComponent,
                root,
                (TextView) bindings[12],
                (TextView) bindings[11],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[19],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (IncludedBinding) bindings[23],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TorsaRelMeterView) bindings[7],
                (ConstraintLayout) bindings[6],
                (View) bindings[21],
                (TextView) bindings[18],
                (TextView) bindings[8],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (IncludedBinding) bindings[24],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[17],
                (IncludedBinding) bindings[22]
        );

        // Clearing each tag drops the binding marker mapBindings matched on once the view is
        // captured.
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        this.actionImage.setTag(null);
        this.rootLayout.setTag(null);
        this.statusImage.setTag(null);
        this.badgeImage.setTag(null);
        this.captionText.setTag(null);
        this.subtitleText.setTag(null);

        // setContainedBinding makes this binding drive the include's rebinds; the check skips
        // registration when the slot was empty.
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }

        this.hintText.setTag(null);
        this.infoText.setTag(null);
        this.meterView.setTag(null);
        this.contentLayout.setTag(null);
        this.divider.setTag(null);

        this.backgroundLayout = (ConstraintLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.warningLayout = (ConstraintLayout) bindings[9];
        this.warningLayout.setTag(null);

        this.detailText.setTag(null);
        this.scoreText.setTag(null);
        this.extraText.setTag(null);
        this.noteText.setTag(null);

        if (this.summaryLayout != null) {
            setContainedBinding(this.summaryLayout);
        }

        this.timeText.setTag(null);
        this.bottomLayout.setTag(null);

        if (this.footerLayout != null) {
            setContainedBinding(this.footerLayout);
        }

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);

        // Ids 2 and 1 are the values onItemClick switches on; swapping them swaps the
        // buttons' meaning.
        nextClickListener = new IndexedClickListener(this, 2);
        prevClickListener = new IndexedClickListener(this, 1);

        // Runs last so every view and listener field is assigned before the first pass reads them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Only ids 1 and 2 act, and a null mUiState drops the click. minusMonths rolls the year
        // too, so a currentMonth in January posts December of the year before; postValue applies
        // the value later on the main thread rather than during this call.
        if (id == 1) {
            TorsaRelPastSafeReportViewModel viewModel = mUiState;
            if (viewModel != null) {
                LocalDate prev = viewModel.currentMonth.minusMonths(1L);
                viewModel.prevMonth.postValue(prev);
            }
        } else if (id == 2) {
            TorsaRelPastSafeReportViewModel viewModel = mUiState;
            if (viewModel != null) {
                LocalDate next = viewModel.currentMonth.plusMonths(1L);
                viewModel.nextMonth.postValue(next);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int status) {
        // Dispatches observer callbacks by registration slot: slots 0, 2 and 4 are the LiveData
        // registered in executeBindings, slots 1, 3 and 5 are included bindings. Each handler only
        // marks a dirty bit, and a true return makes the framework schedule a rebind.
        if (index == 0) {
            return onChangeUiStateEnablePrevMonth((MutableLiveData) obj, status);
        }
        if (index == 1) {
            return onChangeDiagnosisEntryHeader((IncludedBinding) obj, status);
        }
        if (index == 2) {
            return onChangeUiStateEnableNextMonth((MutableLiveData) obj, status);
        }
        if (index == 3) {
            return onChangeDiagnosisEntryMileage((IncludedBinding) obj, status);
        }
        if (index == 4) {
            return onChangeUiStateTorsaRelItem((MutableLiveData) obj, status);
        }
        if (index != 5) return false;
        return onChangeDiagnosisEntryAverage((IncludedBinding) obj, status);
    }

    private boolean onChangeUiStateEnablePrevMonth(MutableLiveData node, int status) {
        // Only status 0 counts as a change; any other code returns false, so no bit is set and no
        // rebind follows.
        if (status != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeDiagnosisEntryHeader(IncludedBinding node, int status) {
        // Bits 0x2, 0x8 and 0x20 are tested by no mask in executeBindings; they keep
        // hasPendingBindings true until the next pass clears them.
        if (status != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeUiStateEnableNextMonth(MutableLiveData node, int status) {
        if (status != 0) return false;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeDiagnosisEntryMileage(IncludedBinding node, int status) {
        if (status != 0) return false;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeUiStateTorsaRelItem(MutableLiveData node, int status) {
        if (status != 0) return false;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeDiagnosisEntryAverage(IncludedBinding node, int status) {
        if (status != 0) return false;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being wiped.
            localDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Read once into locals so every block in this pass sees the same two objects.
        BrandResources data = this.mViewModel;
        TorsaRelPastSafeReportViewModel state = this.mUiState;

        // Cores e drawables da marca
        Drawable backgroundDrawable = null;
        Drawable imageDrawable = null;
        int backgroundColor = 0;
        int textColor = 0;
        int dividerColor = 0;
        // Mask 0x280 is brand resources or full invalidate. With null brand resources this block
        // is skipped, yet the apply block below still runs, so text colors become 0, which is
        // fully transparent, and both drawables become null.
        if ((localDirty & 0x280L) != 0L && data != null) {
            // The brand's report images as the safe report MU09_10 sets them on the same two views (the getters named
            // here exist nowhere): the gradient behind the score, the drive report image beside it.
            backgroundDrawable = data.getLogBackgroundGradIcon();
            backgroundColor = data.getFillWhiteColor();
            textColor = data.getTextPrimaryColor();
            dividerColor = data.getStrokePrimaryColor();
            imageDrawable = data.getReportDriveBackground();
        }

        // Botão do mês anterior
        boolean prevEnabled = false;
        float prevAlpha = 0.0f;
        // Mask 0x301 is full invalidate, a ui-state swap or the prev-enable LiveData changing.
        // updateLiveDataRegistration moves observer slot 0 to the current LiveData or drops it
        // when null; a null LiveData or value unboxes to false, giving alpha 0.25.
        if ((localDirty & 0x301L) != 0L) {
            LiveData<Boolean> ld = null;
            if (state != null) {
                ld = state.enablePrevMonth;
            }
            updateLiveDataRegistration(0, ld);
            prevEnabled = ViewDataBinding.safeUnbox(ld != null ? ld.getValue() : null);
            prevAlpha = prevEnabled ? 1.0f : 0.25f;
        }

        // Botão do próximo mês
        boolean nextEnabled = false;
        float nextAlpha = 0.0f;
        // Same rule as the previous-month block, on observer slot 2 and bit 0x4.
        if ((localDirty & 0x304L) != 0L) {
            LiveData<Boolean> ld = null;
            if (state != null) {
                ld = state.enableNextMonth;
            }
            updateLiveDataRegistration(2, ld);
            nextEnabled = ViewDataBinding.safeUnbox(ld != null ? ld.getValue() : null);
            nextAlpha = nextEnabled ? 1.0f : 0.25f;
        }

        // Dados do relatório
        String acceleratorComment = null;
        String brakeComment = null;
        String speedComment = null;
        String summary = null;
        Integer brakeAssessment = null;
        Integer speedAssessment = null;
        Integer acceleratorAssessment = null;
        String updateDateText = null;
        String targetMonthText = null;
        int score = 0;
        String scoreLabel = null;
        int acceleratorCommentVisibility = 0;
        int brakeCommentVisibility = 0;
        int speedCommentVisibility = 0;
        int commentsVisibility = 0;
        int scoreVisibility = 0;
        // Mask 0x310 is the report item LiveData on slot 4, a ui-state swap or full invalidate. A
        // null item leaves every field null, and those nulls still flow to the views below and
        // empty them.
        if ((localDirty & 0x310L) != 0L) {
            LiveData<TorsaRelSafeReportData> ld = null;
            if (state != null) {
                ld = state.torsaRelItem;
            }
            updateLiveDataRegistration(4, ld);

            TorsaRelSafeReportData item = null;
            if (ld != null) {
                item = ld.getValue();
            }

            String periodFrom = null;
            String periodTo = null;
            String updateDatetime = null;
            Integer scoreValue = null;
            if (item != null) {
                brakeAssessment = item.brakeAssessment;
                speedComment = item.speedComment;
                // The report's month text (the `summary` read here exists nowhere; the twin MU09_21 shows its
                // report's targetMonth in the view at the same place).
                summary = item.targetMonth;
                acceleratorAssessment = item.acceleratorAssessment;
                speedAssessment = item.speedAssessment;
                periodFrom = item.periodFrom;
                updateDatetime = item.updateDatetime;
                brakeComment = item.brakeComment;
                acceleratorComment = item.acceleratorComment;
                periodTo = item.periodTo;
                scoreValue = item.score;
            }

            updateDateText = infoText.getResources().getString(R.string.mu09_10_update_date, updateDatetime);
            targetMonthText = timeText.getResources().getString(R.string.mu09_10_target_month, periodFrom, periodTo);
            // safeUnbox turns a missing score into 0, so the meter shows 0 and the label reads
            // "0", while scoreOutOfRange still sees the null and hides the score area. A score of
            // 105 reaches meter and label as 105, but that area turns INVISIBLE.
            score = ViewDataBinding.safeUnbox(scoreValue);
            scoreLabel = String.valueOf(score);

            speedCommentVisibility = speedComment != null ? View.VISIBLE : View.GONE;
            brakeCommentVisibility = brakeComment != null ? View.VISIBLE : View.GONE;
            acceleratorCommentVisibility = acceleratorComment != null ? View.VISIBLE : View.GONE;

            // Sem nenhum comentário, o bloco de comentários fica oculto
            boolean noComments = acceleratorComment == null && brakeComment == null && speedComment == null;
            // Pontuação ausente ou fora de 0..100 fica invisível
            boolean scoreOutOfRange = scoreValue == null || score > 100 || score < 0;
            commentsVisibility = noComments ? View.GONE : View.VISIBLE;
            // INVISIBLE rather than GONE keeps the score area's space in the layout; the comments
            // block uses GONE and gives its space up.
            scoreVisibility = scoreOutOfRange ? View.INVISIBLE : View.VISIBLE;
        }

        // --- Atualização de UI (Visibility, Text) ---
        if ((localDirty & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(labelText, acceleratorComment);
            valueText.setVisibility(acceleratorCommentVisibility);
            TextViewBindingAdapter.setText(captionText, brakeComment);
            subtitleText.setVisibility(brakeCommentVisibility);
            // Assessment counts, possibly null, go to the three included star views; those apply
            // them when executeBindingsOn runs at the end of this pass.
            headerLayout.setCount(brakeAssessment);
            TextViewBindingAdapter.setText(infoText, updateDateText);
            meterView.setPercentValue(score);
            contentLayout.setVisibility(scoreVisibility);
            warningLayout.setVisibility(commentsVisibility);
            TextViewBindingAdapter.setText(detailText, summary);
            TextViewBindingAdapter.setText(scoreText, scoreLabel);
            TextViewBindingAdapter.setText(extraText, speedComment);
            noteText.setVisibility(speedCommentVisibility);
            summaryLayout.setCount(speedAssessment);
            TextViewBindingAdapter.setText(timeText, targetMonthText);
            footerLayout.setCount(acceleratorAssessment);
        }

        // Same mask as the brand read above, so these are the freshly read values or the 0 and
        // null defaults.
        if ((localDirty & 0x280L) != 0L) {
            labelText.setTextColor(textColor);
            valueText.setTextColor(textColor);
            statusImage.setBackground(backgroundDrawable);
            badgeImage.setImageDrawable(imageDrawable);
            captionText.setTextColor(textColor);
            subtitleText.setTextColor(textColor);
            hintText.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, divider);
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, backgroundLayout);
            detailText.setTextColor(textColor);
            extraText.setTextColor(textColor);
            noteText.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, bottomLayout);
        }

        if ((localDirty & 0x304L) != 0L) {
            iconImage.setEnabled(nextEnabled);
            // View.setAlpha needs API 11, hence the check; the enabled flag is set on every build.
            if (getBuildSdkInt() >= 11) {
                iconImage.setAlpha(nextAlpha);
            }
        }

        // Listeners and include titles never change, so they are set only on a full invalidate.
        // Each title matches the assessment count sent to the same include above: brake, speed,
        // accelerator.
        if ((localDirty & 0x200L) != 0L) {
            iconImage.setOnClickListener(nextClickListener);
            actionImage.setOnClickListener(prevClickListener);
            headerLayout.setTitle(getRoot().getContext().getString(R.string.mu09_10_brake_label));
            summaryLayout.setTitle(getRoot().getContext().getString(R.string.mu09_10_speed_label));
            footerLayout.setTitle(getRoot().getContext().getString(R.string.mu09_10_acceleratora_label));
        }

        if ((localDirty & 0x301L) != 0L) {
            actionImage.setEnabled(prevEnabled);
            if (getBuildSdkInt() >= 11) {
                actionImage.setAlpha(prevAlpha);
            }
        }

        // Runs after the counts and titles above are assigned so the includes apply them in this
        // same pass; it runs on every pass, whichever bits were set.
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(summaryLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any own bit is set or any include still has work; the lock covers only the
        // flag read.
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (this.footerLayout.hasPendingBindings()) return true;
        if (this.headerLayout.hasPendingBindings()) return true;
        if (this.summaryLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the includes' LiveData observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.summaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(BrandResources viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 reruns only the brand read and color blocks. 19 is the BR id that
            // setVariable maps to this setter, and the two must stay equal.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    public final void bindDefaults() {}

    @Override
    public final void setUiState(TorsaRelPastSafeReportViewModel uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            // Bit 0x100 reruns the prev, next and report blocks, which re-register their LiveData
            // on the new ui state; 30 matches setVariable's case.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 is part of every mask executeBindings tests, so it
            // alone forces the whole pass and any narrower pending bits add nothing.
            dirtyFlags = 0x200L;
        }
        this.footerLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        this.summaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setUiState((TorsaRelPastSafeReportViewModel) variable);
                break;
            // A value of the wrong type throws ClassCastException from the cast, while null passes
            // to the setter; an unknown id changes nothing and returns false.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
