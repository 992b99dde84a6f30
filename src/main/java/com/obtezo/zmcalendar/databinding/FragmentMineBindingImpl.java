/*
 * Binds the profile screen layout to a UserInfoViewModel and a UserInfoActivity.MenuCallback. The
 * constructor resolves 70 views by binding index, creates 24 ClickHandler listeners with ids 1 to
 * 24, and ends with invalidateAll so the first executeBindings pass attaches them. Setters and the
 * onChange methods record what changed as bits in dirtyFlags under synchronized(this).
 * executeBindings takes and clears those bits, re-reads only the LiveData whose own bit, the
 * view-model bit or the full-refresh bit is set, and writes text, counts and visibility. Clicks
 * come back through _internalCallbackOnClick, which reads the current listener at click time, so a
 * listener set after binding still receives them.
 */
package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.ui.UserInfoActivity;
import com.tallalix.userinfo.viewModel.UserInfoViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.torlevia.commonlib.view.CommonToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickHandler;

/**
 * Data binding implementation of the mine fragment layout.
 */

public class FragmentMineBindingImpl extends FragmentMineBinding implements
        ClickHandler.ClickCallback {

    // Included layouts.
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // View ids mapped to their binding indexes.
    @Nullable
    public static final SparseIntArray viewIdsByKey;

    static {
        // There are no included sub-layouts, so mapBindings gets null here and resolves only views
        // of this layout.
        includedLayouts = null;

        // Views without a binding tag are found by resource id instead; each id here maps to the
        // array slot the constructor later casts, covering slots 37 to 69.
        viewIdsByKey = new SparseIntArray();

        // my_toolbar goes to slot 37, which the constructor passes to the base class as the
        // CommonToolBar.
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.my_toolbar, 37);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.headimg, 38);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.ll_user_info, 39);
        // civ_avatar at slot 40 and headimg at slot 38 are both cast to CircleImageView in the
        // constructor.
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.civ_avatar, 40);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.cl_vip, 41);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.iv_isVip, 42);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.tv_isVipContent, 43);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.iv_isNotVip, 44);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.textView15, 45);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.textView16, 46);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.linearLayout4, 47);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.iv_collection, 48);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.iv_collectionArrow, 49);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.common_text, 50);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.schedule_text, 51);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.memo_text, 52);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.birthday_text, 53);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.anniversary_text, 54);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.zejiri_text, 55);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.holiday_text, 56);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.today_text, 57);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.fun_text, 58);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.idiom_text, 59);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.answers_text, 60);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.new_image, 61);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.iv_migrateData, 62);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.iv_migrateDataArrow, 63);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.iv_customApp, 64);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.iv_customAppArrow, 65);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.img, 66);
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.iv_feedbackArrow, 67);
        // qiuqian_animate lands in slot 68, the SVGAImageView handed to the base class.
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.qiuqian_animate, 68);
        // close_luck is slot 69, the highest index used, which is why mapBindings is asked for 70
        // slots.
        viewIdsByKey.put(com.obtezo.zmcalendar.R.id.close_luck, 69);
    }

    // Root view.
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 10; clicks go through userInfoClickListener, id 5, which calls onFansClick.
     */
    @NonNull
    public final LinearLayout userInfoLayout;
    // Fans count text view.
    @NonNull
    public final TextView fansCountText;
    // Like count text view.
    @NonNull
    public final TextView likeCountText;
    /**
     * Slot 15; shows viewModel.phone and on click runs id 6, which calls onVipClick.
     */
    @NonNull
    public final TextView noticeText;
    /**
     * Slot 18; click id 9 calls onCollectionClick.
     */
    @NonNull
    public final CardView vipCard;
    /**
     * Slot 20; click id 10 calls onIdeaClick.
     */
    @NonNull
    public final CardView starCard;
    /**
     * Slot 22; click id 11 calls onCollectionClick.
     */
    @NonNull
    public final CardView likeCard;
    /**
     * Slot 24; click id 12 calls onScheduleClick.
     */
    @NonNull
    public final LinearLayout fansLayout;
    /**
     * Slot 25; click id 13 calls onNoteClick.
     */
    @NonNull
    public final LinearLayout collectLayout;
    /**
     * Slot 26; click id 14 calls onBirthdayClick.
     */
    @NonNull
    public final LinearLayout ideaLayout;
    /**
     * Slot 27; click id 15 calls onSouvenirClick.
     */
    @NonNull
    public final LinearLayout migrateLayout;
    /**
     * Slot 29; executeBindings gives it only a click handler, id 17, which calls onDiaryClick; the
     * idea count is written to countText1.
     */
    @NonNull
    public final TextView ideaCountText;
    /**
     * Slot 31; click id 19 calls onWidgetClick; the collect count is written to countText and
     * tvCollectionCount.
     */
    @NonNull
    public final TextView collectCountText;
    /**
     * Slot 32; click id 20 calls onSkinSettingClick.
     */
    @NonNull
    public final TextView feedbackText;
    /**
     * Slot 33; click id 21 calls onMessageClick.
     */
    @NonNull
    public final CardView settingCard;
    /**
     * Slot 35; click id 23 calls onCustomAppClick.
     */
    @NonNull
    public final CardView helpCard;
    /**
     * Slot 8; click id 4 calls onAttentionClick.
     */
    @NonNull
    public final LinearLayout customAppLayout;
    // Star count text view.
    @NonNull
    public final TextView starCountText;
    /**
     * Id 22; attached to migtrate, dispatches onDataMigrationClick.
     */
    @Nullable
    public final View.OnClickListener avatarClickListener;
    /**
     * Id 10; attached to starCard, dispatches onIdeaClick.
     */
    @Nullable
    public final View.OnClickListener starCardClickListener;
    /**
     * Id 11; attached to likeCard, dispatches onCollectionClick.
     */
    @Nullable
    public final View.OnClickListener likeCardClickListener;
    /**
     * Id 23; attached to helpCard, dispatches onCustomAppClick.
     */
    @Nullable
    public final View.OnClickListener helpCardClickListener;
    /**
     * Id 4; attached to customAppLayout, dispatches onAttentionClick.
     */
    @Nullable
    public final View.OnClickListener customAppClickListener;
    /**
     * Id 20; attached to feedbackText, dispatches onSkinSettingClick.
     */
    @Nullable
    public final View.OnClickListener feedbackClickListener;
    /**
     * Id 8; attached to tvBuyVip, dispatches onVipClick.
     */
    @Nullable
    public final View.OnClickListener migrateClickListener;
    /**
     * Id 3; attached to clHmsVip, dispatches onPersonalDataClick.
     */
    @Nullable
    public final View.OnClickListener fansClickListener;
    /**
     * Id 9; attached to vipCard, dispatches onCollectionClick.
     */
    @Nullable
    public final View.OnClickListener vipClickListener;
    /**
     * Id 21; attached to settingCard, dispatches onMessageClick.
     */
    @Nullable
    public final View.OnClickListener settingClickListener;
    /**
     * Id 2; attached to layout1, dispatches onPersonalDataClick.
     */
    @Nullable
    public final View.OnClickListener collectClickListener;
    /**
     * Id 18; attached to favoriteText, dispatches onCollectionClick.
     */
    @Nullable
    public final View.OnClickListener noticeClickListener;
    /**
     * Id 6; attached to noticeText, dispatches onVipClick.
     */
    @Nullable
    public final View.OnClickListener noticeTextClickListener;
    /**
     * Id 14; attached to ideaLayout, dispatches onBirthdayClick.
     */
    @Nullable
    public final View.OnClickListener ideaClickListener;
    /**
     * Id 1; attached to the setting view, dispatches onSettingClick.
     */
    @Nullable
    public final View.OnClickListener toolbarClickListener;
    /**
     * Id 7; attached to clIsNotVip, dispatches onVipClick.
     */
    @Nullable
    public final View.OnClickListener headClickListener;
    /**
     * Id 19; attached to collectCountText, dispatches onWidgetClick.
     */
    @Nullable
    public final View.OnClickListener feedbackTextClickListener;
    /**
     * Id 12; attached to fansLayout, dispatches onScheduleClick.
     */
    @Nullable
    public final View.OnClickListener fansLayoutClickListener;
    /**
     * Id 16; attached to accountingText, dispatches onBillClick.
     */
    @Nullable
    public final View.OnClickListener loginClickListener;
    /**
     * Id 24; attached to feedBack, dispatches onFeedbackClick.
     */
    @Nullable
    public final View.OnClickListener shareClickListener;
    /**
     * Id 13; attached to collectLayout, dispatches onNoteClick.
     */
    @Nullable
    public final View.OnClickListener collectLayoutClickListener;
    /**
     * Id 5; attached to userInfoLayout, dispatches onFansClick.
     */
    @Nullable
    public final View.OnClickListener userInfoClickListener;
    /**
     * Id 17; attached to ideaCountText, dispatches onDiaryClick.
     */
    @Nullable
    public final View.OnClickListener ideaTextClickListener;
    /**
     * Id 15; attached to migrateLayout, dispatches onSouvenirClick.
     */
    @Nullable
    public final View.OnClickListener migrateLayoutClickListener;
    // Pending dirty flags.
    public long dirtyFlags = -1L;

    /**
     * Constructor method of FragmentMineBindingImpl.
     *
     * @param bindingComponent DataBindingComponent
     * @param root             View
     */
    public FragmentMineBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves views into a 70-slot array, tagged views by their binding index and untagged
        // ones through viewIdsByKey; the second constructor then casts each slot.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 70, includedLayouts, viewIdsByKey));
    }

    /**
     * Receives the resolved view array; each slot must hold the view type it is cast to, or a
     * ClassCastException is thrown during construction.
     */
    public FragmentMineBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData fields this binding observes, the local ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange; the cast views go to the base-class
        // constructor, which is where fields such as accountingText used below are declared.
        super(bindingComponent, root, 7, (TextView) bindings[28], (TextView) bindings[54],
                (TextView) bindings[60], (TextView) bindings[53],
                (CircleImageView) bindings[40],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[41],
                (ImageView) bindings[69], (TextView) bindings[50],
                (TextView) bindings[23], (TextView) bindings[21],
                (TextView) bindings[30], (CardView) bindings[36],
                (TextView) bindings[58], (CircleImageView) bindings[38],
                (TextView) bindings[56], (TextView) bindings[59],
                (ImageView) bindings[66], (ImageView) bindings[48],
                (ImageView) bindings[49], (ImageView) bindings[64],
                (ImageView) bindings[65], (ImageView) bindings[67],
                (ImageView) bindings[7], (ImageView) bindings[44],
                (ImageView) bindings[42], (ImageView) bindings[62],
                (ImageView) bindings[63], (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[47], (LinearLayout) bindings[39],
                (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[52], (CardView) bindings[34],
                (CommonToolBar) bindings[37], (ImageView) bindings[61],
                (SVGAImageView) bindings[68], (TextView) bindings[51],
                (ImageView) bindings[1], (TextView) bindings[45], (TextView) bindings[46],
                (TextView) bindings[57], (TextView) bindings[17], (TextView) bindings[19],
                (TextView) bindings[43], (TextView) bindings[14], (TextView) bindings[6],
                (TextView) bindings[55]);
        // Clearing the tags removes the binding markers mapBindings used to find these views, so
        // after setup the views carry no binding tag.
        this.accountingText.setTag(null);
        this.clHmsVip.setTag(null);
        this.clIsNotVip.setTag(null);
        this.clIsVip.setTag(null);
        this.countText.setTag(null);
        this.countText1.setTag(null);
        this.favoriteText.setTag(null);
        this.feedBack.setTag(null);
        this.ivHmsIsVip.setTag(null);
        this.layout1.setTag(null);
        this.login.setTag(null);
        this.loginhint.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoLayout = (LinearLayout) bindings[10];
        this.userInfoLayout.setTag(null);
        this.fansCountText = (TextView) bindings[11];
        this.fansCountText.setTag(null);
        this.likeCountText = (TextView) bindings[12];
        this.likeCountText.setTag(null);
        this.noticeText = (TextView) bindings[15];
        this.noticeText.setTag(null);
        this.vipCard = (CardView) bindings[18];
        this.vipCard.setTag(null);
        this.starCard = (CardView) bindings[20];
        this.starCard.setTag(null);
        this.likeCard = (CardView) bindings[22];
        this.likeCard.setTag(null);
        this.fansLayout = (LinearLayout) bindings[24];
        this.fansLayout.setTag(null);
        this.collectLayout = (LinearLayout) bindings[25];
        this.collectLayout.setTag(null);
        this.ideaLayout = (LinearLayout) bindings[26];
        this.ideaLayout.setTag(null);
        this.migrateLayout = (LinearLayout) bindings[27];
        this.migrateLayout.setTag(null);
        this.ideaCountText = (TextView) bindings[29];
        this.ideaCountText.setTag(null);
        this.collectCountText = (TextView) bindings[31];
        this.collectCountText.setTag(null);
        this.feedbackText = (TextView) bindings[32];
        this.feedbackText.setTag(null);
        this.settingCard = (CardView) bindings[33];
        this.settingCard.setTag(null);
        this.helpCard = (CardView) bindings[35];
        this.helpCard.setTag(null);
        this.customAppLayout = (LinearLayout) bindings[8];
        this.customAppLayout.setTag(null);
        this.starCountText = (TextView) bindings[9];
        this.starCountText.setTag(null);
        this.migtrate.setTag(null);
        this.setting.setTag(null);
        this.tvBuyVip.setTag(null);
        this.tvCollectionCount.setTag(null);
        this.tvVipExpirationDate.setTag(null);
        this.tvVipNickname.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Listeners.
        avatarClickListener = new ClickHandler(this, 22);
        // Ids run from 1 to 24 and each is used once; they are the values _internalCallbackOnClick
        // switches on, so changing an id here reroutes that view's click to another callback.
        starCardClickListener = new ClickHandler(this, 10);
        likeCardClickListener = new ClickHandler(this, 11);
        helpCardClickListener = new ClickHandler(this, 23);
        customAppClickListener = new ClickHandler(this, 4);
        feedbackClickListener = new ClickHandler(this, 20);
        migrateClickListener = new ClickHandler(this, 8);
        fansClickListener = new ClickHandler(this, 3);
        vipClickListener = new ClickHandler(this, 9);
        settingClickListener = new ClickHandler(this, 21);
        collectClickListener = new ClickHandler(this, 2);
        noticeClickListener = new ClickHandler(this, 18);
        noticeTextClickListener = new ClickHandler(this, 6);
        ideaClickListener = new ClickHandler(this, 14);
        toolbarClickListener = new ClickHandler(this, 1);
        headClickListener = new ClickHandler(this, 7);
        feedbackTextClickListener = new ClickHandler(this, 19);
        fansLayoutClickListener = new ClickHandler(this, 12);
        loginClickListener = new ClickHandler(this, 16);
        shareClickListener = new ClickHandler(this, 24);
        migrateLayoutClickListener = new ClickHandler(this, 15);
        userInfoClickListener = new ClickHandler(this, 5);
        ideaTextClickListener = new ClickHandler(this, 17);
        collectLayoutClickListener = new ClickHandler(this, 13);
        // Invalidate all.
        invalidateAll();
    }

    /**
     * Routes a click by the id its ClickHandler was built with. Each case copies mListener into a
     * local once, so the null check and the call see the same reference, and a click while no
     * listener is set does nothing. Several ids share a callback: 2 and 3 both call
     * onPersonalDataClick, 6, 7 and 8 call onVipClick, and 9, 11 and 18 call onCollectionClick.
     * Unknown ids fall to the default and are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        switch (id) {
            // Example: tapping the setting view runs toolbarClickListener, id 1, which lands here
            // and calls onSettingClick.
            case 1: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener = mListener;
                boolean nullable = (boolListener != null);
                if (nullable) {
                    boolListener.onSettingClick();
                }
                break;
            }
            case 2: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener1 = mListener;
                boolean nullable1 = (boolListener1 != null);
                if (nullable1) {
                    boolListener1.onPersonalDataClick();
                }
                break;
            }
            case 3: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener2 = mListener;
                boolean nullable2 = (boolListener2 != null);
                if (nullable2) {
                    boolListener2.onPersonalDataClick();
                }
                break;
            }
            case 4: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener3 = mListener;
                boolean nullable3 = (boolListener3 != null);
                if (nullable3) {
                    boolListener3.onAttentionClick();
                }
                break;
            }
            case 5: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener4 = mListener;
                boolean nullable4 = (boolListener4 != null);
                if (nullable4) {
                    boolListener4.onFansClick();
                }
                break;
            }
            case 6: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener5 = mListener;
                boolean nullable5 = (boolListener5 != null);
                if (nullable5) {
                    boolListener5.onVipClick();
                }
                break;
            }
            case 7: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener6 = mListener;
                boolean nullable6 = (boolListener6 != null);
                if (nullable6) {
                    boolListener6.onVipClick();
                }
                break;
            }
            case 8: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener7 = mListener;
                boolean nullable7 = (boolListener7 != null);
                if (nullable7) {
                    boolListener7.onVipClick();
                }
                break;
            }
            case 9: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener8 = mListener;
                boolean nullable8 = (boolListener8 != null);
                if (nullable8) {
                    boolListener8.onCollectionClick();
                }
                break;
            }
            case 10: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener9 = mListener;
                boolean nullable9 = (boolListener9 != null);
                if (nullable9) {
                    boolListener9.onIdeaClick();
                }
                break;
            }
            case 11: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener10 = mListener;
                boolean nullable10 = (boolListener10 != null);
                if (nullable10) {
                    boolListener10.onCollectionClick();
                }
                break;
            }
            case 12: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener11 = mListener;
                boolean nullable11 = (boolListener11 != null);
                if (nullable11) {
                    boolListener11.onScheduleClick();
                }
                break;
            }
            case 13: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener12 = mListener;
                boolean nullable12 = (boolListener12 != null);
                if (nullable12) {
                    boolListener12.onNoteClick();
                }
                break;
            }
            case 14: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener13 = mListener;
                boolean nullable13 = (boolListener13 != null);
                if (nullable13) {
                    boolListener13.onBirthdayClick();
                }
                break;
            }
            case 15: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener14 = mListener;
                boolean nullable14 = (boolListener14 != null);
                if (nullable14) {
                    boolListener14.onSouvenirClick();
                }
                break;
            }
            case 16: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener15 = mListener;
                boolean nullable15 = (boolListener15 != null);
                if (nullable15) {
                    boolListener15.onBillClick();
                }
                break;
            }
            case 17: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener16 = mListener;
                boolean nullable16 = (boolListener16 != null);
                if (nullable16) {
                    boolListener16.onDiaryClick();
                }
                break;
            }
            case 18: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener17 = mListener;
                boolean nullable17 = (boolListener17 != null);
                if (nullable17) {
                    boolListener17.onCollectionClick();
                }
                break;
            }
            case 19: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener18 = mListener;
                boolean nullable18 = (boolListener18 != null);
                if (nullable18) {
                    boolListener18.onWidgetClick();
                }
                break;
            }
            case 20: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener19 = mListener;
                boolean nullable19 = (boolListener19 != null);
                if (nullable19) {
                    boolListener19.onSkinSettingClick();
                }
                break;
            }
            case 21: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener20 = mListener;
                boolean nullable20 = (boolListener20 != null);
                if (nullable20) {
                    boolListener20.onMessageClick();
                }
                break;
            }
            // Reached from migtrate, whose avatarClickListener carries id 22.
            case 22: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener21 = mListener;
                boolean nullable21 = (boolListener21 != null);
                if (nullable21) {
                    boolListener21.onDataMigrationClick();
                }
                break;
            }
            case 23: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener22 = mListener;
                boolean nullable22 = (boolListener22 != null);
                if (nullable22) {
                    boolListener22.onCustomAppClick();
                }
                break;
            }
            // Reached from feedBack through shareClickListener, the highest id in use.
            case 24: {
                // Check MenuCallback listener nullable.
                UserInfoActivity.MenuCallback boolListener23 = mListener;
                boolean nullable23 = (boolListener23 != null);
                if (nullable23) {
                    boolListener23.onFeedbackClick();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Applies pending changes to the views. Bits 0x1 to 0x40 stand for the seven LiveData fields
     * in local-id order, 0x80 for the listener, 0x100 for the view model and 0x200 for a full
     * refresh. Every section tests its own bit plus 0x100 and 0x200, so replacing the view model
     * or invalidating re-reads everything. 0x80 appears in no mask, so a new listener changes no
     * view here and is only read at click time.
     */
    @Override
    public void executeBindings() {
        long dirtyFlagsNew;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsNew = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once, so every section below works on the same view model even if setViewModel runs
        // meanwhile; a null view model leaves each LiveData null, which drops its observer
        // registration and binds default values.
        UserInfoViewModel viewModel = this.mViewModel;
        // Data fields value.
        String viewModelVipExpirationDateGetValue = null;
        String viewModelNoticeGetValue = null;
        String viewModelNicknanmeGetValue = null;
        String viewModelBugVipTextGetValue = null;
        int vipVisibility = 0;
        int notVipVisibility = 0;
        int hmsVisibility = 0;
        int nonHmsVisibility = 0;
        String fansNumString = null;
        String collectNumString = null;
        String starNumString = null;
        String likeNumString = null;
        String ideaNumString = null;
        // 0x37f is the union of all section masks, 0x7f for the seven fields plus 0x100 and 0x200;
        // if only 0x80 is set the whole read step is skipped.
        if ((dirtyFlagsNew & 0x37fL) != 0) {

            // Example: when email changes, onChangeViewmodelVipExpirationDate sets 0x1, so 0x301
            // matches and this block runs, followed later by the tvVipExpirationDate write.
            if ((dirtyFlagsNew & 0x301L) != 0) {
                LiveData<String> viewModelVipExpirationDate;
                if (viewModel != null) {
                    viewModelVipExpirationDate = viewModel.email;
                } else {
                    viewModelVipExpirationDate = null;
                }
                // Set livedata observer.
                updateLiveDataRegistration(0, viewModelVipExpirationDate);
                // A null LiveData or null value leaves the text null, which the TextView shows as
                // empty.
                if (viewModelVipExpirationDate != null) {
                    viewModelVipExpirationDateGetValue = viewModelVipExpirationDate.getValue();
                }
            }
            // Field 1 is viewModel.userAvatar, written as text into loginhint.
            if ((dirtyFlagsNew & 0x302L) != 0) {
                LiveData<String> viewModelNotice;
                if (viewModel != null) {
                    viewModelNotice = viewModel.userAvatar;
                } else {
                    viewModelNotice = null;
                }
                // Set livedata observer.
                updateLiveDataRegistration(1, viewModelNotice);
                if (viewModelNotice != null) {
                    viewModelNoticeGetValue = viewModelNotice.getValue();
                }
            }
            // Field 2 is viewModel.userName, shown in both login and tvVipNickname.
            if ((dirtyFlagsNew & 0x304L) != 0) {
                LiveData<String> viewModelNicknanme;
                if (viewModel != null) {
                    viewModelNicknanme = viewModel.userName;
                } else {
                    viewModelNicknanme = null;
                }
                // Set livedata observer.
                updateLiveDataRegistration(2, viewModelNicknanme);
                if (viewModelNicknanme != null) {
                    viewModelNicknanmeGetValue = viewModelNicknanme.getValue();
                }
            }
            // Field 3 is viewModel.unreadFlag; safeUnbox turns a missing LiveData or null value
            // into false, so with no data the not-VIP views show and the VIP views are gone.
            if ((dirtyFlagsNew & 0x308L) != 0) {
                LiveData<Boolean> viewModelIsVip;
                if (viewModel != null) {
                    viewModelIsVip = viewModel.unreadFlag;
                } else {
                    viewModelIsVip = null;
                }
                // Set livedata observer.
                updateLiveDataRegistration(3, viewModelIsVip);
                boolean viewModelIsVipGetValueB = ViewDataBinding.safeUnbox(
                        viewModelIsVip != null ? viewModelIsVip.getValue() : null);
                if ((dirtyFlagsNew & 0x308L) != 0) {
                    if (viewModelIsVipGetValueB) {
                        dirtyFlagsNew |= 0x800L;
                        dirtyFlagsNew |= 0x8000L;
                    } else {
                        dirtyFlagsNew |= 0x400L;
                        dirtyFlagsNew |= 0x4000L;
                    }
                }
                // True gives the VIP group VISIBLE and the not-VIP group GONE; the two values are
                // always opposite, so exactly one group shows.
                vipVisibility = viewModelIsVipGetValueB ? View.VISIBLE : View.GONE;
                notVipVisibility = viewModelIsVipGetValueB ? View.GONE : View.VISIBLE;
            }
            // Field 4 is viewModel.loggedIn; true shows clHmsVip and migtrate and hides layout1,
            // while false or null does the reverse.
            if ((dirtyFlagsNew & 0x310L) != 0) {
                LiveData<Boolean> viewModelIsSupportHMS;
                if (viewModel != null) {
                    viewModelIsSupportHMS = viewModel.loggedIn;
                } else {
                    viewModelIsSupportHMS = null;
                }
                // Set livedata observer.
                updateLiveDataRegistration(4, viewModelIsSupportHMS);
                boolean viewModelIsSupportHMSGetValueB = ViewDataBinding.safeUnbox(
                        viewModelIsSupportHMS != null ? viewModelIsSupportHMS.getValue() : null);
                if ((dirtyFlagsNew & 0x310L) != 0) {
                    if (viewModelIsSupportHMSGetValueB) {
                        dirtyFlagsNew |= 0x2000L;
                        dirtyFlagsNew |= 0x20000L;
                    } else {
                        dirtyFlagsNew |= 0x1000L;
                        dirtyFlagsNew |= 0x10000L;
                    }
                }
                hmsVisibility = viewModelIsSupportHMSGetValueB ? View.VISIBLE : View.GONE;
                nonHmsVisibility = viewModelIsSupportHMSGetValueB ? View.GONE : View.VISIBLE;
            }
            // Field 5 is viewModel.phone, the text of both noticeText and tvBuyVip.
            if ((dirtyFlagsNew & 0x320L) != 0) {
                LiveData<String> viewModelBugVipText;
                if (viewModel != null) {
                    viewModelBugVipText = viewModel.phone;
                } else {
                    viewModelBugVipText = null;
                }
                // Set livedata observer.
                updateLiveDataRegistration(5, viewModelBugVipText);
                if (viewModelBugVipText != null) {
                    viewModelBugVipTextGetValue = viewModelBugVipText.getValue();
                }
            }
            // Field 6 is viewModel.userInfo; its five counts are read together, so any change to
            // the UserInfo refreshes all five count texts.
            if ((dirtyFlagsNew & 0x340L) != 0) {
                LiveData<UserInfo> viewModelIntroductionData;
                if (viewModel != null) {
                    viewModelIntroductionData = viewModel.userInfo;
                } else {
                    viewModelIntroductionData = null;
                }
                // Set livedata observer.
                updateLiveDataRegistration(6, viewModelIntroductionData);
                UserInfo userInfoObj = null;
                if (viewModelIntroductionData != null) {
                    userInfoObj = viewModelIntroductionData.getValue();
                }
                // Counts default to 0, so a null UserInfo writes "0" into every count view and
                // replaces any earlier numbers.
                int fansNum = 0;
                int collectNum = 0;
                int starNum = 0;
                int likeNum = 0;
                int ideaNum = 0;
                if (userInfoObj != null) {
                    fansNum = userInfoObj.getFansNum();
                    collectNum = userInfoObj.getCollectNum();
                    starNum = userInfoObj.getStarNum();
                    likeNum = userInfoObj.getLikeNum();
                    ideaNum = userInfoObj.getIdeaNum();
                }
                // Example: getFansNum returning 12 gives "12" in fansCountText; counts are shown
                // as plain decimals with no formatting.
                fansNumString = String.valueOf(fansNum);
                collectNumString = String.valueOf(collectNum);
                starNumString = String.valueOf(starNum);
                likeNumString = String.valueOf(likeNum);
                ideaNumString = String.valueOf(ideaNum);
            }
        }
        // 0x200 is set by invalidateAll, which the constructor calls, while setViewModel and
        // setListener never set it; because the listener objects are final, attaching them on the
        // first pass is enough.
        if ((dirtyFlagsNew & 0x200L) != 0) {
            // Set click listeners.
            this.accountingText.setOnClickListener(this.loginClickListener);
            this.clHmsVip.setOnClickListener(this.fansClickListener);
            this.clIsNotVip.setOnClickListener(this.headClickListener);
            this.favoriteText.setOnClickListener(this.noticeClickListener);
            this.feedBack.setOnClickListener(this.shareClickListener);
            this.layout1.setOnClickListener(this.collectClickListener);
            this.userInfoLayout.setOnClickListener(this.userInfoClickListener);
            this.noticeText.setOnClickListener(this.noticeTextClickListener);
            this.vipCard.setOnClickListener(this.vipClickListener);
            this.starCard.setOnClickListener(this.starCardClickListener);
            this.likeCard.setOnClickListener(this.likeCardClickListener);
            this.fansLayout.setOnClickListener(this.fansLayoutClickListener);
            this.collectLayout.setOnClickListener(this.collectLayoutClickListener);
            this.ideaLayout.setOnClickListener(this.ideaClickListener);
            this.migrateLayout.setOnClickListener(this.migrateLayoutClickListener);
            this.ideaCountText.setOnClickListener(this.ideaTextClickListener);
            this.collectCountText.setOnClickListener(this.feedbackTextClickListener);
            this.feedbackText.setOnClickListener(this.feedbackClickListener);
            this.settingCard.setOnClickListener(this.settingClickListener);
            this.helpCard.setOnClickListener(this.helpCardClickListener);
            this.customAppLayout.setOnClickListener(this.customAppClickListener);
            // migtrate gets id 22 and tvBuyVip gets id 8, so a tap on either calls
            // onDataMigrationClick or onVipClick.
            this.migtrate.setOnClickListener(this.avatarClickListener);
            this.setting.setOnClickListener(this.toolbarClickListener);
            this.tvBuyVip.setOnClickListener(this.migrateClickListener);
        }
        // Runs after the read step so hmsVisibility and nonHmsVisibility hold this pass's values;
        // when 0x310 is clear they keep their default of 0 and are not used.
        if ((dirtyFlagsNew & 0x310L) != 0) {
            this.clHmsVip.setVisibility(hmsVisibility);
            this.layout1.setVisibility(nonHmsVisibility);
            this.migtrate.setVisibility(hmsVisibility);
        }
        // clIsVip and ivHmsIsVip share vipVisibility, so they always show and hide together,
        // opposite to clIsNotVip.
        if ((dirtyFlagsNew & 0x308L) != 0) {
            this.clIsNotVip.setVisibility(notVipVisibility);
            this.clIsVip.setVisibility(vipVisibility);
            this.ivHmsIsVip.setVisibility(vipVisibility);
        }
        // collectNumString goes to both countText and tvCollectionCount, and ideaNumString to
        // countText1; TextViewBindingAdapter.setText leaves a view alone when its text already
        // matches.
        if ((dirtyFlagsNew & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.countText, collectNumString);
            TextViewBindingAdapter.setText(this.countText1, ideaNumString);
            TextViewBindingAdapter.setText(this.fansCountText, fansNumString);
            TextViewBindingAdapter.setText(this.likeCountText, likeNumString);
            TextViewBindingAdapter.setText(this.starCountText, starNumString);
            TextViewBindingAdapter.setText(this.tvCollectionCount, collectNumString);
        }
        if ((dirtyFlagsNew & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.login, viewModelNicknanmeGetValue);
            TextViewBindingAdapter.setText(this.tvVipNickname, viewModelNicknanmeGetValue);
        }
        if ((dirtyFlagsNew & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.loginhint, viewModelNoticeGetValue);
        }
        if ((dirtyFlagsNew & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, viewModelBugVipTextGetValue);
            TextViewBindingAdapter.setText(this.tvBuyVip, viewModelBugVipTextGetValue);
        }
        // Field 0, viewModel.email, is the only source of tvVipExpirationDate's text.
        if ((dirtyFlagsNew & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvVipExpirationDate, viewModelVipExpirationDateGetValue);
        }
    }

    /**
     * Reports whether any change is waiting for executeBindings, reading the flags under the same
     * lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x200 rather than OR-ing it in: every section mask includes 0x200, so the
     * overwritten bits would all have run anyway. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * 42 and 43 are the binding variable ids for the listener and the view model, the same ids
     * passed to notifyPropertyChanged; any other id returns false so the caller knows it was not
     * handled, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setListener((UserInfoActivity.MenuCallback) variable);
        } else if (43 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Set UserInfoActivity.MenuCallback.
     *
     * @param viewaction UserInfoActivity.MenuCallback
     */
    @Override
    public void setListener(
            @Nullable UserInfoActivity.MenuCallback viewaction) {
        // Stored before the flag is set, so a click right after this call already uses the new
        // listener; bit 0x80 leads to a rebind that changes no view.
        this.mListener = viewaction;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 42 changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Set UserInfoViewModel.
     *
     * @param viewmodel UserInfoViewModel
     */
    @Override
    public void setViewModel(
            @Nullable UserInfoViewModel viewmodel) {
        // Bit 0x100 is in every section mask, so the next pass re-reads all seven LiveData from
        // the new view model and moves each observer registration to them.
        this.mViewModel = viewmodel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, 0 to 6, so these cases must keep the same order as the blocks in
     * executeBindings. Any other id returns false and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelVipExpirationDate((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewmodelNotice((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewmodelNicknanme((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewmodelIsVip((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewmodelIsSupportHMS((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewmodelBugVipText((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewmodelIntroductionData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks the vip expiration date binding dirty.
     *
     * @param viewmodelVipExpirationDate MutableLiveData<String>
     * @param fieldId int
     * @return true if the field id is 0, else false.
     */
    public final boolean onChangeViewmodelVipExpirationDate(
            MutableLiveData<String> viewmodelVipExpirationDate, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; returning true lets the base class
        // schedule a rebind that runs the 0x301 sections.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the notice binding dirty.
     *
     * @param viewmodelNotice MutableLiveData<String>
     * @param fieldId int
     * @return true if the field id is 0, else false.
     */
    public final boolean onChangeViewmodelNotice(
            MutableLiveData<String> viewmodelNotice, int fieldId) {
        // Same pattern with bit 0x2, which makes the userAvatar block and the loginhint write run.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the nickname binding dirty.
     *
     * @param viewmodelNicknanme MutableLiveData<String>
     * @param fieldId int
     * @return true if the field id is 0, else false.
     */
    public final boolean onChangeViewmodelNicknanme(
            MutableLiveData<String> viewmodelNicknanme, int fieldId) {
        // Bit 0x4 re-reads userName for login and tvVipNickname.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the vip state binding dirty.
     *
     * @param viewmodelIsVip MutableLiveData<Boolean>
     * @param fieldId int
     * @return true if the field id is 0, else false.
     */
    public final boolean onChangeViewmodelIsVip(
            MutableLiveData<Boolean> viewmodelIsVip, int fieldId) {
        // Bit 0x8 recomputes both VIP visibility groups.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the HMS support binding dirty.
     *
     * @param viewmodelIsSupportHMS MutableLiveData<Boolean>
     * @param fieldId int
     * @return true if the field id is 0, else false.
     */
    public final boolean onChangeViewmodelIsSupportHMS(
            MutableLiveData<Boolean> viewmodelIsSupportHMS, int fieldId) {
        // Bit 0x10 recomputes the loggedIn visibility of clHmsVip, layout1 and migtrate.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the vip text binding dirty.
     *
     * @param viewmodelBugVipText MutableLiveData<String>
     * @param fieldId int
     * @return true if the field id is 0, else false.
     */
    public final boolean onChangeViewmodelBugVipText(
            MutableLiveData<String> viewmodelBugVipText, int fieldId) {
        // Bit 0x20 refreshes the text of noticeText and tvBuyVip.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the user info counts binding dirty.
     *
     * @param viewmodelIntroductionData MutableLiveData<UserInfo>
     * @param fieldId int
     * @return true if the field id is 0, else false.
     */
    public final boolean onChangeViewmodelIntroductionData(
            MutableLiveData<UserInfo> viewmodelIntroductionData, int fieldId) {
        // Bit 0x40 rewrites all five counts at once.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

}
