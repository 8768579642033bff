/*
 * Binds a status row: a text view showing an update date, a star icon whose visibility follows
 * isStarred, and a background view, all colored from a BrandResources. Each setter stores its
 * value, sets one dirty bit (1 for isStarred, 2 for colors, 4 for date) and requests a rebind.
 * invalidateAll sets bit 8, and executeBindings tests each bit together with 8, so a full rebind
 * refreshes everything. setVariable routes BR ids 19, 36 and 25 to the matching setters.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;

public final class StatusSummaryBinding extends TorsaRelStateBinding
{

    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView1;

    public StatusSummaryBinding(DataBindingComponent bindingComponent, View root)
    {
        // Four slots and no id map: the root in 0, the text in 1, the icon in 2 and the background
        // view in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private StatusSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[0]);

        // This class keeps the text view itself. The icon, the background view and the root go to
        // the superclass constructor.
        mboundView1 = (AppCompatTextView)bindings[1];
        mboundView1.setTag(null);
        iconView.setTag(null);
        mboundView3.setTag(null);
        mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isStarred = mIsStarred;
        int torsaRelDataPrimaryColor = 0;
        int torsaRelDataPrimaryColor7 = 0;
        int torsaRelDataPrimaryColor6 = 0;
        int darwStateStarVisibility = 0;
        BrandResources torsaRelData = mTorsaRelData;
        java.lang.String updateDate = mUpdateDate;

        // Mask 0x9 means isStarred changed or a full rebind is due. For example, after
        // setIsStarred(false) the flags are 1, so the icon becomes INVISIBLE and keeps its space
        // in the layout instead of collapsing as GONE would.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (isStarred) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            darwStateStarVisibility = (isStarred) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        boolean torsaRelDataNull = (torsaRelData) != (null);
        if ((dirtyFlags & 0xaL) != 0) {
            // With no BrandResources, all three colors stay 0, which is fully transparent. A full
            // rebind before setTorsaRelData therefore paints the text, background and icon tint
            // with 0.
            if (torsaRelDataNull) {
                torsaRelDataPrimaryColor6 = torsaRelData.getTextPrimaryColor();
                torsaRelDataPrimaryColor = torsaRelData.getStrokePrimaryColor();
                torsaRelDataPrimaryColor7 = torsaRelData.getPrimaryColor();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc means the date changed or a full rebind is due.
            TextViewBindingAdapter.setText(this.mboundView1, updateDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setTextColor(torsaRelDataPrimaryColor6);
            BackgroundColorBinder.applyBackgroundColor(torsaRelDataPrimaryColor, this.mboundView3);
            // setImageTintList exists only from API 21, so on older builds the icon keeps its own
            // colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(torsaRelDataPrimaryColor7));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setVisibility(darwStateStarVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTorsaRelData(BrandResources TorsaRelData)
    {
        this.mTorsaRelData = TorsaRelData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setUpdateDate(String UpdateDate)
    {
        this.mUpdateDate = UpdateDate;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setIsStarred(boolean IsStarred)
    {
        this.mIsStarred = IsStarred;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setTorsaRelData((BrandResources) variable);
                break;
            case 36:
                setUpdateDate((String) variable);
                break;
            case 25:
                // Unboxing means a null value for id 25 throws here instead of being stored.
                setIsStarred(((Boolean) variable).booleanValue());
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
