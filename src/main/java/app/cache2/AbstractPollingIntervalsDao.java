/*
 * Declares the contract for reading all PollingIntervals rows and inserting any number of them.
 */
package app.cache2;

import app.cache3.PollingIntervals;

import java.util.List;


public abstract class AbstractPollingIntervalsDao {
    public abstract List getAll();

    public abstract void insert(PollingIntervals... pollingIntervalsArr);
}
