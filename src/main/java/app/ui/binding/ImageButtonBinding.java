/*
 * Binds a root ConstraintLayout and one image whose click starts a coroutine for the current
 * CarImageViewModel. The constructor creates one IndexedClickListener with this object as its
 * handler and id 1, then calls invalidateAll, which sets bit 0x2. The next executeBindings sees
 * that bit and attaches the listener to the image. setFeatureViewModel only stores the model, sets
 * bit 0x1 and requests a rebind. onItemClick reads whichever model is stored when the click
 * happens.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carimage.CarImageViewModel;
import carimage.TransitionBelriVioListContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import jp.co.melneren.mytoyotaplus.R;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds a single logo image whose click launches TransitionBelriVioListContinuation for the
 * current mFeatureViewModel view model.
 */
public final class ImageButtonBinding extends LogoBinding implements IndexedClickListener.ClickHandler {
  public final IndexedClickListener logoClickListener;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full refresh. The constructor's invalidateAll
   * replaces the starting value of -1 with 0x2.
   */
  public long dirtyFlags = -1L;

  public ImageButtonBinding(final DataBindingComponent mBindingComponent, final View root) {
    // The array has two slots. Index 0 is the root ConstraintLayout and index 1 is the image, and
    // no id map is needed.
    this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 2, null, null));
  }

  private ImageButtonBinding(final DataBindingComponent mBindingComponent, final View root,
      final Object[] bindings) {
    super(mBindingComponent,  root,
        (AppCompatImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.logoImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listener is built once and reused by every rebind. Its id 1 is the value onItemClick can
    // receive.
    this.logoClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(final int itemCategoryInt, final android.view.View view) {
    // mFeatureViewModel is read at click time, so replacing the view model needs no rebind. With no mFeatureViewModel the
    // click does nothing.
    final CarImageViewModel panelModel = this.mFeatureViewModel;
    if (panelModel != null) {
      // The continuation receives the captured model and a null second argument, and it runs on
      // the main dispatcher.
      BuildersKt.launch(UiHelper.getViewModelScope(panelModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new TransitionBelriVioListContinuation(panelModel, null));
    }
  }

  @Override
  public final void setFeatureViewModel(
      final carimage.CarImageViewModel FeatureViewModel) {
    this.mFeatureViewModel = FeatureViewModel;
    synchronized (this) {
      // Bit 0x1 triggers no view update in executeBindings, because the listener already reads
      // mFeatureViewModel when clicked.
      dirtyFlags |= 0x1L;
    }
    // 30 is the same BR id that setVariable routes to this setter.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    // The flags are copied and cleared under the lock. A setter that runs during the binding then
    // re-marks the binding for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full refresh attaches the listener. A view model change alone leaves the view
    // untouched.
    if ((dirtyFlags & 0x2L) != 0) {
      this.logoImage.setOnClickListener(this.logoClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Nothing is registered for observation, so no field change ever marks this binding dirty.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setFeatureViewModel((carimage.CarImageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
