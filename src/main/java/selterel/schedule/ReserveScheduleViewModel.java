/*
 * Builds the weekly schedule rows for the reservation screen from a list of repetition records and
 * publishes them as the timerList of the adapter's listViewModel. buildScheduleItems sorts each
 * repetition into one weekday, lets the adapter prune and trim each day, then emits a placeholder
 * row, a single row or the status "1" rows for every day. loadEmptyWeekList emits placeholder rows
 * only. Both reach the adapter through getScheduleListAdapter, so scheduleListAdapter must be
 * assigned before either runs. Both replace the whole list with setValue, which LiveData requires
 * on the main thread.
 */
package selterel.schedule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList.MU73_ItemRepetitionInfo;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetition;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetitionSetWeek;

import kotlin.jvm.internal.Intrinsics;

public final class ReserveScheduleViewModel extends BaseViewModel {
   public final SingleLiveEvent<String> pendingState;
   /**
    * Holds the rows the schedule screen shows; the builders below always replace it with a new
    * list instead of editing the current one.
    */
   public final MutableLiveData<ArrayList<MU73_ItemRepetitionInfo>> timerList;
   public final DataRepository dataRepository;
   /**
    * Must be set from outside before any list is built; read it through getScheduleListAdapter,
    * which throws while it is still null.
    */
   public ReserveScheduleAdapter scheduleListAdapter;

   public ReserveScheduleViewModel(DataRepository dataRepository, SavedStateHandle state) {
      super(state);
      this.dataRepository = dataRepository;
      // Reuses the value already stored under "selterelTimerList" when the handle has one. The
      // empty list is only the initial value for a fresh handle.
      this.timerList = state.getLiveData("selterelTimerList", new ArrayList<>());
      this.pendingState = new SingleLiveEvent<>();
   }

   /**
    * Static entry point; text is passed unchanged to every createItemFromRepetition call, and data
    * is expected to hold only FUNC151_GSecurityResultRepetition elements, since each is cast to
    * that type.
    */
   public static final void buildScheduleItems(ReserveScheduleViewModel viewModel, List data, String text) {
      // A null or empty list yields the seven-day placeholder list instead of an empty screen.
      if (data == null || data.isEmpty()) {
         viewModel.loadEmptyWeekList();
      } else {
         ReserveScheduleAdapter adapter = viewModel.getScheduleListAdapter();
         Intrinsics.checkNotNullParameter(data, "data");
         // Rows are appended Monday to Sunday, so this list ends in weekday order.
         ArrayList<MU73_ItemRepetitionInfo> items = new ArrayList<>();
         ArrayList<FUNC151_GSecurityResultRepetition> monList = new ArrayList<>();
         ArrayList<FUNC151_GSecurityResultRepetition> tueList = new ArrayList<>();
         ArrayList<FUNC151_GSecurityResultRepetition> wedList = new ArrayList<>();
         ArrayList<FUNC151_GSecurityResultRepetition> thuList = new ArrayList<>();
         ArrayList<FUNC151_GSecurityResultRepetition> friList = new ArrayList<>();
         ArrayList<FUNC151_GSecurityResultRepetition> satList = new ArrayList<>();
         ArrayList<FUNC151_GSecurityResultRepetition> sunList = new ArrayList<>();

         // Each repetition goes to the first weekday flagged with "1"
         for (FUNC151_GSecurityResultRepetition item : (List<FUNC151_GSecurityResultRepetition>) data) {
            FUNC151_GSecurityResultRepetitionSetWeek weeks = item.getWeeks();
            String sun = null;
            // Example: a repetition with mon "0", wed "1" and fri "1" goes only to wedList. A
            // repetition whose weeks is null, or with no day equal to "1", lands in no list and
            // never produces a row.
            if (Intrinsics.areEqual(weeks != null ? weeks.getMon() : null, "1")) {
               monList.add(item);
            } else {
               FUNC151_GSecurityResultRepetitionSetWeek weeks2 = item.getWeeks();
               if (Intrinsics.areEqual(weeks2 != null ? weeks2.getTue() : null, "1")) {
                  tueList.add(item);
               } else {
                  FUNC151_GSecurityResultRepetitionSetWeek weeks3 = item.getWeeks();
                  if (Intrinsics.areEqual(weeks3 != null ? weeks3.getWed() : null, "1")) {
                     wedList.add(item);
                  } else {
                     FUNC151_GSecurityResultRepetitionSetWeek weeks4 = item.getWeeks();
                     if (Intrinsics.areEqual(weeks4 != null ? weeks4.getThu() : null, "1")) {
                        thuList.add(item);
                     } else {
                        FUNC151_GSecurityResultRepetitionSetWeek weeks5 = item.getWeeks();
                        if (Intrinsics.areEqual(weeks5 != null ? weeks5.getFri() : null, "1")) {
                           friList.add(item);
                        } else {
                           FUNC151_GSecurityResultRepetitionSetWeek weeks6 = item.getWeeks();
                           if (Intrinsics.areEqual(weeks6 != null ? weeks6.getSat() : null, "1")) {
                              satList.add(item);
                           } else {
                              FUNC151_GSecurityResultRepetitionSetWeek weeks7 = item.getWeeks();
                              if (weeks7 != null) {
                                 sun = weeks7.getSun();
                              }

                              if (Intrinsics.areEqual(sun, "1")) {
                                 sunList.add(item);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         Iterator iterator = data.iterator();

         // Every record of the full data list is offered to removeIfNotDue against each day list
         // in turn, Monday to Sunday; the flag, trim and row steps below see only what these
         // passes leave.
         while(iterator.hasNext()) {
            adapter.removeIfNotDue((FUNC151_GSecurityResultRepetition)iterator.next(), monList);
         }

         iterator = data.iterator();

         while(iterator.hasNext()) {
            adapter.removeIfNotDue((FUNC151_GSecurityResultRepetition)iterator.next(), tueList);
         }

         iterator = data.iterator();

         while(iterator.hasNext()) {
            adapter.removeIfNotDue((FUNC151_GSecurityResultRepetition)iterator.next(), wedList);
         }

         iterator = data.iterator();

         while(iterator.hasNext()) {
            adapter.removeIfNotDue((FUNC151_GSecurityResultRepetition)iterator.next(), thuList);
         }

         iterator = data.iterator();

         while(iterator.hasNext()) {
            adapter.removeIfNotDue((FUNC151_GSecurityResultRepetition)iterator.next(), friList);
         }

         iterator = data.iterator();

         while(iterator.hasNext()) {
            adapter.removeIfNotDue((FUNC151_GSecurityResultRepetition)iterator.next(), satList);
         }

         iterator = data.iterator();

         while(iterator.hasNext()) {
            adapter.removeIfNotDue((FUNC151_GSecurityResultRepetition)iterator.next(), sunList);
         }

         // A flag stays 1 while no repetition of that day has status "1"
         int monFlag = 1;
         // Flags are taken after the removeIfNotDue passes, so a status "1" repetition taken out
         // there no longer clears its day's flag.
         for (FUNC151_GSecurityResultRepetition item : monList) {
            if (Intrinsics.areEqual("1", item.getStatus())) {
               monFlag = 0;
            }
         }

         int tueFlag = 1;
         for (FUNC151_GSecurityResultRepetition item : tueList) {
            if (Intrinsics.areEqual("1", item.getStatus())) {
               tueFlag = 0;
            }
         }

         int wedFlag = 1;
         for (FUNC151_GSecurityResultRepetition item : wedList) {
            if (Intrinsics.areEqual("1", item.getStatus())) {
               wedFlag = 0;
            }
         }

         int thuFlag = 1;
         for (FUNC151_GSecurityResultRepetition item : thuList) {
            if (Intrinsics.areEqual("1", item.getStatus())) {
               thuFlag = 0;
            }
         }

         int friFlag = 1;
         for (FUNC151_GSecurityResultRepetition item : friList) {
            if (Intrinsics.areEqual("1", item.getStatus())) {
               friFlag = 0;
            }
         }

         int satFlag = 1;
         for (FUNC151_GSecurityResultRepetition item : satList) {
            if (Intrinsics.areEqual("1", item.getStatus())) {
               satFlag = 0;
            }
         }

         int sunFlag = 1;
         for (FUNC151_GSecurityResultRepetition item : sunList) {
            if (Intrinsics.areEqual("1", item.getStatus())) {
               sunFlag = 0;
            }
         }

         // keepLatestRepetition runs only for a day that still has two or more repetitions and
         // none with status "1"; a day with a status "1" repetition keeps its whole list for the
         // row step.
         if (monFlag != 0 && monList.size() > 1) {
            adapter.keepLatestRepetition(monList);
         }

         if (tueFlag != 0 && tueList.size() > 1) {
            adapter.keepLatestRepetition(tueList);
         }

         if (wedFlag != 0 && wedList.size() > 1) {
            adapter.keepLatestRepetition(wedList);
         }

         if (thuFlag != 0 && thuList.size() > 1) {
            adapter.keepLatestRepetition(thuList);
         }

         if (friFlag != 0 && friList.size() > 1) {
            adapter.keepLatestRepetition(friList);
         }

         if (satFlag != 0 && satList.size() > 1) {
            adapter.keepLatestRepetition(satList);
         }

         if (sunFlag != 0 && sunList.size() > 1) {
            adapter.keepLatestRepetition(sunList);
         }

         // With several repetitions on a day only those with status "1" are listed
         MU73_ItemRepetitionInfo info;
         // An empty day gets a placeholder row named from a string resource; a day with exactly
         // one repetition shows it whatever its status.
         if (!monList.isEmpty()) {
            // Example: [A "1", B "0"] yields only A's row. [A "0", B "0"] that is still two long
            // after keepLatestRepetition yields no Monday row and no placeholder either.
            if (monList.size() > 1) {
               for (FUNC151_GSecurityResultRepetition repetition : monList) {
                  if (Intrinsics.areEqual("1", repetition.getStatus())) {
                     items.add(adapter.createItemFromRepetition(repetition, text));
                  }
               }
            } else {
               MU73_ItemRepetitionInfo monday = adapter.createItemFromRepetition(monList.get(0), text);
               items.add(monday);
            }
         } else {
            // checkNotNullExpressionValue throws if the resource lookup returns null, so a missing
            // day name fails here instead of producing a row without a name.
            String mondayName = adapter.context.getString(R.string.mu73_03_text_monday);
            Intrinsics.checkNotNullExpressionValue(mondayName, "context.getString(R.string.mu73_03_text_monday)");
            info = adapter.createEmptyItem(mondayName);
            items.add(info);
         }

         // Tuesday through Sunday repeat the Monday logic exactly, each with its own day-name
         // string for the placeholder.
         if (!tueList.isEmpty()) {
            if (tueList.size() > 1) {
               for (FUNC151_GSecurityResultRepetition repetition : tueList) {
                  if (Intrinsics.areEqual("1", repetition.getStatus())) {
                     items.add(adapter.createItemFromRepetition(repetition, text));
                  }
               }
            } else {
               MU73_ItemRepetitionInfo tuesday = adapter.createItemFromRepetition(tueList.get(0), text);
               items.add(tuesday);
            }
         } else {
            String tuesdayName = adapter.context.getString(R.string.mu73_03_text_tuesday);
            Intrinsics.checkNotNullExpressionValue(tuesdayName, "context.getString(R.string.mu73_03_text_tuesday)");
            info = adapter.createEmptyItem(tuesdayName);
            items.add(info);
         }

         if (!wedList.isEmpty()) {
            if (wedList.size() > 1) {
               for (FUNC151_GSecurityResultRepetition repetition : wedList) {
                  if (Intrinsics.areEqual("1", repetition.getStatus())) {
                     items.add(adapter.createItemFromRepetition(repetition, text));
                  }
               }
            } else {
               MU73_ItemRepetitionInfo wednesday = adapter.createItemFromRepetition(wedList.get(0), text);
               items.add(wednesday);
            }
         } else {
            String wednesdayName = adapter.context.getString(R.string.mu73_03_text_wednesday);
            Intrinsics.checkNotNullExpressionValue(wednesdayName, "context.getString(R.string.mu73_03_text_wednesday)");
            info = adapter.createEmptyItem(wednesdayName);
            items.add(info);
         }

         if (!thuList.isEmpty()) {
            if (thuList.size() > 1) {
               for (FUNC151_GSecurityResultRepetition repetition : thuList) {
                  if (Intrinsics.areEqual("1", repetition.getStatus())) {
                     items.add(adapter.createItemFromRepetition(repetition, text));
                  }
               }
            } else {
               MU73_ItemRepetitionInfo thursday = adapter.createItemFromRepetition(thuList.get(0), text);
               items.add(thursday);
            }
         } else {
            String thursdayName = adapter.context.getString(R.string.mu73_03_text_thursday);
            Intrinsics.checkNotNullExpressionValue(thursdayName, "context.getString(R.string.mu73_03_text_thursday)");
            info = adapter.createEmptyItem(thursdayName);
            items.add(info);
         }

         if (!friList.isEmpty()) {
            if (friList.size() > 1) {
               for (FUNC151_GSecurityResultRepetition repetition : friList) {
                  if (Intrinsics.areEqual("1", repetition.getStatus())) {
                     items.add(adapter.createItemFromRepetition(repetition, text));
                  }
               }
            } else {
               MU73_ItemRepetitionInfo friday = adapter.createItemFromRepetition(friList.get(0), text);
               items.add(friday);
            }
         } else {
            String fridayName = adapter.context.getString(R.string.mu73_03_text_friday);
            Intrinsics.checkNotNullExpressionValue(fridayName, "context.getString(R.string.mu73_03_text_friday)");
            info = adapter.createEmptyItem(fridayName);
            items.add(info);
         }

         if (!satList.isEmpty()) {
            if (satList.size() > 1) {
               for (FUNC151_GSecurityResultRepetition repetition : satList) {
                  if (Intrinsics.areEqual("1", repetition.getStatus())) {
                     items.add(adapter.createItemFromRepetition(repetition, text));
                  }
               }
            } else {
               MU73_ItemRepetitionInfo saturday = adapter.createItemFromRepetition(satList.get(0), text);
               items.add(saturday);
            }
         } else {
            String saturdayName = adapter.context.getString(R.string.mu73_03_text_saturday);
            Intrinsics.checkNotNullExpressionValue(saturdayName, "context.getString(R.string.mu73_03_text_saturday)");
            info = adapter.createEmptyItem(saturdayName);
            items.add(info);
         }

         // Sunday is handled last, matching the bucketing order, which checks Sunday only after
         // every other day.
         if (!sunList.isEmpty()) {
            if (sunList.size() > 1) {
               for (FUNC151_GSecurityResultRepetition repetition : sunList) {
                  if (Intrinsics.areEqual("1", repetition.getStatus())) {
                     items.add(adapter.createItemFromRepetition(repetition, text));
                  }
               }
            } else {
               MU73_ItemRepetitionInfo sunday = adapter.createItemFromRepetition(sunList.get(0), text);
               items.add(sunday);
            }
         } else {
            String sundayName = adapter.context.getString(R.string.mu73_03_text_sunday);
            Intrinsics.checkNotNullExpressionValue(sundayName, "context.getString(R.string.mu73_03_text_sunday)");
            info = adapter.createEmptyItem(sundayName);
            items.add(info);
         }

         // The result goes to the adapter's listViewModel, not necessarily to the viewModel
         // argument; the two are the same list only when the adapter was built around this view
         // model.
         adapter.listViewModel.timerList.setValue(items);
      }
   }

   /**
    * Produces one placeholder row per entry of the no-data week array, so the row count follows
    * that resource rather than a fixed seven.
    */
   public final void loadEmptyWeekList() {
      ReserveScheduleAdapter adapter = this.getScheduleListAdapter();
      ArrayList<MU73_ItemRepetitionInfo> weekItems = new ArrayList<>();
      // Rows keep the array's order and text; nothing here checks its length or content.
      String[] weekNames = adapter.context.getResources().getStringArray(R.array.mu73_03_nodata_week_list);
      Intrinsics.checkNotNullExpressionValue(weekNames, "context.resources.getStr…mu73_03_nodata_week_list)");

      for (String it : weekNames) {
         Intrinsics.checkNotNullExpressionValue(it, "it");
         weekItems.add(adapter.createEmptyItem(it));
      }

      // Overwrites any previous rows, including ones restored from the SavedStateHandle.
      adapter.listViewModel.timerList.setValue(weekItems);
   }

   /**
    * Accessor for scheduleListAdapter; both list builders depend on it.
    */
   public final ReserveScheduleAdapter getScheduleListAdapter() {
      ReserveScheduleAdapter adapter = this.scheduleListAdapter;
      if (adapter != null) {
         return adapter;
      } else {
         // Always throws, so the return below is never reached and callers never receive null.
         Intrinsics.throwUninitializedPropertyAccessException("scheduleListAdapter");
         return null;
      }
   }

}
