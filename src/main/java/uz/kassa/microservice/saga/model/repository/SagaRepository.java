/*
 * CRUD repository for SagaEntry records with String ids.
 */
package uz.kassa.microservice.saga.model.repository;

import java.util.Optional;

import org.springframework.data.repository.CrudRepository;

import uz.kassa.microservice.saga.model.domain.SagaEntry;

public interface SagaRepository extends CrudRepository<SagaEntry, String> {

  /**
   * Derived query that matches only when both id and sagaType are equal, otherwise empty.
   */
  Optional<SagaEntry> findByIdAndSagaType(String id, String sagaType);

}
