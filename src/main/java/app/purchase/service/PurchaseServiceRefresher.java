/*
 * Coroutine body behind PurchaseServiceViewModel.refresh. It reloads the two purchase URLs from
 * the repository's URL cache and decides which purchase panel is visible for the selected car's
 * brand. It writes the view model's public fields directly and posts both panel types to
 * panelEvent last, after all four fields are set. A missing cache, maintenance-note section or URL
 * string leaves the matching Uri null.
 */
package app.purchase.service;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

import app.cache3.MaintenanceNoteUrls;
import app.cache3.UrlCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_00_PurchaseService.MU00_01_00_PurchaseServicePanelViewModel$refresh$1", f = "MU00_01_00_PurchaseServicePanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class PurchaseServiceRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseServiceViewModel viewModel;

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new PurchaseServiceRefresher(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchaseServiceRefresher(viewModel, (Continuation) continuation);
    }

    public PurchaseServiceRefresher(PurchaseServiceViewModel purchaseServiceViewModel, Continuation<? super PurchaseServiceRefresher> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = purchaseServiceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PurchaseServiceViewModel purchaseServiceViewModel = viewModel;
        UrlCache urlCache = purchaseServiceViewModel.dataRepository.urlCache();
        Uri uri = null;
        MaintenanceNoteUrls maintenanceNote = urlCache != null ? urlCache.maintenanceNote : null;
        String str2 = maintenanceNote != null ? maintenanceNote.toyotaPurchaseSupportUrl : null;
        // Each URL is parsed only when its string is present, so a null string gives a null Uri
        // without reaching Uri.parse.
        purchaseServiceViewModel.toyotaPurchaseUrl = str2 != null ? Uri.parse(str2) : null;
        UrlCache urlCache2 = viewModel.dataRepository.urlCache();
        MaintenanceNoteUrls maintenanceNote2 = urlCache2 != null ? urlCache2.maintenanceNote : null;
        String str3 = maintenanceNote2 != null ? maintenanceNote2.lexusPurchaseServiceUrl : null;
        PurchaseServiceViewModel purchaseServiceViewModel2 = viewModel;
        if (str3 != null) {
            uri = Uri.parse(str3);
        }
        purchaseServiceViewModel2.lexusPurchaseUrl = uri;
        CurrentSelectedCar car = viewModel.dataRepository.getCurrentSelectedCar();
        // With no selected car, the brand defaults to Brand.Toyota. With a car, the brand comes
        // from its serviceName, and a null result is handled by the checks below.
        Brand resolve = car != null ? Brand.BrandResolver.fromServiceName(car.serviceName) : Brand.Toyota;
        // A panel is visible only when the brand's ordinal matches it and its URL parsed. For
        // example, ordinal 1 with lexusPurchaseUrl set gives toyotaVisible false and lexusVisible
        // true. Without that URL both flags are false, and a null brand makes both false.
        viewModel.toyotaVisible = (resolve != null && resolve.ordinal() == 0) ? Boolean.valueOf(viewModel.toyotaPurchaseUrl != null) : Boolean.FALSE;
        viewModel.lexusVisible = (resolve != null && resolve.ordinal() == 1) ? Boolean.valueOf(viewModel.lexusPurchaseUrl != null) : Boolean.FALSE;
        // Both panel types are posted whatever the flags say; visibility is carried only by
        // toyotaVisible and lexusVisible.
        viewModel.panelEvent.postValue(ArraysKt.asList(new PanelType[]{PanelType.PurchaseServiceToyota, PanelType.PurchaseServiceLexus}));
        return Unit.INSTANCE;
    }
}
