package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binds a mTitle and a star mCount to five star images. Dirty bits: 1 for the mTitle, 2 for the
 * mCount, 4 for a full rebind. Mask 5 pairs the mTitle with a full rebind, and mask 6 pairs the
 * mCount with one.
 */
public final class RatingItemBinding extends IncludedBinding {

    // Each bit marks a bound value that has to be re-evaluated.
    public long dirtyFlags;

    public final TextView titleView;

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // constraintLayout5 has an id but no expression; it takes slot 7.
        sViewIds.put(R.id.constraintLayout5, 7);
    }

    public RatingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private RatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int safeUnbox;
        boolean z5;
        Drawable drawable;
        Drawable drawable2;
        Drawable drawable3;
        Drawable drawable4;
        Drawable drawable5;
        boolean z6;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.mTitle;
        Integer num = this.mCount;
        long j2 = j & 6;
        if (j2 != 0) {
            // A null mCount unboxes to 0.
            safeUnbox = ViewDataBinding.safeUnbox(num);
            z5 = num == null;
            if (j2 != 0) {
                j = z5 ? j | 262144 : j | 131072;
            }
            // Star n is enabled when mCount >= n. For example, a mCount of 3 enables the first three
            // stars and disables the fourth and fifth.
            boolean z3 = safeUnbox >= 1;
            boolean z2 = safeUnbox >= 2;
            boolean z9 = safeUnbox >= 4;
            boolean z = safeUnbox >= 3;
            boolean z4 = safeUnbox >= 5;
            if ((j & 6) != 0) {
                j = z3 ? j | 4096 : j | 2048;
            }
            if ((j & 6) != 0) {
                j = z2 ? j | 16384 : j | 8192;
            }
            if ((j & 6) != 0) {
                j = z9 ? j | 256 : j | 128;
            }
            if ((j & 6) != 0) {
                j = z ? j | 64 : j | 32;
            }
            if ((j & 6) != 0) {
                j = z4 ? j | 16 : j | 8;
            }
            if (z3) {
                drawable5 = ContextCompat.getDrawable(this.firstImage.getContext(), R.drawable.ic_service__rating_enable);
            } else {
                drawable5 = ContextCompat.getDrawable(this.firstImage.getContext(), R.drawable.ic_service__rating_disable);
            }
            if (z2) {
                drawable4 = ContextCompat.getDrawable(this.secondImage.getContext(), R.drawable.ic_service__rating_enable);
            } else {
                drawable4 = ContextCompat.getDrawable(this.secondImage.getContext(), R.drawable.ic_service__rating_disable);
            }
            if (z9) {
                drawable3 = ContextCompat.getDrawable(this.fourthImage.getContext(), R.drawable.ic_service__rating_enable);
            } else {
                drawable3 = ContextCompat.getDrawable(this.fourthImage.getContext(), R.drawable.ic_service__rating_disable);
            }
            if (z) {
                drawable2 = ContextCompat.getDrawable(this.thirdImage.getContext(), R.drawable.ic_service__rating_enable);
            } else {
                drawable2 = ContextCompat.getDrawable(this.thirdImage.getContext(), R.drawable.ic_service__rating_disable);
            }
            if (z4) {
                drawable = ContextCompat.getDrawable(this.fifthImage.getContext(), R.drawable.ic_service__rating_enable);
            } else {
                drawable = ContextCompat.getDrawable(this.fifthImage.getContext(), R.drawable.ic_service__rating_disable);
            }
        } else {
            drawable = null;
            drawable2 = null;
            drawable3 = null;
            drawable4 = null;
            drawable5 = null;
            z5 = false;
            safeUnbox = 0;
        }
        // Bit 131072 is set only for a non-null mCount, so this catches counts below 1, such as 0
        // or -2. A null mCount sets z6 through z5 below.
        z6 = (j & 131072) != 0 && safeUnbox < 1;
        long j3 = j & 6;
        if (j3 != 0) {
            if (z5) {
                z6 = true;
            }
            if (j3 != 0) {
                j = z6 ? j | 65536 : j | 32768;
            }
        } else {
            z6 = false;
        }
        // Bit 32768 means z6 was false, so this catches counts above 5, such as 7.
        boolean z10 = (j & 32768) != 0 && safeUnbox > 5;
        long j4 = j & 6;
        if (j4 != 0) {
            // The stars are hidden when the mCount is missing or outside 1..5.
            boolean hidden = ViewDataBinding.safeUnbox(z6 ? true : z10);
            if (j4 != 0) {
                j = hidden ? j | 1024 : j | 512;
            }
            // 8 is GONE, so the mTitle and all five stars vanish together. With a mCount of 7 every
            // star drawable is the enabled one, but none is shown.
            i = hidden ? 8 : 0;
        } else {
            i = 0;
        }
        if ((5 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((6 & j) != 0) {
            // The mTitle's visibility follows the mCount, not the mTitle.
            this.titleView.setVisibility(i);
            this.firstImage.setImageDrawable(drawable5);
            this.firstImage.setVisibility(i);
            this.secondImage.setImageDrawable(drawable4);
            this.secondImage.setVisibility(i);
            this.thirdImage.setImageDrawable(drawable2);
            this.thirdImage.setVisibility(i);
            this.fourthImage.setImageDrawable(drawable3);
            this.fourthImage.setVisibility(i);
            this.fifthImage.setImageDrawable(drawable);
            this.fifthImage.setVisibility(i);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the mTitle and the stars are both rebound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setCount(Integer num) {
        this.mCount = num;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed: mTitle and mCount are plain values pushed in through their setters.
        return false;
    }

    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 22:
                setCount((Integer) variable);
                break;
            case 28:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
