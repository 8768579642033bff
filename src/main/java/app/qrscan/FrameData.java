/*
 * Mutable holder for a byte array together with the offset and length of the region in use.
 */
package app.qrscan;

public final class FrameData {

    public byte[] data;

    public int offset;
    public int length;

    public FrameData(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
