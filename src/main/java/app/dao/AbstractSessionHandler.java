package app.dao;

import app.data.UserProfile2;

public abstract class AbstractSessionHandler {
    public abstract void insert(UserProfile2 profile);

    public abstract void prepare();

    public abstract UserProfile2 createResult();

    public abstract String getTag();

    /**
     * Order matters: prepare runs before insert. If prepare throws, insert is skipped.
     */
    public void execute(UserProfile2 profile) {
        prepare();
        insert(profile);
    }
}
