/*
 * Binds the local-file layout: the view tree is scanned once at construction, sViewsWithIds sends
 * five ids to slots 1 to 5, and the constructor casts them into the back icon, the empty-state
 * icon and tip, the import text and the file list. Field names follow the ids directly here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LocalFileBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_local_file_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_local_file_null, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_local_file_null_tip, 3);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_local_file_import, 4);
        sViewsWithIds.put(hong.yu.mplay.R.id.rv_local_file_list, 5);
    }
    // views
    public final ImageView ivLocalFileBack;
    public final ImageView ivLocalFileNull;
    public final TextView tvLocalFileNullTip;
    public final TextView tvLocalFileImport;
    public final RecyclerView rvLocalFileList;

    public LocalFileBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids, the highest index being 5; any id the layout lacks
        // leaves its slot and field null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private LocalFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.ivLocalFileBack = (ImageView) bindings[1];
        this.ivLocalFileNull = (ImageView) bindings[2];
        this.tvLocalFileNullTip = (TextView) bindings[3];
        this.tvLocalFileImport = (TextView) bindings[4];
        this.rvLocalFileList = (RecyclerView) bindings[5];
    }
}
