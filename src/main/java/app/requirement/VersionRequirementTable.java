/*
 * Wraps the version requirement list of a protobuf table. Its factory maps empty tables to one
 * shared empty instance, so no new object is built for them.
 */
package app.requirement;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.jvm.internal.Intrinsics;
import collections.EmptyItemList;
import markers.ConstructorMarker;

public final class VersionRequirementTable {
    public static final Factory FACTORY;
    public final List<ProtoBuf.VersionRequirement> requirements;
    public static final VersionRequirementTable EMPTY;

    // the marker argument only tells this constructor apart and is not used
    public VersionRequirementTable(final List<ProtoBuf.VersionRequirement> list, final ConstructorMarker marker) {
        this.requirements = list;
    }

    /**
     * This no-argument form backs EMPTY and holds EmptyItemList.INSTANCE rather than a list taken
     * from a table.
     */
    public VersionRequirementTable() {
        this.requirements = EmptyItemList.INSTANCE;
    }

    static {
        FACTORY = new Factory();
        EMPTY = new VersionRequirementTable();
    }

    public static final class Factory {
        public Factory() {
        }

        public final VersionRequirementTable create(final ProtoBuf.VersionRequirementTable table) {
            // A table with zero requirements returns EMPTY, so every empty result from create is
            // the same object; any other size wraps the protobuf list itself.
            if (table.getRequirementList().size() == 0) {
                final Factory factory = VersionRequirementTable.FACTORY;
                return VersionRequirementTable.EMPTY;
            }
            final List<ProtoBuf.VersionRequirement> requirementList = table.getRequirementList();
            Intrinsics.checkNotNullExpressionValue(requirementList, "table.requirementList");
            return new VersionRequirementTable(requirementList, null);
        }
    }
}
