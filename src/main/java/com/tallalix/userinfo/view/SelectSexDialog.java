/*
 * Abstract bottom view that lets the user choose between two radio buttons and reports the chosen
 * code. The `sex` field starts from the constructor value and is rewritten on every radio change:
 * 2 for radio_man, 1 for any other button. OK closes the dialog and then passes the current value
 * to SexSelectCallback, while cancel only closes it.
 */
package com.tallalix.userinfo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.databinding.DialogSexLayoutBinding;
import com.torlevia.commonlib.view.BottomView;

@SuppressLint("ViewConstructor")
public abstract class SelectSexDialog extends BottomView {
    public Integer sex;
    public DialogSexLayoutBinding binding;
    public Context context;
    public SexSelectCallback callback;

    public interface SexSelectCallback {
        void onSelected(int sex);
    }
    public abstract void onSexSelected(int sex);

    public SelectSexDialog(Context context, Integer defult, SexSelectCallback dlgCallback) {
        super(context);
        this.context = context;
        this.sex = defult;
        this.callback = dlgCallback;
        init();
    }

    public void init() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService( Context .LAYOUT_INFLATER_SERVICE);
        // Inflates straight into this view, since attachToParent is true.
        binding = DialogSexLayoutBinding.inflate(layoutInflater, this, true);

        binding.okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCancel();
                if (callback != null) {
                    callback.onSelected(sex);
                }
            }
        });
        binding.cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCancel();
            }
        });

        binding.radioSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only radio_man maps to 2; any other checked id, including a cleared selection,
                // maps to 1.
                if(checkedId == R.id.radio_man) {
                    sex = 2;
                    binding.womanText.setTextColor(Color.parseColor("#1E8EFF"));
                    binding.sexText.setTextColor(Color.parseColor("#999999"));
                }else {
                    sex = 1;
                    binding.sexText.setTextColor(Color.parseColor("#1E8EFF"));
                    binding.womanText.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
        // The listener is registered before this check so the initial selection goes through it. A
        // default of 2 selects radio_man and any other value selects radio_woman.
        if (sex == 2) {
            binding.radioSexGroup.check(R.id.radio_man);
        } else {
            binding.radioSexGroup.check(R.id.radio_woman);
        }
    }

    /**
     * Closes the containing bottom dialog; the OK handler calls it before reporting the selection.
     */
    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
