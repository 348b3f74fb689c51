package com.a3733.gamebox.widget.dialog;

/**
 * The two choices of EditTradeTipsDialog.
 */
public interface UserPriceTipsListener {
    /** 只改价格 */
    void onOnlyChangePrice();

    /** 编辑商品 */
    void onEditTrade();
}
