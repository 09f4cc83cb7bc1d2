package com.ixnonix.common.ext.util;

/**
 * 强制日志输出级别
 * V：Log.v
 * D：Log.d
 * I：Log.i
 * W：Log.w
 * E：Log.e
 */
public enum LogLevel {
	V, D, I, W, E;
	
	/**
	 * Builds a new array on each call, so callers may change it freely.
	 */
	public static final LogLevel[] getAll(){ 
		return new LogLevel[]{
				V,
				D,
				I,
				W,
				E
				
		};
	}
}
