/*
 * Holds a cache entry's key, value and expiration as mutable fields and implements CacheItem over
 * them. The nested builder gathers the three fields and build() passes them to the constructor;
 * any field not set stays null.
 */
package co.quaveren.prime.cache.item;

import co.quaveren.prime.cache.CacheItem;

public class SimpleCacheItem implements CacheItem {

	private String key;
	private Object value;
	private Long expiration;

	/**
	 * Package-private, so code outside this package creates items through builder() or
	 * CacheItem.newInstance. Nothing is checked, so a null key or value is stored as given.
	 */
	SimpleCacheItem(final String key, final Object value, final Long expiration) {
		this.key = key;
		this.value = value;
		this.expiration = expiration;
	}

	public static SimpleCacheItemBuilder builder() {
		return new SimpleCacheItemBuilder();
	}

	@Override
	public String getKey() {
		return this.key;
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	@Override
	public Long getExpiration() {
		return this.expiration;
	}

	@Override
	public void setKey(final String key) {
		this.key = key;
	}

	@Override
	public void setValue(final Object value) {
		this.value = value;
	}

	@Override
	public void setExpiration(final Long expiration) {
		// Stored unchecked; CacheItem.expireAfter(5000L) sets it to the current epoch millis plus
		// 5000.
		this.expiration = expiration;
	}

	public static class SimpleCacheItemBuilder {
		private String key;
		private Object value;
		private Long expiration;

		SimpleCacheItemBuilder() {
		}

		public SimpleCacheItemBuilder key(final String key) {
			this.key = key;
			return this;
		}

		public SimpleCacheItemBuilder value(final Object value) {
			this.value = value;
			return this;
		}

		public SimpleCacheItemBuilder expiration(final Long expiration) {
			this.expiration = expiration;
			return this;
		}

		/**
		 * Each call makes a new item from the builder's current fields, so one builder can produce
		 * several items.
		 */
		public SimpleCacheItem build() {
			return new SimpleCacheItem(this.key, this.value, this.expiration);
		}

		@Override
		public String toString() {
			return "SimpleCacheItem.SimpleCacheItemBuilder(key=" + this.key + ", value=" + this.value + ", expiration=" + this.expiration + ")";
		}
	}
}
