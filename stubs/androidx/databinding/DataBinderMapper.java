// Stand-in for androidx.databinding:databinding-runtime (not served): a module's map from layout
// ids and root tags to its binding classes. A mapper of a module with no layouts here answers
// null/0 through these defaults.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * In databinding-runtime these lookups are abstract, and only collectDependencies has a default.
 */
public abstract class DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
