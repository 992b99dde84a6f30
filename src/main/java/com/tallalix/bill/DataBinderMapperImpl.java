/*
 * Maps this module's layout resources to their binding classes in two steps: a layout resource id
 * is first turned into a small local number, and that number picks a switch case. The case then
 * checks the root view's tag string before it constructs the matching binding. getLayoutId does
 * the reverse lookup from a tag string to a resource id, and convertBrIdToString turns a bindable
 * field number into its name. collectDependencies lists the mappers of the other modules, which
 * answer for layouts this one does not know.
 */
package com.tallalix.bill;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.databinding.ActivityAddBillBindingImpl;
import com.tallalix.bill.databinding.ActivityBillDetailBindingImpl;
import com.tallalix.bill.databinding.ActivityBillEditBindingImpl;
import com.tallalix.bill.databinding.ActivityBillManagerBindingImpl;
import com.tallalix.bill.databinding.ActivityBillMonthManagerBindingImpl;
import com.tallalix.bill.databinding.ActivityMonthReportBindingImpl;
import com.tallalix.bill.databinding.ActivityMonthTypeBillBindingImpl;
import com.tallalix.bill.databinding.BillItem2LayoutBindingImpl;
import com.tallalix.bill.databinding.BillItemLayoutBindingImpl;
import com.tallalix.bill.databinding.BillItemTypeLayoutBindingImpl;
import com.tallalix.bill.databinding.BillMonthFragmentBindingImpl;
import com.tallalix.bill.databinding.BillMonthSetBindingImpl;
import com.tallalix.bill.databinding.BillMonthtypeItem2LayoutBindingImpl;
import com.tallalix.bill.databinding.BillMonthtypeItemLayoutBindingImpl;
import com.tallalix.bill.databinding.BottomTypeCheckLayoutBindingImpl;
import com.tallalix.bill.databinding.MonthReportItemLayoutBindingImpl;
import com.tallalix.bill.databinding.NewBillFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours". Each constant must match exactly one switch case
   * and one put in the static block.
   */
  public static final int LAYOUT_ACTIVITYADDBILL = 1;

  public static final int LAYOUT_ACTIVITYBILLDETAIL = 2;

  public static final int LAYOUT_ACTIVITYBILLEDIT = 3;

  public static final int LAYOUT_ACTIVITYBILLMANAGER = 4;

  public static final int LAYOUT_ACTIVITYBILLMONTHMANAGER = 5;

  public static final int LAYOUT_ACTIVITYMONTHREPORT = 6;

  public static final int LAYOUT_ACTIVITYMONTHTYPEBILL = 7;

  public static final int LAYOUT_BILLITEM2LAYOUT = 8;

  public static final int LAYOUT_BILLITEMLAYOUT = 9;

  public static final int LAYOUT_BILLITEMTYPELAYOUT = 10;

  public static final int LAYOUT_BILLMONTHFRAGMENT = 11;

  public static final int LAYOUT_BILLMONTHSET = 12;

  public static final int LAYOUT_BILLMONTHTYPEITEM2LAYOUT = 13;

  public static final int LAYOUT_BILLMONTHTYPEITEMLAYOUT = 14;

  public static final int LAYOUT_BOTTOMTYPECHECKLAYOUT = 15;

  public static final int LAYOUT_MONTHREPORTITEMLAYOUT = 16;

  public static final int LAYOUT_NEWBILLFRAGMENT = 17;

  /**
   * The initial capacity of 17 equals the number of layouts registered below. The table is filled
   * once, when the class is loaded, and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each line links a resource id to its local number, so adding a layout needs a new constant,
    // a put here, a switch case and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bill, LAYOUT_ACTIVITYADDBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_edit, LAYOUT_ACTIVITYBILLEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_manager, LAYOUT_ACTIVITYBILLMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_month_manager, LAYOUT_ACTIVITYBILLMONTHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_report, LAYOUT_ACTIVITYMONTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_type_bill, LAYOUT_ACTIVITYMONTHTYPEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_item_2_layout, LAYOUT_BILLITEM2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_item_layout, LAYOUT_BILLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_item_type_layout, LAYOUT_BILLITEMTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_month_fragment, LAYOUT_BILLMONTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_month_set, LAYOUT_BILLMONTHSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_monthtype_item_2_layout, LAYOUT_BILLMONTHTYPEITEM2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_monthtype_item_layout, LAYOUT_BILLMONTHTYPEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_type_check_layout, LAYOUT_BOTTOMTYPECHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_report_item_layout, LAYOUT_MONTHREPORTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_bill_fragment, LAYOUT_NEWBILLFRAGMENT);
  }

  /**
   * Returns a new list on each call with one mapper from the base data binding adapters and one
   * from each of two other modules. The capacity of 3 matches these three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tallalix.userinfo.DataBinderMapperImpl());
    result.add(new com.torlevia.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. For example,
   * R.layout.bill_item_layout looks up to 9, and if the view's tag is "layout/bill_item_layout_0",
   * a BillItemLayoutBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id that is not in the table yields 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours. A layout of this module
      // whose root view has no tag fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the exact tag string, including the "_0" suffix. A layout known to
      // this mapper but carrying any other tag, such as "layout/bill_item_layout_1", throws
      // IllegalArgumentException instead of falling through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBILL: {
          if ("layout/activity_add_bill_0".equals(tag)) {
            return new ActivityAddBillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            return new ActivityBillDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLEDIT: {
          if ("layout/activity_bill_edit_0".equals(tag)) {
            return new ActivityBillEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLMANAGER: {
          if ("layout/activity_bill_manager_0".equals(tag)) {
            return new ActivityBillManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLMONTHMANAGER: {
          if ("layout/activity_bill_month_manager_0".equals(tag)) {
            return new ActivityBillMonthManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_month_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHREPORT: {
          if ("layout/activity_month_report_0".equals(tag)) {
            return new ActivityMonthReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHTYPEBILL: {
          if ("layout/activity_month_type_bill_0".equals(tag)) {
            return new ActivityMonthTypeBillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_type_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLITEM2LAYOUT: {
          if ("layout/bill_item_2_layout_0".equals(tag)) {
            return new BillItem2LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_item_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLITEMLAYOUT: {
          if ("layout/bill_item_layout_0".equals(tag)) {
            return new BillItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLITEMTYPELAYOUT: {
          if ("layout/bill_item_type_layout_0".equals(tag)) {
            return new BillItemTypeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_item_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLMONTHFRAGMENT: {
          if ("layout/bill_month_fragment_0".equals(tag)) {
            return new BillMonthFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_month_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLMONTHSET: {
          if ("layout/bill_month_set_0".equals(tag)) {
            return new BillMonthSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_month_set is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLMONTHTYPEITEM2LAYOUT: {
          if ("layout/bill_monthtype_item_2_layout_0".equals(tag)) {
            return new BillMonthtypeItem2LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_monthtype_item_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLMONTHTYPEITEMLAYOUT: {
          if ("layout/bill_monthtype_item_layout_0".equals(tag)) {
            return new BillMonthtypeItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_monthtype_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMTYPECHECKLAYOUT: {
          if ("layout/bottom_type_check_layout_0".equals(tag)) {
            return new BottomTypeCheckLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_type_check_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHREPORTITEMLAYOUT: {
          if ("layout/month_report_item_layout_0".equals(tag)) {
            return new MonthReportItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for month_report_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWBILLFRAGMENT: {
          if ("layout/new_bill_fragment_0".equals(tag)) {
            return new NewBillFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_bill_fragment is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper does not handle the layout, so a caller can ask another mapper.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to a layout resource id. For example,
   * "layout/new_bill_fragment_0" gives R.layout.new_bill_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which becomes 0. This keeps the null from being unboxed
    // into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout that is given as several root views; only the first view's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in the table, input that passes the tag check
      // falls through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a bindable field number into its name through InnerBrLookup. For example, 18 gives
   * "month", and any number outside 0 to 26 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the 27 bindable names, keyed 0 to 26, which is why the capacity is 27.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Key 0 is "_all", and the remaining names follow in alphabetical order with consecutive
      // keys.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityviewmodel");
      sKeys.put(2, "alertDialog");
      sKeys.put(3, "avatar");
      sKeys.put(4, "bottomDialog");
      sKeys.put(5, "commentContent");
      sKeys.put(6, "commentNickName");
      sKeys.put(7, "day");
      sKeys.put(8, "des");
      sKeys.put(9, "dialog");
      sKeys.put(10, "fromTextColor");
      sKeys.put(11, "item1");
      sKeys.put(12, "item2");
      sKeys.put(13, "item3");
      sKeys.put(14, "item4");
      sKeys.put(15, "item5");
      sKeys.put(16, "login");
      sKeys.put(17, "logoutDialog");
      sKeys.put(18, "month");
      sKeys.put(19, "nickname");
      sKeys.put(20, "shareDialog");
      sKeys.put(21, "sharePicDialog");
      sKeys.put(22, "source");
      sKeys.put(23, "title");
      sKeys.put(24, "userId");
      sKeys.put(25, "viewaction");
      sKeys.put(26, "viewmodel");
    }
  }

  /**
   * Holds the 17 tag strings that getLayoutId accepts. Each string equals the tag that the
   * matching case in getDataBinder compares against, and each value is the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps, so the two tables must be kept in step.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_add_bill_0", R.layout.activity_add_bill);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_bill_edit_0", R.layout.activity_bill_edit);
      sKeys.put("layout/activity_bill_manager_0", R.layout.activity_bill_manager);
      sKeys.put("layout/activity_bill_month_manager_0", R.layout.activity_bill_month_manager);
      sKeys.put("layout/activity_month_report_0", R.layout.activity_month_report);
      sKeys.put("layout/activity_month_type_bill_0", R.layout.activity_month_type_bill);
      sKeys.put("layout/bill_item_2_layout_0", R.layout.bill_item_2_layout);
      sKeys.put("layout/bill_item_layout_0", R.layout.bill_item_layout);
      sKeys.put("layout/bill_item_type_layout_0", R.layout.bill_item_type_layout);
      sKeys.put("layout/bill_month_fragment_0", R.layout.bill_month_fragment);
      sKeys.put("layout/bill_month_set_0", R.layout.bill_month_set);
      sKeys.put("layout/bill_monthtype_item_2_layout_0", R.layout.bill_monthtype_item_2_layout);
      sKeys.put("layout/bill_monthtype_item_layout_0", R.layout.bill_monthtype_item_layout);
      sKeys.put("layout/bottom_type_check_layout_0", R.layout.bottom_type_check_layout);
      sKeys.put("layout/month_report_item_layout_0", R.layout.month_report_item_layout);
      sKeys.put("layout/new_bill_fragment_0", R.layout.new_bill_fragment);
    }
  }
}
