/*
 * Holds one row view and runs the bind hooks in a fixed chain, onBind to bindData to bindItem to
 * a, so overriding any one replaces everything after it.
 */
package cn.melsavio.libraries.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of HMBaseAdapter. The adapter calls onBind; holders override whichever of the bind
 * hooks they name (onBind, bindData, bindItem, a), each passing on to the next.
 */
public class HMBaseViewHolder extends RecyclerView.ViewHolder {

    public HMBaseViewHolder(View itemView) {
        super(itemView);
    }

    protected void onBind(int position) {
        bindData(position);
    }

    protected void bindData(int position) {
        bindItem(position);
    }

    protected void bindItem(int position) {
        a(position);
    }

    /**
     * Empty end of the chain.
     */
    protected void a(int position) {
    }
}
