/*
 * A plain Dialog built with the given theme style, whose whole content is the one view passed in.
 */
package app.player.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog in the given style that shows the given view.
 */
public class ContentDialog extends Dialog {

    public ContentDialog(Context context, View content, int style) {
        super(context, style);
        setContentView(content);
    }
}
