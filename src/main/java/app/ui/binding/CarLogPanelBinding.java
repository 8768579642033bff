package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.login.top.TopBeforeLoginViewModel;

/**
 * Panel views plus panelItem. Unlike the other bindings here, it carries no BrandResources field.
 */
public abstract class CarLogPanelBinding extends ViewDataBinding {

  public CarLogPanelBinding(Object bindingComponent, View root, AppCompatTextView panelTitleView,
      MaterialButton panelButton, ConstraintLayout panelLayout, ConstraintLayout panelContentLayout) {
    // No observed-field slots are reserved.
    super(bindingComponent, root, 0);
        this.panelTitleView = panelTitleView;
        this.panelButton = panelButton;
        this.panelLayout = panelLayout;
        this.panelContentLayout = panelContentLayout;
  }

  public final AppCompatTextView panelTitleView;

  public final MaterialButton panelButton;

  public final ConstraintLayout panelLayout;

  public final ConstraintLayout panelContentLayout;

  public TopBeforeLoginViewModel panelItem;

  public abstract void setPanelItem(TopBeforeLoginViewModel topBeforeLogin) ;

  public static final int DEFAULT_PANEL = 0;
}
