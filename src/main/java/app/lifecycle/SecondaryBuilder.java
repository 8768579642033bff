/*
 * Builder whose two constructors both start from the default instance that ZalteNorListBase
 * returns.
 */
package app.lifecycle;

public final class SecondaryBuilder extends MessageBuilderBase implements MessageLike {
   public SecondaryBuilder() {
      super(ZalteNorListBase.defaultInstance());
   }

   // the tag is not used
   public SecondaryBuilder(BuilderTag tag) {
      super(ZalteNorListBase.defaultInstance());
   }
}
