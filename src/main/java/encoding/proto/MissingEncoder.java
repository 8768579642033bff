/*
 * Fallback encoder that always fails, throwing EncodingException with the value's canonical class
 * name; a null value fails earlier, at getClass.
 */
package encoding.proto;

import app.memory.TextBuilder;

import encoding.Encoder;
import com.google.firebase.encoders.EncodingException;

public final class MissingEncoder implements Encoder {
  public static final MissingEncoder INSTANCE = new MissingEncoder();

  @Override
  public void encode(Object value, Object context) {
    throw new EncodingException(TextBuilder.of("Couldn't find encoder for type ").append(value.getClass().getCanonicalName())
            .toString());
  }
}
