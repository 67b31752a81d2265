/*
 * Binds the link-play layout: one scan of the view tree at construction puts the back and play
 * icons and the url input in slots 1 to 3, and the constructor casts them into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinkPlayBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_link_play_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_link_play_jump, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.urlInput, 3);
    }
    // views
    public final ImageView backButton;
    /**
     * playButton is the view mapped from iv_link_play_jump in slot 2, so the field name and the id
     * differ.
     */
    public final ImageView playButton;
    public final EditText urlInput;

    public LinkPlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private LinkPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.backButton = (ImageView) bindings[1];
        this.playButton = (ImageView) bindings[2];
        this.urlInput = (EditText) bindings[3];
    }
}
