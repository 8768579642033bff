package app.xml;

/**
 * A writer that puts its elements into an {@link XmlBuilder}: {@link #begin} is called before its
 * elements are written, {@link #end} after them.
 */
public interface XmlElementWriter {

    void begin(XmlBuilder xmlBuilder);

    void end(XmlBuilder xmlBuilder);
}
