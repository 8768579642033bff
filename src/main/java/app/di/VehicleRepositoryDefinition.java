package app.di;

import license.response.HttpClientHolder;
import license.response.LicenseApiClient;
import config.ParserConfig;

/**
 * Definition that builds LicenseApiClient from HttpClientHolder and ParserConfig, both resolved
 * from the scope.
 */
public final class VehicleRepositoryDefinition extends kd.pamUn_2 implements jd.VxeNP_2 {
    public static final VehicleRepositoryDefinition INSTANCE = new VehicleRepositoryDefinition();

    public VehicleRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object cCZJR(Object receiver, Object params) {
        nh.DNRdD_2 single = (nh.DNRdD_2) receiver;
        kh.DNRdD_2 it = (kh.DNRdD_2) params;
        bfaE2.JJQbJ_2.Ki83Q(single, "$this$single");
        bfaE2.JJQbJ_2.Ki83Q(it, "it");
        // HttpClientHolder and ParserConfig must each have a definition, or this lookup has
        // nothing to resolve.
        return new LicenseApiClient((HttpClientHolder) single.DNRdD(kd.FuRDY_2.DNRdD(HttpClientHolder.class), null, null), (ParserConfig) single.DNRdD(kd.FuRDY_2.DNRdD(ParserConfig.class), null, null));
    }
}
