/*
 * Holds one entry of a fans or following list: nickname, avatar and whether the viewer follows
 * that user.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 粉丝 / 关注
 */
public class BeanUserInfo implements Serializable {

    private String nickname;
    private String avatar;
    /** 1 = 已关注 */
    private int followed;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the raw int, where 1 means followed, the same convention as is_focus in
     * BeanUserIndexInfo.
     */
    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }
}
