package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name (`new androidx.databinding.DataBinderMapperImpl()`):
 * the data-binding compiler writes it into the app; here it is written by hand. It merges the
 * app's mapper, which adds its dependency (the base adapters' mapper) itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belvilin.rigvision.DataBinderMapperImpl());
    }
}
