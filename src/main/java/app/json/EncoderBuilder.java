/*
 * Collects the per-class encoders and adapters, the fallback encoder and the null-handling flag
 * that JsonEncoder passes into each JsonValueWriter. The constructor preloads adapters for String,
 * Boolean and Date.
 */
package app.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import app.binding.TypedBinder;
import encoding.Adapter2;
import encoding.Encoder;
import encoding.ScalarSink;

public final class EncoderBuilder implements TypedBinder {

  public final HashMap<Class<?>, Encoder<?>> encoders = new HashMap<>();
  public final HashMap<Class<?>, Adapter2<?>> adapters = new HashMap<>();
  public FallbackEncoder fallbackEncoder = FallbackEncoder.instance;
  /**
   * Default false, so named fields holding null are written as JSON null.
   */
  public boolean serializeNulls = false;

  public EncoderBuilder() {
    registerAdapter(String.class, StringAdapter.instance);
    registerAdapter(Boolean.class, BooleanAdapter.instance);
    registerAdapter(Date.class, dateAdapter);
  }

  /**
   * A class keeps either an adapter or an encoder, never both: registering one removes the other,
   * so the last call for a class wins, e.g. bind(Date.class, e) drops the default dateAdapter.
   */
  public final <T> EncoderBuilder registerAdapter(Class<T> clazz, Adapter2<? super T> adapter) {
    adapters.put(clazz, adapter);
    encoders.remove(clazz);
    return this;
  }

  @Override
  public final TypedBinder bind(Class<?> clazz, Encoder<?> encoder) {
    encoders.put(clazz, encoder);
    adapters.remove(clazz);
    return this;
  }

  public static final DateAdapter dateAdapter = new DateAdapter();

  public static final class DateAdapter implements Adapter2<Date> {

    public static final SimpleDateFormat isoFormat =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
      isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Date obj, ScalarSink w) throws IOException {
      final String formatted;
      // SimpleDateFormat is not thread-safe and isoFormat is shared, so each format call holds its
      // lock; with UTC set, a Date at epoch 0 writes "1970-01-01T00:00:00.000Z".
      synchronized (isoFormat) {
        formatted = isoFormat.format(obj);
      }
      w.writeString(formatted);
    }
  }
}
