package app.lifecycle;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements MainViewModel {
   @Override
   public final Double asDouble() {
      return 0.0D;
   }

   @Override
   public final Iterator valueIterator() {
      return null;
   }

   @Override
   public final MainViewModel callFunction(String name, RequestBuilder scope, List args) {
      throw new IllegalStateException(String.format("null has no function %s", name));
   }

   @Override
   public final String getTypeName() {
      return "null";
   }

   @Override
   public final Boolean asBoolean() {
      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return other instanceof NullValue;
      }
   }

   @Override
   public final MainViewModel copy() {
      return MainViewModel.NULL_VALUE;
   }

   @Override
   public final int hashCode() {
      return 1;
   }
}
