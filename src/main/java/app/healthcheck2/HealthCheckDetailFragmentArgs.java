/*
 * Navigation arguments for the health check detail screen, carrying an item kind code and a title,
 * both defaulting to empty strings. fromBundle builds them from a Bundle, using the default when a
 * key is absent and throwing IllegalArgumentException when a key is present with a null value.
 */
package app.healthcheck2;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;

import java.util.Objects;

public final class HealthCheckDetailFragmentArgs implements NavArgs
{
    public final String kbn;
    public final String title;

    public HealthCheckDetailFragmentArgs() {
        this("", "");
    }

    public HealthCheckDetailFragmentArgs(String kbn, String title) {
        this.kbn = kbn;
        this.title = title;
    }

    /**
     * A missing title key yields an empty string, but a title key mapped to null throws. As a
     * result, instances built here never hold null, which hashCode depends on.
     */
    public static final HealthCheckDetailFragmentArgs fromBundle(Bundle bundle) {
        String kbn;
        if (BundleArgsHelper.containsKey(bundle, "bundle", HealthCheckDetailFragmentArgs.class, "kbn")) {
            kbn = bundle.getString("kbn");
            if (kbn == null) {
                throw new IllegalArgumentException("Argument \"kbn\" is marked as non-null but was passed a null value.");
            }
        } else {
            kbn = "";
        }
        String title = "";
        if (bundle.containsKey("title")) {
            String titleValue = bundle.getString("title");
            if (titleValue != null) {
                title = titleValue;
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        }
        return new HealthCheckDetailFragmentArgs(kbn, title);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthCheckDetailFragmentArgs)) {
            return false;
        }
        HealthCheckDetailFragmentArgs args = (HealthCheckDetailFragmentArgs) obj;
        if (!Objects.equals(this.kbn, args.kbn) || !Objects.equals(this.title, args.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, so it requires a non-null kbn and title, as the
        // no-arg constructor and fromBundle provide.
        return (this.kbn.hashCode() * 31) + this.title.hashCode();
    }

    public String toString() {
        String kbn = this.kbn;
        String title = this.title;
        return "MU74_02_HealthCheckDetailFragmentArgs(kbn=" + kbn + ", title=" + title + ")";
    }
}
