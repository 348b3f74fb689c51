/*
 * Handles actions from rows of the saved-account popup. Action 0 deletes the record, clears the
 * remembered last login if it was that account, blanks the inputs if they show it, and removes the
 * row. Action 1 fills the inputs with the username and the decoded password. The popup is closed
 * after a fill, or after a delete that empties the list; any other action code does nothing.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.adapter.OnUserLoginRecordListener;
import com.a3733.gamebox.adapter.UserLoginHistroyRecordAdapter;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.CredentialStore;
import com.a3733.gamebox.util.Base64Utils;

class LoginHistoryItemListener implements OnUserLoginRecordListener {
    final LoginActivity activity;
    final UserLoginHistroyRecordAdapter adapter;

    LoginHistoryItemListener(LoginActivity activity, UserLoginHistroyRecordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAction(BeanUserLogin item, int action, int position) {
        switch (action) {
            case 0:
                if (item != null) {
                    CredentialStore.getInstance().getUserLoginDao().delete(item);
                    // savedUsername is called on directly, so it must be non-null. A match resets
                    // the remembered last login to two empty strings.
                    if (activity.savedUsername.equals(item.getUsername())) {
                        AppConfig.getInstance().setLastLogin("", "");
                    }

                    String inputName = activity.getText(activity.etUsername);
                    // The inputs are cleared only when they hold the deleted account; a different
                    // name the user typed is kept.
                    if (!activity.isEmpty(inputName) && inputName.equals(item.getUsername())) {
                        activity.etUsername.setText("");
                        activity.etPassword.setText("");
                    }
                }
                adapter.removeItem(item);
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
                // Example: with three rows, deleting one leaves two, so the method returns and the
                // popup stays open; deleting the last row falls through to the dismiss.
                if (adapter.getItemCount() > 0) {
                    return;
                }
                break;
            case 1:
                if (item != null) {
                    if (item != null) {
                        activity.etUsername.setText(item.getUsername());
                        // Stored records keep the password in Base64 form, so it is decoded before
                        // it goes into the field.
                        activity.etPassword.setText(Base64Utils.decodeBase64(item.getPassword()));
                    }
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        activity.popupWindow.dismiss();
    }
}
