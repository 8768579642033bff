/*
 * Immutable set of credentials: a client made of id and secret, a scope, access and refresh
 * tokens, and an optional user id. The nested Client has its own value equality and hash, which
 * the outer equals and hashCode use for their first field before comparing the four strings in
 * order.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SampleAuthInfo {
    public final Client client;
    public final String scope;
    public final String accessToken;
    public final String refreshToken;
    public final String userId;

    /**
     * All but userId must be non-null; each is checked and a null throws before any field is
     * assigned.
     */
    public SampleAuthInfo(@NotNull final app.data.SampleAuthInfo.Client client, @NotNull final String scope, @NotNull final String accessToken, @NotNull final String refreshToken, @Nullable final String userId) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.client = client;
        this.scope = scope;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SampleAuthInfo)) {
            return false;
        } else {
            SampleAuthInfo areEqual = (SampleAuthInfo) other;
            // Intrinsics.areEqual calls Client.equals, so two separately built clients with the
            // same id and secret compare equal.
            if (!Intrinsics.areEqual(this.client, areEqual.client)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scope, areEqual.scope)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessToken, areEqual.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.refreshToken, areEqual.refreshToken)) {
                return false;
            } else {
                // userId is the only nullable field; areEqual treats two nulls as equal.
                return Intrinsics.areEqual(this.userId, areEqual.userId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Client's own hash seeds the fold; each later string is added after a multiply by 31, and
        // a null userId adds 0.
        int hashCode = this.client.hashCode();
        int hash = ((hashCode * 31) + this.scope.hashCode()) * 31;
        hash = (hash + this.accessToken.hashCode()) * 31;
        hashCode = (hash + this.refreshToken.hashCode()) * 31;
        final String user = this.userId;
        hashCode += user == null ? 0 : user.hashCode();
        return hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        return "SampleAuthInfo(client=" +
                this.client + ", scope=" +
                this.scope + ", accessToken=" +
                this.accessToken + ", refreshToken=" +
                this.refreshToken + ", userId=" +
                this.userId + ")";
    }

    /**
     * Client id and secret pair, equal to another only when both strings match.
     */
    public static final class Client {
        public final String clientId;
        public final String secret;

        public Client(@NotNull final String clientId, @NotNull final String secret) {
            // The check reports a null client id under the parameter name id, not clientId.
            Intrinsics.checkNotNullParameter(clientId, "id");
            Intrinsics.checkNotNullParameter(secret, "secret");
            this.clientId = clientId;
            this.secret = secret;
        }

        @Override
        @NotNull
        public String toString() {
            return "Client(id=" + this.clientId + ", secret=" + this.secret + ")";
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Client)) {
                return false;
            } else {
                Client otherClient = (Client) other;
                if (!Intrinsics.areEqual(this.clientId, otherClient.clientId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.secret, otherClient.secret);
                }
            }
        }

        @Override
        public int hashCode() {
            final int hashCode = this.clientId.hashCode();
            // For id "a" and secret "b" this gives 97 * 31 + 98 = 3105.
            return hashCode * 31 + this.secret.hashCode();
        }
    }
}
