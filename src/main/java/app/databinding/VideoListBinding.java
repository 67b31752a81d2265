/*
 * Binds the video-list layout: one scan of the view tree at construction puts the back text in
 * slot 1 and the list in slot 2, which the constructor casts into final fields after ScreenBinding
 * takes the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class VideoListBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_video_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.recyclerView, 2);
    }
    // views
    public final TextView backText;
    public final RecyclerView recyclerView;

    public VideoListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two ids; a missing id leaves its field null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.backText = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
    }
}
