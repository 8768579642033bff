package version;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.DNRdD_2;
import kotlin.reflect.jvm.internal.impl.metadata.JJQbJ_2;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ZiS88_2;
import kotlin.reflect.jvm.internal.impl.metadata.bK9cG_2;
import kotlin.reflect.jvm.internal.impl.metadata.fpufA_2;
import kotlin.reflect.jvm.internal.impl.metadata.yHYNh_2;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

import protobuf.ExtensionFactory;
import protobuf.ExtensionRegistry;

public final class AnnotationExtensions {

    public static final ExtensionFactory.Extension<yHYNh_2, Integer> packageVersion = ExtensionFactory.newSingular(yHYNh_2.sLw6X, 0, null, 151, WireFormat$FieldType.INT32, Integer.class);

    public static final ExtensionFactory.Extension<ProtoBuf$Class, List<ProtoBuf$Annotation>> classAnnotation = ExtensionFactory.newRepeated(ProtoBuf$Class.HSdih, ProtoBuf$Annotation.cCZJR, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

    public static final ExtensionFactory.Extension<DNRdD_2, List<ProtoBuf$Annotation>> constructorAnnotation = ExtensionFactory.newRepeated(DNRdD_2.PEwHJ, ProtoBuf$Annotation.cCZJR, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

    public static final ExtensionFactory.Extension<fpufA_2, List<ProtoBuf$Annotation>> functionAnnotation = ExtensionFactory.newRepeated(fpufA_2.MyxyV, ProtoBuf$Annotation.cCZJR, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

    public static final ExtensionFactory.Extension<ZiS88_2, List<ProtoBuf$Annotation>> propertyAnnotation = ExtensionFactory.newRepeated(ZiS88_2.MyxyV, ProtoBuf$Annotation.cCZJR, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

    public static final ExtensionFactory.Extension<ZiS88_2, List<ProtoBuf$Annotation>> propertyGetterAnnotation = ExtensionFactory.newRepeated(ZiS88_2.MyxyV, ProtoBuf$Annotation.cCZJR, 152, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

    public static final ExtensionFactory.Extension<ZiS88_2, List<ProtoBuf$Annotation>> propertySetterAnnotation = ExtensionFactory.newRepeated(ZiS88_2.MyxyV, ProtoBuf$Annotation.cCZJR, 153, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

    public static final ExtensionFactory.Extension<ZiS88_2, ProtoBuf$Annotation.Argument.Value> compileTimeValue = ExtensionFactory.newSingular(ZiS88_2.MyxyV, ProtoBuf$Annotation.Argument.Value.US7sg, ProtoBuf$Annotation.Argument.Value.US7sg, 151, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.Argument.Value.class);

    public static final ExtensionFactory.Extension<JJQbJ_2, List<ProtoBuf$Annotation>> typeAliasAnnotation = ExtensionFactory.newRepeated(JJQbJ_2.cCZJR, ProtoBuf$Annotation.cCZJR, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

    public static final ExtensionFactory.Extension<bK9cG_2, List<ProtoBuf$Annotation>> valueParameterAnnotation = ExtensionFactory.newRepeated(bK9cG_2.SP673, ProtoBuf$Annotation.cCZJR, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

    public static final ExtensionFactory.Extension<ProtoBuf$Type, List<ProtoBuf$Annotation>> typeAnnotation = ExtensionFactory.newRepeated(ProtoBuf$Type.xtkJr, ProtoBuf$Annotation.cCZJR, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

    public static final ExtensionFactory.Extension<ProtoBuf$TypeParameter, List<ProtoBuf$Annotation>> typeParameterAnnotation = ExtensionFactory.newRepeated(ProtoBuf$TypeParameter.FuRDY, ProtoBuf$Annotation.cCZJR, 150, WireFormat$FieldType.MESSAGE, ProtoBuf$Annotation.class);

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
