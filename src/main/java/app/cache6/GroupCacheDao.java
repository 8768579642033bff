package app.cache6;

import app.cache.JudgementFunctionProposalCache2;

public abstract class GroupCacheDao {

    public abstract void insert(final JudgementFunctionProposalCache2... groups);

    /**
     * Takes relationId before groupName, the reverse of EcoKarteInfoCacheDao.find.
     */
    public abstract JudgementFunctionProposalCache2 findByRelationAndGroup(final String relationId, final String groupName);

    public abstract void deleteByRelationAndGroup(final String relationId, final String groupName);
}
