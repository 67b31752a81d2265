/*
 * Binds the home layout: one scan of the view tree at construction puts the pager and three tab
 * texts in slots 1 to 4, which the constructor casts into final fields after ScreenBinding has
 * taken slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.app.base.view.MyViewPager;

public class HomeBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.viewPager, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.tabPlay, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.tabImport, 3);
        sViewsWithIds.put(hong.yu.mplay.R.id.tabMine, 4);
    }
    // views
    public final MyViewPager viewPager;
    public final TextView tabPlay;
    public final TextView tabImport;
    public final TextView tabMine;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The view in slot 1 must be a MyViewPager or a subclass of it in the layout, or this cast
        // throws while the binding is being built.
        this.viewPager = (MyViewPager) bindings[1];
        this.tabPlay = (TextView) bindings[2];
        this.tabImport = (TextView) bindings[3];
        this.tabMine = (TextView) bindings[4];
    }
}
