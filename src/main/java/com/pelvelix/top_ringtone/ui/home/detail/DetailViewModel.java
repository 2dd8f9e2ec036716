/*
 * An empty view model type for the ringtone list fragment, with nothing added to BaseViewModel.
 */
package com.pelvelix.top_ringtone.ui.home.detail;

import com.pelvelix.top_ringtone.ui.base.BaseViewModel;

public class DetailViewModel extends BaseViewModel {
}
