package co.quaveren.prime.repository;

public interface CrudRepository<T> {

    void insert(T entity);

    void update(T entity);

    /**
     * Delete the entity specified by the given id
     *
     * @param id The ID of the entity.
     */
    void delete(Long id);

    /**
     * Delete the entity specified by the given id
     *
     * @param id The ID of the entity.
     */
    default void delete(String id) {
        // Callers get an exception unless the implementation overrides this, so string IDs work
        // only where a repository supports them.
        throw new UnsupportedOperationException();
    }
}
