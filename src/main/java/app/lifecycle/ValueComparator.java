/*
 * Comparator over MainViewModel values for sorting, where MessageField values always sort last.
 * The other values go to an optional evaluator, which gets the current scope and the pair and
 * returns a number for the result. Without an evaluator, values compare by type name.
 */
package app.lifecycle;

import java.util.Arrays;
import java.util.Comparator;

public final class ValueComparator implements Comparator {
   public final AirConditionerSettingModel evaluator;
   public final RequestBuilder scope;

   public ValueComparator(AirConditionerSettingModel evaluator, RequestBuilder scope) {
      this.evaluator = evaluator;
      this.scope = scope;
   }

   // Field values sort after all others; the rest compare through the evaluator, or by type name without one.
   @Override
   public final int compare(Object first, Object second) {
      MainViewModel left = (MainViewModel)first;
      MainViewModel right = (MainViewModel)second;
      AirConditionerSettingModel evaluator = this.evaluator;
      RequestBuilder scope = this.scope;
      boolean leftIsField = left instanceof MessageField;
      // Starts at 1, so a field on the left against a non-field on the right sorts after it.
      int result = 1;
      if (leftIsField) {
         if (right instanceof MessageField) {
            // Two fields are equal, so their relative order depends on the sort.
            result = 0;
         }
      } else {
         if (right instanceof MessageField) {
            return -1;
         }

         if (evaluator == null) {
            // Type names compare as strings; "null" against a longer name starting "null" gives a
            // negative result.
            return left.getTypeName().compareTo(right.getTypeName());
         }

         // The evaluator gets the scope and the list [left, right]; its numeric result goes
         // through asDouble and Numbers.toInteger, and its sign sets the order.
         result = (int)Numbers.toInteger(evaluator.call(scope, Arrays.asList(left, right)).asDouble().doubleValue());
      }

      return result;
   }
}
