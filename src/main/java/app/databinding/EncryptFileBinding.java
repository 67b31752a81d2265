/*
 * Binds the encrypt-file layout: one scan of the view tree at construction places the back button,
 * list and empty-state text in slots 1 to 3, and ScreenBinding takes slot 0 and the dirty flag
 * before these fields are cast.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class EncryptFileBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_encrypt_file_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.recyclerView, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.emptyView, 3);
    }
    // views
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public EncryptFileBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots for the root plus three ids; if the layout lacks one of these ids, its slot
        // stays null and so does the field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private EncryptFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.backButton = (ImageView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.emptyView = (TextView) bindings[3];
    }
}
