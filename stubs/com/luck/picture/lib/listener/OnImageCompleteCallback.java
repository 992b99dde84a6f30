// Stand-in for com.luck.picture.lib.listener.OnImageCompleteCallback (PictureSelector): loading shown / hidden.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
