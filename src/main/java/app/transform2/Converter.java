package app.transform2;

/**
 * Turns one input value into one output value.
 */
public interface Converter<I, O> {
  O convert(I input);
}
