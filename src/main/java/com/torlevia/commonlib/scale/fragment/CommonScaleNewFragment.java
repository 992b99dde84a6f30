/*
 * Declares the contract a page fragment must meet to be shown by the scaling pagers. Each page
 * reports its contained width and height, which ScaleFixedSizeFragment passes into
 * ScaleBgFragment.
 */
package com.torlevia.commonlib.scale.fragment;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import com.tallalix.base.BindingFragment;

abstract public class CommonScaleNewFragment<Binding extends ViewDataBinding> extends BindingFragment<Binding> {

    public abstract int getContainWidth();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract boolean isScalable();

    public abstract String getType();

    public abstract void attachActivity(Activity act);

    public abstract int getContainHeight();
}
