package com.sun.tools.profiler.discovery.utils;

import java.io.File;
import java.util.StringTokenizer;

/**
 *  This is the Util class that can be used to reduce Class and Method Names
 *  to short names
 */

public class ShortName {

    // This method extracts the  method name
    // from a full signature by removing the class name.
    // Ex: If we have String getName() method of java.lang.String
    // this method would return getName()

    public static String shortenMethod(String longName){

	String signature=longName;

	// Return as is when there is no argument list
	int leftParenIndex = signature.indexOf('(');
	// Also returns the signature unchanged when '(' is the first character.
	if (leftParenIndex < 1) return signature;

	String method;
	String temp = signature.substring(0,leftParenIndex);  // includes just class.method

	// Remove return type if it is there.
	int index = temp.lastIndexOf(" ");
	// The text before the last space is the return type.
	if(index != -1)
		temp = temp.substring(index+1);
	// Remove package and class
	index = temp.lastIndexOf('.');
	if(index < 1) // no package or class prefix
		method = temp;
	else
		method = temp.substring(index+1);

	// Add open paren
	method += "(";

	index = signature.indexOf(')');
	if (index <= leftParenIndex) return signature; // shouldn't happen - ')' should follow '('
	String params = signature.substring(leftParenIndex+1, index);  // includes just the parameters
	// Example: "java.lang.String a.B.get(java.lang.String, int)" becomes "get(String, int)".
	StringTokenizer strTok = new StringTokenizer(params,",");
	while(strTok.hasMoreTokens()){
		temp = strTok.nextToken();
		temp = temp.trim();
		index = temp.lastIndexOf('.');
		if (index < 0)
			method += temp;
		else
			method += temp.substring(index+1,temp.length()); // Remove package information
		if(strTok.hasMoreTokens())
			method += ", ";
	}
	method += ")";
	return method;
    }


    // This method extracts the class file
    // from fully qualified name
    // Ex: If we have /export/home/foo/bar/HelloWorld.java
    // this method would return HelloWorld.java

    public static String shortenPath(String longName){
	int index = longName.lastIndexOf(File.separatorChar);
	// Also returns the input unchanged when the only separator is at position 0, so "/A.java"
	// stays as it is.
	if(index < 1)
		return longName;
	return longName.substring(index+1);
    }
}
