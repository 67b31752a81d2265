/*
 * A TextView that keeps its own textContent string and is marked selected while that string is
 * non-empty. A non-empty value is handed to a Handler, which sets the selected state and notifies
 * the registered listener. An empty or null value clears the selection at once, with no callback.
 */
package stark.app.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyPasswordTextView extends TextView {

    public String textContent = "";
    public OnTextChangedListener listener;
    public MyPasswordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTextChangedListener {
        void onTextChanged(MyPasswordTextView textView);
    }

    /**
     * Built with the no-argument Handler constructor, so messages run on the Looper of the thread
     * that created the view, after setTextContent has returned.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MyPasswordTextView.this.setSelected(true);
            if(listener != null) {
                listener.onTextChanged(MyPasswordTextView.this);
            }
        }
    };

    public String getTextContent() {
        return textContent;
    }

    public void setOnMyTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    public void setTextContent(String digit) {
        this.textContent = digit;
        // The listener is only called for non-empty text; clearing the content never notifies it.
        if(!TextUtils.isEmpty(textContent)){
            handler.sendEmptyMessage(0);
        } else {
            this.setSelected(false);
        }
    }
}
