// Stand-in for vlayout (com.alibaba.android.vlayout), served only as a pre-AndroidX build: one RecyclerView adapter made
// of sub-adapters laid end to end, each with its own LayoutHelper.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sub-adapters are laid end to end: locate walks them in order, summing item counts, so with
 * counts 3 and 5 global position 4 maps to adapter 1, local position 1. A global view type is
 * handed out the first time a (sub-adapter, local type) pair is seen, as an index into
 * typeAdapters and typeLocal, which onCreateViewHolder reads back. Any change in a sub-adapter,
 * and any add or remove, refreshes the span count and reports the whole data set as changed, so no
 * ranged notifications pass through.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
    /** Global view type i stands for (typeAdapters[i], typeLocal[i]). */
    private final List<Adapter> typeAdapters = new ArrayList<>();
    private final List<Integer> typeLocal = new ArrayList<>();
    private RecyclerView recyclerView;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.setDelegateAdapter(this);
    }

    List<Adapter> adapters() {
        return adapters;
    }

    public void setAdapters(List<Adapter> list) {
        for (int i = adapters.size() - 1; i >= 0; i--) detach(i);
        if (list != null) for (Adapter a : list) attach(a);
        changed();
    }

    public void addAdapter(Adapter adapter) {
        attach(adapter);
        changed();
    }

    public void removeAdapter(Adapter adapter) {
        int index = adapters.indexOf(adapter);
        if (index < 0) return;
        detach(index);
        changed();
    }

    private void attach(Adapter adapter) {
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                changed();
            }
        };
        adapter.registerAdapterDataObserver(observer);
        adapters.add(adapter);
        observers.add(observer);
        if (recyclerView != null) adapter.onAttachedToRecyclerView(recyclerView);
    }

    private void detach(int index) {
        Adapter adapter = adapters.remove(index);
        adapter.unregisterAdapterDataObserver(observers.remove(index));
        if (recyclerView != null) adapter.onDetachedFromRecyclerView(recyclerView);
    }

    private void changed() {
        layoutManager.updateSpanCount();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter a : adapters) count += a.getItemCount();
        return count;
    }

    /** {adapter index, local position} of a global position. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) return new int[]{i, position - start};
            start += count;
        }
        throw new IndexOutOfBoundsException("position " + position + " >= " + start);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        Adapter adapter = adapters.get(at[0]);
        int local = adapter.getItemViewType(at[1]);
        for (int i = 0; i < typeAdapters.size(); i++) {
            if (typeAdapters.get(i) == adapter && typeLocal.get(i) == local) return i;
        }
        typeAdapters.add(adapter);
        typeLocal.add(local);
        return typeAdapters.size() - 1;
    }

    @Override
    public long getItemId(int position) {
        int[] at = locate(position);
        return adapters.get(at[0]).getItemId(at[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return typeAdapters.get(viewType).onCreateViewHolder(parent, typeLocal.get(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        adapters.get(at[0]).onBindViewHolder(holder, at[1]);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        if (type >= 0 && type < typeAdapters.size()) typeAdapters.get(type).onViewAttachedToWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        for (Adapter a : adapters) a.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        for (Adapter a : adapters) a.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
