/*
 * Binds the import page's layout: a single scan at construction puts the Wi-Fi and computer import
 * texts in slots 1 and 2, and the constructor casts them into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImportFragmentBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_import_wifi, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_import_computer, 2);
    }
    // views
    public final TextView tvImportWifi;
    public final TextView tvImportComputer;

    public ImportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two ids; ImportFragment reads both fields in initView to attach
        // itself as the click listener.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ImportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvImportWifi = (TextView) bindings[1];
        this.tvImportComputer = (TextView) bindings[2];
    }
}
