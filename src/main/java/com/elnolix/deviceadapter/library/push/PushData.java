/*
 * Sends strings to a Kafka topic: the constructor builds one producer from the model's host and
 * port, and each push call reuses it to send a record to the model's topic.
 */
package com.elnolix.deviceadapter.library.push;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;

import java.util.Map;

public class PushData {

    private KafkaProducerDataModel producerModel;
    private KafkaProducer<String, String> producer;

    public PushData(KafkaProducerDataModel producerModel) {
        this.producerModel = producerModel;
        producer = new KafkaProducer<>(Map.of("bootstrap.servers", producerModel.host() + ":" + producerModel.port()),
                new StringSerializer(), new StringSerializer());
    }

    public void push(String data) {
        // No key is set, so the producer's partitioner picks the partition, and send returns
        // before delivery completes.
        producer.send(new ProducerRecord<>(producerModel.topic(), data));
    }
}
