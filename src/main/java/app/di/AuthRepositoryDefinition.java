package app.di;

import api.result.ApiClient;
import api.result.SylevoApiClient;
import config.ParserConfig;

/**
 * Definition that builds SylevoApiClient from an ApiClient and a ParserConfig, both resolved from
 * the scope.
 */
public final class AuthRepositoryDefinition extends kd.pamUn_2 implements jd.VxeNP_2 {
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        // The 2 matches the two arguments, receiver and params, that cCZJR takes.
        super(2);
    }

    @Override
    public final Object cCZJR(Object receiver, Object params) {
        nh.DNRdD_2 single = (nh.DNRdD_2) receiver;
        kh.DNRdD_2 it = (kh.DNRdD_2) params;
        bfaE2.JJQbJ_2.Ki83Q(single, "$this$single");
        bfaE2.JJQbJ_2.Ki83Q(it, "it");
        return new SylevoApiClient((ApiClient) single.DNRdD(kd.FuRDY_2.DNRdD(ApiClient.class), null, null), (ParserConfig) single.DNRdD(kd.FuRDY_2.DNRdD(ParserConfig.class), null, null));
    }
}
