/*
 * Binds the album-play layout: at construction the view tree is scanned once for the two listed
 * ids, and the views found are cast into final fields beside the root that ScreenBinding keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class AlbumPlayBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_album_play_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.recyclerView, 2);
    }
    // views
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    public AlbumPlayBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids in sViewsWithIds; a cast below fails at construction
        // if a view has another type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private AlbumPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.backButton = (ImageView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
    }
}
