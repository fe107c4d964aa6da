/*
 * Starts the saga configuration in a Spring Boot test and checks that a failing handler's
 * exception reaches the matching exception method. pay always throws, refund saves the exception
 * message as an entry typed "refunded", and the test looks that entry up in the repository.
 */
package uz.kassa.microservice.saga.gateway;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;

import uz.kassa.microservice.saga.annotation.SagaOrchestEventHandler;
import uz.kassa.microservice.saga.annotation.SagaOrchestException;
import uz.kassa.microservice.saga.event.SagaEventMessage;
import uz.kassa.microservice.saga.model.domain.SagaEntry;
import uz.kassa.microservice.saga.model.repository.SagaRepository;

@SpringBootApplication
@SpringBootTest(properties = "spring.kafka.consumer.group-id=test")
class SagaKafkaListenerTest {

  @Autowired
  private SagaKafkaListener sagaKafkaListener;

  @Autowired
  private SagaRepository sagaRepository;

  @SagaOrchestEventHandler
  void pay(Integer amount) {
    // For an amount of 5, the message is "pay5", the id the test looks up.
    throw new IllegalStateException("pay" + amount);
  }

  @SagaOrchestException
  void refund(IllegalStateException e) {
    sagaRepository.save(new SagaEntry(e.getMessage(), "refunded"));
  }

  @Test
  void exceptionOfHandlerReachesItsMethod() {
    sagaKafkaListener.kafkaListener(new SagaEventMessage<>(5), "5");
    assertTrue(sagaRepository.findByIdAndSagaType("pay5", "refunded").isPresent());
    // Nothing in this class saves an entry typed "paid".
    assertFalse(sagaRepository.findByIdAndSagaType("pay5", "paid").isPresent());
  }
}
