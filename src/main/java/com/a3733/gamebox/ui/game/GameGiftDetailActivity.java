/*
 * Shows one gift card's details and lets the user claim its code or copy it. The card id comes in
 * the intent, and onCreate wires both buttons before loading the card. show() renders the card and
 * stores it in card, which both buttons depend on. Claiming sends getCardNumber and re-renders
 * with the returned card, so after a successful claim the same button turns into 复制. 淘号 fetches
 * the first page of codes others have taken and shows them in a dialog.
 */
package com.a3733.gamebox.ui.game;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DialogUtil;
import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 礼包详情 of the gift (card) with the given id: its content and codes left. 领取 takes the
 * user's code once, then copies it; when none are left 淘号 lists codes others took.
 */
public class GameGiftDetailActivity extends BaseActivity {

    /**
     * Read from the intent in initParams and sent with every request this screen makes.
     */
    public String cardId;
    /**
     * Null until a reply with data arrives, and getOrCopy ignores taps until then.
     */
    BeanCard card;
    ImageView ivIcon;
    TextView tvTitle, tvRemain, tvCardPass, tvCardBody, btnGet, btnTaohao;

    public static void start(Context context, String cardId) {
        Intent intent = new Intent(context, GameGiftDetailActivity.class);
        intent.putExtra("cardId", cardId);
        ActivityUtil.startActivity(context, intent);
    }

    /** The same page, from rows that also hold the game (the page loads the card by id). */
    public static void start(Context context, String cardId, BeanGame game) {
        start(context, cardId);
    }

    @Override
    protected void initParams() {
        cardId = getIntent().getStringExtra("cardId");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("礼包详情");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_gift_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivIcon = findViewById(R.id.ivIcon);
        tvTitle = findViewById(R.id.tvTitle);
        tvRemain = findViewById(R.id.tvRemain);
        tvCardPass = findViewById(R.id.tvCardPass);
        tvCardBody = findViewById(R.id.tvCardBody);
        btnGet = findViewById(R.id.btnGet);
        btnTaohao = findViewById(R.id.btnTaohao);
        btnGet.setOnClickListener(v -> getOrCopy());
        btnTaohao.setOnClickListener(v -> showTaohao());
        // The detail loads once per creation; a reply without data leaves the views unfilled and
        // card null.
        GameApi.getInstance().getCardDetail(cardId, this, new ApiCallback<JBeanCardDetail>() {
            @Override
            public void onSuccess(JBeanCardDetail bean) {
                if (bean.getData() != null) {
                    show(bean.getData());
                }
            }
        });
    }

    private void show(BeanCard card) {
        this.card = card;
        ImageLoader.load(this, card.getTitlepic(), ivIcon);
        tvTitle.setText(card.getTitle());
        String gold = card.getNeed_gold();
        // The gold cost is appended only when need_gold is non-empty and not "0"; for example,
        // remain 5 with need_gold "10" gives 剩余：5  需要10金币, while need_gold "0" gives just 剩余：5.
        tvRemain.setText("剩余：" + card.getRemain() + (isEmpty(gold) || "0".equals(gold) ? "" : "  需要" + gold + "金币"));
        tvCardBody.setText("礼包内容：\n" + card.getCardbody());
        // A non-empty cardpass means this user already holds a code, and that decides the code
        // row, the button label and whether 淘号 can appear.
        boolean taken = !isEmpty(card.getCardpass());
        tvCardPass.setVisibility(taken ? View.VISIBLE : View.GONE);
        tvCardPass.setText("礼包码：" + card.getCardpass());
        btnGet.setText(taken ? "复制" : "领取");
        // 淘号 shows only when the user holds no code and remain is zero or less.
        btnTaohao.setVisibility(!taken && card.getRemain() <= 0 ? View.VISIBLE : View.GONE);
    }

    private void getOrCopy() {
        if (card == null) {
            return;
        }
        // When a code is already held, the tap copies it instead of requesting another.
        if (!isEmpty(card.getCardpass())) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("cardpass", card.getCardpass()));
            ToastUtil.show(this, "礼包码已复制");
            return;
        }
        // The loading indicator is dismissed on both success and error, so it does not stay up
        // after the reply.
        LoadingUtil.show(this);
        GameApi.getInstance().getCardNumber(cardId, this, new ApiCallback<JBeanGetCardNumber>() {
            @Override
            public void onSuccess(JBeanGetCardNumber bean) {
                LoadingUtil.dismiss();
                // The server message is shown whether or not data came back; only a reply with
                // data re-renders the card and flips the button.
                ToastUtil.show(activity, bean.getMsg());
                if (bean.getData() != null) {
                    show(bean.getData());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LoadingUtil.dismiss();
            }
        });
    }

    private void showTaohao() {
        // This always asks for page 1 of the taken codes.
        GameApi.getInstance().getCardTaohao(cardId, 1, this, new ApiCallback<JBeanCardTaoList>() {
            @Override
            public void onSuccess(JBeanCardTaoList bean) {
                StringBuilder sb = new StringBuilder();
                if (bean.getData() != null && bean.getData().getList() != null) {
                    for (BeanCard c : bean.getData().getList()) {
                        sb.append(c.getCardpass()).append('\n');
                    }
                }
                // An empty or missing list yields the 暂无 message; otherwise the codes are joined
                // one per line, and trim drops the trailing newline.
                DialogUtil.showMessage(activity, sb.length() == 0 ? "暂无可淘的礼包码" : "可尝试以下礼包码：\n" + sb.toString().trim());
            }
        });
    }
}
