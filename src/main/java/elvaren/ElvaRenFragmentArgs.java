/*
 * Carries one optional navigation argument, latest, into the screen and rebuilds it from a Bundle
 * under the key "latest". A missing key yields null rather than an error, and equality and hashing
 * follow latest alone.
 */
package elvaren;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;

import app.qrfragment.BundleArgsHelper;
import androidx.navigation.NavArgs;

public final class ElvaRenFragmentArgs implements NavArgs
{
    public final MD16_AlroZaData latest;
    
    public ElvaRenFragmentArgs() {
        this.latest = null;
    }
    
    public ElvaRenFragmentArgs(final MD16_AlroZaData latest) {
        this.latest = latest;
    }
    
    /**
     * Reads latest only when the helper reports the key as present; otherwise the arguments hold
     * null.
     */
    public static final ElvaRenFragmentArgs fromBundle(final Bundle bundle) {
        MD16_AlroZaData latest;
        if (BundleArgsHelper.containsKey(bundle, "bundle", ElvaRenFragmentArgs.class, "latest")) {
            // The check depends only on the class, not the bundle, so it passes or throws the same
            // way on every call, before any value is read.
            if (!Parcelable.class.isAssignableFrom(MD16_AlroZaData.class)
                    && !Serializable.class.isAssignableFrom(MD16_AlroZaData.class)) {
                throw new UnsupportedOperationException(MD16_AlroZaData.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The stored value is cast directly, so a value of another type under "latest" raises
            // ClassCastException here.
            latest = (MD16_AlroZaData)bundle.get("latest");
        }
        else {
            latest = null;
        }
        return new ElvaRenFragmentArgs(latest);
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ElvaRenFragmentArgs)) {
            return false;
        }
        final ElvaRenFragmentArgs elvaRenFragmentArgs = (ElvaRenFragmentArgs)o;
        return Objects.equals((Object)this.latest, (Object)elvaRenFragmentArgs.latest);
    }
    
    @Override
    public final int hashCode() {
        final MD16_AlroZaData latest = this.latest;
        int hashCode;
        // A null latest hashes to 0, in line with equals treating two null arguments as equal.
        if (latest == null) {
            hashCode = 0;
        }
        else {
            hashCode = latest.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        return "MU16_03_ElvaRenFragmentArgs(latest=" + this.latest + ')';
    }
}
