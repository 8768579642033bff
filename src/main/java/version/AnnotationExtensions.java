/*
 * Declares protobuf extensions that attach annotation lists, a package version number and a
 * compile-time constant value to Kotlin metadata messages, and registers them together. Each field
 * binds a containing message type to a field number and wire type. registerAllExtensions adds all
 * twelve to a given registry so that messages read with that registry can resolve these numbers.
 * Field numbers only need to be unique per containing type, which is why 150 and 151 recur across
 * different messages.
 */
package version;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

import protobuf.ExtensionFactory;
import protobuf.ExtensionRegistry;

public final class AnnotationExtensions {

    /**
     * Singular INT32 at number 151 on Package, defaulting to 0; the null message default fits a
     * scalar field.
     */
    public static final ExtensionFactory.Extension<ProtoBuf.Package, Integer> packageVersion = ExtensionFactory.newSingular(ProtoBuf.Package.getDefaultInstance(), 0, null, 151, WireFormat.FieldType.INT32, Integer.class);

    /**
     * Repeated annotation messages at 150; the annotation default instance passed beside the
     * number describes the element type.
     */
    public static final ExtensionFactory.Extension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotation = ExtensionFactory.newRepeated(ProtoBuf.Class.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.class);

    public static final ExtensionFactory.Extension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotation = ExtensionFactory.newRepeated(ProtoBuf.Constructor.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.class);

    public static final ExtensionFactory.Extension<ProtoBuf.Function, List<ProtoBuf.Annotation>> functionAnnotation = ExtensionFactory.newRepeated(ProtoBuf.Function.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.class);

    public static final ExtensionFactory.Extension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotation = ExtensionFactory.newRepeated(ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.class);

    /**
     * Property carries four extensions at distinct numbers: annotations 150, compile-time value
     * 151, getter annotations 152, setter annotations 153.
     */
    public static final ExtensionFactory.Extension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotation = ExtensionFactory.newRepeated(ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 152, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.class);

    public static final ExtensionFactory.Extension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotation = ExtensionFactory.newRepeated(ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 153, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.class);

    /**
     * Singular message extension whose default value is the empty Value instance, also given as
     * its message type.
     */
    public static final ExtensionFactory.Extension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> compileTimeValue = ExtensionFactory.newSingular(ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.Argument.Value.getDefaultInstance(), ProtoBuf.Annotation.Argument.Value.getDefaultInstance(), 151, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.Argument.Value.class);

    /**
     * Extends EnumEntry messages at number 150.
     */
    public static final ExtensionFactory.Extension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> typeAliasAnnotation = ExtensionFactory.newRepeated(ProtoBuf.EnumEntry.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.class);

    public static final ExtensionFactory.Extension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> valueParameterAnnotation = ExtensionFactory.newRepeated(ProtoBuf.ValueParameter.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.class);

    public static final ExtensionFactory.Extension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotation = ExtensionFactory.newRepeated(ProtoBuf.Type.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.class);

    public static final ExtensionFactory.Extension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotation = ExtensionFactory.newRepeated(ProtoBuf.TypeParameter.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.class);

    /**
     * Adds every extension declared above, one call each; a new extension field needs its own add
     * call here to be registered.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registry.add(packageVersion);
        registry.add(classAnnotation);
        registry.add(constructorAnnotation);
        registry.add(functionAnnotation);
        registry.add(propertyAnnotation);
        registry.add(propertyGetterAnnotation);
        registry.add(propertySetterAnnotation);
        registry.add(compileTimeValue);
        registry.add(typeAliasAnnotation);
        registry.add(valueParameterAnnotation);
        registry.add(typeAnnotation);
        registry.add(typeParameterAnnotation);
    }
}
