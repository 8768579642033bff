/*
 * Renders a notification row from five variables. Each setter stores its value, ORs in its bit,
 * notifies its BR id and requests a rebind. executeBindings takes a snapshot of the flags and
 * works out values in stages. It writes only to views whose inputs changed. The stage order
 * matters: the mEnabled stage first ORs branch bits into the local flags. The brand stage then
 * tests those bits (0xa8800) to read brand values only for enabled rows. The last color stage
 * picks either those values or fixed resources. invalidateAll writes 0x20, and every mask includes
 * that bit.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.RecyclerBindingAdapters;
import app.di.BrandResources;
import app.item.ItemCategory;
import app.item.ItemData;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;

/**
 * Binds one notification row. mSettings drives the texts, left icon and footer. mImageUri drives the
 * right image and header. mEnabled picks brand colors or fixed resource colors. mClickListener goes
 * on content. Bits: 0x1 mEnabled, 0x2 mItem, 0x4 mClickListener, 0x8 mImageUri, 0x10 mSettings, 0x20
 * full refresh. Higher bits record which branch a value took.
 */
public final class NotificationItemBinding extends HomeScreenBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * The starting value -1 marks every bit pending until the constructor's invalidateAll replaces
   * it with 0x20.
   */
  public long dirtyFlags = -1L;

  static {
    // message_area is found by its id and stored at index 8. The other eight views fill indices 0
    // to 7.
    viewIds.put(R.id.message_area, 8);
  }

  public NotificationItemBinding(final DataBindingComponent mBindingComponent, final View root) {
    // The array holds 9 slots, indices 0 to 8, that match the casts below.
    this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 9, null, viewIds));
  }

  private NotificationItemBinding(final DataBindingComponent mBindingComponent, final View root,
      final Object[] bindings) {
    super(mBindingComponent,  root,
        (ImageView) bindings[3],
        (ImageView) bindings[2],
        (ConstraintLayout) bindings[1],
        (ImageView) bindings[7],
        (ConstraintLayout) bindings[6],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[5],
        (TextView) bindings[4]);
    // message_area is only mapped by id and not kept as a field
    final ConstraintLayout messageArea = (ConstraintLayout) bindings[8];
    // These calls clear the binding tags the layout used so mapBindings could find the views.
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.header.setTag(null);
    this.logoView.setTag(null);
    this.footer.setTag(null);
    this.content.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // This copy is not final because later stages OR branch bits into it and read them back in the
    // same pass.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Boolean mEnabled = this.mEnabled;
    final BrandResources mItem = this.mItem;
    final View.OnClickListener mClickListener = this.mClickListener;
    final Uri mImageUri = this.mImageUri;
    final ItemData mSettings = this.mSettings;
    // 0x23 means mEnabled, mItem or refresh. Every mask below includes 0x20, so invalidateAll
    // recomputes everything.
    final long enabledDirtyFlags = dirtyFlags & 0x23L;
    boolean enabledJava_langBoolean;
    if (enabledDirtyFlags != 0){
      // A null mEnabled unboxes to false and gets the disabled colors.
      enabledJava_langBoolean = ViewDataBinding.safeUnbox(mEnabled);
      if (enabledDirtyFlags != 0){
        if (enabledJava_langBoolean) {
          // When enabled, 0x800 (title), 0x8000 (arrow), 0x20000 (subtitle) and 0x80000
          // (background) are set. All four make up the 0xa8800 mask tested by the brand stage.
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x8000L;
          dirtyFlags |= 0x20000L;
          dirtyFlags |= 0x80000L;
        } else {
          // When disabled, the matching bits 0x400, 0x4000, 0x10000 and 0x40000 record the other
          // branch.
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x4000L;
          dirtyFlags |= 0x10000L;
          dirtyFlags |= 0x40000L;
        }
      }
    } else {
      enabledJava_langBoolean = false;
    }
    Drawable arrowIcon = null;
    Drawable placeholderIcon;
    int imageContainerVisibility;
    // 0x2a means mItem, mImageUri or refresh. The placeholder comes from mItem and the header
    // visibility from mImageUri.
    if ((dirtyFlags & 0x2aL) != 0) {
      // A null mItem gives no placeholder. setImageUriOrDefault then receives null as its
      // fallback.
      placeholderIcon = mItem != null ? mItem.getDummyCar2Icon() : null;
      final long imageUriDirtyFlags = dirtyFlags & 0x28L;
      if (imageUriDirtyFlags != 0) {
        final boolean hasImageUri = mImageUri != null;
        if (imageUriDirtyFlags != 0) {
          dirtyFlags |= hasImageUri ? 0x80L : 0x40L;
        }
        // 0 is View.VISIBLE and 0x8 is View.GONE. For example, a null mImageUri makes the header
        // GONE.
        imageContainerVisibility = hasImageUri ? 0 : 0x8;
      } else {
        imageContainerVisibility = 0;
      }
    } else {
      imageContainerVisibility = 0;
      placeholderIcon = null;
    }
    // The mask 0x30 means mSettings changed or a full refresh was requested.
    final long settingsDirtyFlags = dirtyFlags & 0x30L;
    String subtitle;
    String title;
    int footerVisibility;
    int leftIconVisibility;
    int titleVisibility;
    if (settingsDirtyFlags != 0) {
      PushNotificationCategory category;
      ItemCategory itemCategory;
      if (mSettings != null) {
        category = mSettings.category;
        itemCategory = mSettings.itemCategory;
      } else {
        itemCategory = null;
        category = null;
      }
      boolean hasFooter;
      boolean showLeftIcon;
      // A null mSettings or category hides both the left icon and the footer.
      if (category != null) {
        hasFooter = category.isReportable();
        // The left icon shows only for categories in the primary set. The footer shows only for
        // reportable categories.
        showLeftIcon = PushNotificationCategory.Companion.getPrimaryCategories().contains(category);
      } else {
        showLeftIcon = false;
        hasFooter = false;
      }
      if (settingsDirtyFlags != 0) {
        dirtyFlags |= hasFooter ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x30L) != 0) {
        dirtyFlags |= showLeftIcon ? 0x200000L : 0x100000L;
      }
      if (itemCategory != null) {
        subtitle = itemCategory.subtitle;
        title = itemCategory.title;
      } else {
        title = null;
        subtitle = null;
      }
      footerVisibility = hasFooter ? 0 : 0x8;
      leftIconVisibility = showLeftIcon ? 0 : 0x8;
      // A missing itemCategory leaves the title null, so the title view is set to GONE instead of
      // showing empty text.
      final boolean hasTitle = title != null;
      if ((dirtyFlags & 0x30L) != 0) {
        dirtyFlags |= hasTitle ? 0x2000L : 0x1000L;
      }
      titleVisibility = hasTitle ? 0 : 0x8;
    } else {
      leftIconVisibility = 0;
      footerVisibility = 0;
      titleVisibility = 0;
      title = null;
      subtitle = null;
    }
    // colors and icon taken from the brand resources while mEnabled
    int enabledSubtitleColor;
    int titleColor;
    int enabledBackgroundColor;
    Drawable enabledArrowIcon;
    // 0xa8800 is the union of the four bits set when mEnabled is true, so brand values are read
    // only in the mEnabled case. A null mItem yields 0 colors and no arrow.
    if ((dirtyFlags & 0xa8800L) != 0) {
      // The subtitle takes the primary text color and the title the secondary one. This matches
      // the resources the disabled branch uses below.
      enabledSubtitleColor = (dirtyFlags & 0x20000L) != 0 && mItem != null ? mItem.getTextPrimaryColor() : 0;
      titleColor = (dirtyFlags & 0x800L) != 0 && mItem != null ? mItem.getTextSecondaryColor() : 0;
      enabledBackgroundColor = (dirtyFlags & 0x80000L) != 0 && mItem != null ? mItem.getFillUltraLightGrayColor() : 0;
      if ((dirtyFlags & 0x8000L) != 0 && mItem != null) {
        enabledArrowIcon = mItem.getArrowRightIcon();
      } else {
        enabledArrowIcon = null;
      }
    } else {
      enabledSubtitleColor = 0;
      titleColor = 0;
      enabledBackgroundColor = 0;
      enabledArrowIcon = null;
    }
    // The same 0x23 mask as the first stage is used, so colors are recomputed exactly when
    // mEnabled, mItem or a refresh is pending.
    final long enabledBindingDirtyFlags = dirtyFlags & 0x23L;
    int backgroundColor;
    int subtitleColor;
    // Disabled rows use fixed resources instead of brand values. For example, mEnabled=false gives
    // text_secondary for the title and the bundled arrow drawable.
    if (enabledBindingDirtyFlags != 0) {
      if (!enabledJava_langBoolean) {
        // When enabled, titleColor keeps the brand value from the previous stage. Only the
        // disabled case overwrites it.
        titleColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.text_secondary);
      }
      arrowIcon = enabledJava_langBoolean ? enabledArrowIcon
          : AppCompatResources.getDrawable(this.logoView.getContext(), R.drawable.ic_system_arrow_right);
      subtitleColor = !enabledJava_langBoolean ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.text_primary) : enabledSubtitleColor;
      backgroundColor = enabledJava_langBoolean ? enabledBackgroundColor : ViewDataBinding.getColorFromResource(this.content, R.color.fill_ultla_light_gray);
    } else {
      // These zeros are never applied, because the code that sets the colors is guarded by the
      // same mask.
      backgroundColor = 0;
      titleColor = 0;
      subtitleColor = 0;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.leftIcon.setVisibility(leftIconVisibility);
      this.footer.setVisibility(footerVisibility);
      TextViewBindingAdapter.setText(this.titleText, title);
      this.titleText.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // When mImageUri changes, setImageURI runs first. setImageUriOrDefault runs after it in the
      // same pass.
      this.rightIcon.setImageURI(mImageUri);
      this.header.setVisibility(imageContainerVisibility);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      // The guard 0x2a also fires on mItem changes, so a new placeholder is applied even when the
      // URI is unchanged.
      RecyclerBindingAdapters.setImageUriOrDefault(this.rightIcon, mImageUri, placeholderIcon);
    }
    if (enabledBindingDirtyFlags != 0) {
      this.logoView.setImageDrawable(arrowIcon);
      BackgroundColorBinder.applyBackgroundColor(backgroundColor, this.content);
      this.titleText.setTextColor(titleColor);
      this.subtitleText.setTextColor(subtitleColor);
    }
    // 0x24 means mClickListener or refresh. A null listener is passed straight to
    // setOnClickListener.
    if ((dirtyFlags & 0x24L) != 0) {
      this.content.setOnClickListener(mClickListener);
    }
  }

  @Override
  public final void setEnabled(final Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized (this) {
      // Each setter ORs in its own bit before requesting a rebind. Several setters called before a
      // frame are therefore handled in one executeBindings pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void setItem(final BrandResources Item) {
    this.mItem = Item;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void setClickListener(final android.view.View.OnClickListener OnClickListener) {
    this.mClickListener = OnClickListener;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public final void setImageUri(final android.net.Uri Uri) {
    this.mImageUri = Uri;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void setSettings(final ItemData Settings) {
    this.mSettings = Settings;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(13);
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
      // This assigns rather than ORs, which drops pending bits. That loses nothing, because 0x20
      // is in every mask.
      dirtyFlags = 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // No observable fields are registered, so this always reports no change.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Each case uses the BR id that its setter passes to notifyPropertyChanged.
        switch (variableId) {
            case 8:
                setEnabled((Boolean) variable);
                break;
            case 20:
                setItem((BrandResources) variable);
                break;
            case 14:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 3:
                setImageUri((android.net.Uri) variable);
                break;
            case 13:
                setSettings((ItemData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
