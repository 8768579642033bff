/*
 * Binds a completion screen to two inputs: a CompleteTorsaRelViewModel whose six LiveData values
 * supply the button text, four texts and the current item, and a BrandResources that supplies
 * colours and icons. Setters and LiveData callbacks only set bits in dirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits, recomputes only the values whose bits
 * are set, moves observers onto the current LiveData objects and writes the results to the views.
 * Clicking the button dispatches a navigation action through the view model's navigateEvent.
 * dirtyFlags is the shared state, and every access to it synchronizes on the binding itself.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.di.BrandResources;
import app.torsaRel.complete.CompleteTorsaRelViewModel;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.MU09_CompleteTorsaRelParam;

/**
 * Binds a CompleteTorsaRelViewModel and a BrandResources to a layout of one button, four
 * texts and two icons. Dirty bits: 0x1–0x20 are the six LiveData slots (button, message,
 * description1Annotation, description2, currentItem, description1), 0x40 is state, 0x80 is the
 * view model and 0x100 is a full rebind. Bits from 0x200 upward only mark branch outcomes in the
 * local copy inside executeBindings.
 */
public final class CompleteTorsaRelBinding
  extends Mu0902CompleteDriveDiagnosisFragmentBinding
  implements IndexedClickListener.ClickHandler
{
  /**
   * Maps the imageView id to slot 8 of the array that mapBindings fills, so that view is located
   * by its id.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  // Bits of the bindings that must be evaluated again on the next executeBindings()
  public long dirtyFlags = -1L;
  /**
   * Created with callback id 1; onItemClick ignores the id because this binding has only one click
   * callback.
   */
  public final IndexedClickListener clickCallback;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(R.id.imageView, 8);
  }
  
  public CompleteTorsaRelBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings collects nine views (slots 0 to 8) from the root; the private constructor then
    // casts slot 0 to the root layout and slots 1 to 7 into the superclass view fields.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, null, viewIdMap));
  }
  
  private CompleteTorsaRelBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (MaterialButton)paramArrayOfObject[7], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[6], (AppCompatImageView)paramArrayOfObject[1], (AppCompatImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[3]);
    ConstraintLayout imageView = (ConstraintLayout)paramArrayOfObject[8];
    // Each bound view's tag is cleared once it has been located, and the root is then tagged with
    // this binding under R.id.dataBinding so the binding can be found from the view.
    this.button.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.firstIcon.setTag(null);
    this.secondIcon.setTag(null);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.fourthText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.clickCallback = new IndexedClickListener(this, 1);
    // Starting from the full-rebind bit means the first executeBindings evaluates every expression
    // and attaches the click listener.
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    // Reads the view model once into a local; with no view model set, a click does nothing.
    BaseViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      NavigationEventsKt.dispatchAction(R.id.mu09_02_complete_drive_diagnosis_fragment_to_top, viewModel.navigateEvent);
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    // Local field id n sets dirty bit 1 << n, for example id 3, the description2 LiveData, sets
    // 0x8; these ids match the slots passed to updateLiveDataRegistration, and any id above 5
    // returns false so nothing is rebound.
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3) {
            if (paramInt1 != 4) {
              if (paramInt1 != 5) {
                return false;
              }
              MutableLiveData<?> liveData = (MutableLiveData<?>)paramObject;
              // Only field id 0, which the data binding library uses for a whole-value change,
              // marks the slot dirty and returns true; any other id leaves the flags alone and
              // returns false.
              if (paramInt2 == 0) {
                synchronized (this)
                {
                  this.dirtyFlags |= 0x20L;
                  bool = true;
                }
              }
              return bool;
            }
            LiveData<?> liveData = (LiveData<?>)paramObject;
            if (paramInt2 == 0) {
              synchronized (this)
              {
                this.dirtyFlags |= 0x10L;
                bool = true;
              }
            }
            return bool;
          }
          MutableLiveData<?> liveData = (MutableLiveData<?>)paramObject;
          if (paramInt2 == 0) {
            synchronized (this)
            {
              this.dirtyFlags |= 0x8L;
              bool = true;
            }
          }
          return bool;
        }
        MutableLiveData<?> liveData = (MutableLiveData<?>)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x4L;
            bool = true;
          }
        }
        return bool;
      }
      MutableLiveData<?> liveData = (MutableLiveData<?>)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x2L;
          bool = true;
        }
      }
      return bool;
    }
    MutableLiveData<?> liveData = (MutableLiveData<?>)paramObject;
    if (paramInt2 == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1L;
        bool = true;
      }
    }
    return bool;
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and clearing the flags under the lock lets a change that arrives while views are
      // being updated set fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BrandResources state = this.mState;
    CompleteTorsaRelViewModel viewModel = this.mViewModel;
    int buttonVisibility = 0;
    ColorStateList strokeColors;
    ColorStateList buttonTextColors;
    Drawable checkIcon;
    int fillColor;
    int textColor;
    ColorStateList backgroundColors;
    Drawable reportIcon;
    // Style values are read when the state or full-rebind bit is set; with a null state they stay
    // null or 0, and those defaults are still written to the views below, clearing the colours and
    // icons.
    if (((dirtyFlags & 0x140L) != 0L) && (state != null))
    {
      strokeColors = state.getSecondaryButtonStrokeColors();
      buttonTextColors = state.getSecondaryButtonTextColors();
      checkIcon = state.getCheckPrimaryIcon();
      fillColor = state.getFillWhiteColor();
      textColor = state.getTextPrimaryColor();
      backgroundColors = state.getSecondaryButtonBackgroundColors();
      reportIcon = state.getReportIntroImageIcon();
    }
    else
    {
      reportIcon = null;
      strokeColors = null;
      backgroundColors = null;
      buttonTextColors = null;
      checkIcon = null;
      fillColor = 0;
      textColor = 0;
    }
    MU09_CompleteTorsaRelParam param;
    String description1;
    int firstIconVisibility;
    String message;
    boolean isStart;
    String description1Annotation;
    String description2;
    // 0x1BF covers the six LiveData bits plus the view-model and full-rebind bits, so a new view
    // model re-reads and re-registers every LiveData; each section below tests its own bit
    // together with 0x180.
    if ((dirtyFlags & 0x1BFL) != 0L)
    {
      long buttonFlags = dirtyFlags & 0x181L;
      if (buttonFlags != 0L)
      {
        LiveData<?> buttonData;
        if (viewModel != null) {
          buttonData = viewModel.button;
        } else {
          buttonData = null;
        }
        // Registration moves slot 0's observer to the current view model's LiveData, or drops it
        // when the view model is null, so later changes arrive through onFieldChange.
        updateLiveDataRegistration(0, buttonData);
        // Only null counts as no text: a button LiveData holding any string gives visibility 0
        // (visible), while a null view model or null value gives 4, View.INVISIBLE, which keeps
        // the button's space in the layout.
        boolean hasButtonText = (buttonData != null ? (String)buttonData.getValue() : null) != null;
        if (buttonFlags != 0L)
        {
          if (hasButtonText) {
            dirtyFlags |= 65536L;
          } else {
            dirtyFlags |= 32768L;
          }
        }
        if (!hasButtonText) {
          buttonVisibility = 4;
        }
      }
      if ((dirtyFlags & 0x182L) != 0L)
      {
        LiveData<?> messageData;
        if (viewModel != null) {
          messageData = viewModel.message;
        } else {
          messageData = null;
        }
        updateLiveDataRegistration(1, messageData);
        if (messageData != null) {
          message = (String)messageData.getValue();
        } else {
          message = null;
        }
      }
      else
      {
        // When the message bit is clear, message stays null, but the view write below checks the
        // same mask, so fourthText is left untouched.
        message = null;
      }
      if ((dirtyFlags & 0x184L) != 0L)
      {
        LiveData<?> annotationData;
        if (viewModel != null) {
          annotationData = viewModel.description1Annotation;
        } else {
          annotationData = null;
        }
        updateLiveDataRegistration(2, annotationData);
        if (annotationData != null) {
          description1Annotation = (String)annotationData.getValue();
        } else {
          description1Annotation = null;
        }
      }
      else
      {
        description1Annotation = null;
      }
      if ((dirtyFlags & 0x188L) != 0L)
      {
        LiveData<?> description2Data;
        if (viewModel != null) {
          description2Data = viewModel.description2;
        } else {
          description2Data = null;
        }
        updateLiveDataRegistration(3, description2Data);
        if (description2Data != null) {
          description2 = (String)description2Data.getValue();
        } else {
          description2 = null;
        }
      }
      else
      {
        description2 = null;
      }
      long itemFlags = dirtyFlags & 0x190L;
      if (itemFlags != 0L)
      {
        LiveData<?> currentItem;
        if (viewModel != null) {
          currentItem = viewModel.currentItem;
        } else {
          currentItem = null;
        }
        updateLiveDataRegistration(4, currentItem);
        if (currentItem != null) {
          // The value is cast to MU09_CompleteTorsaRelParam, so a LiveData holding another type
          // throws ClassCastException here.
          param = (MU09_CompleteTorsaRelParam)currentItem.getValue();
        } else {
          param = null;
        }
        if (param == MU09_CompleteTorsaRelParam.StartTorsaRel) {
          isStart = true;
        } else {
          isStart = false;
        }
        boolean isStop = param == MU09_CompleteTorsaRelParam.StopTorsaRel;
        if (itemFlags != 0L)
        {
          if (isStart) {
            // Bit 0x400 or 0x200 records whether the item was StartTorsaRel; the 0x200 mark is
            // what lets the NothingTorsaRel test after this block succeed.
            dirtyFlags |= 1024L;
          } else {
            dirtyFlags |= 512L;
          }
        }
        // With StopTorsaRel the first icon gets 0 (visible); any other item, including null, gets
        // 4 (invisible).
        boolean showFirstIcon = ViewDataBinding.safeUnbox(isStop);
        if ((dirtyFlags & 0x190L) != 0L)
        {
          if (showFirstIcon) {
            dirtyFlags |= 4096L;
          } else {
            dirtyFlags |= 2048L;
          }
        }
        if (!showFirstIcon) {
          firstIconVisibility = 4;
        } else {
          firstIconVisibility = 0;
        }
      }
      else
      {
        // These defaults are never shown, because the icon visibility writes check the same 0x190
        // mask.
        param = null;
        isStart = false;
        firstIconVisibility = 0;
      }
      if ((dirtyFlags & 0x1A0L) != 0L)
      {
        LiveData<?> description1Data;
        if (viewModel != null) {
          description1Data = viewModel.description1;
        } else {
          description1Data = null;
        }
        updateLiveDataRegistration(5, description1Data);
        if (description1Data != null) {
          description1 = (String)description1Data.getValue();
        } else {
          description1 = null;
        }
      }
      else
      {
        description1 = null;
      }
    }
    else
    {
      // When no relevant bit is set, every value keeps a default that the apply steps below skip.
      description2 = null;
      description1 = null;
      firstIconVisibility = 0;
      message = null;
      description1Annotation = null;
      param = null;
      buttonVisibility = 0;
      isStart = false;
    }
    boolean isNothing;
    // isNothing can be true only when bit 0x200 was set above, that is, when currentItem was
    // re-read and is not StartTorsaRel.
    if (((dirtyFlags & 0x200L) != 0L) && (param == MU09_CompleteTorsaRelParam.NothingTorsaRel)) {
      isNothing = true;
    } else {
      isNothing = false;
    }
    // Same mask as itemFlags, so the second icon's visibility is recomputed exactly when the first
    // icon's is.
    long iconFlags = dirtyFlags & 0x190L;
    int secondIconVisibility;
    if (iconFlags != 0L)
    {
      // The second icon shows for StartTorsaRel or NothingTorsaRel, and the first icon
      // only for StopTorsaRel. For example, Stop gives first = 0 and second = 4, and a null
      // item gives 4 for both.
      boolean showSecondIcon = ViewDataBinding.safeUnbox(isStart ? true : isNothing);
      if (iconFlags != 0L)
      {
        if (showSecondIcon) {
          dirtyFlags |= 16384L;
        } else {
          dirtyFlags |= 8192L;
        }
      }
      if (!showSecondIcon) {
        secondIconVisibility = 4;
      } else {
        secondIconVisibility = 0;
      }
    }
    else
    {
      secondIconVisibility = 0;
    }
    if ((dirtyFlags & 0x140L) != 0L)
    {
      // setBackgroundTintList is called only on API 21 and later; on older builds the button keeps
      // its existing background tint.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.button.setBackgroundTintList(backgroundColors);
      }
      this.button.setTextColor(buttonTextColors);
      this.button.setStrokeColor(strokeColors);
      this.firstText.setTextColor(textColor);
      this.secondText.setTextColor(textColor);
      this.thirdText.setTextColor(textColor);
      this.firstIcon.setImageDrawable(checkIcon);
      this.secondIcon.setImageDrawable(reportIcon);
      BackgroundColorUtil.setBackgroundColor(fillColor, this.rootLayout);
      this.fourthText.setTextColor(textColor);
    }
    if ((dirtyFlags & 0x100L) != 0L) {
      // The click listener is set only on a full rebind, which the constructor's invalidateAll
      // guarantees for the first pass.
      this.button.setOnClickListener(this.clickCallback);
    }
    if ((dirtyFlags & 0x181L) != 0L) {
      // Masked with 0x181 rather than 0x1BF, so a change to state alone never touches the button's
      // visibility.
      this.button.setVisibility(buttonVisibility);
    }
    if ((dirtyFlags & 0x1A0L) != 0L) {
      // firstText shows description1, secondText description1Annotation, thirdText description2
      // and fourthText message; each write happens only when its own LiveData, the view model or a
      // full rebind is dirty.
      TextViewBindingAdapter.setText(this.firstText, description1);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
      TextViewBindingAdapter.setText(this.secondText, description1Annotation);
    }
    if ((dirtyFlags & 0x188L) != 0L) {
      TextViewBindingAdapter.setText(this.thirdText, description2);
    }
    if ((dirtyFlags & 0x190L) != 0L)
    {
      this.firstIcon.setVisibility(firstIconVisibility);
      this.secondIcon.setVisibility(secondIconVisibility);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
      TextViewBindingAdapter.setText(this.fourthText, message);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit, including the all-ones starting value before invalidateAll, reports pending
      // work.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void setState(BrandResources paramBrandResources)
  {
    // The field is assigned before the bit is set, so the rebind that the bit triggers reads the
    // new state.
    this.mState = paramBrandResources;
    synchronized (this)
    {
      this.dirtyFlags |= 0x40L;
    }
    // Property id 19 matches the state case in setVariable, and requestRebind asks for
    // executeBindings to run instead of updating views here.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  
  @Override
  public final void setViewModel(CompleteTorsaRelViewModel paramTorsaRelViewModel)
  {
    this.mViewModel = paramTorsaRelViewModel;
    synchronized (this)
    {
      // Bit 0x80 forces every LiveData to be re-read and its observer moved to the new view model,
      // since each LiveData mask includes it.
      this.dirtyFlags |= 0x80L;
    }
    // Property id 30 matches the view-model case in setVariable.
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assignment rather than OR: pending bits are replaced by 0x100, which every mask includes,
      // so the next pass recomputes everything.
      this.dirtyFlags = 256L;
    }
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type for id 19 or 30 throws
        // ClassCastException from the cast.
        switch (variableId) {
            case 19:
                setState((BrandResources) variable);
                break;
            case 30:
                setViewModel((CompleteTorsaRelViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
