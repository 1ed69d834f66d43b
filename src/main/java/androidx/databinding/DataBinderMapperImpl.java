package androidx.databinding;

/**
 * The app's root data-binding mapper, which the data-binding compiler generates per app and
 * DataBindingUtil loads by this name. It merges the library's base-adapter mapper with the app's
 * layout mapper, app.databinding.LayoutBinderMapper, which is added by class name: it joins as soon
 * as it is on the class path.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("app.databinding.LayoutBinderMapper");
    }
}
