/*
 * Scalar sink that takes exactly one value and forwards it to a ProtobufDataEncoderContext under
 * valueField, with the inObject flag. A second add call of any kind throws EncodingException.
 */
package encoding.proto;

import java.io.IOException;

import com.google.firebase.encoders.EncodingException;
import encoding.Name;
import encoding.ScalarSink;

public final class ValueContext implements ScalarSink {

    public final com.google.firebase.encoders.proto.ProtobufDataEncoderContext protoEncoder;

    @Override
    public ScalarSink addString(String value) throws IOException {
        if (valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            valueWritten = true;
            this.protoEncoder.add(valueField, value, inObject);
            return this;
        }
    }

    /**
     * Field the single value is written under; callers set it before adding.
     */
    public Name valueField;

    public boolean inObject = false;

    /**
     * Set on the first add and never reset here, so each context carries one value.
     */
    public boolean valueWritten = false;

    @Override
    public ScalarSink addBoolean(boolean value) throws IOException {
        if (valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            valueWritten = true;
            // Booleans go through the int overload as 1 for true and 0 for false.
            this.protoEncoder.add(valueField, value ? 1 : 0, inObject);
            return this;
        }
    }

    public ValueContext(com.google.firebase.encoders.proto.ProtobufDataEncoderContext protoEncoder) {
        this.protoEncoder = protoEncoder;
    }
}
