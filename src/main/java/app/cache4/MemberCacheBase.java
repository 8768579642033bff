/*
 * Abstract cache of member records keyed by group name and hashed relation id, whose subclasses
 * supply the table operations.
 */
package app.cache4;

import app.cache5.MemberInfoResponseCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.MemberInfo;

public abstract class MemberCacheBase {

    public abstract void insertMembers(MemberInfoResponseCache... caches);

    public abstract MemberInfoResponseCache loadMember(String groupName, String hashedRelationId);

    public abstract String loadMemberCallResult(String groupName, String hashedRelationId);

    public abstract void deleteMember(String groupName, String hashedRelationId);

    /**
     * Replaces the record by deleting matching rows, then inserting one entry holding the
     * response's call result and member division.
     */
    public void saveMember(String groupName, String hashedRelationId, MemberInfo memberInfo) {
        deleteMember(groupName, hashedRelationId);
        insertMembers(new MemberInfoResponseCache(groupName, hashedRelationId, memberInfo.getCallResult(), memberInfo.getMemberDivision()));
    }
}
