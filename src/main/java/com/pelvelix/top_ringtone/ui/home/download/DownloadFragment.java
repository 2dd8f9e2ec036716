/*
 * Shows the favorite ringtones from DownloadViewModel in a list backed by RingtoneAdapter, which
 * also plays previews. onActivityCreated starts a load, builds the adapter around this fragment's
 * own list, then observes the view model. Each emission replaces that list's contents in place,
 * and because the adapter holds the same list object, a notifyDataSetChanged call is enough to
 * redraw it.
 */
package com.pelvelix.top_ringtone.ui.home.download;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.pelvelix.top_ringtone.R;
import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.databinding.RingtoneListBinding;
import com.pelvelix.top_ringtone.ui.base.BaseFragment;

import java.util.LinkedList;
import java.util.List;

public class DownloadFragment extends BaseFragment<RingtoneListBinding, DownloadViewModel> implements RingtoneAdapter.OnItemClickListener {

    /**
     * Shared by reference with the adapter through setRingtones, so it must be changed in place
     * and never reassigned.
     */
    private List<Ringtone> ringtones=new LinkedList<>();

    private RingtoneAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download;
    }

    @Override
    protected Class<DownloadViewModel> getViewModelClass() {
        return DownloadViewModel.class;
    }

    private void setupRecycler(){
        adapter=new RingtoneAdapter(requireContext());
        binding.ringtoneList.setAdapter(adapter);
        adapter.setRingtones(ringtones);
        adapter.setOnItemClickListener(this);
    }

    public void observeRingtones(){
        viewModel.ringtones.observe(getViewLifecycleOwner(), new Observer<List<Ringtone>>() {
            @Override
            public void onChanged(List<Ringtone> ringtones) {
                // Clearing and then refilling keeps the same list instance that the adapter reads
                // from.
                DownloadFragment.this.ringtones.clear();
                DownloadFragment.this.ringtones.addAll(ringtones);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void stopPlayback() {
        adapter.stopPlayer();
    }

    public void reloadData(){

        viewModel.loadRingtones(requireContext());
        // This only redraws the current list; the reloaded data arrives later through the
        // observer.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        viewModel.loadRingtones(requireContext());
        // setupRecycler must run before observeRingtones, because the observer calls
        // adapter.notifyDataSetChanged.
        setupRecycler();
        observeRingtones();
    }
}
