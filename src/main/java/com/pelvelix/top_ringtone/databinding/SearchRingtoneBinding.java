/*
 * Exposes the search screen's text input and result list as public final fields. A subclass sets
 * them once from the inflated layout.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchRingtoneBinding extends ViewDataBinding {

    public final RecyclerView ringtoneList;

    public final EditText searchInput;

    protected SearchRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchInput, RecyclerView ringtoneList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.ringtoneList = ringtoneList;
    }

}
