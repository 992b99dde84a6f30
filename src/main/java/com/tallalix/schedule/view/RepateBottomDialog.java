/*
 * Lets the user pick a repeat mode and, for the custom mode, a set of weekdays, then passes both
 * to a callback on confirm. Each constructor copies the starting weekdays into a map and calls
 * init, which inflates the layout into this view and fills two grids. init then wires the cancel
 * and confirm buttons and observes the repate LiveData, so the visible panel follows the chosen
 * mode. The mode grid keeps exactly one checked position, while the weekday grid toggles days and
 * refuses to clear the last one. The context must also be a LifecycleOwner, because init casts it
 * to one.
 */
package com.tallalix.schedule.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.schedule.R;
import com.tallalix.schedule.adapter.ItemArrayAdapter;
import com.tallalix.schedule.databinding.RepateBottomdialogLayoutBinding;
import com.tallalix.schedule.viewmodel.Item;
import com.tallalix.schedule.viewmodel.ItemRepate;
import com.tallalix.schedule.viewmodel.ItemWeek;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.view.BottomView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepateBottomDialog extends BottomView{
    /**
     * Rebuilt by initRepateItems and used as the backing list of the mode grid's adapter;
     * weekItems plays the same role for the weekday grid.
     */
    public ArrayList<Item> repateItems;
    public ArrayList<Item> weekItems;
    public RepateBottomdialogLayoutBinding repateBinding;
    /**
     * 重复事件
     */
    public MutableLiveData<Repate> repate = new MutableLiveData<>();
    public Context context;
    /**
     * Keyed by Week.toString(). The weekday grid adds entries by toString but removes them by the
     * item's getContent(), so both must give the same key for unchecking a day to drop it.
     */
    public Map<String, Week> selectedWeeks = new HashMap<>();
    /**
     * Index into repateItems, the visible list, not into Repate.values(). It stays -1 when the
     * current mode is never met in the loop.
     */
    public int selectedRepatePosition = -1;
    /**
     * When true, initRepateItems leaves Repate.法定工作日 and Repate.法定节假日 out of the grid.
     */
    public boolean phone = false;

    public interface RepateCallback {
        /**
         * Called once per confirm click, with the current repate value and a fresh list built from
         * the selected weekdays.
         */
        void onConfirm(Repate repate, List<Week>selectedWeeks);
    }

    public RepateCallback callback;

    public RepateBottomDialog(Context context, Repate repate, List<Week> weeks, RepateCallback callback) {
        super(context);
        this.context = context;
        this.repate.setValue(repate);
        this.callback = callback;
        // Duplicate weekdays in weeks collapse into one map entry, since they share a key.
        for (int i = 0; i < weeks.size(); i++) {
            this.selectedWeeks.put(weeks.get(i).toString(), weeks.get(i));
        }
        init();
    }

    public RepateBottomDialog(Context context, Repate repate, List<Week> weeks, RepateCallback callback, boolean isPhone) {
        super(context);
        // Assigned before init() because initRepateItems reads it while filling the grid;
        // assigning it afterwards would show all modes.
        this.phone = isPhone;
        this.context = context;
        this.repate.setValue(repate);
        this.callback = callback;
        for (int i = 0; i < weeks.size(); i++) {
            this.selectedWeeks.put(weeks.get(i).toString(), weeks.get(i));
        }
        init();
    }

    /**
     * A switch on an enum throws NullPointerException for null, so repate must hold a value
     * whenever this observer runs. The three fixed modes show conLayout with a note, 自定义 swaps to
     * conLayoutAlt, and any other mode hides both.
     */
    private void updateRepateViews(Repate value) {
        switch (value) {
            case 不重复:
                repateBinding.conLayout.setVisibility(View.VISIBLE);
                repateBinding.conLayoutAlt.setVisibility(View.GONE);
                repateBinding.notifiText.setText("一次性事件");
                break;
            case 法定节假日:
                repateBinding.conLayout.setVisibility(View.VISIBLE);
                repateBinding.conLayoutAlt.setVisibility(View.GONE);
                repateBinding.notifiText.setText("智能跳过法定工作日");
                break;
            case 法定工作日:
                repateBinding.conLayout.setVisibility(View.VISIBLE);
                repateBinding.conLayoutAlt.setVisibility(View.GONE);
                repateBinding.notifiText.setText("智能跳过法定节假日");
                break;
            case 自定义:
                repateBinding.conLayout.setVisibility(View.GONE);
                repateBinding.conLayoutAlt.setVisibility(View.VISIBLE);
                break;
            default:
                repateBinding.conLayout.setVisibility(View.GONE);
                repateBinding.conLayoutAlt.setVisibility(View.GONE);
                break;
        }
    }

    public void initRepateItems() {
        repateItems = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < Repate.values().length; i++) {
            Repate rp = Repate.values()[i];
            // index counts only the items actually added, so the stored position matches the
            // adapter rather than the enum ordinal. On a phone, each hidden mode that comes before
            // the current one lowers it by one.
            selectedRepatePosition = rp == this.repate.getValue() ? index : selectedRepatePosition;
            if (!this.phone || (rp != Repate.法定工作日 && rp != Repate.法定节假日)) {
                repateItems.add(new ItemRepate(rp == this.repate.getValue(), rp));
                index++;
            }
        }

        ItemArrayAdapter adpater = new ItemArrayAdapter(context, R.layout.item_layout, repateItems);
        repateBinding.gridView.setAdapter(adpater);

        // A click on the already checked item does nothing. Otherwise the check moves, and setting
        // repate fires updateRepateViews through the observer registered in init.
        repateBinding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (position != selectedRepatePosition) {
                adpater.getItem(position).setChecked(true);
                adpater.getItem(selectedRepatePosition).setChecked(false);
                selectedRepatePosition = position;
                repate.setValue(((ItemRepate) adpater.getItem(position)).getRepate());
            }
        });
    }

    public void initWeekItems() {
        weekItems = new ArrayList<>();
        for (int i = 0; i < Week.values().length; i++) {
            Week week = Week.values()[i];
            // A day starts checked when it is among the map's values.
            weekItems.add(new ItemWeek(selectedWeeks.containsValue(week), week));
        }
        ItemArrayAdapter adpater = new ItemArrayAdapter(context, R.layout.item_layout, weekItems);
        repateBinding.gridViewAlt.setAdapter(adpater);

        repateBinding.gridViewAlt.setOnItemClickListener((parent, view, position, id) -> {
            boolean isChecked = adpater.getItem(position).isChecked();
            if (isChecked) {
                // Once any day is selected, the set cannot be emptied: unchecking the only
                // remaining day shows a toast and changes nothing.
                if (selectedWeeks.size() == 1) {
                    Toast.makeText(context, "请至少选择一项", Toast.LENGTH_SHORT).show();
                } else {
                    adpater.getItem(position).setChecked(!isChecked);
                    selectedWeeks.remove(adpater.getItem(position).getContent());
                }
            } else {
                adpater.getItem(position).setChecked(!isChecked);
                Week w = ((ItemWeek) adpater.getItem(position)).getWeek();
                selectedWeeks.put(w.toString(), w);
            }
        });
    }

    public final void init() {
        // Inflates into this view itself. repateBinding must exist before initRepateItems and
        // initWeekItems, since both write to its grids.
        repateBinding = RepateBottomdialogLayoutBinding.inflateViewIntoRoot((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), RepateBottomDialog.this, true);
        initRepateItems();
        initWeekItems();
        repateBinding.bottomCommon.cancel.setOnClickListener(this::onCancelClick);
        repateBinding.bottomCommon.confirm.setOnClickListener(v -> {
            // Copies the map values into a new list, so the callback gets its own list; its order
            // follows HashMap iteration, not weekday order.
            List<Week> selectedWeeksResult = new ArrayList<>();
            for (Week w : selectedWeeks.values()) {
                selectedWeeksResult.add(w);
            }
            callback.onConfirm(repate.getValue(), selectedWeeksResult);
            dialogCancel();
        });
        // The cast throws ClassCastException unless the context is a LifecycleOwner. The observer
        // keeps the panels in step with repate for that owner's lifetime.
        repate.observe((LifecycleOwner) context, this::updateRepateViews);
        // Unboxing throws NullPointerException if the style setting holds no value. Styles 1 and 2
        // pick their own colour; any other value falls through to default.
        int style = SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
        switch (style) {
            default:
                repateBinding.notifiText.setTextColor(context.getResources().getColor(R.color.style_one_color));
                break;
            case 1:
                repateBinding.notifiText.setTextColor(context.getResources().getColor(R.color.style_two_color));
                break;
            case 2:
                repateBinding.notifiText.setTextColor(context.getResources().getColor(R.color.style_three_color));
                break;
        }
    }

    private void onCancelClick(View view) {
        dialogCancel();
    }

    /**
     * Both the cancel and confirm buttons close the sheet through this method.
     */
    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
