/*
 * Checks the six-slot password entry on InputPasswordActivity once every slot holds a digit. It
 * reads the slots through the activity's binding, joins them in order and compares the result with
 * the string stored under "password" in preferences. A match opens EncryptFileActivity and closes
 * the entry screen; a mismatch shows an error and empties all six slots.
 */
package stark.app.base.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.databinding.InputPasswordBinding;
import app.permission.SDCardUtils;

import stark.app.base.view.MyPasswordTextView;

public class PasswordTextWatcher implements MyPasswordTextView.OnTextChangedListener {
    public final InputPasswordActivity activity;

    public PasswordTextWatcher(InputPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(MyPasswordTextView passwordTextView) {
        InputPasswordBinding binding = activity.binding;
        Context context = activity.context;
        // Any empty slot ends the check with no action. If clearing the slots below notifies this
        // listener again, this branch turns that call into a no-op.
        if (TextUtils.isEmpty(binding.passwordView1.getTextContent()) ||
                TextUtils.isEmpty(binding.passwordView2.getTextContent()) ||
                TextUtils.isEmpty(binding.passwordView3.getTextContent()) ||
                TextUtils.isEmpty(binding.passwordView4.getTextContent()) ||
                TextUtils.isEmpty(binding.passwordView5.getTextContent()) ||
                TextUtils.isEmpty(binding.passwordView6.getTextContent())) {

        } else {
            // With nothing stored, the default is an empty string, which a full six-slot entry can
            // never equal.
            String simplePassword = SDCardUtils.getPreference(context, "password", "");
            // Slots are joined from 1 to 6, so entering 1, 2, 3, 4, 5, 6 in order gives "123456".
            String mPassword = binding.passwordView1.getTextContent() + binding.passwordView2.getTextContent() +
                    binding.passwordView3.getTextContent() + binding.passwordView4.getTextContent() +
                    binding.passwordView5.getTextContent() + binding.passwordView6.getTextContent();
            if (simplePassword.equals(mPassword)) {
                Intent intent = new Intent(context, EncryptFileActivity.class);
                context.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(context, "密码错误", Toast.LENGTH_SHORT).show();
                binding.passwordView1.setTextContent("");
                binding.passwordView2.setTextContent("");
                binding.passwordView3.setTextContent("");
                binding.passwordView4.setTextContent("");
                binding.passwordView5.setTextContent("");
                binding.passwordView6.setTextContent("");
            }
        }
    }
}
