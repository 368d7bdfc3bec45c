package com.ixdedor.smartorder.patternlock;

import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.ixdedor.smartorder.R;

import app.integrity.ClearPatternPreference;
import app.integrity.LogUtil;
import app.integrity.StringDecryptor;

public class PatternLockFragment extends PreferenceFragmentCompat {

    // Guard counters; they are only read and written by the arithmetic checks below.
    public static int guardState;

    public static int guardValue = 60;
    public static int guardDivisor = 2;
    public static int guardStep = 1;

    public static int nextGuardValue() { return 41; }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {

        LogUtil.logCaller(StringDecryptor.decodeString("",'õ','d','\u0002'));
        if (( guardValue + guardStep) * guardValue % guardDivisor != guardState) {
            switch (guardValue * ( guardValue + guardStep) % guardDivisor) { case 0: break; default: guardState = 15; guardValue = nextGuardValue(); }
            switch (guardValue * ( guardValue + guardStep) % guardDivisor) { case 0: break; default: guardState = 86; guardValue = nextGuardValue(); }
            guardState = 29; guardValue = 89;
        }

        addPreferencesFromResource(R.xml.preferences_pattern_lock);
        switch (guardValue * ( guardValue + guardStep) % guardDivisor) { case 0: break; default: guardState = nextGuardValue(); guardValue = 38; }
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {

        switch (guardValue * ( guardValue + guardStep) % guardDivisor) { case 0: break; default: guardState = nextGuardValue(); guardValue = nextGuardValue(); }
        LogUtil.logCaller(StringDecryptor.decodeString("",'k','¼','\u0003'));
        int savedValue = guardValue;
        if ((( guardValue + guardStep) * guardValue % guardDivisor != guardState)) { guardState = nextGuardValue(); guardValue = nextGuardValue(); }
        if ((( guardValue + guardStep) * guardValue % guardDivisor != guardState)) { guardState = nextGuardValue(); guardValue = 96; }
        switch (savedValue * ( guardStep + savedValue) % guardDivisor) { case 0: break; default: guardState = nextGuardValue(); guardValue = 12; }

        if (!ClearPatternPreference.showClearPatternDialog(
                this, preference))
            super.onDisplayPreferenceDialog(preference);
    }
}
