package listener;

import android.view.View;

/** A long press on a list row. */
public interface OnItemLongClickListener {
    /**
     * position is the pressed row's place in the list.
     */
    void onItemLongClick(View view, int position);
}
