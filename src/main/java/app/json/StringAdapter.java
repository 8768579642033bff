/*
 * Writes a String as a JSON string through writeString; JsonValueWriter.writeValue writes null
 * before looking up adapters, so a null String is not passed here.
 */
package app.json;

import java.io.IOException;

import encoding.Adapter2;
import encoding.ScalarSink;

public final class StringAdapter implements Adapter2<String> {

  public static final StringAdapter instance = new StringAdapter();

  @Override
  public final void encode(String obj, ScalarSink s) throws IOException {
    s.writeString(obj);
  }
}
