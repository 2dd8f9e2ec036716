package com.pelvelix.top_ringtone.ui.home.setting;

import com.pelvelix.top_ringtone.ui.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel. It only gives the settings page its own type.
 */
public class SettingViewModel extends BaseViewModel {
}
