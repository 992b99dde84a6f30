package cn.evvitra.ad.inland.base.adapter;

import android.content.Context;

import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/**
 * What every format's loader shares: the source's slot and bidding settings, the price it got,
 * and the load result kept until the core asks for the render (the render is only asked of the
 * winner, so a load result that comes earlier is stored, one that comes later is passed on).
 */
public abstract class EvvitraBaseAdapterLoad {
    private static final int LOAD_STATUS_NONE = 0;
    private static final int LOAD_STATUS_SUCCESS = 1;
    private static final int LOAD_STATUS_ERROR = 2;

    public final Context context;
    public final EvvitraAdapterADConfig adapterADConfig;
    public final String slotID;
    public boolean isBid;
    public double bidFloorPrice;
    /**
     * This starts at -1, and startLoad does not reset it, so a price from an earlier load stays
     * until it is replaced.
     */
    public int price = -1;

    private boolean renderRequested;
    private int loadStatus = LOAD_STATUS_NONE;
    private int adStatusErrorCode;
    private String adStatusErrorMessage = "";

    protected EvvitraBaseAdapterLoad(Context context, EvvitraAdapterADConfig adapterADConfig) {
        this.context = context;
        this.adapterADConfig = adapterADConfig;
        // The slotID is fixed at construction. A null config gives "", with isBid false and a
        // floor of 0.
        this.slotID = adapterADConfig == null ? "" : adapterADConfig.getSlotID();
        readBidSettings();
    }

    private void readBidSettings() {
        if (adapterADConfig != null) {
            isBid = adapterADConfig.isBid();
            bidFloorPrice = adapterADConfig.getBidfloor();
        }
    }

    public abstract int getPrice();

    public abstract void destroy();

    /** Starts a new load: bidding settings read again, earlier load result and render request dropped. */
    protected void startLoad() {
        // isBid and the floor are read again on each load, so config changes take effect from the
        // next load. slotID does not change.
        readBidSettings();
        renderRequested = false;
        loadStatus = LOAD_STATUS_NONE;
        adStatusErrorCode = 0;
        adStatusErrorMessage = "";
    }

    protected void requestRender() {
        renderRequested = true;
    }

    /** True once this source won and its render was asked for. */
    public boolean isWinPrice() {
        // startLoad clears this, so the flag is false again after a new load.
        return renderRequested;
    }

    /** True when the render success is to be reported now; else the success is kept for the render. */
    public boolean isAdRenderSuccessCallback() {
        // Once the render is asked for, results pass straight through and nothing is stored.
        if (renderRequested) {
            return true;
        }
        // A later result overwrites an earlier one, so the last result before the render is the
        // one kept.
        loadStatus = LOAD_STATUS_SUCCESS;
        return false;
    }

    /** True when the failure is to be reported now; else it is kept for the render. */
    public boolean isAdRenderFailureCallback(int code, String message) {
        if (renderRequested) {
            return true;
        }
        loadStatus = LOAD_STATUS_ERROR;
        adStatusErrorCode = code;
        // The message is stored as given, so it may be null despite the "" default.
        adStatusErrorMessage = message;
        return false;
    }

    public boolean isHaveLoadStatus() {
        return loadStatus != LOAD_STATUS_NONE;
    }

    public boolean isLoadStatusError() {
        return loadStatus == LOAD_STATUS_ERROR;
    }

    public int getAdStatusErrorCode() {
        return adStatusErrorCode;
    }

    public String getAdStatusErrorMessage() {
        return adStatusErrorMessage;
    }
}
