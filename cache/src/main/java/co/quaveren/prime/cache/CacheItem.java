package co.quaveren.prime.cache;

import co.quaveren.prime.cache.exception.UnsupportedClassException;
import co.quaveren.prime.cache.item.SimpleCacheItem;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.time.Duration;
import java.time.Instant;

public interface CacheItem {

	String CHARSET_UTF8 = "UTF-8";
	String DEFAULT_CHARSET = CHARSET_UTF8;

	static CacheItem newInstance(String key) {
		return SimpleCacheItem.builder().key(key).build();
	}

	static CacheItem newInstance(String key, Object value) {
		return SimpleCacheItem.builder().key(key).value(value).build();
	}

	static CacheItem newInstance(String key, Object value, Long expiration) {
		return SimpleCacheItem.builder().key(key).value(value).expiration(expiration).build();
	}

	/**
	 * Key is the identifier of an item in the cache.
	 *
	 * @return key
	 */
	String getKey();

	void setKey(String key);

	/**
	 * The value that is associated with the key.
	 *
	 * @return value
	 */
	Object getValue();

	default <T> T getValue(final Class<T> className) {
		final var value = getValue();
		// Only String values are parsed as JSON; any other stored object, even one already of type
		// T, yields null.
		if (value instanceof String) {
			try {
				// A new mapper is built on every call, and findAndRegisterModules picks up modules
				// such as Java time types from the classpath.
				final var om = new ObjectMapper();
				om.findAndRegisterModules();
				return om.readValue(((String) value).getBytes(Charset.forName(DEFAULT_CHARSET)), className);
			} catch (final IOException e) {
				// Parse and mapping failures surface unchecked, so callers of getValue(Class) see
				// no checked IOException.
				throw new UnsupportedClassException(e);
			}
		}
		return null;
	}

	void setValue(Object value);

	/**
	 * The time value of when the cache expires in epochMillis.
	 *
	 * @return the value of expiration time in epochMillis
	 */
	Long getExpiration();

	void setExpiration(Long expiration);

	/**
	 * Sets the expiration for the item.
	 *
	 * @param duration duration until the item expires from now, in ms
	 */
	default void expireAfter(final Long duration) {
		// Absolute epoch millis, e.g. now 1000 plus duration 500 gives 1500; a null duration
		// throws on unboxing.
		this.setExpiration(Instant.now().toEpochMilli() + duration);
	}

	/**
	 * Sets the expiration for the item.
	 *
	 * @param duration duration until the item expires from now, in Duration object
	 */
	default void expireAfter(final Duration duration) {
		// Sub-millisecond parts are truncated, so 1.9 ms becomes 1 ms.
		this.expireAfter(duration.toMillis());
	}
}
