/*
 * Saves the state of the view model's setDisplayData call across its suspension point: the view
 * model, an authority type, two lists, the last result, and label as the step index. invokeSuspend
 * re-enters setDisplayData with this object in place of real arguments and passes null for the
 * others.
 */
package app.settingnotification;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationViewModel", f = "MU98_03_SettingNotificationViewModel.kt", l = {575}, m = "setDisplayData")
public final class SetDisplayDataContinuation extends ContinuationImpl {

    public Object result;
    public final SettingNotificationViewModel viewModel;
    public SettingNotificationViewModel savedViewModel;
    public CarInfo.AuthorityType authorityType;
    public List firstList;
    public List secondList;
    public int label;

    public SetDisplayDataContinuation(SettingNotificationViewModel settingNotificationViewModel, Continuation<? super SetDisplayDataContinuation> continuation) {
        super((Continuation) continuation);
        viewModel = settingNotificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks this object as a resume, the usual marker that lets
        // setDisplayData continue from its saved step.
        this.label |= Integer.MIN_VALUE;
        return SettingNotificationViewModel.setDisplayData(viewModel,null,null,null,this);
    }
}
