/*
 * Reacts to LiveData changes on the notification top screen: kind 0 handles a new selected car and
 * any other kind handles a new car flag list. In both paths the code launches
 * RefreshPanelCoroutine on the IO dispatcher in the view model's scope and then refreshes the
 * badge. The one exception is when the view model holds no selected car; then the brand, status
 * and battery values are cleared instead. The observer keeps no state beyond its kind and the
 * owning fragment.
 */
package app.notification2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.base2.ListConcat;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;
import logging.AppLogger;
import app.main.ObjectConcat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



/**
 * 選択車両を監視するオブザーバ
 */
public final class CarSelectionObserver implements Observer {

    /**
     * 処理の種別
     */
    public final int kind;

    /**
     * 監視元のフラグメント
     */
    public final NotificationTopFragment owner;

    /**
     * 選択車両および車両フラグ一覧の変更を処理する
     */
    @Override
    public final void onChanged(Object object) {
        // Kind is fixed at construction, so one instance handles only one stream.
        switch (this.kind) {
            case 0: {
                NotificationTopFragment fragment = this.owner;
                CurrentSelectedCar selectedCar = (CurrentSelectedCar) object;
                KProperty<Object>[] delegatedProperties = NotificationTopFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Companion.debug(ObjectConcat.concat("change current selected car event : ", selectedCar));
                // The global brand state follows the delivered car and is set to null when that
                // car is null.
                BrandResources.companion.setBrandState(selectedCar != null ? selectedCar.getBrand() : null);
                NotificationTopViewModel viewModel = fragment.getNotificationTopViewModel();
                // The branch below uses the value stored in the view model at this moment, not the
                // object passed to onChanged.
                CurrentSelectedCar currentSelectedCar = viewModel.stateLiveData.getValue();
                if (currentSelectedCar != null) {
                    viewModel.internalBrand.postValue(currentSelectedCar.getBrand());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshPanelCoroutine(viewModel, null));
                    viewModel.refreshBadge();
                } else {
                    // With no selected car, all three panel values are posted as null, and no
                    // refresh or badge update is started.
                    viewModel.internalBrand.postValue(null);
                    viewModel.remomenStatus.postValue(null);
                    viewModel.remomenBattery.postValue(null);
                }
                return;
            }
            default: {
                NotificationTopFragment fragment = this.owner;
                List list = (List) object;
                KProperty<Object>[] delegatedProperties = NotificationTopFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Companion.debug(ListConcat.concat("observe car flag list ", list));
                NotificationTopViewModel viewModel = fragment.getNotificationTopViewModel();
                // The list content is only logged; any change to it refreshes both the panel and
                // the badge.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshPanelCoroutine(viewModel, null));
                fragment.getNotificationTopViewModel().refreshBadge();
                return;
            }
        }
    }

    /**
     * コンストラクタ
     */
    public CarSelectionObserver(NotificationTopFragment notificationTopFragment, int i) {
        this.kind = i;
        this.owner = notificationTopFragment;
    }
}
