/*
 * Draws a compass: a dial bitmap that turns with rotationAngle, a needle bitmap that stays upright
 * on screen, god icons placed in eight 45° sectors around the dial, and a small level marker that
 * moves with device tilt. setData splits "name—direction" strings into GodItem entries, each
 * holding a sector from 0 (north) to 7 going clockwise, and then counts the items per sector.
 * onDraw reads those counts and draws only the sectors that have items. setCompassRotation and
 * updateNeedle store the new angle or offset and invalidate. selectItem swaps each item's icon
 * between its normal and selected resource. All bitmap sizes come from the width and height passed
 * to the constructor, not from measurement.
 */
package com.obtezo.zmcalendar.widget.compass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.obtezo.zmcalendar.R;

import java.util.ArrayList;

import app.helper.DensityUtil2;

public class CompassView extends AppCompatImageView {

    public Context context;
    public int height;
    public int width;

    public int iconWidth;
    public int iconHeight;
    public int spacing;

    public Bitmap backgroundBitmap;

    public int orbitRadius;

    public Bitmap levelBitmap;

    public float rotationAngle = 0f;  // 初始旋转角度


    /**
     * sectorIconRes and selectedIconRes are indexed in step; index 0 to 4 follows the name order
     * used by addItem and getIconIndex.
     */
    public final int[] sectorIconRes = new int[]{
            R.mipmap.img_round_small_cai_normal,
            R.mipmap.img_round_small_xi_normal,
            R.mipmap.img_round_small_fu_normal,
            R.mipmap.img_round_small_yang_normal,
            R.mipmap.img_round_small_yin_normal,
    };

    public final int[] selectedIconRes = new int[]{
            R.mipmap.img_round_small_cai_selected,
            R.mipmap.img_round_small_xi_selected,
            R.mipmap.img_round_small_fu_selected,
            R.mipmap.img_round_small_yang_selected,
            R.mipmap.img_round_small_yin_selected,
    };

    public ArrayList<GodItem> items = new ArrayList<>();

    public int centerIconSize;

    public Bitmap needleBitmap;
    public int needleDx; // 水平仪图标水平位移
    public int needleDy; // 水平仪图标垂直位移
    public int pointerLength;

    /**
     * getSizeInEveryPos fills this array after each parse; onDraw skips any sector whose count is
     * 0.
     */
    public int[] countPerSector = new int[8];


    public CompassView(Context context, int width, int height) {
        super(context);
        this.context = context;
        this.width = width;
        this.height = height;

        // This runs after width is assigned, because the dial and needle are scaled from width.
        initBitmaps();
    }

    /**
     * Scans all items and keeps insertion order, so the first item found is drawn leftmost in its
     * sector.
     */
    public final ArrayList<GodItem> getItemsInSector(int sector) {
        ArrayList<GodItem> sameSectorItems = new ArrayList<>();
        for (GodItem item : items) {
            if (item.sector == sector) {
                sameSectorItems.add(item);
            }
        }
        return sameSectorItems;
    }

    /**
     * Only the dial and item bitmaps are recycled here; needleBitmap and levelBitmap are left as
     * they are.
     */
    public void recycleBitmaps() {
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }

        for (GodItem item : items) {
            if (item.bitmap != null) {
                item.bitmap.recycle();
                item.bitmap = null;
            }
        }
    }


    public class GodItem {
        public String name;
        public Bitmap bitmap;
        public int iconRes;
        public int sector; // 所在扇区，0~7，从正北开始顺时针

        public boolean selected = false;


        public GodItem(String name, int iconRes, int sector) {
            this.name = name;
            this.iconRes = iconRes;
            this.sector = sector;
            // The icon is decoded right away at its resource size through the enclosing view's
            // resources; it is not scaled to iconWidth.
            loadBitmap();
        }

        public void setIconRes(int iconRes){
            this.iconRes = iconRes;
            loadBitmap();
        }

        public void loadBitmap() {
            bitmap = BitmapFactory.decodeResource(getResources(), iconRes);
        }
    }

    public void setCompassRotation(float angle) {
        this.rotationAngle = angle;
        invalidate();
    }


    /**
     * Offsets are sin(angle) times pointerLength, with pitch moving the marker horizontally and
     * roll vertically; e.g. pitch 30° with pointerLength 94 gives needleDx 47.
     */
    public void updateNeedle(float roll, float mPitch) {
        // 使用三角函数计算水平仪图标位移
        needleDx = (int) (Math.sin(Math.toRadians(mPitch)) * pointerLength);
        needleDy = (int) (Math.sin(Math.toRadians(roll)) * pointerLength);
        invalidate();
    }


    public final void drawIcon(Canvas canvas, Bitmap bitmap, float left, float top, float angle) {
        canvas.save(); // 保存当前画布的状态
        // The canvas arrives rotated by rotationAngle plus the sector angle, so turning back by
        // both around the icon's centre keeps every icon upright on screen.
        canvas.rotate(-angle - rotationAngle, left + (iconWidth / 2), top + (iconHeight / 2));// 进行图标的旋转

        canvas.drawBitmap(bitmap, left, top, null);
        canvas.restore(); // 恢复画布的状态
    }

    public final void drawSectorIcons(Canvas canvas, ArrayList<GodItem> items, float centerX, float centerY, float angle) {
        if (items == null || items.size() == 0) {
            return;
        }

        canvas.save();

        // The rotation pivots on the sector's anchor point, so two or three icons line up along
        // the tangent of the dial rather than horizontally.
        if (angle != 0) {
            canvas.rotate(angle, centerX, centerY);
        }

        // The anchor is the icon centre; subtracting half the icon size gives the top-left corner
        // that drawBitmap needs.
        centerX = centerX - iconWidth / 2;
        centerY = centerY - iconHeight / 2;

        // Only one to three items are laid out; a sector with more items draws none of them.
        if (items.size() == 1) {
            drawIcon(canvas, items.get(0).bitmap, centerX, centerY, angle);
        } else if (items.size() == 2) {
            // With iconWidth 84 and spacing -9 (int halves: 42 and -4), the two icons sit 38 px
            // each side of the anchor, so they overlap a little.
            drawIcon(canvas, items.get(0).bitmap, centerX - iconWidth / 2 - spacing / 2, centerY, angle);
            drawIcon(canvas, items.get(1).bitmap, centerX + iconWidth / 2 + spacing / 2, centerY, angle);
        } else if (items.size() == 3) {
            drawIcon(canvas, items.get(0).bitmap, centerX - iconWidth - spacing, centerY, angle);
            drawIcon(canvas, items.get(1).bitmap, centerX, centerY, angle);
            drawIcon(canvas, items.get(2).bitmap, centerX + iconWidth + spacing, centerY, angle);
        }

        canvas.restore();
    }


    public void selectItem(String name) {
        for (int i = 0; i < items.size(); i++) {
            GodItem item = items.get(i);
            item.selected = TextUtils.equals(item.name, name);
            // 按神名取对应图标
            int iconIndex = getIconIndex(item.name);
            // setIconRes decodes a fresh bitmap for every item on each call, whether or not its
            // selection changed.
            if (item.selected) {
                items.get(i).setIconRes(selectedIconRes[iconIndex]);
            } else {
                items.get(i).setIconRes(sectorIconRes[iconIndex]);
            }
        }
        invalidate();
    }

    /**
     * Any name other than the four listed maps to 0, the same index as the first normal icon.
     */
    private int getIconIndex(String itemName) {
        if (TextUtils.equals("喜神", itemName)) {
            return 1;
        } else if (TextUtils.equals("福神", itemName)) {
            return 2;
        } else if (TextUtils.equals("阳贵", itemName)) {
            return 3;
        } else if (TextUtils.equals("阴贵", itemName)) {
            return 4;
        }
        return 0;
    }

    public final void addItem(String itemName, int position) {
        if (TextUtils.isEmpty(itemName)) {
            return;
        }

        // Names outside the five recognised ones are dropped, so they never appear in items or in
        // the counts.
        if (TextUtils.equals("财神", itemName)) {
            items.add(new GodItem(itemName, sectorIconRes[0], position));
        } else if (TextUtils.equals("喜神", itemName)) {
            items.add(new GodItem(itemName, sectorIconRes[1], position));
        } else if (TextUtils.equals("福神", itemName)) {
            items.add(new GodItem(itemName, sectorIconRes[2], position));
        } else if (TextUtils.equals("阳贵", itemName)) {
            items.add(new GodItem(itemName, sectorIconRes[3], position));
        } else if (TextUtils.equals("阴贵", itemName)) {
            items.add(new GodItem(itemName, sectorIconRes[4], position));
        }
    }

    /**
     * 每项的格式为“神名—方位”
     *
     * @param orientations 神名与方位的列表
     */
    public final void parseItems(String[] orientations) {
        items.clear();
        for (String s : orientations) {
            String[] parts = s.split("—");
            String key = parts[1];
            String item = parts[0];
            // Directions are matched exactly against eight strings; an entry with any other
            // direction is ignored.
            if (key.equals("正北")) {
                addItem(item, 0);
            } else if (key.equals("东北")) {
                addItem(item, 1);
            } else if (key.equals("正东")) {
                addItem(item, 2);
            } else if (key.equals("东南")) {
                addItem(item, 3);
            } else if (key.equals("正南")) {
                addItem(item, 4);
            } else if (key.equals("西南")) {
                addItem(item, 5);
            } else if (key.equals("正西")) {
                addItem(item, 6);
            } else if (key.equals("西北")) {
                addItem(item, 7);
            }
        }

        // The counts are rebuilt from the new items, because onDraw relies on them to decide which
        // sectors to draw.
        getSizeInEveryPos();
    }

    private void getSizeInEveryPos() {
        for (int i = 0; i < 8; i++) {
            int count = 0; // 当前扇区的计数器
            for (GodItem item : items) {
                if (item.sector == i) {
                    count++;
                }
            }
            countPerSector[i] = count; // 将当前扇区的计数器 count 存入 countPerSector 数组中
        }
    }


    /**
     * The last item with a matching name sets the sector; if no item matches, sector stays 0 and
     * the result is north.
     */
    public String getDirectionOf(String godName){
        int sector=0;
        for (int i = 0; i < items.size(); i++) {
            if(TextUtils.equals(godName,items.get(i).name)){
                sector=items.get(i).sector;
            }

        }


        if (sector == 0) {
            return "正北";
        } else if (sector == 1) {
            return "东北";
        } else if (sector == 2) {
            return "正东";
        } else if (sector == 3) {
            return "东南";
        } else if (sector == 4) {
            return "正南";
        } else if (sector == 5) {
            return "西南";
        } else if (sector == 6) {
            return "正西";
        } else if (sector == 7) {
            return "西北";
        }

        return "";
    }

    public final void initBitmaps() {
        iconWidth = DensityUtil2.dp2px(context, 28.0F);
        iconHeight = DensityUtil2.dp2px(context, 28.0F);

        // A negative spacing pulls neighbouring icons in a sector together so they overlap.
        spacing = DensityUtil2.dp2px(context, -3.0F);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_round);
        // The dial diameter leaves half an icon of margin on each side; e.g. width 1080 and
        // iconHeight 84 give 996.
        int center = width - iconHeight;
        bitmap = Bitmap.createScaledBitmap(bitmap, center, center, true);
        backgroundBitmap = bitmap;

        // Integer division happens first, so 996 / 4 = 249, and 249 * 1.414 truncates to 352.
        // Offsetting both axes by this puts the diagonal icons about 498 px from the centre, which
        // is the same distance as the cardinal ones.
        orbitRadius = (int) ((center / 4) * Math.sqrt(2)); // 计算半径

        levelBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_level);
        centerIconSize = DensityUtil2.dp2px(context, 10.0F); // 中心水平仪图标的大小

        // The cast applies before the halving: 996 * 0.22 becomes 219, halved to 109, minus 5 dp
        // (15 px at 3x) gives 94 px of maximum marker travel.
        pointerLength = (int) (center * 0.22) / 2 - DensityUtil2.dp2px(context, 5.0F); // 水平仪图标的最大位移

        Bitmap originalNeedleBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.img_needle);
        needleBitmap = Bitmap.createScaledBitmap(originalNeedleBitmap, center, center, true);
        // Once the scaled copy exists the decoded original is no longer used, so it is released.
        originalNeedleBitmap.recycle(); // 释放原始图片
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 1. 绘制指南针底盘（靠北方向为0度）
        canvas.rotate(rotationAngle, width / 2, height / 2);
        // The dial is drawn under the rotation and inset by half an icon. The next step undoes the
        // rotation so the needle stays fixed on screen; the rotation is then applied again for the
        // sector icons.
        canvas.drawBitmap(backgroundBitmap, iconHeight / 2, iconHeight / 2, null);

        canvas.rotate(-rotationAngle, width / 2, height / 2);
        canvas.drawBitmap(needleBitmap, iconHeight / 2, iconHeight / 2, null);

        canvas.rotate(rotationAngle, width / 2, height / 2);

        if (countPerSector[0] > 0) {
            // Cardinal sectors anchor at the dial's edge midpoints, inset by half an icon;
            // diagonal sectors anchor at ±orbitRadius on both axes. The rotation argument rises in
            // 45° steps so each group faces outward.
            drawSectorIcons(canvas, getItemsInSector(0), width / 2, iconHeight / 2, 0f);
        }

        if (countPerSector[1] > 0) {
            drawSectorIcons(canvas, getItemsInSector(1), (width / 2) + orbitRadius, height / 2 - orbitRadius, 45f);
        }

        if (countPerSector[2] > 0) {
            drawSectorIcons(canvas, getItemsInSector(2), width - iconHeight / 2, height / 2, 90f);
        }

        if (countPerSector[3] > 0) {
            drawSectorIcons(canvas, getItemsInSector(3), (width / 2) + orbitRadius, (height / 2) + orbitRadius, 135f);
        }

        if (countPerSector[4] > 0) {
            drawSectorIcons(canvas, getItemsInSector(4), width / 2, height - iconHeight / 2, 180f);
        }

        if (countPerSector[5] > 0) {
            drawSectorIcons(canvas, getItemsInSector(5), (width / 2) - orbitRadius, (height / 2) + orbitRadius, 225f);
        }

        if (countPerSector[6] > 0) {
            drawSectorIcons(canvas, getItemsInSector(6), iconHeight / 2, height / 2, 270f);
        }

        if (countPerSector[7] > 0) {
            drawSectorIcons(canvas, getItemsInSector(7), (width / 2) - orbitRadius, (height / 2) - orbitRadius, 315f);
        }

        // 绘制中心水平仪图标
        canvas.rotate(-rotationAngle, width / 2, height / 2);
        // The marker is drawn after the rotation is undone, so it moves with tilt only. Its
        // centring uses centerIconSize, not the bitmap's own size.
        canvas.drawBitmap(levelBitmap,
                (width / 2) + needleDx - (centerIconSize / 2),
                (height / 2) + needleDy - (centerIconSize / 2),
                null);
    }


    /**
     * A null array leaves the current items and counts unchanged.
     */
    public void setData(String[] orientations) {
        if (orientations == null) {
            return;
        }

        // 动态生成图标项
        parseItems(orientations);
        invalidate();
    }
}
