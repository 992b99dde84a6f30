/*
 * A collapsible text card. The constructor inflates the binding and tints the title and more icon
 * by the saved style, then decides after the first layout whether the more button is needed.
 * setContent fills the title and body. A tap anywhere on the container lifts the body's height cap
 * and hides the button. maxHeight is the cap applied on that tap, so a caller can change it before
 * the user expands the card.
 */
package com.obtezo.zmcalendar.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlevia.commonlib.SettingsStore;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.FestivalContentLayoutBinding;

import java.util.List;

import app.helper.DensityUtil2;

public class FestivalContentView extends ConstraintLayout {
    public FestivalContentLayoutBinding binding;
    /**
     * The height given to the body text on expand; the default of Integer.MAX_VALUE leaves it
     * effectively unbounded.
     */
    public int maxHeight = Integer.MAX_VALUE;

    public FestivalContentView(Context context) {
        this(context, null);
    }

    public FestivalContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FestivalContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = FestivalContentLayoutBinding.inflate(inflater, this, true);
        int style = SettingsStore.getSavedStyle(context);
        Drawable moreIcon = getResources().getDrawable(R.mipmap.more);
        // Styles 1 and 2 recolour the icon and title; any other saved value keeps the layout's own
        // colours.
        if (style == 1) {
            moreIcon.setTint(getResources().getColor(R.color.style_two_color));
            binding.title.setTextColor(getResources().getColor(R.color.style_two_color));
        }else if (style == 2) {
            moreIcon.setTint(getResources().getColor(R.color.style_three_color));
            binding.title.setTextColor(getResources().getColor(R.color.style_three_color));
        }
        binding.buttonView.setImageDrawable(moreIcon);
        // Posted so it runs after the text has been laid out, because before layout getLineCount()
        // returns 0.
        binding.textView.post(()->updateMoreVisibility(context));
        binding.conLayout.setOnClickListener(view -> onMoreClick(context, view));
    }

    private void updateMoreVisibility(Context context){
        int lineCount = binding.textView.getLineCount();
        // Text under four lines needs no expansion: for example, 3 lines hides the button and
        // gives the card an even 14dp padding, while 4 or more shows it.
        if (lineCount < 4){
            binding.buttonView.setVisibility(GONE);
            int padding = DensityUtil2.dpToPx(context, 14);
            binding.conLayout.setPadding(padding, padding, padding, padding);
        }else {
            binding.buttonView.setVisibility(VISIBLE);
        }
    }

    private void onMoreClick(Context context, View view) {
        // Expands by raising the cap to maxHeight, then applies the same 14dp padding as the
        // short-text case.
        binding.textView.setMaxHeight(maxHeight);
        binding.buttonView.setVisibility(GONE);
        int padding = DensityUtil2.dpToPx(context, 14);
        binding.conLayout.setPadding(padding, padding, padding, padding);
    }

    public void setContent(String title, List<String> texts) {
        if (!TextUtils.isEmpty(title)){
            binding.title.setVisibility(VISIBLE);
            binding.title.setText(title);
        }else {
            binding.title.setVisibility(GONE);
        }

        if (texts != null) {
            // Joins the list with a newline between entries and none at the end, so a list of a
            // and b becomes a, a newline, then b. A null list, or one that joins to an empty
            // string, leaves the previous text in place.
            String text = "";
            for (int i = 0; i < texts.size(); i++) {
                text += texts.get(i);
                if (i != texts.size() - 1){
                    text = text + "\n";
                }
            }

            if (!TextUtils.isEmpty(text)){
                binding.textView.setText(text);
            }
        }
    }

}
