/*
 * Binds a fee detail screen's views to a LandingPageViewModel and a BrandResources theme using
 * Android data binding. Setters and LiveData callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose inputs changed. Brand resources drive text colors, backgrounds, icons and
 * button tints. The view model supplies three LiveData strings, which are formatted into the note
 * shown in actionLabel. Clicks on the two buttons and the tag layout come back through
 * onItemClick, which forwards them to the view model.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build.VERSION;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.landing.LandingPageViewModel;
import app.listener2.IndexedClickListener;
import jp.co.ralmetro.hmi.R;
import androidx.lifecycle.MutableLiveData;

public final class FeeDetailBinding extends Mu9918ChargeStationLandingPageFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps the layout ids of views that are only looked up by id to slots 39 to 47 of the bindings
     * array; these slots must stay below the 48 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0-2 observed LiveData fields, 3 brand resources, 4 view model, 5 full rebind
    public long mDirtyFlags;
    /**
     * Views held only by this class rather than the superclass; executeBindings sets their
     * backgrounds from the theme.
     */
    public final ConstraintLayout mboundView0;
    public final View mboundView14;
    public final View mboundView18;
    public final View mboundView21;
    public final View mboundView24;
    public final ConstraintLayout mboundView31;
    /**
     * Created once in the constructor and attached to their views in executeBindings on a full
     * rebind.
     */
    public final IndexedClickListener mCallback3;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback2;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sparseintarray.put(R.id.scrollView, 39);
        sparseintarray.put(jp.co.melneren.mytoyotaplus.R.id.description_image1, 40);
        sparseintarray.put(jp.co.melneren.mytoyotaplus.R.id.usage_fee_layout, 41);
        sparseintarray.put(jp.co.melneren.mytoyotaplus.R.id.midtownImage, 42);
        sparseintarray.put(jp.co.melneren.mytoyotaplus.R.id.midtown1, 43);
        sparseintarray.put(jp.co.melneren.mytoyotaplus.R.id.midtown2, 44);
        sparseintarray.put(jp.co.melneren.mytoyotaplus.R.id.midtown3, 45);
        sparseintarray.put(jp.co.melneren.mytoyotaplus.R.id.midtown4, 46);
        sparseintarray.put(jp.co.melneren.mytoyotaplus.R.id.midtown5, 47);

        sViewsWithIds = sparseintarray;
    }

    public FeeDetailBinding(DataBindingComponent databindingcomponent, View view1) {
        // Walks the view tree once into an array of 48 slots and hands it to the private
        // constructor; the views listed in sViewsWithIds land at their fixed slots.
        this(databindingcomponent, view1, ViewDataBinding.mapBindings(databindingcomponent, view1, 48, null, sViewsWithIds));
    }

    private FeeDetailBinding(DataBindingComponent databindingcomponent, View view1, Object[] bindings) {
        // Fills each superclass field from a fixed slot, in the order the superclass constructor
        // declares, so slot 38 becomes the first text view; if the layout changes, these slots and
        // casts must change with it or a ClassCastException follows.
        super(databindingcomponent, view1, (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[29], (MaterialButton) bindings[8], (MaterialButton) bindings[37], (AppCompatImageView) bindings[34], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[9], (View) bindings[14], (AppCompatTextView) bindings[13], (CardView) bindings[12], (AppCompatTextView) bindings[35], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[33], (AppCompatTextView) bindings[32], (ConstraintLayout) bindings[30], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the full-rebind bit alone.
        mDirtyFlags = -1L;
        AppCompatImageView appcompatimageview2 = (AppCompatImageView) bindings[40];
        ConstraintLayout constraintlayout3 = (ConstraintLayout) bindings[43];
        ConstraintLayout constraintlayout4 = (ConstraintLayout) bindings[44];
        ConstraintLayout constraintlayout5 = (ConstraintLayout) bindings[45];
        ConstraintLayout constraintlayout6 = (ConstraintLayout) bindings[46];
        ConstraintLayout constraintlayout7 = (ConstraintLayout) bindings[47];
        AppCompatImageView appcompatimageview4 = (AppCompatImageView) bindings[42];
        ScrollView scrollview = (ScrollView) bindings[39];
        ConstraintLayout constraintlayout8 = (ConstraintLayout) bindings[41];
        // Clears the tag of each bound view once the mapping step has found it.
        titleText.setTag(null);
        subtitleText.setTag(null);
        captionText.setTag(null);
        headerText.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        leadIcon.setTag(null);
        bodyText.setTag(null);
        bodyLayout.setTag(null);
        dividerView.setTag(null);
        noteText.setTag(null);
        cardView.setTag(null);
        cardTitle.setTag(null);
        cardLayout.setTag(null);
        cardBody.setTag(null);
        cardIcon.setTag(null);
        cardHint.setTag(null);
        midtownImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // mboundView14 and its siblings take the separator views from slots 17, 20, 23 and 26;
        // these views receive the stroke color.
        mboundView14 = (View) bindings[17];
        mboundView14.setTag(null);
        mboundView18 = (View) bindings[20];
        mboundView18.setTag(null);
        mboundView21 = (View) bindings[23];
        mboundView21.setTag(null);
        mboundView24 = (View) bindings[26];
        mboundView24.setTag(null);
        mboundView31 = (ConstraintLayout) bindings[31];
        mboundView31.setTag(null);
        footerText.setTag(null);
        statusText.setTag(null);
        timeText.setTag(null);
        dateText.setTag(null);
        distanceText.setTag(null);
        durationText.setTag(null);
        extraText.setTag(null);
        extraLayoutText.setTag(null);
        extraHint.setTag(null);
        extraValue.setTag(null);
        actionNote.setTag(null);
        actionLabel.setTag(null);
        badgeText.setTag(null);
        moreText.setTag(null);
        tagText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view later.
        view1.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // These indices are the ones onItemClick switches on.
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Schedules the first executeBindings with only bit 32 set; every mask in executeBindings
        // includes that bit, so all views get bound.
        invalidateAll();
    }

    /**
     * Runs when an observed LiveData reports a change; i is the slot given to
     * updateLiveDataRegistration (0 price, 1 unit3, 2 unit2), and each slot maps to its own bit 1,
     * 2 or 4. Only a change id j of 0 marks the bit and returns true; any other id or slot returns
     * false and leaves the flags alone.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        switch (i) {
            case 0:
                MutableLiveData livedataobserverbinding = (MutableLiveData) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                } else {
                    return false;
                }
            case 1:
                MutableLiveData livedataobserverbinding1 = (MutableLiveData) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                } else {
                    return false;
                }
            case 2:
                MutableLiveData livedataobserverbinding2 = (MutableLiveData) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                } else {
                    return false;
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String s;
        long l;
        BrandResources brandresources;
        LandingPageViewModel landingpagemodel;
        ColorStateList colorstatelist;
        ColorStateList colorstatelist1;
        Drawable drawable;
        Drawable drawable1;
        Drawable drawable2;
        int i;
        int k;
        int i1;
        int l1;
        int i2;
        // Snapshots the bits and clears them inside the lock, so a change arriving during the rest
        // of this pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        brandresources = lifecycleOwner;
        landingpagemodel = listModel;
        i = 0;
        k = 0;
        i1 = 0;
        l1 = 0;
        i2 = 0;
        colorstatelist = null;
        colorstatelist1 = null;
        drawable = null;
        drawable1 = null;
        drawable2 = null;
        // Mask 40 is bits 8 and 32, so theme values are read only after a brand change or a full
        // rebind. When brandresources is null they stay 0 or null, and the views below then get
        // color 0 and no drawables.
        if ((l & 40L) != 0L && brandresources != null) {
            i2 = brandresources.getFillUltraLightGrayColor();
            colorstatelist = brandresources.getPrimaryButtonBackgroundColors();
            i = brandresources.getFillWhiteColor();
            k = brandresources.getTextPrimaryColor();
            // k and i1 come from the same getter, so badgeText gets the same color as the other
            // texts.
            i1 = brandresources.getTextPrimaryColor();
            l1 = brandresources.getStrokePrimaryColor();
            colorstatelist1 = brandresources.getPrimaryButtonTextColors();
            drawable = brandresources.getExternalLinkIcon();
            drawable1 = brandresources.getLpConversionIcon();
            drawable2 = brandresources.getTagBackgroundIcon();
        }
        // Mask 0x37 is bits 1, 2, 4, 16 and 32: any LiveData change, a new view model or a full
        // rebind rebuilds the note.
        if ((l & 0x37L) != 0L) {
            LiveData livedata = null;
            LiveData livedata1 = null;
            LiveData livedata2 = null;
            if (landingpagemodel != null) {
                livedata1 = landingpagemodel.price;
                livedata2 = landingpagemodel.unit3;
                livedata = landingpagemodel.unit2;
            }
            // Each call replaces whatever was observed in that slot before, so swapping the model,
            // or clearing it to null, moves observation to the current fields.
            updateLiveDataRegistration(0, livedata1);
            updateLiveDataRegistration(1, livedata2);
            updateLiveDataRegistration(2, livedata);
            String s1 = null;
            if (livedata1 != null) s1 = (String) livedata1.getValue();
            String s2 = null;
            if (livedata2 != null) s2 = (String) livedata2.getValue();
            String s3 = null;
            if (livedata != null) s3 = (String) livedata.getValue();
            // The format arguments go in the order unit2, price, unit3. With price "500", unit2
            // "30" and unit3 "kWh", the resource receives 30, 500, kWh as its first, second and
            // third arguments. A missing value is passed as null.
            s = super.actionLabel.getResources().getString(jp.co.melneren.mytoyotaplus.R.string.mu99_18_note, new Object[]{
                    s3, s1, s2
            });
        } else {
            s = null;
        }
        if ((l & 40L) != 0L) {
            super.titleText.setTextColor(k);
            super.subtitleText.setTextColor(k);
            super.captionText.setTextColor(k);
            super.headerText.setTextColor(k);
            super.primaryButton.setTextColor(colorstatelist1);
            super.secondaryButton.setTextColor(colorstatelist1);
            super.leadIcon.setImageDrawable(drawable1);
            super.bodyText.setTextColor(k);
            BackgroundColorUtil.setBackgroundColor(i2, super.bodyLayout);
            BackgroundColorBinder.applyBackgroundColor(l1, super.dividerView);
            super.noteText.setTextColor(k);
            super.cardView.setCardBackgroundColor(i);
            super.cardTitle.setTextColor(k);
            BackgroundColorUtil.setBackgroundColor(i2, super.cardLayout);
            super.cardBody.setTextColor(k);
            super.cardIcon.setImageDrawable(drawable);
            super.cardHint.setTextColor(k);
            BackgroundColorUtil.setBackgroundColor(i, mboundView0);
            BackgroundColorBinder.applyBackgroundColor(l1, mboundView14);
            BackgroundColorBinder.applyBackgroundColor(l1, mboundView18);
            BackgroundColorBinder.applyBackgroundColor(l1, mboundView21);
            BackgroundColorBinder.applyBackgroundColor(l1, mboundView24);
            super.footerText.setTextColor(k);
            super.statusText.setTextColor(k);
            super.timeText.setTextColor(k);
            super.dateText.setTextColor(k);
            super.distanceText.setTextColor(k);
            super.durationText.setTextColor(k);
            super.extraText.setTextColor(k);
            super.extraLayoutText.setTextColor(k);
            super.extraHint.setTextColor(k);
            super.extraValue.setTextColor(k);
            super.actionNote.setTextColor(k);
            super.actionLabel.setTextColor(k);
            super.badgeText.setTextColor(i1);
            super.moreText.setTextColor(k);
            super.tagText.setTextColor(k);
            // Button tint lists are applied only on API 21 or later; on older devices the buttons
            // keep the background from the layout.
            if (VERSION.SDK_INT >= 21) {
                super.primaryButton.setBackgroundTintList(colorstatelist);
                super.secondaryButton.setBackgroundTintList(colorstatelist);
            }
            // On API 16 or later, the midtown image gets the white fill and the tag layout gets
            // the tag drawable as its background; below that, neither changes.
            if (VERSION.SDK_INT >= 16) {
                BackgroundColorUtil.setBackgroundColor(i, super.midtownImage);
                mboundView31.setBackground(drawable2);
            }
        }
        // The listeners never change, so they are attached only on a full rebind (bit 32):
        // primaryButton sends index 1, the tag layout 2 and secondaryButton 3.
        if ((l & 32L) != 0L) {
            super.primaryButton.setOnClickListener(mCallback1);
            super.secondaryButton.setOnClickListener(mCallback3);
            mboundView31.setOnClickListener(mCallback2);
        }
        // Uses the same mask that computed s, so a pass with only theme changes leaves the shown
        // note text as it was instead of clearing it.
        if ((l & 0x37L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.actionLabel, s);
        }
    }

    /**
     * Indices 1 and 3, from the two buttons, both call onClickApply, and index 2, from the tag
     * layout, calls onClickLinkDetail; with no view model set, the click does nothing.
     */
    @Override
    public final void onItemClick(int j, View view1) {

        switch (j) {

            case 3:
                if (listModel != null) {
                    listModel.onClickApply();
                    return;
                }
                break;

            case 1:
                if (listModel != null) {
                    listModel.onClickApply();
                    return;
                }
                break;

            case 2:
                if (listModel != null) {
                    listModel.onClickLinkDetail();
                    return;
                }
                break;
        }
    }

    /**
     * Returns true while any dirty bit is still set, including an unprocessed LiveData bit, that
     * is, until executeBindings has taken its snapshot.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the theme in the field named lifecycleOwner and marks bit 8, so the next pass
     * reapplies colors and drawables. It then announces property id 19 before requesting the
     * rebind.
     */
    @Override
    public final void bindLifecycleOwner(BrandResources brandresources) {
        lifecycleOwner = brandresources;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Marks bit 16, which falls under mask 0x37 but not mask 40, so a new model re-registers the
     * LiveData and rebuilds the note without touching theme colors; property id 30 is announced.
     */
    @Override
    public final void setListVM(LandingPageViewModel landingpagemodel) {
        listModel = landingpagemodel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Assigns rather than ORs, leaving only bit 32; both masks in executeBindings include 32, so
     * the next pass rebinds everything and also reattaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns false for any other id so the caller knows the variable does not belong to this
     * layout; a value of the wrong type for id 19 or 30 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                setListVM((LandingPageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
