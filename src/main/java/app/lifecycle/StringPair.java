/*
 * Message of two strings, primary and secondary, with getters and the runtime hooks for instances,
 * a no-argument builder and schema info.
 */
package app.lifecycle;

public final class StringPair extends ProtoMessage implements ProtoMessageOrBuilder {
   private static final StringPair defaultInstance = new StringPair();
   private int bitField;
   private String primary_;
   private String secondary_;

   public StringPair() {
      // Both strings start non-null, so the getters never return null on a new message.
      this.primary_ = "";
      this.secondary_ = "";
   }

   // Answers the message runtime by method code: initialization flag, schema info, new instance, builder, default instance.
   @Override
   public final Object dynamicMethod(int method) {
      // Code 1 yields the byte 1, code 2 and codes outside 1 to 6 yield null; code 4, for example,
      // lands on case 3 and returns a new message.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return new MessageInfo(defaultInstance, "", objects);
      case 3:
         return new StringPair();
      case 4:
         return new StringPairBuilder();
      case 5:
         return defaultInstance;
      }
   }

   public static StringPair getDefaultInstance() {
      return defaultInstance;
   }

   public final String getSecondary() {
      return this.secondary_;
   }

   public final String getPrimary() {
      return this.primary_;
   }

   static {
      ProtoMessage.registerDefaultInstance(StringPair.class, defaultInstance);
   }
}
