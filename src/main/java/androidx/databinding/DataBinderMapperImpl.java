package androidx.databinding;

/**
 * Looked up by name by DataBindingUtil: merges the app's mapper with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dramero.alarmclock.DataBinderMapperImpl());
  }
}
