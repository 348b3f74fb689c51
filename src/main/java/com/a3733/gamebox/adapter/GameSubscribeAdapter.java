/*
 * Lists pre-order games behind a single entry row: addItems prepends a blank BeanGame when a
 * fresh, non-empty page arrives, getViewType marks position 0 as that entry, and onCreate gives it
 * NewGameHolder while every other position becomes a game row. Each game row owns a horizontal
 * GameScreenshotsAdapter that is filled again on every bind with the game's video and up to two
 * pictures.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.photoviewer.PhotoItem;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 新游预约 list: an entry to the 新游 tab first, then pre-order games, each over a strip of its
 * video and pictures (tap a picture to view them all).
 */
public class GameSubscribeAdapter extends HMBaseAdapter<BeanGame> {

    static final int TYPE_NEW_GAME = 1;

    public GameSubscribeAdapter(Activity context) {
        super(context);
    }

    /**
     * A fresh page starts with a blank game standing for the entry row. The caller's list is
     * changed in place.
     */
    @Override
    public void addItems(List<BeanGame> datas, boolean clear) {
        // An empty or null first page gets no entry row, and appended pages (clear false) never
        // get one, so the blank game sits at index 0 only after a non-empty clearing load.
        if (clear && datas != null && !datas.isEmpty()) {
            datas.add(0, new BeanGame());
        }
        super.addItems(datas, clear);
    }

    @Override
    protected int getViewType(int position, BeanGame item) {
        return position == 0 ? TYPE_NEW_GAME : 0;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NEW_GAME) {
            return new NewGameHolder(this, inflate(parent, R.layout.item_a_new_game_entry));
        }
        return new ViewHolder(this, inflate(parent, R.layout.item_a_subscribe_game));
    }

    static class NewGameHolder extends HMBaseViewHolder {
        final GameSubscribeAdapter adapter;

        NewGameHolder(GameSubscribeAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // throttleFirst lets the first click through and drops further clicks for 500 ms;
            // subscribing here, once per holder, keeps binds from adding subscriptions.
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new NewGameSubscribeConsumer(this, adapter));
        }
    }

    static class ViewHolder extends GameRowHolder {
        final RecyclerView rvImages;
        final GameScreenshotsAdapter imageAdapter;

        ViewHolder(GameSubscribeAdapter adapter, View view) {
            super(adapter, view);
            rvImages = view.findViewById(R.id.rvImages);
            // The picture adapter and its layout manager are made once per holder and kept across
            // binds; onBind only swaps their data.
            rvImages.setLayoutManager(new LinearLayoutManager(adapter.activity, LinearLayoutManager.HORIZONTAL, false));
            imageAdapter = new GameScreenshotsAdapter(adapter.activity);
            imageAdapter.setOnItemClickListener(new SubscribeImageClickListener(this));
            rvImages.setAdapter(imageAdapter);
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            bindGame(item, null, null, new GameSubscribeItemClickListener(this, item));
            // The pictures are the game's wide picture and thumbnail, where present.
            List<PhotoItem> photos = new ArrayList<>();
            for (String url : new String[]{item.getTitleimg(), item.getThumb()}) {
                if (!adapter.isEmpty(url)) {
                    PhotoItem photo = new PhotoItem();
                    photo.setUrl(url);
                    photo.setLargeUrl(url);
                    photos.add(photo);
                }
            }
            // setVideo must run before hasVideo is read below, or the visibility would reflect the
            // previous game's video.
            imageAdapter.setVideo(item.getVideoUrl(), item.getVideoThumb(), item.getTitle());
            imageAdapter.setItems(photos);
            // Example: no video, titleimg set and thumb empty gives one picture and the strip
            // stays visible; with neither picture and no video the strip is GONE.
            rvImages.setVisibility(photos.isEmpty() && !imageAdapter.hasVideo() ? View.GONE : View.VISIBLE);
        }
    }
}
