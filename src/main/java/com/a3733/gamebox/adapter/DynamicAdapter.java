/*
 * One holder type serves every row, and the detail flag fixed in the constructor decides whether
 * it acts as a list or a detail view. Binding fills author, time, text, a picture grid built by
 * photos, and the two counts. In the list, a row tap opens the post's detail by id. The support
 * button calls support, which asks the server to toggle, copies the returned count and state into
 * the same bean, then redraws every row, so the row shows the server's figures rather than a local
 * guess.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanDynamic;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.DynamicDetailActivity;
import com.a3733.gamebox.widget.NineImageAdapter;
import com.a3733.gamebox.widget.NineView;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Community posts (动态): author, time, text, pictures, comment count and the support button
 * (api/resource/support, login first). In a post's detail the post heads the list and the rows
 * after it are its comments, without buttons.
 */
public class DynamicAdapter extends HMBaseAdapter<BeanDynamic> {

    /** classId of a post for api/resource/support */
    public static final int CLASS_DYNAMIC = 1;

    /**
     * When true, rows after the first lose their buttons and no row opens a detail.
     */
    private final boolean detail;

    public DynamicAdapter(Activity context, boolean detail) {
        super(context);
        this.detail = detail;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_dynamic));
    }

    /** The viewer items of picture URLs; null gives none. */
    public static ArrayList<PhotoItem> photos(List<String> urls) {
        // Order is kept, so index 0 is the first picture; each URL is both the thumbnail and the
        // large image.
        ArrayList<PhotoItem> photos = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                PhotoItem photo = new PhotoItem();
                photo.setUrl(url);
                photo.setLargeUrl(url);
                photos.add(photo);
            }
        }
        return photos;
    }

    /** Toggles the user's support of the post and shows the server's new count. */
    void support(BeanDynamic item) {
        // When not logged in, this opens the login screen and sends nothing.
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.start(activity);
            return;
        }
        // The post id is parsed from its string form, for example "42" gives 42.
        GameApi.getInstance().supportResource(CLASS_DYNAMIC, Integer.parseInt(item.getId()), activity,
                new ApiCallback<JBeanDynamicSupport>() {
                    @Override
                    public void onSuccess(JBeanDynamicSupport bean) {
                        // The bean is changed in place, so the new figures follow it to whichever
                        // row it sits in; notifyDataSetChanged then rebinds all rows.
                        item.setSupportCount(bean.getData().getSupportCount());
                        item.setSupported(bean.getData().isSupported());
                        notifyDataSetChanged();
                    }
                });
    }

    static class ViewHolder extends HMBaseViewHolder {
        final DynamicAdapter adapter;
        final ImageView ivAvatar;
        final TextView tvNickname;
        final TextView tvTime;
        final TextView tvContent;
        final NineView nineView;
        final TextView tvComment;
        final TextView tvSupport;

        ViewHolder(DynamicAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ivAvatar = view.findViewById(R.id.ivAvatar);
            tvNickname = view.findViewById(R.id.tvNickname);
            tvTime = view.findViewById(R.id.tvTime);
            tvContent = view.findViewById(R.id.tvContent);
            nineView = view.findViewById(R.id.nineView);
            tvComment = view.findViewById(R.id.tvComment);
            tvSupport = view.findViewById(R.id.tvSupport);
        }

        @Override
        protected void onBind(int position) {
            BeanDynamic item = adapter.getItem(position);
            BeanUser user = item.getUser();
            tvNickname.setText(user == null ? "" : user.getNickname());
            if (user != null && !adapter.isEmpty(user.getAvatar())) {
                ImageLoader.loadAvatar(adapter.activity, user.getAvatar(), ivAvatar);
            } else {
                // Cleared so a recycled row does not keep the avatar of the post it showed before.
                ivAvatar.setImageDrawable(null);
            }
            // createTime is in seconds and TimeUtils.format takes milliseconds, for example 60
            // becomes 60000. The 1000L makes the product a long, so large second counts do not
            // overflow int.
            tvTime.setText(TimeUtils.format(item.getCreateTime() * 1000L, TimeUtils.DEFAULT_PATTERN));
            tvContent.setText(item.getContent());

            // A new grid adapter is made on every bind; a post with no images gets an empty list
            // from photos, never null.
            nineView.setAdapter(new NineImageAdapter(adapter.activity, photos(item.getImages())));

            // in a detail only the post itself (position 0) has the buttons; comments have none
            boolean comment = adapter.detail && position > 0;
            tvComment.setVisibility(comment ? View.GONE : View.VISIBLE);
            tvSupport.setVisibility(comment ? View.GONE : View.VISIBLE);
            tvComment.setText("评论 " + item.getCommentCount());
            // A supported post with 5 supports shows "已赞 5", otherwise "赞 5". The selected state
            // lets the button's drawable mark it.
            tvSupport.setText((item.isSupported() ? "已赞 " : "赞 ") + item.getSupportCount());
            tvSupport.setSelected(item.isSupported());
            // This is set again on every bind, so the listener always holds the bean now shown in
            // this row.
            tvSupport.setOnClickListener(v -> adapter.support(item));
            // The flag never changes after construction, so in a detail no row ever gets a click
            // listener here.
            if (!adapter.detail) {
                itemView.setOnClickListener(v -> DynamicDetailActivity.start(adapter.activity, item.getId()));
            }
        }
    }
}
