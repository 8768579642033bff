package element.wrap;

import java.lang.annotation.Annotation;

import source.ElementSource;

/**
 * Carries an annotation as an ElementSource. Its handle method does nothing, so the wrapper only
 * transports the value.
 */
public final class AnnotationWrapper implements ElementSource {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public void handle() {
    }
}
