/*
 * Binds one BeanNews row: the title line starts with the item's class name drawn as a coloured
 * tag, followed by the title, then an optional cover image and the view count. onBind takes the
 * item from the owning NewsAdapter and attaches new click listeners on every bind.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.widget.floorview.BackgroundDrawableSpan;
import com.a3733.zbyxh.R;

class NewsAdapter$ViewHolder extends HMBaseViewHolder {

    final NewsAdapter adapter;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;

    NewsAdapter$ViewHolder(NewsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanNews beanNewsType = adapter.getItem(position);

        String tagName = beanNewsType.getClassName();

        // Both are hidden on every bind, whatever the item holds.
        tvMore.setVisibility(View.GONE);
        tvCategory.setVisibility(View.GONE);

        // 自定义Span
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        SpannableString spannableString = new SpannableString(tagName);
        // The tag background colour comes from the item; the size of 13 and the white text colour
        // are set on the span, not on the TextView.
        BackgroundDrawableSpan backgroundSpan = new BackgroundDrawableSpan(adapter.context, new ColorDrawable(beanNewsType.getTagColor()), tagName);
        backgroundSpan.setTextSize(13);
        backgroundSpan.setTextColor(Color.WHITE);
        // The span covers the whole tag, e.g. a 5-char tag gets 0..5; SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text appended at the end out of the span, so the title added next starts at index
        // 5 without the tag background.
        spannableString.setSpan(backgroundSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(beanNewsType.getTitle());

        tvTitle.setText(spannableStringBuilder);

        // VISIBLE is set again in the else branch because a recycled holder may still have the
        // image GONE from an earlier item.
        if (adapter.isEmpty(beanNewsType.getTitlepic())) {
            ivImg.setVisibility(View.GONE);
        } else {
            ivImg.setVisibility(View.VISIBLE);
            ImageLoader.display(adapter.context, beanNewsType.getTitlepic(), ivImg);
        }

        tvViewCount.setText(beanNewsType.getOnclick());

        itemView.setOnClickListener(new NewsItemClickListener(this, beanNewsType));

        tvMore.setOnClickListener(new NewsMoreClickListener(this));
    }
}
