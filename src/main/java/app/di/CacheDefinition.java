package app.di;

import app.network.ApiClient;
import config.DispatcherConfig;

/**
 * Definition that builds app.network.ApiClient, not the api.result.ApiClient used by
 * AuthRepositoryDefinition.
 */
public final class CacheDefinition extends kd.pamUn_2 implements jd.VxeNP_2 {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public final Object cCZJR(Object receiver, Object params) {
        nh.DNRdD_2 single = (nh.DNRdD_2) receiver;
        kh.DNRdD_2 it = (kh.DNRdD_2) params;
        bfaE2.JJQbJ_2.Ki83Q(single, "$this$single");
        bfaE2.JJQbJ_2.Ki83Q(it, "it");
        // DispatcherConfig is the only dependency resolved.
        return new ApiClient((DispatcherConfig) single.DNRdD(kd.FuRDY_2.DNRdD(DispatcherConfig.class), null, null));
    }
}
