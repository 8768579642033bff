/*
 * Stateless encoder that writes a Map.Entry as a protobuf map entry. The key goes under
 * MAP_KEY_DESC, then the value under MAP_VALUE_DESC, on the ValueWriter passed as the context.
 */
package encoding.proto;

import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import encoding.Encoder;
import encoding.ValueWriter;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public void encode(Object value, Object context) throws IOException {
    // Both casts throw ClassCastException if given any other kind of value or context.
    Map.Entry entry = (Map.Entry) value;
    ValueWriter writer = (ValueWriter) context;
    writer.add(ProtobufDataEncoderContext.MAP_KEY_DESC, entry.getKey());
    writer.add(ProtobufDataEncoderContext.MAP_VALUE_DESC, entry.getValue());
  }
}
