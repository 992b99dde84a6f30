/*
 * Holds a time value and a list of comments as LiveData for a screen to observe. Producers publish
 * through postTime and postComments, which use postValue and can therefore be called from any
 * thread. Observers read the same objects through getTime and getComments, and nothing here loads
 * data itself.
 */
package com.obtezo.zmcalendar.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torlevia.commonlib.network.bean.SoulTalkResp;

import java.util.List;

public class SoulTalkCommentViewModel extends AndroidViewModel {

    public MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SoulTalkResp.DataBean>> commentsLiveData = new MutableLiveData<>();

    public SoulTalkCommentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<SoulTalkResp.DataBean>> getComments() {
        return commentsLiveData;
    }

    public MutableLiveData<Long> getTime() {
        return timeLiveData;
    }

    public void postTime(long time) {
        timeLiveData.postValue(time);
    }

    public void postComments(List<SoulTalkResp.DataBean> comments) {
        commentsLiveData.postValue(comments);
    }
}
