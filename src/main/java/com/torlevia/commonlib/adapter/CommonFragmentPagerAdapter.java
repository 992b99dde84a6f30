/*
 * Feeds a caller-supplied fragment list to a ViewPager2, using each fragment's hash code as its
 * stable item ID. Each fragment is recorded in fragmentMap when the pager asks createFragment for
 * it, and containsItem answers from that map. The pager uses that answer to decide which saved
 * fragments still belong to the data set. setFragments empties the map before requesting a
 * refresh.
 */
package com.torlevia.commonlib.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;
    public SparseArray<Fragment> fragmentMap = new SparseArray<>(); //collection fragment map

    public CommonFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public CommonFragmentPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        fragmentMap.put(fragments.get(position).hashCode(), fragments.get(position));
        return fragments.get(position);
    }

    public void setFragments(List<Fragment> mFragments) {
        this.fragments = mFragments;
        this.fragmentMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // The long ID is narrowed back to int to match the int hash code that createFragment
        // stores as the map key.
        return fragmentMap.indexOfKey((int) itemId) >= 0;
    }
}
