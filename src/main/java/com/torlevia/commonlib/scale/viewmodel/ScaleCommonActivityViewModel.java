/*
 * Keeps the activity's title and two mode states as LiveData. titleLive shows either the title
 * text with the total count or a "已选N项" selection count. A source on totalCount rebuilds the title
 * only while displayMode is 0. enterEditMode and exitEditMode switch displayMode, selectAllFlag
 * and checkedCount between 0 and 4 and reset selectedCount. items collects Disposables, and the
 * delete methods call delete on them.
 */
package com.torlevia.commonlib.scale.viewmodel;

import disposal.Disposable;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class ScaleCommonActivityViewModel extends ViewModel {
    /**
     * These starting values equal the ones enterEditMode sets.
     */
    public MutableLiveData<Integer> checkedCount = new MutableLiveData<>(4);
    public MutableLiveData<Integer> displayMode = new MutableLiveData<Integer>(0);
    public MutableLiveData<Integer> selectAllFlag = new MutableLiveData<>(4);

    public MediatorLiveData<String> titleLive = new MediatorLiveData<>();
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>(0);

    public List<Disposable> items = new ArrayList<>();
    public String titleText = "";

    public int selectedCount = 0;  // 用于记录已选择项

    public ScaleCommonActivityViewModel() {
        // titleText is still empty and totalCount is 0 here, so the first title is "(0)".
        refreshTitle();
        titleLive.addSource(totalCount, total -> {
            // While displayMode is 4, a new total leaves the selection text untouched; the source
            // only fires while titleLive is observed.
            if (displayMode.getValue() == 0) {
                refreshTitle();
            }
        });
    }

    public void selectItem() {
        selectedCount++;
        titleLive.setValue("已选" + selectedCount + "项");  // 显示当前选择项数
    }

    public void deleteAllItems() {
        // 删除所有项
        for (Disposable item : items) {
            item.delete();
        }
    }

    public void deselectItem() {
        // Clamped so the count never drops below zero.
        if (selectedCount > 0) {
            selectedCount--;
        }
        titleLive.setValue("已选" + selectedCount + "项");
    }

    public void deleteSelectedItems() {
        // 删除所有项
        for (Disposable item : items) {
            item.delete();
        }
    }

    public void exitEditMode() {
        displayMode.setValue(4);
        selectAllFlag.setValue(0);
        checkedCount.setValue(0);
        titleLive.setValue("已选0项");
        selectedCount = 0;
    }

    public void enterEditMode() {
        displayMode.setValue(0);
        selectAllFlag.setValue(4);
        checkedCount.setValue(4);
        refreshTitle();
        selectedCount = 0;
    }

    public void addItem(Disposable item) {
        items.add(item);
    }

    public void refreshTitle() {
        titleLive.setValue(titleText + "(" + totalCount.getValue() + ")");
    }

    /**
     * Does not touch titleLive; call refreshTitle afterwards to show the new text.
     */
    public void setTitleText(String title) {
        this.titleText = title;
    }

    public void setTotalCount(int totalTitle) {
        this.totalCount.setValue(totalTitle);
    }
}
