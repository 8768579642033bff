/*
 * Continuation object for the view model's suspending requestSetVariousNoticeFlag. It holds the
 * state kept across a suspension: the view model it was started from, a NotificationSettings
 * value, a second view-model slot, a label and the last result.
 */
package app.setting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import notice.NotificationSettings;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
    c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp.MU98_02_SettingAppViewModel",
    f = "MU98_02_SettingAppViewModel.kt",
    l = 721,
    m = "requestSetVariousNoticeFlag"
)
public final class RequestSetVariousNoticeFlagContinuation extends ContinuationImpl {
        public RequestSetVariousNoticeFlagContinuation(SettingAppViewModel settingAppViewModel, Continuation<? super RequestSetVariousNoticeFlagContinuation> continuation) {
            super((Continuation) continuation);
            this.outerViewModel = settingAppViewModel;
        }

        public int label;
        public final SettingAppViewModel outerViewModel;
        /**
         * flag and viewModel are left for requestSetVariousNoticeFlag to fill; this class never
         * assigns them.
         */
        public NotificationSettings flag;
        public SettingAppViewModel viewModel;
        public Object result;

        @Override
        public Object invokeSuspend(@NotNull Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Records the resume value, sets label's top bit with the other bits unchanged, and
            // re-enters requestSetVariousNoticeFlag with this object. The boolean argument is
            // always false on this path.
            return SettingAppViewModel.requestSetVariousNoticeFlag(outerViewModel, false, this);
        }
    }
