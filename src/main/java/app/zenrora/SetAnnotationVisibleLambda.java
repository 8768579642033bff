/*
 * Coroutine body that decides whether an item's annotation should be visible and posts the answer
 * to the view model's annotationVisible LiveData. A zero flag hides it at once; otherwise the
 * cached car-type entries are filtered to remote-control items, the item type selects the doorlock
 * or window entry, and that entry's value together with the item's security level sets the result.
 * invoke and create each build a fresh instance with the same flag, item and view model, and the
 * body runs to the end without suspending.
 */
package app.zenrora;

import app.cache.RemoteControlGetCarTypeItemCache;
import app.main.ListConcat;
import app.security.CyreBexStateItemData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem;
import timber.log.Timber;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_03_CyreBexStateDetail.MU71_03_CyreBexStateDetailViewModel$setAnnotationVisible$1", f = "MU71_03_CyreBexStateDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAnnotationVisibleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Zero means hide; any other value triggers the cache lookup.
    public final int annotationVisible;
    public final CyreBexStateItemData itemData;
    public final CyreBexViewModel viewModel;

    public SetAnnotationVisibleLambda(int i, CyreBexStateItemData cyreBexStateItemData, CyreBexViewModel cyreBexViewModel, Continuation<? super SetAnnotationVisibleLambda> continuation) {
        super(2, (Continuation) continuation);
        this.annotationVisible = i;
        this.itemData = cyreBexStateItemData;
        this.viewModel = cyreBexViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs a new copy immediately with Unit as the resume value.
        return new SetAnnotationVisibleLambda(this.annotationVisible, this.itemData, this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ArrayList cacheList;
        ResultKt.throwOnFailure(obj);
        Timber.Forest.d("setAnnotationVisible annotation:" + this.annotationVisible + " itemData:" + this.itemData);
        boolean z = false;
        if (this.annotationVisible == 0) {
            this.viewModel.getAnnotationVisible().postValue(Boolean.FALSE);
        } else {
            // The cache may be null; that case is handled like an empty list below.
            Iterable cache = this.viewModel.repository.getRemoteControlCarTypeCache();
            String str = null;
            if (cache != null) {
                cacheList = new ArrayList();
                for (Object obj2 : cache) {
                    RemoteControlGetCarTypeItemCache remoteControlGetCarTypeItemCache = (RemoteControlGetCarTypeItemCache) obj2;
                    boolean z2 = true;
                    // The first pass keeps RMTCTRL_ITEM and SERVICE entries, which only decides
                    // whether there is any usable data.
                    if (!Intrinsics.areEqual(remoteControlGetCarTypeItemCache.category, "RMTCTRL_ITEM")) {
                        if (!Intrinsics.areEqual(remoteControlGetCarTypeItemCache.category, "SERVICE")) {
                            z2 = false;
                        }
                    }
                    if (z2) {
                        cacheList.add(obj2);
                    }
                }
            } else {
                cacheList = null;
            }
            // With no matching entries, z keeps its initial false, so the annotation is hidden
            // after the error log.
            if (cacheList == null || cacheList.isEmpty()) {
                Timber.Forest.e(ListConcat.concat("setAnnotationVisible no cacheData ", cacheList));
            } else {
                ArrayList remoteControlCacheList = new ArrayList();
                Iterator it = cacheList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // The second pass keeps only RMTCTRL_ITEM entries, so a cache holding nothing
                    // but SERVICE entries passes the check above yet yields no items and a null
                    // property.
                    if (Intrinsics.areEqual(((RemoteControlGetCarTypeItemCache) next).category, "RMTCTRL_ITEM")) {
                        remoteControlCacheList.add(next);
                    }
                }
                // Pre-sized to the filtered list's size; each cache entry becomes a response item
                // with its name and value.
                ArrayList remoteControlItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(remoteControlCacheList, 10));
                Iterator it2 = remoteControlCacheList.iterator();
                while (it2.hasNext()) {
                    RemoteControlGetCarTypeItemCache next2 = (RemoteControlGetCarTypeItemCache) it2.next();
                    remoteControlItems.add(new FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem(next2.name, next2.value));
                }
                String str2 = this.itemData.type;
                // LSWD and SAMA read the first item named doorlock, PWDRD reads the first named
                // window; any other type, or no matching item, leaves the property null.
                if (Intrinsics.areEqual(str2, "LSWD") || Intrinsics.areEqual(str2, "SAMA")) {
                    Iterator it3 = remoteControlItems.iterator();
                    Object found;
                    while (true) {
                        if (!it3.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it3.next();
                        if (Intrinsics.areEqual(((FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem) found).getName(), "doorlock")) {
                            break;
                        }
                    }
                    FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem doorlockItem = (FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem) found;
                    if (doorlockItem != null) {
                        str = doorlockItem.getValue();
                    }
                } else if (Intrinsics.areEqual(str2, "PWDRD")) {
                    Iterator it4 = remoteControlItems.iterator();
                    Object found;
                    while (true) {
                        if (!it4.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it4.next();
                        if (Intrinsics.areEqual(((FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem) found).getName(), "window")) {
                            break;
                        }
                    }
                    FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem windowItem = (FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem) found;
                    if (windowItem != null) {
                        str = windowItem.getValue();
                    }
                }
                Timber.Forest.d("setAnnotationVisible remoteControlPropriety:" + str + " security:" + this.itemData.security);
                // Visible unless all three hold: the property exists, equals "0", and security is
                // 2. For example PWDRD with window "0" and security 2 posts false, while security
                // 1 or a missing window item posts true.
                if (str == null || !Intrinsics.areEqual(str, "0") || this.itemData.security != 2) {
                    z = true;
                }
            }
            // Reached for both the empty-cache case and the computed case, so observers always
            // receive a value after a non-zero flag.
            this.viewModel.getAnnotationVisible().postValue(Boolean.valueOf(z));
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Gives the coroutine framework a fresh instance carrying the same three values.
        return (Continuation<Unit>) (Continuation) new SetAnnotationVisibleLambda(this.annotationVisible, this.itemData, this.viewModel, (Continuation) continuation);
    }
}
