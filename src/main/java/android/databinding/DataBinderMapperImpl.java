// Per-app entry point of data binding (the data binding compiler generates it for each app):
// DataBindingUtil finds the app's layouts through this fixed name. It merges the app's mapper
// cn.jalvotia.app.hbmuying.DataBinderMapperImpl and the mappers that one depends on.
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.jalvotia.app.hbmuying.DataBinderMapperImpl());
    }
}
