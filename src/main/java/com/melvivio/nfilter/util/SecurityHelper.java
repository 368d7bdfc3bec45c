/*
 * Wraps system services for the caller: for one service name the WindowManager is wrapped in
 * SecureWindowManager unless a Dialog class is on the call stack; for another, when isDialog is
 * set, the LayoutInflater is cloned onto a WrappedContext. Other names return the service
 * unchanged, and xorDecode reverses a per-character XOR.
 */
package com.melvivio.nfilter.util;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.melvivio.nfilter.InputLayoutController;
import com.melvivio.nfilter.NFilterConfig;
import com.melvivio.nfilter.SecureWindowManager;
import com.melvivio.nfilter.WrappedContext;

public class SecurityHelper {
    public static Object getWrappedSystemService(Object service, String name) {
        return getWrappedSystemService(service, name, false);
    }
    
    // ContextWrapper와 SecureWindowManager를 리턴하도록 커스텀
    public static Object getWrappedSystemService(Object service, String name, boolean isDialog) {
        if (InputLayoutController.reverseXorString("").equals(name)) {
            NFilterLOG.i(NFilterConfig.decodeString(""), 
                    InputLayoutController.reverseXorString(""));
            
            // Check whether WINDOW_SERVICE has been called by dialogs
            boolean isCalledByDialog = false;
            // Any stack frame whose class is a Dialog subclass marks this as a dialog call; frames
            // whose class cannot be loaded are skipped.
            for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
                try {
                    if (Dialog.class.isAssignableFrom(Class.forName(element.getClassName()))) {
                        isCalledByDialog = true;
                        break;
                    }
                } catch (ClassNotFoundException e) {
                    // do nothing
                }
            }
            
            if (!isCalledByDialog) {
                service = new SecureWindowManager((WindowManager)service);
            }
        } else if (NFilterConfig.decodeString("").equals(name) && isDialog) {
            NFilterLOG.i(InputLayoutController.reverseXorString(""), 
                    NFilterConfig.decodeString(""));
            // If dialog inflater is required
            // The return value of this has been confirmed as LayoutInflater.
            LayoutInflater inflater = (LayoutInflater)service;
            
            // The clone inflates against a WrappedContext built around the original inflater's
            // context.
            service = inflater.cloneInContext(
                    new WrappedContext(inflater.getContext(), true, true));
        }
        
        return service;
    }
    
    // 스트링 디코딩
    public static String xorDecode(String str) {
        char[] chars = new char[str.length()];

        // Runs from the last character back, alternating XOR with 0x2f and 0x9: for length 3,
        // indexes 2 and 0 use 0x2f and index 1 uses 0x9; the break ends odd lengths.
        for (int i = str.length() - 1; i >= 0; ) {
            chars[i] = (char) (str.charAt(i--) ^ 0x2f);
            if (i < 0) {
                break;
            }
            chars[i] = (char) (str.charAt(i--) ^ 0x9);
        }

        return new String(chars);
    }
}
