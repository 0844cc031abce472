package androidx.databinding;

/**
 * Written by hand in the form the data-binding compiler generates it: the mapper that
 * DataBindingUtil creates. It merges the app's mapper, which brings in its dependencies (the base
 * adapters' mapper and com.dornero.framework's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norlenor.gauss.DataBinderMapperImpl());
  }
}
