/*
 * Display values for one row of a per-type month report: icon, name, a total with a yuan prefix, a
 * bill count with a count suffix, and a background. The bottom-rounded background hides the
 * separator. The type number is kept and exposed through getTypeId.
 */
package com.tallalix.bill.viewModel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallalix.bill.R;
import com.torlevia.commonlib.util.ToastUtil;

public class MonthReportItemViewModel extends ViewModel {
    public MutableLiveData<Integer> typeIcon =new MutableLiveData<>();
    public MutableLiveData<String> typeName=new MutableLiveData<>();
    public MutableLiveData<String> totalText=new MutableLiveData<>();
    public MutableLiveData<String> countText=new MutableLiveData<>();
    public MutableLiveData<Integer> visibility=new MutableLiveData(View.VISIBLE);
    public MutableLiveData<Integer> backgroundRes=new MutableLiveData(R.drawable.round_bg_white_common);

    public int typeId;

    public MonthReportItemViewModel(int img, String name, long total, long count,int background,int type){
        this.typeId=type;
        typeIcon.setValue(img);
        typeName.setValue(name);
        // total is passed to formatTotal unchanged and then prefixed with "￥ "; count gets the
        // suffix appended, so 3 becomes "3笔".
        String totalStr=ToastUtil.formatTotal(total);
        totalStr="￥ "+totalStr;
        totalText.setValue(totalStr);
        countText.setValue(count+"笔");
        backgroundRes.setValue(background);
        // Only the bottom-rounded background hides the separator; any other id shows it.
        if(background==R.drawable.round_bg_white_bottom_common)
            visibility.setValue(View.GONE);
        else
            visibility.setValue(View.VISIBLE);
    }

    public int getTypeId() {
        return typeId;
    }
}
