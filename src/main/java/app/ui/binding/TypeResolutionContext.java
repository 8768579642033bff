package app.ui.binding;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import descriptors.ModuleDescriptor;
import modules.ModuleHolder;
import qualifiers.DefaultTypeQualifierDelegate;
import resolver.Components;
import resolver.TypeParameterResolver;
import types.AnnotationTypeQualifierResolver;

/**
 * Holds five values as Object so two unrelated constructors can share the same fields.
 */
public final class TypeResolutionContext {
    public final Object annotationTypeQualifierResolver;
    public final Object components;
    public final Object delegate;
    public final Object delegateForDefaultTypeQualifiers;
    public final Object typeParameterResolver;

    public TypeResolutionContext(Components components, TypeParameterResolver typeParameterResolver, DefaultTypeQualifierDelegate defaultTypeQualifierDelegate) {
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.delegateForDefaultTypeQualifiers = defaultTypeQualifierDelegate;
        // delegate and delegateForDefaultTypeQualifiers hold the same object.
        this.delegate = (DefaultTypeQualifierDelegate) defaultTypeQualifierDelegate;
        // Comes last, so every other field is assigned before this context is handed to the
        // resolver.
        this.annotationTypeQualifierResolver = new AnnotationTypeQualifierResolver(this, (TypeParameterResolver) typeParameterResolver);
    }

    /**
     * The cast holds only for the first constructor; after the second one it throws
     * ClassCastException.
     */
    public final ModuleDescriptor getComponents() {
        return ((Components) this.components).moduleDescriptor;
    }

    public final ModuleHolder getModuleDescriptor() {
        return ((Components) this.components).moduleHolder;
    }

    /**
     * Reuses the same slots for views, so the getters above cannot be used with this constructor.
     */
    public TypeResolutionContext(ConstraintLayout layout, NumberPicker firstPicker, NumberPicker secondPicker, NumberPicker thirdPicker, TextView textView) {
        this.components = layout;
        this.typeParameterResolver = firstPicker;
        this.delegateForDefaultTypeQualifiers = secondPicker;
        this.delegate = thirdPicker;
        this.annotationTypeQualifierResolver = textView;
    }
}
