/*
 * Creates ViewModels for ViewModelProvider by finding a provider in a class-keyed map, falling
 * back to the first registered subclass of the requested class, and wrapping any provider failure
 * in a RuntimeException.
 */
package com.pelvelix.top_ringtone.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    /**
     * Example: a request for ViewModel.class finds no exact key, so the loop picks whichever
     * registered class the map iterates first; a class with no match throws
     * IllegalArgumentException. The unchecked cast holds as long as each provider returns an
     * instance of its key class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // try the exact model class first
        Provider<ViewModel> creator = creators.get(modelClass);

        // otherwise take the first registered subclass of the model class
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
