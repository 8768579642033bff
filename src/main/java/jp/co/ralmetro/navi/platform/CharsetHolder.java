/*
 * Class with no members; its static initializer only assigns UTF_8 to a local variable.
 */
package jp.co.ralmetro.navi.platform;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
    static {
        Charset charset = StandardCharsets.UTF_8;
    }
}
