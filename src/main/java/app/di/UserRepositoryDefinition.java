package app.di;

import app.veldevex.SpuiHttpClient;
import app.veldevex.SpuiRemoteApi;
import config.ParserConfig;

/**
 * Definition that builds SpuiRemoteApi on top of SpuiHttpClient, with ParserConfig also resolved
 * from the scope.
 */
public final class UserRepositoryDefinition extends kd.pamUn_2 implements jd.VxeNP_2 {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object cCZJR(Object receiver, Object params) {
        nh.DNRdD_2 single = (nh.DNRdD_2) receiver;
        kh.DNRdD_2 it = (kh.DNRdD_2) params;
        bfaE2.JJQbJ_2.Ki83Q(single, "$this$single");
        bfaE2.JJQbJ_2.Ki83Q(it, "it");
        // SpuiHttpClient itself comes from LocalStoreDefinition, which needs DispatcherConfig.
        return new SpuiRemoteApi((SpuiHttpClient) single.DNRdD(kd.FuRDY_2.DNRdD(SpuiHttpClient.class), null, null), (ParserConfig) single.DNRdD(kd.FuRDY_2.DNRdD(ParserConfig.class), null, null));
    }
}
