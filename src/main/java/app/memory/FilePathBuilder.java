package app.memory;

/**
 * Appends the parts of a file path (directory, separator, file name) to the given builder and
 * returns its contents.
 */
public final class FilePathBuilder {

    private FilePathBuilder() {
    }

    /**
     * Earlier contents of sb stay in front, and sb itself is modified.
     */
    public static String build(StringBuilder sb, String dir, String separator, String fileName) {
        sb.append(dir);
        sb.append(separator);
        sb.append(fileName);
        return sb.toString();
    }
}
