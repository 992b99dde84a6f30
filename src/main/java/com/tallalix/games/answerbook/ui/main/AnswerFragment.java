/*
 * Shows the answer chosen by the activity in the short layout and hides the long one. Its button
 * asks the activity for MODE_THINK, which the activity counts against the daily limit. setAnswer
 * must run before the view is built, because onActivityCreated reads the field. Scaling comes from
 * the root-height argument when it is present, and otherwise from the EventBus event.
 */
package com.tallalix.games.answerbook.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.base.BindingFragment;
import com.tallalix.games.answerbook.AnswerActivity;
import com.tallalix.games.databinding.AnswerFragmentBinding;
import com.torlevia.commonlib.util.ToastUtil;

import event.EventBus;

import app.callback2.IntCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AnswerFragment extends BindingFragment<AnswerFragmentBinding> {

    private IntCallback listener;

    private String answer;

    public static AnswerFragment newInstance() {
        return new AnswerFragment();
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Enlarges the content by 730/height, the inverse of the activity's container shrink. For
     * example, 657 gives about 1.11.
     */
    private void applyScale(int height) {

        if (height < 730) {

            final float scaleValue = (float) 730 / height;
            binding.constraintLayout.setScaleX(scaleValue);
            binding.constraintLayout.setScaleY(scaleValue);

            binding.button.setScaleX(scaleValue);
            binding.button.setScaleY(scaleValue);

            final Context context = getContext();

            if (context != null) {

                final ViewGroup.MarginLayoutParams constraintLayoutMargin = (ViewGroup.MarginLayoutParams) binding.constraintLayout.getLayoutParams();

                // Margins are derived from fixed 40dp and 52dp bases rather than from the current
                // values, so a second call does not compound the scale.
                constraintLayoutMargin.rightMargin = (int) (ToastUtil.dp2px(context, 40) * scaleValue);
                constraintLayoutMargin.leftMargin = (int) (ToastUtil.dp2px(context, 40) * scaleValue);

                binding.constraintLayout.setLayoutParams(constraintLayoutMargin);

                final ViewGroup.MarginLayoutParams buttonLayoutMargin = (ViewGroup.MarginLayoutParams) binding.button.getLayoutParams();

                buttonLayoutMargin.rightMargin = (int) (ToastUtil.dp2px(context, 52) * scaleValue);
                buttonLayoutMargin.leftMargin = (int) (ToastUtil.dp2px(context, 52) * scaleValue);

                binding.button.setLayoutParams(buttonLayoutMargin);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onResult(AnswerActivity.MODE_THINK);
            }
        });

        binding.shortLayout.setVisibility(View.VISIBLE);
        // Shows the answer passed in most recently through setAnswer.
        binding.shortText.setText(answer);

        binding.longLayout.setVisibility(View.GONE);

        final Bundle args = getArguments();

        // Covers the case where this view is built after the scale event was already posted.
        if ((args != null) && args.containsKey(AnswerActivity.KEY_ROOT_HEIGHT)) {

            applyScale(args.getInt(AnswerActivity.KEY_ROOT_HEIGHT));
        }

        // Covers the case where the event arrives while this view exists. The observer is tied to
        // this fragment's lifecycle.
        EventBus.INSTANCE.observe(this, "ANSWER_GET_SCALE_SUCCESS",false, (Function1<Integer, Unit>) height -> {

            applyScale(height);

            return null;
        });
    }

    @Override
    public AnswerFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return AnswerFragmentBinding.inflate(inflater);
    }
}
