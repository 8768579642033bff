/*
 * Base for parcelable types whose describeContents always reports zero, meaning no special content
 * kinds.
 */
package parcelable;

public abstract class AbstractParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
