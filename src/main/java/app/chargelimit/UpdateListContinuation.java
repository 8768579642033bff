package app.chargelimit;

import android.widget.ArrayAdapter;

import java.util.List;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingFragment;

import logging.AppLogger;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingFragment$observe$1$1", f = "MU76_18_SelectUpperLimitSettingFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateListContinuation extends dd.Ki83Q_2 implements VxeNP_2 {
    public final MU76_18_SelectUpperLimitSettingFragment fragment;
    public final List<UpperLimitAdapter.UpperPercentage> items;

    public UpdateListContinuation(MU76_18_SelectUpperLimitSettingFragment selectUpperLimitSettingFragment, List<UpperLimitAdapter.UpperPercentage> list, bd.fpufA_2<? super UpdateListContinuation> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.fragment = selectUpperLimitSettingFragment;
        this.items = list;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
        // The copy shares the same fragment and list references rather than copying the list.
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new UpdateListContinuation(this.fragment, this.items, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        return ((UpdateListContinuation) DNRdD(scope, (bd.fpufA_2) continuation)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        MU76_18_SelectUpperLimitSettingFragment selectUpperLimitSettingFragment = this.fragment;
        qd.QQJcD_2<Object>[] delegatedProperties = MU76_18_SelectUpperLimitSettingFragment.$$delegatedProperties;
        ArrayAdapter upperLimitAdapter = selectUpperLimitSettingFragment.getViewModel().selectUpperLimitSettingAdapter;
        // The adapter must be created before updates arrive. If fpNib returns normally, throw null
        // still raises a NullPointerException, so a null adapter is never used.
        if (upperLimitAdapter == null) {
            bfaE2.JJQbJ_2.fpNib("selectUpperLimitSettingAdapter");
            throw null;
        }
        List<UpperLimitAdapter.UpperPercentage> list = this.items;
        bfaE2.JJQbJ_2.JVmFz(list, "it");
        AppLogger.Companion.debug("update start. " + list);
        // Clearing first makes this a full replacement. Without it, repeated updates would append
        // duplicate rows, and an empty list leaves the adapter empty.
        upperLimitAdapter.clear();
        upperLimitAdapter.addAll(list);
        return app.cast.VxeNP_2.DNRdD;
    }
}
