package com.sun.tools.profiler.discovery.utils;

/**
 * Pairs a short display name with a long one.
 * toString() returns the short name, toStringLong() the long one.
 */

public class ShortLongName{
	
	private String shortName;
	private String longName;
	
	/**
	 * Both names are stored as given, with no null check.
	 */
	public ShortLongName(String s, String l){
		shortName = s;
		longName = l;
	}
	
	@Override
	public String toString(){
		return shortName;
	}

	public String toStringLong(){
		return longName;
	}

}
