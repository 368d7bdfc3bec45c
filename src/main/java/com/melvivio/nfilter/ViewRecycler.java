package com.melvivio.nfilter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Releases drawables, drawing caches and child views of a view hierarchy.
 */
public class ViewRecycler {
	
	private ViewRecycler() {
		// Utility class - prevent instantiation
	}
	
	/**
	 * Clean up a view and, recursively, child views.
	 * Removes drawable callbacks and recycles the drawing cache.
	 * 
	 * @param targetView The view to clean up
	 */
	public static void recycleView(View targetView) {
		if (targetView == null) {
			return;
		}
		
		// Remove background drawable callbacks
		if (targetView.getBackground() != null) {
			targetView.getBackground().setCallback(null);
		}
		targetView.setBackgroundResource(0);
		
		// Recycle drawing cache bitmap
		if (targetView.getDrawingCache() != null) {
			targetView.getDrawingCache().recycle();
		}
		
		// Recursively clean up child views
		if (targetView instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) targetView;
			int childCount = viewGroup.getChildCount();
			int currentIndex = 0;
			
			// Remove the child at each index and clean up the view that then holds that index
			int removedIndex = 0;
			while (removedIndex < childCount) {
				View child = viewGroup.getChildAt(currentIndex);
				currentIndex++;
				
				viewGroup.removeView(child);
				recycleView(viewGroup.getChildAt(currentIndex - 1));
				removedIndex++;
			}
			
			// If not an adapter view, remove all remaining children
			if (!(targetView instanceof AdapterView)) {
				viewGroup.removeAllViews();
			}
		}
		
		// Clean up image views
		if (targetView instanceof ImageView) {
			if (((ImageView) targetView).getDrawable() != null) {
				((ImageView) targetView).getDrawable().setCallback(null);
			}
			((ImageView) targetView).setImageDrawable(null);
			
			if (((ImageView) targetView).getBackground() != null) {
				((ImageView) targetView).getBackground().setCallback(null);
			}
			((ImageView) targetView).setBackgroundResource(0);
		}
		
		// Clean up image buttons
		if (targetView instanceof ImageButton) {
			if (((ImageButton) targetView).getDrawable() != null) {
				((ImageButton) targetView).getDrawable().setCallback(null);
			}
			((ImageButton) targetView).setImageDrawable(null);
			
			if (((ImageButton) targetView).getBackground() != null) {
				((ImageButton) targetView).getBackground().setCallback(null);
			}
			((ImageButton) targetView).setBackgroundResource(0);
		}
	}

	/**
	 * Decode string using XOR obfuscation.
	 * Working from the last character backwards, the keys alternate
	 * between 0x1e and 0x24.
	 * 
	 * @param encoded Encoded string
	 * @return Decoded string
	 */
	public static String decodeXor(String encoded) {
		int length = encoded.length();
		char[] decoded = new char[length];
		int index = length - 1;

		while (index >= 0) {
			decoded[index] = (char) (encoded.charAt(index) ^ 0x1e);
			index--;

			if (index >= 0) {
				decoded[index] = (char) (encoded.charAt(index) ^ 0x24);
				index--;
			}
		}

		return new String(decoded);
	}
	
}
