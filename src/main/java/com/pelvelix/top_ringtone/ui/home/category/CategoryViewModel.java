package com.pelvelix.top_ringtone.ui.home.category;

import com.pelvelix.top_ringtone.repository.DataRepository;
import com.pelvelix.top_ringtone.ui.base.BaseViewModel;

/**
 * The categories page loads through the shared HomeViewModel; this one only holds the repository.
 */
public class CategoryViewModel extends BaseViewModel {

    private DataRepository repository;

    /**
     * Built by CategoryViewModelFactory, which passes one repository to each new instance.
     */
    public CategoryViewModel(DataRepository repository) {
        this.repository = repository;
    }
}
