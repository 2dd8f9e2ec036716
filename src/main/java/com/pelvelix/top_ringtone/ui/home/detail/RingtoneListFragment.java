/*
 * Shows the ringtones of one category named in the fragment arguments and lets the user toggle
 * favorites. onCreateView runs setupViews, which reads the category, schedules an observer on the
 * home view model's ringtone LiveData and asks that model to load the category. The observer
 * copies a delivered list into the fragment's ringtones list only while that list is empty. A
 * favorite click flips the flag on the list item, passes the change and the injected ItemDao to
 * the home view model, and swaps the heart icon. Adapter playback stops on pause or through
 * stopPlayback.
 */
package com.pelvelix.top_ringtone.ui.home.detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelvelix.top_ringtone.R;
import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;
import com.pelvelix.top_ringtone.databinding.CategoryDetailBinding;
import com.pelvelix.top_ringtone.ui.base.BaseFragment;
import com.pelvelix.top_ringtone.ui.home.adapter.RingtoneAdapter;

import java.util.LinkedList;
import java.util.List;

public class RingtoneListFragment extends BaseFragment<CategoryDetailBinding, DetailViewModel> implements RingtoneAdapter.OnFavoriteClickListener {
    private RingtoneAdapter adapter;
    String categoryName = null;
    int categoryId = -1;
    /**
     * Handed to the adapter in setupViews and refilled in place by the observer, so it is cleared
     * and appended to rather than replaced.
     */
    private List<Ringtone> ringtones = new LinkedList<>();


    ItemDao database;

    private void observeRingtones(MutableLiveData<List<Ringtone>> liveData) {
        LifecycleOwner owner = getViewLifecycleOwner();
        // Registration runs 50 ms later on this Handler's looper. The view lifecycle owner is
        // captured beforehand, so the observer is tied to the view that existed when the task was
        // scheduled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Emptying the list first lets the size check in onChanged accept the next
                // delivered list.
                ringtones.clear();
                liveData.observe(owner, new Observer<List<Ringtone>>() {
                    @Override
                    public void onChanged(List<Ringtone> ringtones) {
                        // Only take the first delivered list after a clear
                        if (RingtoneListFragment.this.ringtones.size() == 0) {
                            RingtoneListFragment.this.ringtones.addAll(ringtones);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }, 50);

    }


    private void setupViews() {
        adapter = new RingtoneAdapter(getContext());
        binding.rootLayout.getBackground().setAlpha(155);
        binding.categoryName.getBackground().setAlpha(100);
        // Both arguments are read from the fragment's Bundle, and getInt gives 0 when CATEGORY_ID
        // is absent.
        categoryName = getArguments().getString("CATEGORY_NAME");
        categoryId = getArguments().getInt("CATEGORY_ID");
        binding.categoryName.setText(categoryName);
        // The observer is scheduled before the load is requested, but its registration itself only
        // happens after the 50 ms delay.
        observeRingtones(homeViewModel.ringtonesLiveData);
        homeViewModel.loadRingtones(categoryId);
        binding.ringtoneList.setAdapter(adapter);
        adapter.setRingtones(ringtones);
        adapter.setFavoriteListener(this);
    }

    private void toggleFavorite(int position, ImageView imageView, boolean isFavorite, int imageResource) {
        // The home view model receives the new state and the adapter; the local item and the icon
        // are then updated to match.
        homeViewModel.updateFavorite(database, position, isFavorite, adapter);
        ringtones.get(position).setFavorite(isFavorite);
        imageView.setImageResource(imageResource);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every sound the adapter is playing when the fragment leaves the foreground.
        adapter.stopAll();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deltail_ringtones;
    }

    @Override
    protected Class<DetailViewModel> getViewModelClass() {
        return DetailViewModel.class;
    }


    public void stopPlayback() {
        adapter.stopAll();
    }

    public void reloadRingtones()
    {
        // Clearing the list makes the size check in the observer accept the list delivered by the
        // next load.
        ringtones.clear();
        adapter.setRingtones(ringtones);
        homeViewModel.loadRingtones(categoryId);

        adapter.notifyDataSetChanged();

    }




    @Override
    public void onFavoriteClick(int position, ImageView imageView) {
        boolean isFavorite;
        int imageResource;

        // The stored flag is inverted. A favorite item becomes false and shows R.drawable.heart,
        // while a non-favorite becomes true and shows R.drawable.heart_full.
        if (ringtones.get(position).isFavorite()) {
            isFavorite = false;
            imageResource = R.drawable.heart;
        } else {
            isFavorite = true;
            imageResource = R.drawable.heart_full;
        }

        toggleFavorite(position, imageView, isFavorite, imageResource);
        adapter.notifyDataSetChanged();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setupViews();
        return binding.getRoot();
    }


}
