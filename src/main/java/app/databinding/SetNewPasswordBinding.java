package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SetNewPasswordBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_set_new_password_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_set_new_password_see, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_set_new_password_confirm, 3);
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordEdit, 4);
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordAgainEdit, 5);
    }
    // 1 while one rebind is pending, 0 once flushed
    public long mDirtyFlags = -1L;
    // views
    public final View rootLayout;
    public final TextView backText;
    public final ImageView seeIcon;
    public final TextView confirmText;
    public final EditText passwordEdit;
    public final EditText passwordAgainEdit;

    public SetNewPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 6, sViewsWithIds));
    }

    private SetNewPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.backText = (TextView) bindings[1];
        this.seeIcon = (ImageView) bindings[2];
        this.confirmText = (TextView) bindings[3];
        this.passwordEdit = (EditText) bindings[4];
        this.passwordAgainEdit = (EditText) bindings[5];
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
