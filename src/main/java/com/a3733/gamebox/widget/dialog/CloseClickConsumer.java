/*
 * Rx click consumer that holds a BaseDialog and dismisses it on every emission, whatever value
 * arrives.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Close button of BaseDialog: closes the dialog.
 */
class CloseClickConsumer implements Consumer<Object> {

    final BaseDialog dialog;

    CloseClickConsumer(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        dialog.dismiss();
    }
}
