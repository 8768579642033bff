/*
 * Builds the weekly timer list for a reservation schedule screen from cached repetition entries,
 * as the body of a coroutine. invokeSuspend reads a reservation number from the cached selterel
 * state and the stored repetition entries from the view model's data repository. With no entries
 * it shows an empty week. Otherwise it sorts entries into seven day buckets from Monday to Sunday,
 * passes them through the adapter's removeIfNotDueInfo and keepLatestInfo, turns each bucket into
 * list items or a labelled empty placeholder, and posts the result to the adapter's timerList. The
 * steps must run in this order, because each one reads the buckets that the steps before it
 * changed.
 */
package selterel.schedule;

import kotlin.Unit;

import app.cache.ZendeVioStateCache;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList.MU73_ItemRepetitionInfo;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetitionSetWeek;

import kotlin.ResultKt;

/**
 * A two-argument suspend lambda for the coroutine machinery. Both create and invoke build a fresh
 * instance bound to the same view model. All the work happens in one invokeSuspend call with no
 * suspension points, which matches the empty label list l = {} in the metadata.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList.MU73_03_ReserveScheduleListViewModel$initDisplayDBList$1", f = "MU73_03_ReserveScheduleListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitDisplayDbListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The only captured state. Every copy made by create or invoke shares this view model, and
    // invokeSuspend reaches the repository and the list adapter through it.
    public final ReserveScheduleViewModel viewModel;

    // The arity 2 passed to SuspendLambda matches Function2. The continuation is the completion
    // that receives the lambda's result.
    public InitDisplayDbListContinuation(ReserveScheduleViewModel viewModel, Continuation<? super InitDisplayDbListContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    // Coroutine builders call this to get a runnable instance. The value argument (the receiver
    // scope) is dropped because the body never uses it.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitDisplayDbListContinuation(this.viewModel, (Continuation) continuation);
    }

    // A new instance is built instead of reusing this one, so separate launches keep separate
    // state. The body runs with Unit as its incoming result, and Unit is returned whatever
    // invokeSuspend returns. Since the body never suspends, all the work is finished before invoke
    // returns.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        InitDisplayDbListContinuation lambda = new InitDisplayDbListContinuation(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value resumed with is a failure. With the Unit passed from invoke,
        // nothing is thrown.
        ResultKt.throwOnFailure(result);
        // May be null, which is handled by the check below.
        ZendeVioStateCache zendeVioState = this.viewModel.dataRepository.getSelterelStateCache();
        // Stays null when no selterel state is cached; every item built below then gets a null
        // reservation number.
        String reservNo = null;
        // A null or empty result sends the screen to the empty-week path.
        List<FUNC151_RepetitionInfo> repetitionInfoList = this.viewModel.dataRepository.getRepetitionInfos();
        ReserveScheduleViewModel scheduleViewModel = this.viewModel;
        if (zendeVioState != null) {
            reservNo = zendeVioState.reservNo;
        }
        // Throws NullPointerException if the captured view model is null. This happens before any
        // list work starts.
        Objects.requireNonNull(scheduleViewModel);
        if (repetitionInfoList == null || repetitionInfoList.isEmpty()) {
            // On this path nothing is posted to timerList from here; loadEmptyWeekList does all
            // the display work.
            scheduleViewModel.loadEmptyWeekList();
        } else {
            ReserveScheduleAdapter scheduleListAdapter = scheduleViewModel.getScheduleListAdapter();
            // Throws if the list is null, which the check above already rules out on this branch.
            Intrinsics.checkNotNullParameter(repetitionInfoList, "data");
            ArrayList<FUNC151_RepetitionInfo> monList = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> tueList = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> wedList = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> thuList = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> friList = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> satList = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> sunList = new ArrayList<>();
            // Items are appended in weekday order, so the finished list runs from Monday to
            // Sunday.
            ArrayList<MU73_ItemRepetitionInfo> itemList = new ArrayList<>();
            // Each entry goes only to the first day of the week whose flag is "1"
            for (FUNC151_RepetitionInfo repetitionInfo : repetitionInfoList) {
                // An entry with null weeks, or with no flag equal to "1", lands in no bucket and
                // never reaches the screen. For example, flags mon "0", wed "1", fri "1" put the
                // entry only in the Wednesday bucket.
                FUNC151_GSecurityResultRepetitionSetWeek weeks = repetitionInfo.getWeeks();
                if (Intrinsics.areEqual(weeks != null ? weeks.getMon() : null, "1")) {
                    monList.add(repetitionInfo);
                } else if (Intrinsics.areEqual(weeks != null ? weeks.getTue() : null, "1")) {
                    tueList.add(repetitionInfo);
                } else if (Intrinsics.areEqual(weeks != null ? weeks.getWed() : null, "1")) {
                    wedList.add(repetitionInfo);
                } else if (Intrinsics.areEqual(weeks != null ? weeks.getThu() : null, "1")) {
                    thuList.add(repetitionInfo);
                } else if (Intrinsics.areEqual(weeks != null ? weeks.getFri() : null, "1")) {
                    friList.add(repetitionInfo);
                } else if (Intrinsics.areEqual(weeks != null ? weeks.getSat() : null, "1")) {
                    satList.add(repetitionInfo);
                } else if (Intrinsics.areEqual(weeks != null ? weeks.getSun() : null, "1")) {
                    sunList.add(repetitionInfo);
                }
            }
            // Every entry of the full list, not just Monday's, is passed to removeIfNotDueInfo
            // together with the Monday bucket. Each following day repeats this with a fresh
            // iterator over the full list.
            Iterator<FUNC151_RepetitionInfo> monIterator = repetitionInfoList.iterator();
            while (monIterator.hasNext()) {
                scheduleListAdapter.removeIfNotDueInfo(monIterator.next(), monList);
            }
            Iterator<FUNC151_RepetitionInfo> tueIterator = repetitionInfoList.iterator();
            while (tueIterator.hasNext()) {
                scheduleListAdapter.removeIfNotDueInfo(tueIterator.next(), tueList);
            }
            Iterator<FUNC151_RepetitionInfo> wedIterator = repetitionInfoList.iterator();
            while (wedIterator.hasNext()) {
                scheduleListAdapter.removeIfNotDueInfo(wedIterator.next(), wedList);
            }
            Iterator<FUNC151_RepetitionInfo> thuIterator = repetitionInfoList.iterator();
            while (thuIterator.hasNext()) {
                scheduleListAdapter.removeIfNotDueInfo(thuIterator.next(), thuList);
            }
            Iterator<FUNC151_RepetitionInfo> friIterator = repetitionInfoList.iterator();
            while (friIterator.hasNext()) {
                scheduleListAdapter.removeIfNotDueInfo(friIterator.next(), friList);
            }
            Iterator<FUNC151_RepetitionInfo> satIterator = repetitionInfoList.iterator();
            while (satIterator.hasNext()) {
                scheduleListAdapter.removeIfNotDueInfo(satIterator.next(), satList);
            }
            Iterator<FUNC151_RepetitionInfo> sunIterator = repetitionInfoList.iterator();
            while (sunIterator.hasNext()) {
                scheduleListAdapter.removeIfNotDueInfo(sunIterator.next(), sunList);
            }
            // A day counts as inactive unless at least one entry left in its bucket has status
            // "1". This runs after removeIfNotDueInfo, so it sees the buckets in their pruned
            // state.
            boolean monInactive = true;
            for (FUNC151_RepetitionInfo info : monList) {
                if (Intrinsics.areEqual("1", info.getStatus())) {
                    monInactive = false;
                }
            }
            boolean tueInactive = true;
            for (FUNC151_RepetitionInfo info : tueList) {
                if (Intrinsics.areEqual("1", info.getStatus())) {
                    tueInactive = false;
                }
            }
            boolean wedInactive = true;
            for (FUNC151_RepetitionInfo info : wedList) {
                if (Intrinsics.areEqual("1", info.getStatus())) {
                    wedInactive = false;
                }
            }
            boolean thuInactive = true;
            for (FUNC151_RepetitionInfo info : thuList) {
                if (Intrinsics.areEqual("1", info.getStatus())) {
                    thuInactive = false;
                }
            }
            boolean friInactive = true;
            for (FUNC151_RepetitionInfo info : friList) {
                if (Intrinsics.areEqual("1", info.getStatus())) {
                    friInactive = false;
                }
            }
            boolean satInactive = true;
            for (FUNC151_RepetitionInfo info : satList) {
                if (Intrinsics.areEqual("1", info.getStatus())) {
                    satInactive = false;
                }
            }
            boolean sunInactive = true;
            for (FUNC151_RepetitionInfo info : sunList) {
                if (Intrinsics.areEqual("1", info.getStatus())) {
                    sunInactive = false;
                }
            }
            // keepLatestInfo is called only for a day that has no active entry and still holds
            // more than one entry. A day with one entry, or with any "1" status, skips it. For
            // example, Monday entries with statuses "0" and "2" go to keepLatestInfo, but statuses
            // "1" and "0" do not.
            if (monInactive && monList.size() > 1) {
                scheduleListAdapter.keepLatestInfo(monList);
            }
            if (tueInactive && tueList.size() > 1) {
                scheduleListAdapter.keepLatestInfo(tueList);
            }
            if (wedInactive && wedList.size() > 1) {
                scheduleListAdapter.keepLatestInfo(wedList);
            }
            if (thuInactive && thuList.size() > 1) {
                scheduleListAdapter.keepLatestInfo(thuList);
            }
            if (friInactive && friList.size() > 1) {
                scheduleListAdapter.keepLatestInfo(friList);
            }
            if (satInactive && satList.size() > 1) {
                scheduleListAdapter.keepLatestInfo(satList);
            }
            if (sunInactive && sunList.size() > 1) {
                scheduleListAdapter.keepLatestInfo(sunList);
            }
            // There are three cases. With several entries, only those with status "1" become
            // items, so an inactive bucket that is still larger than one after keepLatestInfo adds
            // nothing. A single entry becomes an item whatever its status. An empty bucket becomes
            // a placeholder with the day's label. For example, statuses "1", "1" and "0" give two
            // Monday items.
            if (!monList.isEmpty()) {
                if (monList.size() > 1) {
                    for (FUNC151_RepetitionInfo info : monList) {
                        if (Intrinsics.areEqual("1", info.getStatus())) {
                            // Every item gets the same reservation number from the cached state,
                            // or null if no state was cached.
                            itemList.add(scheduleListAdapter.createItemFromInfo(info, reservNo));
                        }
                    }
                } else {
                    // Throws if the single element is null, instead of passing null into
                    // createItemFromInfo.
                    Object monFirst = monList.get(0);
                    Intrinsics.checkNotNullExpressionValue(monFirst, "checkMonList[0]");
                    itemList.add(scheduleListAdapter.createItemFromInfo((FUNC151_RepetitionInfo) monFirst, reservNo));
                }
            } else {
                // The placeholder label comes from string resources through the adapter's context,
                // so it follows the device locale.
                String monLabel = scheduleListAdapter.context.getString(R.string.mu73_03_text_monday);
                Intrinsics.checkNotNullExpressionValue(monLabel, "context.getString(R.string.mu73_03_text_monday)");
                itemList.add(scheduleListAdapter.createEmptyItem(monLabel));
            }
            // Tuesday follows the same three cases as Monday. Running the days in sequence keeps
            // the item order fixed even when a day adds zero or several items.
            if (!tueList.isEmpty()) {
                if (tueList.size() > 1) {
                    for (FUNC151_RepetitionInfo info : tueList) {
                        if (Intrinsics.areEqual("1", info.getStatus())) {
                            itemList.add(scheduleListAdapter.createItemFromInfo(info, reservNo));
                        }
                    }
                } else {
                    Object tueFirst = tueList.get(0);
                    Intrinsics.checkNotNullExpressionValue(tueFirst, "checkTueList[0]");
                    itemList.add(scheduleListAdapter.createItemFromInfo((FUNC151_RepetitionInfo) tueFirst, reservNo));
                }
            } else {
                // An empty Tuesday bucket can come from no entry being flagged for Tuesday, or
                // from an earlier flag claiming the entry first. Either way, the placeholder keeps
                // the day visible.
                String tueLabel = scheduleListAdapter.context.getString(R.string.mu73_03_text_tuesday);
                Intrinsics.checkNotNullExpressionValue(tueLabel, "context.getString(R.string.mu73_03_text_tuesday)");
                itemList.add(scheduleListAdapter.createEmptyItem(tueLabel));
            }
            // Wednesday follows the same three cases.
            if (!wedList.isEmpty()) {
                if (wedList.size() > 1) {
                    for (FUNC151_RepetitionInfo info : wedList) {
                        if (Intrinsics.areEqual("1", info.getStatus())) {
                            itemList.add(scheduleListAdapter.createItemFromInfo(info, reservNo));
                        }
                    }
                } else {
                    Object wedFirst = wedList.get(0);
                    Intrinsics.checkNotNullExpressionValue(wedFirst, "checkWedList[0]");
                    itemList.add(scheduleListAdapter.createItemFromInfo((FUNC151_RepetitionInfo) wedFirst, reservNo));
                }
            } else {
                String wedLabel = scheduleListAdapter.context.getString(R.string.mu73_03_text_wednesday);
                Intrinsics.checkNotNullExpressionValue(wedLabel, "context.getString(R.string.mu73_03_text_wednesday)");
                itemList.add(scheduleListAdapter.createEmptyItem(wedLabel));
            }
            // Thursday follows the same three cases.
            if (!thuList.isEmpty()) {
                if (thuList.size() > 1) {
                    for (FUNC151_RepetitionInfo info : thuList) {
                        if (Intrinsics.areEqual("1", info.getStatus())) {
                            itemList.add(scheduleListAdapter.createItemFromInfo(info, reservNo));
                        }
                    }
                } else {
                    Object thuFirst = thuList.get(0);
                    Intrinsics.checkNotNullExpressionValue(thuFirst, "checkThuList[0]");
                    itemList.add(scheduleListAdapter.createItemFromInfo((FUNC151_RepetitionInfo) thuFirst, reservNo));
                }
            } else {
                String thuLabel = scheduleListAdapter.context.getString(R.string.mu73_03_text_thursday);
                Intrinsics.checkNotNullExpressionValue(thuLabel, "context.getString(R.string.mu73_03_text_thursday)");
                itemList.add(scheduleListAdapter.createEmptyItem(thuLabel));
            }
            // Friday follows the same three cases.
            if (!friList.isEmpty()) {
                if (friList.size() > 1) {
                    for (FUNC151_RepetitionInfo info : friList) {
                        if (Intrinsics.areEqual("1", info.getStatus())) {
                            itemList.add(scheduleListAdapter.createItemFromInfo(info, reservNo));
                        }
                    }
                } else {
                    Object friFirst = friList.get(0);
                    Intrinsics.checkNotNullExpressionValue(friFirst, "checkFriList[0]");
                    itemList.add(scheduleListAdapter.createItemFromInfo((FUNC151_RepetitionInfo) friFirst, reservNo));
                }
            } else {
                String friLabel = scheduleListAdapter.context.getString(R.string.mu73_03_text_friday);
                Intrinsics.checkNotNullExpressionValue(friLabel, "context.getString(R.string.mu73_03_text_friday)");
                itemList.add(scheduleListAdapter.createEmptyItem(friLabel));
            }
            // Saturday follows the same three cases.
            if (!satList.isEmpty()) {
                if (satList.size() > 1) {
                    for (FUNC151_RepetitionInfo info : satList) {
                        if (Intrinsics.areEqual("1", info.getStatus())) {
                            itemList.add(scheduleListAdapter.createItemFromInfo(info, reservNo));
                        }
                    }
                } else {
                    Object satFirst = satList.get(0);
                    Intrinsics.checkNotNullExpressionValue(satFirst, "checkSatList[0]");
                    itemList.add(scheduleListAdapter.createItemFromInfo((FUNC151_RepetitionInfo) satFirst, reservNo));
                }
            } else {
                String satLabel = scheduleListAdapter.context.getString(R.string.mu73_03_text_saturday);
                Intrinsics.checkNotNullExpressionValue(satLabel, "context.getString(R.string.mu73_03_text_saturday)");
                itemList.add(scheduleListAdapter.createEmptyItem(satLabel));
            }
            // Sunday is handled last. Its bucket only gets entries with no earlier day flagged
            // "1", because the sorting loop stops at the first match.
            if (!sunList.isEmpty()) {
                if (sunList.size() > 1) {
                    for (FUNC151_RepetitionInfo info : sunList) {
                        if (Intrinsics.areEqual("1", info.getStatus())) {
                            itemList.add(scheduleListAdapter.createItemFromInfo(info, reservNo));
                        }
                    }
                } else {
                    // Throws if the single Sunday element is null, the same as the other days.
                    Object sunFirst = sunList.get(0);
                    Intrinsics.checkNotNullExpressionValue(sunFirst, "checkSunList[0]");
                    itemList.add(scheduleListAdapter.createItemFromInfo((FUNC151_RepetitionInfo) sunFirst, reservNo));
                }
            } else {
                String sunLabel = scheduleListAdapter.context.getString(R.string.mu73_03_text_sunday);
                Intrinsics.checkNotNullExpressionValue(sunLabel, "context.getString(R.string.mu73_03_text_sunday)");
                itemList.add(scheduleListAdapter.createEmptyItem(sunLabel));
            }
            // Publishing happens only on the non-empty path, and only once all seven days are
            // built. Observers of timerList get the full list in one update. The list can hold
            // fewer than seven items when a multi-entry day had no active entry.
            scheduleListAdapter.listViewModel.timerList.setValue(itemList);
        }
        // Returning Unit rather than a suspension marker tells the coroutine machinery that the
        // body finished in this single step.
        return Unit.INSTANCE;
    }
}
