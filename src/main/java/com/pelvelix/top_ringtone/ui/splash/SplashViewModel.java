/*
 * Runs the splash screen's ringtone import. importRingtones subscribes to the repository's import
 * Single and publishes the outcome on ringtonesImported. A success posts the Boolean that the
 * repository returned, and any error posts false.
 */
package com.pelvelix.top_ringtone.ui.splash;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.top_ringtone.repository.DataRepository;
import com.pelvelix.top_ringtone.ui.base.BaseViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * ringtonesImported stays unset until the import ends: its result on success, false when it fails.
 */
public class SplashViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> ringtonesImported = new MutableLiveData<>();
    private DataRepository repository;


    public SplashViewModel(DataRepository repository) {
        this.repository = repository;
    }

    public void importRingtones(Context context) {
        repository.importRingtones(context)
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                    @Override
                    public void onError(Throwable throwable) {
                        // postValue is used because it may be called from any thread, so it works
                        // whichever scheduler the repository's Single delivers on.
                        ringtonesImported.postValue(false);
                    }
                    @Override
                    public void onSuccess(Boolean imported) {
                        ringtonesImported.postValue(imported);
                    }




                });
        repository.importRingtones(context);
    }


}
