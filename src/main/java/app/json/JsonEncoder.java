/*
 * Encodes one value to a Writer. Each call creates a fresh JsonValueWriter over the builder's own
 * maps and settings, writes the value, checks the writer is still open and flushes, leaving the
 * Writer unclosed.
 */
package app.json;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {

  public final EncoderBuilder config;

  public JsonEncoder(EncoderBuilder builder) {
    this.config = builder;
  }

  public final void encode(Object x, Writer out) throws IOException {
    JsonValueWriter w = new JsonValueWriter(
        out, config.encoders, config.adapters, config.fallbackEncoder,
        config.serializeNulls);
    w.writeValue(x);
    w.checkOpen();
    w.writer.flush();
  }
}
