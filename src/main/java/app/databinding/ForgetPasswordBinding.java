/*
 * Binds the forget-password layout: a one-time scan of the view tree at construction fills slots 1
 * to 4 by sViewsWithIds, and the constructor casts them into two text buttons, the question text
 * and the answer input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForgetPasswordBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_forget_password_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_forget_password_confirm, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.questionText, 3);
        sViewsWithIds.put(hong.yu.mplay.R.id.answerInput, 4);
    }
    // views
    public final TextView backButton;
    public final TextView confirmButton;
    public final TextView questionText;
    public final EditText answerInput;

    public ForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids; adding a view means a new id at slot 5, a count of 6
        // and a matching cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // backButton and confirmButton are TextViews, so the layout must declare them as TextView
        // or a subclass, or this cast throws.
        this.backButton = (TextView) bindings[1];
        this.confirmButton = (TextView) bindings[2];
        this.questionText = (TextView) bindings[3];
        this.answerInput = (EditText) bindings[4];
    }
}
