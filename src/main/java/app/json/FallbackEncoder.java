/*
 * Reached for values no earlier rule in JsonValueWriter.writeValue handles; it always throws
 * EncodingException naming the value's canonical class name, which is null for anonymous and local
 * classes.
 */
package app.json;

import encoding.Encoder;
import com.google.firebase.encoders.EncodingException;
import encoding.ValueWriter;

public final class FallbackEncoder implements Encoder<Object> {

  public static final FallbackEncoder instance = new FallbackEncoder();

  @Override
  public final void encode(Object obj, ValueWriter w) {
    throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
