/*
 * Binds the password-entry layout: the view tree is scanned once at construction, sViewsWithIds
 * sends nine ids to slots 1 to 9, and the constructor casts them into the back and forget buttons,
 * the numeric keyboard and six password views. ScreenBinding holds slot 0 and the dirty flag, and
 * every field is final, so the view set is fixed once the binding exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.app.base.view.MyPasswordTextView;
import stark.app.base.view.NumericKeyboard;

public class InputPasswordBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_input_password_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_input_password_forget, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.numericKeyboard, 3);
        // The six password ids take consecutive slots 4 to 9, so passwordViewN sits in slot N + 3,
        // e.g. passwordView3 in slot 6; the cast below must read that same slot.
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordView1, 4);
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordView2, 5);
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordView3, 6);
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordView4, 7);
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordView5, 8);
        sViewsWithIds.put(hong.yu.mplay.R.id.passwordView6, 9);
    }
    // views
    public final ImageView backButton;
    public final TextView forgetButton;
    public final NumericKeyboard numericKeyboard;
    public final MyPasswordTextView passwordView1;
    public final MyPasswordTextView passwordView2;
    public final MyPasswordTextView passwordView3;
    public final MyPasswordTextView passwordView4;
    public final MyPasswordTextView passwordView5;
    public final MyPasswordTextView passwordView6;

    public InputPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine ids, the highest index being 9; a tenth view would need
        // slot 10 and a count of 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    private InputPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.backButton = (ImageView) bindings[1];
        this.forgetButton = (TextView) bindings[2];
        this.numericKeyboard = (NumericKeyboard) bindings[3];
        this.passwordView1 = (MyPasswordTextView) bindings[4];
        this.passwordView2 = (MyPasswordTextView) bindings[5];
        this.passwordView3 = (MyPasswordTextView) bindings[6];
        this.passwordView4 = (MyPasswordTextView) bindings[7];
        this.passwordView5 = (MyPasswordTextView) bindings[8];
        this.passwordView6 = (MyPasswordTextView) bindings[9];
    }
}
