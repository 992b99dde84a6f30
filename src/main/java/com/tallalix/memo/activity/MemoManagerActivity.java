/*
 * Lists memos with search, a linear or grid toggle and multi-select deletion. onCreate connects
 * the data-binding layout to MemoManagerViewModel, the search box, the add button and the style
 * setting. initList then builds the MemoAdapter and observes the view model's memo list and edit
 * state. Search text goes to selectMemoByKey, and the results come back through the observed memo
 * list, where onMemosChanged wraps them in MemoItemViewModel rows. onClickDelete gathers the
 * checked rows, confirms in a bottom dialog, deletes them and re-runs the current search.
 */
package com.tallalix.memo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tallalix.memo.databinding.ActivityMemoManagerBinding;
import com.tallalix.memo.entity.Memo;
import com.tallalix.memo.view.MemoDecoration;
import com.tallalix.memo.viewModel.MemoItemViewModel;
import com.tallalix.memo.viewModel.MemoManagerViewModel;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.AlertBottomDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.feature.main.NewModuleActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MemoManagerActivity extends BaseActivity implements
        View.OnKeyListener,
        View.OnClickListener,
        View.OnLongClickListener,
        MemoManagerViewModel.OnClickDeleteListener {

    public MemoManagerViewModel viewModel;

    public ActivityMemoManagerBinding binding;

    public MemoAdapter adapter;
    /**
     * The list last shown, compared with each new emission.
     */
    public List<Memo> memos;
    /**
     * Starts empty so the adapter built in initList has a list before the first emission.
     */
    public List<ViewModel> items = new ArrayList<>();
    /**
     * Trimmed search text as it was just before the latest edit.
     */
    public String searchKey = "";

    /**
     * The last key sent with the Enter key, cleared when the search box is emptied.
     */
    public String lastQuery = "";
    public static final String FROM_APPWIDGET_EXTRA = "is_from_appwidget";

    /**
     * 为的就是监听数据是否改变
     */
    private void onMemosChanged(List list) {
        Log.e("zr_memo", "observe list=" + (list != null ? list.size() : null));
        // A null emission shows the empty view but leaves the adapter's current rows in place.
        if (list == null) {
            binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        // When the new list equals the current one element by element, the rebuild is skipped so
        // the existing item view models and their checked states stay. The first emission always
        // rebuilds, because memos starts null.
        if (isSameList(list, memos)) {
            return;
        }
        memos = list;
        items = new ArrayList<>();
        for (Object memo : list) {
            items.add(new MemoItemViewModel((Memo) memo));
        }
        if (items.isEmpty()) {
            binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.getRoot().setVisibility(View.GONE);
        }
        adapter.setItems(items);
    }

    /**
     * 观察编辑模式更改适配器实现编辑模式勾选
     */
    private void onEditStateChanged(Boolean isEditState) {
        DebugLog.e("zr_memo", "observe editState=" + isEditState);
        adapter.setEditState(isEditState);
    }

    // 删除

    private void onItemClick(View v, Memo memo) {
        // Registered as the adapter's ItemClickListener, this deletes the given memo through the
        // view model without a confirmation.
        viewModel.deleteMemo(memo);
    }

    @Override
    public boolean onLongClick(View v) {
        // The long press only sets edit state on the view model; the adapter follows through the
        // onEditStateChanged observer.
        viewModel.setEditState(true);
        return true;
    }

    private void onAddClick(View view) {
        Intent intent = new Intent(this, NewModuleActivity.class);
        intent.putExtra("show_module", "memo_module");
        startActivity(intent);
    }

    private void onStyleChanged(Integer value) {
        switch (value) {
            // Style values 1 and 2 each pick their own add icon, and every other value uses the
            // default icon.
            case 1:
                binding.addManager.setImageResource(R.mipmap.add_manager_1);
                break;
            case 2:
                binding.addManager.setImageResource(R.mipmap.add_manager4);
                break;
            default:
                binding.addManager.setImageResource(R.mipmap.add_manager);
        }
    }

    public final <T> boolean isSameList(List<T> list1, List<T> list2) {
        // Lists count as the same only when both are non-null, of equal size and equal at every
        // index. The hash-code pass then requires every hash in list2 to appear in list1. Example:
        // [a, b] against [b, a] fails at index 0 unless a equals b.
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).equals(list2.get(i))) {
                return false;
            }
        }
        Set<Integer> hashCodes = new HashSet<>();
        for (T item : list1) {
            hashCodes.add(item.hashCode());
        }
        for (T item : list2) {
            if (!hashCodes.contains(item.hashCode())) {
                return false;
            }
        }
        return true;
    }

    public final void initList() {
        // The adapter starts with the still-empty items list, and onMemosChanged later replaces it
        // through setItems.
        adapter = new MemoAdapter(this, com.tallalix.memo.R.layout.memo_linear_item_layout, items);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new MemoDecoration(this.getApplication()));

        // Updates are delivered while this activity is active and stop once it is destroyed.
        viewModel.getMemos().observe(this, this::onMemosChanged);
        // The first query uses a null key, the same key sent when the search box is emptied.
        viewModel.selectMemoByKey(null);
        viewModel.getEditState().observe(this, this::onEditStateChanged);

        // Clicks and long presses from rows are routed back into this activity.
        adapter.setItemClickListener(this::onItemClick);
        adapter.setOnLongClickItemListener(this);
    }

    @Override
    public void finish() {
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra(FROM_APPWIDGET_EXTRA, false)) {
            startActivity(new Intent(this, Main4Activity.class));
        }
        super.finish();
    }


    @Override
    public void onClick(View v) {

        // A staggered grid switches to the linear list with type 1. Anything else switches to a
        // two-column vertical staggered grid with type 2. The type goes to the adapter, so rows
        // bound afterwards get the matching layoutManager variable.
        if (v.getId() == binding.memoLayoutManager.getId()) {
            if (binding.recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                binding.recyclerView
                        .setLayoutManager(new LinearLayoutManager(this));
                adapter.setLayoutManagerType(1);
            } else {
                StaggeredGridLayoutManager gridLayoutManager
                        = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                adapter.setLayoutManagerType(2);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the keyboard pan the window instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, com.tallalix.memo.R.layout.activity_memo_manager);
        ToastUtil.setStatusBarTransparent(this, true);
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        viewModel = new ViewModelProvider(this).get(MemoManagerViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.setDeleteListener(this);

        // beforeTextChanged records the old trimmed text. onTextChanged queries only when the
        // trimmed text differs from it, so typing a trailing space after "ab" sends no query.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                if (s == null) {
                    DebugLog.e("zr_memo", "MemoManagerActivity onTextChanged selectMemo ");
                    viewModel.selectMemoByKey(null);
                } else if (!searchKey.equals(s.toString().trim())) {
                    DebugLog.e("zr_memo",
                            "MemoManagerActivity onTextChanged selectMemoByKey :"
                                    + s.toString().trim());
                    viewModel.selectMemoByKey(s.toString().trim());
                } else {
                    Log.e("zr_memo", "MemoManagerActivity onTextChanged:" + s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    searchKey = s.toString().trim();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied box resets the query to null and clears lastQuery, so pressing Enter
                // on the same key later queries again.
                boolean visible = editable.toString().length() >= 1;
                if (!visible) {
                    viewModel.selectMemoByKey(null);
                    lastQuery = "";
                }
                // The clear icon shows only while the box holds at least one character.
                binding.searchEdit.setClearDrawableVisible(visible);
            }
        });
        binding.searchEdit.setOnKeyListener(this);
        binding.addManager.setOnClickListener(this::onAddClick);
        SettingsStore.getLiveDataByKey("style", Integer.class).observe(this, this::onStyleChanged);
        // initList uses viewModel, so it must run after the view model is created above.
        initList();
        binding.memoLayoutManager.setOnClickListener(this);

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the Enter key's release is handled. Other keys, and the Enter press itself, return
        // false so the view still processes them.
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        Editable text = binding.searchEdit.getText();
        String key = text == null ? "" : text.toString().trim();
        // Pressing Enter again on an unchanged key sends no query. For example, "abc" entered
        // twice queries once.
        if (!key.equals(lastQuery)) {
            viewModel.selectMemoByKey(key);
            lastQuery = key;
        }

        return true;
    }

    @Override
    public void onClickDelete(View v) {
        if (adapter != null) {
            List<Memo> removeList = new ArrayList<>();
            int count = adapter.getItemCount();
            // Every adapter item is scanned; an item whose checked value is null is skipped.
            for (int index = 0; index < count; index++) {
                MemoItemViewModel item = adapter.getItem(index);
                if (item.checked != null && item.checked.getValue()) {
                    removeList.add(item.getMemo());
                }
            }

            int size = removeList.size();
            if (size > 0) {
                // The number of memos to delete is formatted into the memo_delete message.
                String msg = getString(com.tallalix.memo.R.string.memo_delete, size);
                new SimpleBottomDialog(this, new AlertBottomDialog(this, null, msg,
                        new AlertBottomDialog.AlertBottomDialogCallback() {

                            @Override
                            public void onConfirm() {
                                // After deleting, the current search text is queried again so the
                                // list reflects the deletion. A null text sends a null key.
                                viewModel.deleteMemos(removeList);
                                String key = binding.searchEdit.getText() == null ? null :
                                        binding.searchEdit.getText().toString()
                                                .trim();
                                viewModel.selectMemoByKey(key);

                            }
                        })).show();
            } else {
                // With nothing checked, a short toast is shown instead of the dialog.
                Toast.makeText(getApplicationContext(), "选中后再删除", Toast.LENGTH_SHORT).show();
            }


        }
    }
}
