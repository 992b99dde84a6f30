/*
 * First page of the game. It inflates start_fragment, keeps its container, text and button, and
 * asks the activity for MODE_THINK when the button is tapped. Unlike the other two fragments, it
 * reads no arguments and gets its scale only from the EventBus event.
 */
package com.tallalix.games.answerbook.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tallalix.games.R;
import com.tallalix.games.answerbook.AnswerActivity;
import com.torlevia.commonlib.util.ToastUtil;

import event.EventBus;

import app.callback2.IntCallback;

public class StartFragment extends Fragment {

    private IntCallback listener;

    private LinearLayout container;

    private TextView contentText;

    private Button button;

    public static StartFragment newInstance() {
        return new StartFragment();
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    /**
     * Scales the container, text and button by 730/height. The button margins are recomputed from
     * a 52dp base times that factor.
     */
    private void applyScale(Integer height) {

        if (height < 730) {

            final float scaleValue = (float) 730/height;

            container.setScaleX(scaleValue);
            container.setScaleY(scaleValue);

            contentText.setScaleX(scaleValue);
            contentText.setScaleY(scaleValue);

            button.setScaleX(scaleValue);
            button.setScaleY(scaleValue);

            final Context context = getContext();
            if (context != null) {

                final ViewGroup.MarginLayoutParams buttonLayoutMargin = (ViewGroup.MarginLayoutParams) button.getLayoutParams();

                buttonLayoutMargin.rightMargin = (int) (ToastUtil.dp2px(context, 52) * scaleValue);
                buttonLayoutMargin.leftMargin = (int) (ToastUtil.dp2px(context, 52) * scaleValue);

                button.setLayoutParams(buttonLayoutMargin);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.start_fragment, container, false);

        // The field shares its name with the parameter, so this. selects the field.
        this.container = rootView.findViewById(R.id.ll_content1);

        contentText = rootView.findViewById(R.id.tv_content2);

        button = rootView.findViewById(R.id.button);
        button.setOnClickListener((View view) -> {

            onButtonClicked(view);
        });

        // Scaling arrives only through this event, with the observer bound to this fragment's
        // lifecycle.
        EventBus.INSTANCE.observe(this,"ANSWER_GET_SCALE_SUCCESS", false, (Integer height) -> {

            applyScale(height);

            return null;
        });

        return rootView;
    }

    /**
     * The activity may refuse the request and show the limit dialog instead of switching pages.
     */
    private void onButtonClicked(View view) {

        listener.onResult(AnswerActivity.MODE_THINK);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }
}
