package app.di;

import config.ParserConfig;

/**
 * Definition for ParserConfig, which the API client definitions resolve from the scope rather than
 * building themselves.
 */
public final class ConfigStoreDefinition extends kd.pamUn_2 implements jd.VxeNP_2 {
    public static final ConfigStoreDefinition INSTANCE = new ConfigStoreDefinition();

    public ConfigStoreDefinition() {
        super(2);
    }

    @Override
    public final Object cCZJR(Object receiver, Object params) {
        nh.DNRdD_2 single = (nh.DNRdD_2) receiver;
        kh.DNRdD_2 it = (kh.DNRdD_2) params;
        bfaE2.JJQbJ_2.Ki83Q(single, "$this$single");
        bfaE2.JJQbJ_2.Ki83Q(it, "it");
        // Takes no dependencies, so nothing is looked up in the scope here.
        return new ParserConfig();
    }
}
