/*
 * List adapter for game items that picks one of three row kinds from each item's own view type: a
 * gray divider, a nested recently played strip or a regular game row. showAddDate, darkMode and
 * type are set through the setters and read by the game rows, so they should be set before the
 * list is bound.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

public class GameAdapter extends HMBaseAdapter<BeanGame> {

	/**
	 * Values for setType; any other value makes every row show the plain download button.
	 */
	public static final int TYPE_GM_GAME = 101;
	public static final int TYPE_GM_HELPER = 102;

	public static final int VIEW_TYPE_RECENTLY_PLAY = 1112;

	/**
	 * Stored as a row's view tag when date headers are on.
	 */
	public static final int FIRST_STICKY_VIEW = 1;
	public static final int HAS_STICKY_VIEW = 2;
	public static final int NONE_STICKY_VIEW = 3;

	boolean showAddDate;
	/**
	 * Read by each game row when it is created: rows drawn on a dark page get a transparent
	 * background and white text.
	 */
	boolean darkMode;
	int type;

	public GameAdapter(Activity context) {
		super(context);
	}

	public void setShowAddDate(boolean showAddDate) {
		this.showAddDate = showAddDate;
	}

	public void setDarkMode(boolean darkMode) {
		this.darkMode = darkMode;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * The data items decide which layout each position uses.
	 */
	@Override
	protected int getViewType(int position, BeanGame item) {
		return item.getViewType();
	}

	@Override
	public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
		switch (viewType) {
			// gray 10dp divider line
			case 1111:
				return new LineDividerHolder(this, inflate(parent, R.layout.item_line_gray_10dp));

			case VIEW_TYPE_RECENTLY_PLAY:
				return new GameAdapter$RecentlyPlayHolder(this, inflate(parent, R.layout.layout_recently_play));

			// Any view type other than 1111 or 1112, including 0, falls back to the game row.
			default:
				return new GameAdapter$ViewHolder(this, inflate(parent, R.layout.item_game));
		}
	}

}
