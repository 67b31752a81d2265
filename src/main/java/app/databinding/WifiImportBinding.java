/*
 * Binds the Wi-Fi import layout: a single scan of the view tree at construction puts the back icon
 * in slot 1 and the content text in slot 2, and the constructor casts them into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WifiImportBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_wifi_import_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_wifi_import_content, 2);
    }
    // views
    public final ImageView backIcon;
    public final TextView contentText;

    public WifiImportBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two ids; the casts below throw at construction if either view has
        // another type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private WifiImportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.backIcon = (ImageView) bindings[1];
        this.contentText = (TextView) bindings[2];
    }
}
