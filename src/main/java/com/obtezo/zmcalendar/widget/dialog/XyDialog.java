/*
 * Presents the first-run user agreement as a BottomView whose layout is bound to this instance
 * through data binding. The body text puts click spans over the two bracketed titles, and each
 * span opens UserAgreementActivity with the matching page key. Agreeing closes the sheet and calls
 * confirm, which stores show_xy as false through UserXyUtils so the prompt is not shown again.
 * Declining closes the sheet and finishes the host, so the context passed in must be an Activity.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.view.BottomView;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.XyDialogLayoutBinding;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;

import app.config5.UrlConfig;

public class XyDialog extends BottomView {
    private XyDialogLayoutBinding binding;
    private Context context;
    /**
     * Tags that clickableSpanInstance maps to the agreement page and the privacy page.
     */
    private static final int USERAGMENT_TYPE = 0;
    private static final int PRIVACYSTATEMENT_TYPE = 1;

    public XyDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with attach set to true makes the layout a child of this view, and setDialog
        // exposes this instance to the binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.xy_dialog_layout, this, true);
        binding.setDialog(this);
        initText();
        initBottomCommon();
    }

    private void initBottomCommon() {
        binding.bottomCommon.confirmText.setText("同意");
        binding.bottomCommon.cancelText.setText("暂不使用");
        initBottomCommonClick();
    }

    private void initBottomCommonClick() {
        binding.bottomCommon.cancel.setOnClickListener(view -> {
            // superCancel closes the sheet before the context, cast to Activity, is finished.
            getBottomDialog().superCancel();
            ((Activity) context).finish();
        });
        binding.bottomCommon.confirm.setOnClickListener(view -> {
            getBottomDialog().superCancel();
            confirm();
        });
    }

    private void initText() {
        String strStart = getResources().getString(R.string.schedule_xy_start);
        String strEnd = getResources().getString(R.string.schedule_xy_end);
        String source = strStart + "《用户协议》和《隐私政策》" + strEnd;
        SpannableStringBuilder sp = new SpannableStringBuilder(source);
        // Each bracketed title is 6 characters, so the agreement span starts right after strStart
        // and the privacy span ends right before strEnd. Example: a strStart of length 10 and a
        // strEnd of length 4 give a 27-character source, with spans 10..16 and 17..23.
        sp.setSpan(clickableSpanInstance(USERAGMENT_TYPE), strStart.length(), strStart.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#8ECEF1")), strStart.length(), strStart.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(clickableSpanInstance(PRIVACYSTATEMENT_TYPE), source.length() - strEnd.length() - 6, source.length() - strEnd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#8ECEF1")), source.length() - strEnd.length() - 6, source.length() - strEnd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setText(sp);
    }

    private void intent(String type) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra(UserAgreementActivity.entranceKey, type);
        context.startActivity(intent);
    }

    /**
     * Captures position, so one factory builds both spans. A value other than the two tags does
     * nothing on click.
     */
    private ClickableSpan clickableSpanInstance(int position) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                switch (position) {
                    case USERAGMENT_TYPE:
                        userAgreemnet();
                        break;
                    case PRIVACYSTATEMENT_TYPE:
                        privacyStatement();
                        break;

                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the default link styling is not applied, and the color
                // comes from the ForegroundColorSpan set over the same range.
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public void dialogCancel() {

    }

    public void userAgreemnet() {
        intent(UrlConfig.agreementKey);
    }

    public void privacyStatement() {
        intent(UrlConfig.privacyKey);
    }

    /**
     * After this, UserXyUtils.show_xy returns false for this install.
     */
    public void confirm() {
        UserXyUtils.set_show_xy(context, false);
    }
}
