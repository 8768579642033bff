/*
 * Binds a panel that offers to register a car: it hides a label when a description string is empty
 * and sends clicks on the content area to a coroutine for the current trip view model. Dirty bits
 * drive the work. invalidateAll sets bit 4 and setTrip sets bit 2, but executeBindings updates
 * views only when bit 4 is set. The trip itself is read at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.carinfo2.RallaLorApplyTConnectViewModel;
import app.carinfo2.TransitionApplyTConnectContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import jp.co.melneren.mytoyotaplus.R;
import app.memory.UiHelper;
import app.listener2.IndexedClickListener;
import kotlinx.coroutines.CoroutineStart;

public final class RegisterCarBinding extends Mu000100ApplyTConnectPanelFragmentBinding implements IndexedClickListener.ClickHandler {
   /**
    * The flags start with every bit set, and the constructor's invalidateAll then narrows them to
    * 4.
    */
   public long dirtyFlags = -1L;
   public final IndexedClickListener clickListener;
   public static final SparseIntArray VIEW_IDS;

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.tag, 3);
      VIEW_IDS.put(jp.co.ralmetro.hmi.R.id.title, 4);
      VIEW_IDS.put(R.id.addcar, 5);
      VIEW_IDS.put(R.id.register_car_icon, 6);
      VIEW_IDS.put(R.id.register_car, 7);
   }

   public RegisterCarBinding(DataBindingComponent component, View view) {
      // mapBindings fills an 8-slot array. Slots 0 to 2 are read back by the private constructor,
      // and the ids listed in VIEW_IDS are placed in slots 3 to 7.
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_IDS));
   }

   private RegisterCarBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[2]);
      this.labelText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.contentLayout.setTag(null);
      // Tagging the root this way lets DataBindingUtil.getBinding find this binding from its root
      // view.
      view.setTag(R.id.dataBinding, this);
      // The id 1 is passed back as sourceId to onItemClick, which ignores it.
      this.clickListener = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      RallaLorApplyTConnectViewModel trip = this.mTrip;
      // If no trip has been set, the click does nothing. Otherwise the continuation is launched on
      // Dispatchers.Default in the scope that UiHelper returns for the trip.
      if ((trip != null ? 1 : 0) != 0) {
         BuildersKt.launch(UiHelper.getViewModelScope(trip), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TransitionApplyTConnectContinuation(trip, null));
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Reading and clearing the flags under the lock means a setTrip or invalidateAll call from
      // another thread cannot be lost between the two steps.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      long descriptionFlags = flags & 4L;
      int labelVisibility = 0;
      if (descriptionFlags != 0L) {
         // The label is hidden when the panel description string is empty
         boolean hasDescription = getRoot().getContext().getString(R.string.mu00_01_00_apply_t_connect_panel_description).length() > 0;
         if (descriptionFlags != 0L) {
            flags |= hasDescription ? 16L : 8L;
         }
         if (!hasDescription) {
            // 8 is View.GONE, so a description string of length 0 removes the label from the
            // layout. Otherwise labelVisibility stays 0, which is View.VISIBLE.
            labelVisibility = 8;
         }
      }
      if ((flags & 4L) != 0L) {
         this.labelText.setVisibility(labelVisibility);
         this.contentLayout.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void setDetail(BrandLiveDataHolder detail) {
   }

   @Override
   public final void setTrip(RallaLorApplyTConnectViewModel trip) {
      this.mTrip = trip;
      synchronized (this) {
         // executeBindings never tests bit 2, so a new trip causes no view update and only changes
         // what the next click acts on.
         this.dirtyFlags |= 2L;
      }
      // 30 is the same variable id that setVariable routes to setTrip.
      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setTrip((RallaLorApplyTConnectViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
