/*
 * Looks up a platform dimension by its name at run time, not through a compile-time id.
 */
package app.permission;

import android.content.Context;

public class ScreenUtil {

    /**
     * 状态栏高度（像素），系统没有该尺寸时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
