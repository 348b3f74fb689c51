/*
 * Base for titled dialogs: the constructor inflates a shared frame holding the title, close icon
 * and container, puts the subclass layout from getLayoutId into the container, binds views, and
 * then calls initViews, initListeners and getDialogTitle in that order. These hooks run inside the
 * super constructor, before subclass field initializers, so any value they set must not be
 * overwritten by such an initializer. The setContentView overrides swap only the container's
 * contents and keep the frame.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public abstract class BaseDialog extends Dialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    private FrameLayout container;
    protected Activity activity;

    public BaseDialog(Activity context) {
        super(context);
        activity = context;
        View vBaseDialogLayout = View.inflate(context, R.layout.dialog_base_layout, null);
        // A window feature must be requested before content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // super is called directly because this class's own setContentView writes into container,
        // which is still null at this point.
        super.setContentView(vBaseDialogLayout);
        View vContent = View.inflate(context, getLayoutId(), null);
        container = (FrameLayout) vBaseDialogLayout.findViewById(R.id.contanner);
        container.addView(vContent);
        // Binding comes after the content is in the container, so subclass fields bound from the
        // content layout are found too.
        ButterKnife.bind(this, vBaseDialogLayout);
        initViews();
        initListeners();
        // Runs after initViews, so the title can depend on state that initViews sets.
        setTitle(getDialogTitle());

        // throttleFirst passes the first click and drops any others within the next 1000 ms.
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CloseClickConsumer(this));
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract String getDialogTitle();

    public String getString(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * True for both null and the empty string.
     */
    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        View vContent = View.inflate(getContext(), layoutResID, null);
        container.removeAllViews();
        container.addView(vContent);
    }

    @Override
    public void setContentView(@NonNull View view) {
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        container.removeAllViews();
        container.addView(view, params);
    }

    /**
     * A null title leaves the current text; an empty string clears it.
     */
    public void setTitle(String tile) {
        if (tile != null)
            tvTitle.setText(tile);
    }
}
