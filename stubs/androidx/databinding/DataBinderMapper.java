// Stand-in for the androidx.databinding runtime: only the members the app calls.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A mapper that owns no layout: it binds nothing and depends on no other mapper. Modules that own
 * layouts override all four methods.
 */
public abstract class DataBinderMapper {
    /**
     * Non-abstract here and returning null; androidx declares getDataBinder abstract.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>();
    }
}
