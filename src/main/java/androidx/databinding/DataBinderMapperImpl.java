package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by this name. It hands every layout on to the app's
 * own mapper, which in turn adds the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sp.pwdmanager.DataBinderMapperImpl());
  }
}
