package co.quaveren.prime.cache;

public interface CacheHandler {

	/**
	 * Stores multiple items into the registry.
	 *
	 * @param cacheItems items to store
	 * @return result code
	 */
	int put(CacheItem... cacheItems);

	/**
	 * Retrieves an item if available, returns an item with null value otherwise.
	 *
	 * @param key key to retrieve
	 * @return retrieved item
	 */
	CacheItem get(String key);

	/**
	 * Deletes multiple items from the registry.
	 *
	 * @param keys keys of the items to delete
	 * @return result code
	 */
	int delete(String... keys);

	/**
	 * Checks if there is an item with the specified key.
	 *
	 * @param key key to check.
	 * @return true if such item exists.
	 */
	default Boolean has(final String key) {
		// Relies on get never returning null for a missing key; a stored item whose value is null
		// also counts as absent.
		return this.get(key).getValue() != null;
	}
}
