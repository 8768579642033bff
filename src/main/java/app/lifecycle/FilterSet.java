/*
 * Message with a boolean flag, a string label, an enumerated kind and a list of items, read
 * through getters whose presence checks use bits in bitField. Kind is stored as a raw number and
 * normalized on read, and the runtime hooks supply instances, builders and schema info.
 */
package app.lifecycle;

import java.util.List;

public final class FilterSet extends ProtoMessage implements ProtoMessageOrBuilder {
   private static final FilterSet defaultInstance = new FilterSet();
   private int bitField;
   private boolean flag_;
   private ProtoList items_;
   private int kind_;
   private String label_;

   public FilterSet() {
      // Label and items start non-null: label as a fixed string and items as the shared empty
      // list.
      this.label_ = "";
      this.items_ = ProtoArrayList.EMPTY;
   }

   // Answers the message runtime by method code: initialization flag, schema info, new instance, builder, default instance.
   @Override
   public final Object dynamicMethod(int method) {
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 1:
      default:
         return null;
      case 2:
         // KindVerifier.INSTANCE sits in the schema entries to check the kind field's numbers.
         Object[] objects = new Object[]{"", "", KindVerifier.INSTANCE, "", "", ""};
         return new MessageInfo(defaultInstance, "", objects);
      case 3:
         return new FilterSet();
      case 4:
         return new FilterSetBuilder();
      case 5:
         return defaultInstance;
      }
   }

   public static FilterSet getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * Returns the same shared default instance as getDefaultInstance.
    */
   public static FilterSet getInstance() {
      return defaultInstance;
   }

   public final boolean hasFlag() {
      // Bit 4 marks the flag, bit 2 the label and bit 1 the kind.
      return (this.bitField & 4) != 0;
   }

   public final boolean getFlag() {
      return this.flag_;
   }

   public final boolean hasLabel() {
      return (this.bitField & 2) != 0;
   }

   public final int getKind() {
      // A stored number that KindCodes.forNumber maps to 0 reads as kind 1; any other mapped value
      // passes through unchanged.
      int kind = KindCodes.forNumber(this.kind_);
      return kind == 0 ? 1 : kind;
   }

   public final String getLabel() {
      return this.label_;
   }

   public final boolean hasKind() {
      return (this.bitField & 1) != 0;
   }

   public final int getItemsCount() {
      return this.items_.size();
   }

   public final List getItemsList() {
      return this.items_;
   }

   static {
      ProtoMessage.registerDefaultInstance(FilterSet.class, defaultInstance);
   }
}
