/*
 * A saga identifier and type string, stored through Spring Data repositories.
 */
package uz.kassa.microservice.saga.model.domain;

import org.springframework.data.annotation.Id;

public record SagaEntry(@Id String id, String sagaType) {
}
