/*
 * Lets a type report an integer field number.
 */
package encoding.proto;

public interface FieldNumbered {
  int getFieldNumber();
}
