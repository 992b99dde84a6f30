/*
 * Lists contact birthdays that have not yet been imported, with select-all and a confirm button
 * that hands the import to the adapter. In onCreate it gets the view model and checks
 * READ_CONTACTS. If the permission is held it imports at once; otherwise a rationale dialog asks
 * for it, and the permission result either imports or sets status 1. The view setup builds the
 * list, tints the confirm button by style, and observes the import status to switch between the
 * empty layout and the confirm button. The host calls setNotImportSelectAllListener before the
 * view is created, and can later call setAllSelected or updateView.
 */
package com.tallalix.schedule.fragment;

import android.Manifest.permission;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.base.BindingFragment;
import com.tallalix.schedule.adapter.BirthdayNotImportAdapter;
import com.tallalix.schedule.databinding.FragmentNotImportBirthdayBinding;
import com.tallalix.schedule.viewmodel.BirthdayImportViewModel;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.util.NewsItemDecoration;
import com.tallalix.userinfo.view.RecycLinearLayoutManager;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.view.BottomDialog;
import com.torlevia.commonlib.view.ShowPermissionDialog;

import java.util.ArrayList;
import java.util.List;

public class BirthdayNotImportFragment extends BindingFragment<FragmentNotImportBirthdayBinding> {

    /**
     * The fragment asks for the permission with this request code, but onRequestPermissionsResult
     * does not check the code.
     */
    public static final int REQUEST_CONTACTS_PERMISSION = 1;
    public BirthdayImportViewModel viewModel;
    public BirthdayNotImportAdapter adapter;
    /**
     * Passed to the adapter only in setupRecyclerView, so it has to be set before onViewCreated
     * runs.
     */
    public BirthdayNotImportAdapter.NotImportSelectListener selectListener;
    public int style = 0;

    public void requestPermissionsIfNeeded(Activity activity, String[] permissionList, int requestCode) {
        // Below API 23 the method does nothing, so no import starts from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            List<String> missingPermissions = new ArrayList<>();
            for (int i = 0; i < permissionList.length; i++) {
                if (ContextCompat.checkSelfPermission(activity, permissionList[i])
                        != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permissionList[i]);
                }
            }

            LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  mPermissionList.isEmpty() = " + missingPermissions.isEmpty());
            if (missingPermissions.isEmpty()) {//已经授权
                // Relies on viewModel being set already; onCreate creates it before calling this
                // method.
                viewModel.importContacts(getContext());
            } else {//请求权限方法
                String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);//将list转成数组
                showPermissionRationale(permissions, requestCode);
            }
        }
    }

    @Override
    public FragmentNotImportBirthdayBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentNotImportBirthdayBinding.inflate(inflater);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment, so it survives configuration changes with it.
        viewModel = new ViewModelProvider(this).get(BirthdayImportViewModel.class);

        String[] permissionList = new String[]{
                permission.READ_CONTACTS
        };
        requestPermissionsIfNeeded(getActivity(), permissionList, REQUEST_CONTACTS_PERMISSION);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, binding is null until the view is inflated again.
        binding = null;
    }

    /**
     * 设置RecyclerView
     */
    public final void setupRecyclerView() {
        // The adapter gets the shared view model and this fragment; the select listener is applied
        // only here.
        adapter = new BirthdayNotImportAdapter(getContext(), viewModel, this);
        binding.birthdayRecyc.setLayoutManager(new RecycLinearLayoutManager(getContext()));
        binding.birthdayRecyc.addItemDecoration(new NewsItemDecoration(getContext()));
        binding.birthdayRecyc.setAdapter(adapter);
        adapter.setOnNotImportSelectListener(selectListener);
    }

    /**
     * 设置全选
     */
    public void setAllSelected(boolean select) {
        // Before the view is created there is no adapter, and the call is ignored.
        if (adapter != null) {
            adapter.selectAll(select);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was cancelled, so it counts as not
        // granted.
        boolean hasAllGranted = grantResults.length > 0;
        // Any single denial makes the whole request count as not granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                hasAllGranted = false;
                break;
            }
        }
        if (hasAllGranted) {
            LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  hasAllGranted = " + hasAllGranted);
            viewModel.importContacts(getContext());
        } else {
            // Status 1 makes the observer show the empty layout and hide the confirm button;
            // postValue delivers it on the main thread.
            viewModel.importStatus.postValue(1);
        }
    }

    public final void showPermissionRationale(String[] permissions, int requestCode) {
        String name = "生日";
        SpannableString message = new SpannableString("此功能需要获取通讯录中的" + name + "信息，是否同意授权。");
        BottomDialog dialog = new BottomDialog(getContext(), new ShowPermissionDialog(getContext(), new ShowPermissionDialog.PermissionCallback() {
            @Override
            public void onConfirm() {
                // Calling the fragment's requestPermissions sends the result back to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(permissions, requestCode);
            }

            @Override
            public void cancel() {

            }
        }, message), true, false);
        dialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>BirthdayNotImportFragment  onResume = ");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        observeViewState();
        binding.confirmImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  onClick confirmImport= ");
                if (adapter != null)
                    adapter.confirmImport();
            }
        });

        // Style 1 and style 2 tint the confirm button's background; any other value keeps the
        // drawable's own colour.
        style = SettingsStore.getSavedStyle(getContext());
        Drawable bgDrawable = getResources().getDrawable(R.drawable.import_birthday_bg);
        if (style == 1) {
            bgDrawable.setTint(getResources().getColor(R.color.style_two_color));
        } else if (style == 2) {
            bgDrawable.setTint(getResources().getColor(R.color.style_three_color));
        }
        binding.confirmImport.setBackground(bgDrawable);
    }

    /**
     * 监听viewmodel中对象状态的变化
     */
    public final void observeViewState() {
        viewModel.importStatus.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // Status 1 means nothing to import or no permission; any other value shows the
                // list's confirm button.
                if (state == 1) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.confirmImport.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.confirmImport.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setNotImportSelectAllListener(BirthdayNotImportAdapter.NotImportSelectListener selectListener){
        this.selectListener = selectListener;
    }

    /**
     * Reloads by running the contact import again; the call is ignored until onCreate has set the
     * view model.
     */
    public void updateView() {
        if (viewModel != null) {
            viewModel.importContacts(getContext());
        }
    }


}
