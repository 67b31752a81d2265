/*
 * Binds a layout that holds a message TextView. The public constructor collects the views by ID,
 * and the private one casts them, tags the root and marks the binding dirty. executeBindings()
 * then clears that flag. No variables are bound, so running the bindings only resets the dirty
 * state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MessageBinding extends LayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the message view into slot 1 of the array that mapBindings returns; the count of 2
        // passed there leaves room for both slots.
        sViewsWithIds.put(ViewIds.tv_msg, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    // bindings[0] is the root layout, bindings[1] the message text
    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets data-binding lookups on the root view find this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flag is read and written only under this lock, so executeBindings() and
        // hasPendingBindings() always see the same value.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings(), which clears the flag set just above.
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
