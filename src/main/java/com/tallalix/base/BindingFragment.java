package com.tallalix.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base fragment that inflates a view binding in onCreateView and exposes it as binding for
 * subclasses.
 */
public abstract class BindingFragment<Binding extends ViewBinding> extends Fragment {

    public Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflateBinding must return a non-null binding, since its root is returned immediately
        // and becomes the fragment's view.
        binding = inflateBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }
    public abstract Binding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
