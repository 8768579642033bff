package androidx.databinding.library.baseAdapters;

/**
 * The BR class the data-binding build step generates for the base adapters library. Only the id
 * for "all properties" is declared there; a property change reported with it marks every field
 * of a binding dirty.
 */
public class BR {
  public static final int _all = 0;
}
