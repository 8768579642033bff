/*
 * Reacts to LiveData emissions for the state fragment, picking the branch by the kind fixed at
 * construction: 0 forwards a Uri to the fragment view model's custom tabs event, 1 asks the
 * fragment's view model to refresh the car status, and any other kind rebuilds the adapter's list.
 * The list branch looks up each item's state through CyreBexStateItemFactory and adds one header
 * item per category seen. It then sorts items and headers together with the factory's
 * DetailItemComparator. The adapter gets the result only when it differs from what it already
 * holds.
 */
package app.cyrebex;

import android.net.Uri;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.base2.BaseFragment;
import app.base2.ListConcat;
import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import app.security.CyreBexStateItem;
import app.security.CyreBexStateItemData;

import kotlin.collections.CollectionsKt;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CategoryId;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateFragment;

public final class CyreBexListObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        // One class serves several observers, and each instance keeps its kind for its whole life,
        // so the cast in each branch must match what its source emits: a Uri for 0, a Boolean for
        // 1, and an ArrayList of CyreBexStateItem otherwise.
        switch(this.kind){

            case 0: {
                BaseFragment baseFragment = this.fragment;

                Uri uri = (Uri) value;
                int index = MU71_02_CyreBexStateFragment.DEFAULT_INDEX;
                // Throws if the held fragment is null, before any view model is reached.
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                AppLogger.Companion.log("custom tabs event : " + uri);
                // postValue hands the value to the main thread later, and if two values are posted
                // before delivery, only the last one reaches observers.
                baseFragment.getViewModel().customTabsEvent.postValue(uri);
                return;
            }
            case 1: {
                MU71_02_CyreBexStateFragment fragment = this.fragment;

                Boolean changed = (Boolean) value;
                int index = MU71_02_CyreBexStateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted Boolean is never read, so every emission triggers the same refresh
                // with false.
                fragment.getCyreBexViewModel().refreshCarStatus(false);
                return;
            }
            default: {
                MU71_02_CyreBexStateFragment fragment = this.fragment;

                // The emitted list is not modified. Section headers go into a new list with its
                // items, so the source's list never holds them.
                ArrayList itemList = (ArrayList) value;
                int index = MU71_02_CyreBexStateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(itemList, "itemList");
                // categoryIdList records each categoryId already seen, in first-seen order, so a
                // category yields at most one header; sectionList collects those headers.
                ArrayList categoryIdList = new ArrayList();
                ArrayList sectionList = new ArrayList();
                Iterator itemIterator = itemList.iterator();

                CyreBexStateItemData state;
                Object existingId;
                while(itemIterator.hasNext()) {
                    CyreBexStateItem item = (CyreBexStateItem)itemIterator.next();
                    // An item whose state is not found is skipped here and adds no category or
                    // header, but it stays in itemList and is still displayed.
                    state = CyreBexStateItemFactory.INSTANCE.findState(item.type, item.data, item.cancelPropriety, false);
                    if (state == null) {
                        continue;
                    }

                    // Linear search of the ids seen so far. existingId ends non-null on a match
                    // and null when the list runs out, and the break at the end leaves this loop
                    // after that single pass.
                    Iterator idIterator = ((Iterable)categoryIdList).iterator();

                    while(true) {
                        if (idIterator.hasNext()) {
                            existingId = idIterator.next();
                            // Compared as int, so the boxed Integer stored by add is unboxed for
                            // the test.
                            if (((Number)existingId).intValue() != state.categoryId) {
                                continue;
                            }
                        } else {
                            existingId = null;
                        }

                        // First item of a category also adds that category's section header
                        if (existingId == null) {
                            // Recorded even when no header is built below, so an id with no
                            // matching constant is looked up only once.
                            categoryIdList.add(state.categoryId);
                            int categoryValue = state.categoryId;
                            CategoryId[] ids = CategoryId.values();
                            CategoryId category = null;
                            // Searched from the last constant backwards
                            for (int position = ids.length - 1; position >= 0; position--) {
                                // If two constants share a code, the later-declared one is the one
                                // picked.
                                if (ids[position].getCode() == categoryValue) {
                                    category = ids[position];
                                    break;
                                }
                            }
                            CyreBexStateItem section;

                            int caseIndex;
                            if (category == null) {
                                // No constant carries this code, and -1 matches no branch below,
                                // so no header is added.
                                caseIndex = -1;
                            } else {
                                // when (category) { Door -> 1, WindowRoof -> 2, Ramp -> 3, Etc -> 4 }: the header types match the
                                // categoryId of their rows in CyreBexStateItemFactory (LSWD 1, PWDRD 2, HAZB 3, HDCY 9).
                                caseIndex = category.ordinal() + 1;
                            }

                            // Example: items whose states have categoryIds 1, 1 and 2, where 1
                            // maps to the constant at ordinal 0 and 2 to ordinal 1, give
                            // categoryIdList [1, 2] and sectionList [LSWD header, PWDRD header]. A
                            // constant at ordinal 4 or later gives caseIndex 5 or more and no
                            // header.
                            if (caseIndex != 1) {
                                if (caseIndex != 2) {
                                    if (caseIndex != 3) {
                                        if (caseIndex != 4) {
                                            section = null;
                                        } else {
                                            // Header items differ only in their type string; the
                                            // other six arguments are the same for all four.
                                            section = new CyreBexStateItem("HDCY", (String)null, 0, 0, true, false, 46);
                                        }
                                    } else {
                                        section = new CyreBexStateItem("HAZB", (String)null, 0, 0, true, false, 46);
                                    }
                                } else {
                                    section = new CyreBexStateItem("PWDRD", (String)null, 0, 0, true, false, 46);
                                }
                            } else {
                                section = new CyreBexStateItem("LSWD", (String)null, 0, 0, true, false, 46);
                            }

                            if (section != null) {
                                sectionList.add(section);
                            }
                        }
                        break;
                    }
                }

                // The headers are appended after the items, but their final place comes from the
                // sort below, not from this order.
                List displayList = CollectionsKt.plus((Collection) itemList, (Iterable) sectionList);
                AppLogger.Companion logger = AppLogger.Companion;
                logger.log("updateDisplayList sectionList " + displayList);
                MU71_02_CyreBexStateAdapter adapter = fragment.getCyreBexViewModel().getAdapter();
                List sortedList = CollectionsKt.sortedWith((Iterable)displayList, CyreBexStateItemFactory.DetailItemComparator.INSTANCE);
                logger.log(ListConcat.concat("setList start: ", sortedList));
                // areEqual falls back to List.equals, which compares element by element with each
                // item's equals, so an equal list emitted again skips the update and the full
                // redraw.
                if (!Intrinsics.areEqual(adapter.getItems(), sortedList)) {
                    logger.log("setList refresh");
                    adapter.setItems(sortedList);
                    // setItems alone does not redraw; this call makes the attached view rebind
                    // every row.
                    adapter.notifyDataSetChanged();
                }

                logger.log("setList end:");
                return;
            }
        }


    }

    /**
     * 0 and 1 select the Uri and Boolean branches; any other value selects the list branch.
     */
    public final int kind;
    public final MU71_02_CyreBexStateFragment fragment;

    public CyreBexListObserver(MU71_02_CyreBexStateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
