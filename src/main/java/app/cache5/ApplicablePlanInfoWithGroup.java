/*
 * Immutable pair of one applicable plan information row and the list of group information entries
 * that go with it, with value equality over both fields, so two results built from equal parts
 * compare equal.
 */
package app.cache5;

import java.util.List;
import java.util.Objects;

/**
 * The applicable plan information row of one car with its group information rows and their children, read in one transaction.
 */
public final class ApplicablePlanInfoWithGroup {
    public final ApplicablePlanInfoCache applicablePlanInfo;
    /**
     * The constructor keeps the caller's list reference rather than a copy, so later changes made
     * through that list show through this field.
     */
    public final List<GroupInformationWithPlanInformation> groupInformationList;

    public ApplicablePlanInfoWithGroup(ApplicablePlanInfoCache applicablePlanInfo, List<GroupInformationWithPlanInformation> groupInformationList) {
        this.applicablePlanInfo = applicablePlanInfo;
        this.groupInformationList = groupInformationList;
    }

    public final ApplicablePlanInfoCache getApplicablePlanInfo() {
        return this.applicablePlanInfo;
    }

    public final List<GroupInformationWithPlanInformation> getGroupInformationList() {
        return this.groupInformationList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicablePlanInfoWithGroup)) {
            return false;
        }
        ApplicablePlanInfoWithGroup that = (ApplicablePlanInfoWithGroup) other;
        // Objects.equals makes a null plan row or null list equal only to another null in the same
        // field, and list equality compares the elements pairwise in order.
        return Objects.equals(this.applicablePlanInfo, that.applicablePlanInfo)
                && Objects.equals(this.groupInformationList, that.groupInformationList);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances give equal hashes.
        return Objects.hash(this.applicablePlanInfo, this.groupInformationList);
    }

    @Override
    public String toString() {
        return "ApplicablePlanInfoWithGroup(applicablePlanInfo=" + this.applicablePlanInfo + ", groupInformationList=" + this.groupInformationList + ")";
    }
}
