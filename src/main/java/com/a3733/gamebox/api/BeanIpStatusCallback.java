/*
 * Records the outcome of a request for one BeanIP. Success sets status 1, any error sets status 0,
 * and either way the row is written back with insertOrReplace, so the stored entry reflects the
 * latest result.
 */
package com.a3733.gamebox.api;

import com.a3733.gamebox.core.DatabaseHelper;
import com.a3733.gamebox.bean.BeanIP;
import com.a3733.gamebox.bean.JBeanBase;

class BeanIpStatusCallback extends ApiCallback<JBeanBase> {

    final GameApi owner;
    final BeanIP beanIp;

    BeanIpStatusCallback(GameApi owner, BeanIP beanIp) {
        this.owner = owner;
        this.beanIp = beanIp;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        beanIp.setStatus(0);
        DatabaseHelper.getInstance().getDaoSession().getBeanIPDao().insertOrReplace(beanIp);
    }

    @Override
    public void onSuccess(JBeanBase jBeanBase) {
        beanIp.setStatus(1);
        DatabaseHelper.getInstance().getDaoSession().getBeanIPDao().insertOrReplace(beanIp);
    }

}
