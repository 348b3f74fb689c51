/*
 * Shows one game's download, install, open, update or subscribe state as a tappable progress
 * button, and acts on taps. init binds the activity and game and draws the current state.
 * Attaching to a window redraws the state and registers a package broadcast receiver, two
 * EventTracker streams (download tasks and verify events) and a PackageStateNotifier listener;
 * detaching removes them. refreshState and resetState pick the label and drawable from the game's
 * flags, its DownloadTask and the installed package; the downloaded fraction lives in the progress
 * bar's secondary progress, which ProgressClipTextView reads to clip its overlay. A tap runs
 * onClick, then handleInstalledPackage or handleMainAction, then handleDownloadAction or
 * startDownload, and the package-private fields are read by the helper classes in this package.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FileUtil;
import cn.melsavio.libraries.util.FormatUtils;
import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.PackageStateListener;
import com.a3733.gamebox.analytics.PackageStateNotifier;
import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.zbyxh.R;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class DownloadButton
        extends FrameLayout
        implements View.OnClickListener {

    // region Constants
    
    public static final int MODE_SHOW_SIZE_SAME_LINE = 1;   // 大小显示在同一行
    public static final int MODE_SHOW_SIZE_LINE_FEED = 2;   // 大小显示在两行
    public static final int MODE_SERVER_LIST = 3;   // 开服表
    static final String TAG = "DownloadButton";
    
    // endregion

    // region Fields

    // General
    private boolean inGameDetail = true;
    /**
     * Set by init, not by the constructors. Toasts, dialogs and activity launches use it, so init
     * must run before the first tap.
     */
    Activity activity;
    /**
     * Non-null only when the init activity is a BasicActivity; DownloadInfoConsumer reads it to
     * drop speed updates while that activity is dragging.
     */
    BasicActivity basicActivity;
    /**
     * May be null. Most paths check it; handleMainAction and the version helpers dereference it
     * directly and are reached only after a null check or an installed-package check.
     */
    BeanGame game;
    // Views
    ProgressBar progressBar;
    /**
     * Text beneath the overlay. In the detail screen it is white until bytes exist, then the
     * primary colour; elsewhere it always uses the primary colour.
     */
    TextView label;
    /**
     * White text drawn above the label and clipped to the downloaded fraction of its width.
     */
    TextView overlayText;
    // Drawables
    private Drawable normalDrawable;
    /**
     * Package-private because VerifyEventConsumer applies it on a finished verification.
     */
    Drawable installDrawable;
    private Drawable openDrawable;
    private Drawable updateDrawable;
    private Drawable licenseErrDrawable;
    private Drawable subscribeDrawable;
    private Drawable subscribedDrawable;
    // Extrinsic
    private int primaryColor;
    /**
     * Pixel height that adjustHeight forces outside the detail screen; it is 28dp unless setHeight
     * replaces it.
     */
    private int buttonHeight;
    /** The label of the download state; setDownloadText changes it. */
    private String downloadText = "下载";
    /**
     * Secondary progress over max, written by ProgressClipTextView on each draw; for example, 250
     * of 1000 gives 0.25.
     */
    float progressRatio;
    /**
     * Called with each DownloadTask that reaches the end of refreshState; resets and early returns
     * don't reach it.
     */
    private DownloadListener externalListener;
    // Configuration
    private boolean loginRequired;
    /**
     * Defaults to 0, which matches no mode constant, so decorateWithSize adds no size until
     * setMode is called.
     */
    private int mode;
    // Subscriptions
    private Disposable downloadDisposable;
    private Disposable packageDisposable;
    /**
     * A new instance is created by subscribeDownloadEvents on each attach and handed to
     * PackageStateNotifier in register.
     */
    private PackageStateListener refreshListener;
    // Receivers
    private BroadcastReceiver packageReceiver = new PackageReceiver(this);

    // endregion

    // region Extrinsic

    private String decorateWithSize(String originText) {
        // Class id "43" and an empty size both leave the text unchanged. For example, size "85MB"
        // with MODE_SHOW_SIZE_SAME_LINE turns "继续" into "继续 （85MB）".
        if (game != null && !"43".equals(game.getClassid()) && game != null && !TextUtils.isEmpty(game.getSizeA())) {
            switch (mode) {
                case MODE_SHOW_SIZE_LINE_FEED:
                    return originText + "\n（" + game.getSizeA() + "）";
                case MODE_SHOW_SIZE_SAME_LINE:
                    return originText + " （" + game.getSizeA() + "）";
            }
        }
        // Any other mode, including the default 0 and MODE_SERVER_LIST, adds nothing.
        return originText;
    }

    private void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    // endregion

    // region Inflation

    public DownloadButton(Context context) {
        super(context);
        initViews(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Shared by all three constructors. The detail-screen check uses the construction context, so
     * a button built in any other context keeps the list styling.
     */
    private void initViews(Context context) {
        primaryColor = getResources().getColor(R.color.colorPrimary);
        inGameDetail = context instanceof GameDetailActivity;
        buttonHeight = DisplayUtils.dp2px(28f);

        // With a non-null parent, inflate attaches the layout to this view and returns it, so root
        // is this button.
        View root = inflate(context, R.layout.view_download_button, this);
        progressBar = (ProgressBar) root.findViewById(R.id.progressBarDB);
        label = (TextView) root.findViewById(R.id.textViewDB);
        label.setTextColor(inGameDetail ? Color.WHITE : primaryColor);

        label.addTextChangedListener(new LabelTextWatcher(this));

        // Built in code rather than in the layout, and added last so it draws above the label and
        // the progress bar.
        overlayText = new ProgressClipTextView(this, context);
        overlayText.setTextSize(12f);
        overlayText.setText("下载");
        overlayText.setGravity(Gravity.CENTER);
        overlayText.setEllipsize(TextUtils.TruncateAt.END);
        overlayText.setMaxLines(2);
        overlayText.setTextColor(Color.WHITE);

        setOnClickListener(this);

        // The detail screen uses a solid normal background; every other drawable is the same in
        // both places.
        normalDrawable = inGameDetail ? getResources().getDrawable(R.drawable.layer_list_download_normal_solid) : getResources().getDrawable(R.drawable.layer_list_download_normal);
        installDrawable = getResources().getDrawable(R.drawable.layer_list_download_install);
        openDrawable = getResources().getDrawable(R.drawable.layer_list_download_open);
        updateDrawable = getResources().getDrawable(R.drawable.layer_list_download_update);
        licenseErrDrawable = getResources().getDrawable(R.drawable.layer_list_download_license_err);
        subscribeDrawable = getResources().getDrawable(R.drawable.layer_list_download_subscribe);
        subscribedDrawable = getResources().getDrawable(R.drawable.layer_list_download_subscribed);

        FrameLayout frameLayout = (FrameLayout) root;
        // -1 is MATCH_PARENT for both sides, so the overlay spans the whole button and its clip
        // width maps directly onto the bar's width.
        frameLayout.addView(overlayText, -1, -1);
    }

    /**
     * Clears secondary progress before swapping drawables. Callers that want a full or partial bar
     * set it again afterwards, as refreshState does after its switch.
     */
    void applyProgressDrawable(Drawable drawable) {
        progressBar.setSecondaryProgress(0);
        progressBar.setProgressDrawable(drawable);
    }

    // endregion

    // region Behaviors

    /**
     * 开始下载
     */
    private void startDownload(@Nullable DownloadTask info) {
        // With a task, this resumes that task through DownloadHelper without a game. Without one,
        // it needs a download URL, removes any stored task for the game by its key, and starts a
        // new download from the game. Only MODE_SERVER_LIST goes on to log the statistics event,
        // on either path.
        if (info != null) {
            DownloadHelper.getInstance().startDownload(activity, (BeanGame) null, info);
            if (mode != MODE_SERVER_LIST)
                return;
        } else {
            if (game == null || TextUtils.isEmpty(game.getDownA())) {
                ToastUtil.show(activity, "暂无下载");
                return;
            } else {
                DownloadTask downloadInfo = getDownloadInfo();
                if (downloadInfo != null)
                    DownloadHelper.getInstance().removeTask(downloadInfo.getTaskKey());
            }
            DownloadHelper.getInstance().startDownload(activity, game, null);
            if (mode != MODE_SERVER_LIST) return;
        }
        StatisticsManager.getInstance().onEvent(activity, "download_from_server_list");
    }

    private void adjustHeight() {
        // This applies only outside the detail screen, and only once layout params exist, which
        // means the view has a parent. init calls it, so a button that isn't yet added keeps its
        // own height.
        if (!(getContext() instanceof GameDetailActivity)) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null && lp.height != buttonHeight) {
                lp.height = buttonHeight;
                DownloadButton.this.requestLayout();
            }
        }
    }

    // endregion

    // region Refreshing

    /**
     * 刷新状态
     */
    final void refreshState(@Nullable DownloadTask info) {
        // dlConfig 1 hides the button and 2 shows a full "coming soon" bar; both end the refresh.
        // 0 makes the button visible and, like any other value, goes on to the task state.
        if (game != null) {
            switch (game.getDlConfig()) {
                case 0:         // 正常下载
                    setVisibility(VISIBLE);
                    break;
                case 1:         // 不允许下载，隐藏下载按钮
                    setVisibility(INVISIBLE);
                    return;
                case 2:         // 敬请期待，显示敬请期待
                    setVisibility(VISIBLE);
                    label.setText("敬请期待");
                    applyProgressDrawable(subscribedDrawable);
                    progressBar.setSecondaryProgress(progressBar.getMax());
                    overlayText.invalidate();
                    return;
            }
        }

        // No task means the idle, installed or subscribe look that resetState draws.
        if (info == null) {
            resetState();
            return;
        }

        // States 0 and 4 show "continue", 3 the current speed, 2 "preparing", 1 "waiting" and 6
        // "retry". State 5 shows the installed look, or "install" if the file is still on disk, or
        // "download again" if it is gone. Any other state keeps the old label.
        switch (info.getState()) {
            case 0:
            case 4:
                label.setText(decorateWithSize("继续"));
                applyProgressDrawable(normalDrawable);
                break;
            case 3:
                label.setText(getSpeedStr(info));
                applyProgressDrawable(normalDrawable);
                break;
            case 2:
                label.setText("准备中");
                applyProgressDrawable(normalDrawable);
                break;
            case 1:
                label.setText("等待中");
                applyProgressDrawable(normalDrawable);
                break;
            case 5:
                if (isPackageInstalled()) {
                    refreshInstalledState();
                } else {
                    if (FileUtil.exists(getFileAbsolutePath())) {
                        applyProgressDrawable(installDrawable);
                        label.setText("安装");
                    } else {
                        applyProgressDrawable(normalDrawable);
                        label.setText("重新下载");
                    }
                }
                break;
            case 6:
                label.setText("重试");
                applyProgressDrawable(normalDrawable);
                break;
        }

        // These lines run after every branch above; in state 5 they replace the max of 100 set by
        // refreshInstalledState with the task's lengths. Max and primary progress are both the
        // total, so the primary layer is full, and the secondary layer holds the downloaded
        // length: 250 of 1000 fills a quarter, and the overlay clips to a quarter of its width.
        int progress = (int) info.getTotalLength();
        int secondaryProgress = (int) info.getDownloadLength();
        progressBar.setMax(progress);
        progressBar.setSecondaryProgress(secondaryProgress);
        setProgress(progress);

        // Once any bytes exist, the detail-screen label takes the primary colour; only resetState
        // turns it white again.
        if (inGameDetail) {
            if (secondaryProgress > 0) {
                label.setTextColor(primaryColor);
            }
        }
        overlayText.invalidate();

        if (externalListener != null) {
            externalListener.onStateChanged(info);
        }
    }

    /**
     * Draws the no-task look. Installed games go to refreshInstalledState. Subscribable games show
     * the download text if they have a URL, and otherwise a full "subscribed" or "subscribe" bar.
     * H5 games show a full "play" bar, and every other game shows the download text with an empty
     * bar.
     */
    final void resetState() {
        setProgress(0);
        if (isPackageInstalled()) {
            refreshInstalledState();
        } else {
            progressBar.setMax(100);
            if (isSubscribable()) {
                if (!TextUtils.isEmpty(game.getDownA())) {
                    progressBar.setSecondaryProgress(0);
                    label.setText(decorateWithSize(downloadText));
                    if (inGameDetail) {
                        label.setTextColor(Color.WHITE);
                    }
                    applyProgressDrawable(normalDrawable);
                } else {
                    Drawable drawable;
                    if (game.getSubscribed() == 1) {
                        label.setText("已预约");
                        drawable = subscribedDrawable;
                    } else {
                        // The longer "subscribe to the first release" wording appears only when
                        // the init activity is the detail screen.
                        label.setText(activity instanceof GameDetailActivity ? "预约首发新游" : "预约");
                        drawable = subscribeDrawable;
                    }
                    applyProgressDrawable(drawable);
                    progressBar.setSecondaryProgress(100);
                }
            } else if (game != null && !TextUtils.isEmpty(game.getH5Url())) {
                label.setText("开始玩");
                applyProgressDrawable(normalDrawable);
                progressBar.setSecondaryProgress(100);
            } else {
                label.setText(decorateWithSize(downloadText));
                if (inGameDetail) {
                    label.setTextColor(Color.WHITE);
                }
                applyProgressDrawable(normalDrawable);
                progressBar.setSecondaryProgress(0);
            }

            // Only this branch invalidates here, because refreshInstalledState invalidates the
            // overlay itself.
            overlayText.invalidate();
        }
    }

    /**
     * 获取下载信息
     */
    @Nullable
    final DownloadTask getDownloadInfo() {
        // Returns null without a game or game id; otherwise DownloadHelper looks up the task by
        // that id.
        if (game == null || TextUtils.isEmpty(game.getId()))
            return null;

        return DownloadHelper.getInstance().findDownloadInfo(game.getId());
    }

    /**
     * 获取已下载的安装包版本
     */
    private int getDownloadedVersion() {
        // 0 means no downloaded APK was found: there is no task, or the task has no target path.
        DownloadTask downloadInfo = getDownloadInfo();
        if (downloadInfo == null)
            return 0;
        String fileAbsolutePath = getFileAbsolutePath();
        if (TextUtils.isEmpty(fileAbsolutePath))
            return 0;

        return PackageUtil.getApkVersionCode(activity, fileAbsolutePath);
    }

    /**
     * 获取新版的安装包版本
     */
    private int getNewestVersion() {
        return game.getVersionCode();
    }

    /**
     * 获取安装包的完整路径
     */
    private String getFileAbsolutePath() {
        DownloadTask downloadInfo = getDownloadInfo();
        // Returns an empty string rather than null when there is no task, so callers such as new
        // File never receive null.
        return downloadInfo != null ? downloadInfo.getTargetPath() : "";
    }

    /**
     * 获取安装的应用版本
     */
    private int getInstalledVersion() {
        return PackageUtil.getInstalledVersionCode(activity, game.getPackageName());
    }

    /**
     * 获取下载速度
     *
     * @param info 下载信息
     */
    public String getSpeedStr(DownloadTask info) {
        // Empty while the total length is unknown (0 or less); otherwise the formatted network
        // speed plus "/s".
        String result = info.getTotalLength() > 0 ? FormatUtils.formatSize(info.getNetworkSpeed()) + "/s" : "";
        return result;
    }

    /**
     * 获取百分比
     *
     * @param info 下载信息
     */
    public static String getPercentStr(DownloadTask info) {
        String result = "0%";
        if (info != null && info.getTotalLength() > 0) {
            // Long integer division truncates: 250 of 1000 gives 25000 / 1000 = 25, so "25%", and
            // 999 of 1000 gives "99%".
            result = info.getDownloadLength() * 100 / info.getTotalLength() + "%";
        }
        return result;
    }

    /**
     * Used when no task exists: an installed game goes to handleInstalledPackage, and any other
     * game starts a new download.
     */
    private void installOrDownload() {
        if (isPackageInstalled()) {
            handleInstalledPackage();
        } else {
            startDownload(null);
        }
    }

    /**
     * Precondition: the package is installed, so game is non-null. A bad signature overrides
     * everything else. Otherwise, an installed version below the game's version code shows
     * "install" if the downloaded APK already has the newest version, and "update" if not. For
     * example, installed 10 and newest 12 with a downloaded APK at 12 gives "install"; a
     * downloaded APK at 11 gives "update".
     */
    private void refreshInstalledState() {
        progressBar.setMax(100);
        if (isLicenseValid()) {
            if (needsUpdate()) {
                if (getDownloadedVersion() == getNewestVersion()) {
                    applyProgressDrawable(installDrawable);
                    label.setText("安装");
                } else {
                    label.setText("更新");
                    applyProgressDrawable(updateDrawable);
                }
            } else {
                applyProgressDrawable(openDrawable);
                label.setText("打开");
            }
            progressBar.setSecondaryProgress(100);
        } else {
            applyProgressDrawable(licenseErrDrawable);
            progressBar.setSecondaryProgress(100);
            label.setText("签名错误");
        }

        overlayText.invalidate();
    }

    /**
     * Uses the same three checks as refreshInstalledState to choose between the signature dialog,
     * installing the downloaded APK, handing the stored task to handleDownloadAction, and
     * launching.
     */
    private void handleInstalledPackage() {
        if (!isLicenseValid()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("签名验证失败");
            builder.setMessage("已安装版本可能非本站游戏");
            builder.setPositiveButton("卸载", new UninstallClickListener(this));
            builder.setNegativeButton("打开游戏", new OpenClickListener(this));
            builder.create().show();
        } else if (needsUpdate()) {
            if (getDownloadedVersion() == getNewestVersion()) {
                PackageUtil.installApk(activity, getFileAbsolutePath());
            } else {
                handleDownloadAction(getDownloadInfo());
            }
        } else {
            launchGame();
        }
    }

    /**
     * 打开游戏应用
     */
    final void launchGame() {
        // If the package has no launcher entry, getLaunchIntentForPackage returns null; the
        // resulting exception is caught and printed, and the tap does nothing.
        try {
            PackageManager packageManager = getContext().getPackageManager();
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(game.getPackageName());
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(launchIntentForPackage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion

    // region Sensing(Verification)

    /**
     * 验证签名
     */
    private boolean isLicenseValid() {
        // With no game, the signature counts as valid, so no signature error can appear.
        if (game == null)
            return true;
        return PackageUtil.checkSignature(getContext().getPackageManager(), game.getPackageName(), game.getLicenseMd5());
    }

    /**
     * 安装包是否安装
     */
    private boolean isPackageInstalled() {
        // False without a game or package name, so no package lookup is made in that case.
        return game != null && !TextUtils.isEmpty(game.getPackageName())
                ? PackageUtil.isInstalled(getContext(), game.getPackageName())
                : false;
    }

    /**
     * 需要更新
     */
    private boolean needsUpdate() {
        // An installed version equal to or above the game's version code counts as current.
        return getInstalledVersion() < getNewestVersion();
    }

    // endregion

    //region Behaviors Delegating

    /**
     * 点击按钮后的行为
     */
    private void handleMainAction() {
        // Precondition: game is non-null, which onClick checks. The steps run in order (login
        // gate, subscription, H5 play, package download), and each earlier step can end the tap.
        if (loginRequired && !UserManager.getInstance().isLogin()) {
            LoginActivity.startForResult(activity);
            return;
        }
        // A subscribable game with no download URL only subscribes. With a URL, it subscribes if
        // needed and still falls through to the download path below.
        if (isSubscribable()) {
            if (TextUtils.isEmpty(game.getDownA())) {
                if (game.getSubscribed() == 1) {
                    return;
                } else {
                    subscribe2();
                    return;
                }
            } else {
                if (game.getSubscribed() == 1) {

                } else {
                    subscribe2();
                }
            }
        }
        // H5 games always require login, even when loginRequired is false, and they open in the
        // full-screen web view instead of downloading.
        if (!TextUtils.isEmpty(game.getH5Url())) {
            if (!UserManager.getInstance().isLogin()) {
                LoginActivity.startForResult(activity);
                return;
            }
            FullScreenWebViewActivity.start(activity, game.getH5Url());
            return;
        }
        if (TextUtils.isEmpty(game.getPackageName())) {
            ToastUtil.show(activity, "包名为空");
        } else {
            DownloadTask downloadInfo = getDownloadInfo();
            if (downloadInfo == null) {
                installOrDownload();
            } else {
                handleDownloadAction(downloadInfo);
            }
        }
    }

    /**
     * 处理下载操作
     */
    private void handleDownloadAction(@Nullable DownloadTask info) {
        if (info == null) {
            startDownload(null);
            return;
        }
        // States 0, 4 and 6 resume the task. States 1, 2 and 3 pause it, so tapping a running
        // download pauses it. State 5 either handles the installed app, installs the file, or
        // downloads again if the file is gone. Any other state does nothing.
        switch (info.getState()) {
            case 0:
            case 4:
            case 6:
                startDownload(info);
                break;
            case 5:
                if (isPackageInstalled()) {
                    handleInstalledPackage();
                } else {
                    File file = new File(getFileAbsolutePath());
                    if (file.exists()) {
                        DownloadHelper.installApk(activity, file, game);
                    } else {
                        startDownload(null);
                    }
                }
                break;
            case 1:
            case 2:
            case 3:
                DownloadHelper.getInstance().pauseTask(info.getTaskKey());
                break;
        }
    }

    /**
     * A game is subscribable when its state string is "2".
     */
    private boolean isSubscribable() {
        return game != null && "2".equals(game.getState());
    }

    /**
     * Needs a game and a logged-in user. The loading indicator is shown before the API call, and
     * SubscribeCallback receives the result.
     */
    private void subscribe2() {
        if (game == null) {
            ToastUtil.show(activity, "游戏信息为空");
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.startForResult(activity);
            return;
        }
        LoadingUtil.show(activity);
        GameApi.getInstance().subscribeGame(game.getId(), activity, new SubscribeCallback(this));
    }

    // endregion

    // region Redirections

    public void init(final Activity activity, BeanGame game) {
        init(activity, game, false);
    }

    /**
     * Fields are set before refreshState so it sees the new game, and adjustHeight runs last.
     * onAttachedToWindow refreshes too, so a game set after attach is still drawn.
     */
    public void init(final Activity activity, BeanGame game, boolean loginRequired) {
        this.loginRequired = loginRequired;
        this.activity = activity;
        if (activity instanceof BasicActivity) {
            this.basicActivity = (BasicActivity) activity;
        }
        this.game = game;
        refreshState(getDownloadInfo());
        adjustHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // In the layout editor preview, the button gets no state and registers nothing.
        if (isInEditMode())
            return;

        // Redraws to catch changes made while the view was detached, when no receiver or stream
        // was listening.
        refreshState(getDownloadInfo());
        register();
    }

    @Override
    public void onClick(View v) {
        if (game != null) {
            // dlConfig 1 (hidden) and 2 (coming soon) ignore taps.
            switch (game.getDlConfig()) {
                case 1: // 不允许下载
                    return;
                case 2: // 敬请期待
                    return;
                default:
                    break;
            }
        }

        if (game == null) {
            ToastUtil.show(activity, "安装信息为空");
        } else if (isPackageInstalled()) {
            handleInstalledPackage();
        } else {
            handleMainAction();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregister();
        // Clears any disabled state left by a verify event in progress, so a reattached button can
        // be tapped.
        setEnabled(true);
    }

    // endregion

    // region Register/Unregister

    /**
     * 注册用
     */
    private void register() {
        Context context = getContext();
        if (context != null) {
            // package receivers
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
            // These broadcasts carry the package as package-scheme data, so the filter needs the
            // scheme. The receiver hears every app's packages, not only this game's.
            intentFilter.addDataScheme("package");
            context.registerReceiver(packageReceiver, intentFilter);

            // subscriptions
            subscribeDownloadEvents();
            subscribeVerifyEvents();
        }
        PackageStateNotifier.register(refreshListener);
    }

    /**
     * 取消注册用
     */
    private void unregister() {
        Context context = getContext();
        if (context != null) {
            // Disposing stops the EventTracker streams from calling back into a detached view.
            EventTracker.dispose(downloadDisposable);
            EventTracker.dispose(packageDisposable);
            context.unregisterReceiver(packageReceiver);
            PackageStateNotifier.unregister(refreshListener);
        }
    }

    // endregion

    // region Binding

    /**
     * 订阅下载的观察事件
     */
    private void subscribeDownloadEvents() {
        // Download
        downloadDisposable = EventTracker.getInstance()
                .toObservable(DownloadTask.class)
                .subscribe(new DownloadInfoConsumer(this));

        // Refresh
        refreshListener = new DelayedRefreshListener(this);
    }

    /**
     * 订阅校验的观察事件
     */
    private void subscribeVerifyEvents() {
        // Verify
        packageDisposable = EventTracker.getInstance()
                .toObservable(VerifyEvent.class)
                .subscribe(new VerifyEventConsumer(this));
    }

    // endregion

    // region Listener

    public void setExternalListener(DownloadListener externalListener) {
        this.externalListener = externalListener;
    }

    // endregion

    // region Setter

    public void setMode(int mode) {
        this.mode = mode;
        // Refreshes at once because decorateWithSize reads the mode.
        refreshState(getDownloadInfo());
    }

    /** Used from the next refresh on, so set it before init. */
    public void setDownloadText(String text) {
        downloadText = text;
    }

    /** Height in px; outside the detail screen it replaces the 28dp height too. */
    public void setHeight(int height) {
        buttonHeight = height;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = height;
            requestLayout();
        }
    }

    public void setTextSize(float size) {
        // Sets both so the label and the overlay above it stay the same size.
        label.setTextSize(size);
        overlayText.setTextSize(size);
    }

    // endregion
}
