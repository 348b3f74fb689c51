/*
 * Shares one area among three views: the history list, the results list and the empty hint. Text
 * changes send short hint requests. A submit, from the keyboard search action, the search button
 * or a history row, stores the key and sends a longer request. Every request is stamped with
 * requestId so that only the newest answer reaches showResult. Clearing the box cancels a pending
 * answer the same way and brings the history back.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.KeyboardUtil;

import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.adapter.SearchHistoryAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.core.DatabaseHelper;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * 搜索游戏. While the box is empty the search history shows (newest first, clearable); typing asks
 * the server for title hints (QuickSearchAdapter: the first match with its icon, the rest as plain
 * rows, each opening its game). Submitting records the key in the history and loads a longer list.
 * The search button the home page passes is not used for a transition here.
 */
public class SearchActivity extends BaseActivity implements TextWatcher {

    /** Rows of the hints while typing, and of the list after submitting. */
    private static final int QUICK_ROWS = 10;
    private static final int SEARCH_ROWS = 20;

    EditText etSearch;
    ListView lvHistory;
    RecyclerView rvResult;
    TextView tvEmpty;

    QuickSearchAdapter quickAdapter;
    SearchHistoryAdapter historyAdapter;
    LBeanSearchHistoryDao historyDao;

    /** Only the answer to the latest request is shown; older answers arriving late are dropped. */
    private int requestId;

    public static void start(Activity activity, View searchView) {
        ActivityUtil.startActivity(activity, new Intent(activity, SearchActivity.class));
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etSearch = findViewById(R.id.etSearch);
        lvHistory = findViewById(R.id.lvHistory);
        rvResult = findViewById(R.id.rvResult);
        tvEmpty = findViewById(R.id.tvEmpty);

        // The same DAO is handed to the history adapter and used by search to write keys, so
        // calling historyAdapter.refresh after a write shows the new row.
        historyDao = DatabaseHelper.getInstance().getDaoSession().getLBeanSearchHistoryDao();
        historyAdapter = new SearchHistoryAdapter(this, historyDao);
        View footer = View.inflate(this, R.layout.layout_search_history_footer, null);
        // The footer is added before setAdapter and is not selectable, so item clicks only ever
        // come from history rows.
        lvHistory.addFooterView(footer, null, false);
        historyAdapter.setFooterView(footer);
        lvHistory.setAdapter(historyAdapter);
        historyAdapter.refresh();
        lvHistory.setOnItemClickListener((parent, view, position, id) -> {
            String key = historyAdapter.getItem(position).getSearchKey();
            // Setting the text fires onTextChanged, which sends a hint request; search then sends
            // a newer request, so only the full result is shown.
            etSearch.setText(key);
            etSearch.setSelection(key.length());
            search(key);
        });

        quickAdapter = new QuickSearchAdapter(this);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setAdapter(quickAdapter);

        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so their default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(getText(etSearch));
            return true;
        });
        findViewById(R.id.btnSearch).setOnClickListener(v -> search(getText(etSearch)));
    }

    /** Records the key (a repeated key only moves to the top) and loads the longer result list. */
    public void search(String key) {
        // An empty key is neither stored nor searched.
        if (isEmpty(key)) return;
        LBeanSearchHistory history = new LBeanSearchHistory();
        history.setSearchKey(key);
        history.setUpdatedAt(System.currentTimeMillis());
        historyDao.insertOrReplace(history);
        historyAdapter.refresh();
        KeyboardUtil.hideSoftInput(this, etSearch);
        request(key, SEARCH_ROWS, true);
    }

    private void request(String key, int rows, boolean all) {
        // Each call takes a new id, and the callbacks compare it with requestId when they arrive;
        // for example, typing two letters sends ids 1 and 2, and a late reply to 1 is ignored.
        final int id = ++requestId;
        // Any request, hint or full, hides the history and shows the results area.
        lvHistory.setVisibility(View.GONE);
        rvResult.setVisibility(View.VISIBLE);
        // Always asks for page 1; all is false for hints and true for submitted searches.
        GameApi.getInstance().searchTitleHints(key, 1, rows, all, this, new ApiCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                if (id == requestId) showResult(bean.getData().getList());
            }

            @Override
            public void onError(int code, String msg) {
                // A failed request replaces the previous results with an empty list instead of
                // leaving stale rows.
                if (id == requestId) showResult(null);
            }
        });
    }

    private void showResult(List<BeanGame> list) {
        quickAdapter.setItems(list);
        // The empty hint follows the adapter's items after setItems, not the list passed in.
        tvEmpty.setVisibility(quickAdapter.getItems().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only input counts as empty.
        String key = s.toString().trim();
        if (!isEmpty(key)) {
            request(key, QUICK_ROWS, false);
            return;
        }
        // An empty box goes back to the history; an answer still on its way is dropped.
        requestId++;
        quickAdapter.clear();
        rvResult.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        lvHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onBackPressed() {
        KeyboardUtil.hideSoftInput(this, etSearch);
        super.onBackPressed();
    }
}
