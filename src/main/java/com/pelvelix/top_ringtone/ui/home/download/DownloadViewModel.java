/*
 * Loads favorite ringtones from DataRepository and exposes them as LiveData for DownloadFragment.
 * Each loadRingtones call subscribes to the repository's Single and posts the result list to
 * ringtones. On error nothing is posted, so observers keep the last value.
 */
package com.pelvelix.top_ringtone.ui.home.download;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.repository.DataRepository;
import com.pelvelix.top_ringtone.ui.base.BaseViewModel;

import java.util.List;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class DownloadViewModel extends BaseViewModel {

    /**
     * Observed by DownloadFragment; it holds the latest favorites list and is null until the first
     * successful load.
     */
    public MutableLiveData<List<Ringtone>> ringtones=new MutableLiveData<>();
    private DataRepository repository;

    public DownloadViewModel(DataRepository repository) {
        this.repository = repository;
    }

    public void loadRingtones(Context context){
        repository.getFavoriteRingtones().subscribe(new SingleObserver<List<Ringtone>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<Ringtone> list) {
                // postValue lets the result be delivered from any thread, and observers receive it
                // on the main thread.
                ringtones.postValue(list);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

}
