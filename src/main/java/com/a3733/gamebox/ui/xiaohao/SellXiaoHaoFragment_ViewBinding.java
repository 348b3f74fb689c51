/*
 * Wires the sell form's views from a layout into SellXiaoHaoFragment fields, and sends clicks on
 * the game row, the account row and the buy button to the fragment's onClick. The constructor must
 * run once the fragment's view exists. unbind undoes every field assignment and listener and may
 * run only once, because a second call finds target null and throws. The three clickable views are
 * also held here, so their listeners can still be removed after the fragment's own fields are
 * nulled.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class SellXiaoHaoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SellXiaoHaoFragment target;

  /**
   * Kept apart from the fragment field so that unbind can still detach this row's listener.
   */
  private View viewRlChooseGame;

  private View viewRlChooseXiaoHao;

  private View viewBtnBuy;

  @UiThread
  public SellXiaoHaoFragment_ViewBinding(final SellXiaoHaoFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the member in that error.
    target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlChooseGame, "field 'rlChooseGame' and method 'onClick'");
    target.rlChooseGame = view;
    viewRlChooseGame = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvChooseXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvChooseXiaoHao, "field 'tvChooseXiaoHao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlChooseXiaoHao, "field 'rlChooseXiaoHao' and method 'onClick'");
    target.rlChooseXiaoHao = view;
    viewRlChooseXiaoHao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
    // Rows that are only shown or hidden are bound as plain View, with no type check.
    target.rlChooseGameArea = Utils.findRequiredView(source, R.id.rlChooseGameArea, "field 'rlChooseGameArea'");
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.rlPrice = Utils.findRequiredView(source, R.id.rlPrice, "field 'rlPrice'");
    target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
    target.rlGameTitle = Utils.findRequiredView(source, R.id.rlGameTitle, "field 'rlGameTitle'");
    target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
    target.llGameDetail = Utils.findRequiredView(source, R.id.llGameDetail, "field 'llGameDetail'");
    target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
    target.llGamePassWord = Utils.findRequiredView(source, R.id.llGamePassWord, "field 'llGamePassWord'");
    target.tvGameScreen = Utils.findRequiredViewAsType(source, R.id.tvGameScreen, "field 'tvGameScreen'", TextView.class);
    target.tvGameScreenTips = Utils.findRequiredViewAsType(source, R.id.tvGameScreenTips, "field 'tvGameScreenTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onClick'");
    // castView checks that the view already found is a Button, while the uncast view is kept for
    // removing the listener later.
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    // All three listeners call the same onClick with the clicked view, so the fragment has to
    // branch on which view it received.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the fragment's fields can still be reached after
    // this.target is nulled.
    SellXiaoHaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each fragment field so the fragment does not keep the destroyed view hierarchy alive.
    target.tvChooseGame = null;
    target.rlChooseGame = null;
    target.tvChooseXiaoHao = null;
    target.rlChooseXiaoHao = null;
    target.etChooseGameArea = null;
    target.rlChooseGameArea = null;
    target.etPrice = null;
    target.tvPriceTips = null;
    target.rlPrice = null;
    target.etGameTitle = null;
    target.rlGameTitle = null;
    target.etGameDetail = null;
    target.llGameDetail = null;
    target.etGamePassWord = null;
    target.llGamePassWord = null;
    target.tvGameScreen = null;
    target.tvGameScreenTips = null;
    target.recyclerView = null;
    target.btnBuy = null;
    target.tvPaySum = null;

    // Listeners are removed through the views held here, because the fragment fields were nulled
    // just above.
    viewRlChooseGame.setOnClickListener(null);
    viewRlChooseGame = null;
    viewRlChooseXiaoHao.setOnClickListener(null);
    viewRlChooseXiaoHao = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
  }
}
