package com.vellanex.busmath;

/**
 * One entry of the ScrollAdapter list. The adapter reads the item itself from the application
 * object, so the entry holds nothing.
 */
public class MyBean {
}
