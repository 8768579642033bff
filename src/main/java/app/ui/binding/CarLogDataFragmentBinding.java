/*
 * Binds a daily car-log screen to two variables: a BrandResources held in mViewModel for colours
 * and an icon, and a DailyListViewModel held in mItemModel for LiveData about the displayed day.
 * Setters, invalidateAll and onFieldChange only set bits in dirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, reads only the values they select, moves each
 * LiveData registration to the current model, and writes the views and the included detail
 * binding. Clicks on the date text and on the previous and next buttons reach onItemClick, which
 * reads mItemModel at click time and either launches a coroutine or posts a navigation action.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.RecyclerBindingAdapters;
import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.jalritix.daily.DailyListAdapter;
import app.jalritix.daily.DailyListViewModel;
import app.jalritix.daily.AldaBexDetailAction;
import app.jalritix.daily.ToNextDayContinuation;
import app.jalritix.daily.ToPreviousDayContinuation;
import app.memory.UiHelper;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * Acts as its own ClickHandler, so the three IndexedClickListener instances built in the
 * constructor call back into onItemClick with the index they were given.
 */
public final class CarLogDataFragmentBinding extends Mu0812DailyListFragmentBinding implements IndexedClickListener.ClickHandler {

  /**
   * Describes the one included layout: it sits inside the view at bindings index 8, and its
   * binding is stored at index 24, which is the DetailInfoBinding passed to the superclass
   * constructor.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Views that have an id but no binding expression; their slots are 25 and 26, read in the
   * private constructor and then dropped.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  /**
   * Bit layout. Bits 1, 4, 8, 16, 32, 64, 128 and 256 mark the observed fields with local ids 0
   * and 2 to 8. Bit 2 marks the included detail binding, 512 marks mViewModel, 1024 marks
   * mItemModel and 2048 is set by invalidateAll. Starting at -1 marks every bit dirty until
   * invalidateAll replaces the value with 2048.
   */
  public long dirtyFlags = -1L;

  /**
   * bindings[0], the layout root; executeBindings gives it the fillWhiteColor background.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Only its text colour is bound, to textPrimaryColor.
   */
  public final TextView summaryText;

  /**
   * Bound to the link text colours, the background tint list, the dateVisible LiveData and the
   * click listener with index 3.
   */
  public final TextView dateText;

  /**
   * Gets strokePrimaryColor as its background colour.
   */
  public final View divider;

  /**
   * Enabled from enablePreDay and wired to the listener with index 1; its icon below follows the
   * same flag through alpha.
   */
  public final AppCompatImageButton previousMonthButton;

  public final AppCompatImageView previousMonthIcon;

  /**
   * Enabled from enableNextDay and wired to the listener with index 2, with nextMonthIcon dimmed
   * the same way.
   */
  public final AppCompatImageButton nextMonthButton;

  public final AppCompatImageView nextMonthIcon;

  /**
   * The three listeners are built once in the constructor and attached only when executeBindings
   * sees the invalidateAll bit.
   */
  public final IndexedClickListener dateClickListener;

  public final IndexedClickListener previousClickListener;

  public final IndexedClickListener nextClickListener;

  static {
    // 27 is the size of the bindings array, indexes 0 to 26, and must match the count passed to
    // mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(27);
    INCLUDES.setIncludes(8, new String[]{"mu08_00_my_car_log_data_fragment"}, new int[]{24}, new int[]{R.layout.mu08_00_my_car_log_data_fragment});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.last_month_button, 25);
    VIEW_ID_MAP.put(R.id.next_month_button, 26);
  }

  /**
   * mapBindings walks the root view and fills a 27-slot array using INCLUDES and VIEW_ID_MAP; the
   * private constructor then takes the views out of it.
   */
  public CarLogDataFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_ID_MAP));
  }

  /**
   * Each cast depends on the slot order that mapBindings produced; a change to the layout that
   * moves a view changes its index and these casts must follow.
   */
  private CarLogDataFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[13], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[15], (View) bindings[18], (TextView) bindings[14], (RecyclerView) bindings[20], (AppCompatImageView) bindings[22], (ConstraintLayout) bindings[21], (TextView) bindings[23], (DetailInfoBinding) bindings[24], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[9], (TextView) bindings[2], (ConstraintLayout) bindings[1], (View) bindings[7]);
    // Views that only have an id; they are not bound.
    ConstraintLayout lastMonthLayout = (ConstraintLayout) bindings[25];
    ConstraintLayout nextMonthLayout = (ConstraintLayout) bindings[26];
    // Every bound view's tag is reset to null once it has been looked up.
    this.headerLayout.setTag(null);
    this.bodyLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.separatorView.setTag(null);
    this.footerText.setTag(null);
    this.itemList.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.summaryText = (TextView) bindings[10];
    this.summaryText.setTag(null);
    this.dateText = (TextView) bindings[11];
    this.dateText.setTag(null);
    this.divider = (View) bindings[12];
    this.divider.setTag(null);
    this.previousMonthButton = (AppCompatImageButton) bindings[3];
    this.previousMonthButton.setTag(null);
    this.previousMonthIcon = (AppCompatImageView) bindings[4];
    this.previousMonthIcon.setTag(null);
    this.nextMonthButton = (AppCompatImageButton) bindings[5];
    this.nextMonthButton.setTag(null);
    this.nextMonthIcon = (AppCompatImageView) bindings[6];
    this.nextMonthIcon.setTag(null);
    this.iconImage.setTag(null);
    this.actionLayout.setTag(null);
    this.actionText.setTag(null);
    // Registers the included detail binding as a child of this one, so the two are tied together
    // for rebinds.
    setContainedBinding(this.handler);
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    this.extraText.setTag(null);
    this.bottomLayout.setTag(null);
    this.bottomDivider.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so it can be fetched again from
    // that view.
    root.setTag(R.id.dataBinding, this);
    this.dateClickListener = new app.listener2.IndexedClickListener(this, 3);
    this.previousClickListener = new app.listener2.IndexedClickListener(this, 1);
    this.nextClickListener = new app.listener2.IndexedClickListener(this, 2);
    // Must stay last: it replaces the initial -1 with 2048 and requests the first rebind, and
    // executeBindings reads the fields assigned above.
    invalidateAll();
  }

  // IndexedClickListener.ClickHandler
  @Override
  public final void onItemClick(int index, View v) {
    // The index matches the id given to each IndexedClickListener in the constructor: 1 is
    // previous, 2 is next and 3 is dateText. A click does nothing while mItemModel, its
    // displayDailyData or the current CarLogData is null.
    switch(index) {
      // Reads the day shown at the moment of the click; the move itself runs in a coroutine.
      case 1:
        DailyListViewModel vm = this.mItemModel;
        boolean hasViewModel = vm != null;
        if (hasViewModel) {
          LiveData displayDailyData = vm.getDisplayDailyData();
          boolean hasLiveData = displayDailyData != null;
          if (hasLiveData) {
            CarLogData carLogData = (CarLogData) displayDailyData.getValue();
            boolean condition = carLogData != null;
            if (condition) {
              LocalDate date = carLogData.date;
              // Launched in the view model's scope on Dispatchers.Default, so the previous-day
              // work runs off the main thread; the continuation receives the view model and the
              // shown date.
              BuildersKt.launch(UiHelper.getViewModelScope(vm), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ToPreviousDayContinuation(vm, date, null));
            }
          }
        }
        break;
      case 2:
        DailyListViewModel vm_1 = this.mItemModel;
        boolean hasViewModel_1 = vm_1 != null;
        if (hasViewModel_1) {
          LiveData displayDailyData = vm_1.getDisplayDailyData();
          boolean hasLiveData_1 = displayDailyData != null;
          if (hasLiveData_1) {
            CarLogData carLogData = (CarLogData) displayDailyData.getValue();
            boolean condition_1 = carLogData != null;
            if (condition_1) {
              LocalDate date = carLogData.date;
              // Same as case 1, except that ToNextDayContinuation is handed the shown date.
              BuildersKt.launch(UiHelper.getViewModelScope(vm_1), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ToNextDayContinuation(vm_1, date, null));
            }
          }
        }
        break;
      case 3:
        DailyListViewModel vm_2 = this.mItemModel;
        boolean hasViewModel_2 = vm_2 != null;
        if (hasViewModel_2) {
          LiveData displayDailyData = vm_2.getDisplayDailyData();
          boolean hasLiveData_2 = displayDailyData != null;
          if (hasLiveData_2) {
            CarLogData carLogData = (CarLogData) displayDailyData.getValue();
            boolean condition_2 = carLogData != null;
            if (condition_2) {
              LocalDate date = carLogData.date;
              // Throws if carLogData.date is null, rather than posting an action that carries no
              // date.
              Intrinsics.checkNotNullParameter(date, "date");
              // Unlike cases 1 and 2, this runs at once on the click thread; LiveData.setValue
              // needs the main thread, which is where click callbacks run.
              vm_2.navigateEvent.setValue(new AldaBexDetailAction(date));
            }
          }
        }
        break;
      default:
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local id maps to one dirty bit, from 1 for id 0 up to 256 for id 8. Only fieldId 0, the
    // whole-object change that LiveData observers report, sets a bit. This method only marks the
    // bit; a true result is what leads the base class to schedule the rebind.
    boolean handled = true;
    switch(localFieldId) {
      case 0: {
        LiveData dateVisible = (LiveData) object;
        if (fieldId != 0) {
          handled = false;
        }
        else {
          synchronized (this) {
            this.dirtyFlags |= 1L;
          }
        }
        return handled;
      }
      case 1: {
        // Bit 2 is not in any mask in executeBindings; changes inside the included binding are
        // applied by the executeBindingsOn(handler) call at the end of that method.
        DetailInfoBinding detailInfoBinding = (DetailInfoBinding) object;
        if (fieldId != 0) {
          handled = false;
        }
        else {
          synchronized (this) {
            this.dirtyFlags |= 2L;
          }
        }
        return handled;
      }
      case 2: {
        MutableLiveData enableNextDay = (MutableLiveData) object;
        if (fieldId != 0) {
          handled = false;
        }
        else {
          synchronized (this) {
            this.dirtyFlags |= 4L;
          }
        }
        return handled;
      }
      case 3: {
        MutableLiveData visibleFlags = (MutableLiveData) object;
        if (fieldId != 0) {
          handled = false;
        }
        else {
          synchronized (this) {
            this.dirtyFlags |= 8L;
          }
        }
        return handled;
      }
      case 4: {
        MutableLiveData enablePreDay = (MutableLiveData) object;
        if (fieldId != 0) {
          handled = false;
        }
        else {
          synchronized (this) {
            this.dirtyFlags |= 16L;
          }
        }
        return handled;
      }
      case 5: {
        MutableLiveData displayDailyData = (MutableLiveData) object;
        if (fieldId != 0) {
          handled = false;
        }
        else {
          synchronized (this) {
            this.dirtyFlags |= 32L;
          }
        }
        return handled;
      }
      case 6: {
        MutableLiveData displayTimelyList = (MutableLiveData) object;
        if (fieldId != 0) {
          handled = false;
        }
        else {
          synchronized (this) {
            this.dirtyFlags |= 64L;
          }
        }
        return handled;
      }
      case 7: {
        MutableLiveData displayDayTitle = (MutableLiveData) object;
        if (fieldId != 0) {
          handled = false;
        }
        else {
          synchronized (this) {
            this.dirtyFlags |= 128L;
          }
        }
        return handled;
      }
      case 8: {
        LiveData loadedDate = (LiveData) object;
        if (fieldId != 0) {
          handled = false;
        }
        else {
          synchronized (this) {
            this.dirtyFlags |= 256L;
          }
        }
        return handled;
      }
      // Unknown local ids are reported as not handled.
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlag;
    // The flags are taken and cleared in one locked step, so a change that arrives during the pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlag = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Both variables are read once; a setter that runs during the pass takes effect on the next
    // one.
    final BrandResources brandState2 = this.mViewModel;
    final DailyListViewModel itemModel2 = this.mItemModel;
    int dateVisibility = 0;
    int fillWhiteColor;
    int textPrimaryColor;
    int strokePrimaryColor;
    Drawable jalritixIcon;
    ColorStateList textLinkTextColors;
    int etcStrokeColor;
    ColorStateList textLinkBackgroundColors;
    int fillUltraLightGrayColor;
    // 0xa00 is 0x800 | 0x200, so the brand colours are read only on invalidateAll or a new
    // mViewModel. If mViewModel is null, the zero colours and null drawables below are still
    // applied to the views.
    if ((0xa00L & dirtyFlag) != 0L && brandState2 != null) {
      fillWhiteColor = brandState2.getFillWhiteColor();
      textPrimaryColor = brandState2.getTextPrimaryColor();
      strokePrimaryColor = brandState2.getStrokePrimaryColor();
      jalritixIcon = brandState2.getJalritixIcon();
      textLinkTextColors = brandState2.getTextLinkTextColors();
      etcStrokeColor = brandState2.getEtcStrokeColor();
      textLinkBackgroundColors = brandState2.getTextLinkBackgroundColors();
      fillUltraLightGrayColor = brandState2.getFillUltraLightGrayColor();
    } else {
      jalritixIcon = null;
      textLinkTextColors = null;
      textLinkBackgroundColors = null;
      fillWhiteColor = 0;
      textPrimaryColor = 0;
      strokePrimaryColor = 0;
      etcStrokeColor = 0;
      fillUltraLightGrayColor = 0;
    }
    float previousAlpha = 0.0F;
    String dayTitle;
    Integer loadedDateValue;
    float nextAlpha;
    boolean nextEnabled;
    boolean previousEnabled;
    int footerVisibility;
    int subtitleVisibility;
    DailyListAdapter dailyListAdapter;
    int valueVisibility;
    JalriTixVisibleFlags visibleFlags;
    int titleVisibility;
    CarLogData carLogData;
    int emptyVisibility;
    int headerVisibility;
    int listVisibility;
    // 0xdfd has every bit that drives an item-model value: 1, 4, 8 up to 256, plus 1024 and 2048.
    // It leaves out 2 and 512. When only those two are dirty, this block is skipped and the
    // defaults below are never written, because each later write tests the same mask as its read.
    if ((dirtyFlag & 0xdfdL) != 0L) {
      // Each section below tests its own LiveData bit ORed with 0xc00, so it also runs when
      // mItemModel is replaced or on invalidateAll; 0xc01 is bit 1 plus those two.
      long dateVisibleDirty = dirtyFlag & 0xc01L;
      if (dateVisibleDirty != 0L) {
        LiveData dateVisibleData;
        if (itemModel2 != null) {
          dateVisibleData = itemModel2.dateVisible;
        } else {
          dateVisibleData = null;
        }
        // This registers the current LiveData under local id 0, which matches case 0 of
        // onFieldChange. When mItemModel changes or is null, the registration moves to the new
        // LiveData or is dropped.
        updateLiveDataRegistration(0, dateVisibleData);
        // safeUnbox turns a null Boolean into false, so a missing model or an unset value hides
        // dateText.
        boolean dateVisible = ViewDataBinding.safeUnbox(dateVisibleData != null ? (Boolean) dateVisibleData.getValue() : null);
        if (dateVisibleDirty != 0L) {
          dirtyFlag |= dateVisible ? 2147483648L : 1073741824L;
        }
        // Only the false case changes the default of 0 (View.VISIBLE) to 8 (View.GONE).
        if (!dateVisible) {
          dateVisibility = 8;
        }
      }
      long nextDayDirty = dirtyFlag & 0xc04L;
      if (nextDayDirty != 0L) {
        LiveData enableNextDayData;
        if (itemModel2 != null) {
          enableNextDayData = itemModel2.getEnableNextDay();
        } else {
          enableNextDayData = null;
        }
        updateLiveDataRegistration(2, enableNextDayData);
        nextEnabled = ViewDataBinding.safeUnbox(enableNextDayData != null ? (Boolean) enableNextDayData.getValue() : null);
        if (nextDayDirty != 0L) {
          dirtyFlag |= nextEnabled ? 524288L : 262144L;
        }
        // An enabled next button shows its icon at alpha 1.0 and a disabled one at 0.25; for
        // example, enableNextDay holding null gives false, so the icon gets 0.25.
        if (nextEnabled) {
          nextAlpha = 1.0F;
        } else {
          nextAlpha = 0.25F;
        }
      } else {
        nextEnabled = false;
        nextAlpha = 0.0F;
      }
      long visibleFlagsDirty = dirtyFlag & 0xc08L;
      if (visibleFlagsDirty != 0L) {
        LiveData visibleFlagsData;
        if (itemModel2 != null) {
          visibleFlagsData = itemModel2.visibleFlags;
        } else {
          visibleFlagsData = null;
        }
        updateLiveDataRegistration(3, visibleFlagsData);
        if (visibleFlagsData != null) {
          visibleFlags = (JalriTixVisibleFlags) visibleFlagsData.getValue();
        } else {
          visibleFlags = null;
        }
        boolean averageSpeedVisible;
        boolean distanceVisible;
        boolean averageFuelCostVisible;
        boolean durationVisible;
        // A null flags object counts as all four flags false, which hides the title, value,
        // subtitle and footer texts.
        if (visibleFlags != null) {
          durationVisible = visibleFlags.durationVisible;
          averageSpeedVisible = visibleFlags.averageSpeedVisible;
          distanceVisible = visibleFlags.distanceVisible;
          averageFuelCostVisible = visibleFlags.averageFuelCostVisible;
        } else {
          durationVisible = false;
          averageFuelCostVisible = false;
          averageSpeedVisible = false;
          distanceVisible = false;
        }
        boolean showTitle = ViewDataBinding.safeUnbox(durationVisible);
        boolean showValue = ViewDataBinding.safeUnbox(averageSpeedVisible);
        boolean showSubtitle = ViewDataBinding.safeUnbox(distanceVisible);
        boolean showFooter = ViewDataBinding.safeUnbox(averageFuelCostVisible);
        if (visibleFlagsDirty != 0L) {
          dirtyFlag |= showTitle ? 32768L : 16384L;
        }
        if ((dirtyFlag & 0xc08L) != 0L) {
          dirtyFlag |= showValue ? 2097152L : 1048576L;
        }
        if ((dirtyFlag & 0xc08L) != 0L) {
          dirtyFlag |= showSubtitle ? 8388608L : 4194304L;
        }
        if ((dirtyFlag & 0xc08L) != 0L) {
          dirtyFlag |= showFooter ? 8192L : 4096L;
        }
        // 0 is View.VISIBLE and 8 is View.GONE; each flag maps straight to one text view.
        if (showTitle) {
          titleVisibility = 0;
        } else {
          titleVisibility = 8;
        }
        if (showValue) {
          valueVisibility = 0;
        } else {
          valueVisibility = 8;
        }
        subtitleVisibility = showSubtitle ? 0 : 8;
        footerVisibility = showFooter ? 0 : 8;
      } else {
        visibleFlags = null;
        titleVisibility = 0;
        valueVisibility = 0;
        footerVisibility = 0;
        subtitleVisibility = 0;
      }
      // 0xc00 is mItemModel or invalidateAll, so the adapter is fetched again only when the view
      // model itself changes, not when its LiveData changes.
      dailyListAdapter = (dirtyFlag & 0xc00L) != 0L && itemModel2 != null ? itemModel2.getDailyListAdapter() : null;
      // If this section is skipped, previousAlpha keeps its earlier 0.0, but it is then never
      // written because the write block uses the same 0xc10 mask.
      long previousDayDirty = dirtyFlag & 0xc10L;
      if (previousDayDirty != 0L) {
        LiveData enablePreDayData;
        if (itemModel2 != null) {
          enablePreDayData = itemModel2.getEnablePreDay();
        } else {
          enablePreDayData = null;
        }
        updateLiveDataRegistration(4, enablePreDayData);
        previousEnabled = ViewDataBinding.safeUnbox(enablePreDayData != null ? (Boolean) enablePreDayData.getValue() : null);
        if (previousDayDirty != 0L) {
          dirtyFlag |= previousEnabled ? 536870912L : 268435456L;
        }
        // Same rule as for next: 1.0 when enabled, 0.25 when disabled.
        previousAlpha = previousEnabled ? 1.0F : 0.25F;
      } else {
        previousEnabled = false;
      }
      long dailyDataDirty = dirtyFlag & 0xc20L;
      // Starts at 1 and is cleared only when the timely list has at least one element.
      int isEmpty = 1;
      if (dailyDataDirty != 0L) {
        LiveData displayDailyData;
        if (itemModel2 != null) {
          displayDailyData = itemModel2.getDisplayDailyData();
        } else {
          displayDailyData = null;
        }
        // Registered under local id 5, the same displayDailyData that onItemClick reads when a
        // button is clicked.
        updateLiveDataRegistration(5, displayDailyData);
        if (displayDailyData != null) {
          carLogData = (CarLogData) displayDailyData.getValue();
        } else {
          carLogData = null;
        }
        int hasData;
        if (carLogData != null) {
          hasData = 1;
        } else {
          hasData = 0;
        }
        if (dailyDataDirty != 0L) {
          dirtyFlag |= hasData != 0 ? 131072L : 65536L;
        }
        // With no CarLogData, headerLayout is hidden, and the null is still handed to the detail
        // binding further down.
        if (hasData == 0) {
          headerVisibility = 8;
        } else {
          headerVisibility = 0;
        }
      } else {
        carLogData = null;
        headerVisibility = 0;
      }
      long timelyListDirty = dirtyFlag & 0xc40L;
      if (timelyListDirty != 0L) {
        LiveData displayTimelyList;
        if (itemModel2 != null) {
          displayTimelyList = itemModel2.getDisplayTimelyList();
        } else {
          displayTimelyList = null;
        }
        updateLiveDataRegistration(6, displayTimelyList);
        List list;
        if (displayTimelyList != null) {
          list = (List) displayTimelyList.getValue();
        } else {
          list = null;
        }
        int size;
        // A null list or a missing LiveData counts as size 0.
        if (list != null) {
          size = list.size();
        } else {
          size = 0;
        }
        int hasItems;
        // For a list of 3 items, hasItems is 1 and isEmpty is 0, so the list views are shown and
        // actionLayout is hidden. For size 0 it is the reverse. The two flags are always opposite,
        // since a size cannot be negative.
        if (size > 0) {
          hasItems = 1;
        } else {
          hasItems = 0;
        }
        if (size != 0) {
          isEmpty = 0;
        }
        if (timelyListDirty != 0L) {
          dirtyFlag |= hasItems != 0 ? 33554432L : 16777216L;
        }
        if ((dirtyFlag & 0xc40L) != 0L) {
          dirtyFlag |= isEmpty != 0 ? 134217728L : 67108864L;
        }
        if (hasItems != 0) {
          listVisibility = 0;
        } else {
          listVisibility = 8;
        }
        if (isEmpty == 0) {
          emptyVisibility = 8;
        } else {
          emptyVisibility = 0;
        }
      } else {
        listVisibility = 0;
        emptyVisibility = 0;
      }
      // 0xc80 selects displayDayTitle; a null model or value leaves dayTitle null, and that null
      // is then set as extraText.
      if ((dirtyFlag & 0xc80L) != 0L) {
        LiveData displayDayTitle;
        if (itemModel2 != null) {
          displayDayTitle = itemModel2.getDisplayDayTitle();
        } else {
          displayDayTitle = null;
        }
        updateLiveDataRegistration(7, displayDayTitle);
        if (displayDayTitle != null) {
          dayTitle = (String) displayDayTitle.getValue();
        } else {
          dayTitle = null;
        }
      } else {
        dayTitle = null;
      }
      // 0xd00 selects dayBackgroundRes, registered under local id 8. Its Integer value, which may
      // be null, becomes the resource for both headerLayout and bottomLayout.
      if ((dirtyFlag & 0xd00L) != 0L) {
        LiveData loadedDate;
        if (itemModel2 != null) {
          loadedDate = itemModel2.dayBackgroundRes;
        } else {
          loadedDate = null;
        }
        updateLiveDataRegistration(8, loadedDate);
        if (loadedDate != null) {
          loadedDateValue = (Integer) loadedDate.getValue();
        } else {
          loadedDateValue = null;
        }
      } else {
        loadedDateValue = null;
      }
    } else {
      // Only bits 2 or 512 are dirty here, and no write block below reads these defaults for those
      // bits.
      carLogData = null;
      titleVisibility = 0;
      previousAlpha = 0.0F;
      nextAlpha = 0.0F;
      dayTitle = null;
      visibleFlags = null;
      valueVisibility = 0;
      footerVisibility = 0;
      subtitleVisibility = 0;
      dailyListAdapter = null;
      dateVisibility = 0;
      nextEnabled = false;
      emptyVisibility = 0;
      loadedDateValue = null;
      listVisibility = 0;
      headerVisibility = 0;
      previousEnabled = false;
    }
    // 0xc20 is displayDailyData, mItemModel or invalidateAll.
    if ((dirtyFlag & 0xc20L) != 0L) {
      this.headerLayout.setVisibility(headerVisibility);
      // The current CarLogData, which may be null, becomes the detail binding's image model.
      this.handler.setImageModel(carLogData);
    }
    if ((dirtyFlag & 0xd00L) != 0L) {
      RecyclerBindingAdapters.setResId(this.headerLayout, loadedDateValue);
      RecyclerBindingAdapters.setResId(this.bottomLayout, loadedDateValue);
    }
    // Same 0xa00 mask as the read above, so the views get exactly the brand values read in this
    // pass.
    if ((0xa00L & dirtyFlag) != 0L) {
      BackgroundColorUtil.setBackgroundColor(fillUltraLightGrayColor, this.bodyLayout);
      this.titleText.setTextColor(textPrimaryColor);
      this.subtitleText.setTextColor(textPrimaryColor);
      this.valueText.setTextColor(textPrimaryColor);
      BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.separatorView);
      this.footerText.setTextColor(textPrimaryColor);
      BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rootLayout);
      this.summaryText.setTextColor(textPrimaryColor);
      this.dateText.setTextColor(textLinkTextColors);
      BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.divider);
      this.iconImage.setImageDrawable(jalritixIcon);
      BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.actionLayout);
      this.actionText.setTextColor(textPrimaryColor);
      // The whole BrandResources object is passed on as the detail binding's footer model.
      this.handler.setFooterModel(brandState2);
      BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.leftLayout);
      BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rightLayout);
      // View.setBackgroundTintList exists only from API 21, so older devices keep the date text's
      // own background.
      if (getBuildSdkInt() >= 21) {
        this.dateText.setBackgroundTintList(textLinkBackgroundColors);
      }
      if (getBuildSdkInt() >= 16) {
        BackgroundColorBinder.applyBackgroundColor(etcStrokeColor, this.bottomDivider);
      }
    }
    // bodyLayout, separatorView, leftLayout and rightLayout follow whether the timely list has
    // items; actionLayout takes the opposite state.
    if ((dirtyFlag & 0xc40L) != 0L) {
      this.bodyLayout.setVisibility(listVisibility);
      this.separatorView.setVisibility(listVisibility);
      this.actionLayout.setVisibility(emptyVisibility);
      this.leftLayout.setVisibility(listVisibility);
      this.rightLayout.setVisibility(listVisibility);
    }
    if ((dirtyFlag & 0xc08L) != 0L) {
      this.titleText.setVisibility(titleVisibility);
      this.subtitleText.setVisibility(subtitleVisibility);
      this.valueText.setVisibility(valueVisibility);
      this.footerText.setVisibility(footerVisibility);
      // The detail binding receives the same flags object, which may be null, that drove the four
      // visibilities above.
      this.handler.setStatusModel(visibleFlags);
    }
    if ((dirtyFlag & 0xc00L) != 0L) {
      // With a null mItemModel the adapter passed here is null.
      RecyclerBindingAdapters.setAdapter(this.itemList, dailyListAdapter);
    }
    // 0x800 is set only by invalidateAll, so the click listeners are attached only on a full
    // rebind. A new mItemModel does not reattach them, and none is needed because the listeners
    // read mItemModel at click time.
    if ((0x800L & dirtyFlag) != 0L) {
      this.dateText.setOnClickListener(this.dateClickListener);
      this.previousMonthButton.setOnClickListener(this.previousClickListener);
      this.nextMonthButton.setOnClickListener(this.nextClickListener);
    }
    if ((dirtyFlag & 0xc01L) != 0L) {
      // Written whenever the date flag, the model or invalidateAll is dirty, so a new model with
      // dateVisible unset hides the text again.
      this.dateText.setVisibility(dateVisibility);
    }
    if ((dirtyFlag & 0xc10L) != 0L) {
      this.previousMonthButton.setEnabled(previousEnabled);
      // View.setAlpha exists only from API 11; below that, only the enabled state changes.
      if (getBuildSdkInt() >= 11) {
        this.previousMonthIcon.setAlpha(previousAlpha);
      }
    }
    if ((dirtyFlag & 0xc04L) != 0L) {
      this.nextMonthButton.setEnabled(nextEnabled);
      if (getBuildSdkInt() >= 11) {
        this.nextMonthIcon.setAlpha(nextAlpha);
      }
    }
    if ((dirtyFlag & 0xc80L) != 0L) {
      // Written through the binding adapter, which is handed a null dayTitle when there is no
      // model or value.
      TextViewBindingAdapter.setText(this.extraText, dayTitle);
    }
    // Runs last, so the included binding sees the image, footer and status models set earlier in
    // this pass.
    executeBindingsOn(this.handler);
  }

  @Override
  public final boolean hasPendingBindings() {
    // The lock matches the one used by the writers of dirtyFlags, which may run on other threads.
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding also counts, because its views are part of this layout.
    if (this.handler.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding's LiveData observers follow the same lifecycle as
    // this binding's.
    this.handler.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(BrandResources variable) {
    // The field is set before the bit, so the rebind that the bit triggers reads the new value.
    this.mViewModel = variable;
    synchronized (this) {
      dirtyFlags |= 512L;
    }
    // Sends 19, the same id that setVariable routes to this setter.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final void setItemModel(DailyListViewModel variable) {
    this.mItemModel = variable;
    synchronized (this) {
      dirtyFlags |= 1024L;
    }
    // Sends 30, matching the setItemModel case in setVariable.
    notifyPropertyChanged(30);
    // The old model's LiveData registrations stay in place until executeBindings moves them to the
    // new model's LiveData.
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. That is enough, because bit 2048 is in every read and write mask
      // in executeBindings, so this single bit redraws everything.
      dirtyFlags = 2048L;
    }
    // The included binding is invalidated too, so its views are redrawn in the same rebind.
    this.handler.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setItemModel((DailyListViewModel) variable);
                break;
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
