/*
 * Carries one saga payload, tagged with its Java class for JSON decoding.
 */
package uz.kassa.microservice.saga.event;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

public record SagaEventMessage<T>(@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS) T payload) {
}
