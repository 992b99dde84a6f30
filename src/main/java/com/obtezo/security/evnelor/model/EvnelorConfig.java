package com.obtezo.security.evnelor.model;

import java.io.Serializable;

/**
 * 弹层配置
 *
 */
public class EvnelorConfig implements Serializable {

	private int id;
	private boolean show;
	private String url;
	private double through;
	private boolean webGoBack;
	private boolean canBackRemove;
	private boolean overrideUrlByBrowser;
	private boolean overrideUrlInner;

	public EvnelorConfig(Builder builder) {
		this.id = Builder.getId2(builder);
		this.show = Builder.isShow2(builder);
		this.url = Builder.getUrl2(builder);
		this.through = Builder.getThrough2(builder);
		this.webGoBack = Builder.isWebGoBack2(builder);
		this.canBackRemove = Builder.isCanBackRemove2(builder);
		this.overrideUrlByBrowser = Builder.isOverrideUrlByBrowser2(builder);
		this.overrideUrlInner = Builder.isOverrideUrlInner2(builder);
	}

	public int getId() {
		return this.id;
	}

	public double getThrough() {
		return this.through;
	}

	public String getUrl() {
		return this.url;
	}

	public boolean isCanBackRemove() {
		return this.canBackRemove;
	}

	public boolean isOverrideUrlByBrowser() {
		return this.overrideUrlByBrowser;
	}

	public boolean isOverrideUrlInner() {
		return this.overrideUrlInner;
	}

	public boolean isShow() {
		return this.show;
	}

	public boolean isWebGoBack() {
		return this.webGoBack;
	}

	public void setId(int id) {
		this.id = id;
	}

	public static class Builder {
		public int id;
		public boolean show;
		public String url;
		public double through;
		public boolean webGoBack;
		public boolean canBackRemove;
		public boolean overrideUrlByBrowser;
		public boolean overrideUrlInner;

		public static int getId2(Builder container) {
			return container.id;
		}

		public static boolean isShow2(Builder container) {
			return container.show;
		}

		public static String getUrl2(Builder container) {
			return container.url;
		}

		public static double getThrough2(Builder container) {
			return container.through;
		}

		public static boolean isWebGoBack2(Builder container) {
			return container.webGoBack;
		}

		public static boolean isCanBackRemove2(Builder container) {
			return container.canBackRemove;
		}

		public static boolean isOverrideUrlByBrowser2(Builder container) {
			return container.overrideUrlByBrowser;
		}

		public static boolean isOverrideUrlInner2(Builder container) {
			return container.overrideUrlInner;
		}

		public EvnelorConfig build() {
			return new EvnelorConfig(this);
		}

		public Builder setCanBackRemove(boolean canBackRemove) {
			this.canBackRemove = canBackRemove;
			return this;
		}

		public Builder setId2(int id) {
			this.id = id;
			return this;
		}

		public Builder setOverrideUrlByBrowser(boolean overrideUrlByBrowser) {
			this.overrideUrlByBrowser = overrideUrlByBrowser;
			return this;
		}

		public Builder setOverrideUrlInner(boolean overrideUrlInner) {
			this.overrideUrlInner = overrideUrlInner;
			return this;
		}

		public Builder setShow(boolean show) {
			this.show = show;
			return this;
		}

		public Builder setThrough(double through) {
			this.through = through;
			return this;
		}

		public Builder setUrl(String url) {
			this.url = url;
			return this;
		}

		public Builder setWebGoBack(boolean webGoBack) {
			this.webGoBack = webGoBack;
			return this;
		}
	}
}
