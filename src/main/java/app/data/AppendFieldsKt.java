/*
 * Appends four values to the given StringBuilder in argument order, with no separators; any null
 * argument is appended as the text null.
 */
package app.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppendFieldsKt{
    public static void appendFields(
            @NotNull StringBuilder sb,
            @Nullable final Float arrivalLat,
            final String arrivalTime,
            @Nullable final Long duration,
            final String tag) {
        sb.append(arrivalLat);
        sb.append(arrivalTime);
        sb.append(duration);
        sb.append(tag);
    }
}
