// Stand-in for yanzhenjie recyclerview-swipe 1.0.x (the served 1.1.4 has another API): right swipe menus on RecyclerView rows; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * Adapter whose rows carry a swipe menu: the subclass makes the content view and a holder for it,
 * and this class puts the content into a {@link SwipeMenuRow}, which becomes the holder's itemView.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static Field sItemViewField;

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        SwipeMenuRecyclerView list = parent instanceof SwipeMenuRecyclerView ? (SwipeMenuRecyclerView) parent : null;
        SwipeMenuRow row = new SwipeMenuRow(parent.getContext(), content, viewType, list);
        VH holder = onCompatCreateViewHolder(content, viewType);
        row.holder = holder;
        setItemView(holder, row);
        return holder;
    }

    @Override
    public void onViewRecycled(VH holder) {
        if (holder.itemView instanceof SwipeMenuRow) ((SwipeMenuRow) holder.itemView).smoothCloseMenu();
    }

    // ViewHolder.itemView is final and was set to the content view by the subclass's holder.
    private static void setItemView(RecyclerView.ViewHolder holder, View itemView) {
        try {
            if (sItemViewField == null) {
                Field f = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
                f.setAccessible(true);
                sItemViewField = f;
            }
            sItemViewField.set(holder, itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot set ViewHolder.itemView", e);
        }
    }
}
