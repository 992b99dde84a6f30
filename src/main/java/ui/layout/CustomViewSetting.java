/*
 * Mutable holder of layout settings for a caller-supplied view: four margins, width and height,
 * two rule values, the view itself, a CustomInterface, and finished and customType flags. Every
 * field is public and also has accessors, so values can change without going through a setter, and
 * no setter checks its input. The margins are set only together, through setMargins.
 */
package ui.layout;

import android.view.View;

import app.callback3.CustomInterface;

public class CustomViewSetting {

    public int marginLeft = 0;
    public int marginRight = 0;
    public int marginTop = 0;
    public int marginBottom = 0;
    /**
     * Width and height start at -1 rather than 0, so a size that was never set can be told apart
     * from an explicit zero.
     */
    public int width = -1;
    public int height = -1;
    /**
     * These rule values are kept as plain ints with fixed defaults of 10 and 14, and nothing here
     * checks them.
     */
    public int verticalRule = 10;
    public int horizontalRule = 14;
    /**
     * finished and customType start false and are changed only through their setters or by direct
     * field writes.
     */
    public boolean finished = false;
    public boolean customType = false;
    public View customView = null;
    public CustomInterface customInterface = null;

    public int getHorizontalRule() {
        return horizontalRule;
    }

    public void setHorizontalRule(int horizontalRule) {
        this.horizontalRule = horizontalRule;
    }

    public int getVerticalRule() {
        return verticalRule;
    }

    public void setVerticalRule(int verticalRule) {
        this.verticalRule = verticalRule;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    /**
     * The argument order is left, top, right, bottom, which differs from the order in which the
     * fields are declared.
     */
    public void setMargins(int marginLeft, int marginTop, int marginRight, int marginBottom) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }

    public CustomInterface getCustomInterface() {
        return customInterface;
    }

    public void setCustomInterface(CustomInterface customInterface) {
        this.customInterface = customInterface;
    }

    public boolean isCustomType() {
        return customType;
    }

    public void setCustomType(boolean customType) {
        this.customType = customType;
    }

    public View getCustomView() {
        return customView;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finish) {
        this.finished = finish;
    }

    /**
     * Some labels differ from the field names: finished prints as isFinish, customType as type,
     * and customView as view.
     */
    @Override
    public String toString() {
        return "CLCustomViewSetting{" +
                "marginLeft=" + marginLeft +
                ", marginRight=" + marginRight +
                ", marginTop=" + marginTop +
                ", marginBottom=" + marginBottom +
                ", width=" + width +
                ", height=" + height +
                ", verticalRule=" + verticalRule +
                ", horizontalRule=" + horizontalRule +
                ", isFinish=" + finished +
                ", type=" + customType +
                ", view=" + customView +
                ", shanYanCustomInterface=" + customInterface +
                '}';
    }
}
