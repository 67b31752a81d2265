/*
 * Binds the video-playback layout: a single scan of the view tree at construction puts the JzvdStd
 * player in slot 1 and the title text in slot 2, which the constructor casts into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

public class PlayVideoBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.playtest, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_play_video_title, 2);
    }
    // views
    public final JzvdStd playtest;
    public final TextView tvPlayVideoTitle;

    public PlayVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two ids; the view with id playtest must be a JzvdStd for the cast
        // below to succeed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private PlayVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.playtest = (JzvdStd) bindings[1];
        this.tvPlayVideoTitle = (TextView) bindings[2];
    }
}
