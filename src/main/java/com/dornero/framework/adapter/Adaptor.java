package com.dornero.framework.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornero.framework.R;

/**
 * 带底部（加载更多）行的列表适配器基类。
 */
public abstract class Adaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 加载底部行
     */
    protected FooterViewHolder createFooter(ViewGroup parent) {
        return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_footer, parent, false));
    }

    /**
     * 底部行：提示“加载中”或“没有更多了”。
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final TextView textHint;

        public FooterViewHolder(View itemView) {
            super(itemView);
            textHint = itemView.findViewById(R.id.textFooterHint);
        }

        /**
         * 显示或隐藏底部行；GONE时高度也收为0，RecyclerView仍保留这一行的位置。
         */
        public void visibility(int visibility) {
            itemView.setVisibility(visibility);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = View.GONE == visibility ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);
        }

        public void setTextHint(String hint) {
            textHint.setText(hint);
        }
    }
}
