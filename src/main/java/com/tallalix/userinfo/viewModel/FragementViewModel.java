/*
 * Base for ViewModels whose observer also takes a page position and an own-page flag, alongside
 * the context and lifecycle owner.
 */
package com.tallalix.userinfo.viewModel;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

public abstract class FragementViewModel extends ViewModel {
    public abstract LifecycleObserver createObserver(Context context, int position, boolean mOwnPage, LifecycleOwner lifecycleOwner);
}
