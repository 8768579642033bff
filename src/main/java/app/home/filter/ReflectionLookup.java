/*
 * Wraps an owner class, member name and signature in a ReflectionRequest and returns whatever
 * ReflectionRegistry resolves for it.
 */
package app.home.filter;

import reflected.ReflectedMethod;
import reflection.ReflectionRegistry;
import reflection.ReflectionRequest;

public final class ReflectionLookup {
    public static ReflectedMethod lookup(Class owner, String name, String signature) {
        return ReflectionRegistry.resolve(new ReflectionRequest(owner, name, signature));
    }
}
