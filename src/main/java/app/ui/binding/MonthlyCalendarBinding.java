/*
 * Binds a monthly calendar screen. A month view model supplies the title label and the enabled
 * state of the previous and next buttons. A day view model supplies detail data and an item count,
 * and a color palette styles the backgrounds. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits in one locked snapshot
 * and pushes only the affected values to views and to the two included layout bindings, while
 * button clicks return through onItemClick to move the month model.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.kizitonwose.calendarview.CalendarView;

import app.carlog.CarLogData;
import app.di.BrandResources;
import app.footer.month.JalriTixFooterViewModel;
import app.listener2.IndexedClickListener;
import app.jalritix.monthly.MonthlyCalendarViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class MonthlyCalendarBinding extends Mu0820MonthlyCalendarFragmentBinding implements IndexedClickListener.ClickHandler {

  /**
   * Thirteen binding slots: slot 0, the root, includes the week and data layouts, whose bindings
   * land in slots 8 and 9.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
          new String[] {
          "mu08_20_monthly_calendar_fragment_week", "mu08_20_monthly_calendar_fragment_data"
          },

          new int[] {
          8, 9
          },

          new int[] {
          R.layout.mu08_20_monthly_calendar_fragment_week, R.layout.mu08_20_monthly_calendar_fragment_data}
    );

    // Views located by resource id instead of by binding tag: slots 10 and 11 receive the button
    // containers and slot 12 the calendar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.last_month_button, 10);
    sViewsWithIds.put(R.id.next_month_button, 11);
    sViewsWithIds.put(R.id.calendarView, 12);
  }

  // views
  public final AppCompatImageButton lastMonthButton;

  public final AppCompatImageView lastMonthIcon;

  public final AppCompatImageButton nextMonthButton;

  public final AppCompatImageView nextMonthIcon;

  public final IndexedClickListener nextMonthListener;

  public final IndexedClickListener lastMonthListener;

  public final ConstraintLayout rootLayout2;

  /**
   * Bit set of pending work; -1 marks everything until the constructor's invalidateAll narrows it
   * to 0x400. Bits 0x1 to 0x40 follow local field ids 0 to 6, 0x80, 0x100 and 0x200 follow the
   * month, day and palette variables, and 0x400 means a full rebind.
   */
  public long mDirtyFlags = -1L;

  public MonthlyCalendarBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and fills a 13-slot array from tags, includes and
    // sViewsWithIds, which the private constructor then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MonthlyCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root,
          (CalendarView) bindings[12],
          (View) bindings[7],
          (ConstraintLayout) bindings[1],
          (BraviBexBaseBinding) bindings[9],
          (ListContainerBinding) bindings[8],
          (TextView) bindings[2]
      );

    // Read so the mapped slots are consumed; neither container is kept as a field.
    ConstraintLayout lastMonthButtonContainer = (ConstraintLayout) bindings[10];
    ConstraintLayout nextMonthButtonContainer = (ConstraintLayout) bindings[11];

    // Clearing the tag removes the binding marker mapBindings used to find this view.
    this.lastMonthButton = (AppCompatImageButton) bindings[3];
    this.lastMonthButton.setTag(null);

    this.lastMonthIcon = (AppCompatImageView) bindings[4];
    this.lastMonthIcon.setTag(null);

    this.nextMonthButton = (AppCompatImageButton) bindings[5];
    this.nextMonthButton.setTag(null);

    this.nextMonthIcon = (AppCompatImageView) bindings[6];
    this.nextMonthIcon.setTag(null);

    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);

    this.dividerView.setTag(null);

    this.itemCountView.setTag(null);

    setContainedBinding(this.headerBinding);
    setContainedBinding(this.footerBinding);

    this.titleView.setTag(null);

    // Lets the data binding library find this binding again from its root view.
    root.setTag(R.id.dataBinding, this);

      // listeners: 1 = previous month, 2 = next month
      this.nextMonthListener = new IndexedClickListener(this, 2);
      // Both listeners use this object as their handler and carry the id that onItemClick switches
      // on.
      this.lastMonthListener = new IndexedClickListener(this, 1);

    // Forces a first pass that attaches the click listeners and reads every variable.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id an object was registered under. Each case marks one dirty bit and
    // returns true only for BR._all, so any other property id is reported as unhandled.
    switch (localFieldId) {
      case 0 :

        return onChangeFooterFields((BraviBexBaseBinding) object, fieldId);
      case 1 :

        return onChangeDetailDataDateLabel((LiveData<String>) object, fieldId);
      case 2 :

        return onChangeFooterHeaderEnabled((MutableLiveData) object, fieldId);
      case 3 :

        return onChangeContent((ListContainerBinding) object, fieldId);
      case 4 :

        return onChangeFooterDetailLabel((MutableLiveData) object, fieldId);
      case 5 :

        return onChangeFooterNextMonthEnabled((MutableLiveData) object, fieldId);
      case 6 :

        return onChangeDetailData((LiveData<Integer>) object, fieldId);
    }

    return false;
  }

  /**
   * Bit 0x1 is in no mask that executeBindings tests, so setting it only keeps hasPendingBindings
   * true until the next pass clears it.
   */
  private boolean onChangeFooterFields(BraviBexBaseBinding object, int fieldId) {


    if (fieldId == BR._all) {


      synchronized(this) {

      this.mDirtyFlags |= 0x1L;



    }

      return true;
    }




    return false;
  }

  /**
   * Field 1 is the month model's title LiveData; bit 0x2 feeds the title text.
   */
  private boolean onChangeDetailDataDateLabel(LiveData<String> footerViewModelDateLabel, int fieldId) {


    if (fieldId == BR._all) {


      synchronized(this) {

      this.mDirtyFlags |= 0x2L;



    }

      return true;
    }




    return false;
  }

  /**
   * Field 2 is registered with the month model's previousMonthEnabled, so this marks bit 0x4 for
   * the previous button.
   */
  private boolean onChangeFooterHeaderEnabled(MutableLiveData footerViewModelHeaderEnabled, int fieldId) {


    if (fieldId == BR._all) {


      synchronized(this) {

      this.mDirtyFlags |= 0x4L;



    }

      return true;
    }




    return false;
  }

  /**
   * Like bit 0x1, bit 0x8 is tested by no mask in executeBindings.
   */
  private boolean onChangeContent(ListContainerBinding object, int fieldId) {


    if (fieldId == BR._all) {


      synchronized(this) {

      this.mDirtyFlags |= 0x8L;



    }

      return true;
    }




    return false;
  }

  /**
   * Field 4 is the day model's detailData; bit 0x10 feeds the header presenter.
   */
  private boolean onChangeFooterDetailLabel(MutableLiveData footerViewModelDetailLabel, int fieldId) {


    if (fieldId == BR._all) {


      synchronized(this) {

      this.mDirtyFlags |= 0x10L;



    }

      return true;
    }




    return false;
  }

  /**
   * Field 5 is the month model's nextMonthEnabled; bit 0x20 drives the next button.
   */
  private boolean onChangeFooterNextMonthEnabled(MutableLiveData footerViewModelNextMonthEnabled, int fieldId) {


    if (fieldId == BR._all) {


      synchronized(this) {

      this.mDirtyFlags |= 0x20L;



    }

      return true;
    }




    return false;
  }

  /**
   * Field 6 is the day model's itemCount; bit 0x40 drives the count view.
   */
  private boolean onChangeDetailData(LiveData<Integer> adapterItemCount, int fieldId) {


    if (fieldId == BR._all) {


      synchronized(this) {

      this.mDirtyFlags |= 0x40L;



    }

      return true;
    }




    return false;
  }

  @Override
  public final void executeBindings() {

    long dirtyFlags = 0;

    // Copying and zeroing under the lock means a change that arrives while views update sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {

      dirtyFlags = this.mDirtyFlags;

      this.mDirtyFlags = 0;

    }

    // Each variable is read once, so the whole pass uses a single object per variable.
    final JalriTixFooterViewModel mCalendarMonth = this.mCalendarMonth;
    final MonthlyCalendarViewModel detailViewModel = this.mCalendarDay;
    final BrandResources mColorPalette = this.mColorPalette;

    float nextMonthIconAlpha = 0.0f;
    String displayMonthLabel;
    boolean previousMonthEnabled;
    float lastMonthIconAlpha;
    boolean nextMonthEnabled;

    // 0x4a6 combines full rebind 0x400, month model 0x80, and its three observed LiveData bits
    // 0x2, 0x4 and 0x20.
    if ((dirtyFlags & 0x4a6L) != 0) {

      if ((dirtyFlags & 0x482L) != 0) {
        LiveData<String> displayMonthLabelData = (mCalendarMonth != null) ? mCalendarMonth.displayMonthLabel : null;

        // Re-registering with the current LiveData, or with null, moves the field 1 observer to
        // whatever the month model now holds.
        updateLiveDataRegistration(1, displayMonthLabelData);

        displayMonthLabel = (displayMonthLabelData != null) ? displayMonthLabelData.getValue() : null;
      } else {
        displayMonthLabel = null;
      }
      if ((dirtyFlags & 0x484L) != 0) {
        LiveData<Boolean> previousMonthEnabledData = (mCalendarMonth != null) ? mCalendarMonth.previousMonthEnabled : null;

        updateLiveDataRegistration(2, previousMonthEnabledData);

        // safeUnbox turns a null Boolean into false, so a missing model or unset value disables
        // the button.
        previousMonthEnabled = ViewDataBinding.safeUnbox((previousMonthEnabledData != null) ? previousMonthEnabledData.getValue() : null);

        // Bits 0x800 to 0x4000 record which branch was taken; nothing later in this method reads
        // them.
        if((dirtyFlags & 0x484L) != 0) {
            if(previousMonthEnabled) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }

        // previous month icon is dimmed while disabled
        lastMonthIconAlpha = previousMonthEnabled ? 1.0f : 0.25f;
      } else {
        // These defaults are never applied, because the 0x484 block below is skipped and the views
        // keep their values.
        previousMonthEnabled = false;
        lastMonthIconAlpha = 0.0f;
      }
      if ((dirtyFlags & 0x4a0L) != 0) {
        LiveData<Boolean> nextMonthEnabledData = (mCalendarMonth != null) ? mCalendarMonth.nextMonthEnabled : null;

        updateLiveDataRegistration(5, nextMonthEnabledData);

        nextMonthEnabled = ViewDataBinding.safeUnbox((nextMonthEnabledData != null) ? nextMonthEnabledData.getValue() : null);

        if((dirtyFlags & 0x4a0L) != 0) {
            if(nextMonthEnabled) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }

        // next month icon is dimmed while disabled
        nextMonthIconAlpha = nextMonthEnabled ? 1.0f : 0.25f;
      } else {
        nextMonthEnabled = false;
      }
    } else {
      displayMonthLabel = null;
      previousMonthEnabled = false;
      lastMonthIconAlpha = 0.0f;
      nextMonthEnabled = false;
    }

    CarLogData detailData;
    Integer itemCount;
    // 0x550 combines full rebind, day model 0x100, detailData 0x10 and itemCount 0x40.
    if ((dirtyFlags & 0x550L) != 0) {

      if ((dirtyFlags & 0x510L) != 0) {
        LiveData<CarLogData> detailDataData = (detailViewModel != null) ? detailViewModel.detailData : null;

        updateLiveDataRegistration(4, detailDataData);

        detailData = (detailDataData != null) ? detailDataData.getValue() : null;
      } else {
        detailData = null;
      }
      if ((dirtyFlags & 0x540L) != 0) {
        LiveData<Integer> itemCountData = (detailViewModel != null) ? detailViewModel.itemCount : null;

        updateLiveDataRegistration(6, itemCountData);

        itemCount = (itemCountData != null) ? itemCountData.getValue() : null;
      } else {
        itemCount = null;
      }
    } else {
      itemCount = null;
      detailData = null;
    }

    // 0x600 means a full rebind or a palette change.
    long colorDirtyFlags = dirtyFlags & 0x600L;
    int etcStrokeColor;
    int fillWhiteColor;
    // Example: setColorPalette(null) sets 0x200, so both colors fall to 0 and 0 is still applied
    // to the root and divider backgrounds.
    if (colorDirtyFlags != 0 && mColorPalette != null) {
        etcStrokeColor = mColorPalette.getEtcStrokeColor();
        fillWhiteColor = mColorPalette.getFillWhiteColor();
    } else {
        fillWhiteColor = 0;
        etcStrokeColor = 0;
    }
    if (colorDirtyFlags != 0) {

        // binding adapter call
        BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rootLayout2);

        this.headerBinding.setStyle(mColorPalette);

        this.footerBinding.setVehicle(mColorPalette);

        // The divider adapter runs only on API 16 or later.
        if(getBuildSdkInt() >= 16) {
            // binding adapter call
            BackgroundColorBinder.applyBackgroundColor(etcStrokeColor, this.dividerView);
        }
    }
    // Listeners are attached only on a full rebind, which the constructor's invalidateAll
    // guarantees.
    if ((dirtyFlags & 0x400L) != 0) {

        this.lastMonthButton.setOnClickListener(this.lastMonthListener);
        this.nextMonthButton.setOnClickListener(this.nextMonthListener);
    }
    // Example: with previousMonthEnabled false the button is disabled and its icon alpha is 0.25;
    // with true it is enabled at alpha 1.0.
    if ((dirtyFlags & 0x484L) != 0) {

        this.lastMonthButton.setEnabled(previousMonthEnabled);
        if(getBuildSdkInt() >= 11) {
            this.lastMonthIcon.setAlpha(lastMonthIconAlpha);
        }
    }
    if ((dirtyFlags & 0x4a0L) != 0) {

        this.nextMonthButton.setEnabled(nextMonthEnabled);
        if(getBuildSdkInt() >= 11) {
            this.nextMonthIcon.setAlpha(nextMonthIconAlpha);
        }
    }
    if ((dirtyFlags & 0x540L) != 0) {

        // itemCount reaches the adapter as null when the day model or its value is missing.
        bindingadapter.RecyclerBindingAdaptersKt.setCount(this.itemCountView, itemCount);
    }
    if ((dirtyFlags & 0x510L) != 0) {

            this.headerBinding.setPresenter(detailData);
    }
    // The day model goes to both included bindings, while the month model goes only to the header
    // binding below.
    if ((dirtyFlags & 0x500L) != 0) {

        this.headerBinding.setHandler(detailViewModel);

        this.footerBinding.setViewModel(detailViewModel);
    }
    if ((dirtyFlags & 0x480L) != 0) {

        this.headerBinding.setDetailViewModel(mCalendarMonth);
    }
    if ((dirtyFlags & 0x482L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, displayMonthLabel);
    }
    // The included bindings run after their variables are set above, so they pick up this pass's
    // values.
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Own pending bits are checked first, then each included binding.
    synchronized(this) {

      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    // Propagated so LiveData observed inside the included layouts follows the same lifecycle.
    super.setLifecycleOwner(owner);
    this.footerBinding.setLifecycleOwner(owner);
    this.headerBinding.setLifecycleOwner(owner);
  }

  // --- fields setter
  @Override
  public final void setColorPalette(BrandResources mColorPalette) {
    // Each setter stores the variable, marks its bit, notifies with the BR id that setVariable
    // maps back to it, then schedules a rebind.
    this.mColorPalette = mColorPalette;

    synchronized(this) {

      this.mDirtyFlags |= 0x200L;

    }

    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public final void setCalendarMonth(JalriTixFooterViewModel mCalendarMonth) {
    this.mCalendarMonth = mCalendarMonth;

    synchronized(this) {

      this.mDirtyFlags |= 0x80L;

    }

    notifyPropertyChanged(32);
    requestRebind();
  }

  @Override
  public final void setCalendarDay(MonthlyCalendarViewModel mCalendarDay) {
    this.mCalendarDay = mCalendarDay;

    synchronized(this) {

      this.mDirtyFlags |= 0x100L;

    }

    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {

      // Assignment instead of OR is enough, because 0x400 is part of every mask in
      // executeBindings, so the next pass recomputes everything.
      this.mDirtyFlags = 0x400L;
    }
    this.footerBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void onItemClick(int id, View view) {
    // With a null month model, a click does nothing.
    switch (id) {
      case 1:
        boolean callHandlerFg = (mCalendarMonth) != (null);
        if(callHandlerFg) {
          mCalendarMonth.showPreviousMonth();
        }
      break;
      case 2:
        boolean callHandlerFg1 = (mCalendarMonth) != (null);
        if(callHandlerFg1) {
          mCalendarMonth.showNextMonth();
        }
      break;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 19:
                setColorPalette((BrandResources) variable);
                break;
            case 32:
                setCalendarMonth((JalriTixFooterViewModel) variable);
                break;
            case 30:
                setCalendarDay((MonthlyCalendarViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
