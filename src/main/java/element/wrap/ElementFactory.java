/*
 * Stateless singleton factory that wraps an element in a JavaElementSource. wrap rejects null,
 * then casts its argument to VentilationParameterCache, so any other ColorBindingAdapter2
 * implementation throws ClassCastException. The nested wrapper returns the same element it was
 * given, and its handle does nothing.
 */
package element.wrap;

import ventilation.VentilationParameterCache;

import binding.ColorBindingAdapter2;

import javasource.JavaElementSource;

import javasource.JavaElementSourceFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ElementFactory implements JavaElementSourceFactory {
    /**
     * The factory holds no state, so this one instance serves all callers.
     */
    public static final ElementFactory INSTANCE = new ElementFactory();

    public static final class ElementWrapper implements JavaElementSource {
        public final VentilationParameterCache javaElement;

        public ElementWrapper(VentilationParameterCache javaElement) {
            Intrinsics.checkNotNullParameter(javaElement, "javaElement");
            this.javaElement = javaElement;
        }

        @Override
        public void handle() {
        }

        @Override
        public ColorBindingAdapter2 getJavaElement() {
            return this.javaElement;
        }

        public String toString() {
            // Prefixes the element's own text with the nested class's binary name, which includes
            // the outer class and a dollar sign.
            return ElementWrapper.class.getName() + ": " + this.javaElement;
        }
    }

    @Override
    public JavaElementSource wrap(ColorBindingAdapter2 javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        return new ElementWrapper((VentilationParameterCache) javaElement);
    }
}
