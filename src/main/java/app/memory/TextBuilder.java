package app.memory;

/**
 * Starts a text from its first part: `new StringBuilder(first)`. The callers go on with append
 * (Java) or with + (Kotlin); the forms that both kinds of caller use hand back a {@link Text},
 * which takes either.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    /**
     * The first part of a text. append gives a StringBuilder holding the text and the part;
     * plus (Kotlin's +) gives the joined String.
     */
    public static final class Text implements CharSequence {
        private final String value;

        Text(String value) {
            this.value = String.valueOf(value);
        }

        public StringBuilder append(Object part) {
            return new StringBuilder(value).append(part);
        }

        public StringBuilder append(String part) {
            return new StringBuilder(value).append(part);
        }

        public String plus(Object part) {
            return value + part;
        }

        @Override
        public int length() {
            return value.length();
        }

        @Override
        public char charAt(int index) {
            return value.charAt(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return value.subSequence(start, end);
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public static StringBuilder create(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder newStringBuilder(String first) {
        return new StringBuilder(first);
    }

    public static Text of(String first) {
        return new Text(first);
    }

    public static Text start(String first) {
        return new Text(first);
    }

    public static Text begin(String first) {
        return new Text(first);
    }

    public static Text build(String first) {
        return new Text(first);
    }

    public static Text from(String first) {
        return new Text(first);
    }

    public static Text startWith(String first) {
        return new Text(first);
    }

    public static Text text(String first) {
        return new Text(first);
    }

    public static Text builderOf(String first) {
        return new Text(first);
    }

    public static Text startMessage(String first) {
        return new Text(first);
    }

    public static Text concat(String first) {
        return new Text(first);
    }

    /** The four parts joined, e.g. for "event=" + first + ", param=" + second. */
    public static String concat(String s0, Object o0, String s1, Object o1) {
        return s0 + o0 + s1 + o1;
    }
}
