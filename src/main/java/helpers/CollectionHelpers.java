package helpers;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The push payload's "parameter" entry: a JSON array of strings (for example {@code ["3"]}), read
 * into the list that PushNotificationTscTsp.parameter holds.
 */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /**
     * Reads the JSON array of strings. The callers pass "" for a push without the entry: that is an
     * empty list. Text that is not such an array throws (the callers log it as a payload error).
     */
    public static List<String> parseParameters(String json) throws IOException {
        if (json.trim().isEmpty()) {
            return Collections.emptyList();
        }
        JsonAdapter<List<String>> adapter = new Moshi.Builder().build()
                .adapter(Types.newParameterizedType(List.class, String.class));
        List<String> parameters = adapter.fromJson(json);
        if (parameters == null) {
            throw new IOException("parameter is null: " + json);
        }
        return parameters;
    }
}
