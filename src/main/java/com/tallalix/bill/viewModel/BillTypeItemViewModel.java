/*
 * Display state for one bill type in the type-picker grid: icon and name come from a BillType.
 * markSelected and markUnselected switch the text colour and circle background between the type's
 * registry colour and black text on a transparent circle. TypeSelectView's adapter matches items
 * to selections by typeId.
 */
package com.tallalix.bill.viewModel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bill.chart.BillTypeRegistry;
import bill.chart.BillTypeRegistry.BillType;
import bill.chart.CircleDrawable;

public class BillTypeItemViewModel extends ViewModel {
    public MutableLiveData<Integer> typeIcon =new MutableLiveData<>();
    public MutableLiveData<String> typeName=new MutableLiveData<>();
    /**
     * Every item starts with black text; circleBackground stays empty until the first mark call.
     */
    public MutableLiveData<Integer> textColor=new MutableLiveData(BLACK);
    public MutableLiveData<Drawable> circleBackground=new MutableLiveData<>();
    public BillType billTypeItem;
    public static final int BLACK=Color.parseColor("#000000");
    /**
     * itemOrder and typeId both copy the type number, and icon copies the unselected image id.
     */
    public int itemOrder;
    public int typeId;
    public int icon;

    public BillTypeItemViewModel(BillType billTypeItem) {
        this.billTypeItem=billTypeItem;
        typeIcon.setValue(billTypeItem.getUncheckImgId());
        typeName.setValue(billTypeItem.getName());
        typeId=billTypeItem.getType();
        icon=billTypeItem.getUncheckImgId();
        itemOrder=billTypeItem.getType();
    }

    public void markSelected(){
        // The same colour, looked up in BillTypeRegistry.colors by the type number, drives both
        // the text and the circle.
        textColor.setValue(BillTypeRegistry.colors.get(billTypeItem.getType()));
        circleBackground.setValue(new CircleDrawable(BillTypeRegistry.colors.get(billTypeItem.getType())));
    }

    public void markUnselected(){
        textColor.setValue(BLACK);
        // Alpha 00 makes the circle fully transparent, hiding the highlight while still setting a
        // drawable.
        circleBackground.setValue(new CircleDrawable(Color.parseColor("#00ffffff")));
    }

    public BillType getItem() {
        return billTypeItem;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Replaces only the BillType; typeId, icon, itemOrder and the LiveData values keep what the
     * constructor set.
     */
    public void setItem(BillType billTypeItem) {
        this.billTypeItem = billTypeItem;
    }
}
