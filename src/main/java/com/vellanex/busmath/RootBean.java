/*
 * Plain holder for one root. Global.rootarray holds the roots, and Global.rootid picks the one
 * whose channels the channel search lists.
 */
package com.vellanex.busmath;

import java.util.ArrayList;

/**
 * One root of the catalogue and its channels.
 */
public class RootBean {
	private ArrayList<ChannelBean> rootchannelBeans = new ArrayList<ChannelBean>();

	public ArrayList<ChannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}

	public void setRootchannelBeans(ArrayList<ChannelBean> rootchannelBeans) {
		this.rootchannelBeans = rootchannelBeans;
	}
}
