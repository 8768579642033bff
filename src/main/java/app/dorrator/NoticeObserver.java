/*
 * Observes two kinds of LiveData values for the notice list fragment, and switching_field picks
 * the branch each instance takes. In the first branch, a (serviceName, relationId) pair marks the
 * list as loading, resolves the brand to choose which shop name to show, stores that name in the
 * view model and starts loading the notices. In the other branch, a non-blank string is treated as
 * a phone number and handed to the dialer.
 */
package app.dorrator;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import logging.AppLogger;
import app.main.LogMessage;
import app.memory.MessageFormatter;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListFragment;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;


public final class NoticeObserver implements Observer {
    // 0: selected car changed, otherwise: call event
    public final int switching_field;
    /**
     * Both branches use this fragment: the first for its view model and string resources, the
     * other to start the dial activity.
     */
    public final MU13_13_NoticeListFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.switching_field) {
            case 0: {
                MU13_13_NoticeListFragment noticeListFragment = this.fragment;
                Pair carUniqueKey = (Pair) obj;
                Intrinsics.checkNotNullParameter(noticeListFragment, "this$0");
                AppLogger.ErrorLogger.debug(LogMessage.describe("Observer carUniqueKey : ", carUniqueKey));
                // loading is set before the list is requested, so the view can show progress
                // during the load started below.
                noticeListFragment.getNoticeListViewModel().loading.setValue(Boolean.TRUE);
                Brand brand = Brand.BrandResolver.fromServiceName((String) carUniqueKey.getFirst());
                int brandIndex;
                if (brand == null) {
                    brandIndex = -1;
                } else {
                    // BRAND_CASES maps the enum ordinal to a case number; -1 above marks a service
                    // name that resolves to no Brand.
                    brandIndex = MU13_13_NoticeListFragment.WhenMappings.BRAND_CASES[brand.ordinal()];
                }
                String shopName;
                // Only case 2 selects the second brand's shop string. Case 1, the -1 for an
                // unknown brand and any other value all fall through to the default shop string.
                if (brandIndex != 1 && brandIndex == 2) {
                    shopName = noticeListFragment.getString(R.string.mu13_remote_maintenance_shop_lexus);
                } else {
                    shopName = noticeListFragment.getString(R.string.mu13_remote_maintenance_shop_toyota);
                }
                Intrinsics.checkNotNullExpressionValue(shopName, "when(Brand.getBrand(carU\u2026hop_toyota)\n            }");
                noticeListFragment.getNoticeListViewModel().shopName.setValue(shopName);
                DorraTorNoticeListViewModel viewModel = noticeListFragment.getNoticeListViewModel();
                String serviceName = (String) carUniqueKey.getFirst();
                String relationId = (String) carUniqueKey.getSecond();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(serviceName, "serviceName");
                Intrinsics.checkNotNullParameter(relationId, "relationId");
                viewModel.loadNoticeList(serviceName, relationId);
                return;
            }
            default: {
                Fragment hostFragment = this.fragment;
                String event = (String) obj;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                AppLogger.ErrorLogger.debug(MessageFormatter.format("Observer callEvent event : ", event));
                if (event != null && !StringsKt.isBlank(event)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call. The number is put into the tel: URI as given.
                    hostFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + event)));
                }
                return;
            }
        }
    }

    public NoticeObserver(MU13_13_NoticeListFragment fragment, int i) {
        this.switching_field = i;
        this.fragment = fragment;
    }
}
