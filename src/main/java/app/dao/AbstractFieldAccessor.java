/*
 * Declares abstract access to two vehicle info lists plus item filling, where fillItems always
 * calls reset before populateItems so each fill starts from cleared state.
 */
package app.dao;

import java.util.List;

import app.data.VehicleInfoEntry;
import app.data.VehicleWithModelInfo;

public abstract class AbstractFieldAccessor {
  public abstract List<VehicleWithModelInfo> getSupplementaryList();

  public abstract List<VehicleInfoEntry> getSupportedList();

  public void fillItems(List<VehicleInfoEntry> list) {
    reset();
    populateItems(list);
  }

  public abstract void populateItems(List<VehicleInfoEntry> list);

  public abstract void reset();

  public abstract void setLabel(String str);
}
