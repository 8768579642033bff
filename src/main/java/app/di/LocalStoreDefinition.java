package app.di;

import app.veldevex.SpuiHttpClient;
import config.DispatcherConfig;

/**
 * Definition that builds SpuiHttpClient, which UserRepositoryDefinition then resolves.
 */
public final class LocalStoreDefinition extends kd.pamUn_2 implements jd.VxeNP_2 {
    public static final LocalStoreDefinition INSTANCE = new LocalStoreDefinition();

    public LocalStoreDefinition() {
        super(2);
    }

    @Override
    public final Object cCZJR(Object receiver, Object params) {
        nh.DNRdD_2 single = (nh.DNRdD_2) receiver;
        kh.DNRdD_2 it = (kh.DNRdD_2) params;
        bfaE2.JJQbJ_2.Ki83Q(single, "$this$single");
        bfaE2.JJQbJ_2.Ki83Q(it, "it");
        // DispatcherConfig is the only dependency taken from the scope.
        return new SpuiHttpClient((DispatcherConfig) single.DNRdD(kd.FuRDY_2.DNRdD(DispatcherConfig.class), null, null));
    }
}
