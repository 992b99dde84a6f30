/*
 * Multi-choice grid over all ScheduleNotification values, pre-checked from the given defaults. The
 * first grid item is exclusive: checking it clears every other item, and checking any other item
 * clears it. Confirm passes the selected set to the listener and closes the sheet, but refuses an
 * empty selection.
 */
package com.tallalix.schedule.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.tallalix.schedule.R;
import com.tallalix.schedule.adapter.ItemArrayAdapter;
import com.tallalix.schedule.databinding.NotifiBottomdialogLayoutBinding;
import com.tallalix.schedule.viewmodel.Item;
import com.tallalix.schedule.viewmodel.ItemNotification;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.view.BottomView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificaBottomDialog extends BottomView {
    /**
     * Selection keyed by notification.toString(). Removals look keys up through each item's
     * getContent(), so both must yield the same string for an uncheck to take effect.
     */
    public Map<String, ScheduleNotification> selectedNotifications = new HashMap<>();
    public Context context;
    public NotifiBottomdialogLayoutBinding binding;
    public ArrayList<Item> items;
    public NotificationSelectListener callback;

    public NotificaBottomDialog(Context context,List<ScheduleNotification> defaultNotifica, NotificationSelectListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        // Duplicate defaults collapse into one entry because they share a key.
        for(int i=0;i<defaultNotifica.size();i++){
            ScheduleNotification  notification =  defaultNotifica.get(i);
            selectedNotifications.put(notification.toString(),notification);
        }
        init();
    }

    public final void init() {
        binding = NotifiBottomdialogLayoutBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        items = new ArrayList<>();
        for (int i = 0; i < ScheduleNotification.values().length; i++) {
            ScheduleNotification notification = ScheduleNotification.values()[i];
            // One item per enum value in declaration order, so grid position i is values()[i]; an
            // item starts checked when it is among the defaults.
            items.add(new ItemNotification(selectedNotifications.containsValue(notification),notification));
        }
        ItemArrayAdapter adapter = new ItemArrayAdapter(context, R.layout.item_layout, items);
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> onItemClick(adapter, parent, view, position, id));
        binding.bottomCommon.cancel.setOnClickListener(v -> dialogCancel());
        binding.bottomCommon.confirm.setOnClickListener(this::onConfirmClick);
    }

    private void onItemClick(ItemArrayAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        // The first item's state is read before anything is toggled.
        boolean state = adapter.getItem(0).isChecked();
        // Tapping the first item toggles it. Turning it on unchecks the others and removes every
        // key before adding its own. Example: with items 2 and 3 selected, a tap on item 0 leaves
        // only item 0.
        if (position == 0) {
            adapter.getItem(position).setChecked(!state);
            if (state) {
                selectedNotifications.remove(adapter.getItem(position).getContent());
            } else {
                ScheduleNotification notification = ((ItemNotification) adapter.getItem(position)).getNotification();
                // The loop removes the first item's key too but does not uncheck it, since it was
                // just checked above.
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (i != 0) {
                        adapter.getItem(i).setChecked(false);
                    }
                    selectedNotifications.remove(adapter.getItem(i).getContent());
                }
                selectedNotifications.put(notification.toString(), notification);
            }
        } else {
            // Tapping any other item first turns the first item off if it was on, then toggles the
            // tapped item. So with item 0 selected, a tap on item 2 leaves only item 2.
            if (state) {
                adapter.getItem(0).setChecked(!state);
                selectedNotifications.remove(adapter.getItem(0).getContent());
            }
            boolean state2 = adapter.getItem(position).isChecked();
            adapter.getItem(position).setChecked(!state2);
            if (state2) {
                selectedNotifications.remove(adapter.getItem(position).getContent());
            } else {
                ScheduleNotification notification = ((ItemNotification) adapter.getItem(position)).getNotification();
                selectedNotifications.put(notification.toString(),notification);
            }
        }
    }

    private void onConfirmClick(View view) {
        // An empty selection shows a short toast and keeps the sheet open.
        if (selectedNotifications.isEmpty()) {
            Toast.makeText(context, "请至少选择一项提醒", Toast.LENGTH_SHORT).show();
            return;
        }
        List<ScheduleNotification> notifications =new ArrayList<>();
        // The list follows HashMap iteration order, not grid order.
        Collection<ScheduleNotification> scheduleNotifications=selectedNotifications.values();
        for (ScheduleNotification scheduleNotification:scheduleNotifications){
            notifications.add(scheduleNotification);
        }
        // The listener is told before the sheet closes; it is the one passed to the constructor
        // and must be non-null.
        callback.onNotificationsSelected(notifications);
        dialogCancel();
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    public interface NotificationSelectListener {
        void onNotificationsSelected(List<ScheduleNotification> notifications);
    }

}
