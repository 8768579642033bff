/*
 * Binds a layout of a root layout, a content layout, an icon, a message text and an action button
 * to a BrandResources color set and a view model. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and reapplies colors, the icon and the button listener. The listener is handed this object
 * as its handler, and onItemClick is the handler method; it posts to the view model's
 * navigateEvent. The constructor calls invalidateAll last, so the first pass sets every colored
 * view and attaches the listener.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.adapters.RecyclerBindingAdapters;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import jalritix.stopcomplete.StopCompleteViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Inherits actionButton, iconImage, messageText, mColors and mViewModel from its superclass, whose
 * constructor receives the three mapped views.
 */
public final class Mu0804StopMyCarLogCompleteFragmentBindingImpl extends AirConditionerBaseBinding2 implements IndexedClickListener.ClickHandler {
  // bit 0: mViewModel, bit 1: mColors, bit 2: all bindings
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  /**
   * Created in the constructor with this binding as handler and id 1; onItemClick does not look at
   * the id.
   */
  public final IndexedClickListener onClickListener;

  public Mu0804StopMyCarLogCompleteFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a five-slot array from the inflated views: 0 root layout, 1 content
    // layout, 2 icon, 3 message text and 4 button, matching the casts used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private Mu0804StopMyCarLogCompleteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
    // Clearing each tag removes the marker mapBindings used to locate the view; the view reference
    // itself stays as mapped.
    this.actionButton.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.messageText.setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets the data binding library find
    // the binding again from the view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    onClickListener = new IndexedClickListener(this, 1);
    // Replaces the initial -1 flags with bit 2 alone, which still matches both masks in
    // executeBindings, so the first pass applies colors and attaches the listener; it runs after
    // every view field is assigned.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means a setter running during this pass leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable androidXAppCompatResourcesIconsPrimaryIcon = null;
    int colorFillWhite = 0;
    int colorTextPrimaryColor = 0;
    ColorStateList colorPrimaryButtonBackgroundColors = null;
    ColorStateList colorPrimaryButtonTextColors = null;

    BrandResources mColors = this.mColors;

    // Mask 6 is bits 1 and 2: a setColors call (flags 2) or invalidateAll (flags 4) gets in, while
    // setViewModel alone (flags 1) does not. With mColors null the locals keep null and 0, and
    // those defaults are still written to the views below.
    if ((dirtyFlags & 6) != 0) {
                if (mColors != null) {
                    // read mColors.checkPrimaryIcon
                    androidXAppCompatResourcesIconsPrimaryIcon = mColors.getCheckPrimaryIcon();
                    // read mColors.textPrimaryColor
                    colorTextPrimaryColor = mColors.getTextPrimaryColor();
                    // read mColors.primaryButtonBackgroundColors
                    colorPrimaryButtonBackgroundColors = mColors.getPrimaryButtonBackgroundColors();
                    // read mColors.primaryButtonTextColors
                    colorPrimaryButtonTextColors = mColors.getPrimaryButtonTextColors();
                    // read mColors.fillWhiteColor
                    colorFillWhite = mColors.getFillWhiteColor();
                }
    }
    if ((dirtyFlags & 6) != 0) {
        // View has setBackgroundTintList only from API 21, so older builds keep the button's own
        // background tint.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.actionButton.setBackgroundTintList(colorPrimaryButtonBackgroundColors);
        }
        this.actionButton.setTextColor(colorPrimaryButtonTextColors);
        RecyclerBindingAdapters.setImage(this.iconImage, androidXAppCompatResourcesIconsPrimaryIcon);
        BackgroundColorUtil.setBackgroundColor(colorFillWhite, this.rootLayout);
        BackgroundColorUtil.setBackgroundColor(colorFillWhite, this.contentLayout);
        this.messageText.setTextColor(colorTextPrimaryColor);
    }
    // Only bit 2, set by invalidateAll, reattaches the listener; a setColors call leaves the
    // existing one in place.
    if ((dirtyFlags & 4) != 0) {
        this.actionButton.setOnClickListener(this.onClickListener);
    }
  }

  @Override
  public final void onItemClick(int callbackArg_0, View callbackArg_1) {
    // The field is read once into a local so the null check and the use see the same object; with
    // no view model the click does nothing.
    BaseViewModel mViewModel = this.mViewModel;
    boolean viewModelNavigateToDirectionBooleanFalse = false;
    // mViewModel != null
    viewModelNavigateToDirectionBooleanFalse = (mViewModel) != (null);

    if (viewModelNavigateToDirectionBooleanFalse) {
        // The go-to-top action, tab 0 (MU08_04 has no action of its own in the graph).
        GlobalTopNavigation.postActionGlobalTop(0, mViewModel.navigateEvent);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any nonzero bit counts as pending, including bit 0 from setViewModel.
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void setColors(BrandResources mColors) {
      // The field is written before the bit is set under the lock, so a pass that sees bit 1 also
      // reads the new colors.
      this.mColors = mColors;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      // Id 19 is the one setVariable routes to setColors; requestRebind schedules a pass instead
      // of running executeBindings here.
      notifyPropertyChanged(19);
      super.requestRebind();
  }

  @Override
  public final void setViewModel(StopCompleteViewModel mViewModel) {
      this.mViewModel = mViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Id 30 matches setVariable's case for this setter; no mask in executeBindings tests bit 0,
      // so the view model is read only when a click arrives.
      notifyPropertyChanged(30);
      super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending bits 0 and 1 are replaced by bit 2, which alone
        // already selects all work in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids leave both variables untouched and return false so the caller knows this
        // binding has no such variable.
        switch (variableId) {
            case 19:
                setColors((BrandResources) variable);
                break;
            case 30:
                setViewModel((StopCompleteViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
