/*
 * Binds the share dialog layout to its values: a description, a flag that shows or hides the
 * avatar, a subtitle formatted into the month labels, a date and the ShareSoulDialog that receives
 * clicks. Each setter stores its value, sets its own dirty bit under the lock and requests a
 * rebind. executeBindings then applies only the blocks whose bit, or the full-invalidation bit
 * 0x100, is set. The five click listeners are built once, attached on a full pass, and routed by
 * source id to the dialog in _internalCallbackOnClick. Nickname, source and title are stored only.
 */
package com.torlevia.commonlib.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.share.dialog.ShareSoulDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so each listener built in the constructor can hand its click back to
 * this binding along with its source id.
 */
public class ShareDialogSoulLayoutBindingImpl extends ShareDialogSoulLayoutBinding implements BindingClickListener.ClickCallback {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to binding slots 13–31. Slots 0–12
     * hold the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * These four option containers come from slots 10, 11, 8 and 9 in that order, so the digit in
     * each name is not its slot index.
     */
    @NonNull
    public final ConstraintLayout mboundView8;
    @NonNull
    public final ConstraintLayout mboundView9;
    @NonNull
    public final ConstraintLayout mboundView10;
    @NonNull
    public final ConstraintLayout mboundView11;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on. The full
     * binding pass attaches them to the option views and dialogBottom.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the same lock the setters use. A setter that runs during this pass
        // then leaves its bit set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so every block in this pass works from one consistent value.
        String desValue = mDescription;
        Boolean loginValue = mShowQrcode;
        String monthValue = mSubtitle;
        String dayValue = mDate;
        int avatarVisibility = 0;
        String monthText = null;
        String monthText1 = null;

        // Bit 0x2 comes from setShowQrcode and 0x100 from invalidateAll. For example,
        // setShowQrcode(false) sets 0x2, safeUnbox gives false and the avatar becomes GONE. A null
        // Boolean also unboxes to false.
        if ((dirtyFlags & 0x102L) != 0) {
            boolean loggedIn = ViewDataBinding.safeUnbox(loginValue);
            dirtyFlags |= loggedIn ? 0x400L : 0x200L;
            // the avatar is only shown when logged in
            avatarVisibility = loggedIn ? View.VISIBLE : View.GONE;
        }
        // Bit 0x4 comes from setSubtitle. The same string resource is formatted with the subtitle
        // for both month labels, each through its own view's resources.
        if ((dirtyFlags & 0x104L) != 0) {
            Resources resources = this.sTvMonth.getResources();
            int soulShareMonth = R.string.soul_share_month;
            monthText = resources.getString(soulShareMonth, monthValue);
            monthText1 = this.sTvMonth1.getResources().getString(soulShareMonth, monthValue);
        }
        // Listeners are only set on a full invalidation because they never change. Changing the
        // dialog through setDialog (0x8) needs no rebind here, since each click reads mDialog when
        // it happens.
        if ((dirtyFlags & 0x100L) != 0) {
            this.dialogBottom.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.kAvatar1.setVisibility(avatarVisibility);
        }

        // Bit 0x1 comes from setDescription. Both description views get the same text.
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.kDes, desValue);
            TextViewBindingAdapter.setText(this.kDes1, desValue);
        }
        // Bit 0x40 comes from setDate, and both day labels get the same value.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.sTvDay, dayValue);
            TextViewBindingAdapter.setText(this.sTvDay1, dayValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.sTvMonth, monthText);
            TextViewBindingAdapter.setText(this.sTvMonth1, monthText1);
        }
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x100, which
     * every block in executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers here must stay within the 32 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k_share_view_1, 13);
        sViewsWithIds.put(R.id.k_background_1, 14);
        sViewsWithIds.put(R.id.k_erweima_1, 15);
        sViewsWithIds.put(R.id.k_nickname_1, 16);
        sViewsWithIds.put(R.id.k_tv_1, 17);
        sViewsWithIds.put(R.id.k_erweima_tv_1, 18);
        sViewsWithIds.put(R.id.k_share_view, 19);
        sViewsWithIds.put(R.id.k_background, 20);
        sViewsWithIds.put(R.id.k_erweima, 21);
        sViewsWithIds.put(R.id.k_erweima_tv, 22);
        sViewsWithIds.put(R.id.dialog_layout, 23);
        sViewsWithIds.put(R.id.imageView1, 24);
        sViewsWithIds.put(R.id.textView1, 25);
        sViewsWithIds.put(R.id.imageView2, 26);
        sViewsWithIds.put(R.id.textView2, 27);
        sViewsWithIds.put(R.id.imageView4, 28);
        sViewsWithIds.put(R.id.textView4, 29);
        sViewsWithIds.put(R.id.imageView3, 30);
        sViewsWithIds.put(R.id.textView3, 31);
    }

    public ShareDialogSoulLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 32 slots: 0–12 for bound views found by mapBindings and 13–31 for the id-mapped
        // views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public ShareDialogSoulLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The casts must follow the superclass constructor's
        // parameter order, for example slot 12 is passed first as dialogBottom.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[26]
                , (ImageView) bindings[30]
                , (ImageView) bindings[28]
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[20]
                , (ImageView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (ImageView) bindings[21]
                , (ImageView) bindings[15]
                , (TextView) bindings[22]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[25]
                , (TextView) bindings[27]
                , (TextView) bindings[31]
                , (TextView) bindings[29]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.dialogBottom.setTag(null);
        this.kAvatar1.setTag(null);
        this.kDes.setTag(null);
        this.kDes1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[10];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[11];
        this.mboundView9.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[8];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[9];
        this.mboundView11.setTag(null);
        this.sTvDay.setTag(null);
        this.sTvDay1.setTag(null);
        this.sTvMonth.setTag(null);
        this.sTvMonth1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 3);
        // Source ids map to actions in _internalCallbackOnClick: 3 third option, 1 first, 5
        // cancel, 4 fourth, 2 second. executeBindings puts them on the views in slots 10, 8, 12,
        // 11 and 9 respectively. They are created before invalidateAll, so the first full pass
        // attaches non-null listeners.
        mCallback2 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 5);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 2);
        // Schedules the first binding pass with every block enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x100 alone enables every block in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use. A value of the wrong type makes its cast
        // throw ClassCastException. Variable ids map to differently named setters: BR.login goes
        // to setShowQrcode, BR.month to setSubtitle and BR.day to setDate.
        boolean variableSet = true;
        if (BR.des == variableId) {
            setDescription((String) variable);
        }
        else if (BR.login == variableId) {
            setShowQrcode((Boolean) variable);
        }
        else if (BR.month == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.shareDialog == variableId) {
            setDialog((ShareSoulDialog) variable);
        }
        else if (BR.nickname == variableId) {
            // Nickname, source and title are only stored. No dirty bit or rebind follows.
            setNickname((String) variable);
        }
        else if (BR.source == variableId) {
            setSource((String) variable);
        }
        else if (BR.day == variableId) {
            setDate((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Des) {
        this.mDescription = Des;
        // The value is stored before the bit is set. A pass that runs between the two steps
        // therefore reads the new value instead of clearing the bit over a stale one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.des);
        super.requestRebind();
    }
    @Override
    public void setShowQrcode(@Nullable Boolean Login) {
        this.mShowQrcode = Login;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Month) {
        this.mSubtitle = Month;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.month);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable ShareSoulDialog ShareDialog) {
        this.mDialog = ShareDialog;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8. Clicks pick up the new dialog by reading
            // mDialog directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shareDialog);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        // Not read by executeBindings, so changing it has no visible effect on the layout.
        this.mNickname = Nickname;
    }
    @Override
    public void setSource(@Nullable String Source) {
        this.mSource = Source;
    }
    @Override
    public void setDate(@Nullable String Day) {
        this.mDate = Day;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // For example, a tap on dialogBottom (slot 12) arrives as id 5 and calls dialogCancel. Ids
        // outside 1–5 do nothing, and with no dialog set every click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ShareSoulDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onFirstOptionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ShareSoulDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onSecondOptionClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ShareSoulDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onThirdOptionClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ShareSoulDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onFourthOptionClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ShareSoulDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.dialogCancel();
                }
                break;
            }
        }
    }

}
