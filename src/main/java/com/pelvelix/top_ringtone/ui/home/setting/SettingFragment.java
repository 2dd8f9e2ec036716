/*
 * Wires four settings rows. Language opens a two-switch popup whose choice is saved to shared
 * preferences and applied through LocaleHelper. Feedback starts a mail intent to SUPPORT_EMAIL,
 * rate shows the rating dialog, and policy opens the privacy policy URL. All listeners are
 * attached in onActivityCreated, after BaseFragment has inflated binding.
 */
package com.pelvelix.top_ringtone.ui.home.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.pelvelix.top_ringtone.R;
import com.pelvelix.top_ringtone.databinding.LanguageSwitchBinding;
import com.pelvelix.top_ringtone.databinding.SettingsBinding;
import com.pelvelix.top_ringtone.ui.base.BaseFragment;
import com.pelvelix.top_ringtone.util.LocaleHelper;

import company.librate.RateDialog;

/**
 * Page 3: language, feedback, rating and the privacy policy.
 */
public class SettingFragment extends BaseFragment<SettingsBinding, SettingViewModel> {

    /**
     * Used both as the mailto target and as an argument to the rate dialog.
     */
    private static final String SUPPORT_EMAIL = "support@mail.example";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    /**
     * Saved where SplashActivity reads it: ENGLISH = 1 picks English, VIETNAMESE = 2 Vietnamese,
     * and the other key is set to 0.
     */
    private void chooseLanguage(boolean english) {
        // apply writes in the background, so the call returns before the values reach disk.
        SharedPreferences.Editor editor = requireContext().getSharedPreferences("SharedPreferences_font", Context.MODE_PRIVATE).edit();
        editor.putInt("ENGLISH", english ? 1 : 0);
        editor.putInt("VIETNAMESE", english ? 0 : 2);
        editor.apply();
        LocaleHelper.setLocale(requireActivity(), english ? "en" : "vi");
        // Sets the label again from its resource after the locale change.
        binding.currentLanguage.setText(R.string.current_language);
    }

    /**
     * Turning one switch on turns the other off; turning one off turns the other on.
     */
    private void showLanguagePopup() {
        LanguageSwitchBinding popup = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popup_language, null, false);
        final LabeledSwitch englishSwitch = popup.getRoot().findViewById(R.id.switch_english);
        final LabeledSwitch vietnameseSwitch = popup.getRoot().findViewById(R.id.switch_vietnamese);
        // "vi" starts the Vietnamese switch on; any other language, including null, starts English
        // on, so exactly one switch starts on.
        boolean vietnamese = "vi".equals(LocaleHelper.getLanguage(requireContext()));
        englishSwitch.setOn(!vietnamese);
        vietnameseSwitch.setOn(vietnamese);
        englishSwitch.setOnToggledListener(new LabeledSwitch.OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch labeledSwitch, boolean isOn) {
                // For example, switching English off gives isOn false: Vietnamese is set on and
                // chooseLanguage(false) picks Vietnamese.
                vietnameseSwitch.setOn(!isOn);
                chooseLanguage(isOn);
            }
        });
        vietnameseSwitch.setOnToggledListener(new LabeledSwitch.OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch labeledSwitch, boolean isOn) {
                englishSwitch.setOn(!isOn);
                // Switching Vietnamese on gives isOn true: English is set off and
                // chooseLanguage(false) picks Vietnamese; switching it off picks English.
                chooseLanguage(!isOn);
            }
        });
        new AlertDialog.Builder(requireContext()).setView(popup.getRoot()).show();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        binding.currentLanguage.setText(R.string.current_language);
        binding.getRoot().findViewById(R.id.tv_languages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguagePopup();
            }
        });
        binding.feedbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL)));
            }
        });
        binding.rateAppText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RateDialog(requireActivity(), SUPPORT_EMAIL, false).show();
            }
        });
        binding.policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL comes from a string resource, so it can differ per locale.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
            }
        });
    }
}
