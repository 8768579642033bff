/*
 * Abstract value type exposing a user-agent string and a list of date strings, annotated with
 * AutoValue.
 */
package heartbeat;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class HeartBeatResultValue {

    public abstract String getUserAgent();

    public abstract List<String> getUsedDates();

}
