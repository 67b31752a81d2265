/*
 * Backs a ViewPager with a fixed list of fragments. The page at an index is the fragment at that
 * index, and the page count is the list size.
 */
package stark.app.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Home's pages, one fragment per index in the order of the list.
 */
public class FragmentIndexAdapter extends FragmentPagerAdapter {
    /**
     * Public and held by reference, so changing the list changes the pages; the pager has to be
     * told through notifyDataSetChanged.
     */
    public List<Fragment> fragments;

    public FragmentIndexAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past size() throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
