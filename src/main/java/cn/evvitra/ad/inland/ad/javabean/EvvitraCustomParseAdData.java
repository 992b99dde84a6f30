package cn.evvitra.ad.inland.ad.javabean;

import java.util.List;

/**
 * A bid response as the ad views use it: parseBid picks the winning bid (the first bid of the
 * first seat), whose material and tracking the getters then read.
 */
public class EvvitraCustomParseAdData {
    private final EvvitraCustomAdData adData;
    private EvvitraCustomAdData.SeatbidBean.BidBean bidBean;
    /** Whether this ad was the only bidder (no auction against other networks). */
    private boolean singleBid;

    public EvvitraCustomParseAdData(EvvitraCustomAdData adData) {
        this.adData = adData;
    }

    public EvvitraCustomParseAdData parseBid() {
        // The bid is cleared first, so re-parsing a response without bids leaves null rather than
        // an earlier bid.
        bidBean = null;
        if (adData != null && adData.getSeatbid() != null) {
            // A null seat, a null or empty bid list, or a null first bid skips that seat. Later
            // bids in the same seat are never looked at.
            for (EvvitraCustomAdData.SeatbidBean seat : adData.getSeatbid()) {
                List<EvvitraCustomAdData.SeatbidBean.BidBean> bids = seat == null ? null : seat.getBid();
                if (bids != null && !bids.isEmpty() && bids.get(0) != null) {
                    bidBean = bids.get(0);
                    break;
                }
            }
        }
        return this;
    }

    public EvvitraCustomAdData.SeatbidBean.BidBean getBidBean() {
        // When there is no bid at all, parseBid runs again on every call.
        if (bidBean == null) {
            parseBid();
        }
        return bidBean;
    }

    public String getBidid() {
        return adData == null ? null : adData.getBidid();
    }

    public int getBidPrice() {
        // A return of 0 means no bid, and it cannot be told apart from a bid priced at 0.
        return getBidBean() == null ? 0 : getBidBean().getPrice();
    }

    public int getCtype() {
        // A return of 0 is outside ctype 1 to 3, so it means no bid.
        return getBidBean() == null ? 0 : getBidBean().getCtype();
    }

    /** The first image's url, or null. */
    public String getImageUrl() {
        EvvitraCustomAdData.SeatbidBean.BidBean bid = getBidBean();
        if (bid == null || bid.getImage() == null || bid.getImage().isEmpty() || bid.getImage().get(0) == null) {
            return null;
        }
        return bid.getImage().get(0).getUrl();
    }

    public EvvitraCustomAdData.SeatbidBean.BidBean.VideoBean getVideoBean() {
        return getBidBean() == null ? null : getBidBean().getVideo();
    }

    public void setSingleBid(boolean singleBid) {
        this.singleBid = singleBid;
    }
}
