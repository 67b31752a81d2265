/*
 * Binds the set-password layout: the view tree is scanned once at construction, sViewsWithIds
 * sends eight ids to slots 1 to 8, and the constructor casts them into the back and confirm texts,
 * the see and refresh icons, three inputs and the problem text. Each field reads the slot its id
 * was given, so id, slot and cast type must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SetPasswordBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_set_password_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_set_password_see, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_set_password_refresh, 3);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_set_password_confirm, 4);
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordEdit, 5);
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordAgainEdit, 6);
        sViewsWithIds.put(hong.yu.mplay.R.id.answerEdit, 7);
        sViewsWithIds.put(hong.yu.mplay.R.id.problemText, 8);
    }
    // views
    public final TextView backText;
    public final ImageView seeIcon;
    public final ImageView refreshIcon;
    public final TextView confirmText;
    public final EditText passwordEdit;
    public final EditText passwordAgainEdit;
    /**
     * answerEdit is an EditText and problemText a TextView, so the layout must declare them with
     * those types or subclasses.
     */
    public final EditText answerEdit;
    public final TextView problemText;

    public SetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids; adding a view would take slot 9 and raise this
        // count to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private SetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.backText = (TextView) bindings[1];
        this.seeIcon = (ImageView) bindings[2];
        this.refreshIcon = (ImageView) bindings[3];
        this.confirmText = (TextView) bindings[4];
        this.passwordEdit = (EditText) bindings[5];
        this.passwordAgainEdit = (EditText) bindings[6];
        this.answerEdit = (EditText) bindings[7];
        this.problemText = (TextView) bindings[8];
    }
}
