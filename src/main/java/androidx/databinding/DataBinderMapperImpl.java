package androidx.databinding;

/**
 * The top-level mapper the data-binding build step generates for the app. DataBindingUtil creates
 * it once and asks it for the binding of every inflated or bound layout; it hands each request on
 * to the app module's own mapper, which in turn names the mappers of the libraries it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.melneren.mytoyotaplus.DataBinderMapperImpl());
  }
}
