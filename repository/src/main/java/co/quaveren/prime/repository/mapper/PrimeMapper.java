/*
 * Adds lookup of one entity by Long id to CrudMapper's write operations.
 */
package co.quaveren.prime.repository.mapper;

public interface PrimeMapper<T> extends CrudMapper<T> {

    T findById(Long id);

}
