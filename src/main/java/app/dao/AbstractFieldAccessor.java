package app.dao;

import java.util.List;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

import ph.Messages;

public abstract class AbstractFieldAccessor implements TemporalAccessor {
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

  // ChronoFields must be supported here; other fields work out their range against this accessor
  @Override
  public ValueRange R4aCb(TemporalField temporalField) {
    // A ChronoField that fails ZNdyD throws UnsupportedTemporalTypeException, with the field named
    // in the message.
    if (temporalField instanceof ChronoField) {
      if (ZNdyD(temporalField)) {
        return temporalField.VxeNP();
      }
      throw new UnsupportedTemporalTypeException(Messages.format("Unsupported field: ", temporalField));
    } else {
      return temporalField.pamUn(this);
    }
  }

  @Override
  public int fpNib(TemporalField temporalField) {
    // The range lookup is evaluated before PEwHJ, so an unsupported ChronoField throws before
    // PEwHJ is called.
    return R4aCb(temporalField).DNRdD(PEwHJ(temporalField), temporalField);
  }

  // these three queries have no answer for this accessor
  @Override
  public <R> R query(TemporalQuery<R> temporalQuery) {
    // Queries are compared by reference. A null query passes these checks and then throws
    // NullPointerException on queryFrom.
    if (temporalQuery == TemporalQueries.DNRdD || temporalQuery == TemporalQueries.YeCHt || temporalQuery == TemporalQueries.JJQbJ) {
      return null;
    }
    return temporalQuery.queryFrom(this);
  }
}
