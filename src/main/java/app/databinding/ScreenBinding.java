/*
 * Shared constructor and dirty-flag logic for the screen bindings: a subclass scans its layout and
 * passes the slot array here, and this constructor takes the root, registers the binding and
 * schedules one rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What every binding in this package does alike, in MessageBinding's way: it tags the root with
 * itself and keeps the dirty flag. The subclass reads its own views from bindings.
 */
public abstract class ScreenBinding extends ViewDataBinding {

    // 1 while one rebind is pending, 0 once flushed
    public long mDirtyFlags = -1L;
    // views
    public final View rootLayout;

    // bindings[0] is the root layout
    ScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data-binding tag, where the library looks for
        // an existing binding of that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // When the scheduled rebind runs, executeBindings clears the flag without binding any
        // values, so hasPendingBindings reports true only until then.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
