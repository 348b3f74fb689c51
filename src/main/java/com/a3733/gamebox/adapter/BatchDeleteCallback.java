package com.a3733.gamebox.adapter;

import java.util.List;

/**
 * 批量删除选中已经安装应用的 packageName
 */
public interface BatchDeleteCallback {

    /**
     * @param isSelectAll 是否全选
     * @param pkgList     选中的app包名
     */
    void batchDelete(boolean isSelectAll, List<String> pkgList);
}
