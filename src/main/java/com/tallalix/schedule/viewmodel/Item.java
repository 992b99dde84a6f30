/*
 * Bindable list entry with a checked flag and text. Its background drawable and text color follow
 * the checked flag and the "style" setting read from SettingsStore. setChecked notifies all three
 * derived properties so that bound views redraw.
 */
package com.tallalix.schedule.viewmodel;

import android.graphics.Color;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.SettingsStore;

import com.tallalix.schedule.BR;

public class Item extends BaseObservable {
    public boolean checked;
    public String content;

    public Item(boolean checked, String content) {
        this.checked = checked;
        this.content = content;
    }




    @Bindable
    public String getContent() {
        return content;
    }
    /**
     * Unchecked entries use one background; checked ones pick theirs by style 1, 2 or any other
     * value, read at the time of the call.
     */
    @Bindable
    public int getBackgroundRes(){
        if(!checked){
            return R.drawable.nocheckedbg;
        }else{
            int style = SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
            if(style==1){
                return R.drawable.checkedbg1;
            }else if(style==2){
                return R.drawable.checkedbg2;
            }else{
                return R.drawable.checkedbg;
            }
        }
    }
    @Bindable
    public int getTextColor(){
        if(!checked){
            // The ARGB value of R.color.nochecktextcolor, as the checked colors below are ARGB
            // values too.
            return Color.parseColor("#B28347");
        }else{
            int style = SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
            if(style==1){
                return Color.parseColor("#F8A38A");
            }else if(style==2){
                return Color.parseColor("#ff503d");
            }else{
                return Color.parseColor("#1e8eff");
            }
        }
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
        notifyPropertyChanged(BR.backgroundRes);
        notifyPropertyChanged(BR.textColor);
    }

    /**
     * Subclasses set their text through here, so the content binding updates.
     */
    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }
}
