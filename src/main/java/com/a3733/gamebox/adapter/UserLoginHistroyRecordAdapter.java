/*
 * Each bound row captures its BeanUserLogin in two lambdas and reports taps through notifyAction.
 * notifyAction passes the item, the action constant and the row's current position to the listener
 * set by setGetUserClickLogin. The adapter itself never removes or selects anything; the listener
 * decides what to do.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.zbyxh.R;

/**
 * Remembered accounts in the login screen's drop-down. A tap picks the account (action 1), the
 * delete button removes it (action 0); both go to the listener.
 */
public class UserLoginHistroyRecordAdapter extends HMBaseAdapter<BeanUserLogin> {

    public static final int ACTION_DELETE = 0;
    public static final int ACTION_PICK = 1;

    /**
     * May be null. It is read at click time, so it can be set before or after rows are bound.
     */
    OnUserLoginRecordListener listener;

    public UserLoginHistroyRecordAdapter(Activity context) {
        super(context);
        showFooter = false;
    }

    public void setGetUserClickLogin(OnUserLoginRecordListener listener) {
        this.listener = listener;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_a_login_history));
    }

    static class ViewHolder extends HMBaseViewHolder {
        final UserLoginHistroyRecordAdapter adapter;
        final TextView tvUsername;
        final View ivDelete;

        ViewHolder(UserLoginHistroyRecordAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            tvUsername = view.findViewById(R.id.tvUsername);
            ivDelete = view.findViewById(R.id.ivDelete);
        }

        @Override
        protected void onBind(int position) {
            final BeanUserLogin item = adapter.getItem(position);
            tvUsername.setText(item.getUsername());
            itemView.setOnClickListener(v -> notifyAction(item, ACTION_PICK));
            ivDelete.setOnClickListener(v -> notifyAction(item, ACTION_DELETE));
        }

        private void notifyAction(BeanUserLogin item, int action) {
            // With no listener set, taps are ignored.
            if (adapter.listener != null) {
                // getAdapterPosition gives the row's position at the moment of the tap rather than
                // at bind time, which matters after earlier rows have been deleted. It is
                // RecyclerView.NO_POSITION (-1) if the row has just been removed.
                adapter.listener.onAction(item, action, getAdapterPosition());
            }
        }
    }
}
