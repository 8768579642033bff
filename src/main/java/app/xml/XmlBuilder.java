package app.xml;

/**
 * Gathers the text of one XML document. {@link #start()} begins a new document: the text gathered
 * so far is dropped.
 */
public final class XmlBuilder {

    private final StringBuilder text = new StringBuilder();

    /** Begins a new document. */
    public void start() {
        text.setLength(0);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
