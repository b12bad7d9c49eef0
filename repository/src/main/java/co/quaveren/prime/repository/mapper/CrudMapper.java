/*
 * Declares write operations for type T: insert, update, and delete by Long id.
 */
package co.quaveren.prime.repository.mapper;

public interface CrudMapper<T> {
    void insert(T entity);

    void update(T entity);

    void delete(Long id);
}
