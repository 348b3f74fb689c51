/*
 * Radio-group listener that reports the tag of the newly checked button, as a string, to the
 * owner's callback when one is set.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RadioGroup;

class ListCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    final XiaoHaoTradeListView owner;

    ListCheckChangeListener(XiaoHaoTradeListView owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View radioButton = group.findViewById(checkedId);
        // The view found for checkedId must exist and carry a tag; the tag's toString() is the
        // reported type.
        String type = radioButton.getTag().toString();
        if (owner.callback != null) {
            owner.callback.onSelected(type);
        }
    }
}
