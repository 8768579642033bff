/*
 * Writes Java values as JSON through android.util.JsonWriter, choosing a form per value in
 * writeValue: null, numbers, arrays, collections, string-keyed maps, then registered encoders,
 * adapters, enums and finally the fallback encoder. Encoders get this object as a ValueWriter and
 * emit fields through writeField and the typed field methods, and writeField leads back into
 * writeValue. Adapters get it as a ScalarSink and emit one string or boolean.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import encoding.Adapter2;
import encoding.Encoder;
import com.google.firebase.encoders.EncodingException;
import encoding.Name;
import encoding.ScalarSink;
import encoding.ValueWriter;

public final class JsonValueWriter implements ValueWriter, ScalarSink {

  public final JsonWriter writer;
  public boolean isOpen = true;

  /**
   * Throws once isOpen is false; JsonEncoder also calls it after the top-level value is written.
   */
  public void checkOpen() {
    if (!isOpen) {
      throw new IllegalStateException(
          "Parent context used since this context was created. " +
              "Cannot use this context anymore.");
    }
  }

  public final Map<Class<?>, Encoder<?>> encoders;
  public final Map<Class<?>, Adapter2<?>> adapters;
  // When set, named fields whose value is null are left out instead of written as null.
  public final boolean serializeNulls;
  public final Encoder<Object> fallbackEncoder;

  public JsonValueWriter(Writer out,
                         Map<Class<?>, Encoder<?>> encoders,
                         Map<Class<?>, Adapter2<?>> adapters,
                         Encoder<Object> fallbackEncoder,
                         boolean serializeNulls) {
    this.writer = new JsonWriter(out);
    this.encoders = encoders;
    this.adapters = adapters;
    this.fallbackEncoder = fallbackEncoder;
    this.serializeNulls = serializeNulls;
  }

  @Override
  public JsonValueWriter writeField(Name name, Object value) throws IOException {
    return writeNamedValue(name.name, value);
  }

  /**
   * The name is written only when a value will follow it, so no dangling name is left inside the
   * object; a null value under the default setting writes the name followed by JSON null.
   */
  public JsonValueWriter writeNamedValue(String name, Object value) throws IOException {
    JsonValueWriter result = this;
    if (serializeNulls) {
      if (value != null) {
        checkOpen();
        writer.name(name);
        result = writeValue(value);
      }
    } else {
      checkOpen();
      writer.name(name);
      if (value == null) {
        writer.nullValue();
      } else {
        result = writeValue(value);
      }
    }
    return result;
  }

  /**
   * The order of checks decides the output: boxed Numbers go out directly, while Boolean and
   * String are not Numbers and reach their adapters further down. Encoder and adapter lookups use
   * the exact runtime class, so a subclass of a registered class falls through to the enum check
   * or the fallback.
   */
  public JsonValueWriter writeValue(Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return this;
    }
    if (value instanceof Number) {
      writer.value((Number) value);
      return this;
    }

    final Class<?> valueClass = value.getClass();
    if (valueClass.isArray()) {
      // A byte[] becomes a single Base64 string without line breaks rather than a JSON array, e.g.
      // {1, 2, 3} writes "AQID".
      if (value instanceof byte[]) {
        final byte[] bytes = (byte[]) value;
        checkOpen();
        writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        return this;
      }
      writer.beginArray();
      if (value instanceof int[]) {
        for (int x : (int[]) value) {
          writer.value(x);
        }
      } else if (value instanceof long[]) {
        for (long x : (long[]) value) {
          checkOpen();
          writer.value(x);
        }
      } else if (value instanceof double[]) {
        for (double x : (double[]) value) {
          writer.value(x);
        }
      } else if (value instanceof boolean[]) {
        for (boolean x : (boolean[]) value) {
          writer.value(x);
        }
      } else if (value instanceof Number[]) {
        for (Number x : (Number[]) value) {
          writeValue(x);
        }
      } else {
        for (Object x : (Object[]) value) {
          writeValue(x);
        }
      }
      writer.endArray();
      return this;
    }

    if (value instanceof Collection) {
      final Collection<?> coll = (Collection<?>) value;
      writer.beginArray();
      for (Object x : coll) {
        writeValue(x);
      }
      writer.endArray();
      return this;
    }
    // Keys must be Strings: the cast throws ClassCastException for any other key type, rethrown as
    // EncodingException naming the key and its class. Values follow the null rule of
    // writeNamedValue.
    if (value instanceof Map) {
      final Map<?, ?> map = (Map<?, ?>) value;
      writer.beginObject();
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        final Object k = entry.getKey();
        try {
          writeNamedValue((String) k, entry.getValue());
        } catch (ClassCastException e) {
          throw new EncodingException(String.format(
              "Only String keys are currently supported in maps, got %s of type %s instead.",
              k, k.getClass()), e);
        }
      }
      writer.endObject();
      return this;
    }

    // A registered encoder writes inside a JSON object opened and closed around it, so it should
    // emit only named fields.
    @SuppressWarnings("unchecked")
    Encoder<Object> genEncoder =
        (Encoder<Object>) encoders.get(valueClass);
    if (genEncoder != null) {
      writer.beginObject();
      genEncoder.encode(value, this);
      writer.endObject();
      return this;
    }
    // An adapter writes one scalar in place, with no surrounding object.
    @SuppressWarnings("unchecked")
    final Adapter2<Object> adapter = (Adapter2<Object>) adapters.get(valueClass);
    if (adapter != null) {
      adapter.encode(value, this);
      return this;
    }

    // Enums with no encoder or adapter are written as the constant's name(); a constant with its
    // own body has an anonymous subclass, so a registration for the enum class does not match it.
    if (value instanceof Enum<?>) {
      final String enumCode = ((Enum<?>) value).name();
      checkOpen();
      writer.value(enumCode);
      return this;
    }

    writer.beginObject();
    fallbackEncoder.encode(value, this);
    writer.endObject();
    return this;
  }

  @Override
  public ScalarSink writeBoolean(boolean x) throws IOException {
    checkOpen();
    writer.value(x);
    return this;
  }

  @Override
  public ScalarSink writeString(String x) throws IOException {
    checkOpen();
    writer.value(x);
    return this;
  }

  /**
   * The typed field methods write a name followed by a primitive value directly, bypassing
   * writeValue and the null rule of writeNamedValue.
   */
  @Override
  public ValueWriter writeBooleanField(Name name, boolean x) throws IOException {
    checkOpen();
    writer.name(name.name);
    checkOpen();
    writer.value(x);
    return this;
  }

  @Override
  public ValueWriter writeIntField(Name name, int x) throws IOException {
    checkOpen();
    writer.name(name.name);
    checkOpen();
    writer.value(x);
    return this;
  }

  @Override
  public ValueWriter writeLongField(Name name, long x) throws IOException {
    checkOpen();
    writer.name(name.name);
    checkOpen();
    writer.value(x);
    return this;
  }
}
