/*
 * Bundles a context object with eleven Computer instances, each typed from a Kotlin metadata
 * ProtoBuf message to the annotation list or value it yields. The constructor only stores what it
 * receives, and every field is public and final, so readers use the fields directly and the set
 * cannot change after construction.
 */
package meta.annotations;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import app.viewmodel.MU98_21_SettingDorvaVanViewModel;
import app.viewmodel.ScheduleListViewModel;

public class AnnotationLoaders {
    /**
     * Keyed on class messages, yielding each class's annotation list.
     */
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotations;
    public final ScheduleListViewModel context;
    /**
     * Keyed on ProtoBuf.Constructor messages and filled from the constructor argument named
     * functionAnnotations.
     */
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> functionAnnotations;
    /**
     * Three computers share the ProtoBuf.Property key and list result type, so only the field
     * chosen tells property, getter and setter annotations apart; swapping their assignments would
     * still compile.
     */
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotations;
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotations;
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotations;
    /**
     * Unlike the list-valued computers, this one yields a single
     * ProtoBuf.Annotation.Argument.Value per property.
     */
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> compileTimeValues;
    /**
     * Keyed on ProtoBuf.Function messages and filled from the constructor argument of the same
     * name.
     */
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Function, List<ProtoBuf.Annotation>> constructorAnnotations;
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryAnnotations;
    /**
     * Type and type-parameter annotations are held apart, each keyed on its own message type.
     */
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotations;
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotations;
    public final MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> valueParameterAnnotations;

    /**
     * Parameter order differs from field order, and three parameters have the identical
     * Property-to-annotation-list type, so the compiler cannot catch a mix-up among them; pass
     * them in the declared order.
     */
    public AnnotationLoaders(ScheduleListViewModel context, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Package, Integer> metadataFlags, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> functionAnnotations, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotations, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Function, List<ProtoBuf.Annotation>> constructorAnnotations, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotations, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotations, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotations, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryAnnotations, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> compileTimeValues, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> valueParameterAnnotations, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotations, MU98_21_SettingDorvaVanViewModel.Computer<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotations) {
        this.context = context;
        this.functionAnnotations = functionAnnotations;
        this.classAnnotations = classAnnotations;
        this.constructorAnnotations = constructorAnnotations;
        this.propertyAnnotations = propertyAnnotations;
        this.propertyGetterAnnotations = propertyGetterAnnotations;
        this.propertySetterAnnotations = propertySetterAnnotations;
        this.enumEntryAnnotations = enumEntryAnnotations;
        this.compileTimeValues = compileTimeValues;
        this.valueParameterAnnotations = valueParameterAnnotations;
        this.typeAnnotations = typeAnnotations;
        this.typeParameterAnnotations = typeParameterAnnotations;
    }
}
