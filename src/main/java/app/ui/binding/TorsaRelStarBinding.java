/*
 * Binds a monthly report screen that shows a score, three star ratings and three comments. It maps
 * the inflated layout into view fields, watches the view model's loading and report-item LiveData,
 * and copies their values, the brand colors and the click handlers into the views. Setters and
 * LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the object lock, then updates just the view groups whose
 * mask they hit. Three included star bindings follow this binding's lifecycle owner, invalidation,
 * pending checks and executeBindings, and clicks reach onItemClick through three
 * IndexedClickListener ids.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelKt;
import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import java.time.LocalDate;

import app.base2.BaseViewModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.brinolor.FooterTabViewModel;
import app.adapters.RecyclerBindingAdapters;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.TorsaRelMeterView;
import app.drive.report.TorsaRelSafeReportData;
import app.midaro.ClickInsuranceCoroutine;
import app.midaro.TorsaRelSafeReportViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class TorsaRelStarBinding extends DiagnosisLayoutBinding implements IndexedClickListener.ClickHandler {

    /**
     * Slot 1, the header layout, holds three includes of the same star-view layout at binding
     * indices 30 to 32, and 40 is the total slot count that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);
    /**
     * These views have an id but no binding expression, and mapping them to slots 33 to 39 lets
     * mapBindings find them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The field starts with all bits set, so pending work is reported before the constructor's
     * invalidateAll narrows it to 0x100. The bits mean: 0x1 loading LiveData, 0x2, 0x4 and 0x10
     * the included star views, 0x8 report-item LiveData, 0x20 status model, 0x40 brand resources,
     * 0x80 view model, 0x100 full rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * executeBindings sets the visibility of contentLayout and commentLayout, and it colors the
     * backgrounds of commentLayout and middleLayout.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout commentLayout;
    public final ConstraintLayout middleLayout;
    public final IndexedClickListener mCallback3;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback2;

    static {
        sIncludes.setIncludes(1,
                new String[]{"mu09_drive_diagnosis_star_view", "mu09_drive_diagnosis_star_view",
                "mu09_drive_diagnosis_star_view"}, new int[]{30, 31, 32},
                new int[]{R.layout.mu09_drive_diagnosis_star_view, R.layout.mu09_drive_diagnosis_star_view,
                R.layout.mu09_drive_diagnosis_star_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.ralmetro.hmi.R.id.scrollView, 33);
        sViewsWithIds.put(R.id.target_month_layout, 34);
        sViewsWithIds.put(R.id.line_layout, 35);
        sViewsWithIds.put(R.id.score_layout, 36);
        sViewsWithIds.put(R.id.score_label, 37);
        sViewsWithIds.put(R.id.point, 38);
        sViewsWithIds.put(R.id._insurance_logo_layout, 39);
    }

    public TorsaRelStarBinding(DataBindingComponent component, View root) {
        // Maps every tagged or id-listed view under root into a 40-slot array, then hands that
        // array to the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 40, sIncludes, sViewsWithIds));
    }

    private TorsaRelStarBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot positions must match the superclass parameter order, and a wrong index fails here
        // with a ClassCastException.
        super(component, root, (TextView) bindings[14], (TextView) bindings[13], (MaterialButton) bindings[5],
                (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2],
                (TextView) bindings[16], (TextView) bindings[15], (IncludedBinding) bindings[31],
                (CardView) bindings[20], (TextView) bindings[12], (TextView) bindings[7],
                (TorsaRelMeterView) bindings[9], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[19],
                (AppCompatImageView) bindings[22], (ConstraintLayout) bindings[25], (View) bindings[24],
                (AppCompatImageView) bindings[26], (TextView) bindings[23], (TextView) bindings[27],
                (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[18], (TextView) bindings[17],
                (IncludedBinding) bindings[32], (TextView) bindings[28],
                (AppCompatTextView) bindings[29], (TextView) bindings[6], (IncludedBinding) bindings[30]);
        // Slots 33 to 39 come from sViewsWithIds, and here they are only cast into locals, so no
        // binding writes them.
        ConstraintLayout insuranceLogoLayout = (ConstraintLayout) bindings[39];
        View lineLayout = (View) bindings[35];
        TextView pointText = (TextView) bindings[38];
        TextView scoreLabel = (TextView) bindings[37];
        ConstraintLayout scoreLayout = (ConstraintLayout) bindings[36];
        ScrollView scrollView = (ScrollView) bindings[33];
        ConstraintLayout targetMonthLayout = (ConstraintLayout) bindings[34];
        // mapBindings used these tags to locate each bound view, and clearing them leaves each
        // view's plain tag slot free.
        acceleratorCommentText.setTag(null);
        acceleratorCommentTitle.setTag(null);
        previousMonthButton.setTag(null);
        headerLayout.setTag(null);
        scoreBackgroundView.setTag(null);
        reportDriveImageView.setTag(null);
        brakeCommentText.setTag(null);
        brakeCommentTitle.setTag(null);
        ViewDataBinding binding = brakeStarView;
        // Registers each included star binding as a child so it follows this binding's rebinds,
        // and the null check skips registration when the slot was not filled.
        if (binding != null) {
            setContainedBinding(binding);
        }
        diagnosisCard.setTag(null);
        scoreTitleText.setTag(null);
        updateDateView.setTag(null);
        meterViewInTorsaRel.setTag(null);
        scoreValueLayout.setTag(null);
        loadingView.setTag(null);
        productIconView.setTag(null);
        insuranceLinkView.setTag(null);
        dividerView.setTag(null);
        externalLinkImageView.setTag(null);
        productNameText.setTag(null);
        productContentText.setTag(null);
        contentLayout = (ConstraintLayout) bindings[0];
        contentLayout.setTag(null);
        commentLayout = (ConstraintLayout) bindings[11];
        commentLayout.setTag(null);
        middleLayout = (ConstraintLayout) bindings[21];
        middleLayout.setTag(null);
        targetMonthText.setTag(null);
        scoreText.setTag(null);
        speedCommentText.setTag(null);
        speedCommentTitle.setTag(null);
        ViewDataBinding speedBinding = speedStarView;
        if (speedBinding != null) {
            setContainedBinding(speedBinding);
        }
        noteText.setTag(null);
        stopDiagnosisButton.setTag(null);
        periodText.setTag(null);
        ViewDataBinding acceleratorBinding = this.acceleratorStarView;
        if (acceleratorBinding != null) {
            setContainedBinding(acceleratorBinding);
        }
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 to 3 select the branch in onItemClick. The listeners are attached to views only on a
        // full rebind (0x100).
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Sets 0x100, so the first executeBindings writes every view, including the click
        // listeners and the star titles.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // When the view model or status model is null, the click does nothing, and ids other than
        // 1, 2 and 3 are ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    BaseViewModel statusModel = this.statusModel;
                    if (statusModel != null) {
                        // Sends the navigation action id through the status model's navigateEvent,
                        // so nothing happens here if setStatusModel was never called.
                        NavigationEventsKt.dispatchAction(R.id.action_mu09_00_footer_tab_fragment_to_mu09_04_stop_drive_diagnosis_fragment,
                                statusModel.navigateEvent);
                    }
                }
            } else {
                TorsaRelSafeReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Runs the insurance click coroutine on the view model's scope with the IO
                    // dispatcher, so the work is cancelled along with the view model and stays off
                    // the main thread.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new ClickInsuranceCoroutine(viewModel, null));
                }
            }
        } else {
            TorsaRelSafeReportViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Computes the month before currentMonth without changing currentMonth itself, and
                // LocalDate.minusMonths clamps the day, so day 31 becomes the last day of a
                // shorter month.
                LocalDate date = viewModel.currentMonth.minusMonths(1L);
                // postValue delivers on the main thread later, so observers of indexMonth see the
                // new month only after this click returns.
                viewModel.getIndexMonth().postValue(date);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only fieldId 0, a whole-object change, marks a slot dirty. Other ids and unknown slots
        // return false, which tells the caller that no rebind is needed.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        IncludedBinding starView = (IncludedBinding) object;
                        if (fieldId == 0) {
                            // This lock is the same one the executeBindings snapshot takes, so a
                            // bit set during a pass is kept for the next pass.
                            synchronized (this) {
                                dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    MutableLiveData itemData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                IncludedBinding starView = (IncludedBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            IncludedBinding starView = (IncludedBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData loadingData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a bit set after this point survives
        // in the field and triggers another pass. Bits that the code below adds to the local copy
        // only steer this pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the variables once, so a setter that runs meanwhile cannot change them mid-pass,
        // and its dirty bit brings a later pass instead.
        BrandResources statusState = this.statusState;
        TorsaRelSafeReportViewModel viewModel = this.viewModel;
        int score = 0;
        ColorStateList buttonBackgroundTint;
        ColorStateList buttonTextColor;
        Drawable externalLinkIcon;
        Drawable reportDriveDrawable;
        Drawable logBackground;
        int strokeColor;
        int textColor;
        int fillColor;
        // Mask 0x140 means brand resources changed or a full rebind. With a null statusState the
        // colors fall to 0 and the drawables to null, and the later color block still writes those
        // values to the views.
        if ((0x140L & dirtyFlags) != 0L && statusState != null) {
            logBackground = statusState.getLogBackgroundGradIcon();
            buttonBackgroundTint = statusState.getTextLinkBackgroundColors();
            buttonTextColor = statusState.getTextLinkTextColors();
            fillColor = statusState.getFillWhiteColor();
            textColor = statusState.getTextPrimaryColor();
            strokeColor = statusState.getStrokePrimaryColor();
            externalLinkIcon = statusState.getExternalLinkIcon();
            reportDriveDrawable = statusState.getReportDriveBackground();
        } else {
            reportDriveDrawable = null;
            logBackground = null;
            buttonBackgroundTint = null;
            buttonTextColor = null;
            externalLinkIcon = null;
            fillColor = 0;
            textColor = 0;
            strokeColor = 0;
        }
        // 4 is View.INVISIBLE and 8 is View.GONE.
        int invisibleVisibility = 4;
        int goneVisibility = 8;
        int acceleratorCommentMissing;
        int scoreMissing;
        int acceleratorCommentVisibility;
        Integer acceleratorAssessment;
        Integer speedAssessment;
        String scoreString;
        int contentVisibility;
        Integer productIcon;
        String productName;
        int speedCommentVisibility;
        int productIconVisibility;
        int brakeCommentVisibility;
        String speedComment;
        Integer brakeAssessment;
        String brakeComment;
        boolean invalidScore;
        String periodString;
        String updateDateString;
        String acceleratorComment;
        String targetMonth;
        int loadingVisibility;
        String productContent;
        // Each path that reads the report item leaves through break readItem, and every other path
        // falls through to the defaults below. Views receive those defaults only when 0x188 is
        // set, so they never overwrite views after a loading-only change.
        readItem: {
            if ((0x189L & dirtyFlags) != 0L) {
                // Mask 0x181 means loading changed, a new view model or a full rebind. Registering
                // slot 0 each time moves the observer to the current view model's LiveData, or
                // drops it when that is null.
                long loadingDirtyFlags = dirtyFlags & 0x181L;
                if (loadingDirtyFlags != 0L) {
                    LiveData loadingData;
                    if (viewModel != null) {
                        loadingData = viewModel.loading5;
                    } else {
                        loadingData = null;
                    }
                    updateLiveDataRegistration(0, loadingData);
                    // A null LiveData or a null value unboxes to false, which hides the loading
                    // view.
                    boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                    if (loadingDirtyFlags != 0L) {
                        // Bits above 0x100 are set only on the local copy, to record which branch
                        // was taken, and since the field was already cleared they never persist.
                        dirtyFlags |= loading ? 65536L : 32768L;
                    }
                    if (!loading) {
                        // The loading view is GONE (8) when not loading and VISIBLE (0) while
                        // loading.
                        loadingVisibility = 8;
                    } else {
                        loadingVisibility = 0;
                    }
                } else {
                    loadingVisibility = 0;
                }
                // Mask 0x188 means the report item changed, a new view model or a full rebind, and
                // slot 3 is re-registered the same way as the loading slot.
                long itemDirtyFlags = dirtyFlags & 0x188L;
                if (itemDirtyFlags != 0L) {
                    LiveData itemData;
                    if (viewModel != null) {
                        itemData = viewModel.torsaRelItem;
                    } else {
                        itemData = null;
                    }
                    updateLiveDataRegistration(3, itemData);
                    TorsaRelSafeReportData item;
                    if (itemData != null) {
                        item = (TorsaRelSafeReportData) itemData.getValue();
                    } else {
                        item = null;
                    }
                    String periodFrom;
                    String updateDatetime;
                    String periodTo;
                    Integer scoreValue;
                    if (item != null) {
                        brakeAssessment = item.brakeAssessment;
                        speedComment = item.speedComment;
                        productName = item.productName;
                        targetMonth = item.targetMonth;
                        acceleratorAssessment = item.acceleratorAssessment;
                        productIcon = item.productIcon;
                        speedAssessment = item.speedAssessment;
                        periodFrom = item.periodFrom;
                        updateDatetime = item.updateDatetime;
                        brakeComment = item.brakeComment;
                        productContent = item.productText;
                        acceleratorComment = item.acceleratorComment;
                        periodTo = item.periodTo;
                        scoreValue = item.score;
                    } else {
                        productName = null;
                        targetMonth = null;
                        acceleratorAssessment = null;
                        speedAssessment = null;
                        periodFrom = null;
                        updateDatetime = null;
                        brakeComment = null;
                        productContent = null;
                        acceleratorComment = null;
                        periodTo = null;
                        brakeAssessment = null;
                        scoreValue = null;
                        productIcon = null;
                        speedComment = null;
                    }
                    boolean hasItem = item != null;
                    boolean hasSpeedComment = speedComment != null;
                    boolean hasProductIcon = productIcon != null;
                    // The update-date and period strings are formatted even without an item, with
                    // null passed as the format arguments.
                    updateDateString = updateDateView.getResources().getString(R.string.mu09_10_update_date, updateDatetime);
                    boolean hasBrakeComment = brakeComment != null;
                    boolean hasAcceleratorComment = acceleratorComment != null;
                    if (acceleratorComment == null) {
                        acceleratorCommentMissing = 1;
                    } else {
                        acceleratorCommentMissing = 0;
                    }
                    periodString = periodText.getResources().getString(R.string.mu09_10_target_month, periodFrom, periodTo);
                    if (scoreValue == null) {
                        scoreMissing = 1;
                    } else {
                        scoreMissing = 0;
                    }
                    // A missing score unboxes to 0, so the meter and the score text get 0, while
                    // scoreMissing later hides scoreValueLayout.
                    score = ViewDataBinding.safeUnbox(scoreValue);
                    boolean itemVisible = ViewDataBinding.safeUnbox(hasItem);
                    if (itemDirtyFlags != 0L) {
                        if (acceleratorCommentMissing != 0) {
                            // 0x10000000 records a missing accelerator comment, and it gates the
                            // brake-comment null test below.
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0L) {
                        if (scoreMissing != 0) {
                            // 0x20000000 records a present score, and it gates the score > 100
                            // test below.
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0L) {
                        dirtyFlags |= itemVisible ? 16384L : 8192L;
                    }
                    boolean speedCommentVisible = ViewDataBinding.safeUnbox(hasSpeedComment);
                    boolean productIconVisible = ViewDataBinding.safeUnbox(hasProductIcon);
                    boolean brakeCommentVisible = ViewDataBinding.safeUnbox(hasBrakeComment);
                    boolean acceleratorCommentVisible = ViewDataBinding.safeUnbox(hasAcceleratorComment);
                    scoreString = String.valueOf(score);
                    // Without an item the content becomes INVISIBLE, which keeps its space, rather
                    // than GONE.
                    contentVisibility = itemVisible ? 0 : 4;
                    if ((dirtyFlags & 0x188L) != 0L) {
                        dirtyFlags |= speedCommentVisible ? 4194304L : 2097152L;
                    }
                    if ((dirtyFlags & 0x188L) != 0L) {
                        dirtyFlags |= productIconVisible ? 4294967296L : 2147483648L;
                    }
                    if ((dirtyFlags & 0x188L) != 0L) {
                        dirtyFlags |= brakeCommentVisible ? 262144L : 131072L;
                    }
                    if ((dirtyFlags & 0x188L) != 0L) {
                        dirtyFlags |= acceleratorCommentVisible ? 1024L : 512L;
                    }
                    // Each comment title is GONE when its comment is null, while the text views
                    // just receive the null text.
                    speedCommentVisibility = speedCommentVisible ? 0 : 8;
                    productIconVisibility = productIconVisible ? 0 : 8;
                    brakeCommentVisibility = brakeCommentVisible ? 0 : 8;
                    acceleratorCommentVisibility = acceleratorCommentVisible ? 0 : 8;
                    // Preset to true, so that when the score is missing or above 100, scoreInvalid
                    // takes this value without another check.
                    invalidScore = true;
                    break readItem;
                }
            } else {
                loadingVisibility = 0;
            }
            productIcon = null;
            updateDateString = null;
            productIconVisibility = 0;
            scoreMissing = 0;
            brakeCommentVisibility = 0;
            acceleratorCommentMissing = 0;
            acceleratorAssessment = null;
            speedAssessment = null;
            scoreString = null;
            contentVisibility = 0;
            productName = null;
            productContent = null;
            acceleratorCommentVisibility = 0;
            speedCommentVisibility = 0;
            brakeAssessment = null;
            brakeComment = null;
            invalidScore = true;
            periodString = null;
            speedComment = null;
            acceleratorComment = null;
            targetMonth = null;
        }
        int scoreMissingOrAboveRange;
        // For example, a present score of 120 gives 1 here, while a score of 80 gives 0 and falls
        // through to the below-range test.
        if ((dirtyFlags & 0x20000000L) != 0L && score > 100) {
            scoreMissingOrAboveRange = 1;
        } else {
            scoreMissingOrAboveRange = 0;
        }
        int commentsMissing;
        // Combined with the accelerator test, this is 1 only when both the accelerator and the
        // brake comments are null.
        if ((dirtyFlags & 0x10000000L) != 0L && brakeComment == null) {
            commentsMissing = 1;
        } else {
            commentsMissing = 0;
        }
        long itemFlags = dirtyFlags & 0x188L;
        if (itemFlags != 0L) {
            if (acceleratorCommentMissing == 0) {
                commentsMissing = 0;
            }
            // A missing score counts as above range, so both cases lead to the same hidden state.
            if (scoreMissing != 0) {
                scoreMissingOrAboveRange = 1;
            }
            if (itemFlags != 0L) {
                // 0x1000 records that both comments are missing, and it gates the speed-comment
                // test that follows.
                if (commentsMissing != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                // 0x2000000 records a score that is present and not above 100, and only then is
                // score < 0 tested.
                if (scoreMissingOrAboveRange != 0) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            scoreMissingOrAboveRange = 0;
            commentsMissing = 0;
        }
        // This is true only when the accelerator, brake and speed comments are all null.
        boolean allCommentsMissing = (dirtyFlags & 0x1000L) != 0L && speedComment == null;
        // For example, a score of -5 is present and not above 100, so this is true and the score
        // is hidden, while scores of 0 and 100 stay visible.
        boolean scoreBelowRange = (dirtyFlags & 0x2000000L) != 0L && score < 0;
        long bindFlags = dirtyFlags & 0x188L;
        int scoreVisibility;
        int commentLayoutVisibility;
        if (bindFlags != 0L) {
            // The score is hidden when it is missing or outside 0..100.
            boolean scoreInvalid = scoreMissingOrAboveRange == 0 ? scoreBelowRange : invalidScore;
            // The comment block becomes GONE, freeing its space, only when all three comments are
            // null.
            boolean hideComments = ViewDataBinding.safeUnbox(commentsMissing == 0 ? false : allCommentsMissing);
            boolean scoreUnavailable = ViewDataBinding.safeUnbox(scoreInvalid);
            if (bindFlags != 0L) {
                dirtyFlags |= hideComments ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                dirtyFlags |= scoreUnavailable ? 16777216L : 8388608L;
            }
            // INVISIBLE keeps the score area's space while the score is hidden.
            scoreVisibility = !scoreUnavailable ? 0 : invisibleVisibility;
            commentLayoutVisibility = !hideComments ? 0 : goneVisibility;
        } else {
            scoreVisibility = 0;
            commentLayoutVisibility = 0;
        }
        // The report-item views are written together, so a loading-only pass leaves them
        // untouched.
        if ((dirtyFlags & 0x188L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(acceleratorCommentText, acceleratorComment);
            acceleratorCommentTitle.setVisibility(acceleratorCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(brakeCommentText, brakeComment);
            brakeCommentTitle.setVisibility(brakeCommentVisibility);
            // Star views receive the raw assessment, which may be null, and each child draws it
            // when executeBindingsOn runs at the end of this method.
            brakeStarView.setCount(brakeAssessment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(updateDateView, updateDateString);
            // The meter gets the score as it is, including 0 for a missing score and values
            // outside 0..100.
            meterViewInTorsaRel.setPercentValue(score);
            scoreValueLayout.setVisibility(scoreVisibility);
            productIconView.setVisibility(productIconVisibility);
            RecyclerBindingAdapters.setImageResource(productIconView, productIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(productNameText, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(productContentText, productContent);
            contentLayout.setVisibility(contentVisibility);
            commentLayout.setVisibility(commentLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(targetMonthText, targetMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(scoreText, scoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(speedCommentText, speedComment);
            speedCommentTitle.setVisibility(speedCommentVisibility);
            speedStarView.setCount(speedAssessment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(periodText, periodString);
            acceleratorStarView.setCount(acceleratorAssessment);
        }
        // Brand colors, backgrounds and icons are rewritten after a brand-resources change or a
        // full rebind.
        if ((dirtyFlags & 0x140L) != 0L) {
            acceleratorCommentText.setTextColor(textColor);
            acceleratorCommentTitle.setTextColor(textColor);
            scoreBackgroundView.setBackground(logBackground);
            reportDriveImageView.setImageDrawable(reportDriveDrawable);
            brakeCommentText.setTextColor(textColor);
            brakeCommentTitle.setTextColor(textColor);
            diagnosisCard.setCardBackgroundColor(fillColor);
            scoreTitleText.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(strokeColor, dividerView);
            externalLinkImageView.setImageDrawable(externalLinkIcon);
            productNameText.setTextColor(textColor);
            productContentText.setTextColor(textColor);
            BackgroundColorUtil.setBackgroundColor(fillColor, commentLayout);
            BackgroundColorUtil.setBackgroundColor(fillColor, middleLayout);
            speedCommentText.setTextColor(textColor);
            speedCommentTitle.setTextColor(textColor);
            noteText.setTextColor(textColor);
            stopDiagnosisButton.setTextColor(buttonTextColor);
            // setBackgroundTintList exists on View only from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                stopDiagnosisButton.setBackgroundTintList(buttonBackgroundTint);
            }
        }
        // Only a full rebind attaches the click listeners and the star titles, since none of them
        // depend on a variable.
        if ((dirtyFlags & 0x100L) != 0L) {
            previousMonthButton.setOnClickListener(mCallback1);
            brakeStarView.setTitle(getRoot().getContext().getString(R.string.mu09_10_brake_label));
            insuranceLinkView.setOnClickListener(mCallback2);
            speedStarView.setTitle(getRoot().getContext().getString(R.string.mu09_10_speed_label));
            stopDiagnosisButton.setOnClickListener(mCallback3);
            acceleratorStarView.setTitle(getRoot().getContext().getString(R.string.mu09_10_acceleratora_label));
        }
        // The loading view updates after a loading change, a new view model or a full rebind.
        if ((dirtyFlags & 0x181L) != 0L) {
            loadingView.setVisibility(loadingVisibility);
        }
        // The children run after this binding has pushed counts and titles into them, so they draw
        // the values set in this pass.
        ViewDataBinding.executeBindingsOn(acceleratorStarView);
        ViewDataBinding.executeBindingsOn(brakeStarView);
        ViewDataBinding.executeBindingsOn(speedStarView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true when this binding or any of the three star bindings still has dirty flags,
        // and the lock pairs with the writers of dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (acceleratorStarView.hasPendingBindings()) {
            return true;
        }
        if (brakeStarView.hasPendingBindings()) {
            return true;
        }
        if (speedStarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the star bindings' LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        acceleratorStarView.setLifecycleOwner(lifecycleOwner);
        brakeStarView.setLifecycleOwner(lifecycleOwner);
        speedStarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setStatusState(BrandResources statusState) {
        // Each setter stores its variable, marks its bit, notifies observers by its BR id and
        // schedules executeBindings, and here 0x40 redraws only the brand-color block.
        this.statusState = statusState;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Bit 0x20 is in no executeBindings mask, and the model is read only by onItemClick.
     */
    @Override
    public final void setStatusModel(FooterTabViewModel statusModel) {
        this.statusModel = statusModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setViewModel(TorsaRelSafeReportViewModel viewModel) {
        // 0x80 is in both the loading and the item masks, so a new view model re-registers both
        // LiveData slots and rereads their values.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone is in every mask, so the next pass
            // writes all views anyway.
            dirtyFlags = 256L;
        }
        acceleratorStarView.invalidateAll();
        brakeStarView.invalidateAll();
        speedStarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStatusState((BrandResources) variable);
                break;
            case 32:
                setStatusModel((FooterTabViewModel) variable);
                break;
            case 30:
                setViewModel((TorsaRelSafeReportViewModel) variable);
                break;
            // Unknown ids return false, which tells the caller that this layout does not use the
            // variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
