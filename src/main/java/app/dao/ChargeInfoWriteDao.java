package app.dao;

import app.data.TorsaRelOption;

/**
 * Write side for TorsaRelOption records, with storage left to the concrete subclass.
 */
public abstract class ChargeInfoWriteDao {
    public abstract void insert(TorsaRelOption data);
}
