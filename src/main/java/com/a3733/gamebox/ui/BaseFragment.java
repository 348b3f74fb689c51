/*
 * Mirrors BaseActivity's hook chains for fragments and adds a shown state. checkShown is the one
 * place shown is worked out: onResume, onPause, setUserVisibleHint and onHiddenChanged each call
 * it, and it calls itself on the child fragments whenever this fragment's state changes, so a tree
 * of tabs and pages stays in step. shownBefore covers the current view only, which is why
 * isFirstShow fires again after the view is rebuilt.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * App base fragment. It reads its arguments and data in onCreate, inflates the layout, binds the
 * ButterKnife views and calls initView. It also tracks whether it is really on screen (resumed,
 * not hidden, the current pager page, parents shown too) and reports each change to
 * onShownChanged, so pages can load lazily on their first show. As in BaseActivity, each set of
 * synonym hooks ends in one implementation.
 */
public class BaseFragment extends RxFragment {

    /** The hosting activity, under the names the fragments and their helpers use. */
    public Activity activity;
    public Activity mActivity;
    public Activity context;
    public Activity hostActivity;

    /** Set once the view is destroyed, so late callbacks leave it alone; destroyed is the same. */
    public boolean closed;
    public boolean destroyed;

    private Unbinder unbinder;
    private boolean resumed;
    private boolean shown;
    private boolean shownBefore;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Taken at attach time, so the hooks run from onCreate already see the host.
        activity = mActivity = context = hostActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Cleared for each new view, since a fragment may get a new view after onDestroyView.
        closed = destroyed = false;
        unbinder = ButterKnife.bind(this, view);
        // The order matters: ButterKnife fields and the base list or tab fields are set before
        // initView, so subclasses can use them there.
        bindBaseViews(view);
        initView(view, container, savedInstanceState);
        return view;
    }

    /** Lets the list and tab bases find their views before initView runs. */
    void bindBaseViews(View root) {
    }

    @Override
    public void onDestroyView() {
        closed = destroyed = true;
        // A new view starts empty, so its first show counts as a first show again.
        shownBefore = false;
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        checkShown();
    }

    @Override
    public void onPause() {
        // Marked off screen before super.onPause runs, so onShownChanged(false) comes first.
        resumed = false;
        checkShown();
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkShown();
    }

    /** Whether the fragment is on screen now. */
    public boolean isShown() {
        return shown;
    }

    final void checkShown() {
        Fragment parent = getParentFragment();
        // Example: a resumed current page inside a hidden parent tab gets false, because the
        // parent's isShown is false; no parent, or a parent that is not a BaseFragment, does not
        // block.
        boolean now = resumed && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof BaseFragment) || ((BaseFragment) parent).isShown());
        // Only changes are reported, so a repeated onResume or hint does not call onShownChanged
        // twice.
        if (now == shown) return;
        shown = now;
        // Trace: the first resume gives (true, true), a pause gives (false, false) and the next
        // resume (true, false); after onDestroyView and a new view, the next show is (true, true)
        // again.
        boolean first = now && !shownBefore;
        if (now) shownBefore = true;
        onShownChanged(now, first);
        // Children re-check after this state is set, since their result reads it;
        // getChildFragmentManager throws before attach, hence the isAdded guard.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseFragment) ((BaseFragment) child).checkShown();
            }
        }
    }

    /**
     * Called each time the fragment comes on or goes off screen; isFirstShow is true only for the
     * first show of its current view.
     */
    protected void onShownChanged(boolean isShown, boolean isFirstShow) {
    }

    /** The content layout; getLayoutResId is the other name. */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    /** Reads getArguments(); readArguments is the other name. */
    protected void initArguments() {
        readArguments();
    }

    protected void readArguments() {
    }

    protected void initData() {
    }

    /**
     * Sets up the bound views; initViews and onViewCreated / onViewCreate(view, container, state)
     * are other names. Subclasses call super first.
     */
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // The default chain ends at onViewCreate, which does nothing; overriding one link without
        // super skips the later ones.
        initViews(view, container, savedInstanceState);
    }

    protected void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        onViewCreated(view, container, savedInstanceState);
    }

    protected void onViewCreated(View view, ViewGroup container, Bundle savedInstanceState) {
        onViewCreate(view, container, savedInstanceState);
    }

    protected void onViewCreate(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    public boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }
}
