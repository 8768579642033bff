/*
 * Holds class-to-encoder maps and a fallback, filled through the nested Builder, and encodes a
 * root object found by its exact class. Each encode call wraps the stream in a fresh
 * ProtobufDataEncoderContext that shares these maps and the fallback, then passes that context to
 * the root object's encoder.
 */
package encoding.proto;

import app.memory.TextBuilder;

import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import encoding.Adapter2;
import encoding.Encoder;
import com.google.firebase.encoders.EncodingException;
import app.binding.TypedBinder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderRegistry {
  public final Map<Class<?>, Encoder<?>> objectEncoders;
  public final Map<Class<?>, Adapter2<?>> valueEncoders;
  public final Encoder<Object> fallbackEncoder;

  public void encode(Object object, OutputStream outputStream) throws IOException {
    ProtobufDataEncoderContext protoEncoder = new ProtobufDataEncoderContext(outputStream, objectEncoders, valueEncoders, fallbackEncoder);
    // A null object writes nothing, although the context has already been constructed.
    if (object == null) return;
    // The lookup is by exact runtime class with no superclass or interface matching, so a subclass
    // of a registered type fails with "No encoder for".
    Encoder<Object> encoder = (Encoder<Object>) objectEncoders.get(object.getClass());
    if (encoder == null)
      throw new EncodingException(
              TextBuilder.of("No encoder for ").append(object.getClass()).toString());
    encoder.encode(object, protoEncoder);
  }

  public ProtoEncoderRegistry(Map<Class<?>, Encoder<?>> objectEncoders, Map<Class<?>, Adapter2<?>> valueEncoders, Encoder<Object> fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public static final class Builder implements TypedBinder {
    public final HashMap<Class<?>, Encoder<?>> objectEncoderMap = new HashMap();
      public final HashMap<Class<?>, Adapter2<?>> valueEncoderMap = new HashMap();
      /**
       * Defaults to MissingEncoder, so unregistered nested types fail with an EncodingException.
       */
      public MissingEncoder fallback = MissingEncoder.INSTANCE;

    @Override
    public final TypedBinder bind(Class type, Encoder encoder) {
      // Binding an object encoder drops any value encoder for the same class, so each class maps
      // to only one kind of encoder.
      this.objectEncoderMap.put(type, encoder);
      this.valueEncoderMap.remove(type);
      return this;
    }

    public final ProtoEncoderRegistry build() {
      // Copies both maps, so bind calls made after build do not change a registry that is already
      // built.
      return new ProtoEncoderRegistry(new HashMap(this.objectEncoderMap), new HashMap(this.valueEncoderMap), this.fallback);
    }
  }
}
