/*
 * Binds one DataBeanX news entry by walking from item to its data to its article; each level is
 * checked for null, and a null at any level makes onBind return without touching any view. From
 * the article it shows the first recommended cover, the title, the recommend time formatted as a
 * date and the comment count, and sets a click listener carrying the article's web id.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.widget.MTextView;

import com.a3733.gamebox.bean.JBeanZybNews.DataBeanX;
import com.a3733.gamebox.bean.JBeanZybNews.DataBeanX.DataBean;
import com.a3733.gamebox.bean.JBeanZybNews.DataBeanX.DataBean.ArticleBean;
import com.a3733.zbyxh.R;

import java.util.List;

class NewsZybAdapter$ZybViewHolder extends HMBaseViewHolder {

    final NewsZybAdapter adapter;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.ivPlayStart)
    ImageView ivPlayStart;
    @BindView(R.id.tvTitle)
    MTextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvReport)
    TextView tvReport;

    public NewsZybAdapter$ZybViewHolder(NewsZybAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        DataBeanX item = adapter.getItem(position);
        if (item != null) {
            DataBean data = item.getData();
            if (data != null) {
                ArticleBean articleBean = data.getArticle();
                if (articleBean != null) {
                    String id = articleBean.getIdForWeb();
                    String title = articleBean.getTitle();
                    int commentCount = articleBean.getCommentCount();
                    List<String> covers = articleBean.getRecommendCovers();
                    String time = TimeUtils.format(articleBean.getRecommendTime(), TimeUtils.PATTERN_DATE);

                    // Only the first cover is used, and only when the list is non-empty and that
                    // entry is not empty by the adapter's isEmpty.
                    if (covers != null && covers.size() > 0) {
                        String cover = covers.get(0);
                        if (!adapter.isEmpty(cover)) {
                            ImageLoader.display(adapter.context, cover, ivImg, 5.0F, R.drawable.shape_place_holder);
                        }
                    }

                    tvTime.setText(time);
                    tvTitle.setText(title);
                    // String.valueOf makes setText use the text overload; passing the int itself
                    // would be read as a string resource id.
                    tvReport.setText(String.valueOf(commentCount));
                    // A new listener on every bind keeps a recycled holder pointing at this
                    // article's id.
                    itemView.setOnClickListener(new ZybNewsItemClickListener(this, id));
                }
            }
        }
    }
}
