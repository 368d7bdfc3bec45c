package com.ixdedor.smartorder.patternlock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.PreferenceFragmentCompat;

import storage.PreferenceStore;
import app.integrity.StringDecryptor;

public class MainFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    // State for the arithmetic checks below; they only reassign these fields
    public static int expected;
    public static int two = 2;
    public static int counter = 77;
    public static int n = 1;

    public static int zeroValue() {
        return 0;
    }

    public static int getThreshold() {
        return 58;
    }

    public static int getDivisor() {
        return 2;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentActivity context = getActivity();
        if ((counter + n) * counter % two != zeroValue()) {
            if ((getThreshold() + n) * getThreshold() % two != expected) {
                if ((counter + n) * counter % two != expected) {
                    if ((counter + n) * counter % two != expected) {
                        counter = getThreshold();
                        expected = getThreshold();
                    }
                    counter = 52;
                    expected = 29;
                }
                counter = 45;
                expected = getThreshold();
            }
            counter = 69;
            expected = 60;
        }
        SharedPreferences prefs = PreferenceStore.getPrefs(context);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((counter + n) * counter % two != expected) {
            counter = getThreshold();
            expected = 17;
        }
        if ((counter + n) * counter % two != expected) {
            int current = counter;
            switch (current * (n + current) % two) {
                case 0:
                    break;
                default:
                    counter = 47;
                    expected = getThreshold();
                    if ((counter + n) * counter % two != expected) {
                        counter = getThreshold();
                        expected = getThreshold();
                    }
                    break;
            }
            counter = getThreshold();
            expected = getThreshold();
        }

        FragmentActivity context = getActivity();
        SharedPreferences prefs = PreferenceStore.getPrefs(context);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        int current = counter;
        switch (current * (n + current) % two) {
            case 0:
                break;
            default:
                {
                    int current2 = counter;
                    int check = current2 * (n + current2) % two;
                    if ((counter + n) * counter % two != expected) {
                        counter = getThreshold();
                        expected = getThreshold();
                    }
                    switch (check) {
                        case 0:
                            break;
                        default:
                            counter = 86;
                            expected = getThreshold();
                            break;
                    }
                    counter = 7;
                    expected = getThreshold();
                    break;
                }
        }
        int match = -1;
        switch (key.hashCode()) {
            case -1463123763:
                if ((counter + n) * counter % getDivisor() != expected) {
                    counter = 67;
                    expected = getThreshold();
                }
                if (key.equals(StringDecryptor.decodeString("",
                        ':', '\u008e', '\u0002'))) {
                    match = 0;
                }
                break;
            default:
                break;
        }
        switch (match) {
            case 0:
                getActivity().recreate();
                break;
            default:
                break;
        }
    }
}
