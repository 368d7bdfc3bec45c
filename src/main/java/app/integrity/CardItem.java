/*
 * Holds one card's image, name, label, caption, source, path and description, each in a private
 * field with a getter or a setter. Every accessor also runs modular tests on the static ints
 * phase, myVarInt, myVarName and divisor, and may overwrite them. These statics are shared by all
 * instances, so their values depend on the order of accessor calls across the process. The tests
 * never read or change a card's own fields: each getter returns its field and each setter stores
 * its argument on every path.
 */
package app.integrity;

import android.graphics.Bitmap;

public class CardItem
{

	// Shared state for the guard arithmetic in the accessors below; it never affects the stored values.
	public static int phase = 1;    public static int myVarInt = 12;
	

	/**
	 * Takes no arguments; every field starts null until its setter runs.
	 */
	public CardItem()
	{

	}

	/**
	 * Constant helpers used in place of literals in the tests; each returns a fixed value and has
	 * no side effects.
	 */
	public static int zeroValue() {
		return 0;
	}

	public static int oneValue() {
		return 1;
	}

	public static int twoValue() {
		return 2;
	}

	public static int elevenValue() {
		return 11;
	}

	/**
	 * myVarName starts at 0, the default for a static int. divisor is public and read by most
	 * tests, but tests written with twoValue() use 2 directly, so changing divisor affects only
	 * some of them.
	 */
	public static int divisor = 2;    public static int myVarName;
	public Bitmap getImage()
	{
		Bitmap obj = image;
		int current = myVarInt;
		// With phase odd and divisor 2, n*(n+phase) is always even, even after int overflow, so
		// case 0 is taken and the statics stay as they are. For n=12, 12*13=156 and 156%2=0. The
		// default branch holds the only statement in this class that reassigns phase.
		switch (current * (phase + current) % (divisor)){
		case 0:
			break;
		default:
			if(!(((myVarInt + phase) * myVarInt) % (twoValue()) == myVarName)) {
				if(!(((myVarInt + oneValue()) * myVarInt) % (divisor) == zeroValue())) {
					myVarInt = elevenValue();
					myVarName = elevenValue();
				}
				myVarInt = 19;
				myVarName = 71;
				int next = myVarInt;
				switch (next * (phase + next) % (divisor)){
				case 0:
					break;
				default:
					myVarInt = elevenValue();
					myVarName = elevenValue();
					break;
				}
			}
			myVarInt = 52;
			phase = 18;
			break;
		}
		// Returns the value read into obj before the tests; the tests never touch image.
		return obj;
	}

	public void setImage(Bitmap bitmap)
	{
		int savedInt = myVarInt;
		int current = myVarInt;
		// n*(n+1) is a product of consecutive ints and so always even, so with divisor 2 this
		// switch takes case 0 for any myVarInt.
		switch (current * (oneValue() + current) % (divisor)){
		case 0:
			break;
		default:
			myVarInt = 9;
			myVarName = 93;
			break;
		}
		int savedPhase = phase;
		int next = myVarInt;
		switch (next * (phase + next) % (divisor)){
		case 0:
			break;
		default:
			myVarInt = elevenValue();
			myVarName = 75;
			break;
		}
		// Uses the values saved before the two switches above, so it tests the state on entry, not
		// the state those switches left.
		switch (savedInt * (savedPhase + savedInt) % (divisor)){
		case 0:
			break;
		default:
			if(!(((myVarInt + phase) * myVarInt) % (divisor) == myVarName)) {
				myVarInt = 0;
				myVarName = elevenValue();
			}
			myVarInt = 24;
			myVarName = 64;
			break;
		}
		// The store comes last and runs on every path through the method.
		image = bitmap;
	}


	private Bitmap image;
	public void setName(String num)
	{
		int savedInt = myVarInt;
		int savedPhase = phase;
		// The outcome depends on what earlier calls left in myVarName. On a fresh start, with
		// myVarInt 12 and myVarName 0, (12+1)*12=156 and 156%2=0 matches, so the block is skipped.
		if(!(((myVarInt + oneValue()) * myVarInt) % (divisor) == myVarName)) {
			myVarInt = 12;
			myVarName = elevenValue();
		}
		// Tests the entry values saved above, not any value the block above may have set.
		switch (savedInt * (savedPhase + savedInt) % (divisor)){
		case 0:
			break;
		default:
			myVarInt = elevenValue();
			myVarName = 54;
			break;
		}
		int next = myVarInt;
		switch (next * (phase + next) % (twoValue())){
		case 0:
			break;
		default:
			myVarInt = elevenValue();
			myVarName = elevenValue();
			if(!(((myVarInt + phase) * myVarInt) % (divisor) == myVarName)) {
				myVarInt = 71;
				myVarName = elevenValue();
			}
			break;
		}
		name = num;
	}
	public String getSource()
	{
		int current = myVarInt;
		switch (current * (phase + current) % (divisor)){
		case 0:
			break;
		default:
			myVarInt = elevenValue();
			myVarName = elevenValue();
			break;
		}
		// Runs after the switch above, so it sees any value that switch wrote.
		if(!(((myVarInt + phase) * myVarInt) % (divisor) == myVarName)) {
			myVarInt = elevenValue();
			myVarName = elevenValue();
		}
		int savedInt = myVarInt;
		int savedPhase = phase;
		int next = myVarInt;
		switch (next * (phase + next) % (divisor)){
		case 0:
			break;
		default:
			myVarInt = 30;
			myVarName = 19;
			break;
		}
		switch (savedInt * (savedPhase + savedInt) % (divisor)){
		case 0:
			break;
		default:
			myVarInt = elevenValue();
			myVarName = 10;
			break;
		}

		return source;
	}

	public void setSource(String str)
	{
		int savedInt = myVarInt;
		int savedPhase = phase;
		if(!(((myVarInt + phase) * myVarInt) % (divisor) == myVarName)) {
			myVarInt = 68;
			myVarName = 36;
		}
		// Mixes the entry values of myVarInt and phase with the possibly updated myVarInt, so it
		// can disagree with the test just above.
		if(!(((savedInt + savedPhase) * myVarInt) % (divisor) == myVarName)) {
			int current = myVarInt;
			switch (current * (phase + current) % (divisor)){
			case 0:
				break;
			default:
				myVarInt = 56;
				myVarName = elevenValue();
				break;
			}
			if(!(((myVarInt + phase) * myVarInt) % (divisor) == myVarName)) {
				myVarInt = 42;
				myVarName = elevenValue();
			}
			myVarInt = elevenValue();
			myVarName = 97;
		}
		source = str;
	}
	
	public String getPath()
	{
		// The field is read before the tests, and obj is returned unchanged.
		String obj = path;
		if(!(((myVarInt + phase) * myVarInt) % (divisor) == myVarName)) {
			myVarInt = 37;
			myVarName = elevenValue();
			int savedInt = myVarInt;
			int savedPhase = phase;
			int current = myVarInt;
			switch (current * (phase + current) % (divisor)){
			case 0:
				break;
			default:
				myVarInt = elevenValue();
				myVarName = 78;
				break;
			}
			if(!(((savedInt + savedPhase) * myVarInt) % (divisor) == myVarName)) {
				myVarInt = 88;
				myVarName = 48;
				if(!(((elevenValue() + phase) * elevenValue()) % (divisor) == myVarName)) {
					myVarInt = 74;
					myVarName = 54;
				}
			}
		}
		return obj;
	}
	public void setLabel(String str)
	{
		int current = myVarInt;
		switch (current * (phase + current) % (divisor)){
		case 0:
			break;
		default:
			{
				myVarInt = elevenValue();
				myVarName = 72;
				int next = myVarInt;
				switch (next * (phase + next) % (divisor)){
				case 0:
					break;
				default:
					myVarInt = elevenValue();
					myVarName = 87;
					break;
				}
				break;
			}
		}
		// product uses the constant 11 and the current phase. With phase 1 it is (11+1)*11=132,
		// and 132%2=0, so the test below skips its block only when myVarName is 0.
		int product = (elevenValue() + phase) * elevenValue();
		int following = myVarInt;
		switch (following * (oneValue() + following) % (divisor)){
		case 0:
			break;
		default:
			myVarInt = elevenValue();
			myVarName = 75;
			break;
		}
		if(!(product % (twoValue()) == myVarName)) {
			myVarInt = elevenValue();
			myVarName = elevenValue();
		}
		label = str;
	}

	private String caption;

	private String label;

	private String name;
	public void setCaption(String str)
	{
		int dividend = 0;
		while(true) {
			try {
				// Integer division by zero throws ArithmeticException, so the handler runs on the
				// first pass. It stores the caption and returns, and the loop never repeats.
				dividend /= 0;
			} catch(Exception e) {
				myVarInt = 74;
				if(!(((elevenValue() + phase) * elevenValue()) % (divisor) == myVarName)) {
					myVarInt = 68;
					myVarName = elevenValue();
				}
				caption = str;
				return;
			}
			if(!(((myVarInt + phase) * myVarInt) % (divisor) == myVarName)) {
				int current = myVarInt;
				switch (current * (phase + current) % (divisor)){
				case 0:
					break;
				default:
					myVarInt = elevenValue();
					myVarName = elevenValue();
					break;
				}
				myVarInt = elevenValue();
				myVarName = elevenValue();
			}
		}
	}
	public String getDescription()
	{
		int dividend = 5;
		int current = myVarInt;
		switch (current * (phase + current) % (twoValue())){
		case 0:
			break;
		default:
			myVarInt = elevenValue();
			myVarName = elevenValue();
			break;
		}
		int next = myVarInt;
		switch (next * (phase + next) % (divisor)){
		case 0:
			break;
		default:
			myVarInt = elevenValue();
			myVarName = elevenValue();
			break;
		}
		// Each loop throws at once; the value is returned from the innermost handler.
		try {
			while(true) {
				String tempString = null;
				// Calling length() on null throws NullPointerException.
				tempString.length();
			}
		} catch(Exception e) {
			myVarInt = elevenValue();
			try {
				while(true) {
					// A negative array size throws NegativeArraySizeException.
					int[] obj1 = new int[-1];
				}
			} catch (Exception e1) {
				myVarInt = elevenValue();
				try {
					while(true) {
						// Division by zero throws ArithmeticException; that handler reads
						// description and returns it.
						dividend /= 0;
					}
				} catch (Exception e2) {
					myVarInt = elevenValue();
					String obj = description;
					if(!(((myVarInt + phase) * myVarInt) % (divisor) == myVarName)) {
						myVarInt = 88;
						myVarName = 88;
					}
					return obj;
				}
			}
		}
	}

	public String getLabel()
	{
		// Uses twoValue() as the modulus, so unlike most tests it ignores divisor.
		// (myVarInt+1)*myVarInt is even, so the block runs only when myVarName is nonzero.
		if(!(((myVarInt + oneValue()) * myVarInt) % (twoValue()) == myVarName)) {
			myVarInt = 12;
			myVarName = elevenValue();
			if(!(((myVarInt + phase) * myVarInt) % (divisor) == myVarName)) {
				if(!(((myVarInt + phase) * myVarInt) % (divisor) == myVarName)) {
					myVarInt = elevenValue();
					myVarName = 68;
				}
				myVarInt = elevenValue();
				myVarName = 22;
				int current = myVarInt;
				switch (current * (phase + current) % (divisor)){
				case 0:
					break;
				default:
					myVarInt = elevenValue();
					myVarName = 20;
					break;
				}
			}
		}
		return label;
	}
	public String getCaption()
	{
		// Captured before the tests, which then only touch the statics.
		String obj = caption;
		if(!(((myVarInt + phase) * myVarInt ) % (divisor) == myVarName)) {
			if(!(((myVarInt + phase) * myVarInt ) % (divisor) == myVarName)) {
				myVarInt = 19;
				myVarName = elevenValue();
				int current = myVarInt;
				switch (current * (phase + current) % (twoValue())){
				case 0:
					break;
				default:
					{
						myVarInt = 78;
						myVarName = elevenValue();
						int next = myVarInt;
						switch (next * (phase + next) % (divisor)){
						case 0:
							break;
						default:
							myVarInt = elevenValue();
							myVarName = elevenValue();
							break;
						}
						break;
					}
				}
			}
			myVarInt = 79;
			myVarName = elevenValue();
		}
		return obj;
	}

	private String source;

	public void setPath(String str)
	{
		int current = myVarInt;
		// By the consecutive-product rule this is 0 for any myVarInt when divisor is 2, so path is
		// stored by the last line. In the other branch, both inner cases store path before
		// returning, so the field is set either way.
		switch (current * (oneValue() + current) % (divisor)){
		case 0:
			break;
		default:
			{
				myVarInt = elevenValue();
				myVarName = 32;
				// product and localDivisor are captured before the switch below may change
				// myVarInt, so the test after it uses these earlier values.
				int product = (myVarInt + phase) * myVarInt;
				int localDivisor = divisor;
				int next = myVarInt;
				switch (next * (oneValue() + next) % (divisor)){
				case 0:
					break;
				default:
					myVarInt = elevenValue();
					myVarName = 5;
					break;
				}
				if(!(product % (localDivisor) == myVarName)) {
					myVarInt = elevenValue();
					myVarName = elevenValue();
				}
				int eleven = elevenValue();
				switch (eleven * (phase + eleven) % (divisor)){
				case 0:
					path = str;
					return;
				default:
					myVarInt = elevenValue();
					myVarName = 41;
					path = str;
					return;
				}
			}
		}
		path = str;
	}
	
	private String path;
	
	private String description;
	public void setDescription(String str)
	{
		// product is taken before the first test may reassign myVarInt, so the second test checks
		// the entry value; with myVarInt 12 and phase 1 it is 156.
		int product = (myVarInt + phase) * myVarInt;
		if(!(((myVarInt + phase) * myVarInt ) % (divisor) == myVarName)) {
			myVarInt = elevenValue();
			myVarName = 75;
		}
		if(!(product % (divisor) == myVarName)) {
			myVarInt = 43;
			// After myVarInt becomes 43, (43+phase)*43 with phase 1 is 44*43=1892, and 1892%2=0,
			// so with phase odd this block is skipped.
			if(!(((myVarInt + phase) * myVarInt ) % (twoValue()) == zeroValue())) {
				myVarInt = 17;
				myVarName = 34;
			}
			myVarName = 51;
			int current = myVarInt;
			switch (current * (phase + current) % (divisor)){
			case 0:
				break;
			default:
				myVarInt = elevenValue();
				myVarName = 56;
				break;
			}
		}
		description = str;
	}
	
	public String getName()
	{
		int current = myVarInt;
		switch (current * (phase + current) % (divisor)){
		case 0:
			break;
		default:
			myVarInt = 81;
			myVarName = elevenValue();
			break;
		}
		// The name is read between the two switches and returned unchanged at the end.
		String obj = name;
		int savedInt = myVarInt;
		int next = myVarInt;
		switch (next * (oneValue() + next) % (divisor)){
		case 0:
			break;
		default:
			myVarInt = 82;
			myVarName = elevenValue();
			break;
		}
		// savedInt is the value after the first switch, paired here with myVarInt after the second
		// switch.
		if(!(((savedInt + oneValue()) * myVarInt) % (divisor) == myVarName)) {
			int third = myVarInt;
			switch (third * (oneValue() + third) % (divisor)){
			case 0:
				break;
			default:
				myVarInt = elevenValue();
				myVarName = elevenValue();
				break;
			}
			myVarInt = 42;
			myVarName = 3;
		}
		return obj;
	}

}
