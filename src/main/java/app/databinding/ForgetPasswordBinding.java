package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForgetPasswordBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_forget_password_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_forget_password_confirm, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.questionText, 3);
        sViewsWithIds.put(hong.yu.mplay.R.id.answerInput, 4);
    }
    // 1 while one rebind is pending, 0 once flushed
    public long mDirtyFlags = -1L;
    // views
    public final View rootLayout;
    public final TextView backButton;
    public final TextView confirmButton;
    public final TextView questionText;
    public final EditText answerInput;

    public ForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 5, sViewsWithIds));
    }

    private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.backButton = (TextView) bindings[1];
        this.confirmButton = (TextView) bindings[2];
        this.questionText = (TextView) bindings[3];
        this.answerInput = (EditText) bindings[4];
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
