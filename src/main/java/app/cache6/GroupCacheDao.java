/*
 * Declares insert, lookup and delete of JudgementFunctionProposalEntry rows keyed by a relationId
 * and groupName pair.
 */
package app.cache6;

import app.cache.JudgementFunctionProposalEntry;

public abstract class GroupCacheDao {

    public abstract void insert(final JudgementFunctionProposalEntry... groups);

    public abstract JudgementFunctionProposalEntry findByRelationAndGroup(final String relationId, final String groupName);

    public abstract void deleteByRelationAndGroup(final String relationId, final String groupName);
}
