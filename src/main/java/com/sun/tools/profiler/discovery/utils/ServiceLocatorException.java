/*
 * Checked exception that copies only the wrapped exception's message, optionally after a prefix
 * line.
 */
package com.sun.tools.profiler.discovery.utils;

public class ServiceLocatorException extends Exception {

	public ServiceLocatorException(Exception e){
		super(e.getMessage());
	}

	public ServiceLocatorException(String message, Exception e){
		super(message + ":\n" + e.getMessage());
	}

}
