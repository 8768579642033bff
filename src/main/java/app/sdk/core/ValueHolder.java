/*
 * Pairs a non-null Reference with an integer code. Passing a null reference throws
 * NullPointerException with the message "null reference".
 */
package app.sdk.core;

import common.Reference;

import java.util.Objects;

public final class ValueHolder {

    public final Reference reference;
    public final int code;

    public ValueHolder(Reference reference, int code) {
        Objects.requireNonNull(reference, "null reference");
        this.reference = reference;
        this.code = code;
    }

}
