/*
 * Declares the data binding for the mu23_01_top_before_login_fragment layout. It keeps an app
 * version text, a login button and two layouts, fixed at construction, and a
 * TopBeforeLoginViewModel that the subclass setter stores and getPanelItem reads back. inflate
 * builds an instance from a new view tree that is not attached to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.login.top.TopBeforeLoginViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Panel views plus mPanelItem. Unlike the other bindings here, it carries no BrandResources field.
 */
public abstract class MU23_01_TopBeforeLoginFragmentBinding extends ViewDataBinding {

  public MU23_01_TopBeforeLoginFragmentBinding(Object bindingComponent, View root, AppCompatTextView appVersionText,
      MaterialButton commonIdLoginButton, ConstraintLayout panelTopLayout, ConstraintLayout panelLayout) {
    // The 0 reserves no observable field slots. The final fields declared below can still be
    // assigned here, as Java allows.
    super(bindingComponent, root, 0);
        this.appVersionText = appVersionText;
        this.commonIdLoginButton = commonIdLoginButton;
        this.panelTopLayout = panelTopLayout;
        this.panelLayout = panelLayout;
  }

  public final AppCompatTextView appVersionText;

  public final MaterialButton commonIdLoginButton;

  public final ConstraintLayout panelTopLayout;

  public final ConstraintLayout panelLayout;

  public TopBeforeLoginViewModel mPanelItem;

  /**
   * Subclasses store the model in mPanelItem; getPanelItem returns that field unchanged.
   */
  public abstract void setPanelItem(TopBeforeLoginViewModel topBeforeLogin) ;

  public static final int DEFAULT_PANEL = 0;

    public TopBeforeLoginViewModel getPanelItem() {
        return mPanelItem;
    }

    /** Inflates mu23_01_top_before_login_fragment and binds it through the app's binding mapper. */
    public static MU23_01_TopBeforeLoginFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root view gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.<MU23_01_TopBeforeLoginFragmentBinding>inflateInternal(inflater, R.layout.mu23_01_top_before_login_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
