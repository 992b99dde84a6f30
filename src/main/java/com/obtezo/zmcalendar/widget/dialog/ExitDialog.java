/*
 * Shows a bottom-sheet exit prompt that can carry a native ad in llAdContainer. Tapping the
 * backdrop or the stay button calls onStay and closes the sheet. The exit button calls onExit and
 * empties the ad container without closing the sheet. setAdView installs an ad holder whose view
 * fills the container, and dialogCancel or removeADViews tear it down by clearing, hiding and
 * destroying the held ad.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.databinding.DialogExitBinding;
import com.torlevia.commonlib.view.BottomView;
import com.obtezo.zmcalendar.R;

import ads.bridge.NativeAdHolder;

public class ExitDialog extends BottomView {

    private final DialogExitBinding viewBinding;
    /**
     * Holds the last holder passed to setAdView, so that removeADViews can destroy it.
     */
    private NativeAdHolder nativeAdListenerProxy;

    public interface OnDialogClickListener {
        void onExit();

        void onStay();
    }


    public ExitDialog(Context context, OnDialogClickListener onDialogClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewBinding = DialogExitBinding.inflate(inflater, this, true);
        viewBinding.tvCancel.setText("确认退出");
        viewBinding.tvConfirm.setText("我要留下");


        // A tap on the root view outside the card counts as choosing to stay.
        viewBinding.viewRoot.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onStay();
            }
            dialogCancel();
        });
        // The exit path leaves closing to the listener and only clears the ad views; it does not
        // hide the container or destroy the holder.
        viewBinding.tvCancel.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onExit();
            }
            viewBinding.llAdContainer.removeAllViews();
        });
        viewBinding.tvConfirm.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onStay();
            }
            dialogCancel();
        });

        Drawable drawable = getResources().getDrawable(R.drawable.round_bg_alert_dialog);
        int mode = (Integer) SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
        // Styles 1 and 2 each pick their own colour; any other value leaves the confirm background
        // untinted.
        switch (mode) {
            case 1:
                drawable.setTint(getResources().getColor(R.color.style_two_color));
                break;
            case 2:
                drawable.setTint(getResources().getColor(R.color.style_three_color));
                break;
        }
        viewBinding.tvConfirm.setBackground(drawable);
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
        // Removing the ad after superCancel means that every close going through dialogCancel also
        // releases the held ad.
        removeADViews();
    }

    public void removeADViews() {
        viewBinding.llAdContainer.removeAllViews();
        viewBinding.llAdContainer.setVisibility(GONE);
        if (nativeAdListenerProxy != null) {
            nativeAdListenerProxy.destroy();
        }
    }

    public void setAdView(Context context, NativeAdHolder nativeAdListenerProxy) {
        // A null holder is ignored and any existing ad stays in place. Otherwise the new ad view
        // replaces the container's content, and the whole container is registered as its click
        // target.
        if (nativeAdListenerProxy != null) {
            this.nativeAdListenerProxy = nativeAdListenerProxy;
            View adView = nativeAdListenerProxy.getExpressAdView2(context);
            viewBinding.llAdContainer.removeAllViews();
            viewBinding.llAdContainer.addView(adView);
            viewBinding.llAdContainer.setVisibility(VISIBLE);
            nativeAdListenerProxy.registerClickableView(viewBinding.llAdContainer);
        }
    }

    public ViewGroup getAdContainer() {
        return viewBinding.llAdContainer;
    }

    public void hideAd() {
        // Only hides the container; the ad view and its holder stay until removeADViews runs.
        viewBinding.llAdContainer.setVisibility(GONE);
    }
}
