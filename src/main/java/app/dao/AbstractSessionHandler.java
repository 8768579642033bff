/*
 * Abstract handler whose execute always calls prepare before insert for the given profile;
 * subclasses supply both steps, a result and a tag.
 */
package app.dao;

import app.data.UserProfileRecord;

public abstract class AbstractSessionHandler {
    public abstract void insert(UserProfileRecord profile);

    public abstract void prepare();

    public abstract UserProfileRecord createResult();

    public abstract String getTag();

    public void execute(UserProfileRecord profile) {
        prepare();
        insert(profile);
    }
}
