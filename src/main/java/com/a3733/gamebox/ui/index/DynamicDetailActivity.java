/*
 * Shows one post and its comments. onRefresh resets page to 1 and reuses onLoadMore, which
 * requests the post id taken from the intent extra "id". On page 1 the post itself is put ahead of
 * that page's comments, and later pages only append comments. page advances after each successful
 * answer.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.adapter.DynamicAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanDynamic;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情 (api/dynamic/detail): the post with its support button, then its comments, paged.
 */
public class DynamicDetailActivity extends BaseRecyclerActivity {

    /**
     * Must be a decimal integer string: Integer.parseInt runs on every load and throws
     * NumberFormatException on null or non-numeric text.
     */
    private String dynamicId;
    public DynamicAdapter adapter;

    public static void start(Context context, String dynamicId) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("id", dynamicId);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        dynamicId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("动态详情");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen passes true as the second argument, where the post list fragments pass
        // false.
        adapter = new DynamicAdapter(this, true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameApi.getInstance().getDynamicDetail(Integer.parseInt(dynamicId), page, 20, this,
                new ApiCallback<BeanSquareDetailHeads>() {
                    @Override
                    public void onSuccess(BeanSquareDetailHeads bean) {
                        // Copied so that inserting the post at index 0 does not change the list
                        // held by the bean.
                        List<BeanDynamic> list = new ArrayList<>(bean.getData().getList());
                        // Only page 1 leads with the post: 20 comments on page 1 give 21 rows,
                        // while page 2 gives just its comments.
                        if (page == 1) list.add(0, bean.getData().getDynamic());
                        adapter.addItems(list, page == 1);
                        // Whether more pages follow depends only on the comments, so a post with
                        // no comments on page 1 ends paging even though one row is shown.
                        recyclerView.onOk(!bean.getData().getList().isEmpty(), null);
                        page++;
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        recyclerView.onNg(errorCode, errorMsg);
                    }
                });
    }
}
