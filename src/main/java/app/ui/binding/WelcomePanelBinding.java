package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.RecyclerBindingAdapters;
import app.brand.BrandLiveDataHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binds a welcome panel with an icon and a label. The icon's resource id comes from the LiveData
 * brandCarSideIcon on itemModel. The label is built from two string resources. setItemModel sets
 * bit 0x2, a LiveData change arrives through onFieldChange as bit 0x1, and invalidateAll sets 0x8.
 * Any of these bits is inside the 0xb mask. When it is set, executeBindings registers the current
 * holder's LiveData at local slot 0, so the observer follows a newly set itemModel. It then passes
 * the current value to setIconRes. The label text is written only on a full refresh.
 */
public final class WelcomePanelBinding extends IncludedItemBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * The starting value -1 marks everything pending until the constructor's invalidateAll sets 0x8.
   */
  public long dirtyFlags = -1L;

  static {
    // pic_image and comment_text are found by their ids at indices 3 and 4. Indices 0 to 2 are the
    // root, the icon and the label.
    viewIds.put(R.id.pic_image, 3);
    viewIds.put(R.id.comment_text, 4);
  }

  public WelcomePanelBinding(final DataBindingComponent mBindingComponent, final View root) {
    this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 5, null, viewIds));
  }

  private WelcomePanelBinding(final DataBindingComponent mBindingComponent, final View root,
      final Object[] bindings) {
    super(mBindingComponent,  root,
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2]);
    // comment_text and pic_image are only mapped by id and not kept as fields
    final AppCompatTextView commentText = (AppCompatTextView) bindings[4];
    final AppCompatImageView picImage = (AppCompatImageView) bindings[3];
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    final BrandLiveDataHolder itemModel;
    final long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // itemModel is read after the lock is released. A setter that runs now sets bit 0x2 again and
    // causes another pass.
    itemModel = this.itemModel;
    Integer itemModelIconResIdValue = null;
    if ((dirtyFlags & 0xbL) != 0){
      LiveData itemModelIconResId = null;
      if (itemModel != null) {
        itemModelIconResId = itemModel.brandCarSideIcon;
      }
      // The registration runs even when itemModel is null, so slot 0 always matches the current
      // holder.
      updateLiveDataRegistration(0, itemModelIconResId);
      if (itemModelIconResId != null) {
        // Before the LiveData holds a value this stays null, and null is what setIconRes receives.
        itemModelIconResIdValue = (Integer) itemModelIconResId.getValue();
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      RecyclerBindingAdapters.setIconRes(this.iconImage, itemModelIconResIdValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      final AppCompatTextView labelView = this.labelText;
      // The title string is formatted with app_title as its argument. Because it depends only on
      // resources, it is set once per full refresh.
      TextViewBindingAdapter.setText(labelView, labelView.getResources().getString(R.string.mu00_01_00_welcome_panel_title, this.labelText.getResources().getString(R.string.app_title)));
    }
  }

  @Override
  public final void setItemModel(
      final app.brand.BrandLiveDataHolder ItemModel) {
    this.itemModel = ItemModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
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
      dirtyFlags = 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Slot 0 is the only slot registered, the one for brandCarSideIcon.
    if (localFieldId != 0) {
      return false;
    }
    final LiveData itemModelIconResId = (LiveData) object;
    // A LiveData change arrives with field id 0. It sets 0x1, which is inside 0xb, so the next
    // pass reads the new icon value.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void refreshBindings() {
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // 20 matches the BR id that setItemModel passes to notifyPropertyChanged.
        switch (variableId) {
            case 20:
                setItemModel((app.brand.BrandLiveDataHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
