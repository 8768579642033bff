package app.di;

import api.oneid.OneIdApiClient;
import config.DispatcherConfig;

/**
 * Definition that builds OneIdApiClient from the DispatcherConfig resolved from the scope.
 */
public final class NetworkClientDefinition extends kd.pamUn_2 implements jd.VxeNP_2 {
    public static final NetworkClientDefinition INSTANCE = new NetworkClientDefinition();

    public NetworkClientDefinition() {
        super(2);
    }

    @Override
    public final Object cCZJR(Object receiver, Object params) {
        nh.DNRdD_2 single = (nh.DNRdD_2) receiver;
        kh.DNRdD_2 it = (kh.DNRdD_2) params;
        bfaE2.JJQbJ_2.Ki83Q(single, "$this$single");
        bfaE2.JJQbJ_2.Ki83Q(it, "it");
        // DispatcherConfig is the only dependency, so no ParserConfig is needed here.
        return new OneIdApiClient((DispatcherConfig) single.DNRdD(kd.FuRDY_2.DNRdD(DispatcherConfig.class), null, null));
    }
}
