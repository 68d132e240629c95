// Stand-in for android.databinding.DataBinderMapper of the data binding runtime 3.x
// (com.android.databinding:library 3.1+), which no registry serves here: the base class of the
// generated per-module mappers (the app's cn.jalvotia.app.hbmuying.DataBinderMapperImpl) that turn
// a layout id and its inflated root view into the layout's binding class.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of the root view inflated from layoutId, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout whose inflation gave several roots (a merge layout). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0 when this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    /** The name of binding variable id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on, asked too for layouts this one does not know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
