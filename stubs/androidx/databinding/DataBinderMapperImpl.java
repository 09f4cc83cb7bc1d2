// Stand-in for the app's generated androidx.databinding.DataBinderMapperImpl (normally written by the
// data-binding compiler): the root mapper, the app module's mapper and the mappers it collects.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.eltaria.mi.DataBinderMapperImpl());
    }
}
