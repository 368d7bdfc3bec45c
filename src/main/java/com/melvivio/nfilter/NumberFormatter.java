package com.melvivio.nfilter;

import com.melvivio.nfilter.util.SecurityHelper;

/**
 * Formats numbers for display.
 */
public class NumberFormatter {
	
	/**
	 * Converts a number to a string; values below 10 get a prefix.
	 * 
	 * @param value The integer value to format
	 * @return the formatted string
	 */
	public String toPaddedString(int value) {
		if (value < 10) {
			String configSting = SecurityHelper.xorDecode("");
			
			// Append the numeric value after the prefix
			StringBuilder builder = new StringBuilder(); 
			builder.append(configSting);
			builder.append(value);
			return builder.toString();
		}
		
		String result = "";
		return result + value;
	}
}
