package org.jaldelia.app.schedule;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the day fragments and their titles in two parallel lists that must stay the same length.
 */
public final class DayPagerAdapter extends android.support.v4.app.p {
    List<android.support.v4.app.h> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public DayPagerAdapter(android.support.v4.app.m fm) {
        super(fm);
    }

    @Override
    public final android.support.v4.app.h a(int position) {
        return fragments.get(position);
    }

    @Override
    public final int b() {
        // Only the fragment count is used, so a missing title would fail only when that title is
        // requested.
        return fragments.size();
    }

    @Override
    public final CharSequence b(int position) {
        return titles.get(position);
    }

}
