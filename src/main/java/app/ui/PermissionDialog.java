/*
 * Shows a full-screen dialog that lists the entries of a permission map as numbered lines, with a
 * close icon that dismisses it. The constructor calls buildLayout, which first turns the map into
 * the items list and then builds a vertical layout holding the icon and a RecyclerView. The nested
 * adapter reads items by position, so the list must be filled before the adapter is attached, as
 * buildLayout does.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvezo.ads.union.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionDialog extends Dialog {
    public Map<String, String> permissions;
    public Context context;
    /**
     * Running counter used as the line number. It is never reset, so a second buildLayout call
     * would continue from the last number and append more entries to items.
     */
    public int index;
    public List<String> items = new ArrayList<>();

    public PermissionDialog(@NonNull Context context, Map<String, String> permissions) {
        super(context);
        this.context = context;
        this.permissions = permissions;
        buildLayout();
    }

    public final void buildLayout() {

        // Numbering follows the map's keySet iteration order.
        for (String key : permissions.keySet()) {
            index++;
            // Example: key CAMERA with value "Take photos" gives "1.CAMERA: Take photos", while a
            // key equal to its value gives just "1.CAMERA". A null value takes the first branch
            // and shows "null".
            if (!key.equals(permissions.get(key))) {
                items.add(index+"."+key + ": " + permissions.get(key));
            } else {
                items.add(index+"."+permissions.get(key));
            }
        }


        // Must come before setContentView below; requesting a window feature after content has
        // been added throws an exception.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(Color.WHITE);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView closeIcon = new ImageView(context);
        // Sizes and margins are raw pixels, not dp, so the icon's physical size varies with screen
        // density.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(60, 60);
        lp.topMargin = 25;
        lp.leftMargin = 25;
        closeIcon.setLayoutParams(lp);
        closeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.fenvezo_api_landing_page_close));
        layout.addView(closeIcon);
        RecyclerView recyclerView = new RecyclerView(context);
        layout.addView(recyclerView);

        setContentView(layout, new ViewGroup.LayoutParams(-1, -1));
        // Color 0 makes the window background transparent; together with layout -1 by -1
        // (MATCH_PARENT), the dialog fills the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(-1, -1);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new PermissionAdapter());


        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

    }


    public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.fenvezo_api_permissions_list_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
            itemHolder.titleView.setText(items.get(i));

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            public TextView titleView;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.feed_item_title);

            }
        }
    }
}
