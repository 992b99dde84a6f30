/*
 * Wraps one Memo for a list row and exposes its title, formatted time and a selection flag as
 * LiveData. Title and date are set once in the constructor. The checked flag starts false and
 * changes only through setChecked.
 */
package com.tallalix.memo.viewModel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallalix.memo.entity.Memo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class MemoItemViewModel extends ViewModel {

    public MutableLiveData<String> dateText = new MutableLiveData<>();
    /**
     * The constructor overwrites this initial value with the memo's title, even when that title is
     * null.
     */
    public MutableLiveData<String> title = new MutableLiveData<>("标题");
    public Memo memo;
    public MutableLiveData<Boolean> checked = new MutableLiveData<>(false);

    public MemoItemViewModel(Memo memo) {
        this.memo = memo;
        title.setValue(memo.getTitle());
        // The pattern zero-pads month, day, hour and minute and uses a 24-hour clock, in the
        // default locale and time zone.
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
        dateText.setValue(dateFormat.format(memo.getTime()));
    }

    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    public Memo getMemo() {
        return memo;
    }

    public void setChecked(boolean b) {
        checked.setValue(b);
    }

}
