/*
 * Keeps typed references to the views of the zy_splash_user_agreement layout, including a
 * ZM_SearchWebView, its ProgressBar and a CommonToolBar. inflate creates the layout and passes its
 * root to bind. bind resolves each child by id in a fixed order, exits at the first one that is
 * missing and throws with its resource name, and otherwise builds the instance. The top-level
 * LinearLayout is stored both as rootView and as rlRoot, which are the same object when the
 * instance comes from bind.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.widget.ZM_SearchWebView;

public final class ZySplashUserAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A ConstraintLayout child looked up by the defaule_con id.
     */
    @NonNull
    public final ConstraintLayout defauleCon;

    @NonNull
    public final ImageView imageView2;

    /**
     * A toolbar view type from the commonlib package, looked up by the my_toolbar id.
     */
    @NonNull
    public final CommonToolBar myToolbar;

    /**
     * bind fills this from the root view itself, so it is the same object as rootView, not a
     * nested layout.
     */
    @NonNull
    public final LinearLayout rlRoot;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ImageView zyShare;

    /**
     * The web view used by this layout, of the app's own ZM_SearchWebView type, found under the
     * zy_webView id.
     */
    @NonNull
    public final ZM_SearchWebView zyWebView;

    @NonNull
    public final ProgressBar zyWebViewProgressBar;

    public ZySplashUserAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout defauleCon, @NonNull ImageView imageView2,
            @NonNull CommonToolBar myToolbar, @NonNull LinearLayout rlRoot,
            @NonNull TextView textView2, @NonNull ImageView zyShare,
            @NonNull ZM_SearchWebView zyWebView, @NonNull ProgressBar zyWebViewProgressBar) {
        this.rootView = rootView;
        this.defauleCon = defauleCon;
        this.imageView2 = imageView2;
        this.myToolbar = myToolbar;
        this.rlRoot = rlRoot;
        this.textView2 = textView2;
        this.zyShare = zyShare;
        this.zyWebView = zyWebView;
        this.zyWebViewProgressBar = zyWebViewProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZySplashUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZySplashUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, which bind requires;
        // attaching happens separately when requested.
        View root = inflater.inflate(R.layout.zy_splash_user_agreement, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZySplashUserAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup leaves this block through a break, and the code after it builds the
        // error from the last assigned id.
        missingId: {
            id = R.id.defaule_con;
            ConstraintLayout defauleCon = ViewBindings.findChildViewById(rootView, id);
            if (defauleCon == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            // findChildViewById returns its result as the type of the receiving variable, so a
            // view of another class under my_toolbar raises ClassCastException here instead of the
            // missing-id error.
            CommonToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            // The root cast comes after defaule_con, imageView2 and my_toolbar are found, so one
            // of those going missing is reported before any ClassCastException from a wrong root
            // type.
            LinearLayout rlRoot = (LinearLayout) rootView;

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.zy_share;
            ImageView zyShare = ViewBindings.findChildViewById(rootView, id);
            if (zyShare == null) {
                break missingId;
            }

            // The same type rule applies here: the view under zy_webView must be a
            // ZM_SearchWebView.
            id = R.id.zy_webView;
            ZM_SearchWebView zyWebView = ViewBindings.findChildViewById(rootView, id);
            if (zyWebView == null) {
                break missingId;
            }

            id = R.id.zy_webView_progress_bar;
            ProgressBar zyWebViewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (zyWebViewProgressBar == null) {
                break missingId;
            }

            // The cast root appears twice in the arguments, once directly and once as rlRoot.
            return new ZySplashUserAgreementBinding((LinearLayout) rootView, defauleCon, imageView2,
                    myToolbar, rlRoot, textView2, zyShare, zyWebView, zyWebViewProgressBar);
        }
        // Converts the failing integer id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view stops binding with a NullPointerException; no partly filled instance is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
