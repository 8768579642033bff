package app.di;

import android.content.Context;

import app.prefs2.EncryptedPrefsStore;

/**
 * Definition for EncryptedPrefsStore, which needs only a Context resolved from the scope.
 */
public final class PreferencesStoreDefinition extends kd.pamUn_2 implements jd.VxeNP_2 {
    public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

    public PreferencesStoreDefinition() {
        super(2);
    }

    @Override
    public final Object cCZJR(Object receiver, Object params) {
        nh.DNRdD_2 single = (nh.DNRdD_2) receiver;
        kh.DNRdD_2 it = (kh.DNRdD_2) params;
        bfaE2.JJQbJ_2.Ki83Q(single, "$this$single");
        bfaE2.JJQbJ_2.Ki83Q(it, "it");
        // The Context is whatever the scope has registered for Context.class.
        return new EncryptedPrefsStore((Context) single.DNRdD(kd.FuRDY_2.DNRdD(Context.class), null, null));
    }
}
