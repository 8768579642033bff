/*
 * Declares one abstract operation that stores a single CarLogOption value.
 */
package app.dao;

import app.data.CarLogOption;

public abstract class CarLogOptionDao {
    public abstract void insert(CarLogOption value);
}
