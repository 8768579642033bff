/*
 * Event message with start and end times, name, title, ratio and value, changed through static
 * setters and clearers that keep each field and its presence bit in step. Getters read fields
 * directly, so an unset field reads as its default, and has-methods check the bits.
 */
package app.lifecycle;

import java.util.Objects;

public final class RangeEvent extends ProtoMessage implements ProtoMessageOrBuilder {
   private static final RangeEvent defaultInstance = new RangeEvent();
   /**
    * Presence bits: 1 start time, 2 title, 4 name, 8 end time, 32 value.
    */
   private int bitField;
   private long endTime_;
   private String name_ = "";
   private float ratio_;
   private long startTime_;
   private String title_ = "";
   private double value_;

   public RangeEvent() {
   }

   public static void clearName(RangeEvent event) {
      // -5 is ~4, which clears the name bit only; the name is reset to the default instance's
      // name.
      event.bitField &= -5;
      event.name_ = getDefaultInstance().name_;
   }

   public static void clearValue(RangeEvent event) {
      // -33 is ~32, which clears the value bit only.
      event.bitField &= -33;
      event.value_ = 0.0D;
   }

   public static void setStartTime(RangeEvent event, long startTime) {
      event.bitField |= 1;
      event.startTime_ = startTime;
   }

   public static void setName(RangeEvent event, String name) {
      // Null throws a NullPointerException before any state changes.
      Objects.requireNonNull(name);
      event.bitField |= 4;
      event.name_ = name;
   }

   public static void setEndTime(RangeEvent event, long endTime) {
      event.bitField |= 8;
      event.endTime_ = endTime;
   }

   public static RangeEventBuilder newBuilder() {
      // The cast relies on the builder hook, case 4 of dynamicMethod, returning a
      // RangeEventBuilder.
      return (RangeEventBuilder)getDefaultInstance().createBuilder();
   }

   public static void setTitle(RangeEvent event, String title) {
      // As with the name, a null title throws before bitField is touched.
      Objects.requireNonNull(title);
      event.bitField |= 2;
      event.title_ = title;
   }

   public static void clearEndTime(RangeEvent event) {
      // -9 is ~8, which clears the end-time bit only; the end time goes back to 0.
      event.bitField &= -9;
      event.endTime_ = 0L;
   }

   public static RangeEvent getDefaultInstance() {
      return defaultInstance;
   }

   public static void setValue(RangeEvent event, double value) {
      event.bitField |= 32;
      event.value_ = value;
   }

   public final boolean hasStartTime() {
      return (this.bitField & 1) != 0;
   }

   // Answers the message runtime by method code: initialization flag, schema info, new instance, builder, default instance.
   @Override
   public final Object dynamicMethod(int method) {
      // Code 1 yields the byte 1, code 2 and unknown codes yield null; code 6, for example, lands
      // on case 5 and returns the default instance.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         return new MessageInfo(defaultInstance, "", objects);
      case 3:
         return new RangeEvent();
      case 4:
         return new RangeEventBuilder(null);
      case 5:
         return defaultInstance;
      }
   }

   public final String getName() {
      return this.name_;
   }

   public final boolean hasName() {
      return (this.bitField & 4) != 0;
   }

   public final long getStartTime() {
      return this.startTime_;
   }

   public final long getEndTime() {
      return this.endTime_;
   }

   public final String getTitle() {
      return this.title_;
   }

   public final double getValue() {
      return this.value_;
   }

   public final boolean hasValue() {
      return (this.bitField & 32) != 0;
   }

   public final boolean hasEndTime() {
      return (this.bitField & 8) != 0;
   }

   static {
      ProtoMessage.registerDefaultInstance(RangeEvent.class, defaultInstance);
   }
}
