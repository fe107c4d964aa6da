/*
 * Receives saga event messages from the Kafka topic topic_saga and passes each payload to the
 * configurer's startSagaEventProcess.
 */
package uz.kassa.microservice.saga.gateway;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.messaging.handler.annotation.Header;
import org.springframework.messaging.handler.annotation.Payload;

import uz.kassa.microservice.saga.event.SagaEventMessage;
import uz.kassa.microservice.saga.process.SagaClassesConfigurer;

public class SagaKafkaListener {

  @Lazy
  @Autowired
  private SagaClassesConfigurer sagaClassConfigurer;

  /**
   * With required=false a null payload is let through and forwarded unchanged.
   */
  @KafkaListener(topics = "topic_saga", containerFactory = "concurrentMessageListenerContainer")
  protected void kafkaListener(@Payload(required = false) SagaEventMessage<?> value,
                               @Header(value = "kafka_receivedMessageKey") String key) {
    sagaClassConfigurer.startSagaEventProcess(value);
  }
}
