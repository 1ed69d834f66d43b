package androidx.databinding;

/**
 * The app's root data-binding mapper, which the data-binding compiler generates per app and
 * DataBindingUtil loads by this name. It merges the library's base-adapter mapper with the app's
 * layout mapper, app.databinding.LayoutBinderMapper. It is added as an instance: addMapper(String)
 * takes a feature package and loads "<package>.DataBinderMapperImpl", not the class named.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new app.databinding.LayoutBinderMapper());
    }
}
