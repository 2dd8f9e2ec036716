/*
 * Shows the categories through CategoryAdapter, backed by this fragment's own list, which the
 * shared HomeViewModel's categoriesLiveData refills. loadCategories is called only after the
 * observer is attached. Tapping a category adds a RingtoneListFragment to R.id.layout_home,
 * passing the shown label and the category id as arguments. pauseRingtoneFragment and
 * resumeRingtoneFragment let a caller stop playback in that pushed list or reload it.
 */
package com.pelvelix.top_ringtone.ui.home.category;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pelvelix.top_ringtone.R;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;
import com.pelvelix.top_ringtone.databinding.CategoryListBinding;
import com.pelvelix.top_ringtone.model.Category;
import com.pelvelix.top_ringtone.ui.base.BaseFragment;
import com.pelvelix.top_ringtone.ui.home.detail.RingtoneListFragment;

import java.util.LinkedList;
import java.util.List;

/**
 * Page 0: the categories. A tapped category's ringtone list is pushed over this page on the
 * activity's back stack.
 */
public class CategoryFragment extends BaseFragment<CategoryListBinding, CategoryViewModel> implements CategoryAdapter.OnCategoryClickListener {

    /**
     * The same list object is handed to the adapter and refilled in place, never replaced.
     */
    private List<Category> categories = new LinkedList<>();
    private CategoryAdapter adapter;

    ItemDao database;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected Class<CategoryViewModel> getViewModelClass() {
        return CategoryViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        adapter = new CategoryAdapter(requireContext());
        binding.categoryList.setAdapter(adapter);
        // Hands over this exact list, so the clear and addAll in the observer are what the adapter
        // then displays.
        adapter.setCategories(categories);
        adapter.setOnCategoryClickListener(this);
        // Tied to the view lifecycle, so updates stop once this fragment's view is destroyed.
        homeViewModel.categoriesLiveData.observe(getViewLifecycleOwner(), new Observer<List<Category>>() {
            @Override
            public void onChanged(List<Category> categories) {
                CategoryFragment.this.categories.clear();
                CategoryFragment.this.categories.addAll(categories);
                adapter.notifyDataSetChanged();
            }
        });
        homeViewModel.loadCategories(requireContext());
    }

    @Override
    public void onCategoryClick(Category category, String name) {
        Bundle arguments = new Bundle();
        // name is the label the adapter showed, so the list title matches the current language.
        arguments.putString("CATEGORY_NAME", name);
        arguments.putInt("CATEGORY_ID", category.getId());
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(arguments);
        // add rather than replace keeps this page underneath; addToBackStack(null) lets Back
        // remove the list.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_home, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The ringtone list pushed over this page, or null when there is none.
     */
    private RingtoneListFragment getRingtoneFragment() {
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.layout_home);
        // Returns null when the container holds some other fragment or none.
        return fragment instanceof RingtoneListFragment ? (RingtoneListFragment) fragment : null;
    }

    public void pauseRingtoneFragment() {
        RingtoneListFragment fragment = getRingtoneFragment();
        if (fragment != null) {
            fragment.stopPlayback();
        }
    }

    public void resumeRingtoneFragment() {
        RingtoneListFragment fragment = getRingtoneFragment();
        if (fragment != null) {
            fragment.reloadRingtones();
        }
    }
}
