/*
 * Binds a knowledge-sharing dialog layout that shows the same card content twice, once in views
 * ending in 1 and once in views without that suffix, along with four option rows and a cancel
 * view. Each setter stores its value in a field, sets a bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into both copies of the card. Clicks go through BindingClickListener instances
 * carrying ids 1 to 5, which call back into _internalCallbackOnClick and are routed to whatever
 * ShareKnowledgeDialog is set at click time.
 */
package com.torlevia.commonlib.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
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
import com.torlevia.commonlib.share.dialog.ShareKnowledgeDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.BindingClickListener;

public class ShareDialogKnowledgeLayoutBindingImpl extends ShareDialogKnowledgeLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 18 to 34 of the bindings array are views found by resource id. The remaining slots
        // 0 to 17 hold the views this class binds or listens on, and the constructor clears their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k_share_view_1, 18);
        sViewsWithIds.put(R.id.k_erweima_tv_1, 19);
        sViewsWithIds.put(R.id.k_erweima_1, 20);
        sViewsWithIds.put(R.id.k_background_1, 21);
        sViewsWithIds.put(R.id.k_share_view, 22);
        sViewsWithIds.put(R.id.k_erweima_tv, 23);
        sViewsWithIds.put(R.id.k_erweima, 24);
        sViewsWithIds.put(R.id.k_background, 25);
        sViewsWithIds.put(R.id.dialog_layout, 26);
        sViewsWithIds.put(R.id.imageView1, 27);
        sViewsWithIds.put(R.id.textView1, 28);
        sViewsWithIds.put(R.id.imageView2, 29);
        sViewsWithIds.put(R.id.textView2, 30);
        sViewsWithIds.put(R.id.imageView4, 31);
        sViewsWithIds.put(R.id.textView4, 32);
        sViewsWithIds.put(R.id.imageView3, 33);
        sViewsWithIds.put(R.id.textView3, 34);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The four option rows only take clicks, and their listeners are attached in executeBindings
     * on a full rebind.
     */
    @NonNull
    public final ConstraintLayout option1Layout;
    @NonNull
    public final ConstraintLayout option2Layout;
    @NonNull
    public final ConstraintLayout option3Layout;
    @NonNull
    public final ConstraintLayout option4Layout;
    // click listeners
    @Nullable
    public final View.OnClickListener option1ClickListener;
    @Nullable
    public final View.OnClickListener option2ClickListener;
    @Nullable
    public final View.OnClickListener option4ClickListener;
    @Nullable
    public final View.OnClickListener option3ClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    /**
     * Bits of pending updates: 0x1 background color, 0x2 description, 0x4 QR flag, 0x8 dialog,
     * 0x10 nickname, 0x20 tv text, 0x40 source, 0x80 title, and 0x100 for a full rebind. The
     * constructor replaces the initial -1 with 0x100 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ShareDialogKnowledgeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, one slot for each index 0 to 34 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public ShareDialogKnowledgeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the superclass constructor's parameter order, not layout order. Each
        // cast throws ClassCastException if its slot holds a different view type.
        super(bindingComponent, root, 0
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[26]
                , (ImageView) bindings[27]
                , (ImageView) bindings[29]
                , (ImageView) bindings[33]
                , (ImageView) bindings[31]
                , (CircleImageView) bindings[12]
                , (CircleImageView) bindings[6]
                , (ImageView) bindings[25]
                , (ImageView) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (ImageView) bindings[24]
                , (ImageView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[28]
                , (TextView) bindings[30]
                , (TextView) bindings[34]
                , (TextView) bindings[32]
        );
        // Views in slots 0 to 17 have their tag reset to null once mapped, so the tag used for
        // mapping does not stay on the view.
        this.dialogBottom.setTag(null);
        this.kAvatar.setTag(null);
        this.kAvatar1.setTag(null);
        this.kDes.setTag(null);
        this.kDes1.setTag(null);
        this.kNickname.setTag(null);
        this.kNickname1.setTag(null);
        this.kSource.setTag(null);
        this.kSource1.setTag(null);
        this.kTitle.setTag(null);
        this.kTitle1.setTag(null);
        this.kTv.setTag(null);
        this.kTv1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.option1Layout = (ConstraintLayout) bindings[13];
        this.option1Layout.setTag(null);
        this.option2Layout = (ConstraintLayout) bindings[14];
        this.option2Layout.setTag(null);
        this.option3Layout = (ConstraintLayout) bindings[15];
        this.option3Layout.setTag(null);
        this.option4Layout = (ConstraintLayout) bindings[16];
        this.option4Layout.setTag(null);
        // Stores this binding on the root so the data binding library can find it again from the
        // view.
        setRootTag(root);
        // listeners
        option1ClickListener = new BindingClickListener(this, 1);
        // Each listener carries a fixed id that _internalCallbackOnClick switches on. The id, not
        // the creation order, decides the action, so building option4 before option3 makes no
        // difference.
        option2ClickListener = new BindingClickListener(this, 2);
        option4ClickListener = new BindingClickListener(this, 4);
        option3ClickListener = new BindingClickListener(this, 3);
        cancelClickListener = new BindingClickListener(this, 5);
        // Runs after the listeners exist, so the first rebind attaches non-null listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-rebind bit. Every mask tested in executeBindings includes it, so
            // the next pass refreshes every view.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits from setters whose values have not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a BR variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false with nothing changed. BR.login feeds
        // setShowQrCode and BR.avatar feeds setTvText.
        boolean variableSet = true;
        if (BR.fromTextColor == variableId) {
            setBackgroundColor((Integer) variable);
        } else if (BR.des == variableId) {
            setDescription((String) variable);
        } else if (BR.login == variableId) {
            setShowQrCode((Boolean) variable);
        } else if (BR.shareDialog == variableId) {
            setDialog((ShareKnowledgeDialog) variable);
        } else if (BR.nickname == variableId) {
            setNickname((String) variable);
        } else if (BR.avatar == variableId) {
            setTvText((String) variable);
        } else if (BR.source == variableId) {
            setSource((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable Integer FromTextColor) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the property, then request a rebind. Because the field is stored first, the
        // next executeBindings reads the new value.
        this.mBackgroundColor = FromTextColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fromTextColor);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Des) {
        this.mDescription = Des;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.des);
        super.requestRebind();
    }

    @Override
    public void setShowQrCode(@Nullable Boolean Login) {
        this.mShowQrCode = Login;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }

    @Override
    public void setDialog(@Nullable ShareKnowledgeDialog ShareDialog) {
        // The dialog is read only in _internalCallbackOnClick at click time, so bit 0x8 changes no
        // view in executeBindings.
        this.mDialog = ShareDialog;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shareDialog);
        super.requestRebind();
    }

    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    @Override
    public void setTvText(@Nullable String Avatar) {
        // The tv text only matters while the QR flag is true, since executeBindings checks it for
        // emptiness only in that branch.
        this.mTvText = Avatar;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }

    @Override
    public void setSource(@Nullable String Source) {
        this.mSource = Source;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.source);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass gets a local field count of
        // 0, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock. A setter that runs during this pass then sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values.
        Integer fromTextColor = mBackgroundColor;
        String des = mDescription;
        Boolean login = mShowQrCode;
        String nickname = mNickname;
        String avatar = mTvText;
        String source = mSource;
        String title = mTitle;
        boolean hideAvatar = true;
        int avatarVisibility = View.VISIBLE;

        boolean fromTextColorIsNull = false;
        // Mask 0x101 means the color bit or a full rebind. Bits 0x200 to 0x4000 are set only on
        // the local copy to record which branch was taken, and of these only 0x2000 is tested
        // later.
        if ((dirtyFlags & 0x101L) != 0) {
            fromTextColorIsNull = fromTextColor == null;
            if ((dirtyFlags & 0x101L) != 0) {
                if (fromTextColorIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        boolean notLoggedIn = false;
        if ((dirtyFlags & 0x124L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset QR flag counts as not logged
            // in and hides the avatar.
            notLoggedIn = !ViewDataBinding.safeUnbox(login);
            if ((dirtyFlags & 0x124L) != 0) {
                if (notLoggedIn) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        String sourceTitle = null;
        String sourceTitle2 = null;
        // Mask 0x140 means the source bit or a full rebind. The same knowledge_title format is
        // applied to source through each view's own resources, and a null source is passed to the
        // format unchanged.
        if ((dirtyFlags & 0x140L) != 0) {
            Resources resources = this.kSource1.getResources();
            int titleFormat = R.string.knowledge_title;
            sourceTitle2 = resources.getString(titleFormat, source);
            sourceTitle = this.kSource.getResources().getString(titleFormat, source);
        }
        int textColor = 0;
        if ((dirtyFlags & 0x101L) != 0) {
            // white when no color is given
            if (fromTextColorIsNull) {
                // -1 is 0xFFFFFFFF as an ARGB int, which is fully opaque.
                textColor = -1;
            } else {
                textColor = fromTextColor;
            }
        }
        boolean isEmptyAvatar = false;
        // Bit 0x2000 is set above only when the flag is true, so the tv text is examined only
        // then.
        if ((dirtyFlags & 0x2000L) != 0) {
            isEmptyAvatar = TextUtils.isEmpty(avatar);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // the avatar is hidden when not logged in or when it is empty
            if (!notLoggedIn) {
                // Flag true with a null or empty tv text gives hideAvatar true and View.GONE. Flag
                // true with non-empty text gives VISIBLE. Flag false or null leaves hideAvatar at
                // its initial true.
                hideAvatar = isEmptyAvatar;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if (hideAvatar) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (hideAvatar) {
                avatarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind. They are final fields, so later passes
            // never need to attach them again.
            this.dialogBottom.setOnClickListener(cancelClickListener);
            this.option1Layout.setOnClickListener(option1ClickListener);
            this.option2Layout.setOnClickListener(option2ClickListener);
            this.option3Layout.setOnClickListener(option3ClickListener);
            this.option4Layout.setOnClickListener(option4ClickListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // Both avatar views share one visibility. Mask 0x124 covers the tv text, the QR flag
            // and a full rebind.
            this.kAvatar.setVisibility(avatarVisibility);
            this.kAvatar1.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Both card copies always receive the same description; a null value clears the text.
            TextViewBindingAdapter.setText(this.kDes, des);
            TextViewBindingAdapter.setText(this.kDes1, des);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.kNickname, nickname);
            TextViewBindingAdapter.setText(this.kNickname1, nickname);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The one color applies to the nickname and tv views in both card copies.
            this.kNickname.setTextColor(textColor);
            this.kNickname1.setTextColor(textColor);
            this.kTv.setTextColor(textColor);
            this.kTv1.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Each source view gets the string formatted through its own resources above.
            TextViewBindingAdapter.setText(this.kSource, sourceTitle);
            TextViewBindingAdapter.setText(this.kSource1, sourceTitle2);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.kTitle, title);
            TextViewBindingAdapter.setText(this.kTitle1, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The dialog is read when the click happens, so clicks before setDialog, or after it is
        // set to null, do nothing. Ids 1 to 4 map to the four option callbacks and 5 to
        // dialogCancel, and any other id is ignored.
        ShareKnowledgeDialog dialog = mDialog;

        switch (sourceId) {
            case 1: {
                if (dialog != null) {
                    dialog.onFirstOptionClick();
                }
                break;
            }
            case 2: {
                if (dialog != null) {
                    dialog.onSecondOptionClick();
                }
                break;
            }
            case 3: {
                if (dialog != null) {
                    dialog.onThirdOptionClick();
                }
                break;
            }
            case 4: {
                if (dialog != null) {
                    dialog.onFourthOptionClick();
                }
                break;
            }
            case 5: {
                if (dialog != null) {
                    dialog.dialogCancel();
                }
                break;
            }
        }
    }

}
