/*
 * Binds the set-new-password layout: one scan of the view tree at construction fills slots 1 to 5
 * by sViewsWithIds, and the constructor casts them into the back and confirm texts, the see icon
 * and the two password inputs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SetNewPasswordBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_set_new_password_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_set_new_password_see, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_set_new_password_confirm, 3);
        // passwordEdit and passwordAgainEdit use the same id names as in SetPasswordBinding but
        // sit in slots 4 and 5 here, not 5 and 6.
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordEdit, 4);
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordAgainEdit, 5);
    }
    // views
    public final TextView backText;
    public final ImageView seeIcon;
    public final TextView confirmText;
    public final EditText passwordEdit;
    public final EditText passwordAgainEdit;

    public SetNewPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids, the highest index being 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private SetNewPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.backText = (TextView) bindings[1];
        this.seeIcon = (ImageView) bindings[2];
        this.confirmText = (TextView) bindings[3];
        this.passwordEdit = (EditText) bindings[4];
        this.passwordAgainEdit = (EditText) bindings[5];
    }
}
