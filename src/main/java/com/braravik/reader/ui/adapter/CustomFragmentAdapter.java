/*
 * Feeds a ViewPager from a list of FragmentItem entries, each giving a fragment class, optional
 * arguments and a page title. Pages are created by reflection and given their arguments when
 * instantiated. Each one is then remembered by position, so callers can reach the live fragment
 * through getRealFragment.
 */
package com.braravik.reader.ui.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.List;

public class CustomFragmentAdapter extends FragmentPagerAdapter {
    private static final String TAG = CustomFragmentAdapter.class.getSimpleName();
    protected List<FragmentItem> items;
    private FragmentManager fragmentManager;
    /**
     * Holds the last fragment instantiated at each position. A position that was never
     * instantiated gives null.
     */
    private HashMap<Integer, Fragment> fragments = new HashMap<>();

    public CustomFragmentAdapter(@NonNull FragmentManager fm, List<FragmentItem> items) {
        super(fm);
        this.fragmentManager = fm;
        this.items = items;
    }

    public List<FragmentItem> getItems() {
        return items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        try {
            // The fragment class needs a public no-argument constructor. Any reflection failure is
            // rethrown unchecked.
            return (Fragment) items.get(position).getClazz().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @NonNull
    @Override
    public Fragment instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class reuses a fragment it already holds for this position and only calls
        // getItem otherwise.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Bundle bundle = items.get(position).getBundle();
        // Arguments can't be set on a fragment once the fragment manager has saved its state, so
        // they are skipped then.
        if (!fragmentManager.isStateSaved() && bundle != null) {
            fragment.setArguments(bundle);
        }
        fragments.put(position, fragment);
        return fragment;
    }

    public Fragment getRealFragment(int index) {
        return fragments.get(index);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so notifyDataSetChanged makes the pager remove each page
        // and instantiate it again.
        return POSITION_NONE;
    }
}
