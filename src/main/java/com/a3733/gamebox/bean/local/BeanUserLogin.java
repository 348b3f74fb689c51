package com.a3733.gamebox.bean.local;

/**
 * 登录历史 (local database entity, key username); password is Base64 encoded.
 */
public class BeanUserLogin {

    private String username;
    private String password;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
