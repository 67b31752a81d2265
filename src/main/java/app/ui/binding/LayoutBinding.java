/*
 * Abstract data-binding base that passes its arguments to ViewDataBinding and exposes the message
 * TextView to subclasses such as MessageBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final TextView tvMsg;

    public LayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvMsg) {
        super(bindingComponent, root, localFieldCount);
        this.tvMsg = tvMsg;
    }
}
