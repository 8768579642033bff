/*
 * Declares one varargs insert for Econnect18RemoteControlInfo records, left to subclasses.
 */
package app.dao;

import app.data.Econnect18RemoteControlInfo;

public abstract class AbstractInsertDao {

        public abstract void insert(Econnect18RemoteControlInfo... infos);
}
