/*
 * Builds a bottom dialog around the given BottomView by forwarding the context and view to
 * BottomDialog with three fixed true flags.
 */
package com.obtezo.zmcalendar.evnelor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torlevia.commonlib.view.BottomDialog;
import com.torlevia.commonlib.view.BottomView;

public class EvnelorBottomDialog extends BottomDialog {

    public EvnelorBottomDialog(@NonNull Context context, BottomView bottomView) {
        super(context, bottomView, true, true, true);
    }

}
