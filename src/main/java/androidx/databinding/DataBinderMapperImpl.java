package androidx.databinding;

/**
 * The app's mapper: the module mappers whose layouts are bound here, each with its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garrilix.ccjx.DataBinderMapperImpl());
  }
}
