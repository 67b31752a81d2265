/*
 * Binds the history-record layout: the view tree is scanned once at construction, sViewsWithIds
 * sends the back and delete texts, the list and the empty text to slots 1 to 4, and the
 * constructor casts each slot to its field type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class HistoryRecordBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_history_record_back, 1);
        sViewsWithIds.put(hong.yu.mplay.R.id.tv_history_record_delete, 2);
        sViewsWithIds.put(hong.yu.mplay.R.id.recyclerView, 3);
        sViewsWithIds.put(hong.yu.mplay.R.id.emptyView, 4);
    }
    // views
    public final TextView backButton;
    public final TextView deleteButton;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public HistoryRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Count 5 is the root slot plus the four mapped ids; the view references are fixed once
        // built, as every field is final.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private HistoryRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.backButton = (TextView) bindings[1];
        this.deleteButton = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.emptyView = (TextView) bindings[4];
    }
}
