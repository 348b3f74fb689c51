/*
 * Maps the three radio buttons to the stored codes in both directions: setSex checks a button for
 * a code, and fill turns the checked button back into a code.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.RadioGroup;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.zbyxh.R;

import cn.melsavio.libraries.util.ToastUtil;

/**
 * 修改性别: 1 女, 2 男, 3 保密.
 */
public class SetSexDialog extends BaseUserExDialog {

    // set in initViews(), which runs from the super constructor, so no initializer here
    RadioGroup rgSex;

    public SetSexDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_w_set_sex;
    }

    @Override
    protected void initViews() {
        rgSex = findViewById(R.id.rgSex);
    }

    @Override
    protected String getDialogTitle() {
        return "修改性别";
    }

    /**
     * Checks the stored sex; other values leave nothing checked.
     */
    public void setSex(int sex) {
        // 0 or any other code leaves the previous check in place rather than clearing it.
        switch (sex) {
            case 1:
                rgSex.check(R.id.rbFemale);
                break;
            case 2:
                rgSex.check(R.id.rbMale);
                break;
            case 3:
                rgSex.check(R.id.rbSecret);
                break;
        }
    }

    @Override
    boolean checkInput() {
        // -1 is RadioGroup's value for no selection, so a sex that was never set cannot be saved.
        if (rgSex.getCheckedRadioButtonId() != -1)
            return true;
        ToastUtil.show(activity, "请选择性别");
        return false;
    }

    @Override
    void fill(BeanUserEx userEx) {
        int id = rgSex.getCheckedRadioButtonId();
        // Anything other than rbFemale or rbMale becomes 3, so rbSecret and any other checked id
        // are both saved as 3.
        userEx.setSex(id == R.id.rbFemale ? 1 : id == R.id.rbMale ? 2 : 3);
    }
}
