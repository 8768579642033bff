package jp.co.ralmetro.navi;

import app.memory.TextBuilder;

/**
 * Factory for {@link StringBuilder} instances.
 */
public final class StringBuilderFactory {

    /**
     * toString methods such as TurnInfo's get their builders here. The result is used only as a
     * plain StringBuilder, through append and toString.
     */
    public static StringBuilder create(String value) {
        return TextBuilder.newBuilder(value);
    }
}
