/*
 * Backs a RecyclerView list of reserve-schedule rows and prepares those rows from two repetition
 * record types: server responses and cached entities. Each record type has a matching trio of
 * helpers: one thins a list by serial number, one drops a record flagged for more than one
 * weekday, and one turns a record into an MU73_ItemRepetitionInfo row. Rows are labelled through
 * getDayName or a formatted date, and the adapter displays whatever rows are put in the public
 * items list. Binding reads a process-wide BrandResources instance, which must be set before any
 * row is bound.
 */
package selterel.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.Mu7303ReserveScheduleListItemBinding;
import app.di.BrandResources;
import kotlin.jvm.internal.Intrinsics;
import app.timeformat.TimeFormats;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList.MU73_ItemRepetitionInfo;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetition;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetitionSetWeek;

/**
 * Adapter with a single view type; every position is inflated from the same layout and bound
 * through ScheduleViewHolder.
 */
public final class ReserveScheduleAdapter extends RecyclerView.Adapter {
   /**
    * Used to resolve day-name strings and to format dates when building rows.
    */
   public final Context context;
   /**
    * Passed to every bound row as its vehicle binding variable, so all rows share one view model.
    */
   public final ReserveScheduleViewModel listViewModel;
   /**
    * Raw list that onBindViewHolder casts element by element to MU73_ItemRepetitionInfo, so it
    * must hold only those; getItemCount reports its size directly.
    */
   public ArrayList items;

   /**
    * Null-safe equality check for reservation numbers.
    */
   public final boolean isSameNo(String oldNo, String newNo) {
      boolean bl = false;
      // If either number is null, the result stays false, so two missing numbers never count as
      // the same.
      if (oldNo != null && newNo != null) {
         // Any throwable from the comparison is swallowed and the result falls back to false.
         try {
            bl = Intrinsics.areEqual(oldNo, newNo);
         } catch (Throwable e) {
         }
      }

      return bl;
   }

   public ReserveScheduleAdapter(Context context, ReserveScheduleViewModel listViewModel) {
      super();
      // Only the view model is null-checked; a null context is accepted here but would fail later,
      // when rows are labelled.
      Intrinsics.checkNotNullParameter(listViewModel, "listViewModel");
      this.context = context;
      this.listViewModel = listViewModel;
      // Starts empty, so the list shows no rows until items is filled.
      this.items = new ArrayList();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because the RecyclerView attaches the row view itself; the parent is
      // passed only so the layout params resolve.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mu73_03_reserve_schedule_list_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context)\n   …list_item, parent, false)");
      return new ScheduleViewHolder(itemView);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ScheduleViewHolder holder = (ScheduleViewHolder)viewHolder;
      // Throws ClassCastException if the element at this position is not an
      // MU73_ItemRepetitionInfo.
      MU73_ItemRepetitionInfo item = (MU73_ItemRepetitionInfo)this.items.get(position);
      Mu7303ReserveScheduleListItemBinding binding = holder.binding;
      // The binding is created in the holder's constructor, so this check fails only if the
      // binding is null.
      if (binding instanceof Mu7303ReserveScheduleListItemBinding) {
         binding.setRepetitionInfo(item);
         holder.binding.setVehicle(this.listViewModel);
         // The brand resources come from a shared singleton rather than from the adapter's own
         // fields.
         BrandResources owner = BrandResources.instance;
         if (owner == null) {
            // Fails fast when the singleton has not been set, instead of binding a null owner.
            throw new RuntimeException("should be initialize");
         }
         holder.binding.setOwner(owner);
      }

   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   // Walks the list, dropping each entry whose serial number is higher than the highest seen so far.
   public final void keepLatestRepetition(ArrayList<FUNC151_GSecurityResultRepetition> checkList) {
      // Throws IndexOutOfBoundsException on an empty list. The first element is compared with
      // itself and is never removed.
      FUNC151_GSecurityResultRepetition latest = (FUNC151_GSecurityResultRepetition)checkList.get(0);
      Intrinsics.checkNotNullExpressionValue(latest, "checkList[0]");
      Iterator iterator = checkList.iterator();
      Intrinsics.checkNotNullExpressionValue(iterator, "checkList.iterator()");

      while(iterator.hasNext()) {
         Object next = iterator.next();
         Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
         FUNC151_GSecurityResultRepetition it = (FUNC151_GSecurityResultRepetition)next;
         // Throws NumberFormatException if a serial number is not a decimal integer. Example:
         // serials 3, 5, 4, 7 give these steps: 5 beats 3, so 5 is removed and becomes latest; 4
         // is kept; 7 beats 5 and is removed. The list ends as 3, 4.
         if (Integer.parseInt(latest.getSerialNo()) < Integer.parseInt(it.getSerialNo())) {
            // Removal goes through the iterator, so the list can shrink during the walk without a
            // ConcurrentModificationException.
            iterator.remove();
            latest = it;
         }
      }

   }

   // Removes the entry from the list when it is set for more than one weekday.
   public final void removeIfNotDue(FUNC151_GSecurityResultRepetition it, ArrayList<FUNC151_GSecurityResultRepetition> checkList) {
      // The cascade picks the first day flagged "1" in Monday-to-Sunday order, then tests the
      // other six days. When weeks is null, every branch is false and nothing is removed. Example:
      // Wed and Sat flagged means the Monday and Tuesday tests fail, the Wednesday branch runs,
      // finds Sat set, and the entry is removed.
      if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getMon() : null, "1")) {
         if (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
            // remove(Object) removes the first element equal to it, not every duplicate.
            checkList.remove(it);
         }
      } else if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getTue() : null, "1")) {
         if (Intrinsics.areEqual(it.getWeeks().getMon(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
            checkList.remove(it);
         }
      } else if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getWed() : null, "1")) {
         if (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getMon(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
            checkList.remove(it);
         }
      } else if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getThu() : null, "1")) {
         if (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getMon(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
            checkList.remove(it);
         }
      } else if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getFri() : null, "1")) {
         if (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getMon(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
            checkList.remove(it);
         }
      } else {
         if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getSat() : null, "1")) {
            if (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getMon(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
               checkList.remove(it);
               return;
            }
         } else {
            if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getSun() : null, "1") && (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getMon(), "1"))) {
               checkList.remove(it);
            }
         }
      }

   }

   /**
    * Builds one display row. Status "1" maps to enabled. The selected flag is true only when the
    * record's reservation number equals reserveNo and neither is null.
    */
   public final MU73_ItemRepetitionInfo createItemFromRepetition(FUNC151_GSecurityResultRepetition item, String reserveNo) {
      TimeFormats.TimeFormatter formats = TimeFormats.instance;
      // With no weekday flags, the label is the set date formatted with its weekday. Otherwise it
      // is the first flagged day's name, which can be null when no flag is "1". Both set and unset
      // times go through formatTimeOrNull.
      return item.getWeeks() == null ? new MU73_ItemRepetitionInfo(item.getReservNo(), item.getSerialNo(), Boolean.valueOf(Intrinsics.areEqual("1", item.getStatus())), formats.formatDateWithWeekday(this.context, item.getSetData()), item.getSetData(), formats.formatTimeOrNull(item.getSetHour(), item.getSetMinutes()), formats.formatTimeOrNull(item.getUnsetHour(), item.getUnsetMinutes()), this.isSameNo(item.getReservNo(), reserveNo)) : new MU73_ItemRepetitionInfo(item.getReservNo(), item.getSerialNo(), Boolean.valueOf(Intrinsics.areEqual("1", item.getStatus())), this.getDayName(item.getWeeks()), item.getSetData(), formats.formatTimeOrNull(item.getSetHour(), item.getSetMinutes()), formats.formatTimeOrNull(item.getUnsetHour(), item.getUnsetMinutes()), this.isSameNo(item.getReservNo(), reserveNo));
   }

   // Walks the list, dropping each entry whose serial number is higher than the highest seen so far.
   public final void keepLatestInfo(ArrayList<FUNC151_RepetitionInfo> checkList) {
      // Same serial-number walk as keepLatestRepetition, applied to cached entities; an empty list
      // or a non-numeric serial throws in the same way.
      FUNC151_RepetitionInfo latest = (FUNC151_RepetitionInfo)checkList.get(0);
      Intrinsics.checkNotNullExpressionValue(latest, "checkList[0]");
      Iterator iterator = checkList.iterator();
      Intrinsics.checkNotNullExpressionValue(iterator, "checkList.iterator()");

      while(iterator.hasNext()) {
         Object next = iterator.next();
         Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
         FUNC151_RepetitionInfo it = (FUNC151_RepetitionInfo)next;
         // Example: serials 2, 2, 9 keep both 2s, because only a strictly greater value is
         // removed; 9 is dropped.
         if (Integer.parseInt(latest.getSerialNo()) < Integer.parseInt(it.getSerialNo())) {
            // Uses iterator removal so the in-progress walk stays valid.
            iterator.remove();
            latest = it;
         }
      }

   }

   // Removes the entry from the list when it is set for more than one weekday.
   public final void removeIfNotDueInfo(FUNC151_RepetitionInfo it, ArrayList<FUNC151_RepetitionInfo> checkList) {
      // Mirrors removeIfNotDue for cached entities: the first flagged day picks the branch, and
      // any second flagged day removes the entry. A null weeks value leaves the list unchanged.
      if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getMon() : null, "1")) {
         if (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
            // Only the first element equal to it is removed.
            checkList.remove(it);
         }
      } else if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getTue() : null, "1")) {
         if (Intrinsics.areEqual(it.getWeeks().getMon(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
            checkList.remove(it);
         }
      } else if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getWed() : null, "1")) {
         if (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getMon(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
            checkList.remove(it);
         }
      } else if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getThu() : null, "1")) {
         if (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getMon(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
            checkList.remove(it);
         }
      } else if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getFri() : null, "1")) {
         if (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getMon(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
            checkList.remove(it);
         }
      } else {
         if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getSat() : null, "1")) {
            if (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getMon(), "1") || Intrinsics.areEqual(it.getWeeks().getSun(), "1")) {
               checkList.remove(it);
               return;
            }
         } else {
            if (Intrinsics.areEqual(it.getWeeks() != null ? it.getWeeks().getSun() : null, "1") && (Intrinsics.areEqual(it.getWeeks().getTue(), "1") || Intrinsics.areEqual(it.getWeeks().getWed(), "1") || Intrinsics.areEqual(it.getWeeks().getThu(), "1") || Intrinsics.areEqual(it.getWeeks().getFri(), "1") || Intrinsics.areEqual(it.getWeeks().getSat(), "1") || Intrinsics.areEqual(it.getWeeks().getMon(), "1"))) {
               checkList.remove(it);
            }
         }
      }

   }

   /**
    * Same row construction as createItemFromRepetition. The isSameNo arguments are swapped, which
    * gives the same result because the check is symmetric.
    */
   public final MU73_ItemRepetitionInfo createItemFromInfo(FUNC151_RepetitionInfo item, String reserveNo) {
      TimeFormats.TimeFormatter formats = TimeFormats.instance;
      // A null weeks value selects the date label; otherwise getDayName supplies the label.
      return item.getWeeks() == null ? new MU73_ItemRepetitionInfo(item.getReservNo(), item.getSerialNo(), Boolean.valueOf(Intrinsics.areEqual("1", item.getStatus())), formats.formatDateWithWeekday(this.context, item.getSetData()), item.getSetData(), formats.formatTimeOrNull(item.getSetHour(), item.getSetMinutes()), formats.formatTimeOrNull(item.getUnsetHour(), item.getUnsetMinutes()), this.isSameNo(reserveNo, item.getReservNo())) : new MU73_ItemRepetitionInfo(item.getReservNo(), item.getSerialNo(), Boolean.valueOf(Intrinsics.areEqual("1", item.getStatus())), this.getDayName(item.getWeeks()), item.getSetData(), formats.formatTimeOrNull(item.getSetHour(), item.getSetMinutes()), formats.formatTimeOrNull(item.getUnsetHour(), item.getUnsetMinutes()), this.isSameNo(reserveNo, item.getReservNo()));
   }

   /**
    * Returns the name of the first day flagged "1" in Monday-to-Sunday order, so a record with
    * several flags is labelled by its earliest day. The week must be non-null; both shown callers
    * check this before calling.
    */
   public final String getDayName(FUNC151_GSecurityResultRepetitionSetWeek week) {
      if (Intrinsics.areEqual(week.getMon(), "1")) {
         return this.context.getString(R.string.mu73_03_text_monday);
      } else if (Intrinsics.areEqual(week.getTue(), "1")) {
         return this.context.getString(R.string.mu73_03_text_tuesday);
      } else if (Intrinsics.areEqual(week.getWed(), "1")) {
         return this.context.getString(R.string.mu73_03_text_wednesday);
      } else if (Intrinsics.areEqual(week.getThu(), "1")) {
         return this.context.getString(R.string.mu73_03_text_thursday);
      } else if (Intrinsics.areEqual(week.getFri(), "1")) {
         return this.context.getString(R.string.mu73_03_text_friday);
      } else if (Intrinsics.areEqual(week.getSat(), "1")) {
         return this.context.getString(R.string.mu73_03_text_saturday);
      } else {
         // Returns null when no day is flagged "1", which leaves the row's day label null.
         return Intrinsics.areEqual(week.getSun(), "1") ? this.context.getString(R.string.mu73_03_text_sunday) : null;
      }
   }

   /**
    * Placeholder row for a day with no record: no reservation or serial number, disabled, not
    * selected, and no set date. The set and unset times are the fixed strings "22:00" and "7:00".
    */
   public final MU73_ItemRepetitionInfo createEmptyItem(String dayName) {
      return new MU73_ItemRepetitionInfo(null, null, Boolean.FALSE, dayName, null, "22:00", "7:00", false);
   }

   /**
    * Holds the data binding for one row view so binding is not repeated on each rebind of a reused
    * holder.
    */
   public static final class ScheduleViewHolder extends RecyclerView.ViewHolder {
      public final Mu7303ReserveScheduleListItemBinding binding;

      public ScheduleViewHolder(View itemView) {
         super(itemView);
         // Binds to the inflated row view once; onBindViewHolder then only updates the binding's
         // variables.
         Mu7303ReserveScheduleListItemBinding itemBinding = Mu7303ReserveScheduleListItemBinding.bind(itemView);
         Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(view)");
         this.binding = itemBinding;
      }
   }
}
