/*
 * Callers read and fill the module list directly through this public field.
 */
package com.vellanex.busmath;

import java.util.ArrayList;

/**
 * The content of the current app: its modules, in order.
 */
public class WinBean {
	public ArrayList<AppBean> appobj = new ArrayList<AppBean>();
}
