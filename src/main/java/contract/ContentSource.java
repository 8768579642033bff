/*
 * Named source that delivers its values asynchronously as a Task and can be reset.
 */
package contract;

import com.google.android.gms.tasks.Task;

public interface ContentSource {
    
    String getName();
    Task<String> getValues();
    void reset();
}
