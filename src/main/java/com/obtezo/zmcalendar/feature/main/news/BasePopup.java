package com.obtezo.zmcalendar.feature.main.news;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base for popups built from one layout. Subclasses fill in initData and initViews; the
 * PopupWindow is created and configured afterwards.
 */
public abstract class BasePopup {
    public Context context;
    public View contentView;
    public PopupWindow popupWindow;

    public BasePopup(Context context, int layoutId, int width, int height) {
        this.context = context;
        // Inflated with no parent, so layout params in the root of the layout are not applied; the
        // size comes from the width and height passed in.
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        // Both hooks run inside this super constructor, before popupWindow exists and before
        // subclass field initializers run. Subclass code here must not use popupWindow or rely on
        // its own initialized fields.
        initData();
        initViews();
        // The final true makes the window focusable, so it takes key events such as back.
        popupWindow = new PopupWindow(contentView, width, height, true);
        initWindow();
    }

    public void initWindow() {
        // A background drawable, even a fully transparent one, is needed for outside touches to
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    /**
     * Places the popup against the anchor by layoutGravity; xMerge and yMerge are extra pixel
     * shifts added to the computed offsets.
     */
    public void showAtAnchor(View anchor, LayoutGravity layoutGravity, int xMerge, int yMerge) {
        int[] offsets = layoutGravity.calculateOffsets(anchor, popupWindow);
        popupWindow.showAsDropDown(anchor, offsets[0] + xMerge, offsets[1] + yMerge);
    }

    public abstract void initViews();

    public abstract void initData();

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void showAtLocation(View parent, int gravity,int x,int y) {
        popupWindow.showAtLocation(parent,gravity,x,y);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    /**
     * 代表popupWindow与相对应控件的位置，控件左、右、上、下以及位置的对齐方式
     */
    public static class LayoutGravity {

        /**
         * The view will be on the left edge of the anchor view.
         * 左侧对齐
         */
        public static final int ALIGN_LEFT = 1;

        /**
         * The view will be at the top edge of the anchor view.
         * 顶部对齐
         */
        public static final int ALIGN_TOP = 1 << 1;

        /**
         * The view will be on the right edge of the anchor view.
         * 右侧对齐
         */
        public static final int ALIGN_RIGHT = 1 << 2;

        /**
         * The view will be at the bottom edge of the anchor view.
         * 底部对齐
         */
        public static final int ALIGN_BOTTOM = 1 << 3;

        /**
         * The view will be toward the left of the anchor view.
         * 在anchor的左侧
         */
        public static final int LEFT_OF = 1 << 4;

        /**
         * The view will be above the anchor view.
         * 在anchor的上方
         */
        public static final int ABOVE = 1 << 5;

        /**
         * The view will be toward the right of the anchor view.
         * 在anchor的右侧
         */
        public static final int RIGHT_OF = 1 << 6;

        /**
         * The view will be below the anchor view.
         * 在anchor的下方
         */
        public static final int BELOW = 1 << 7;

        /**
         * The view will be centered horizontal of the anchor view.
         * 水平居中
         */
        public static final int CENTER_HORIZONTAL = 1 << 8;

        /**
         * The view will be centered vertical of the anchor view.
         * 垂直居中
         */
        public static final int CENTER_VERTICAL = 1 << 9;

        /**
         * 代表显示的方位
         */
        public int gravity;

        /**
         * gravity is a bit set: one horizontal flag (even bit positions) OR one vertical flag (odd
         * bit positions), e.g. CENTER_HORIZONTAL | ABOVE.
         */
        public LayoutGravity(int gravity) {
            this.gravity = gravity;
        }

        /**
         * Calculate the left/top offset. 计算popupWindow相对于anchor的位置
         */
        public int[] calculateOffsets(View anchor, PopupWindow popupWindow) {
            // Offsets are relative to the anchor's bottom-left corner, which is where
            // showAsDropDown puts the popup's top-left with zero offsets.
            int xOff = 0;
            int yOff = 0;

            int anchorWidth = anchor.getWidth();
            int anchorHeight = anchor.getHeight();

            int width = popupWindow.getWidth();
            int height = popupWindow.getHeight();
            View contentView = popupWindow.getContentView();
            // 当设置了宽、高为wrap_content时，可以取到宽、高为-1将导致计算出来的左、上的偏移值较实际值小特将该问题解决
            width = width > 0 ? width : contentView.getWidth();
            height = height > 0 ? height : contentView.getHeight();
            // If the size is still unknown (content not yet laid out), measure it unconstrained to
            // get its natural size.
            if (height <= 0 || width <= 0) {
                contentView
                        .measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height = height > 0 ? height : contentView.getMeasuredHeight();
                width = width > 0 ? width : contentView.getMeasuredWidth();
            }

            switch (getHorizontalGravity()) {
                case RIGHT_OF:
                    xOff = anchorWidth;
                    break;
                case ALIGN_RIGHT:
                    xOff = -width + anchorWidth;
                    break;

                case CENTER_HORIZONTAL:
                    // Centres the popup on the anchor: width 200, anchor 100 gives -50.
                    xOff = (-width + anchorWidth) / 2;
                    break;

                case ALIGN_LEFT:
                    xOff = 0;
                    break;

                case LEFT_OF:
                    xOff = -width;
                    break;
            }
            // A horizontal value outside the five cases leaves xOff at 0, the same as ALIGN_LEFT.
            switch (getVerticalGravity()) {
                case BELOW:
                    yOff = 0;
                    break;
                case ALIGN_BOTTOM:
                    yOff = -height;
                    break;
                case CENTER_VERTICAL:
                    // Centres vertically: height 100, anchor 40 gives -70, putting the popup's
                    // middle 20px above the anchor bottom, at the anchor's middle.
                    yOff = (-height - anchorHeight) / 2;
                    break;

                case ABOVE:
                    // Moves up past the anchor and the popup's own height so the popup sits fully
                    // above the anchor.
                    yOff = -height - anchorHeight;
                    break;
                case ALIGN_TOP:
                    yOff = -anchorHeight;
                    break;
            }
            return new int[]{xOff, yOff};
        }

        /**
         * Set the horizontal gravity
         */
        public void setHorizontalGravity(int horizontalGravity) {
            // 0x2AA keeps only the vertical bits (ALIGN_TOP, ALIGN_BOTTOM, ABOVE, BELOW,
            // CENTER_VERTICAL), so the old horizontal flag is replaced.
            gravity = horizontalGravity | (gravity & 0x2AA);
        }

        /**
         * Set the vertical gravity
         */
        public void setVerticalGravity(int verticalGravity) {
            // 0x155 keeps only the horizontal bits (ALIGN_LEFT, ALIGN_RIGHT, LEFT_OF, RIGHT_OF,
            // CENTER_HORIZONTAL), so the old vertical flag is replaced.
            gravity = verticalGravity | (gravity & 0x155);
        }

        /**
         * Get horizontal gravity
         */
        public int getHorizontalGravity() {
            // Checks 1, 4, 16, 64, 256 in turn; if several horizontal flags are set, the lowest
            // one wins. With none set, ALIGN_LEFT is used.
            for (int i = 1; i <= 1 << 8; i <<= 2) {
                if (hasFlag(i)) {
                    return i;
                }
            }
            return 1;
        }

        public int getGravity() {
            return gravity;
        }

        /**
         * Get vertical gravity
         */
        public int getVerticalGravity() {
            // Checks 2, 8, 32, 128, 512 in turn; the lowest set vertical flag wins. With none set,
            // BELOW is used.
            for (int i = 1 << 1; i <= 1 << 9; i <<= 2) {
                if (hasFlag(i)) {
                    return i;
                }
            }
            return 1 << 7;
        }

        /**
         * True if the flag is set of a value
         */
        public boolean hasFlag(int flag) {
            return (flag & gravity) > 0;
        }

        /**
         * Set value of gravity
         */
        public void setGravity(int value) {
            this.gravity = value;
        }
    }
}
