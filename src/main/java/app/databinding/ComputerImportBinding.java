/*
 * Binds the computer-import layout by one scan of the view tree at construction, which fills a
 * slot array indexed by sViewsWithIds; the constructor then casts slots 1 to 3 into the back
 * button, progress bar and web view fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComputerImportBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.iv_computer_import_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.progressBar, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.webView, 3);
    }
    // views
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final WebView webView;

    public ComputerImportBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 must be one more than the highest slot index in sViewsWithIds, here 3, or
        // mapBindings indexes past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ComputerImportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.backButton = (ImageView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.webView = (WebView) bindings[3];
    }
}
