package androidx.databinding;

/**
 * The app's root mapper, as data binding generates it: DataBindingUtil asks it, and it chains the
 * app's own mapper with the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taltelin.mfzjzp.DataBinderMapperImpl());
  }
}
