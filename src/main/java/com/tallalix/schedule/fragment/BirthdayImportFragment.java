/*
 * Lists birthdays that can be imported, in a RecyclerView backed by a fragment-scoped
 * BirthdayImportViewModel. onCreate creates the view model and starts a load. onViewCreated then
 * builds the adapter around that view model, observes its loadState to switch between the empty
 * layout and the cancel button, and tints the cancel button for the saved style. The host drives
 * the fragment through setSelectAll, updateView and the select listener, which must be supplied
 * before the view is created.
 */
package com.tallalix.schedule.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.base.BindingFragment;
import com.tallalix.schedule.adapter.BirthdayImportAdapter;
import com.tallalix.schedule.databinding.FragmentImportBirthdayBinding;
import com.tallalix.schedule.viewmodel.BirthdayImportViewModel;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.util.NewsItemDecoration;
import com.tallalix.userinfo.view.RecycLinearLayoutManager;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;

public class BirthdayImportFragment extends BindingFragment<FragmentImportBirthdayBinding> {

    /**
     * Created in onCreate, which runs before onViewCreated, so setupRecyclerView and observeData
     * always find it set.
     */
    public BirthdayImportViewModel viewModel;
    /**
     * Null until onViewCreated; setSelectAll and the cancel handler check for this.
     */
    public BirthdayImportAdapter adapter;
    /**
     * Copied into the adapter only once, in setupRecyclerView, so setImportSelectAllListener must
     * be called before the view is created for the adapter to receive it.
     */
    public BirthdayImportAdapter.ImportSelectListener importSelectListener;

    @Override
    public FragmentImportBirthdayBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return FragmentImportBirthdayBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        observeData();
        binding.cancelImportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    // Cancelling is delegated entirely to the adapter; the fragment keeps no
                    // import state of its own.
                    adapter.cancelImport();
                }
            }
        });

        // Saved style 1 and 2 tint the background with their own colours; any other value leaves
        // the drawable untinted.
        int savedStyle =  SettingsStore.getSavedStyle(getContext());
        Drawable backgroundDrawable = getResources().getDrawable(R.drawable.import_birthday_bg);
        if (savedStyle == 1) {
            backgroundDrawable.setTint(getResources().getColor(R.color.style_two_color));
        } else if (savedStyle == 2) {
            backgroundDrawable.setTint(getResources().getColor(R.color.style_three_color));
        }
        binding.cancelImportButton.setBackground(backgroundDrawable);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BirthdayImportViewModel.class);
        // The load starts before any view exists; its result reaches the UI through the loadState
        // observer attached in observeData.
        viewModel.loadBirthdays(); // Initiate the load in onCreate
        LogUtils2.logTaggedDebug("loadBirth", ">>>>>>>>>>BirthdayImportFragment  onCreate = " );
    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.logTaggedDebug("loadBirth", ">>>>>>>>>>BirthdayImportFragment  onResume = " );
    }
    public final void setupRecyclerView() {
        // The adapter gets the view model and this fragment directly, so it works on the same data
        // the fragment's observer watches.
        adapter = new BirthdayImportAdapter(getContext(), viewModel, this);
        binding.birthdayRecycler.setLayoutManager(new RecycLinearLayoutManager(getContext()));
        binding.birthdayRecycler.addItemDecoration(new NewsItemDecoration(getContext()));

        binding.birthdayRecycler.setAdapter(adapter);
        adapter.setOnImportSelectListener(importSelectListener);
    }

    /**
     * Forwards select-all or deselect-all to the adapter; before the view is created this call has
     * no effect.
     */
    public void setSelectAll(boolean selectAll){
        if(adapter != null){
            adapter.selectAll(selectAll);
        }
    }

    /**
     * Starts a fresh load; the outcome shows up through the loadState observer and not through any
     * return value.
     */
    public void updateView(){
         if(viewModel != null){
             viewModel.loadBirthdays();
         }
    }

    public final void observeData() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view observes anew. A state of 1 shows the empty layout and hides the cancel button; any
        // other value does the reverse.
        viewModel.loadState.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(integer == 1){
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.cancelImportButton.setVisibility(View.GONE);
                }else{
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.cancelImportButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only stores the listener; see importSelectListener for when it reaches the adapter.
     */
    public void setImportSelectAllListener(BirthdayImportAdapter.ImportSelectListener listener){
           this.importSelectListener = listener;
    }
}
