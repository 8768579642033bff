/*
 * Writes a Boolean as JSON true or false through writeBoolean; JsonValueWriter handles null before
 * consulting adapters, so the unboxing here is not reached with null.
 */
package app.json;

import java.io.IOException;

import encoding.Adapter2;
import encoding.ScalarSink;

public final class BooleanAdapter implements Adapter2<Boolean> {

  public static final BooleanAdapter instance = new BooleanAdapter();

  @Override
  public final void encode(Boolean obj, ScalarSink s) throws IOException {
    s.writeBoolean(obj);
  }
}
