/*
 * Binds a status row to two variables: a holder of brand color LiveData and a panel state holding
 * loading and message LiveData. The row is made of an icon, a label and a root layout. Each
 * LiveData is observed under its own local field index, and onFieldChange turns a change on index
 * n into dirty bit 1 << n. The two setters add bits 32 and 64, and invalidateAll sets bit 128.
 * executeBindings tests combined masks so that only views whose inputs changed are updated, and it
 * re-registers each LiveData as it reads it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.brand.BrandLiveDataHolder;
import app.colorbinding.ColorBindings;
import app.panel.PanelData;

import jp.co.melneren.mytoyotaplus.R;

public final class ItemPowerStatusBinding extends ImageTextBinding {
    /**
     * Bits: 1 fillWhiteColor, 2 textPrimaryColor, 4 loading, 8 message, 16 fillBlackColor, 32 new
     * text state, 64 new image state, 128 full refresh. The value starts all set, and the
     * constructor narrows it to 128.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ItemPowerStatusBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ItemPowerStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 0 is the root layout, and slots 1 and 2 are the icon and label handed to the base
        // class. No id map is passed because every bound view has a slot.
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[1], (AppCompatTextView) mapBindings[2]);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i == 1) {
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        z = true;
                    }
                }
            } else if (i == 2) {
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z = true;
                    }
                }
            } else if (i == 3) {
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        z = true;
                    }
                }
            } else if (i != 4) {
                return false;
            } else {
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        z = true;
                    }
                }
            }
            return z;
        } else if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandLiveDataHolder brandLiveDataHolder = this.mTextState;
        PanelData panelData = this.mImageState;
        Integer num;
        Integer num2;
        Integer num3;
        // 179 is the union of the three color masks below (1, 2, 16, 32 and 128). If none of those
        // bits is set, every color stays null and none of their setters run.
        if ((179 & j) != 0) {
            // 161 = 128 + 32 + 1, so a full refresh, a new text state or a fillWhiteColor change
            // rereads the background color.
            if ((j & 161) != 0) {
                LiveData backgroundColor = brandLiveDataHolder != null ? brandLiveDataHolder.fillWhiteColor : null;
                // Re-registers field 0 on the current LiveData and drops the observer on any
                // previous one. A null holder passes null, which leaves the field unobserved.
                updateLiveDataRegistration(0, backgroundColor);
                num = backgroundColor != null ? (Integer) backgroundColor.getValue() : null;
            } else {
                num = null;
            }
            // 162 = 128 + 32 + 2, so a textPrimaryColor change alone recomputes only the label
            // color.
            if ((j & 162) != 0) {
                LiveData textColor = brandLiveDataHolder != null ? brandLiveDataHolder.textPrimaryColor : null;
                updateLiveDataRegistration(1, textColor);
                num2 = textColor != null ? (Integer) textColor.getValue() : null;
            } else {
                num2 = null;
            }
            // 176 = 128 + 32 + 16 for the icon tint, because fillBlackColor uses field 4 and
            // therefore bit 16.
            if ((j & 176) != 0) {
                LiveData imageTint = brandLiveDataHolder != null ? brandLiveDataHolder.fillBlackColor : null;
                updateLiveDataRegistration(4, imageTint);
                num3 = imageTint != null ? (Integer) imageTint.getValue() : null;
            } else {
                num3 = null;
            }
        } else {
            num3 = null;
            num = null;
            num2 = null;
        }
        String str;
        int i;
        // 204 combines 196 and 200: the full refresh, a new panel state, and the loading or
        // message bits.
        if ((j & 204) != 0) {
            long j2 = j & 196;
            if (j2 != 0) {
                LiveData loading = panelData != null ? panelData.loading : null;
                updateLiveDataRegistration(2, loading);
                boolean z = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (j2 != 0) {
                    j |= z ? 512 : 256;
                }
                // safeUnbox turns a missing holder or value into false. Example: loading true
                // gives visibility 0 (VISIBLE), while false or missing gives 8 (GONE).
                if (!z) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                // When the loading bits are clear, i stays 0 but is never applied, because the
                // visibility setter below uses the same 196 mask.
                i = 0;
            }
            if ((j & 200) != 0) {
                LiveData message = panelData != null ? panelData.message : null;
                updateLiveDataRegistration(3, message);
                str = message != null ? (String) message.getValue() : null;
            } else {
                str = null;
            }
        } else {
            i = 0;
            str = null;
        }
        // Each setter tests the same mask as the value it writes, so no view receives a value that
        // was skipped above and left null.
        if ((176 & j) != 0) {
            ColorBindings.setImageTint(this.icon, num3);
        }
        if ((j & 200) != 0) {
            TextBindingAdapter.setText(this.label, str);
        }
        if ((j & 162) != 0) {
            ColorBindings.setTextColor(this.label, num2);
        }
        if ((j & 196) != 0) {
            this.rootLayout.setVisibility(i);
        }
        if ((j & 161) != 0) {
            ColorBindings.setBackgroundColor(this.rootLayout, num);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setImageState(PanelData panelData) {
        this.mImageState = panelData;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setTextState(BrandLiveDataHolder brandLiveDataHolder) {
        this.mTextState = brandLiveDataHolder;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is in every mask, so the next pass recomputes and re-registers every value.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setImageState((PanelData) variable);
                break;
            case 20:
                setTextState((BrandLiveDataHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
