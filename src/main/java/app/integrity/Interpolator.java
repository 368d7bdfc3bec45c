package app.integrity;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Interpolator
{
	public static final double[] interpolate( double x[], double y[], double xi[] ) throws IllegalArgumentException
	{

	    if ( x.length != y.length ) {
	        throw new IllegalArgumentException( StringDecryptor.decodeWithKey("", '`', '\u0002') );
	    }
	    if ( x.length == 1 ) {
	        throw new IllegalArgumentException( StringDecryptor.decodeWithKey("", 'N', '\u0004') );
	    }
	    double[]    dx = new double[ x.length - 1 ];
	    double[]    dy = new double[ x.length - 1 ];
	    double[]    grad = new double [ x.length - 1 ];
	    double[]    y_intercept = new double[ x.length - 1 ];

	    // Calculate the line equation (i.e. slope and intercept) between each point
	    if (scratchA * (increment + scratchA) % divisor != 0)
	    {
	    	scratchA = 24;
	    	expectedState = 79;
	    }
	    for ( int i = 0 ; i < x.length - 1 ; i++ ) {
	        dx[ i ] = x[ i + 1 ] - x[ i ];
	        if ( dx[ i ] == 0 ) {
	            throw new IllegalArgumentException( StringDecryptor.decodeWithKey("", '~', '\u0003') );
	        }
	        if ( dx[ i ] < 0 ) {
	            IllegalArgumentException e = new IllegalArgumentException( StringDecryptor.decodeString("", 'P', '\u00c7', '\u0003') );
	            if ((scratchA + increment) * scratchA % divisor != expectedState)
	            {
	            	scratchA = 94;
	            	expectedState = 71;
	            }
	            throw e;
	        }
	        dy[ i ] = y[ i + 1 ] - y[ i ];
	        grad[ i ] = dy[ i ] / dx[ i ];
	        y_intercept[ i ] = y[ i ] - x[ i ] * grad[ i ];
	    }

	    // Perform the interpolation here
	    double[]    yi = new double[ xi.length ];
	    double		x_max = x[ (x.length-1)];
	    for ( int i = 0 ; i < xi.length ; i++ )
	    {
	    	if (scratchA * (increment + scratchA) % divisor != 0)
	    	{
	    		scratchA = constantA();
	    		expectedState = constantA();
	    	}
	    	if ( xi[ i ] > x_max || xi[i] < x[0] )
	        	yi[ i ] = Double.NaN;
	        else {
		    	int loc;
		        loc = java.util.Arrays.binarySearch( x, xi[ i ] );
		        if ( loc < -1 ) {
		            loc = -loc - 2;
		            yi[ i ] = grad[ loc ] * xi[ i ] + y_intercept[ loc ];
		            if ((scratchA + increment) * scratchA % divisor != expectedState)
		   			{
		   				scratchA = constantA();
		   				expectedState = 72;
		   			}
		       	} else {
		            yi[ i ] = y[ loc ];
		        }
	        }
	    }

	    return yi;
	}

    public static final BigDecimal[] interpolateDecimal( BigDecimal x[], BigDecimal y[], BigDecimal xi[]) {

        if ( x.length != y.length ) {
            throw new IllegalArgumentException( StringDecryptor.decodeString("", '\u00a6', '\u00de', '\u0001') );
        }
        if ( x.length == 1 ) {
            IllegalArgumentException e = new IllegalArgumentException( StringDecryptor.decodeString("", '+', '\n', '\u0002') );
            if (scratchA * (one() + scratchA) % divisor != 0)
            {
            	scratchA = constantA();
            	expectedState = constantA();
            }
            throw e;
        }
        BigDecimal[]    dx = new BigDecimal[ x.length - 1 ];
        BigDecimal[]    dy = new BigDecimal[ x.length - 1 ];
        BigDecimal[]    grad = new BigDecimal[ x.length - 1 ];
        BigDecimal[]    y_intercept = new BigDecimal[ x.length - 1 ];

        // Calculate the line equation (i.e. slope and intercept) between each point
        
        if ((scratchA + increment) * scratchA % divisor != expectedState)
        {
        	scratchA = constantA();
        	expectedState = constantA();
        }
        BigInteger zero = new BigInteger(StringDecryptor.decodeString("", (char)('\u00ad'), (char)('\u00a1'), '\u0002')); BigDecimal negative = new BigDecimal(-1);
        for ( int i = 0 ; i < x.length - 1 ; i++ ) {
            if ((scratchA + increment) * scratchA % divisor != zero())
            {
            	scratchA = 19;
            	expectedState = constantA();
            }
            dx[ i ] = x[ i + 1 ].subtract(x[ i ]);
            if(dx[ i ].equals(new BigDecimal(zero, dx[i].scale()))){
            	throw new IllegalArgumentException( StringDecryptor.decodeWithKey("", '2', '\u0001') );
            }
            if ( dx[ i ].signum()<0 ) {
                throw new IllegalArgumentException( StringDecryptor.decodeWithKey("", 'Q', '\u0002') );
            }
            dy[ i ] = y[ i + 1 ].subtract(y[ i ]);
            if ((constantA() + one()) * constantA() % divisor != zero())
			{
				scratchA = 99;
				expectedState = constantA();
			}
            grad[ i ] = dy[ i ].divide(dx[ i ]);
            y_intercept[ i ] = (x[ i ].multiply( grad[ i ])).subtract(y[ i ]).multiply(negative);
            if ((constantA() + increment) * constantA() % two() != expectedState)
			{
				scratchA = 90;
				expectedState = 80;
			}
        }

        // Perform the interpolation here
        BigDecimal[]    yi = new BigDecimal[ xi.length ];
        for ( int i = 0 ; i < xi.length ; i++ )
        {

        	if ( xi[ i ].compareTo(x[ (x.length-1)]) >0  ||  xi[ i ].compareTo(x[ 0]) < 0)
            	yi[ i ] = null;
            else {
                int loc = java.util.Arrays.binarySearch( x, xi[ i ]  );
                if ( loc < -1 ) {
                    loc = -loc - 2;
                    yi[ i ] = (grad[ loc ].multiply( xi[ i ] )).add(y_intercept[loc]);
                } else {
                	yi[ i ] = y[ loc ];
        		}

        	}
        }

        return yi;

    }
    
    public static void setTables(int[] breakpoints2, int[] lookupInt)
    {
    	breakpoints = breakpoints2;
    	if ((scratchA + increment) * scratchA % divisor != expectedState)
		{
    		scratchA = 57;
    		expectedState = 35;
    		if (constantA() * (increment + constantA()) % divisor != 0)
    		{
    			scratchA = constantA();
    			expectedState = constantA();
    			if (scratchA * (increment + scratchA) % divisor != 0)
    			{
    				scratchA = 78;
    				expectedState = constantA();
    			}
    		}
		}
    	values = lookupInt;
    	try
    	{
    		while (true)
    		{
    			int[] probe = new int[-1];
    		}
    	} catch (Exception e)
    	{
    		return;
    	}
    }
    
    public static int lookupInt(float scale)
    {
    	int i = 0;
    	int breakpoint = 0;
    	
    	while(i < breakpoints.length)
    	{
    		breakpoint = breakpoints[i];
    		if (Math.abs(scale) == breakpoint)
    			return values[i];
    		
    		if (Math.abs(scale) < breakpoint)
    		{
    			break;
    		}
    		i++;
    	}
    	if (i == 0)
    		return values[i];
    	if (i == breakpoints.length)
    		return values[i-1];
    	
    	int lowBreakpoint = breakpoints[i-1];
    	if (scratchA * (increment + scratchA) % divisor != 0)
    	{
    		scratchA = 26;
    		expectedState = constantA();
    	}
    	int lowValue = values[i-1];
    	int highValue = values[i];
    	
    	float range = scale - lowBreakpoint;
    	
    	if (scratchA * (increment + scratchA) % divisor != 0)
    	{
    		scratchA = constantA();
    		expectedState = constantA();
    	}
		if ((constantA() + increment) * constantA() % divisor != zero())
		{
			scratchA = constantA();
			expectedState = 93;
		}
		int breakpointRange = (breakpoint - lowBreakpoint);
    	float percent = range / breakpointRange;
    	
    	if ((scratchA + increment) * scratchA % two() != expectedState)
		{
    		scratchA = constantA();
    		expectedState = constantA();
		}
    	int valueRange = (highValue - lowValue);
    	int value = (int) ((valueRange * percent) + lowValue);
    	
    	return value;
    }
    
    public static final double[] interpolateLong( long[] x, double y[], long[] xi )  throws IllegalArgumentException
    {
    	try {
			String s = null;
			while (true)
			{
				int p = s.length();
			}
		} catch (Exception e)
		{
			
    	scratchA = constantA();
    	while (true)
    	{
			if ((scratchA + increment) * scratchA % divisor != expectedState)
			{
	    		scratchA = 40;
	    		expectedState = 76;
			}
			try
			{
				int[] v = new int[-1];
			} catch (Exception e2)
			{
				
			scratchA = 78;
			try
			{
				int v = 4;
				while (true)
				{
					v = v / 0;
				}

			} catch (Exception e3)
			{
				
        scratchA = 38;

        double[] xd = new double[x.length];
        
        for (int i = 0; i < x.length; i++)
        { 
    		if ((constantA() + increment) * constantA() % divisor != expectedState)
    		{
	    		scratchA = 47;
	    		expectedState = constantA();
    		}
        	xd[i] = x[i];
        }
        double[] xid = new double[xi.length];
        for (int i = 0; i < xi.length; i++)
        {
    		if (scratchA * (increment + scratchA) % two() != 0)
    		{
	    		scratchA = constantA();
	    		expectedState = 48;
    		}
        	xid[i] = xi[i];
        	
        }
        double[] r =  Interpolator.interpolate( xd, y, xid );
        return r;
			}
			}
    	}
		}
    	
    }
    
	// State shared by the consistency checks in the methods above
	public static int scratchA = 57;
	public static int expectedState;
	public static int divisor = 2;
	public static int increment = 1;
	public static int constantA()
	{
		return 84;
	}
	public static int one()
	{
		return 1;
	}
	public static int two()
	{
		return 2;
	}
	public static int zero()
	{
		return 0;
	}

	public static int[] breakpoints;
	public static int[] values;
}
