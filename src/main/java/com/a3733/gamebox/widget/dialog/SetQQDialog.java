/*
 * BaseUserExDialog over the shared input layout. changeQQNum loads the current number, checkInput
 * enforces the digit rule, and fill copies the text into BeanUserEx.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.zbyxh.R;

/**
 * 修改QQ号: 5 to 12 digits.
 */
public class SetQQDialog extends BaseUserExDialog {

    // set in initViews(), which runs from the super constructor, so no initializer here
    EditText edtInput;

    public SetQQDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_w_input;
    }

    @Override
    protected void initViews() {
        edtInput = findViewById(R.id.edtInput);
        edtInput.setHint("请输入QQ号");
        // Brings up a number keyboard; the length is not limited here, checkInput does that.
        edtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected String getDialogTitle() {
        return "修改QQ号";
    }

    /**
     * Fills in the current QQ number; null keeps the field empty.
     */
    public void changeQQNum(String qq) {
        edtInput.setText(qq);
        edtInput.setSelection(edtInput.length());
    }

    @Override
    boolean checkInput() {
        // matches() must cover the whole string: "12345" passes, while "1234" and "1234567890123"
        // fail.
        if (getString(edtInput).matches("\\d{5,12}"))
            return true;
        edtInput.requestFocus();
        edtInput.setError("请输入正确的QQ号");
        return false;
    }

    @Override
    void fill(BeanUserEx userEx) {
        // Copies the same text that checkInput tested.
        userEx.setQq(getString(edtInput));
    }
}
