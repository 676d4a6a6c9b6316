/*
 * Feeds a ViewPager with a supplied list of fragments, one page per element, and takes each tab
 * title from the category at the same index. The page count comes only from the fragment list, and
 * a null list gives zero pages.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lanviza.www.mvp.entity.CategoryBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Typed List<?>; getItem casts each element to Fragment, so every element must be one.
     */
    private List<?> fragments;
    private List<CategoryBean> categories;

    public CategoryPagerAdapter(FragmentManager fm, List<?> fragments, List<CategoryBean> categoryBeans) {
        super(fm);
        this.fragments = fragments;
        this.categories = categoryBeans;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of categories, or a null category list, falls back to the
        // superclass title.
        if (categories != null && position < categories.size()) {
            return categories.get(position).title;
        }
        return super.getPageTitle(position);
    }
}
