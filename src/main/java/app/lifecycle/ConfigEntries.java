/*
 * Message holding one Config and a list of ConfigEntry items, with read-only getters and the
 * runtime hooks for creating instances and builders.
 */
package app.lifecycle;

import java.util.List;

public final class ConfigEntries extends ProtoMessage implements ProtoMessageOrBuilder {
   private static final ConfigEntries defaultInstance = new ConfigEntries();
   private int bitField;
   private Config config_;
   private ProtoList entries_;

   public ConfigEntries() {
      // Starts from the shared empty list, so a fresh message never has a null entries list.
      this.entries_ = ProtoArrayList.EMPTY;
   }

   // Answers the message runtime by method code: initialization flag, schema info, new instance, builder, default instance.
   @Override
   public final Object dynamicMethod(int method) {
      // Code 1 yields the byte 1, code 2 and any code outside 1 to 6 yield null; code 5, for
      // example, lands on case 4 and returns a new builder.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", ConfigEntry.class, ""};
         return new MessageInfo(defaultInstance, "", objects);
      case 3:
         return new ConfigEntries();
      case 4:
         return new ConfigEntriesBuilder((common.BuilderMarker)null);
      case 5:
         return defaultInstance;
      }
   }

   public static ConfigEntries getDefaultInstance() {
      return defaultInstance;
   }

   public final List getEntriesList() {
      return this.entries_;
   }

   public final Config getConfig() {
      Config config = this.config_;
      // An unset config reads as Config's default instance, never as null.
      return config == null ? Config.getDefaultInstance() : config;
   }

   static {
      // Runs after the field initializer above, so the instance registered here is already built.
      ProtoMessage.registerDefaultInstance(ConfigEntries.class, defaultInstance);
   }
}
