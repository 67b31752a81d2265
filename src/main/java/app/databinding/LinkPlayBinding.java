package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinkPlayBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_link_play_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_link_play_jump, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.urlInput, 3);
    }
    // 1 while one rebind is pending, 0 once flushed
    public long mDirtyFlags = -1L;
    // views
    public final View rootLayout;
    public final ImageView backButton;
    public final ImageView playButton;
    public final EditText urlInput;

    public LinkPlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 4, sViewsWithIds));
    }

    private LinkPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.backButton = (ImageView) bindings[1];
        this.playButton = (ImageView) bindings[2];
        this.urlInput = (EditText) bindings[3];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        i();
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
