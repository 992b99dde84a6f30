/*
 * Bottom view where the user enters a four-character idiom that continues the chain from a given
 * starting character. The constructor stores the ids, key and callback, runs init, then inserts
 * the key at the cursor. A text watcher mirrors each character into four boxes. The submit card
 * sends the text only when it is exactly four chars and the network is usable. The answer returns
 * through a weak reference to handleInputResult, which closes on success, shows a tip, or forces a
 * new login.
 */
package com.obtezo.zmcalendar.feature.idiom;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ga.DialogHelper;
import app.login.LoginManager;

import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomView;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.IdionInputLayoutBinding;
import com.obtezo.zmcalendar.feature.idiom.bean.IdiomInputResult;

import java.lang.ref.WeakReference;

public class IdionInputDialog extends BottomView {
    /**
     * Invoked only for a code-0 answer, before the optional server toast and the closing.
     */
    public interface InputCallback {
        void onSuccess();
    }
    public Activity activity;
    public IdionInputLayoutBinding binding;
    public String key;
    public int jointId;
    public String idiomId;

    public InputCallback callback;

    /**
     * Skips init, so binding and the other fields stay null; methods that use binding must not run
     * on an instance built this way.
     */
    public IdionInputDialog(Context context) {
        super(context);
    }

    public IdionInputDialog(Activity activity, String idiomId, String key, int jointId, InputCallback callback) {
        super(activity);
        this.activity = activity;
        this.key = key;
        this.jointId = jointId;
        this.idiomId = idiomId;
        this.callback = callback;
        init();

        // Runs after init so editView exists. The key is inserted at the cursor, so input starts
        // with it and the watcher puts it in the first box.
        int index = binding.editView.getSelectionStart();
        Editable editable = binding.editView.getText();
        editable.insert(index, key);
    }

    public final void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.idion_input_layout, this, true);
        // Saved style 1 picks the second colour and 2 the third; any other value keeps the first.
        int mode = SettingsStore.getSavedStyle(activity);
        int color = getResources().getColor(R.color.style_one_color);
        if (mode == 1){
            color = getResources().getColor(R.color.style_two_color);
        } else if (mode == 2){
            color = getResources().getColor(R.color.style_three_color);
        }
        binding.tjCard.setCardBackgroundColor(color);

        binding.titleView.setText("请输入以“" + key + "”开头的成语");
        focusInput();
        binding.textLinear.setOnClickListener(view -> { onFocusClick(view); });

        binding.tjCard.setOnClickListener(view -> {
            String content = binding.editView.getText().toString();
            // Length counts chars, so exactly four passes; three or five chars show the length
            // toast and send nothing.
            if(!TextUtils.isEmpty(content) && content.length() == 4) {
                if(AppUtils.isNetUsable(activity)) {
                    submitIdiom(idiomId, jointId, binding.editView.getText().toString());
                } else {
                    ToastUtil.showToast(activity, "网络连接不上啦~");
                }
            } else {
                ToastUtil.showToast(activity, "请输入正确长度的成语");
            }
        });

        binding.editView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!TextUtils.isEmpty(text)) {
                    // Any earlier server tip is cleared once the text is shorter than four chars.
                    if(text.length() < 4) {
                        binding.tipView.setText("");
                    }
                    // Box n shows char n-1 and boxes past the length are blanked: for example
                    // three chars fill boxes 1 to 3 and clear box 4. Text longer than four matches
                    // no case and leaves the boxes as they were.
                    switch (text.length()){
                        case 1:
                            binding.text4View.setText("");
                            binding.text3View.setText("");
                            binding.text2View.setText("");
                            binding.text1View.setText(""+text.charAt(0));
                            break;
                        case 2:
                            binding.text4View.setText("");
                            binding.text3View.setText("");
                            binding.text2View.setText(""+text.charAt(1));
                            binding.text1View.setText(""+text.charAt(0));
                            break;
                        case 3:
                            binding.text4View.setText("");
                            binding.text3View.setText(""+text.charAt(2));
                            binding.text2View.setText(""+text.charAt(1));
                            binding.text1View.setText(""+text.charAt(0));
                            break;
                        case 4:
                            binding.text4View.setText(""+text.charAt(3));
                            binding.text3View.setText(""+text.charAt(2));
                            binding.text2View.setText(""+text.charAt(1));
                            binding.text1View.setText(""+text.charAt(0));
                            break;
                    }
                } else {
                    binding.text4View.setText("");
                    binding.text3View.setText("");
                    binding.text2View.setText("");
                    binding.text1View.setText("");
                }
            }
        });
    }

    /**
     * Makes the edit field focusable by touch, focuses it and opens the soft keyboard.
     */
    public final void focusInput(){
        binding.editView.setFocusable(true);
        binding.editView.setFocusableInTouchMode(true);
        binding.editView.requestFocus();
        AppUtils.showKeyboardForEditText(binding.editView);
    }

    private void onFocusClick(View view) {
        focusInput();
    }

    /**
     * Notifies DialogHelper with the activity, when one is set, before closing through
     * superCancel.
     */
    @Override
    public void dialogCancel() {
        if(null!=activity){
            DialogHelper.getInstance().onPause(activity);
        }
        getBottomDialog().superCancel();
    }

    /**
     * The callback refers to a static method and captures nothing, so the weak reference is the
     * only link from the request to this dialog; the dialog comes back as ctx.
     */
    public final void submitIdiom(String idiomId, int jointId, String word) {
        WeakReference<IdionInputDialog> weakCtx = new WeakReference<>(this);
        RequestIdiomUtils.postInputIdiom(weakCtx, idiomId, jointId, word, (IdiomInputResult result, IdionInputDialog ctx) -> forwardInputResult(result, ctx));
    }

    public static void forwardInputResult(IdiomInputResult result, IdionInputDialog ctx) {
        handleInputResult(result, ctx);
    }

    /**
     * Code 0 with a callback notifies it, shows any server toast and closes; code 0 without a
     * callback does nothing. Codes 1501 and 1503 show a tip and keep the dialog open. Codes 1003
     * and 1004 clear the login, close, toast and start login. Other codes toast the server
     * message.
     */
    public static void handleInputResult(IdiomInputResult data, IdionInputDialog ctx) {
        try {
            LogUtils2.loge("IdionInputDialog", ">>>>>inputIdiom data = " + data);
            if (data.getCode() == 0) {
                if (ctx.callback != null) {
                    LogUtils2.loge("IdionInputDialog", ">>>>>inputIdiom mCallback  = " + ctx.callback);
                    ctx.callback.onSuccess();
                    if (!TextUtils.isEmpty(data.getToast())) {
                        ToastUtil.showToast(ctx.getContext(), data.getToast());
                    }
                    ctx.getBottomDialog().superCancel();
                }
            } else {
                if(data.getCode() == 1501) {
                    ctx.binding.tipView.setText("接力失败，词库中未查找到这个词哦");
                } else if(data.getCode() == 1503) {
                    ctx.binding.tipView.setText("您输入的成语不符合要求");
                } else if(data.getCode() == 1003 || data.getCode() == 1004) {
                    LoginManager.getInstance().clearLoginAndNotify(ctx.getContext());
                    ctx.getBottomDialog().superCancel();
                    ToastUtil.showToast(ctx.getContext(), "请先登录，再操作");
                    LoginHelper.getInstance().login(ctx.activity, (result, msg) -> {
                        DebugLog.d("IdiomActivity result:"+ result+",msg:"+msg);
                    });
                } else {
                    ToastUtil.showToast(ctx.getContext(), data.getMsg());
                }
            }
        } catch (Exception e){
            LogUtils2.loge("IdionInputDialog", ">>>>>inputIdiom err = " + e);
        }
    }
}
