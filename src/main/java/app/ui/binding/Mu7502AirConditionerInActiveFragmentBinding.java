/*
 * Declares the data-binding base for the air-conditioner screen: a top remaining-time panel, a
 * middle setting panel, a bottom temperature panel, start and stop buttons and a mode card, bound
 * to the air-conditioner model and BrandResources. The Impl subclass wires the panels from the
 * layout, feeds both variables into them and reacts to button taps. Callers get an instance from
 * inflate and then call the two bind methods.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

public abstract class Mu7502AirConditionerInActiveFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final TopPanelView topPanel;
    public final Mu7502AirConditionerInActiveFragmentSettingBinding middlePanel;
    public final Mu7502AirConditionerInActiveFragmentTemperatureBinding bottomPanel;
    public final MaterialButton startButton;
    public final MaterialButton stopButton;
    public final CardItemBinding2 modePanel;
    public MU75_02_AirConditionerInActiveModel mAirConditionerModel;
    /**
     * Holds BrandResources, not an Android LifecycleOwner; it is set through bindLifecycleOwner,
     * separately from setLifecycleOwner.
     */
    public BrandResources lifecycleOwner;

    static {
        DEFAULT_STATE = 0;
    }

    public Mu7502AirConditionerInActiveFragmentBinding(Object _bindingComponent, View _root, TopPanelView topPanel,
                                  Mu7502AirConditionerInActiveFragmentSettingBinding middlePanel,
                                  Mu7502AirConditionerInActiveFragmentTemperatureBinding bottomPanel,
                                  MaterialButton startButton,
                                  MaterialButton stopButton,
                                  CardItemBinding2 modePanel) {
        // Seven observable local field slots, 0 to 6; the subclass registers LiveData at slots 2,
        // 4 and 5.
        super(_bindingComponent, _root, 7);
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.modePanel = modePanel;
    }

    public abstract void bindAirConditionerModel(MU75_02_AirConditionerInActiveModel airConditionerModel);

    public abstract void bindLifecycleOwner(BrandResources lifecycleOwner);

    /** Inflates mu75_02_air_conditioner_in_active_fragment and binds it through the app's binding mapper. */
    public static Mu7502AirConditionerInActiveFragmentBinding inflate(LayoutInflater inflater) {
        // Returns the root unattached, so the caller must add getRoot() to a container.
        return ViewDataBinding.<Mu7502AirConditionerInActiveFragmentBinding>inflateInternal(inflater, R.layout.mu75_02_air_conditioner_in_active_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
