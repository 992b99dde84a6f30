package app.indicator;

/**
 * Sizes of an indicator's items, read by indicator.IndicatorUtils to place each item.
 */
public class IndicatorOptions {
    private float itemWidth;
    private float itemSpacing;

    public float getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;
    }

    public float getItemSpacing() {
        return itemSpacing;
    }

    public void setItemSpacing(float itemSpacing) {
        this.itemSpacing = itemSpacing;
    }
}
