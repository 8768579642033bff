package app.dao;

import java.util.List;

public abstract class AbstractFieldAccessor {
  public abstract List getSupplementaryList();

  public abstract List getSupportedList();

  /**
   * reset() always runs before populateItems(list), and subclasses may rely on that order.
   */
  public void fillItems(List list) {
    reset();
    populateItems(list);
  }

  public abstract void populateItems(List list);

  public abstract void reset();

  public abstract void setLabel(String str);
}
