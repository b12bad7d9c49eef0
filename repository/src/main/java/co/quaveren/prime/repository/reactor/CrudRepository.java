package co.quaveren.prime.repository.reactor;

import reactor.core.publisher.Mono;

/**
 * Same contract as the blocking repository, but every operation completes through a Mono.
 */
public interface CrudRepository<T> {

    Mono<Void> insert(T entity);

    Mono<Void> update(T entity);

    Mono<Void> delete(Long id);

    /**
     * Delete the entity specified by the given id
     *
     * @param id The ID of the entity.
     */
    default Mono<Void> delete(String id) {
        // Signals the failure through the returned Mono, so nothing is thrown until a caller
        // subscribes.
        return Mono.error(new UnsupportedOperationException());
    }
}
