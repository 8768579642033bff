/*
 * Keeps a card of text views in step with the display data held by a ZenraTiaViewModel, and paints
 * them with colours from BrandResources. Setters and LiveData changes record dirty bits and
 * request a rebind; executeBindings takes and clears those bits under the lock and refreshes only
 * the views whose inputs changed. The displayData LiveData is observed as field 0, so a new value
 * reaching onFieldChange marks a text refresh. Edits typed into four of the text views flow back
 * through the inverse listeners into the current data object. Those watchers are attached only on
 * a full-invalidate pass, which the constructor triggers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;
import app.zenratia.ZenraTiaData;
import app.zenratia.ZenraTiaViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds one detail card to a ZenraTiaViewModel and BrandResources. Dirty bits: 1 is the
 * observed displayData LiveData, 2 is setDetailItem, 4 is setDetailState and 8 is invalidateAll.
 * Mask 11 (1|2|8) drives text and visibility, and mask 12 (4|8) drives colours.
 */
public final class DetailCardBinding extends CarLogDetailBinding {

    // Two-way bindings: each listener writes the edited text back into the current display data.
    public InverseBindingListener titleListener = new InverseBindingListener() {

        // Copies detailValueView's current text into expirationDate of the object the LiveData
        // holds right now; a null view model, LiveData or value at any step drops the edit. The
        // object is changed in place rather than through setValue, so no LiveData observer hears
        // of it and bit 1 is not set.
        @Override
        public final void onChange() {

            String textToSet = TextViewBindingAdapter.getTextString(detailValueView);

            ZenraTiaViewModel viewModel = mDetailItem;

            if (((viewModel != null ? 1 : 0)) != 0) {
                LiveData<ZenraTiaData> displayData = viewModel.displayData;
                if (((displayData != null ? 1 : 0)) != 0) {
                    ZenraTiaData monitorData = displayData.getValue();
                    if (((monitorData == null ? 0 : 1)) != 0) {
                        monitorData.expirationDate = textToSet;
                    }
                }
            }
        }
    };

    /**
     * Same null-checked chain as titleListener, but writes detailSubView's text into carModel.
     */
    public InverseBindingListener subtitleListener = new InverseBindingListener() {

        @Override
        public final void onChange() {

            String textToSet = TextViewBindingAdapter.getTextString(detailSubView);

            ZenraTiaViewModel viewModel = mDetailItem;

            if (((viewModel != null ? 1 : 0)) != 0) {
                LiveData<ZenraTiaData> displayData = viewModel.displayData;
                if (((displayData != null ? 1 : 0)) != 0) {
                    ZenraTiaData monitorData = displayData.getValue();
                    if (((monitorData == null ? 0 : 1)) != 0) {
                        monitorData.carModel = textToSet;
                    }
                }
            }
        }
    };

    /**
     * Writes detailNoteView's text into registerNumber through the same chain.
     */
    public InverseBindingListener valueListener = new InverseBindingListener() {

        @Override
        public final void onChange() {

            String textToSet = TextViewBindingAdapter.getTextString(detailNoteView);

            ZenraTiaViewModel viewModel = mDetailItem;

            if (((viewModel != null ? 1 : 0)) != 0) {
                LiveData<ZenraTiaData> displayData = viewModel.displayData;
                if (((displayData != null ? 1 : 0)) != 0) {
                    ZenraTiaData monitorData = displayData.getValue();
                    if (((monitorData == null ? 0 : 1)) != 0) {
                        monitorData.registerNumber = textToSet;
                    }
                }
            }
        }
    };

    /**
     * Writes detailActionView's text into carName through the same chain.
     */
    public InverseBindingListener statusListener = new InverseBindingListener() {

        @Override
        public final void onChange() {

            String textToSet = TextViewBindingAdapter.getTextString(detailActionView);

            ZenraTiaViewModel viewModel = mDetailItem;

            if (((viewModel != null ? 1 : 0)) != 0) {
                LiveData<ZenraTiaData> displayData = viewModel.displayData;
                if (((displayData != null ? 1 : 0)) != 0) {
                    ZenraTiaData monitorData = displayData.getValue();
                    if (((monitorData == null ? 0 : 1)) != 0) {
                        monitorData.carName = textToSet;
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;

    public DetailCardBinding(DataBindingComponent component, View view) {
        // Collects the 14 tagged views of the inflated layout into an array indexed by their
        // binding position.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, null));
    }

    private DetailCardBinding(DataBindingComponent component, View view, Object[] views) {
        // The array indices do not follow the order of the super parameters, so reordering either
        // side silently swaps views.
        super(component, view, (ConstraintLayout) views[0], (TextView) views[1], (TextView) views[2], (View) views[4],
                (TextView) views[12], (TextView) views[11], (View) views[13], (TextView) views[9], (TextView) views[8],
                (View) views[10], (TextView) views[6], (TextView) views[5], (View) views[7], (TextView) views[3]);

        // Clears the tags the layout used for mapping so they do not linger on the views.
        this.detailLayout.setTag(null);
        this.detailTitleView.setTag(null);
        this.detailLabelView.setTag(null);
        this.detailDividerView.setTag(null);
        this.detailValueView.setTag(null);
        this.detailUnitView.setTag(null);
        this.detailTopDivider.setTag(null);
        this.detailSubView.setTag(null);
        this.detailFooterView.setTag(null);
        this.detailBottomDivider.setTag(null);
        this.detailNoteView.setTag(null);
        this.detailStatusView.setTag(null);
        this.detailActionDivider.setTag(null);
        this.detailActionView.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up later
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 8 and schedules the first pass, which satisfies both mask 11 and mask 12 and so
        // fills every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object value, int flag) {
        // Field 0 is the displayData LiveData registered in executeBindings; any other field id is
        // not tracked here.
        if (id != 0) {
            return false;
        }
        MutableLiveData observed = (MutableLiveData) value;
        // Only a whole-value change (flag 0, as LiveData reports) marks a refresh; returning true
        // asks the base class for a rebind.
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String value;
        String note;
        String expiry;
        String status;
        int visibility;
        int titleColor;
        int labelColor;
        int dividerColor;

        // Taking and zeroing the bits together means a setter running during this pass sets bits
        // for a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Reads the variables into locals once so the whole pass works from one consistent pair.
        ZenraTiaViewModel mDetailItem = this.mDetailItem;
        BrandResources mDetailState = this.mDetailState;

        if ((flags & 11L) != 0) {

            LiveData<ZenraTiaData> displayData = mDetailItem != null ? mDetailItem.displayData : null;
            // Moves the field-0 observer onto the current LiveData, or drops it when there is
            // none; this is what lets onFieldChange fire.
            updateLiveDataRegistration(0, displayData);

            // A null at any step leaves all four strings null, which also hides the expiry row
            // below.
            ZenraTiaData monitorData = displayData != null ? displayData.getValue() : null;

            if (monitorData != null) {
                note = monitorData.registerNumber;
                value = monitorData.carModel;
                expiry = monitorData.expirationDate;
                status = monitorData.carName;
            } else {
                note = null;
                value = null;
                expiry = null;
                status = null;
            }

            // Only null hides the row: an empty expiry string still counts as present and keeps
            // the value, unit and top divider visible.
            int dateTextNonNull = expiry != null ? 1 : 0;

            if ((flags & 11L) != 0) {
                if (dateTextNonNull != 0) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            visibility = dateTextNonNull != 0 ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never read, because the text block further down is skipped under
            // the same condition.
            visibility = View.VISIBLE;
            note = null;
            value = null;
            expiry = null;
            status = null;
        }

        // With a null mDetailState, colour 0 (fully transparent) is still applied whenever bit 4 or
        // 8 is set.
        if ((flags & 12L) != 0 && mDetailState != null) {
            dividerColor = mDetailState.getStrokePrimaryColor();
            labelColor = mDetailState.getTextSecondaryColor();
            titleColor = mDetailState.getTextPrimaryColor();
        } else {
            titleColor = 0;
            labelColor = 0;
            dividerColor = 0;
        }

        // Primary text colour goes to title, value, sub, note and action; secondary to label,
        // unit, footer and status; the stroke colour fills all four dividers.
        if ((flags & 12L) != 0) {
            this.detailTitleView.setTextColor(titleColor);
            this.detailLabelView.setTextColor(labelColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.detailDividerView);
            this.detailValueView.setTextColor(titleColor);
            this.detailUnitView.setTextColor(labelColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.detailTopDivider);
            this.detailSubView.setTextColor(titleColor);
            this.detailFooterView.setTextColor(labelColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.detailBottomDivider);
            this.detailNoteView.setTextColor(titleColor);
            this.detailStatusView.setTextColor(labelColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.detailActionDivider);
            this.detailActionView.setTextColor(titleColor);
        }

        if ((flags & 11L) != 0) {
            TextViewBindingAdapter.setText(this.detailValueView, expiry);
            this.detailValueView.setVisibility(visibility);
            this.detailUnitView.setVisibility(visibility);
            this.detailTopDivider.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.detailSubView, value);
            TextViewBindingAdapter.setText(this.detailNoteView, note);
            TextViewBindingAdapter.setText(this.detailActionView, status);
        }

        // Watchers are attached only on bit-8 passes, so later passes triggered by setters or
        // LiveData alone leave the existing ones in place.
        if ((flags & 8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.detailValueView, null, null, null, this.titleListener);
            TextViewBindingAdapter.setTextWatcher(this.detailSubView, null, null, null, this.subtitleListener);
            TextViewBindingAdapter.setTextWatcher(this.detailNoteView, null, null, null, this.valueListener);
            TextViewBindingAdapter.setTextWatcher(this.detailActionView, null, null, null, this.statusListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; dropping pending bits 1, 2 and 4 loses nothing, since bit 8
            // alone passes both masks.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a recorded change and the pass that
            // clears it.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setDetailState(BrandResources mDetailState) {
        this.mDetailState = mDetailState;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 19 is the same id setVariable routes to this setter; the field is assigned outside the
        // lock, and only the dirty bit is guarded.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setDetailItem(ZenraTiaViewModel mDetailItem) {
        this.mDetailItem = mDetailItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 30 matches the setVariable case for the view model; setting a new model makes the next
        // pass re-register the observer on its LiveData.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setDetailState((BrandResources) variable);
                break;
            case 30:
                setDetailItem((ZenraTiaViewModel) variable);
                break;
            // Unknown ids return false so the caller learns this layout has no such variable; a
            // known id with the wrong object type fails in the cast.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
