/*
 * Keeps all of Dynamic2SquareFragment's paging and reload-on-show behaviour and changes only the
 * type sent with the post request.
 */
package com.a3733.gamebox.ui.index;

/**
 * 关注: the posts of the users the logged-in user follows (api/dynamic/find, type 2); logged out,
 * the server asks for a login.
 */
public class DynamicFollowedFragment extends Dynamic2SquareFragment {

    public static DynamicFollowedFragment newInstance() {
        return new DynamicFollowedFragment();
    }

    @Override
    protected int getType() {
        return 2;
    }
}
