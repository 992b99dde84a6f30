package com.obtezo.zmcalendar.base;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's fragments (LazyLoadFragment).
 */
public abstract class BaseFragment extends Fragment {
}
