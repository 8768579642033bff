/*
 * Pairs a group name and a hashed relation id with an integer call type as an immutable value,
 * with equality and hashing over all three fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class OpsCallTypeCache {
  public final String groupName;

  public final String hashedRelationId;

  public final int callType;

  /**
   * Both strings must be non-null. callType is a primitive and accepts any int, zero and negatives
   * included.
   */
  public OpsCallTypeCache(String groupName, String hashedRelationId, int callType) {
    Intrinsics.checkNotNullParameter(groupName, "groupName");
    Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
    this.groupName = groupName;
    this.hashedRelationId = hashedRelationId;
    this.callType = callType;
  }

  @Override
  public final int hashCode() {
    int result = this.groupName.hashCode() * 31;
    result = HashUtil.HashCombiner.combine(this.hashedRelationId, result, 31);
    // callType is added last with no further multiply by 31. Two instances that differ only in
    // callType 1 versus 2 therefore get hash codes exactly one apart.
    return Integer.hashCode(this.callType) + result;
  }

  @Override
  public final String toString() {
    return "DATA283_OPSCallType(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", callType=" + this.callType + ")";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof OpsCallTypeCache))
      return false;
    OpsCallTypeCache opsCallTypeCache = (OpsCallTypeCache)other;
    return (!Intrinsics.areEqual(this.groupName, opsCallTypeCache.groupName)) ? false : ((!Intrinsics.areEqual(this.hashedRelationId, opsCallTypeCache.hashedRelationId)) ? false : (!(this.callType != opsCallTypeCache.callType)));
  }
}
