package com.tallalix.bill.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tallalix.base.BindingFragment;
import com.tallalix.bill.R;
import com.tallalix.bill.databinding.NewBillFragmentBinding;
import com.tallalix.bill.entity.Bill;
import com.tallalix.bill.view.TypeSelectView;
import com.tallalix.bill.viewModel.BillTypeItemViewModel;
import com.tallalix.bill.viewModel.NewBillViewModel;
import com.torlevia.commonlib.adapter.MyAdapter;
import com.torlevia.commonlib.util.ToastUtil;

import app.repository.BillRepository;
import app.timepicker.TimePickerHelper;
import bill.chart.BillTypeRegistry;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The bill form (amount, type, time, note) shared by the add, detail and edit screens, which find
 * it by the tag "newbill_tag".
 */
public class NewBillFragment extends BindingFragment<NewBillFragmentBinding> {

    public NewBillViewModel viewModel;
    public List<ViewModel> typeItems = new ArrayList<>();
    public MyAdapter typeAdapter;

    @Override
    public NewBillFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return NewBillFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first. viewModel stays null until getViewModel creates it and hands it the
        // repository.
        getViewModel();
        // Only fills an empty date, so a date already held by the ViewModel is kept when the view
        // is rebuilt.
        if (viewModel.date.getValue() == null) {
            // The day the opener hands in (check_date, epoch milliseconds), else now.
            viewModel.setDate(new Date(requireActivity().getIntent().getLongExtra("check_date", System.currentTimeMillis())));
        }
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // One grid item per registry entry, in the registry's index order.
        for (int i = 0; i < BillTypeRegistry.bills.size(); i++) {
            typeItems.add(new BillTypeItemViewModel(BillTypeRegistry.bills.valueAt(i)));
        }
        typeAdapter = new MyAdapter(requireContext(), R.layout.bill_item_type_layout, typeItems) {
            @Override
            public void onBindItem(ViewDataBinding itemBinding, ViewModel item, int position) {
                // position indexes typeItems, which does not change after this setup.
                itemBinding.getRoot().setOnClickListener(v -> onTypeClick(position));
            }
        };
        // Five type columns per row.
        binding.recycleView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        binding.recycleView.setAdapter(typeAdapter);
        // No selected type maps to TypeSelectView.NO_TYPE, so no item matches and all are shown
        // unselected.
        viewModel.getSelectedType().observe(getViewLifecycleOwner(), type -> markType(type == null ? TypeSelectView.NO_TYPE : type.getType()));
        binding.timePreference.setOnClickListener(this::onTimeClick);
    }

    public NewBillViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(NewBillViewModel.class);
            viewModel.setRepository(new BillRepository(requireActivity().getApplication()));
        }
        return viewModel;
    }

    private void onTypeClick(int position) {
        // Only an explicit false blocks the tap; a null canEdit counts as editable.
        if (Boolean.FALSE.equals(viewModel.canEdit.getValue())) {
            return;
        }
        viewModel.setSelectedType(((BillTypeItemViewModel) typeItems.get(position)).getItem());
    }

    private void markType(int type) {
        for (int i = 0; i < typeItems.size(); i++) {
            BillTypeItemViewModel item = (BillTypeItemViewModel) typeItems.get(i);
            if (item.getTypeId() == type) {
                item.markSelected();
            } else {
                item.markUnselected();
            }
        }
    }

    private void onTimeClick(View v) {
        if (Boolean.FALSE.equals(viewModel.canEdit.getValue())) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // date was filled in onViewCreated, so it is set by the time the row can be tapped.
        calendar.setTime(viewModel.date.getValue());
        TimePickerBuilder builder = new TimePickerBuilder(requireActivity(), (date, view) -> viewModel.setDate(date))
                .setType(new boolean[]{true, true, true, true, true, false});
        new TimePickerHelper().buildTitledPicker(requireActivity(), "选择时间", calendar, false, builder, null).show();
    }

    /**
     * Tells the user what is missing; true when an amount and a type are given.
     */
    public boolean checkInput() {
        // Amount is checked before type, so only the first missing entry is toasted.
        if (TextUtils.isEmpty(viewModel.amountText.getValue())) {
            ToastUtil.showToast(getContext(), "请输入金额");
            return false;
        }
        if (viewModel.selectedType.getValue() == null) {
            ToastUtil.showToast(getContext(), "请选择类型");
            return false;
        }
        return true;
    }

    /**
     * Stores the form as a new bill and closes the add screen.
     */
    public void saveBill() {
        if (!checkInput()) {
            return;
        }
        viewModel.saveNewBill();
        // Closes the whole host activity, not only this fragment.
        finishHost();
    }

    /**
     * Stores the changes to the shown bill and closes the edit screen.
     */
    public void saveAndFinish() {
        if (!checkInput()) {
            return;
        }
        viewModel.updateBill();
        finishHost();
    }

    public void showBill(Bill bill, boolean canEdit) {
        // A null bill is ignored and the form keeps what it showed.
        if (bill != null) {
            getViewModel().loadBill(bill, canEdit);
        }
    }

    /**
     * Shows the stored bill read-only; it is read again whenever it changes.
     */
    public void loadBillById(String billId) {
        // Bound to the fragment's lifecycle, so updates stop when the fragment is destroyed. The
        // form stays read-only.
        getViewModel().repository.observeBill(billId).observe(this, bill -> showBill(bill, false));
    }

    /**
     * Deletes the shown bill and empties the form.
     */
    public void resetInput() {
        // Deletes only when a stored bill is loaded; the form is emptied either way.
        if (viewModel.bill != null) {
            viewModel.deleteBill();
        }
        viewModel.amountText.setValue("");
        viewModel.note.setValue("");
        // A null type clears the marked grid item through the observer set in onViewCreated.
        viewModel.setSelectedType(null);
    }

    private void finishHost() {
        // getActivity is null once the fragment is detached, and then nothing is closed.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
