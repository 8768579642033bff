package app.memory;

import java.util.ArrayList;

/**
 * The authorisation the navigation engine is started with: the customer key, the authorisation
 * type, and the two parameter lists (plain, and those that expire). NaviFragment builds one and
 * hands it to the dispatcher; NaviInitializer copies the fields into the engine's start options.
 * The fields stay writable because NaviFragment replaces authPara and authParaWithExpiration when
 * the host app refreshes them.
 */
public final class AuthInfo {

    public String customerKey;

    public String authorizationType;

    public ArrayList<String> authPara;

    public ArrayList<String> authParaWithExpiration;

    public AuthInfo(String customerKey, String authorizationType,
                    ArrayList<String> authPara, ArrayList<String> authParaWithExpiration) {
        this.customerKey = customerKey;
        this.authorizationType = authorizationType;
        this.authPara = authPara;
        this.authParaWithExpiration = authParaWithExpiration;
    }
}
