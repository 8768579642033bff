/*
 * Binds a MU21_01_SplashViewModel to the splash logo image, using the view model's indicator
 * drawable as the image resource. setViewModel marks bit 0 and invalidateAll marks bit 1.
 * executeBindings clears the flags under the lock and, if either bit is set, applies the drawable
 * id. That id stays 0 when no view model is present. The constructor maps four views, two of them
 * through a static id-to-slot table, and schedules a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.RecyclerBindingAdapters;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;

/**
 * スプラッシュ画面のDataBinding実装。
 */
public final class SplashBinding extends SplashScreenBinding {
    /**
     * Maps layout ids that have no binding expressions to their slots in the mapBindings array:
     * icon_image to 2 and progress to 3.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bit 0 (1) is mViewModel and bit 1 (2) is a full rebind.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int indicatorDrawable;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        indicatorDrawable = 0;
        MU21_01_SplashViewModel mU21_01_SplashViewModel = this.mViewModel;
        // Mask 3 covers both bits, so a new view model and a full rebind take the same path.
        long j = dirtyFlags & 3;
        if (j != 0 && mU21_01_SplashViewModel != null) {
            indicatorDrawable = mU21_01_SplashViewModel.getIndicatorDrawable();
        }
        if (j != 0) {
            RecyclerBindingAdapters.setImageRes(this.logoImage, indicatorDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(MU21_01_SplashViewModel mU21_01_SplashViewModel) {
        this.mViewModel = mU21_01_SplashViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 30 matches the case that setVariable routes here.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, since it falls inside mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        viewIndexMap.put(R.id.icon_image, 2);
        viewIndexMap.put(R.id.progress, 3);
    }

    public SplashBinding(DataBindingComponent subjectSignal, View componentFactory) {
        // Four slots: 0 is the root ConstraintLayout, 1 is the logo image, and 2 and 3 come from
        // viewIndexMap.
        this(subjectSignal, componentFactory, ViewDataBinding.mapBindings(subjectSignal, componentFactory, 4, null, viewIndexMap));
    }

    private SplashBinding(DataBindingComponent subjectSignal, View componentFactory, Object[] objArr) {
        super(subjectSignal, componentFactory, (AppCompatImageView) objArr[1]);
        // Every bit is set here until invalidateAll replaces the flags with 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.logoImage.setTag(null);
        componentFactory.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setViewModel((MU21_01_SplashViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
