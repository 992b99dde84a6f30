/*
 * Holds the fixed set of bill categories as two static maps keyed by the same integer codes, 10
 * through 100 in steps of ten. bills gives each code a name, a type code, and two image resource
 * ids, one for the unchecked state and one for the checked state. colors gives each code its slice
 * color. Both maps are filled by the static initializer when the class is first used. A code that
 * is not listed returns null from SparseArray.get.
 */
package bill.chart;

import android.graphics.Color;
import android.util.SparseArray;

import com.tallalix.bill.R;

public class BillTypeRegistry {
    /**
     * Public and mutable, so adding or replacing an entry here changes what every caller sees.
     */
    public static SparseArray<BillType> bills;
    /**
     * Its keys must match those in bills, because showData looks up both maps with the same key.
     */
    public static SparseArray<Integer> colors;

    public static class BillType {
        public int uncheckImgId;
        public String name;
        /**
         * In every registered entry, type equals the entry's key in bills.
         */
        public int type;
        public int checkImgId;

        public BillType(int uncheckImgId, String name, int type, int checkImgId) {
            this.uncheckImgId = uncheckImgId;
            this.name = name;
            this.type = type;
            this.checkImgId = checkImgId;
        }

        public int getCheckImgId() {
            return this.checkImgId;
        }

        public String getName() {
            return this.name;
        }

        public int getType() {
            return this.type;
        }

        public int getUncheckImgId() {
            return this.uncheckImgId;
        }

        public void setCheckImgId(int checkImgId) {
            this.checkImgId = checkImgId;
        }

        public void setName(String name){
            this.name=name;
        }
        public void setType(int type){
            this.type=type;
        }
        public void setUncheckImgId(int uncheckImgId){
            this.uncheckImgId=uncheckImgId;
        }
    }

    static {
        bills = new SparseArray<>();
        // The third argument repeats the map key.
        bills.put(10, new BillType(R.mipmap.traffic_bill, "交通", 10, R.mipmap.traffic_check_bill));
        bills.put(20, new BillType(R.mipmap.diet_bill, "饮食", 20, R.mipmap.diet_check_bill));
        bills.put(30, new BillType(R.mipmap.shopping_bill, "购物", 30, R.mipmap.shopping_check_bill));
        bills.put(40, new BillType(R.mipmap.favor_bill, "人情", 40, R.mipmap.favor_check_bill));
        bills.put(50, new BillType(R.mipmap.home_bill, "居家", 50, R.mipmap.home_check_bill));
        bills.put(60, new BillType(R.mipmap.entertainment_bill, "娱乐", 60, R.mipmap.entertainment_check_bill));
        bills.put(70, new BillType(R.mipmap.investment_bill, "投资", 70, R.mipmap.investment_check_bill));
        bills.put(80, new BillType(R.mipmap.medical_bill, "医疗", 80, R.mipmap.medical_check_bill));
        bills.put(90, new BillType(R.mipmap.communication_bill, "通讯", 90, R.mipmap.communication_check_bill));
        bills.put(100, new BillType(R.mipmap.other_bill, "其它", 100, R.mipmap.other_check_bill));

        colors = new SparseArray<>();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // would make class initialization fail.
        colors.put(10,Color.parseColor("#16AFF6"));
        colors.put(20,Color.parseColor("#F6BD16"));
        colors.put(30,Color.parseColor("#F6AB16"));
        colors.put(40,Color.parseColor("#F96C5B"));
        colors.put(50,Color.parseColor("#5AD8A6"));
        colors.put(60,Color.parseColor("#F66C16"));
        colors.put(70,Color.parseColor("#5B8FF9"));
        colors.put(80,Color.parseColor("#477CE8"));
        colors.put(90,Color.parseColor("#5AD87F"));
        colors.put(100,Color.parseColor("#5D7092"));
    }
}
