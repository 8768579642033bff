/*
 * Metric message with name, title, timestamp, ratio, value and a nested list of MetricRecord
 * items. Static setters and clearers change one field and its presence bit together, and the list
 * mutators swap in a mutable list before writing, so shared lists are never changed in place.
 * Builders come from the default instance through newBuilder or the runtime hooks.
 */
package app.lifecycle;

import java.util.List;
import java.util.Objects;

public final class MetricRecord extends ProtoMessage implements ProtoMessageOrBuilder {
   private static final MetricRecord defaultInstance = new MetricRecord();
   /**
    * Presence bits: 1 name, 2 title, 4 timestamp, 8 ratio, 16 value.
    */
   private int bitField;
   private float ratio_;
   private long timestamp_;
   private double value_;
   private String name_ = "";
   private String title_ = "";
   private ProtoList items_ = ProtoArrayList.EMPTY;

   public MetricRecord() {
   }

   public static void addAllItems(MetricRecord record, Iterable values) {
      ProtoList items = record.items_;
      // A non-modifiable list, such as the shared empty one, is replaced with the list from
      // ProtoMessage.mutableCopy before any add, so the shared list and the default instance stay
      // unchanged.
      if (!items.isModifiable()) {
         record.items_ = ProtoMessage.mutableCopy(items);
      }

      AbstractProtoMessage.addAll(values, record.items_);
   }

   public static void clearItems(MetricRecord record) {
      // Puts back the shared empty list instead of emptying the current one, so the next add goes
      // through the mutable-list swap again.
      record.items_ = ProtoArrayList.EMPTY;
   }

   public static void addItems(MetricRecord record, MetricRecord item) {
      ProtoList items = record.items_;
      if (!items.isModifiable()) {
         record.items_ = ProtoMessage.mutableCopy(items);
      }

      record.items_.add(item);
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
         Object[] objects = new Object[]{"", "", "", "", "", "", "", MetricRecord.class};
         return new MessageInfo(defaultInstance, "", objects);
      case 3:
         return new MetricRecord();
      case 4:
         return new MetricRecordBuilder(null);
      case 5:
         return defaultInstance;
      }
   }

   public static void setTitle(MetricRecord record, String title) {
      // A null title throws a NullPointerException before bitField changes, leaving the record as
      // it was.
      Objects.requireNonNull(title);
      record.bitField |= 2;
      record.title_ = title;
   }

   public static void setValue(MetricRecord record, double value) {
      record.bitField |= 16;
      record.value_ = value;
   }

   public static MetricRecord getDefaultInstance() {
      return defaultInstance;
   }

   public static void setName(MetricRecord record, String name) {
      Objects.requireNonNull(name);
      record.bitField |= 1;
      record.name_ = name;
   }

   public static void clearTitle(MetricRecord record) {
      // -3 is ~2, so only the title bit is cleared; the title goes back to the default instance's
      // value.
      record.bitField &= -3;
      record.title_ = defaultInstance.title_;
   }

   public static void setTimestamp(MetricRecord record, long timestamp) {
      record.bitField |= 4;
      record.timestamp_ = timestamp;
   }

   public static void clearValue(MetricRecord record) {
      // -17 is ~16, which clears the value bit alone; the value returns to 0.0.
      record.bitField &= -17;
      record.value_ = 0.0D;
   }

   public static MetricRecordBuilder newBuilder() {
      // The cast holds only while the default instance's builder hook returns a
      // MetricRecordBuilder, as case 4 of dynamicMethod does.
      return (MetricRecordBuilder)defaultInstance.createBuilder();
   }

   public static void clearTimestamp(MetricRecord record) {
      // -5 is ~4, which clears the timestamp bit alone.
      record.bitField &= -5;
      record.timestamp_ = 0L;
   }

   public final String getName() {
      return this.name_;
   }

   public final int getItemsCount() {
      return this.items_.size();
   }

   public final float getRatio() {
      return this.ratio_;
   }

   public final String getTitle() {
      return this.title_;
   }

   public final boolean hasValue() {
      return (this.bitField & 16) != 0;
   }

   public final long getTimestamp() {
      return this.timestamp_;
   }

   public final List getItemsList() {
      return this.items_;
   }

   public final double getValue() {
      return this.value_;
   }

   public final boolean hasRatio() {
      // No setter in this class raises bit 8, so the ratio is present only if it is set elsewhere.
      return (this.bitField & 8) != 0;
   }

   public final boolean hasTimestamp() {
      return (this.bitField & 4) != 0;
   }

   public final boolean hasName() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasTitle() {
      return (this.bitField & 2) != 0;
   }

   static {
      ProtoMessage.registerDefaultInstance(MetricRecord.class, defaultInstance);
   }
}
