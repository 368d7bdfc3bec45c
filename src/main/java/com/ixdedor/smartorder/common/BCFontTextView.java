/*
 * A TextView that, when inflated with XML attributes, reads a font asset path from its
 * BCFontTextView styleable and sets that typeface. The one-argument constructor skips this and
 * keeps the default font. The static counters only feed parity checks and never affect which
 * typeface is chosen.
 */
package com.ixdedor.smartorder.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixdedor.smartorder.R;

public class BCFontTextView extends TextView
{
	public static int opaqueMultiplier = 9;
	public static int opaqueAddend = 1;
	public static int opaqueModulus = 2;
	public static int opaqueRemainder;


	public BCFontTextView(Context context)
	{
		super(context);
	}


	public BCFontTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		applyCustomFont(context, attrs);
	}


	public BCFontTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		applyCustomFont(context, attrs);
	}


	private void applyCustomFont(Context context, AttributeSet attrs)
	{
		// Example: with the multiplier at 9, (9+1)*9 = 90 and 90 % 2 = 0. Any product of
		// consecutive integers is even, so this branch is skipped while opaqueRemainder stays 0.
		if ((BCFontTextView.opaqueMultiplier + constantOne()) * BCFontTextView.opaqueMultiplier
				% opaqueModulus != opaqueRemainder)
		{
			BCFontTextView.opaqueMultiplier = 28;
			opaqueRemainder = 62;
		}
		// Index 0 is the first attribute of the styleable, and a missing attribute gives a null
		// path.
		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.BCFontTextView);
		String typefaceAssetPath = arr.getString(0);

		try
		{
			AssetManager assets = context.getAssets();
			if ((BCFontTextView.opaqueMultiplier + opaqueAddend) * BCFontTextView.opaqueMultiplier
					% opaqueModulus != opaqueRemainder)
			{
				BCFontTextView.opaqueMultiplier = constantSixtySix();
				opaqueRemainder = 0;
			}
			// createFromAsset throws for a null or unknown path. The catch then prints the stack
			// trace, and the view keeps its current typeface.
			Typeface typeface = Typeface.createFromAsset(assets, typefaceAssetPath);

			setTypeface(typeface);
		}
		catch (Exception e)
		{
			if ((BCFontTextView.opaqueMultiplier + constantOne()) * BCFontTextView.opaqueMultiplier
					% opaqueModulus != opaqueRemainder)
			{
				BCFontTextView.opaqueMultiplier = constantSixtySix();
				opaqueRemainder = 62;
				int multiplier = BCFontTextView.opaqueMultiplier;
				switch (multiplier * (constantOne() + multiplier) % constantTwo())
				{
					case 0:
						break;
					default:
						BCFontTextView.opaqueMultiplier = constantSixtySix();
						opaqueRemainder = 84;
						break;
				}
			}
			e.printStackTrace();
		}
	}


	public static int constantSixtySix()
	{
		return 66;
	}


	public static int constantOne()
	{
		return 1;
	}


	public static int constantTwo()
	{
		return 2;
	}

}
