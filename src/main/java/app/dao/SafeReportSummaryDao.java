/*
 * Declares an abstract lookup of one OwnerAuthorityRequest by group and relation, and a varargs
 * insert.
 */
package app.dao;

import app.data.OwnerAuthorityRequest;

public abstract class SafeReportSummaryDao {
   public abstract OwnerAuthorityRequest findByRelationAndGroup(String groupName, String relationId);

   public abstract void insert(OwnerAuthorityRequest... requests);
}
