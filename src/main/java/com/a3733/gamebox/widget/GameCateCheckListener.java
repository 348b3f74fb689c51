/*
 * When a button becomes checked and the owning GameCateLayout has a listener, this clears the
 * owner's checkGroup and smooth-scrolls its scrollView to the top. It then reports the BeanIdTitle
 * stored as tagView's tag, unless that tag is already the selected category.
 */
package com.a3733.gamebox.widget;

import android.widget.CompoundButton;

import com.a3733.gamebox.bean.BeanIdTitle;

class GameCateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final GameCateLayout owner;

    GameCateCheckListener(GameCateLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton radioButton, boolean isChecked) {
        if (isChecked) {
            if (owner.listener != null) {
                owner.checkGroup.clearCheck();

                owner.scrollView.smoothScrollTo(0, 0);

                BeanIdTitle cate = (BeanIdTitle) owner.tagView.getTag();
                // The check is by reference. Reselecting the same object skips the callback and
                // leaves selected unchanged, but the clear and scroll above have already run.
                if (owner.selected == cate) {
                    return;
                }

                owner.selected = cate;
                owner.listener.onSelected(owner.selected);
            }
        }
    }
}
