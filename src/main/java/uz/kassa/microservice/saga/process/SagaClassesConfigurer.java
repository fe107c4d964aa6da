/*
 * Auto-configuration that imports the saga Kafka listener, enables map-backed Spring Data
 * repositories for the saga package, and builds a listener container factory that converts records
 * from JSON. startSagaEventProcess republishes a message's payload as a Spring application event.
 * If publishing throws a runtime exception, that exception is published as an event in its place.
 */
package uz.kassa.microservice.saga.process;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.data.map.repository.config.EnableMapRepositories;
import org.springframework.kafka.config.ConcurrentKafkaListenerContainerFactory;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.support.converter.JsonMessageConverter;

import uz.kassa.microservice.saga.event.SagaEventMessage;
import uz.kassa.microservice.saga.gateway.SagaKafkaListener;

@AutoConfiguration
@Import(SagaKafkaListener.class)
@EnableMapRepositories("uz.kassa.microservice.saga")
public class SagaClassesConfigurer {

  @Autowired
  private ApplicationEventPublisher publisher;

  @Bean
  public ConcurrentKafkaListenerContainerFactory<?, ?> concurrentMessageListenerContainer(
      ConsumerFactory<Object, Object> consumerFactory) {
    var factory = new ConcurrentKafkaListenerContainerFactory<Object, Object>();
    factory.setConsumerFactory(consumerFactory);
    // Listener methods then receive typed objects such as SagaEventMessage instead of raw record
    // values.
    factory.setRecordMessageConverter(new JsonMessageConverter());
    return factory;
  }

  public void startSagaEventProcess(SagaEventMessage<?> message) {
    if (message == null) {
      return;
    }
    try {
      publisher.publishEvent(message.payload());
    } catch (RuntimeException e) {
      // Publishing the exception lets exception listeners react to the failure.
      publisher.publishEvent(e);
    }
  }
}
