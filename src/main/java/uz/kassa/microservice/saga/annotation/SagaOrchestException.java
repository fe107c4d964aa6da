/*
 * Marks a method as a Spring application event listener via the @EventListener meta-annotation,
 * usable on methods only.
 */
package uz.kassa.microservice.saga.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.event.EventListener;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@EventListener
public @interface SagaOrchestException {
}
