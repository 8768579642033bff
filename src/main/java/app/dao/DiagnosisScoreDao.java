/*
 * Declares abstract operations for counting rows, both overall and per group and relation, and for
 * inserting VehicleIdentity records as varargs.
 */
package app.dao;

import app.data.VehicleIdentity;

public abstract class DiagnosisScoreDao {
   public abstract Integer count();

   public abstract Integer countForGroup(String groupName, String relationId);

   public abstract void insert(VehicleIdentity... identities);
}
