/*
 * A caller invokes only onSuccess; overriding onSuccess skips the other two, and overriding
 * onLogin ends the chain before onUserLoaded.
 */
package com.a3733.gamebox.manager;

import com.a3733.gamebox.bean.BeanUser;

/**
 * 登录/注册成功后拿到用户。实现类覆盖 onSuccess、onLogin、onUserLoaded 其中之一即可：调用方调用
 * onSuccess，它默认依次转到 onLogin、onUserLoaded。
 */
public interface LoginCallback {

    default void onSuccess(BeanUser user) {
        onLogin(user);
    }

    default void onLogin(BeanUser user) {
        onUserLoaded(user);
    }

    default void onUserLoaded(BeanUser user) {
    }
}
