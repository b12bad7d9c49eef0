/*
 * Tests typed reads and expiry of cache items. getValue parses a string value as JSON into the
 * requested class, wraps parse failures in UnsupportedClassException with an IOException cause,
 * and returns null for a non-string value. expireAfter sets the expiration to the current epoch
 * millis plus the given milliseconds or Duration.
 */
package co.quaveren.prime.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import co.quaveren.prime.cache.exception.UnsupportedClassException;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;

class CacheItemTest {

	record Event(String name, LocalDate day) {
	}

	@Test
	void readsJsonValueAsTypedObject() {
		final var item = CacheItem.newInstance("event", "{\"name\":\"launch\",\"day\":\"2026-12-12\"}");

		// The ISO date text is read into a LocalDate field, so the result equals a record built
		// directly.
		assertEquals(new Event("launch", LocalDate.of(2026, 12, 12)), item.getValue(Event.class));
	}

	@Test
	void typedReadFailsOnMalformedJsonAndIgnoresNonStringValues() {
		final var error = assertThrows(UnsupportedClassException.class,
				() -> CacheItem.newInstance("event", "{not json").getValue(Event.class));
		assertInstanceOf(IOException.class, error.getCause());

		assertNull(CacheItem.newInstance("count", 42).getValue(Integer.class));
	}

	@Test
	void expireAfterSetsNowPlusDurationInEpochMillis() {
		final var item = CacheItem.newInstance("key", "value");

		long before = Instant.now().toEpochMilli();
		item.expireAfter(500L);
		long after = Instant.now().toEpochMilli();
		// The clock readings taken before and after the call bound the expiration, so the check
		// holds however long the call takes.
		assertTrue(item.getExpiration() >= before + 500 && item.getExpiration() <= after + 500);

		before = Instant.now().toEpochMilli();
		// Two seconds plus 900,000 ns is 2000.9 ms, and the bounds add exactly 2000, so the
		// sub-millisecond part is expected to be dropped.
		item.expireAfter(Duration.ofSeconds(2).plusNanos(900_000));
		after = Instant.now().toEpochMilli();
		assertTrue(item.getExpiration() >= before + 2000 && item.getExpiration() <= after + 2000);
	}
}
