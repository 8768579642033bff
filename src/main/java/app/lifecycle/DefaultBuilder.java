/*
 * Builder whose constructors both start from the default DefaultMessage instance.
 */
package app.lifecycle;

public final class DefaultBuilder extends MessageBuilderBase implements MessageLike {
   public DefaultBuilder() {
      super(DefaultMessage.defaultInstance());
   }

   // the tag is not used
   public DefaultBuilder(BuilderTag tag) {
      super(DefaultMessage.defaultInstance());
   }
}
