/*
 * Builds the content of a bottom login dialog with two paths: loginByPhone logs in the phone
 * passed to the constructor with an empty code, and the SMS path lets the user type a number,
 * request a code, and logs in as soon as six digits are entered. The constructors store phone, sim
 * and callbacks, then init inflates the data-binding layout and wires every listener, so those
 * fields must be set before init runs. Sending and logging in both go through the LoginManager
 * singleton, which receives this view through a weak reference and answers through a
 * LoginCallback. The userAgreeCheckBox state gates the code request and the automatic login, and
 * dialogCallback is told when the user closes the dialog or taps the fast-login text.
 */
package com.tallalix.userinfo.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.databinding.DialogLoginLayoutBinding;
import com.tallalix.userinfo.util.DateAndPhoneUtils;
import com.tallalix.userinfo.util.StringUtils;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomDialog;
import com.torlevia.commonlib.view.BottomView;

import java.lang.ref.WeakReference;

import app.login.LoginManager;

import app.login2.FastLoginManager;

/**
 * 登录对话框的基本内容
 */
public abstract class LoginDialogView extends BottomView {
    /**
     * 默认登录类型
     */
    public static final Integer DEFAULT_TYPE = 1;

    /**
     * Refers to the same boxed Integer as DEFAULT_TYPE, value 1.
     */
    public static final Integer DEFAULT_LOGIN_TYPE = DEFAULT_TYPE;

    /**
     * Lets the host react to the close button (close) and the fast-login text (onFastLogin); each
     * call is skipped when the callback is null.
     */
    public interface DialogCallback {
        void close();

        void onFastLogin();
    }

    public DialogCallback dialogCallback;

    /**
     * setupViews sets this to true, so unless it is changed later the login button goes straight
     * to loginByPhone.
     */
    public boolean agreed = false;
    public Context context;

    public DialogLoginLayoutBinding binding;

    public LoginManager.LoginCallback loginCallback;

    public Integer loginType;

    /**
     * Follows userAgreeCheckBox; sendSmsCode and the code watcher do not proceed while it is
     * false.
     */
    public boolean protocolChecked = false;

    /**
     * Set only by the send-code callback on status 0; the check-box path needs it before logging
     * in by itself.
     */
    public boolean smsSent = false;

    /**
     * Null when the first constructor is used; a value of -1 makes setupListeners hide the
     * fast-login text.
     */
    public Integer sim;
    public String phone;

    /**
     * Assigns every field before init, because setupViews reads phone and setupListeners reads
     * sim.
     */
    public LoginDialogView(Context context, String phone, Integer loginType, LoginManager.LoginCallback loginCallback, DialogCallback dialogCallback) {
        super(context);
        this.context = context;
        this.loginType = loginType;
        this.phone = phone;
        this.loginCallback = loginCallback;
        this.dialogCallback = dialogCallback;
        init();
    }

    public LoginDialogView(Context context, String phone, int iSim, Integer loginType, LoginManager.LoginCallback loginCallback, DialogCallback dialogCallback) {
        super(context);
        this.context = context;
        this.loginType = loginType;
        this.phone = phone;
        this.loginCallback = loginCallback;
        this.dialogCallback = dialogCallback;
        this.sim = iSim;

        init();
    }


    /**
     * Highlights three fixed ranges of the protocol2 string, [2,14), [15,21) and [22,28), with
     * exclusive ends, so the first covers characters 2 through 13. Each range gets a color span
     * plus a clickable span that does nothing on click and drops the underline. Because the
     * offsets are fixed, the string must be at least 28 characters long or setSpan throws.
     */
    private SpannableString getFastClickableSpan() {
        SpannableString ss = new SpannableString(context.getResources().getString(R.string.protocol2));
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#169BFF")), 2, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 2, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#169BFF")), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#169BFF")), 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * Links two fixed ranges of protocol3, [6,12) and [13,19). A click loads the agreement
     * activity class by name at run time and starts it with an entrance extra: user_agreement for
     * the first range and privacy_statement for the second. If the class cannot be found, the
     * exception is printed and nothing opens.
     */
    private SpannableString getUserClickableSpan() {
        SpannableString ss = new SpannableString(context.getResources().getString(R.string.protocol3));
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#169BFF")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Class clazz = Class.forName("com.obtezo.zmcalendar.feature.setting.UserAgreementActivity");
                    Intent intent = new Intent(context, clazz);
                    intent.putExtra("entrance", "user_agreement");
                    context.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#169BFF")), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Class clazz = Class.forName("com.obtezo.zmcalendar.feature.setting.UserAgreementActivity");
                    Intent intent = new Intent(context, clazz);
                    intent.putExtra("entrance", "privacy_statement");
                    context.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    public final void onLinkClick(String type) {
    }

    private void onLoginClick(View v) {

        if (agreed) {
            loginByPhone();
        } else {
            ToastUtil.show(context, getResources().getString(R.string.select_agree));
        }
    }

    /**
     * Reads both inputs before the network check, so a failed check leaves the typed code in
     * place; it sends phoneInput, whereas loginByPhone sends phoneNumText.
     */
    public final void loginByCode(Context context) {
        String phone = binding.phoneInput.getText().toString();
        String number = binding.numberInput.getText().toString();
        if (!AppUtils.isNetUsable(context)) {
            ToastUtil.show(context, "请检查网络后再操作");
            return;
        }

        // Clearing fires the code watcher with length 0, which acts only at 6, so this starts no
        // second login; a retry needs the code typed again.
        binding.numberInput.setText("");
        // The weak reference keeps LoginManager from holding the dialog reachable; the outcome
        // goes to the caller's loginCallback.
        LoginManager.getInstance().loginByCode(new WeakReference<>(this), phone, number, loginCallback);
    }

    /**
     * 对话框的处理
     */
    @Override
    public void dialogCancel() {
        // Cancels only a showing dialog. Its context is unwrapped to the base context: when that
        // is an Activity that is finishing or destroyed, the cancel is skipped; any other base
        // cancels at once.
        BottomDialog bottomDialog = getBottomDialog();
        if (bottomDialog != null && bottomDialog.isShowing()) {
            Context dialogContext = ((ContextWrapper) bottomDialog.getContext()).getBaseContext();
            if (dialogContext instanceof Activity) {
                Activity activity = (Activity) dialogContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    bottomDialog.superCancel();
                }
            } else {
                bottomDialog.superCancel();
            }
        }
    }

    /**
     * The close button cancels first and then notifies the host.
     */
    private void onCancelAndCloseClick(View v) {
        dialogCancel();
        if (dialogCallback != null) {
            dialogCallback.close();
        }
    }

    private void onFastLoginClick(View v) {
        if (dialogCallback != null) {
            dialogCallback.onFastLogin();
        }
    }

    /**
     * A quick length gate of at least 11 characters before the full isMobileNumber check in
     * sendSmsCode; a 7-character entry is stopped here with the same phone_error message.
     */
    private void onSendCodeClick(View v) {
        if (binding.phoneInput.getText().toString().length() >= 11) {
            sendSmsCode();
        } else {
            ToastUtil.show(context, context.getString(R.string.phone_error));
        }
    }

    /**
     * The binding must exist before hideProgress, setupViews and setupListeners touch its views;
     * hideProgress opens the dialog on the login form.
     */
    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogLoginLayoutBinding.inflate(inflater, this, true);
        hideProgress();
        setupViews();
        setupListeners();
    }

    /**
     * The checks run in this order: number format, then network, then protocol agreement. The
     * countdown starts before the request, so the button is locked even if sending fails. smsSent
     * becomes true only on result status 0; another status shows the server's message.
     */
    public final void sendSmsCode() {
        String phone = binding.phoneInput.getText().toString();
        if (!DateAndPhoneUtils.isMobileNumber(phone)) {
            ToastUtil.show(context, context.getString(R.string.phone_error));
            return;
        }

        if (!AppUtils.isNetUsable(context)) {
            ToastUtil.show(context, "请检查网络后再操作");
            return;
        }

        if (!protocolChecked) {
            ToastUtil.show(context, getResources().getString(R.string.select_protocol));
            return;
        }

        binding.smsTimeText.startCountdown();
        LoginManager.LoginCallback sendCodeCallBack = new LoginManager.LoginCallback() {
            @Override
            public void onResult(int statusCode, String message) {
                if (statusCode != 0) {
                    ToastUtil.show(context, message);
                    return;
                }
                smsSent = true;
                ToastUtil.show(context, context.getString(R.string.smssended));
            }
        };

        LoginManager.getInstance().sendLoginCode(new WeakReference<>(this), phone, sendCodeCallBack);
        // Focus moves to the code field as soon as the request is issued, without waiting for the
        // result.
        binding.numberInput.requestFocus();
    }

    /**
     * 设置按钮的状态
     */
    public void setFastButton(Integer status) {
        // Only STATUS_OK shows the fast-login text; any other status makes it INVISIBLE, which
        // keeps its space in the layout.
        if (status == FastLoginManager.STATUS_OK) {
            binding.fastLoginText.setVisibility(VISIBLE);
        } else {
            binding.fastLoginText.setVisibility(INVISIBLE);
        }
    }

    public final void setupViews() {
        agreed = true;
        // fastCloseButton cancels without notifying dialogCallback, unlike closeButton in
        // setupListeners.
        binding.fastCloseButton.setOnClickListener(this::onCancelClick);

        binding.changeLoginText.setOnClickListener(this::onSwitchClick);

        // This listener is empty, so neither agreed nor protocolChecked follows agreeCheckBox.
        binding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            /**
             * Called when the checked state of a compound button has changed.
             *
             * @param buttonView The compound button view whose state has changed.
             * @param isChecked  The new checked state of buttonView.
             */
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });


        binding.loginButton.setOnClickListener(this::onLoginClick);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolText.setText(getFastClickableSpan());


        binding.phoneNumText.setText(phone);

    }

    public final void setupListeners() {

        // A sim of -1 hides the fast-login text; null or any other value leaves it as the layout
        // sets it.
        if (sim != null) {
            if (sim == -1) {
                binding.fastLoginText.setVisibility(INVISIBLE);
            }
        }
        binding.closeButton.setOnClickListener(this::onCancelAndCloseClick);
        binding.fastLoginText.setOnClickListener(this::onFastLoginClick);
        // Ticking the box after a code was sent with six digits already typed logs in at once,
        // unless the phone field is empty, which only shows a prompt.
        binding.userAgreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                protocolChecked = isChecked;
                if (isChecked && smsSent && binding.numberInput.getText().length() == 6) {
                    //可以直接登录
                    if (StringUtils.isEmpty(binding.phoneInput.getText().toString())) {
                        ToastUtil.show(context, getResources().getString(R.string.phone_num));
                        return;
                    }

                    loginByCode(context);

                }
            }
        });
        binding.userProtocolText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.userProtocolText.setText(getUserClickableSpan());
        // A transparent highlight hides the tap flash on the links.
        binding.userProtocolText.setHighlightColor(getResources().getColor(android.R.color.transparent));

        binding.smsTimeText.setOnClickListener(this::onSendCodeClick);
        // Runs on every edit of the code field. While the phone field is empty, each edit only
        // shows a prompt. At exactly 6 characters it logs in if the agreement box is ticked and
        // otherwise asks for it; unlike the check-box path it does not look at smsSent.
        binding.numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(binding.phoneInput.getText().toString())) {
                    ToastUtil.show(context, getResources().getString(R.string.phone_num));
                    return;
                }
                if (s.length() == 6) {
                    if (protocolChecked) {
                        loginByCode(context);
                    } else {
                        ToastUtil.show(context, getResources().getString(R.string.select_agree));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onCancelClick(View v) {
        dialogCancel();
    }

    /**
     * Switching only returns to the login form through hideProgress.
     */
    private void onSwitchClick(View v) {
        hideProgress();
    }

    /**
     * The two layouts take turns: this shows the title layout and removes the form with GONE, and
     * hideProgress does the reverse.
     */
    public final void showProgress() {
        binding.userLoginTitleLayout.setVisibility(VISIBLE);
        binding.userLoginLayout.setVisibility(GONE);
    }

    public final void hideProgress() {
        binding.userLoginTitleLayout.setVisibility(GONE);
        binding.userLoginLayout.setVisibility(VISIBLE);
    }

    /**
     * 手机号登录过程
     */
    public final void loginByPhone() {
        // Uses the phone shown in phoneNumText, which setupViews filled from the constructor, with
        // an empty code.
        String phone = binding.phoneNumText.getText().toString();
        LoginManager.getInstance().loginByCode(new WeakReference<>(this), phone, "", loginCallback);
    }

    /**
     * Subclasses supply this; no code in this class calls it.
     */
    public abstract void onSimSelected(int simIndex);
}
