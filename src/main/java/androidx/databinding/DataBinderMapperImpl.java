/*
 * Builds the app-wide binding mapper by adding each module's mapper in turn. The merged mapper
 * asks them in the order added, so a layout id or root tag is resolved by the first module mapper
 * that knows it.
 */
package androidx.databinding;

/**
 * The app's mapper: the module mappers whose layouts are bound here, each with its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garrilix.ccjx.DataBinderMapperImpl());
    addMapper(new com.common.withdraw.DataBinderMapperImpl());
    addMapper(new com.garrilix.answer.DataBinderMapperImpl());
    addMapper(new com.garrilix.common_ui.DataBinderMapperImpl());
    addMapper(new com.garrilix.walk.DataBinderMapperImpl());
    addMapper(new com.ralrolio.common_business.DataBinderMapperImpl());
    addMapper(new com.garrilix.feed.DataBinderMapperImpl());
  }
}
