/*
 * Binds two models to a layout of three text views inside a root ConstraintLayout. A
 * BrandLiveDataHolder supplies the root background colour and the text colours, and a
 * LabelViewModel supplies the second and third texts. onFieldChange sets bits 0 to 4 for the five
 * LiveData values, the two model setters set bits 5 and 6, and invalidateAll sets bit 7.
 * executeBindings snapshots and clears those bits and reads only the LiveData whose mask is hit.
 * The colour masks never include bit 6 and the text masks never include bit 5, so replacing one
 * model never re-reads the other model's values.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.colorbinding.ColorBindings;
import app.account.menu.LabelViewModel;
import app.brand.BrandLiveDataHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * firstText, secondText, thirdText, healthCheckViewModel and textViewModel are inherited from
 * ThreeTextBinding. The setters below store into the last two.
 */
public final class StatusTextBinding extends ThreeTextBinding {

    // Bits 0-4 mark the observed LiveData fields, bits 5-6 the two models and bit 7 a full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Four slots and no id-only views, so null is passed in place of an id map.
     */
    public StatusTextBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    /**
     * Clears the tag on the root and the three text views, tags the root with this binding, and
     * then runs invalidateAll so the first full bind sees every field assigned.
     */
    private StatusTextBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, (AppCompatTextView) objs[1], (AppCompatTextView) objs[3], (AppCompatTextView) objs[2]);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Case N sets bit 1<<N, matching the id used with updateLiveDataRegistration. For example,
     * field 3 (textPrimaryColor) sets 0x8. It returns true only when refCount is 0, and unknown
     * ids return false.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int refCount) {
        boolean handled = false;
        switch (fieldId) {
            case 0: {
                LiveData observable = (LiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        handled = true;
                    }
                }
                return handled;
            }
            case 1: {
                LiveData observable = (LiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        handled = true;
                    }
                }
                return handled;
            }
            case 2: {
                MutableLiveData observable = (MutableLiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        handled = true;
                    }
                }
                return handled;
            }
            case 3: {
                LiveData observable = (LiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        handled = true;
                    }
                }
                return handled;
            }
            case 4: {
                MutableLiveData observable = (MutableLiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        handled = true;
                    }
                }
                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so changes that arrive during binding wait for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandLiveDataHolder brandLiveDataHolder = this.healthCheckViewModel;
        LabelViewModel labelViewModel = this.textViewModel;
        Integer backgroundColor;
        Integer textColor;
        Integer thirdTextColor;
        // 0xab is bits 0, 1 and 3 (the brand colours) plus bit 5 (new holder) and bit 7 (full
        // rebind). A label text change alone (bit 2 or 4) skips all colour reads.
        if ((dirtyFlags & 0xabL) != 0L) {
            if ((dirtyFlags & 0xa1L) != 0L) {
                LiveData liveData = brandLiveDataHolder != null ? brandLiveDataHolder.fillUltraLightGrayColor : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    backgroundColor = (Integer) liveData.getValue();
                } else {
                    backgroundColor = null;
                }
            } else {
                backgroundColor = null;
            }
            // 0xa2 is bit 1 plus bits 5 and 7. This one colour is applied to both firstText and
            // secondText.
            if ((dirtyFlags & 0xa2L) != 0L) {
                LiveData liveData = brandLiveDataHolder != null ? brandLiveDataHolder.textSecondaryColor : null;
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    textColor = (Integer) liveData.getValue();
                } else {
                    textColor = null;
                }
            } else {
                textColor = null;
            }
            // 0xa8 is bit 3 plus bits 5 and 7. textPrimaryColor colours only thirdText.
            if ((dirtyFlags & 0xa8L) != 0L) {
                LiveData liveData = brandLiveDataHolder != null ? brandLiveDataHolder.textPrimaryColor : null;
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    thirdTextColor = (Integer) liveData.getValue();
                } else {
                    thirdTextColor = null;
                }
            } else {
                thirdTextColor = null;
            }
        } else {
            thirdTextColor = null;
            backgroundColor = null;
            textColor = null;
        }
        String detailText;
        String labelText;
        // 0xd4 is bits 2 and 4 (the label texts) plus bit 6 (new LabelViewModel) and bit 7.
        if ((dirtyFlags & 0xd4L) != 0L) {
            if ((dirtyFlags & 0xc4L) != 0L) {
                // 0xc4 is bit 2 plus bits 6 and 7. detailText ends up on thirdText.
                LiveData liveData = labelViewModel != null ? labelViewModel.detailText : null;
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    detailText = (String) liveData.getValue();
                } else {
                    detailText = null;
                }
            } else {
                detailText = null;
            }
            // 0xd0 is bit 4 plus bits 6 and 7. labelText ends up on secondText. firstText receives
            // a colour here but never text.
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData liveData2 = labelViewModel != null ? labelViewModel.labelText : null;
                updateLiveDataRegistration(4, liveData2);
                if (liveData2 != null) {
                    labelText = (String) liveData2.getValue();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
        } else {
            labelText = null;
            detailText = null;
        }
        // Each view step reuses the mask that read its value, so a null default is never written
        // to a view whose inputs were not dirty.
        if ((dirtyFlags & 0xa1L) != 0L) {
            ColorBindings.setBackgroundColor(this.rootLayout, backgroundColor);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            ColorBindings.setTextColor(this.firstText, textColor);
            ColorBindings.setTextColor(this.secondText, textColor);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, labelText);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdText, detailText);
        }
        if ((dirtyFlags & 0xa8L) != 0L) {
            ColorBindings.setTextColor(this.thirdText, thirdTextColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the holder in healthCheckViewModel and raises bit 5, so the three colour reads rerun
     * against the new holder. The property change is reported under BR id 20.
     */
    @Override
    public final void setDetailViewModel(@Nullable BrandLiveDataHolder brandLiveDataHolder) {
        this.healthCheckViewModel = brandLiveDataHolder;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    /**
     * Stores the model in textViewModel and raises bit 6, which re-reads both label texts. The
     * change is reported under BR id 30.
     */
    @Override
    public final void setLabelViewModel(@Nullable LabelViewModel labelViewModel) {
        this.textViewModel = labelViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Assigns bit 7 (128) alone. That bit is in every mask, so each value is re-read and each view
     * updated.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Hands a variable to the setter that reports the same BR id. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 20:
                setDetailViewModel((BrandLiveDataHolder) variable);
                break;
            case 30:
                setLabelViewModel((LabelViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
