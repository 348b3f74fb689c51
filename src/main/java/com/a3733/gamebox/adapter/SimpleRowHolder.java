/*
 * Shared base for the one-line rows: it looks up the four views once per inflated view and gives
 * subclasses setAction to set up the button, while each subclass's onBind handles the icon's
 * visibility and the text.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.zbyxh.R;

/**
 * Views of R.layout.item_a_simple_row: icon (hidden until shown), title, content and action button.
 */
abstract class SimpleRowHolder extends HMBaseViewHolder {
    final ImageView ivIcon;
    final TextView tvTitle;
    final TextView tvContent;
    final TextView btnAction;

    SimpleRowHolder(View view) {
        super(view);
        ivIcon = view.findViewById(R.id.ivIcon);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        btnAction = view.findViewById(R.id.btnAction);
    }

    /**
     * Shows the action button with text, or hides it for empty text.
     */
    final void setAction(CharSequence text, boolean enabled, View.OnClickListener listener) {
        // Null and "" both count as empty. For example, setAction("", true, l) hides the button
        // but still stores its enabled state and listener for when it is shown again.
        btnAction.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        btnAction.setText(text);
        btnAction.setEnabled(enabled);
        // A null listener clears any listener left by the row this holder showed before.
        btnAction.setOnClickListener(listener);
    }
}
