/*
 * Serves pre-built fragments and tab titles to a ViewPager from two parallel lists that the caller
 * fills directly before setting the adapter.
 */
package org.jaldelia.app.schedule;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class DayPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must stay the same length as titles, because each position indexes both lists.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public DayPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // Returns the stored instance rather than creating a new one.
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
