/*
 * Shows one of two buttons according to the velveNia LiveData of an AlreadyActionViewModel, and
 * turns button clicks into navigation events on that model. Setters and the LiveData callback set
 * bits in buttonsChanged under the object's lock. executeBindings takes those bits, observes
 * velveNia again and sets the two visibilities. Each button's IndexedClickListener carries an id
 * that onItemClick switches on.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.listener2.IndexedClickListener;
import sample.navigation.AlreadyActionViewModel;
import sample.navigation.Mu901ToMu902Action;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

// 二重ボタンペアバインディング
public final class Mu901SampleFragmentBindingImpl extends Mu901SampleFragmentBinding implements IndexedClickListener.ClickHandler {

 public Mu901SampleFragmentBindingImpl(DataBindingComponent binding, View root) {
  // mapBindings fills three slots: 0 the layout root, 1 the first button and 2 the second.
  this(binding, root, ViewDataBinding.mapBindings(binding, root, 3, null, null));
 }

 private Mu901SampleFragmentBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
  super(binding, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);

  this.firstButton.setTag(null);
  ((ConstraintLayout) bindings[0]).setTag(null);
  this.secondButton.setTag(null);

  root.setTag(R.id.dataBinding, this);
  // In executeBindings, clickListenerA (id 2) goes on the second button and clickListenerB (id 1)
  // on the first.
  this.clickListenerA = new IndexedClickListener(this, 2);
  this.clickListenerB = new IndexedClickListener(this, 1);
  invalidateAll();
 }

 @Override
 public void onItemClick(int itemId, View view) {
  // A click that arrives while mButtonData is null is ignored.
  switch (itemId) {
   // First button: the Mu901ToMu902Action with argument 99 is set with setValue, which LiveData
   // allows only on the main thread, where click callbacks run.
   case 1:
   { AlreadyActionViewModel vm = this.mButtonData;
    if (vm != null) {
     vm.navigateEvent.setValue(new Mu901ToMu902Action(99));
    }
    break;
   }
   // Second button: dispatches the action to mu908 through navigateEvent.
   case 2:
   { AlreadyActionViewModel vm = this.mButtonData;
    if (vm != null) {
     NavigationEventsKt.dispatchAction(R.id.action_mu901_to_mu908, vm.navigateEvent);
    }
    break;
   }
  }
 }

 @Override
 public void executeBindings() {
  long updated;
  synchronized (this) {
   // Read and cleared together under the lock, so any bits set during this pass are kept for the
   // next one.
   updated = this.buttonsChanged;
   this.buttonsChanged = 0L;
  }

  AlreadyActionViewModel vm = this.mButtonData;
  int nested = 0;
  int outer = 0;

  // Bits: 1 means the velveNia LiveData changed, 2 means mButtonData changed, 4 means a full
  // pass. 7 covers any of them.
  if ((7L & updated) != 0L) {
   Boolean rawValue = null;
   LiveData<Boolean> live = null;
   if (vm != null) {
    live = vm.velveNia;
   }
   this.updateLiveDataRegistration(0, live);

   if (live != null) {
    rawValue = live.getValue();
   }
   // safeUnbox turns a null value into false, so with no model or no value yet, the first button
   // shows and the second is gone.
   boolean velveNia = safeUnbox(rawValue);
   if (((7L & updated) != 0L)) {
    updated |= velveNia ? 16L : 8L;
    updated |= velveNia ? 64L : 32L;
   }
   // 実施済みなら1つ目のボタンを隠して2つ目を表示する
   outer = velveNia ? 0 : 8;
   // Worked case: velveNia true gives outer 0 and nested 8, so firstButton becomes GONE (8) and
   // secondButton VISIBLE (0); false gives the reverse.
   nested = velveNia ? 8 : 0;
  }

  // Only a full pass attaches the listeners.
  if ((4L & updated) != 0L) {
   this.firstButton.setOnClickListener(this.clickListenerB);
   this.secondButton.setOnClickListener(this.clickListenerA);
  }

  if ((7L & updated) != 0L) {
   this.firstButton.setVisibility(nested);
   this.secondButton.setVisibility(outer);
  }
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   // 4 is inside mask 7, so the full pass also redoes the visibility.
   this.buttonsChanged = 4L;
  }
  requestRebind();
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   return this.buttonsChanged != 0L;
  }
 }

 @Override
 public boolean onFieldChange(int index, Object obj, int fieldId) {
  boolean updated = false;
  switch (index) {
   case 0:
   { MutableLiveData binder = (MutableLiveData) obj;
    if (fieldId != 0) {
     break; }
    synchronized (this) {
     this.buttonsChanged |= 1L;
    }
    updated = true;
    break; }
  }
  return updated;
 }

 @Override
 public void setButtonData(AlreadyActionViewModel vm) {
  // Bit 2 makes the next pass move the velveNia registration to the new model.
  this.mButtonData = vm;
  synchronized (this) {
   this.buttonsChanged |= 2L;
  }
  notifyPropertyChanged(30);
  requestRebind();
 }

 public final IndexedClickListener clickListenerA;
 public final IndexedClickListener clickListenerB;

 /**
  * Starts with every bit set; the constructor's invalidateAll narrows this to 4.
  */
 public long buttonsChanged = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setButtonData((AlreadyActionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
