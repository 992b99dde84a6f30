/*
 * Hosts the answer-book game, swapping a start, a think and an answer fragment in one container as
 * each fragment reports the next mode through onResult. A daily question count and its date are
 * kept in answerRecord and stored through ApiResponse. The answers are loaded once from the
 * answers.json asset. allowMode enforces the daily limit before switchPage shows a page. After the
 * first layout, the measured height is sent to the fragments both as arguments and as an EventBus
 * event so they can apply their own scaling.
 */
package com.tallalix.games.answerbook;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tallalix.games.R;
import com.tallalix.games.answerbook.ui.main.AnswerFragment;
import com.tallalix.games.answerbook.ui.main.StartFragment;
import com.tallalix.games.answerbook.ui.main.ThinkFragment;
import com.tallalix.games.databinding.AnswerActivityBinding;
import com.tallalix.games.view.HintDialog;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import event.EventBus;

import org.json.JSONArray;
import org.json.JSONException;

import app.callback2.IntCallback;

import app.model2.ValueHolder;

import storage.ApiResponse;

public class AnswerActivity extends AppCompatActivity implements IntCallback {

    /**
     * Preferences group and keys under which the current day and that day's question count are
     * stored.
     */
    private static final String ANSWER_BOOK_PREFS = "answer_book";
    private static final String DATE_KEY = "date";
    private static final String COUNT_KEY = "count";
    /**
     * The count above which new questions are refused. allowMode increments before it checks, so
     * five questions a day pass and the sixth is refused.
     */
    private static final Integer MAX_ANSWERS = 5;

    /**
     * Bundle key that carries the measured root height, in dp, to each fragment.
     */
    public static final String KEY_ROOT_HEIGHT = "ARG_KEY_ROOT_HEIGHT";

    /**
     * These values are both the keys of fragments and the modes that fragments pass back to
     * onResult.
     */
    public static final Integer MODE_START = 1;
    public static final Integer MODE_THINK = 2;
    public static final Integer MODE_ANSWER = 3;

    private AnswerActivityBinding binding;
    private StartFragment startFragment;
    private ThinkFragment thinkFragment;
    private AnswerFragment answerFragment;

    /**
     * label holds the day as yyyy-MM-dd; code holds how many times the think page was requested
     * that day.
     */
    private ValueHolder answerRecord;
    private final Map<Integer, Fragment> fragments = new HashMap<>();
    private final List<String> answers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = AnswerActivityBinding.inflate(getLayoutInflater());

        ToastUtil.setTransparentStatusBar(this, true);

        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);

        startFragment = StartFragment.newInstance();
        startFragment.setListener(this);

        fragments.put(MODE_START, startFragment);

        thinkFragment = ThinkFragment.newInstance();
        thinkFragment.setListener(this);

        fragments.put(MODE_THINK, thinkFragment);

        answerFragment = AnswerFragment.newInstance();
        answerFragment.setListener(this);

        fragments.put(MODE_ANSWER, answerFragment);

        // Runs once the root is attached and measured, so getMeasuredHeight returns the real
        // laid-out height rather than 0.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {

                final int height = binding.getRoot().getMeasuredHeight();
                final int scaledAvailableHeight = ToastUtil.px2dp(AnswerActivity.this, height);

                DebugLog.d("AnswerActivity", "height:" + scaledAvailableHeight);

                // Shrink the content when less than the 730dp design height is available
                if (scaledAvailableHeight < 730) {

                    // For example, 657dp available gives 657/730 = 0.9, which shrinks the whole
                    // container by 10%.
                    final float scaleValue = (float) scaledAvailableHeight /730;
                    binding.container.setScaleX(scaleValue);
                    binding.container.setScaleY(scaleValue);

                    // The event reaches fragments whose views already exist. The arguments below
                    // serve fragments whose views are created later.
                    EventBus.INSTANCE.post("ANSWER_GET_SCALE_SUCCESS", scaledAvailableHeight);

                    Bundle args = new Bundle();

                    args.putInt(KEY_ROOT_HEIGHT, scaledAvailableHeight);

                    startFragment.setArguments(args);
                    thinkFragment.setArguments(args);
                    answerFragment.setArguments(args);
                }

                // The container is made visible only here, after the scale has been decided.
                binding.container.setVisibility(View.VISIBLE);
            }
        });

        setContentView(binding.getRoot());

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, startFragment)
                .commitAllowingStateLoss();

        initAnswerBook();
    }

    private void initAnswerBook() {

        answerRecord = new ValueHolder();

        final String date = ApiResponse.getString(AnswerActivity.this, ANSWER_BOOK_PREFS, DATE_KEY);
        final Integer count = ApiResponse.getInt(AnswerActivity.this, ANSWER_BOOK_PREFS, COUNT_KEY);

        answerRecord.setLabel(date);
        answerRecord.setCode(count);

        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        final String today = formatter.format(new Date());

        // A first run or a new calendar day (in the default time zone) resets the count to zero
        // and persists it, so the limit applies per day.
        if (date.equals("") || !today.equals(date)) {

            answerRecord.setLabel(today);
            answerRecord.setCode(0);

            saveAnswerRecord();
        }

        // If the asset cannot be read, json stays empty, the JSONArray constructor throws, the
        // exception is caught, and answers remains empty.
        final String json = readAnswersJson();

        try {

            final JSONArray array = new JSONArray(json);

            for (int i = 0; i < array.length(); i++) {

                final String answer = array.getString(i);

                answers.add(answer);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String readAnswersJson() {

        // Lines are joined without separators, which JSON tolerates. On any exception the text
        // read so far is returned.
        String json = "";

        try {

            InputStreamReader reader = new InputStreamReader(getResources().getAssets().open("answers.json"));
            BufferedReader bufReader = new BufferedReader(reader);

            String line;

            while (null != (line = bufReader.readLine())) {

                json += line;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Decides whether a transition to mode may proceed; it also updates and persists the count as
     * a side effect.
     */
    private boolean allowMode(Integer mode) {

        if (mode == MODE_START) {

            final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            final String today = formatter.format(new Date());

            if (answerRecord.getLabel().equals("")) {

                answerRecord.setLabel(today);
            }

            // Returning to the start page is refused once today's count has passed the limit.
            if (answerRecord.getCode() > MAX_ANSWERS) {

                showLimitDialog();

                return false;
            }
        }

        if (mode == MODE_THINK) {

            // The count is incremented and saved before the check, so refused attempts also count.
            // For example, a stored 5 becomes 6, which is greater than 5, so the request is
            // refused.
            answerRecord.setCode(answerRecord.getCode() + 1);

            saveAnswerRecord();

            if (answerRecord.getCode() > MAX_ANSWERS) {

                showLimitDialog();

                return false;
            }
        }

        // MODE_ANSWER is never limited here.
        return true;
    }

    private void showLimitDialog() {

        final HintDialog contentView = new HintDialog(AnswerActivity.this);
        final BottomDialog dialog = new BottomDialog(AnswerActivity.this, contentView, false, false);

        dialog.show();
    }

    private void switchPage(Integer mode) {

        if (!allowMode(mode)) {
            return;
        }

        if (mode == MODE_ANSWER) {

            binding.toolbar.setTitle(getString(R.string.answer));

            // A new answer is drawn each time the answer page is entered, with an index uniform
            // over 0 to answers.size()-1.
            final Random random = new Random();
            final int index = random.nextInt(answers.size());
            final String answer = answers.get(index);

            answerFragment.setAnswer(answer);

        } else {

            binding.toolbar.setTitle(getString(R.string.answer_book));
        }

        // Each mode reuses its single fragment instance. Replacing rebuilds that fragment's view,
        // so AnswerFragment reads the answer that was just set.
        final Fragment fragment = fragments.get(mode);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    private void saveAnswerRecord() {

        ApiResponse.putString(AnswerActivity.this, ANSWER_BOOK_PREFS, DATE_KEY, answerRecord.getLabel());
        ApiResponse.putInt(AnswerActivity.this, ANSWER_BOOK_PREFS, COUNT_KEY, answerRecord.getCode());
    }

    @Override
    public void onResult(Integer mode) {

        switchPage(mode);
    }
}
