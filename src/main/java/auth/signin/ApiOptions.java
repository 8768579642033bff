/*
 * Marker interface extending Play services' Api.Client, declaring no members.
 */
package auth.signin;

import com.google.android.gms.common.api.Api;

public interface ApiOptions extends Api.Client {
}
