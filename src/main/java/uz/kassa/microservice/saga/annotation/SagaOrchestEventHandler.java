/*
 * Marks a method as a Spring application event listener through the @EventListener
 * meta-annotation.
 */
package uz.kassa.microservice.saga.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.event.EventListener;

/**
 * ANNOTATION_TYPE lets other annotations carry this one in turn.
 */
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@EventListener
public @interface SagaOrchestEventHandler {

}
