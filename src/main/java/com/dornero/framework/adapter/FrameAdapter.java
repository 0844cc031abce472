package com.dornero.framework.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornero.framework.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 列表适配器：持有数据列表，最后一行是加载更多的底部行（view type 1）。
 * 绑定每一行时，行的id为它的位置，tag为它的数据。
 */
public class FrameAdapter extends Adaptor {
    private static final int FOOTER = 1;

    private List<Object> list;
    /**
     * 已经加载到最后一页
     */
    private boolean over;
    /**
     * 底部行显示且未加载完时调用
     */
    private Function0<Unit> loadMoreListener;

    public FrameAdapter(List<?> list) {
        setList(list);
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFooter(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < list.size()) {
            holder.itemView.setId(position);
            holder.itemView.setTag(list.get(position));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footer = (FooterViewHolder) holder;
            footer.setTextHint(holder.itemView.getContext().getString(over ? R.string.frameNoMore : R.string.frameLoading));
            // An empty list has no end to reach yet: its first page is the screen's own request.
            if (!over && !list.isEmpty() && null != loadMoreListener) {
                // Posted, so the listener may update the adapter outside of this layout pass.
                holder.itemView.post(loadMoreListener::invoke);
            }
        }
    }

    /**
     * reset为true时以items替换列表，否则追加到末尾；items为null时不添加。
     */
    public void update(List<?> items, boolean reset) {
        List<Object> added = null == items ? new ArrayList<>() : new ArrayList<>(items);
        if (reset) list.clear();
        list.addAll(added);
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加一项，notify为true时刷新。
     */
    public void refreshSingle(Object item, boolean notify) {
        list.add(item);
        if (notify) notifyDataSetChanged();
    }

    /**
     * items已由调用者插入列表，这里只刷新。
     */
    public void refreshPartial(List<?> items) {
        notifyDataSetChanged();
    }

    public List<Object> getList() {
        return list;
    }

    @SuppressWarnings("unchecked")
    public void setList(List<?> list) {
        this.list = null == list ? new ArrayList<>() : (List<Object>) list;
    }

    public boolean isOver() {
        return over;
    }

    public boolean getOver() {
        return over;
    }

    public void setOver(boolean over) {
        this.over = over;
    }

    public Function0<Unit> getLoadMoreListener() {
        return loadMoreListener;
    }

    public void setLoadMoreListener(Function0<Unit> loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 以data binding绑定行布局的ViewHolder。
     */
    public static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B binding;

        public BindingViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public B getBinding() {
            return binding;
        }
    }
}
