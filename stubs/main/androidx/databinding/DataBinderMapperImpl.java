// Stand-in for androidx.databinding runtime (databinding-runtime/-adapters, not served)
package androidx.databinding;

/**
 * Root mapper: the app module's mapper, which lists every other module's mapper as a dependency.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.beldetec.yxparent.DataBinderMapperImpl());
    }
}
