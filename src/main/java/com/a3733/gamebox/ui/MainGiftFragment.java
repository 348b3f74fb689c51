/*
 * Shows a paged list of gifts in one RecyclerView. onRefresh sets page to 1 and calls onLoadMore,
 * which requests that page and on success replaces the rows (page 1) or appends them, then moves
 * page forward. A row tap goes to takeGift. For a logged-in user, takeGift fetches the code,
 * stores it on the BeanCard the adapter holds and redraws the list, so the row text changes from
 * the contents to the code. The list callbacks check closed before they touch the views.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DialogUtil;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * Tab 2 in gift mode: every gift (api/card/index), paged, with the QR scan button. Tapping a gift
 * takes it (api/card/get, login first) and shows its code; a taken gift shows its code in the row.
 */
public class MainGiftFragment extends BaseRecyclerFragment {

    GiftAdapter adapter;

    private boolean transStatusBar;

    public static MainGiftFragment newInstance(boolean transStatusBar) {
        MainGiftFragment fragment = new MainGiftFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Without arguments, for example a plain constructor call, this is false and the top bar
        // keeps its layout padding.
        transStatusBar = getArguments() != null && getArguments().getBoolean("trans_status_bar");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_gift;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        if (transStatusBar)
            view.findViewById(R.id.topBar).setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        view.findViewById(R.id.ivQrCode).setOnClickListener(new MainGiftQRCodeClickListener(this));
        adapter = new GiftAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The page number is captured for each request, so a reply is applied to the page that was
        // asked for. For example, requested 1 clears the rows and sets page to 2.
        final int requested = page;
        GameApi.getInstance().getCards(null, null, requested, activity, new ApiCallback<JBeanCardList>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (closed) return;
                recyclerView.onNg(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(JBeanCardList bean) {
                if (closed) return;
                List<BeanCard> list = bean.getData().getList();
                // Page 1 replaces the rows, later pages append.
                adapter.addItems(list, requested == 1);
                page = requested + 1;
                // The first argument is true only when this page returned rows; 0 rows gives
                // false.
                recyclerView.onOk(list.size() > 0, null);
            }
        });
    }

    void takeGift(BeanCard card) {
        // A logged-out tap opens the login screen and requests no code, so the user has to tap
        // again after logging in.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }
        GameApi.getInstance().getCardNumber(card.getId(), activity, new ApiCallback<JBeanGetCardNumber>() {
            @Override
            public void onSuccess(JBeanGetCardNumber bean) {
                // The code is written onto the same BeanCard the adapter holds, so the redraw
                // below shows it in that row.
                card.setCardpass(bean.getData().getCardpass());
                if (!closed) adapter.notifyDataSetChanged();
                DialogUtil.showMessage(activity, bean.getMsg() + "\n礼包码：" + card.getCardpass());
            }
        });
    }

    /** Gift rows: title, then the code once taken or else the contents. */
    static class GiftAdapter extends HMBaseAdapter<BeanCard> {

        final MainGiftFragment fragment;

        GiftAdapter(MainGiftFragment fragment) {
            super(fragment.activity);
            this.fragment = fragment;
        }

        @Override
        protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
            return new HMBaseViewHolder(inflate(parent, android.R.layout.simple_list_item_2)) {
                @Override
                protected void onBind(int position) {
                    BeanCard card = getItem(position);
                    itemView.setBackgroundColor(0xFFFFFFFF);
                    ((TextView) itemView.findViewById(android.R.id.text1)).setText(card.getTitle());
                    ((TextView) itemView.findViewById(android.R.id.text2)).setText(isEmpty(card.getCardpass())
                            ? card.getCardbody() : "礼包码：" + card.getCardpass());
                    // The listener captures this position's card, so rebinding a recycled row
                    // replaces it with the new card.
                    itemView.setOnClickListener(v -> fragment.takeGift(card));
                }
            };
        }
    }
}
