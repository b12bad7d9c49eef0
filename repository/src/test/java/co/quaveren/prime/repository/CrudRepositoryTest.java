/*
 * Tests the default delete(String) of the blocking and reactive CrudRepository when only insert,
 * update and delete(Long) are implemented. The blocking variant throws
 * UnsupportedOperationException when called, while the reactive one returns a Mono that raises it
 * only once subscribed.
 */
package co.quaveren.prime.repository;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import reactor.core.publisher.Mono;

class CrudRepositoryTest {

    @Test
    void deleteByStringIdIsUnsupportedUnlessOverridden() {
        final CrudRepository<Object> repository = new CrudRepository<>() {
            @Override
            public void insert(final Object entity) {
            }

            @Override
            public void update(final Object entity) {
            }

            @Override
            public void delete(final Long id) {
            }
        };

        assertThrows(UnsupportedOperationException.class, () -> repository.delete("id"));
    }

    @Test
    void reactiveDeleteByStringIdFailsOnlyWhenSubscribed() {
        // The qualified name is needed because both interfaces share the simple name
        // CrudRepository.
        final co.quaveren.prime.repository.reactor.CrudRepository<Object> repository =
                new co.quaveren.prime.repository.reactor.CrudRepository<>() {
                    @Override
                    public Mono<Void> insert(final Object entity) {
                        return Mono.empty();
                    }

                    @Override
                    public Mono<Void> update(final Object entity) {
                        return Mono.empty();
                    }

                    @Override
                    public Mono<Void> delete(final Long id) {
                        return Mono.empty();
                    }
                };

        // Only obtaining the Mono happens here, and it must not throw, or the test would end
        // before its assertion.
        final Mono<Void> result = repository.delete("id");

        // block subscribes, so the failure surfaces only now, and block rethrows it.
        assertThrows(UnsupportedOperationException.class, result::block);
    }
}
