/*
 * Builds an AlertDialog entirely in code: a vertical layout holding a selectable message and a
 * checkbox, with confirm and copy buttons. Every click and toggle goes to the single listener
 * field. Each handler reads that field at the moment of the event, so a listener set after the
 * constructor still receives them.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with a "don't remind again" box and confirm and copy buttons, built in code.
 * The listener is set after construction, so it can hold the dialog:
 * {@code d = new ConfirmDialog(ctx, title, msg); d.setListener(..); d.show();}
 */
public class ConfirmDialog extends AlertDialog {

    /**
     * Null until setListener is called; every handler checks it, so events that happen before then
     * are dropped.
     */
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context, String title, String message) {
        super(context);
        setTitle(title);
        // 20 dp in pixels. The sides get the full amount, the top half of it (10 dp) and the
        // bottom none, since the buttons follow.
        int pad = DisplayUtils.dp2px(20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad / 2, pad, 0);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextIsSelectable(true);
        layout.addView(text);
        CheckBox check = new CheckBox(context);
        check.setText("不再提醒");
        check.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                listener.onToggle(checked);
            }
        });
        layout.addView(check);
        setView(layout);
        setButton(BUTTON_POSITIVE, "确定", (d, which) -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        setButton(BUTTON_NEUTRAL, "复制", (d, which) -> {
            if (listener != null) {
                listener.onCopy();
            }
        });
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }
}
