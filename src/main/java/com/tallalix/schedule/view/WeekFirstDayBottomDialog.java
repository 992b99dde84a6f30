/*
 * Abstract two-choice check list for the first day of the week. The default value is pre-checked,
 * and a pick is reported to subclasses through onFirstDayChanged.
 */
package com.tallalix.schedule.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.viewmodel.CheckViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class WeekFirstDayBottomDialog extends CheckBottomDialog {
  public String firstDay;
  public static final String SUNDAY_VALUE = "周日";
  public static final String MONDAY_VALUE = "周一";

  public WeekFirstDayBottomDialog(Context context, String defaultFirstDay) {
    super(context);
    this.firstDay = defaultFirstDay;
    init();
  }

  @Override
  public void onItemChecked(int whichItem) {
    // Index 0 maps to SUNDAY_VALUE and any other index to MONDAY_VALUE, matching the order in
    // which init adds the choices.
    onFirstDayChanged(whichItem == 0 ? SUNDAY_VALUE : MONDAY_VALUE);
  }

  abstract public void onFirstDayChanged(String firstDay);

  public final void init() {
    List<ViewModel> viewModels = new ArrayList<>();
    // TextUtils.equals accepts null. A default matching neither value leaves both choices
    // unchecked.
    viewModels.add(new CheckViewModel(TextUtils.equals(SUNDAY_VALUE, firstDay), SUNDAY_VALUE));
    viewModels.add(new CheckViewModel(TextUtils.equals(MONDAY_VALUE, firstDay), MONDAY_VALUE));
    super.setup("周首日", viewModels);
  }
}
