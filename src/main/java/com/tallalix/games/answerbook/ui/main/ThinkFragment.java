/*
 * Intermediate page that plays the gthink GIF and offers a button that asks the activity for
 * MODE_ANSWER. The button stays disabled for 200 ms after the view is set up. Scaling is taken
 * from the root-height argument or the EventBus event, as in AnswerFragment.
 */
package com.tallalix.games.answerbook.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.base.BindingFragment;
import com.tallalix.games.R;
import com.tallalix.games.answerbook.AnswerActivity;
import com.tallalix.games.databinding.ThinkFragmentBinding;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.ToastUtil;

import event.EventBus;

import app.callback2.IntCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ThinkFragment extends BindingFragment<ThinkFragmentBinding> {

    private IntCallback listener;

    private MainViewModel viewModel;

    public static ThinkFragment newInstance() {
        return new ThinkFragment();
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    /**
     * Enlarges the text and button by 730/height. The button margins come from a fixed 52dp base,
     * so repeated calls give the same result.
     */
    private void applyScale(int height) {

        if (height < 730) {

            final float scaleValue = (float) 730/height;

            binding.contentText.setScaleX(scaleValue);
            binding.contentText.setScaleY(scaleValue);

            binding.button.setScaleX(scaleValue);
            binding.button.setScaleY(scaleValue);

            final Context context = getContext();

            if (context != null) {

                final ViewGroup.MarginLayoutParams layoutMargin = (ViewGroup.MarginLayoutParams) binding.button.getLayoutParams();

                layoutMargin.rightMargin = (int) (ToastUtil.dp2px(context, 52) * scaleValue);
                layoutMargin.leftMargin = (int) (ToastUtil.dp2px(context, 52) * scaleValue);

                binding.button.setLayoutParams(layoutMargin);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        ImageLoader.getInstance().loadGifResource(this.getActivity(), R.drawable.gthink, binding.gifImage);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onResult(AnswerActivity.MODE_ANSWER);
            }
        });

        // A tap during the first 200 ms after the page appears is ignored.
        binding.button.setEnabled(false);

        // The no-argument Handler posts to the current thread's looper, here the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.button.setEnabled(true);
            }
        }, 200);

        final Bundle args = getArguments();

        // Applies the scale when this view is built after the event has already fired.
        if ((args != null) && args.containsKey(AnswerActivity.KEY_ROOT_HEIGHT)) {

            applyScale(args.getInt(AnswerActivity.KEY_ROOT_HEIGHT));
        }

        // Applies the scale when the event arrives while this view exists.
        EventBus.INSTANCE.observe(this, "ANSWER_GET_SCALE_SUCCESS",false, (Function1<Integer, Unit>) height -> {

            applyScale(height);

            return null;
        });
    }

    @Override
    public ThinkFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return ThinkFragmentBinding.inflate(inflater);
    }
}
