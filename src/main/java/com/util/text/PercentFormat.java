/*
 * Formats current/total as a percentage string with a DecimalFormat pattern. For example, (1, 3,
 * "0.00") gives 33.333 and so "33.33%", and a zero total yields the formatted zero, avoiding
 * division by zero.
 */
package com.util.text;

import java.text.DecimalFormat;

public class PercentFormat
{
    public PercentFormat()
    {
    }

    public static String formatPercent(int current,int total,String formatPattern)
    {
    	String formattedPercent = null;
    	
        DecimalFormat df = new DecimalFormat(formatPattern);
        try
        {
        	if(total==0)
        		formattedPercent = df.format(0.00) + "%";
        	else
	            formattedPercent = df.format(current*100f/total) + "%";
        }
        catch(Exception e)
        {
        	// Any formatting failure leaves the result null.
        	;
        }
        return formattedPercent;
    }
}
