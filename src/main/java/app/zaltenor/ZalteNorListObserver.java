/*
 * Observer whose observerType picks one of three reactions for the ZalteNor fragment. Type 0
 * refetches data when a list arrives. Type 1 syncs the adapter's owner and other lists, then
 * enables the add button only when every item is complete. Any other type turns a Triple of
 * authority type, loaded count and total count into the owner or share-user additional-load button
 * text. All results go out through the fragment's garage view model, either by postValue or by
 * refreshing its adapter.
 */
package app.zaltenor;

import androidx.lifecycle.Observer;

import app.biometric.LogCollector;
import app.brand.resources.LogMessageFormatter;
import logging.AppLogger;
import app.main.ListConcat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.MU00_08_ZalteNorAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.MU00_08_ZalteNorFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorType;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;
import androidx.lifecycle.MutableLiveData;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ZalteNorListObserver implements Observer {

    /**
     * Set once by the constructor: 0 and 1 select their own branches in onChanged, and any other
     * value selects the button-text branch.
     */
    public final int observerType;
    public final MU00_08_ZalteNorFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.observerType) {
            case 0: { // List update observer
                MU00_08_ZalteNorFragment fragment = this.fragment;
                List<ZalteNorData> list = (List) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list is ignored; any non-null list, even an empty one, triggers getInfo.
                if (list != null) {
                    fragment.getGarageViewModel().getInfo();
                    return;
                }
                return;
            }
            case 1: {
                MU00_08_ZalteNorFragment fragment = this.fragment;
                ArrayList<ZalteNorData> list1 = (ArrayList) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                AppLogger.Companion logger = AppLogger.logger;
                logger.log(ListConcat.concat("Observer carInfoDisplayList ", list1));
                if (list1 != null) {
                    // The adapter sync reads the view model's carInfoOwnerList, not the observed
                    // list, while the add-button check below counts the observed list.
                    updateTheListItem(fragment, logger);
                    refreshListVisibility(fragment, list1);
                }
                return;
            }
            default: {
                // Observe additional load button text
                MU00_08_ZalteNorFragment fragment = this.fragment;
                Triple dataHolder = (Triple) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.logger.log("change additional load button text event : " + dataHolder);

                CarInfo.AuthorityType authorityType = (CarInfo.AuthorityType) dataHolder.getFirst();
                int loadedCount = ((Number) dataHolder.getSecond()).intValue();
                int totalCount = ((Number) dataHolder.getThird()).intValue();
                MutableLiveData<String> liveDataObserverBinding;
                String str;
                switch (authorityType) {
                    case Owner:
                        // A negative loaded count or a total under 1 means there is no progress to
                        // show. For example, (Owner, 2, 5) formats the progress string with 2 and
                        // 5, while (Owner, 0, 0) falls back to the plain label.
                        if (loadedCount < 0 || totalCount < 1) {
                            str = fragment.getString(R.string.mu00_08_owner_additional_load_button);
                        } else {
                            str = fragment.getString(R.string.mu00_08_owner_additional_load_button_proc,
                                    Integer.valueOf(loadedCount), Integer.valueOf(totalCount));
                        }
                        liveDataObserverBinding = fragment.getGarageViewModel().getAdditionalLoadButtonOwnerText();
                        break;
                    case ShareUser:
                        if (loadedCount < 0 || totalCount < 1) {
                            str = fragment.getString(R.string.mu00_08_other_additional_load_button);
                        } else {
                            str = fragment.getString(R.string.mu00_08_other_additional_load_button_proc,
                                    Integer.valueOf(loadedCount), Integer.valueOf(totalCount));
                        }
                        liveDataObserverBinding = fragment.getGarageViewModel().getAdditionalLoadButtonOtherText();
                        break;
                    // Authority types other than Owner and ShareUser leave both button texts
                    // untouched.
                    default:
                        return;
                }
                // postValue lets this branch run off the main thread. The value is delivered later
                // on the main thread, and a newer post made before delivery replaces it.
                liveDataObserverBinding.postValue(str);
                return;
            }
        }
    }

    public ZalteNorListObserver(MU00_08_ZalteNorFragment fragment, int i) {
        this.observerType = i;
        this.fragment = fragment;
    }

    private void refreshListVisibility(MU00_08_ZalteNorFragment fragment, ArrayList<ZalteNorData> list) {
        ZalteNorViewModel garageViewModel = fragment.getGarageViewModel();
        Objects.requireNonNull(garageViewModel);
        int count = 0;
        // Counts the complete items; the add button is enabled only when that count equals the
        // list size. An empty list gives 0 of 0 and so enables the button.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            count = 0;
            while (it.hasNext()) {
                if (((ZalteNorData) it.next()).complete) {
                    count++;
                    // Guards the int counter against wrapping past its maximum.
                    if (count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        boolean z = true;
        if (count != list.size()) {
            z = false;
        }
        garageViewModel.getAddButtonEnable().postValue(Boolean.valueOf(z));
    }

    private void updateTheListItem(MU00_08_ZalteNorFragment fragment, AppLogger.Companion logger) {
        ZalteNorViewModel garageViewModel = fragment.getGarageViewModel();
        ArrayList<ZalteNorData> list2 = garageViewModel.getCarInfoOwnerList().getValue();
        // A null or empty owner list skips the sync and leaves the adapter as it was.
        if (list2 != null && list2.size() > 0) {
            MU00_08_ZalteNorAdapter adapter = garageViewModel.getAdapter();
            if (adapter == null) {
                // Throws if the view model's adapter was never set.
                Intrinsics.throwUninitializedPropertyAccessException("vehicleListAdapter");
                throw null;
            }
            // The Owner-type items are appended to the list returned here, after the start message
            // has been logged.
            ArrayList new_ownerList = LogCollector.logAndCollect(logger, ListConcat.concat("updateAllListItem start: ", list2),
                    new Object[0]);

            for (Object obj : list2) {
                if (((ZalteNorData) obj).zalteNorType == ZalteNorType.Owner) {
                    new_ownerList.add(obj);
                }
            }
            boolean is_listChanged;
            // Lists compare by equals, element by element. The adapter's list is replaced only
            // when they differ, so an unchanged update causes no refresh.
            if ((is_listChanged = !Intrinsics.areEqual(adapter.ownedList, new_ownerList))) {
                adapter.ownedList = new_ownerList;
            }
            ArrayList new_otherList = new ArrayList();

            for (Object obj : list2) {
                if (((ZalteNorData) obj).zalteNorType == ZalteNorType.Other) {
                    new_otherList.add(obj);
                }
            }
            if (!Intrinsics.areEqual(adapter.otherList, new_otherList)) {
                adapter.otherList = new_otherList;
                is_listChanged = true;
            }
            logger.log(LogMessageFormatter.format("updateAllListItem isListChange: ", is_listChanged));
            // A single refresh covers a change in either list; dataList receives the full list
            // with both types included.
            if (is_listChanged) {
                adapter.dataList = list2;
                adapter.refreshList();
            }
            logger.log("updateAllListItem end:");
        }
    }
}
