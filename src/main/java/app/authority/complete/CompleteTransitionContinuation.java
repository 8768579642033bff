package app.authority.complete;

import DNRdD.dx5ub_2;

import androidx.lifecycle.R4aCb_2;

import dd.Ki83Q_2;

import jd.VxeNP_2;

import lf.TCSsy_2;

import app.coroutines.eventloop.ugAG5_2;

import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_06_CompleteAuthority.MU07_06_CompleteAuthorityViewModel$completeTransition$1", f = "MU07_06_CompleteAuthorityViewModel.kt", l = {}, m = "invokeSuspend")
public final class CompleteTransitionContinuation extends Ki83Q_2 implements VxeNP_2 {
    public final CompleteAuthorityViewModel viewModel;

    public CompleteTransitionContinuation(CompleteAuthorityViewModel completeAuthorityViewModel, bd.fpufA_2<? super CompleteTransitionContinuation> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = completeAuthorityViewModel;
    }

    // Picks an action from the current auth param: branch 1 starts the sylevo request, branch 2
    // the user request, and branches 3 and 4 both post the same navigate action.
    @Override
    public final Object Ki83Q(Object obj) {
        R4aCb_2 liveDataObserverBinding;
        ActionMu0725Mu0726ToMu0720 actionMu0725Mu0726ToMu0720;
        af3d3.YeCHt_2.zkij4(obj);
        MD07_CompleteAuthorityParam param = this.viewModel.authParamData.fpufA();
        // A null param maps to -1, which matches no branch, so the call then does nothing.
        int compare = param == null ? -1 : WhenMappings.$EnumSwitchMapping$0[param.ordinal()];
        if (compare != 1) {
            if (compare != 2) {
                if (compare != 3) {
                    if (compare == 4) {
                        liveDataObserverBinding = this.viewModel.navigateEvent;
                        actionMu0725Mu0726ToMu0720 = new ActionMu0725Mu0726ToMu0720(true);
                        liveDataObserverBinding.QQJcD(actionMu0725Mu0726ToMu0720);
                    }
                } else {
                    liveDataObserverBinding = this.viewModel.navigateEvent;
                    actionMu0725Mu0726ToMu0720 = new ActionMu0725Mu0726ToMu0720(true);
                    liveDataObserverBinding.QQJcD(actionMu0725Mu0726ToMu0720);
                }
            } else {
                CompleteAuthorityViewModel completeAuthorityViewModel = this.viewModel;
                // The request is launched in the view model's scope, not awaited, so this body
                // returns unit at once.
                TCSsy_2.JGgdZ(dx5ub_2.yHYNh(completeAuthorityViewModel), ugAG5_2.YeCHt, new RequestAuthUserCoroutine(completeAuthorityViewModel, null), 2);
            }
        } else {
            CompleteAuthorityViewModel completeAuthorityViewModel2 = this.viewModel;
            TCSsy_2.JGgdZ(dx5ub_2.yHYNh(completeAuthorityViewModel2), ugAG5_2.YeCHt, new RequestAuthSylevoCoroutine(completeAuthorityViewModel2, null), 2);
        }
        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        CompleteTransitionContinuation completeTransitionContinuation = new CompleteTransitionContinuation(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        completeTransitionContinuation.Ki83Q(unit);
        return unit;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new CompleteTransitionContinuation(this.viewModel, (bd.fpufA_2) continuation);
    }

    public static final class WhenMappings {
        // Branch number for each parameter, indexed by ordinal.
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the enum's constant count; only ordinals 0 to 3 are set, so any later
            // constant reads 0 and takes no branch.
            int[] mapping = new int[MD07_CompleteAuthorityParam.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            mapping[3] = 4;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
