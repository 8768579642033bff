/*
 * Binds the car-registration guide layout. The guide view model supplies three observed string
 * LiveData values for the step, note and link texts, and the brand resources object supplies every
 * color, tint and step image. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose bits are set. The next button calls back through an IndexedClickListener into onItemClick,
 * which launches the view model's next-step coroutine.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.NoWhenBranchMatchedException;
import app.carregistration.guide.ClickNextCoroutineKt;
import jp.co.ralmetro.hmi.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel;
import app.memory.UiHelper;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class Mu3702CarRegistrationGuideFragmentBindingImpl extends CarRegistrationGuideBinding implements IndexedClickListener.ClickHandler {
    /**
     * Holds the one view looked up by id rather than by binding tag: the scroll view, stored at
     * slot 22 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final IndexedClickListener clickHandler;
    /**
     * Bits of pending work: 0x1 step-2 message, 0x2 supplement, 0x4 step-1 message (the LiveData
     * observed under local ids 0, 1 and 2), 0x8 view model, 0x10 brand resources and 0x20 full
     * invalidation. It starts all-ones until the constructor's invalidateAll sets it to 0x20, and
     * every read and write is inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout guideLayout;
    public final ConstraintLayout rootLayout;

    static {
        Mu3702CarRegistrationGuideFragmentBindingImpl.sViewsWithIds.put(R.id.scrollView, 22);
    }

    public Mu3702CarRegistrationGuideFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 23 is the number of slots mapBindings fills, indices 0 to 22; no included layouts are
        // passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, null, Mu3702CarRegistrationGuideFragmentBindingImpl.sViewsWithIds));
    }

    private Mu3702CarRegistrationGuideFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Hands the typed views to the base class in the order its constructor expects. Each cast
        // must match the view type at that slot of the layout, or construction fails with
        // ClassCastException.
        super(dataBindingComponent, view, (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[15], (TextView)bindings[4], (ConstraintLayout)bindings[20], (View)bindings[19], (Button)bindings[21], (CardView)bindings[8], (CardView)bindings[12], (CardView)bindings[16], (AppCompatImageView)bindings[2], (ConstraintLayout)bindings[6], (AppCompatImageView)bindings[9], (TextView)bindings[10], (AppCompatImageView)bindings[13], (TextView)bindings[14], (AppCompatImageView)bindings[17], (TextView)bindings[18], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[3]);
        AppCompatImageView firstIconView = (AppCompatImageView)bindings[11];
        AppCompatImageView secondIconView = (AppCompatImageView)bindings[15];
        TextView titleView = (TextView)bindings[4];
        ConstraintLayout layoutContent = (ConstraintLayout)bindings[20];
        View lineContent = (View)bindings[19];
        Button btnNext = (Button)bindings[21];
        CardView firstCard = (CardView)bindings[8];
        CardView secondCard = (CardView)bindings[12];
        CardView thirdCard = (CardView)bindings[16];
        AppCompatImageView headerImageView = (AppCompatImageView)bindings[2];
        ConstraintLayout layoutStep = (ConstraintLayout)bindings[6];
        AppCompatImageView fifthIconView = (AppCompatImageView)bindings[9];
        TextView stepTextView = (TextView)bindings[10];
        AppCompatImageView sixthIconView = (AppCompatImageView)bindings[13];
        TextView noteTextView = (TextView)bindings[14];
        AppCompatImageView seventhIconView = (AppCompatImageView)bindings[17];
        TextView bodyTextView = (TextView)bindings[18];
        TextView registrationTextView = (TextView)bindings[7];
        ScrollView scrollView = (ScrollView)bindings[22];
        TextView linkTextView = (TextView)bindings[5];
        TextView buttonTextView = (TextView)bindings[3];
        // Clears the binding tag left on each mapped view once the view has been found.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.titleText.setTag(null);
        this.contentsLayout.setTag(null);
        this.lineContents.setTag(null);
        this.nextButton.setTag(null);
        this.firstCardView.setTag(null);
        this.secondCardView.setTag(null);
        this.thirdCardView.setTag(null);
        this.headerImage.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.guideLayout = (ConstraintLayout)bindings[1];
        this.guideLayout.setTag(null);
        this.stepLayout.setTag(null);
        this.fifthIcon.setTag(null);
        this.stepText.setTag(null);
        this.sixthIcon.setTag(null);
        this.noteText.setTag(null);
        this.seventhIcon.setTag(null);
        this.bodyText.setTag(null);
        this.registrationText.setTag(null);
        this.linkText.setTag(null);
        this.buttonText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        view.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // Source id 1 is passed back to onItemClick, which ignores it because the next button is
        // the only view using this listener.
        this.clickHandler = new IndexedClickListener(this, 1);
        // Sets dirtyFlags to 0x20, so the first executeBindings applies every value and attaches
        // the click listener.
        this.invalidateAll();
    }

    @Override  // app.listener2.IndexedClickListener$ClickHandler
    public final void onItemClick(int sourceId, View view) {
        // Reads the field once, so the null check and the launched lambda see the same view model
        // even if bindGuideViewModel runs in between.
        MU37_02_CarRegistrationGuideViewModel guideViewModel = this.guideViewModel;
        boolean hasViewModel = false;
        if(guideViewModel != null) {
            hasViewModel = true;
        }
        if(hasViewModel) {
            // Runs clickNextCoroutine on the IO dispatcher within the view model's scope, so the
            // click handler returns at once. With no view model bound, the click does nothing.
            BuildersKt.launch(UiHelper.getViewModelScope(guideViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ClickNextCoroutineKt.clickNextCoroutine(guideViewModel, continuation));
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                if(localFieldId != 2) {
                    return false;
                }
                MutableLiveData observable = (MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            MutableLiveData observable = (MutableLiveData)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData observable = (MutableLiveData)object;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override  // app.ui.binding.CarRegistrationGuideBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MU37_02_CarRegistrationGuideViewModel guideViewModel = this.guideViewModel;
        BrandResources brandResources = this.lifecycleOwner;
        String step1Message;
        String supplementMessage;
        String step2Message;
        // 0x2F covers the three message bits, the view model bit 0x8 and the full-invalidation bit
        // 0x20. If none of them is set, no LiveData is touched.
        if((dirtyFlags & 0x2FL) == 0L) {
            step1Message = null;
            step2Message = null;
            supplementMessage = null;
        }
        else {
            // 41 is 0x20|0x8|0x1, so the step-2 message is re-read on its own change, on a new
            // view model or on a full invalidation.
            if((dirtyFlags & 41L) == 0L) {
                step2Message = null;
            }
            else {
                LiveData step2Data = guideViewModel == null ? null : guideViewModel.getProcedureStep2Message();
                // Re-registers observation under local id 0 on every read, so after a view model
                // swap the listener follows the new LiveData. Its changes then return through
                // onFieldChange as bit 0x1.
                this.updateLiveDataRegistration(0, step2Data);
                // A null view model, a null LiveData or an unset value all give a null string for
                // the text.
                step2Message = step2Data == null ? null : ((String)step2Data.getValue());
            }
            // 42 is 0x20|0x8|0x2: the same rule for the supplement text, observed under local id
            // 1.
            if((dirtyFlags & 42L) == 0L) {
                supplementMessage = null;
            }
            else {
                LiveData supplementData = guideViewModel == null ? null : guideViewModel.getSupplement();
                this.updateLiveDataRegistration(1, supplementData);
                supplementMessage = supplementData == null ? null : ((String)supplementData.getValue());
            }
            // 44 is 0x20|0x8|0x4: the same rule for the step-1 message, observed under local id 2.
            if((dirtyFlags & 44L) != 0L) {
                LiveData step1Data = guideViewModel == null ? null : guideViewModel.getProcedureStep1Message();
                this.updateLiveDataRegistration(2, step1Data);
                step1Message = step1Data == null ? null : ((String)step1Data.getValue());
            }
            else {
                step1Message = null;
            }
        }
        // Brand-driven values are recomputed on a brand resources change (0x10) or a full
        // invalidation (0x20).
        long brandDirty = 0x30L & dirtyFlags;
        int linkTextColor;
        Drawable thirdStepDrawable;
        int stepLayoutColor;
        ColorStateList buttonTextColors;
        Drawable flowArrowIcon;
        Drawable secondStepDrawable;
        Drawable firstStepDrawable;
        int strokeColor;
        int textColor;
        int backgroundColor;
        Drawable headerDrawable;
        ColorStateList buttonBackgroundColors;
        int primaryColor;
        // If a brand bit is set but brandResources is null, the else branch runs, so colors 0 and
        // null drawables are still applied below.
        if(brandDirty != 0L && brandResources != null) {
            linkTextColor = brandResources.getTextSecondaryColor();
            buttonBackgroundColors = brandResources.getPrimaryButtonBackgroundColors();
            // brandState is read statically, not from the bound instance. Ordinals 0, 1 and 2 are
            // the only accepted values; any other throws NoWhenBranchMatchedException out of
            // executeBindings. Ordinal 2 reuses the ordinal-0 header and first-step images but has
            // its own second- and third-step images.
            int headerOrdinal = BrandResources.brandState.ordinal();
            if(headerOrdinal == 0) {
                headerDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic00_toyota);
            }
            else if(headerOrdinal == 1) {
                headerDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic00_lexus);
            }
            else if(headerOrdinal == 2) {
                headerDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic00_toyota);
            }
            else {
                throw new NoWhenBranchMatchedException();
            }

            backgroundColor = brandResources.getFillWhiteColor();
            flowArrowIcon = brandResources.getEtcFlowAllowIcon();
            textColor = brandResources.getTextPrimaryColor();
            strokeColor = brandResources.getStrokePrimaryColor();
            stepLayoutColor = brandResources.getFillUltraLightGrayColor();
            primaryColor = brandResources.getPrimaryColor();
            int thirdStepOrdinal = BrandResources.brandState.ordinal();
            if(thirdStepOrdinal == 0) {
                thirdStepDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic01_03_toyota);
            }
            else if(thirdStepOrdinal == 1) {
                thirdStepDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic01_03_lexus);
            }
            else {
                if(thirdStepOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                thirdStepDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic01_03_oem);
            }

            buttonTextColors = brandResources.getPrimaryButtonTextColors();
            // Each image choice reads brandState again, so all four choices use the static state
            // as it stands during this pass.
            int firstStepOrdinal = BrandResources.brandState.ordinal();
            if(firstStepOrdinal == 0) {
                firstStepDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic01_01_toyota);
            }
            else if(firstStepOrdinal == 1) {
                firstStepDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic01_01_lexus);
            }
            else {
                if(firstStepOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                firstStepDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic01_01_toyota);
            }

            int secondStepOrdinal = BrandResources.brandState.ordinal();
            if(secondStepOrdinal == 0) {
                secondStepDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic01_02_toyota);
            }
            else if(secondStepOrdinal == 1) {
                secondStepDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic01_02_lexus);
            }
            else {
                if(secondStepOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                secondStepDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic01_02_oem);
            }
        }
        else {
            firstStepDrawable = null;
            secondStepDrawable = null;
            stepLayoutColor = 0;
            buttonTextColors = null;
            flowArrowIcon = null;
            backgroundColor = 0;
            headerDrawable = null;
            buttonBackgroundColors = null;
            linkTextColor = 0;
            thirdStepDrawable = null;
            primaryColor = 0;
            strokeColor = 0;
            textColor = 0;
        }
        // All brand-dependent setters sit under one test, so in a single pass every view gets its
        // values from the same brandResources.
        if(brandDirty != 0L) {
            this.firstIcon.setImageDrawable(flowArrowIcon);
            this.secondIcon.setImageDrawable(flowArrowIcon);
            this.titleText.setTextColor(textColor);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.contentsLayout);
            this.nextButton.setTextColor(buttonTextColors);
            this.firstCardView.setCardBackgroundColor(backgroundColor);
            this.secondCardView.setCardBackgroundColor(backgroundColor);
            this.thirdCardView.setCardBackgroundColor(backgroundColor);
            this.headerImage.setImageDrawable(headerDrawable);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.guideLayout);
            BackgroundColorUtil.setBackgroundColor(stepLayoutColor, this.stepLayout);
            this.fifthIcon.setImageDrawable(firstStepDrawable);
            this.stepText.setTextColor(textColor);
            this.sixthIcon.setImageDrawable(secondStepDrawable);
            this.noteText.setTextColor(textColor);
            this.seventhIcon.setImageDrawable(thirdStepDrawable);
            this.bodyText.setTextColor(textColor);
            this.registrationText.setTextColor(textColor);
            this.linkText.setTextColor(linkTextColor);
            this.buttonText.setTextColor(primaryColor);
            // The stroke color reaches lineContents only from API level 16 upward. The button tint
            // is set only from 21, where setBackgroundTintList exists.
            if(ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokeColor, this.lineContents);
            }
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.nextButton.setBackgroundTintList(buttonBackgroundColors);
            }
        }
        // Only a full invalidation attaches the click listener. Because the constructor
        // invalidates, this happens on the first pass and again after each invalidateAll.
        if((dirtyFlags & 0x20L) != 0L) {
            this.nextButton.setOnClickListener(this.clickHandler);
        }
        // These text guards use the same masks as the LiveData reads above, so a text is set only
        // when its value was just re-read.
        if((dirtyFlags & 44L) != 0L) {
            TextBindingAdapter.setText(this.stepText, step1Message);
        }
        if((dirtyFlags & 41L) != 0L) {
            TextBindingAdapter.setText(this.noteText, step2Message);
        }
        if((dirtyFlags & 42L) != 0L) {
            TextBindingAdapter.setText(this.linkText, supplementMessage);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // app.ui.binding.CarRegistrationGuideBinding
    public final void bindLifecycleOwner(BrandResources brandResources) {
        this.lifecycleOwner = brandResources;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override  // app.ui.binding.CarRegistrationGuideBinding
    public final void bindGuideViewModel(MU37_02_CarRegistrationGuideViewModel guideViewModel) {
        this.guideViewModel = guideViewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindGuideViewModel((MU37_02_CarRegistrationGuideViewModel) variable);
                break;
            default:
                // An unknown id is left alone and reported as not set.
                variableSet = false;
        }
        return variableSet;
    }
}
