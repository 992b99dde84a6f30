/*
 * Base for ViewModels that give a screen a lifecycle observer, built from a context and the
 * screen's lifecycle owner.
 */
package com.tallalix.userinfo.viewModel;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public abstract LifecycleObserver createObserver(Context context, LifecycleOwner lifecycleOwner);
}
