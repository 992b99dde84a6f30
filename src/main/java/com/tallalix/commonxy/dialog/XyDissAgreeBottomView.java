/*
 * Supplies the content of a bottom dialog with OK and Cancel buttons, passing the clicks to the
 * subclass through onConfirm and onCancel. A non-empty tip replaces the text of the content view.
 */
package com.tallalix.commonxy.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tallalix.commonxy.R;
import com.torlevia.commonlib.view.BottomView;

public abstract class XyDissAgreeBottomView extends BottomView {
    public View rootView;

    public abstract void onCancel();

    public abstract void onConfirm();

    public XyDissAgreeBottomView(Context context) {
        // An empty tip keeps the text defined in the layout.
        this(context, "");
    }

    public XyDissAgreeBottomView(Context context, String tip) {
        super(context);
        // With attachToRoot set to true, inflate returns this view itself, so rootView is the same
        // object as this.
        this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.xy_dissagree_bottomview, this, true);
        if (!TextUtils.isEmpty(tip)) {
            View content = this.rootView.findViewById(R.id.content);
            TextView commContent = (TextView) content;
            commContent.setText(tip);
        }
        initListeners();
    }

    public final void initListeners() {
        View btn_ok = this.rootView.findViewById(R.id.ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XyDissAgreeBottomView.this.onConfirm();
            }
        });
        View btn_cancel = this.rootView.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XyDissAgreeBottomView.this.onCancel();
            }
        });
    }

    @Override
    public void dialogCancel() {
        // getBottomDialog is null until setBottomDialog has been called, so the dialog must be
        // attached before either button is pressed.
        getBottomDialog().dismiss();
    }
}
