/*
 * Binds the drive diagnosis eco report layout to three variables: a BrandResources style, an
 * EcoReportViewModel summary and a FooterTabViewModel detail. Setters and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then
 * refreshes only the view groups whose bits are set: report text, stars, score and visibilities
 * from the summary's torsaRelItem LiveData, colours and backgrounds from the style, and listeners
 * and star titles after invalidateAll. Four included star-view bindings are registered as
 * children, then invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import java.time.LocalDate;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base2.BaseViewModel;
import app.di.BrandResources;
import app.drive.report.TorsaRelEcoReportData;
import app.brinolor.FooterTabViewModel;
import app.selbevik.EcoReportViewModel;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.TorsaRelMeterView;

public final class Mu0920DriveDiagnosisEcoReportFragmentBindingImpl extends TorsaRelBinding2 implements IndexedClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit flags of pending work. The field starts at all ones until the constructor's
     * invalidateAll replaces it with 0x100. Bits 0x1 to 0x10 stand for local field ids 0 to 4,
     * 0x20 for detail, 0x40 for style, 0x80 for summary and 0x100 for a full refresh. Every access
     * is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Comment container at binding index 11. executeBindings sets its visibility from the comment
     * checks and its background from the style's fill colour.
     */
    public final ConstraintLayout mboundView11;
    public final IndexedClickListener mCallback40;
    public final IndexedClickListener mCallback41;

    static {
        // 33 is the total count of mapped views. The four star-view includes sit inside the view
        // at index 1 and take indexes 23 to 26, and the ids put below map views found only by id
        // to indexes 27 to 32.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(33);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"mu09_drive_diagnosis_star_view", "mu09_drive_diagnosis_star_view", "mu09_drive_diagnosis_star_view", "mu09_drive_diagnosis_star_view"}, new int[]{23, 24, 25, 26}, new int[]{R.layout.mu09_drive_diagnosis_star_view, R.layout.mu09_drive_diagnosis_star_view, R.layout.mu09_drive_diagnosis_star_view, R.layout.mu09_drive_diagnosis_star_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(jp.co.ralmetro.hmi.R.id.scrollView, 27);
        sViewsWithIds.put(R.id.target_month_layout, 28);
        sViewsWithIds.put(R.id.line_layout, 29);
        sViewsWithIds.put(R.id.score_layout, 30);
        sViewsWithIds.put(R.id.score_label, 31);
        sViewsWithIds.put(R.id.point, 32);
    }

    public Mu0920DriveDiagnosisEcoReportFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 33-slot array by index; the private
        // constructor then casts each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, includedLayouts, sViewsWithIds));
    }

    private Mu0920DriveDiagnosisEcoReportFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the layout's view at that index, or a ClassCastException is thrown.
        // The star includes arrive as IncludedBinding objects.
        super(dataBindingComponent, view, (TextView) bindings[14], (TextView) bindings[13], (MaterialButton) bindings[5],
                (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2],
                (TextView) bindings[16], (TextView) bindings[15], (IncludedBinding) bindings[24],
                (TextView) bindings[12], (TextView) bindings[7], (TorsaRelMeterView) bindings[9],
                (TextView) bindings[20], (TextView) bindings[19], (IncludedBinding) bindings[26],
                (ConstraintLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[10],
                (TextView) bindings[18], (TextView) bindings[17], (IncludedBinding) bindings[25],
                (TextView) bindings[21], (AppCompatTextView) bindings[22], (TextView) bindings[6],
                (IncludedBinding) bindings[23]);
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving
        // getTag free for other use.
        accelerationCommentView.setTag(null);
        accelerationCommentLabel.setTag(null);
        previousMonthButton.setTag(null);
        headerLayout.setTag(null);
        diagnosisLayout.setTag(null);
        ecoReportImage.setTag(null);
        brakeCommentView.setTag(null);
        brakeCommentLabel.setTag(null);
        ViewDataBinding brakeBinding = brakeStarView;
        // setContainedBinding makes the included star binding a child of this one, so its rebind
        // requests route through this binding. The null check skips an include that is absent from
        // the inflated layout.
        if (brakeBinding != null) {
            setContainedBinding(brakeBinding);
        }
        headingText.setTag(null);
        updateDateView.setTag(null);
        diagnosisMeter.setTag(null);
        idlingCommentView.setTag(null);
        idlingCommentLabel.setTag(null);
        ViewDataBinding idlingBinding = idlingStarView;
        if (idlingBinding != null) {
            setContainedBinding(idlingBinding);
        }
        scoreValueLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Index 11 has no slot in the super call, so it is kept here as mboundView11.
        mboundView11 = (ConstraintLayout) bindings[11];
        mboundView11.setTag(null);
        targetMonthView.setTag(null);
        scoreView.setTag(null);
        idleCommentView.setTag(null);
        idleCommentLabel.setTag(null);
        ViewDataBinding speedBinding = speedStarView;
        if (speedBinding != null) {
            setContainedBinding(speedBinding);
        }
        noteText.setTag(null);
        stopDiagnosisButton.setTag(null);
        targetPeriodView.setTag(null);
        ViewDataBinding accelerationBinding = accelerationStarView;
        if (accelerationBinding != null) {
            setContainedBinding(accelerationBinding);
        }
        // Lets DataBindingUtil.getBinding(view) find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Index 2 is the stop-diagnosis button and index 1 is previous month; onItemClick switches on
        // these same numbers. Both must exist before invalidateAll so the first pass can attach
        // them.
        this.mCallback40 = new IndexedClickListener(this, 2);
        this.mCallback41 = new IndexedClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View v) {
        // This runs at click time, so it uses whatever summary and detail are set at that moment;
        // if that variable is null, the click does nothing.
        switch (i) {
            case 1:
                EcoReportViewModel eco = this.summary;
                boolean hasViewModel = eco != null ? true : false;
                if (!hasViewModel) break;

                // minusMonths keeps the day of the month when it exists and otherwise clamps it,
                // so day 31 becomes the earlier month's last day. postValue hands the value to
                // indexMonth's observers later on the main thread, and this method does not itself
                // change currentMonth.
                LocalDate currentMonth = eco.currentMonth.minusMonths(1L);
                eco.getIndexMonth().postValue(currentMonth);
                break;
            case 2:
                BaseViewModel fvm = this.detail;
                boolean hasViewModel2 = fvm != null ? true : false;
                if (!hasViewModel2) break;

                // Hands the stop-diagnosis navigation action id to dispatchAction together with
                // detail's navigateEvent.
                NavigationEventsKt.dispatchAction(R.id.action_mu09_00_footer_tab_fragment_to_mu09_04_stop_drive_diagnosis_fragment, fvm.navigateEvent);
                break;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed local field id from 0 to 4 to bit 1 << id; for example, id 3, the
        // summary's torsaRelItem LiveData, sets 0x8. Only fieldId 0, a change to the whole
        // observed object, counts. Returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshot and cleared under the lock, so a setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandResources brandResources = this.style;
        EcoReportViewModel summary = this.summary;
        ColorStateList textLinkBackgroundColors;
        ColorStateList textLinkTextColors;
        int fillWhiteColor;
        Drawable diagnosisBackground;
        Drawable reportEcoBackground;
        int textPrimaryColor;
        // 0x140 means a full refresh or a new style. With a null style the else branch leaves
        // colours at 0, which is fully transparent, and drawables at null, and the 0x140 block
        // below still applies them.
        if ((0x140L & dirtyFlags) != 0L && brandResources != null) {
            reportEcoBackground = brandResources.getReportEcoBackground();
            diagnosisBackground = brandResources.getLogBackgroundGradIcon();
            textLinkBackgroundColors = brandResources.getTextLinkBackgroundColors();
            textLinkTextColors = brandResources.getTextLinkTextColors();
            fillWhiteColor = brandResources.getFillWhiteColor();
            textPrimaryColor = brandResources.getTextPrimaryColor();
        } else {
            textPrimaryColor = 0;
            reportEcoBackground = null;
            diagnosisBackground = null;
            textLinkBackgroundColors = null;
            textLinkTextColors = null;
            fillWhiteColor = 0;
        }
        // 0x188 covers a full refresh, a new summary and a change of the torsaRelItem LiveData
        // (local field 3). All report values are computed only then; otherwise they keep the zero
        // and null defaults of the else branch and are not applied.
        long itemFlags = dirtyFlags & 0x188L;
        int scoreValue;
        int idlingCommentVisibility;
        int accelerationCommentVisibility;
        Integer accelerationRank;
        String scoreText;
        String idlingComment;
        int idleCommentVisibility;
        int brakeCommentVisibility;
        String brakeComment;
        String updateDateText;
        Integer centerRank;
        boolean scoreMissing;
        boolean brakeCommentMissing;
        String accelerationComment;
        String targetPeriodText;
        String idleComment;
        Integer idleRank;
        Integer brakeRank;
        String targetMonth;
        if (itemFlags != 0L) {
            LiveData torsaRelItem;
            if (summary != null) {
                torsaRelItem = summary.torsaRelItem;
            } else {
                torsaRelItem = null;
            }
            // Re-registers local field 3 on the current summary's LiveData and drops any earlier
            // registration; a null summary or LiveData leaves nothing observed. Later changes come
            // back through onFieldChange(3) as bit 0x8.
            updateLiveDataRegistration(3, torsaRelItem);
            TorsaRelEcoReportData data;
            if (torsaRelItem != null) {
                data = (TorsaRelEcoReportData) torsaRelItem.getValue();
            } else {
                data = null;
            }
            String updateDate;
            Integer score;
            String targetMonthEnd;
            String targetMonthStart;
            // The fields map as follows: brakeAssessment goes to brakeRank, acceleratorAssessment
            // to centerRank, idlingAssessment to idleRank and speedKeepAssessment to
            // accelerationRank, while speedKeepComment is held in idleComment. A null data object
            // leaves all of these values null.
            if (data != null) {
                brakeRank = data.brakeAssessment;
                targetMonth = data.targetMonth;
                centerRank = data.acceleratorAssessment;
                idlingComment = data.idlingComment;
                targetMonthStart = data.periodFrom;
                idleComment = data.speedKeepComment;
                idleRank = data.idlingAssessment;
                updateDate = data.updateDatetime;
                brakeComment = data.brakeComment;
                accelerationComment = data.acceleratorComment;
                accelerationRank = data.speedKeepAssessment;
                targetMonthEnd = data.periodTo;
                score = data.score;
            } else {
                idleComment = null;
                targetMonth = null;
                targetMonthStart = null;
                centerRank = null;
                idleRank = null;
                updateDate = null;
                brakeComment = null;
                accelerationComment = null;
                accelerationRank = null;
                targetMonthEnd = null;
                score = null;
                brakeRank = null;
                idlingComment = null;
            }
            boolean hasIdlingComment = idlingComment != null;
            boolean hasIdleComment = idleComment != null;
            // Both formatted strings are built even when data is null, with null as their format
            // arguments.
            updateDateText = updateDateView.getResources().getString(R.string.mu09_20_update_date, updateDate);
            brakeCommentMissing = brakeComment == null;
            boolean hasBrakeComment = brakeComment != null;
            boolean hasAccelerationComment = accelerationComment != null;
            Resources resources = targetPeriodView.getResources();
            Object[] formatArgs = new Object[2];
            formatArgs[0] = targetMonthStart;
            formatArgs[1] = targetMonthEnd;
            targetPeriodText = resources.getString(R.string.mu09_20_target_month, formatArgs);
            scoreMissing = score == null;
            // safeUnbox turns a null score into 0, so scoreText becomes "0" and the meter gets 0;
            // scoreMissing keeps the null case apart.
            scoreValue = ViewDataBinding.safeUnbox(score);
            if (itemFlags != 0L) {
                // Bits from 0x200 upward are set only on this local copy, to record which side of
                // each condition was taken. They are never written back to mDirtyFlags, so they
                // only steer later checks in this pass, such as the 0x2000000 test of the score
                // range.
                dirtyFlags |= brakeCommentMissing ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                if (scoreMissing) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            boolean showIdlingComment = ViewDataBinding.safeUnbox(hasIdlingComment);
            boolean showIdleComment = ViewDataBinding.safeUnbox(hasIdleComment);
            boolean showBrakeComment = ViewDataBinding.safeUnbox(hasBrakeComment);
            boolean showAccelerationComment = ViewDataBinding.safeUnbox(hasAccelerationComment);
            scoreText = String.valueOf(scoreValue);
            if ((dirtyFlags & 0x188L) != 0L) {
                dirtyFlags |= showIdlingComment ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                dirtyFlags |= showIdleComment ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                dirtyFlags |= showBrakeComment ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                dirtyFlags |= showAccelerationComment ? 1024L : 512L;
            }
            // Each label shows only when its comment is non-null and is GONE otherwise; for
            // example, a null brakeComment hides brakeCommentLabel and frees its space.
            idlingCommentVisibility = showIdlingComment ? View.VISIBLE : View.GONE;
            accelerationCommentVisibility = showAccelerationComment ? View.VISIBLE : View.GONE;
            idleCommentVisibility = showIdleComment ? View.VISIBLE : View.GONE;
            brakeCommentVisibility = showBrakeComment ? View.VISIBLE : View.GONE;
        } else {
            accelerationCommentVisibility = 0;
            brakeCommentMissing = false;
            idleRank = null;
            brakeComment = null;
            accelerationRank = null;
            scoreText = null;
            idlingComment = null;
            scoreValue = 0;
            idleCommentVisibility = 0;
            brakeRank = null;
            centerRank = null;
            scoreMissing = false;
            targetMonth = null;
            brakeCommentVisibility = 0;
            accelerationComment = null;
            targetPeriodText = null;
            updateDateText = null;
            idleComment = null;
            idlingCommentVisibility = 0;
        }
        // The score checks combine so that the score is hidden when it is missing, above 100 or
        // below 0. A null score sets scoreMissing, which forces scoreOutOfRange. A score of 120
        // sets 0x2000000 and 120 > 100. A score of -5 is in range, so 0x200000 is set and -5 < 0
        // gives invalidScore. A score of 85 passes both checks and stays visible.
        boolean scoreOutOfRange = (dirtyFlags & 0x2000000L) != 0L && scoreValue > 100;
        long brakeFlags = dirtyFlags & 0x188L;
        if (brakeFlags != 0L) {
            if (brakeCommentMissing) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        } else {
            brakeCommentMissing = false;
        }
        long scoreFlags = dirtyFlags & 0x188L;
        if (scoreFlags != 0L) {
            if (scoreMissing) {
                scoreOutOfRange = true;
            }
            if (scoreOutOfRange) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        } else {
            scoreOutOfRange = false;
        }
        boolean invalidScore = (dirtyFlags & 0x200000L) != 0L && scoreValue < 0;
        // True only when both the brake and speed-keep comments (held in brakeComment and
        // idleComment) are null. The next branch clears it when the brake comment exists.
        boolean brakeAndIdleCommentMissing = (dirtyFlags & 0x40000L) != 0L && idleComment == null;
        long visibilityFlags = dirtyFlags & 0x188L;
        int scoreVisibility;
        if (visibilityFlags != 0L) {
            if (!brakeCommentMissing) {
                brakeAndIdleCommentMissing = false;
            }
            if (scoreOutOfRange) {
                invalidScore = true;
            }
            if (brakeAndIdleCommentMissing) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            boolean hideScore = ViewDataBinding.safeUnbox(invalidScore);
            if ((dirtyFlags & 0x188L) != 0L) {
                dirtyFlags |= hideScore ? 1048576L : 524288L;
            }
            // INVISIBLE rather than GONE, so the score layout keeps its space while hidden.
            scoreVisibility = hideScore ? View.INVISIBLE : View.VISIBLE;
        } else {
            scoreVisibility = 0;
            brakeAndIdleCommentMissing = false;
        }
        // acceleratorComment plays no part in this check, so when it is the only comment, the
        // container at index 11 is still hidden.
        boolean allCommentsMissing = (dirtyFlags & 0x10000000L) != 0L && idlingComment == null;
        long commentFlags = dirtyFlags & 0x188L;
        int commentLayoutVisibility;
        if (commentFlags != 0L) {
            // the comment layout is hidden only when brake, idle and idling comments are all missing
            boolean hideComments = ViewDataBinding.safeUnbox(brakeAndIdleCommentMissing ? allCommentsMissing : false);
            dirtyFlags |= hideComments ? 65536L : 32768L;
            commentLayoutVisibility = hideComments ? View.GONE : View.VISIBLE;
        } else {
            commentLayoutVisibility = 0;
        }
        // Applies every report value in one place. TextViewBindingAdapter.setText skips the update
        // when the text is unchanged.
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(accelerationCommentView, accelerationComment);
            accelerationCommentLabel.setVisibility(accelerationCommentVisibility);
            TextViewBindingAdapter.setText(brakeCommentView, brakeComment);
            brakeCommentLabel.setVisibility(brakeCommentVisibility);
            // Star counts take the Integer ranks as they stand, including null when data is
            // missing.
            brakeStarView.setCount(brakeRank);
            TextViewBindingAdapter.setText(updateDateView, updateDateText);
            // The meter gets the raw score, not the checked one: 120 passes through as 120 and a
            // missing score as 0, even while scoreValueLayout is hidden.
            diagnosisMeter.setPercentValue(scoreValue);
            TextViewBindingAdapter.setText(idlingCommentView, idlingComment);
            idlingCommentLabel.setVisibility(idlingCommentVisibility);
            idlingStarView.setCount(idleRank);
            scoreValueLayout.setVisibility(scoreVisibility);
            mboundView11.setVisibility(commentLayoutVisibility);
            TextViewBindingAdapter.setText(targetMonthView, targetMonth);
            TextViewBindingAdapter.setText(scoreView, scoreText);
            TextViewBindingAdapter.setText(idleCommentView, idleComment);
            idleCommentLabel.setVisibility(idleCommentVisibility);
            speedStarView.setCount(accelerationRank);
            TextViewBindingAdapter.setText(targetPeriodView, targetPeriodText);
            accelerationStarView.setCount(centerRank);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            accelerationCommentView.setTextColor(textPrimaryColor);
            accelerationCommentLabel.setTextColor(textPrimaryColor);
            diagnosisLayout.setBackground(diagnosisBackground);
            ecoReportImage.setImageDrawable(reportEcoBackground);
            brakeCommentView.setTextColor(textPrimaryColor);
            brakeCommentLabel.setTextColor(textPrimaryColor);
            headingText.setTextColor(textPrimaryColor);
            idlingCommentView.setTextColor(textPrimaryColor);
            idlingCommentLabel.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, mboundView11);
            idleCommentView.setTextColor(textPrimaryColor);
            idleCommentLabel.setTextColor(textPrimaryColor);
            noteText.setTextColor(textPrimaryColor);
            stopDiagnosisButton.setTextColor(textLinkTextColors);
            // setBackgroundTintList exists only from API 21, so the tint is skipped on older
            // builds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                stopDiagnosisButton.setBackgroundTintList(textLinkBackgroundColors);
            }
        }
        // 0x100 is set only by invalidateAll, so the listeners and star titles, which depend on no
        // variable, are applied on the first pass and after each full refresh.
        if ((dirtyFlags & 0x100L) != 0L) {
            previousMonthButton.setOnClickListener(mCallback41);
            brakeStarView.setTitle(getRoot().getContext().getString(R.string.mu09_20_brake_label));
            idlingStarView.setTitle(getRoot().getContext().getString(R.string.mu09_20_idling_label));
            speedStarView.setTitle(getRoot().getContext().getString(R.string.mu09_20_speed_label));
            stopDiagnosisButton.setOnClickListener(mCallback40);
            accelerationStarView.setTitle(getRoot().getContext().getString(R.string.mu09_20_acceleratora_label));
        }
        // Runs each included star binding after its count and title were set above, so their
        // pending changes are applied within this pass.
        executeBindingsOn(accelerationStarView);
        executeBindingsOn(brakeStarView);
        executeBindingsOn(speedStarView);
        executeBindingsOn(idlingStarView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Work is pending when any bit is set in mDirtyFlags or any of the four star includes has
        // pending work; the lock covers only this binding's own flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.accelerationStarView.hasPendingBindings()) {
            return true;
        }
        if (this.brakeStarView.hasPendingBindings()) {
            return true;
        }
        if (this.speedStarView.hasPendingBindings()) {
            return true;
        }
        if (this.idlingStarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the four includes, so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.accelerationStarView.setLifecycleOwner(lifecycleOwner);
        this.brakeStarView.setLifecycleOwner(lifecycleOwner);
        this.speedStarView.setLifecycleOwner(lifecycleOwner);
        this.idlingStarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.ui.binding.TorsaRelBinding2
    public final void setStyle(BrandResources style) {
        // 0x40 is in the 0x140 mask, so the next pass reapplies colours and backgrounds. 19 is the
        // property id that setVariable maps back to this setter.
        this.style = style;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // app.ui.binding.TorsaRelBinding2
    public final void setDetail(FooterTabViewModel bVar) {
        // 0x20 appears in no mask that executeBindings tests. The new detail matters only when the
        // stop-diagnosis button is clicked, since onItemClick reads it then.
        this.detail = bVar;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override // app.ui.binding.TorsaRelBinding2
    public final void setSummary(EcoReportViewModel iVar) {
        // 0x80 is in the 0x188 mask, so the next pass re-registers the new summary's torsaRelItem
        // and recomputes every report view.
        this.summary = iVar;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is in every mask that executeBindings tests, so the
            // other bits would add nothing to the coming pass.
            this.mDirtyFlags = 256L;
        }
        this.accelerationStarView.invalidateAll();
        this.brakeStarView.invalidateAll();
        this.speedStarView.invalidateAll();
        this.idlingStarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids 19, 32 and 30 match the ids each setter passes to notifyPropertyChanged; any other
        // id changes nothing and returns false.
        switch (variableId) {
            case 19:
                // A variable of the wrong type fails this cast with a ClassCastException.
                setStyle((BrandResources) variable);
                break;
            case 32:
                setDetail((FooterTabViewModel) variable);
                break;
            case 30:
                setSummary((EcoReportViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
