/*
 * Checks that has reports a key only when its stored item carries a value. The check runs against
 * an anonymous handler backed by a HashMap, and that handler's get never returns null.
 */
package co.quaveren.prime.cache;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;

class CacheHandlerTest {

	@Test
	void hasIsTrueOnlyForStoredItemWithValue() {
		final Map<String, CacheItem> items = new HashMap<>();
		final CacheHandler handler = new CacheHandler() {
			@Override
			public int put(final CacheItem... cacheItems) {
				for (final CacheItem item : cacheItems) {
					items.put(item.getKey(), item);
				}
				return cacheItems.length;
			}

			@Override
			public CacheItem get(final String key) {
				// Unknown keys yield a fresh item with no value rather than null, so "missing" and
				// "empty" look the same to has.
				return items.getOrDefault(key, CacheItem.newInstance(key));
			}

			@Override
			public int delete(final String... keys) {
				return 0;
			}
		};
		handler.put(CacheItem.newInstance("stored", "value"), CacheItem.newInstance("empty"));

		assertTrue(handler.has("stored"));
		assertFalse(handler.has("missing"));
		assertFalse(handler.has("empty"));
	}
}
