/*
 * Lists all ringtones, filters them by name as the user types and lets each row be toggled as a
 * favorite. On creation it attaches the text watcher, builds the adapter around the full list and
 * loads data; the observer fills the full list only while the adapter's current list is empty.
 * Each text change rebuilds filteredRingtones and hands it to the adapter, so the adapter switches
 * between the two lists. A favorite tap flips the model flag and icon and passes the change to
 * homeViewModel with the injected database.
 */
package com.pelvelix.top_ringtone.ui.home.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.pelvelix.top_ringtone.R;
import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;
import com.pelvelix.top_ringtone.databinding.SearchRingtoneBinding;
import com.pelvelix.top_ringtone.ui.base.BaseFragment;
import com.pelvelix.top_ringtone.ui.home.adapter.RingtoneAdapter;

import java.util.LinkedList;
import java.util.List;

public class SearchFragment extends BaseFragment<SearchRingtoneBinding, SearchViewModel> implements RingtoneAdapter.OnFavoriteClickListener {

    private List<Ringtone> ringtones=new LinkedList<>();
    private List<Ringtone> filteredRingtones=new LinkedList<>();
    private RingtoneAdapter adapter;

    /**
     * Set from outside by SearchFragmentInjector and passed on by updateFavorite.
     */
    ItemDao database;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    private void setupRecycler(){
        adapter=new RingtoneAdapter(requireContext());
        binding.ringtoneList.setAdapter(adapter);
        adapter.setRingtones(ringtones);
        adapter.setFavoriteListener(this);
    }

    public void stopPlayback(){
        adapter.stopAll();
    }

    /**
     * Stops any preview when the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        adapter.stopAll();
    }

    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Filters the loaded ringtones by name on every text change
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The watcher is detached while filtering and reattached at the end, so it stays
            // registered exactly once.
            binding.searchInput.removeTextChangedListener(searchWatcher);
            // The preview is stopped first because row positions change once the list is filtered.
            stopPlayback();
            filteredRingtones.clear();
            for(int j=0;j<ringtones.size();j++){
                // Matching is a case-sensitive substring test, and an empty query matches every
                // name, so "" keeps the whole list.
                if(ringtones.get(j).getName().contains(charSequence)){
                    filteredRingtones.add(ringtones.get(j));
                }
            }
            adapter.setRingtones(filteredRingtones);
            binding.searchInput.addTextChangedListener(searchWatcher);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public void clearSearch(){
        // setText("") fires the watcher first, which points the adapter at a filtered list holding
        // every name. The next lines empty the full list, point the adapter back at it and reload,
        // so the observer finds an empty adapter list and refills it.
        binding.searchInput.setText("");
        ringtones.clear();
        adapter.setRingtones(ringtones);
        viewModel.loadRingtones(requireContext());
        adapter.notifyDataSetChanged();
    }

    private void observeRingtones(){
        viewModel.loadRingtones(requireContext());
        viewModel.ringtones.observe(getViewLifecycleOwner(), new Observer<List<Ringtone>>() {
            @Override
            public void onChanged(List<Ringtone> ringtones) {
                // An emission is applied only while the adapter's current list is empty, so a
                // filtered result on screen is not replaced by a later load.
                if(adapter.getRingtones().size()==0){
                    SearchFragment.this.ringtones.addAll(ringtones);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Both the homeViewModel call and the flag update use a position in the adapter's current
     * list, which may be the filtered one.
     */
    private void updateFavorite(int position, ImageView favoriteImage, boolean isFavorite, int favoriteIcon){
        homeViewModel.updateFavorite(database, position, isFavorite, adapter);
        adapter.getRingtones().get(position).setFavorite(isFavorite);
        favoriteImage.setImageResource(favoriteIcon);
    }

    @Override
    public void onFavoriteClick(int position, ImageView favoriteImage) {
        boolean isFavorite;
        int favoriteIcon;
        // Flips the current state: a favorite becomes a non-favorite with the empty heart, and any
        // other ringtone becomes a favorite with the full heart.
        if(adapter.getRingtones().get(position).isFavorite()){
            isFavorite=false;
            favoriteIcon=R.drawable.heart;
        }
        else{
            isFavorite=true;
            favoriteIcon=R.drawable.heart_full;
        }
        updateFavorite(position, favoriteImage, isFavorite, favoriteIcon);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        binding.searchInput.addTextChangedListener(searchWatcher);
        // setupRecycler must come before observeRingtones, because the observer reads
        // adapter.getRingtones().
        setupRecycler();
        observeRingtones();
    }
}
