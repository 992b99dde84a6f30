/*
 * Abstract bottom sheet that shows a titled single-choice list through CheckAdapter. A subclass
 * calls setup with the title and items. When the user confirms, the subclass receives the
 * adapter's selected position in onItemChecked. Cancelling just closes the sheet.
 */
package com.tallalix.schedule.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.schedule.R;
import com.tallalix.schedule.adapter.CheckAdapter;
import com.tallalix.schedule.databinding.CheckBottomdialogLayoutBinding;
import com.torlevia.commonlib.view.BottomView;

import java.util.List;

public abstract class CheckBottomDialog extends BottomView {
    public Context context;

    public CheckBottomdialogLayoutBinding binding;

    public CheckBottomDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflates and attaches a new layout on each call, so a second call would add a second layout.
     */
    public void setup(String title, List<ViewModel> items) {
        binding = CheckBottomdialogLayoutBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        CheckAdapter adapter = new CheckAdapter(context, R.layout.check_item_layout, items);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.title.setText(title);
        binding.bottomCommon.cancel.setOnClickListener(this::onCloseClick);
        binding.bottomCommon.confirm.setOnClickListener(v -> onConfirmClick(adapter, v));
    }

    private void onCloseClick(View view) {
        dialogCancel();
    }

    private void onConfirmClick(CheckAdapter adapter, View view) {
        int checkPosition = adapter.getSelectedPosition();
        // The subclass is told before the sheet closes; the position is passed on without checks.
        onItemChecked(checkPosition);
        dialogCancel();
    }

    public abstract void onItemChecked(int checkPosition);

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }


}
