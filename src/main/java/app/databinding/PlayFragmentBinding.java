/*
 * Binds the play page's layout: one scan of the view tree at construction fills slots 1 to 7 by
 * sViewsWithIds, and the constructor casts them into image views and row layouts. The album-play
 * and encrypt-file rows each come with a separate icon, so those pairs take neighbouring slots, 4
 * and 5, then 6 and 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayFragmentBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_play_video, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.ll_play_local_file, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.ll_play_link_play, 3);
        sViewsWithIds.put(hong.yu.mplay.R.id.ll_play_album_play, 4);
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_play_album_play, 5);
        sViewsWithIds.put(hong.yu.mplay.R.id.ll_play_encrypt_file, 6);
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_play_encrypt_file, 7);
    }
    // views
    public final ImageView ivPlayVideo;
    public final LinearLayout llPlayLocalFile;
    public final LinearLayout llPlayLinkPlay;
    public final LinearLayout llPlayAlbumPlay;
    public final ImageView ivPlayAlbumPlay;
    public final LinearLayout llPlayEncryptFile;
    public final ImageView ivPlayEncryptFile;

    public PlayFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids; the count must exceed the highest slot index, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private PlayFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.ivPlayVideo = (ImageView) bindings[1];
        // The ll_ ids are cast to LinearLayout, so those containers must be a LinearLayout or a
        // subclass in the layout, or construction throws.
        this.llPlayLocalFile = (LinearLayout) bindings[2];
        this.llPlayLinkPlay = (LinearLayout) bindings[3];
        this.llPlayAlbumPlay = (LinearLayout) bindings[4];
        this.ivPlayAlbumPlay = (ImageView) bindings[5];
        this.llPlayEncryptFile = (LinearLayout) bindings[6];
        this.ivPlayEncryptFile = (ImageView) bindings[7];
    }
}
