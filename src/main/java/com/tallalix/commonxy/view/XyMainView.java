/*
 * Builds a consent view: every constructor inflates the layout, and bindData then fills it from a
 * ViewData and wires its buttons. Pressing agree records consent either through the bound
 * AgreeCallback or, when none is bound, as the default agreement in XyPrefs, then notifies the
 * ActionListener. Pressing cancel only notifies the listener. The callback lives in a field and is
 * read at click time, so a later bindData replaces it for buttons that were already wired.
 */
package com.tallalix.commonxy.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tallalix.commonxy.R;

import xycommon.ViewData;
import xycommon.XyPrefs;

public class XyMainView extends LinearLayout {
    public View rootView;
    /**
     * It is null until bindData runs, or when the ViewData carries no callback, and it decides
     * where agreement is stored.
     */
    public XyPrefs.AgreeCallback preferencesInterface;

    public XyMainView(Context context) {
        super(context);
        initView();
    }

    /**
     * A static accessor that the anonymous click listener uses to read the current callback.
     */
    public static XyPrefs.AgreeCallback getPreferencesInterface(XyMainView xyMainView) {
        return xyMainView.preferencesInterface;
    }

    private void setSpan(SpannableStringBuilder span) {
        if (span != null) {
            View content = this.rootView.findViewById(R.id.content);
            TextView commContent = (TextView) content;
            commContent.setText(span);
            // LinkMovementMethod lets ClickableSpans in the text respond to taps. Without it,
            // links in the span would not react.
            commContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void setViewInterface(final ActionListener actionListener) {
        // With a null listener no click handlers are set here, so a rebind with no listener leaves
        // the earlier handlers in place.
        if (actionListener != null) {
            View btn_agree = this.rootView.findViewById(R.id.agree);
            btn_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback the agreement is stored in the default preferences
                    if (XyMainView.getPreferencesInterface(XyMainView.this) == null) {
                        XyPrefs.getInstance(XyMainView.this.getContext()).setDefaultAgreed(true);
                    } else {
                        XyMainView.getPreferencesInterface(XyMainView.this).onResult(true);
                    }
                    // Called only after consent is recorded, so the listener can rely on the
                    // stored state.
                    actionListener.agree();
                }
            });
            View btn_cancel = this.rootView.findViewById(R.id.cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.cancel();
                }
            });
        }
    }

    public final void initView() {
        this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.xy_main_view, this, true);
        TextView tv_content = (TextView) this.rootView.findViewById(R.id.content);
        // A transparent highlight hides the colored background that LinkMovementMethod draws over
        // a pressed link.
        tv_content.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
    }

    public void bindData(ViewData viewData) {
        setSpan(viewData.getSpan());
        // The callback is stored before the buttons are wired, but the handlers read it only when
        // clicked.
        setPreferencesInterface(viewData.getCallback());
        setViewInterface(viewData.getActionListener());
        // A null icon or an empty text leaves the current content as it is, so rebinding with
        // blank data does not clear the previous values.
        if (viewData.getIcon() != null) {
            View iconView = this.rootView.findViewById(R.id.icon);
            ImageView iv = (ImageView) iconView;
            iv.setImageDrawable(viewData.getIcon());
        }
        if (!TextUtils.isEmpty(viewData.getText1())) {
            View textView = this.rootView.findViewById(R.id.text1);
            TextView tv = (TextView) textView;
            tv.setText(viewData.getText1());
        }
        if (!TextUtils.isEmpty(viewData.getText2())) {
            View textView2 = this.rootView.findViewById(R.id.text2);
            TextView tv2 = (TextView) textView2;
            tv2.setText(viewData.getText2());
        }
        if (!TextUtils.isEmpty(viewData.getText3())) {
            View textView3 = this.rootView.findViewById(R.id.text3);
            TextView tv3 = (TextView) textView3;
            tv3.setText(viewData.getText3());
        }
    }

    private void setPreferencesInterface(XyPrefs.AgreeCallback mPreferencesInterface) {
        this.preferencesInterface = mPreferencesInterface;
    }

    public View getBindView() {
        // This is the view itself, because initView inflated with attachToRoot set to true.
        return this.rootView;
    }

    public interface ActionListener {
        void agree();

        void cancel();
    }

    public XyMainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public XyMainView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public XyMainView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


}
