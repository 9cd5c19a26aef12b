package androidx.databinding;

/**
 * DataBindingUtil creates this class by name in its static initialiser; it hands every lookup to the
 * app's own mapper (com.zq.jsqdemo.DataBinderMapperImpl) and, through that, to the adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zq.jsqdemo.DataBinderMapperImpl());
    }
}
