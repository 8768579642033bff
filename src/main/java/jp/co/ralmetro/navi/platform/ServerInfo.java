package jp.co.ralmetro.navi.platform;

import java.nio.charset.StandardCharsets;

/**
 * The platform's server connection information: the URL table of the config data, read once when
 * NaviComponents creates the platform singletons (DevelopmentDiagFragment shows the same table).
 */
public final class ServerInfo {
    private static final ServerInfo INSTANCE = new ServerInfo();
    /** Buffer tries of 4096, 8192 and 12288 bytes, as DevelopmentDiagFragment reads it. */
    private static final int URL_RETRY = 3;

    /** The URL table as read, empty until initialize() succeeds. */
    public String urlTable = "";

    private ServerInfo() {
    }

    public static ServerInfo getInstance() {
        return INSTANCE;
    }

    public void initialize() {
        ConfigData configData = ConfigData.getInstance();
        int[] size = new int[1];
        for (int i = 0; i < URL_RETRY; i++) {
            int length = (i + 1) * 4096;
            size[0] = length;
            byte[] buffer = new byte[length];
            if (configData.getConfigDataURLString(buffer, size) == 0) {
                urlTable = new String(buffer, 0, size[0], StandardCharsets.UTF_8);
                return;
            }
        }
    }
}
