/*
 * Holds five strings (a group name, a hashed relation id, a file id, its extension and image
 * content) as public final fields and gives the object value semantics. equals, hashCode and
 * toString all read the same five fields, so two instances with equal strings compare equal and
 * hash alike. The constructor passes each value with its name to ParamChecks.checkNamePairs before
 * storing anything.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import app.brand.resources.AppendHelper;
import app.cache3.ParamChecks;
import hashing.StringHashCombiner;

public final class BelriVioFile {
    public final String imageContent;
    public final String hashedRelationId;
    public final String fileId;
    public final String fileExtension;
    public final String groupName;

    public BelriVioFile(String groupName, String hashedRelationId, String fileId, String fileExtension, String imageContent) {
        ParamChecks.checkNamePairs(
                groupName, "groupName",
                hashedRelationId, "hashedRelationId",
                fileId, "fileId",
                fileExtension, "fileExtension",
                imageContent, "imageContent"
        );
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.fileId = fileId;
        this.fileExtension = fileExtension;
        this.imageContent = imageContent;
    }

    @Override
    public final int hashCode() {
        // groupName seeds the result at its hash times 31, and the next three fields go through
        // StringHashCombiner with multiplier 31; imageContent is added last with no further
        // multiply. groupName and imageContent are dereferenced directly here, so a null in either
        // throws NullPointerException.
        int result = this.groupName.hashCode() * 31;
        result = StringHashCombiner.combine(this.hashedRelationId, result, 31);
        result = StringHashCombiner.combine(this.fileId, result, 31);
        result = StringHashCombiner.combine(this.fileExtension, result, 31);
        return this.imageContent.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("FUNC381_BelriVioFile(groupName=").append(this.groupName).append(", hashedRelationId=").append(this.hashedRelationId).append(", fileId=");
        AppendHelper.appendParts(builder, this.fileId, ", fileExtension=", this.fileExtension, ", imageContent=");
        // imageContent is appended in full, so the text grows with the length of the content.
        return builder.append(this.imageContent).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BelriVioFile)) {
            return false;
        }
        BelriVioFile that = (BelriVioFile) other;
        // Intrinsics.areEqual is null-safe, and the check stops at the first field that differs;
        // the fields compared are the ones hashed, which keeps the hashes of equal objects equal.
        if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashedRelationId, that.hashedRelationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileId, that.fileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileExtension, that.fileExtension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageContent, that.imageContent)) {
            return false;
        }
        return true;
    }
}
