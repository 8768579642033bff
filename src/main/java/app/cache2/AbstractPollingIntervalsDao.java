package app.cache2;

import app.cache3.PollingIntervals;

import java.util.List;

import recent.BaseRecentVisitFragment;

/**
 * Declares PollingIntervals access. getAll returns an untyped List.
 */
public abstract class AbstractPollingIntervalsDao implements BaseRecentVisitFragment {
    public abstract List getAll();

    public abstract void insert(PollingIntervals... pollingIntervalsArr);
}
