// Stand-in for androidx.databinding runtime (databinding-runtime/-adapters, not served)
package androidx.databinding;

/**
 * Root mapper: the app module's mapper, which lists every other module's mapper as a dependency.
 * While the staged build grows it names the widest mapper that compiles so far (see staged.txt).
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.beldetec.android.ui.DataBinderMapperImpl());
    }
}
