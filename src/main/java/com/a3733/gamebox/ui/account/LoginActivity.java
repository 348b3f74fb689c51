/*
 * Runs the account-and-password login screen and its side routes: third-party login through
 * LoginApi, a drop-down of earlier logins read from CredentialStore, password reset, registration,
 * and a switch to code login. onCreate fills the fields from AppConfig's stored username, password
 * and save-password flag before it attaches the text watcher. onClick sends every bound button
 * through one switch, and only the three platform buttons leave it to reach loginWithPlatform. The
 * history popup is built on first use and kept in popupWindow, while animateUserSelector drives
 * the flipped state of the selector arrow. Both static start helpers share one timestamp so that
 * repeated launches are dropped.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.KeyboardUtil;
import cn.melsavio.libraries.util.CommonPopupWindowUtils.Builder;
import cn.sharesdk.login.LoginApi;

import com.a3733.gamebox.adapter.UserLoginHistroyRecordAdapter;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.CredentialStore;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * Implements TextWatcher itself so that edits to etUsername alone toggle btnUserDelete; the other
 * two callbacks are left empty.
 */
public class LoginActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.itemRight)
    View itemRight;
    @BindView(R.id.btnUserDelete)
    View btnUserDelete;
    @BindView(R.id.btnUserSelector)
    View btnUserSelector;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.layoutTPLogin)
    View layoutTPLogin;
    @BindView(R.id.cbSavePassword)
    AppCompatCheckBox cbSavePassword;
    @BindView(R.id.btnRegister)
    TextView btnRegister;
    @BindView(R.id.btnSwitchLoginMode)
    TextView btnSwitchLoginMode;

    /**
     * Created on the first showUserHistoryPopup call and reused afterwards, so its dismiss
     * listener is attached only once.
     */
    CommonPopupWindowUtils popupWindow;
    String savedUsername;
    /**
     * Time in milliseconds of the last launch accepted by start or startForResult; because it is
     * static, it is shared by both helpers and every instance, so a launch through one blocks the
     * other for 300 ms.
     */
    private static long lastStartTime;

    private String savedPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("用户登录");
        super.initToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right below, so this call has to come first.
        super.onCreate(savedInstanceState);
        // The history arrow is shown only when CredentialStore reports login history.
        btnUserSelector.setVisibility(CredentialStore.getInstance().hasLoginHistory() ? View.VISIBLE : View.GONE);
        savedUsername = AppConfig.getInstance().getUsername();
        // Visibility is set by hand here because the text watcher is attached only after setText,
        // so filling in the saved username never reaches onTextChanged.
        btnUserDelete.setVisibility(isEmpty(savedUsername) ? View.GONE : View.VISIBLE);
        etUsername.setText(savedUsername);
        savedPassword = AppConfig.getInstance().getPassword();
        etPassword.setText(savedPassword);
        cbSavePassword.setChecked(AppConfig.getInstance().isSavePassword());
        cbSavePassword.setOnCheckedChangeListener(new RememberPasswordListener(this));
        etUsername.addTextChangedListener(this);

        initRegisterButtonText();
    }
    
    private void initRegisterButtonText (){
        // The prompt part is wrapped in a font tag so that Html.fromHtml renders it in a different
        // color from the text appended after it.
        String hint = "<font "+ "color=#999999" +">" + "还没有账号？" + "</font>";
        btnRegister.setText(Html.fromHtml(hint + "立即注册平台账号"));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the menu_trans_form item as a text action, with its click handled by a
        // RegisterClickListener holding this activity.
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        TextActionProvider textActionProvider = (TextActionProvider)
                MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        textActionProvider.setText("注册");
        textActionProvider.setOnClickListener(new RegisterClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.btnTPLoginQQ, R.id.btnTPLoginWechat, R.id.btnTPLoginSina,
            R.id.btnUserSelector, R.id.btnUserDelete, R.id.btnLogin,
            R.id.btnForgotPassword, R.id.btnRegister, R.id.btnSwitchLoginMode})
    public void onClick(View view) {
        String platform;
        // Only the three platform cases break out of the switch to reach loginWithPlatform below;
        // every other case returns, and an unknown id does nothing.
        switch (view.getId()) {
            case R.id.btnTPLoginQQ:
                platform = "QQ";
                break;
            case R.id.btnTPLoginWechat:
                platform = "Wechat";
                break;
            case R.id.btnTPLoginSina:
                platform = "SinaWeibo";
                break;
            case R.id.btnLogin:
                String username = getInputText(etUsername);
                // The username rules are checked in order, empty first and then shorter than 6
                // characters, and the first failure stops the login; 'abc' fails the length check,
                // while a 6-character name goes on to the password checks.
                if (isEmpty(username)) {
                    etUsername.requestFocus();
                    etUsername.setError("请输入用户名");
                    // Reserves right padding equal to itemRight's width while the error is shown;
                    // the password field keeps its padding as it is.
                    etUsername.setPadding(etUsername.getPaddingLeft(), etUsername.getPaddingTop(),
                            itemRight.getWidth(), etUsername.getPaddingBottom());
                    return;
                }

                if (username.length() < 6) {
                    etUsername.requestFocus();
                    etUsername.setError("用户名不能小于6位");
                    etUsername.setPadding(etUsername.getPaddingLeft(), etUsername.getPaddingTop(),
                            itemRight.getWidth(), etUsername.getPaddingBottom());
                    return;
                }

                String password = getInputText(etPassword);
                if (isEmpty(password)) {
                    etPassword.requestFocus();
                    etPassword.setError("请输入密码");
                    return;
                }
                if (password.length() < 6) {
                    etPassword.requestFocus();
                    etPassword.setError("密码不能小于6位");
                    return;
                }

                // The username and password go both to UserManager and to the success listener,
                // together with the save-password choice as read at click time.
                UserManager.getInstance().loginByPassword(context, username, password, cbSavePassword.isChecked(),
                        new LoginSuccessListener(this, username, password));
                return;
            case R.id.btnUserSelector:
                showUserHistoryPopup();
                animateUserSelector(true);
                KeyboardUtil.hideSoftInput(context, etUsername);
                return;
            case R.id.btnUserDelete:
                // Clearing etUsername also hides this button again through onTextChanged.
                etUsername.setText("");
                etPassword.setText("");
                return;
            case R.id.btnForgotPassword:
                String u = getInputText(etUsername);
                // Only input of exactly 11 digits is passed on to ResetPasswordActivity:
                // '12345678901' is forwarded, while 'player01' or a 10-digit number starts it with
                // null.
                if (isEmpty(u) || !TextUtils.isDigitsOnly(u) || u.length() != 11)
                    ResetPasswordActivity.start(context, null);
                else
                    ResetPasswordActivity.start(context, u);
                return;
            case R.id.btnRegister:
                // Request code 1002 is the one onActivityResult checks, so a RESULT_OK from
                // RegisterActivity closes this screen as well.
                ActivityUtil.startForResult(context, RegisterActivity.class, 1002);
                return;
            case R.id.btnSwitchLoginMode:
                ActivityUtil.start(context, LoginVerifyCodeActivity.class);
                // This screen is closed after the code-login screen is started, and that screen
                // returns here through LoginActivity.start.
                context.finish();
                return;
            default:
                return;
        }

        loginWithPlatform(platform);
    }

    private void loginWithPlatform(String platform) {
        // A new LoginApi is created on every click, set to the chosen platform name, with a
        // ShareLoginListener holding this activity.
        LoginApi api = new LoginApi();
        api.setPlatform(platform);
        api.setOnLoginListener(new ShareLoginListener(this));
        api.login(this);
    }

    private void showUserHistoryPopup() {
        if (popupWindow == null) {
            // setSize(-1, -2) uses the values of Android's MATCH_PARENT for the width and
            // WRAP_CONTENT for the height.
            popupWindow = new Builder(this)
                    .setLayout(R.layout.popup_user_login)
                    .setSize(-1, -2)
                    .setAnimationStyle(R.style.AnimDown)
                    .setBackgroundAlpha(1.0f)
                    .setOnViewCreatedListener(new LoginItemClickListener(this))
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.setOnDismissListener(new LoginPopupDismissListener(this));
        }
        // Anchors the popup below the selector button on every call, whether or not it was just
        // created.
        popupWindow.showAsDropDown(btnUserSelector);
    }

    void initPopupView(View view) {
        RecyclerView rvShowUserLoginHistroy = (RecyclerView) view.findViewById(R.id.rvShowUserLoginHistroy);
        TextView btnDeleteAllUserLogin = (TextView) view.findViewById(R.id.btnDeleteAllUserLogin);
        TextView btnNoUserRecord = (TextView) view.findViewById(R.id.btnNoUserRecord);
        UserLoginHistroyRecordAdapter adapter = new UserLoginHistroyRecordAdapter(context);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(Color.parseColor("#B4F0AC")));
        rvShowUserLoginHistroy.addItemDecoration(decoration);
        rvShowUserLoginHistroy.setItemAnimator(new DefaultItemAnimator());
        // The height is fixed from the history count before any items are added.
        rvShowUserLoginHistroy.setLayoutParams(getHistoryListLayoutParams(rvShowUserLoginHistroy));
        rvShowUserLoginHistroy.setLayoutManager(new LinearLayoutManager(context));
        List<BeanUserLogin> list = CredentialStore.getInstance().getLoginHistory();
        // The adapter is attached only when a list is returned; the two listeners below are set
        // either way.
        if (list != null) {
            adapter.addItems(list, false);
            rvShowUserLoginHistroy.setAdapter(adapter);
        }
        adapter.setGetUserClickLogin(new LoginHistoryItemListener(this, adapter));
        btnDeleteAllUserLogin.setOnClickListener(new ClearHistoryClickListener(this, adapter));
    }

    @NonNull
    private ViewGroup.LayoutParams getHistoryListLayoutParams(RecyclerView recyclerView) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // For example, 5 stored logins give a height of 3 × 40 dp converted to pixels, while 3 or
        // fewer leave the list at WRAP_CONTENT.
        int itemHeight = DisplayUtils.dpToPx(40.0F);
        // show at most three rows, otherwise wrap the content
        layoutParams.height = CredentialStore.getInstance().getLoginHistory().size() > 3
                ? itemHeight * 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    void animateUserSelector(boolean down) {
        // With no history the arrow is hidden instead of animated, whichever direction was asked
        // for.
        if (!CredentialStore.getInstance().hasLoginHistory()) {
            btnUserSelector.clearAnimation();
            btnUserSelector.setVisibility(View.GONE);
            return;
        }
        // Clearing first drops the held end state of any earlier flip, so the new animation starts
        // from its own starting scale.
        btnUserSelector.clearAnimation();
        // flips the selector arrow vertically
        ScaleAnimation sa = down ? new ScaleAnimation(1, 1, 1, -1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f) :
                new ScaleAnimation(1, 1, -1, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // setFillAfter keeps the last frame, so after a call with true the arrow stays upside down
        // until a call with false scales Y from -1 back to 1.
        sa.setDuration(200);
        sa.setFillAfter(true);
        btnUserSelector.startAnimation(sa);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on; 1002 is the request code used for RegisterActivity in
        // onClick.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1002) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the base pause runs.
        KeyboardUtil.hideSoftInput(context, etUsername);
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posts UsernameKeyboardRunnable on the username field with a 50 ms delay instead of
        // running it directly inside onStart.
        etUsername.postDelayed(new UsernameKeyboardRunnable(this), 50);
    }

    @Override
    protected void initData() {
    }

    public static void start(Context context) {
        long now = System.currentTimeMillis();
        // ignore repeated starts within 300 ms
        if (now - lastStartTime <= 300) return;
        // The timestamp is updated only when a launch goes ahead: after a start at 1000 ms, a call
        // at 1250 ms is dropped and one at 1301 ms passes, both measured from 1000.
        lastStartTime = now;
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void startForResult(Activity activity) {
        long now = System.currentTimeMillis();
        // Same 300 ms guard and shared timestamp as start, but launches with request code 1001 so
        // the caller's onActivityResult gets the outcome.
        if (now - lastStartTime <= 300) return;
        lastStartTime = now;
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 1001);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only etUsername registers this watcher, so the delete button shows whenever the username
        // has any text and hides when it is empty.
        btnUserDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
