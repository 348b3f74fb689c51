/*
 * Attaches RegisterActivity's fields to the views of the inflated registration layout, covering
 * both the phone form and the username form, and detaches them again. The constructor assigns all
 * fifteen fields from source. unbind sets them all to null after checking that it hasn't already
 * run.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what makes a second unbind fail.
     */
    private RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws here, so a
        // layout without one of these views fails at bind time rather than later in the activity.
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etRePassword = Utils.findRequiredViewAsType(source, R.id.etRePassword, "field 'etRePassword'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        // btnGetCode must be the custom GetCodeButton, because the activity calls init on it in
        // onCreate.
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        target.etPhPassword = Utils.findRequiredViewAsType(source, R.id.etPhPassword, "field 'etPhPassword'", EditText.class);
        target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'layoutPhone'", LinearLayout.class);
        target.layoutUsername = Utils.findRequiredViewAsType(source, R.id.layoutUsername, "field 'layoutUsername'", LinearLayout.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
        target.btnType = Utils.findRequiredViewAsType(source, R.id.btnType, "field 'btnType'", TextView.class);
        target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btnAgreement, "field 'btnAgreement'", TextView.class);
        target.btnDeletePhone = Utils.findRequiredViewAsType(source, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        target.llCountryArea = Utils.findRequiredViewAsType(source, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // Guards against a double unbind. The first call clears target, so a second call finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views held by the activity, which must not use them
        // after this point.
        target.etUsername = null;
        target.etPassword = null;
        target.etRePassword = null;
        target.etPhone = null;
        target.etSecurityCode = null;
        target.btnGetCode = null;
        target.etPhPassword = null;
        target.layoutPhone = null;
        target.layoutUsername = null;
        target.btnOk = null;
        target.btnType = null;
        target.btnAgreement = null;
        target.btnDeletePhone = null;
        target.tvCountryCode = null;
        target.llCountryArea = null;
    }
}
