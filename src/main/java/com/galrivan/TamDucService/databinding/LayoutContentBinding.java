/*
 * Binds layout_content's list, progress bar, no-data text and reload button, mapping the root to
 * slot 0 and the four ids to slots 1 to 4, then casting each slot to its field.
 */
package com.galrivan.TamDucService.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galrivan.TamDucService.R;

/**
 * Binding of layout_content, as the data binding compiler generates it.
 */
public class LayoutContentBinding extends BaseBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.tvNodata, 3);
        sViewsWithIds.put(R.id.btnReload, 4);
    }

    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView tvNodata;
    public final Button btnReload;

    public LayoutContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 5 slots: the root plus four ids; the numbers must stay in step with the map above, e.g.
        // btnReload is slot 4 in both.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.tvNodata = (TextView) bindings[3];
        this.btnReload = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
