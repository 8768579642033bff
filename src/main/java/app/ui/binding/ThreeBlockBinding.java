/*
 * Typed binding whose layout nests three sub-bindings, each exposed as a final field, under one
 * ZenraTiaViewModel and BrandResources. The outer binding is created by inflate, while the nested
 * bindings are passed in ready-made through the constructor, so callers reach their views through
 * firstBlock, secondBlock and thirdBlock.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.zenratia.ZenraTiaViewModel;
import app.di.BrandResources;

public abstract class ThreeBlockBinding extends ViewDataBinding {

    // variables
    public ZenraTiaViewModel mViewModel;
    public BrandResources mState;                // state

    // UIコンポーネント
    public final CarLogDetailBinding firstBlock;
    public final DetailTextBinding secondBlock;
    public final DetailGridBinding thirdBlock;

    public ThreeBlockBinding(Object bindingComponent, View root,
                             CarLogDetailBinding firstBlock,
                             DetailTextBinding secondBlock,
                             DetailGridBinding thirdBlock) {
        // Reserves four local field slots for the observables that this outer binding tracks.
        super(bindingComponent, root, 4);
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.thirdBlock = thirdBlock;
    }

    public abstract void setViewModel(ZenraTiaViewModel viewModel);

    public abstract void setState(BrandResources state);

    /** Inflates mu71_01_driving_monitor_fragment and binds it through the app's binding mapper. */
    public static ThreeBlockBinding inflate(LayoutInflater inflater) {
        // Uses a null parent with no attaching, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ThreeBlockBinding>inflateInternal(inflater, R.layout.mu71_01_driving_monitor_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public ZenraTiaViewModel getViewModel() {
        return mViewModel;
    }

    public BrandResources getState() {
        return mState;
    }
}
