// Stand-in for the androidx.databinding runtime: only the members the app calls.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /**
     * Ignores every argument: unlike androidx, no root, binding component or field observers are
     * kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    // Slot 0 holds the root; each view below it whose id is a key of viewsWithIds goes to its slot.
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        // Views are matched by id only; androidx also reads binding tags and included layouts.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = viewsWithIds.get(child.getId());
            if (slot > 0 && bindings[slot] == null) {
                bindings[slot] = child;
            }
            mapChildren(child, bindings, viewsWithIds);
        }
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    // The runtime schedules the rebind; here it runs at once.
    public void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
